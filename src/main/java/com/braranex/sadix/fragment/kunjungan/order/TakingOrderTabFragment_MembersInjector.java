/*
 * Fills the five repository fields of TakingOrderTabFragment from Dagger Provider instances. The
 * constructor, or the static create factory that wraps it, stores one provider per repository.
 * injectMembers then takes a value from each provider in a fixed order (sadix, customer, sku,
 * discount, asset) and hands each one to a static setter that writes the matching field.
 */
package com.braranex.sadix.fragment.kunjungan.order;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class TakingOrderTabFragment_MembersInjector implements
    MembersInjector<TakingOrderTabFragment> {
  /**
   * The providers are held, not their values, so each injectMembers call asks the providers again.
   */
  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  public TakingOrderTabFragment_MembersInjector(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    this.sadixRepositoryProvider = sadixRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.skuRepositoryProvider = skuRepositoryProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  /**
   * Same result as the constructor, with the arguments in the same order.
   */
  public static MembersInjector<TakingOrderTabFragment> create(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    return new TakingOrderTabFragment_MembersInjector(sadixRepositoryProvider, customerRepositoryProvider, skuRepositoryProvider, discountRepositoryProvider, assetRepositoryProvider);
  }

  /**
   * Whether repeated calls yield the same repository objects depends on how each provider is
   * scoped.
   */
  @Override
  public void injectMembers(TakingOrderTabFragment instance) {
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
  }

  /**
   * These setters assign the fields directly, which works because they share the fragment's
   * package and the fields have no access modifier.
   */
  public static void injectSadixRepository(TakingOrderTabFragment instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectCustomerRepository(TakingOrderTabFragment instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(TakingOrderTabFragment instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectDiscountRepository(TakingOrderTabFragment instance,
      DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }

  public static void injectAssetRepository(TakingOrderTabFragment instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }
}
