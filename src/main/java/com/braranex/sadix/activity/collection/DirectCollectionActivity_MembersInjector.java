/*
 * Fills the repository fields of DirectCollectionActivity for Dagger. It keeps one Provider per
 * repository from the constructor or the static create factory. injectMembers asks each provider
 * for an instance and hands it to the matching static inject method. Each inject method assigns
 * one package-private field, which is why the injector lives in the activity's package.
 */
package com.braranex.sadix.activity.collection;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectCollectionActivity_MembersInjector implements MembersInjector<DirectCollectionActivity> {
  /**
   * Each provider is asked on every injectMembers call, so the provider, not this class, decides
   * whether instances are shared.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public DirectCollectionActivity_MembersInjector(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.skuRepositoryProvider = skuRepositoryProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  public static MembersInjector<DirectCollectionActivity> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new DirectCollectionActivity_MembersInjector(customerRepositoryProvider, skuRepositoryProvider, discountRepositoryProvider, assetRepositoryProvider, sadixRepositoryProvider);
  }

  /**
   * Called from AndroidInjection.inject before the activity's super.onCreate, so all five fields
   * are set before the view model factory reads them.
   */
  @Override
  public void injectMembers(DirectCollectionActivity instance) {
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
  }

  /**
   * Static, so code holding a ready CustomerRepository can set the field without building a whole
   * injector.
   */
  public static void injectCustomerRepository(DirectCollectionActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(DirectCollectionActivity instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectDiscountRepository(DirectCollectionActivity instance,
      DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }

  public static void injectAssetRepository(DirectCollectionActivity instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }

  public static void injectSadixRepository(DirectCollectionActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }
}
