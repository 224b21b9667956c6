/*
 * Fills the two repository fields of an AllPriceList instance from the two providers passed in at
 * construction. injectMembers asks each provider for a value and hands it to one of the static
 * inject methods. Those methods assign the fields directly, so AllPriceList must keep
 * skuRepository and sadixRepository non-private and stay in this package.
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
public final class AllPriceList_MembersInjector implements MembersInjector<AllPriceList> {
  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public AllPriceList_MembersInjector(Provider<SkuRepository> skuRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    this.skuRepositoryProvider = skuRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  public static MembersInjector<AllPriceList> create(
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new AllPriceList_MembersInjector(skuRepositoryProvider, sadixRepositoryProvider);
  }

  @Override
  public void injectMembers(AllPriceList instance) {
    // Each call to injectMembers calls get() once on each provider, with the SkuRepository
    // assigned before the SadixRepository.
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
  }

  public static void injectSkuRepository(AllPriceList instance, SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectSadixRepository(AllPriceList instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }
}
