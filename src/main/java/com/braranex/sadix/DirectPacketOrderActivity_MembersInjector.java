/*
 * Sets the five repository fields of DirectPacketOrderActivity from providers. The constructor, or
 * the static create method, stores one provider per repository. injectMembers then calls get() on
 * each provider and assigns the result through a static setter, always in the same order:
 * customer, SKU, discount, asset, then Sadix. The static setters can also be called one at a time
 * to set a single field.
 */
package com.braranex.sadix;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectPacketOrderActivity_MembersInjector implements MembersInjector<DirectPacketOrderActivity> {
  /**
   * Each provider is held and asked for a value only when injectMembers runs, so one injector can
   * fill many activity instances.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public DirectPacketOrderActivity_MembersInjector(
      Provider<CustomerRepository> customerRepositoryProvider,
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

  /**
   * Static factory that just calls the constructor with the same five providers in the same order.
   */
  public static MembersInjector<DirectPacketOrderActivity> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new DirectPacketOrderActivity_MembersInjector(customerRepositoryProvider, skuRepositoryProvider, discountRepositoryProvider, assetRepositoryProvider, sadixRepositoryProvider);
  }

  @Override
  public void injectMembers(DirectPacketOrderActivity instance) {
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
  }

  /**
   * Writes straight to the package-private field, which is why the injector sits in the activity's
   * package.
   */
  public static void injectCustomerRepository(DirectPacketOrderActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(DirectPacketOrderActivity instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectDiscountRepository(DirectPacketOrderActivity instance,
      DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }

  public static void injectAssetRepository(DirectPacketOrderActivity instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }

  public static void injectSadixRepository(DirectPacketOrderActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }
}
