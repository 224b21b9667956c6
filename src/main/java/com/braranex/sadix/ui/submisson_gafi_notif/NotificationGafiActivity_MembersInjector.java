/*
 * Fills the five repository fields of NotificationGafiActivity from Dagger Providers. create or
 * the constructor stores one Provider per repository. Each injectMembers call then takes one
 * instance from every Provider and hands it to the matching static inject method. The static
 * methods assign straight into the activity's package-level fields, which is why those fields are
 * not private.
 */
package com.braranex.sadix.ui.submisson_gafi_notif;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationGafiActivity_MembersInjector implements MembersInjector<NotificationGafiActivity> {
  /**
   * Each field holds a Provider rather than an instance, so the scope bound to that Provider
   * decides whether repeated injections share a repository.
   */
  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  public NotificationGafiActivity_MembersInjector(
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
   * Static entry point with the same argument order as the constructor: sadix, customer, sku,
   * asset, discount.
   */
  public static MembersInjector<NotificationGafiActivity> create(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider) {
    return new NotificationGafiActivity_MembersInjector(sadixRepositoryProvider, customerRepositoryProvider, skuRepositoryProvider, assetRepositoryProvider, discountRepositoryProvider);
  }

  /**
   * Calls get() once per Provider on each invocation, in the order sadix, customer, sku, asset,
   * discount. Every one of the five fields is overwritten, including fields that were set before.
   */
  @Override
  public void injectMembers(NotificationGafiActivity instance) {
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
  }

  /**
   * Each static inject method sets a single field, so one repository can be replaced on an
   * instance without touching the others.
   */
  public static void injectSadixRepository(NotificationGafiActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectCustomerRepository(NotificationGafiActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(NotificationGafiActivity instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectAssetRepository(NotificationGafiActivity instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }

  public static void injectDiscountRepository(NotificationGafiActivity instance,
      DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }
}
