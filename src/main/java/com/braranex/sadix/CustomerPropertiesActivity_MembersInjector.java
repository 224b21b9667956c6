/*
 * Dagger members injector that sets the five repository fields of CustomerPropertiesActivity. The
 * constructor, or create, only stores one Provider per repository, and nothing is resolved until
 * injectMembers. injectMembers calls get on each provider once and assigns the result through the
 * matching static inject method. Whether repeated injections share instances is decided by the
 * providers.
 */
package com.braranex.sadix;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerPropertiesActivity_MembersInjector implements MembersInjector<CustomerPropertiesActivity> {
  /**
   * Each provider field is read only in injectMembers.
   */
  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  public CustomerPropertiesActivity_MembersInjector(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider) {
    this.sadixRepositoryProvider = sadixRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.skuRepositoryProvider = skuRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<CustomerPropertiesActivity> create(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider) {
    return new CustomerPropertiesActivity_MembersInjector(sadixRepositoryProvider, customerRepositoryProvider, skuRepositoryProvider, assetRepositoryProvider, discountRepositoryProvider);
  }

  /**
   * Injects in a fixed order (sadix, customer, sku, asset, discount), with one get call per
   * provider per injection.
   */
  @Override
  public void injectMembers(CustomerPropertiesActivity instance) {
    // get is called here at injection time, so a provider that throws stops the injection before
    // the later fields are set.
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
  }

  /**
   * The static setters write the activity's fields directly, so those fields must not become
   * private.
   */
  public static void injectSadixRepository(CustomerPropertiesActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectCustomerRepository(CustomerPropertiesActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(CustomerPropertiesActivity instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectAssetRepository(CustomerPropertiesActivity instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }

  public static void injectDiscountRepository(CustomerPropertiesActivity instance,
      DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }
}
