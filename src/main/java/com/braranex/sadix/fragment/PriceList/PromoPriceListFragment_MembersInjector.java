/*
 * Fills the two repository fields of a PromoPriceListFragment from the two providers given at
 * construction. injectMembers asks each provider for a value and passes it to one of the static
 * inject methods. Those methods write the fields directly, which is why the fragment keeps
 * skuRepository and sadixRepository non-private in this same package.
 */
package com.braranex.sadix.fragment.PriceList;

import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromoPriceListFragment_MembersInjector implements MembersInjector<PromoPriceListFragment> {
  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public PromoPriceListFragment_MembersInjector(Provider<SkuRepository> skuRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    this.skuRepositoryProvider = skuRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  public static MembersInjector<PromoPriceListFragment> create(
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new PromoPriceListFragment_MembersInjector(skuRepositoryProvider, sadixRepositoryProvider);
  }

  @Override
  public void injectMembers(PromoPriceListFragment instance) {
    // Each call to injectMembers calls get() once on each provider and sets the SkuRepository
    // first, then the SadixRepository.
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
  }

  public static void injectSkuRepository(PromoPriceListFragment instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectSadixRepository(PromoPriceListFragment instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }
}
