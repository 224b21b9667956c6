/*
 * Dagger members injector for PriceListActivity's two @Inject repository fields. injectMembers
 * takes one instance from each Provider and assigns it through static methods that write the
 * package-private fields directly. create wraps the constructor.
 */
package com.braranex.sadix.activity;

import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceListActivity_MembersInjector implements MembersInjector<PriceListActivity> {
  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public PriceListActivity_MembersInjector(
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    this.skuRepositoryProvider = skuRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  public static MembersInjector<PriceListActivity> create(
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new PriceListActivity_MembersInjector(skuRepositoryProvider, sadixRepositoryProvider);
  }

  /**
   * Each call takes a new get from both providers, so how long the instances are shared depends on
   * the bindings behind the providers.
   */
  @Override
  public void injectMembers(PriceListActivity instance) {
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
  }

  public static void injectSkuRepository(PriceListActivity instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectSadixRepository(PriceListActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }
}
