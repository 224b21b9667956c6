/*
 * Fills the five repository fields of a ServiceAssetActivity through Dagger's MembersInjector
 * contract. The constructor, or the static create(), stores one Provider per repository.
 * injectMembers then calls get() on each provider and passes the result to a static setter that
 * assigns the activity's field. The order is fixed: asset, sadix, customer, sku, discount. Each
 * static setter can also be called alone to set a single field. The fields are assigned directly,
 * so they must be visible from this package.
 */
package com.braranex.sadix;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceAssetActivity_MembersInjector implements MembersInjector<ServiceAssetActivity> {
  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  public ServiceAssetActivity_MembersInjector(Provider<AssetRepository> assetRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider) {
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.skuRepositoryProvider = skuRepositoryProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
  }

  /**
   * Same as calling the constructor; the providers are taken in the same order as the fields are
   * declared.
   */
  public static MembersInjector<ServiceAssetActivity> create(
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider) {
    return new ServiceAssetActivity_MembersInjector(assetRepositoryProvider, sadixRepositoryProvider, customerRepositoryProvider, skuRepositoryProvider, discountRepositoryProvider);
  }

  /**
   * Each call asks every provider for a value. Whether that value is a shared or a new repository
   * depends on how the provider is bound. If a get() throws, the fields later in the order stay
   * unset.
   */
  @Override
  public void injectMembers(ServiceAssetActivity instance) {
    injectAssetRepository(instance, assetRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
  }

  /**
   * Assigns without a null check, so a null argument leaves the field null; the other setters
   * below behave the same way.
   */
  public static void injectAssetRepository(ServiceAssetActivity instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }

  public static void injectSadixRepository(ServiceAssetActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectCustomerRepository(ServiceAssetActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(ServiceAssetActivity instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectDiscountRepository(ServiceAssetActivity instance,
      DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }
}
