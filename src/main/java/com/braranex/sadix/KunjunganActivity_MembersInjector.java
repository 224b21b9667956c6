/*
 * Supplies a KunjunganActivity with five repositories (Sadix, customer, SKU, discount and asset)
 * through Dagger's MembersInjector contract. The constructor, or the static create factory,
 * captures the providers once. injectMembers then pulls one value from each provider in a fixed
 * order and hands it to a static setter that writes the matching activity field. The setters are
 * static and take the instance explicitly, so a caller can inject a single field without building
 * the injector.
 */
package com.braranex.sadix;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KunjunganActivity_MembersInjector implements MembersInjector<KunjunganActivity> {
  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  public KunjunganActivity_MembersInjector(Provider<SadixRepository> sadixRepositoryProvider,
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
   * Forwards its five arguments to the constructor in the same positional order, so the two
   * signatures have to change together.
   */
  public static MembersInjector<KunjunganActivity> create(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    return new KunjunganActivity_MembersInjector(sadixRepositoryProvider, customerRepositoryProvider, skuRepositoryProvider, discountRepositoryProvider, assetRepositoryProvider);
  }

  @Override
  public void injectMembers(KunjunganActivity instance) {
    // Each get() is called once per injection. Whether the activity receives a shared or a fresh
    // repository therefore depends on how the provider was bound, not on this class.
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which requires the activity's field to be non-private so this class
   * can reach it.
   */
  public static void injectSadixRepository(KunjunganActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectCustomerRepository(KunjunganActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(KunjunganActivity instance, SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectDiscountRepository(KunjunganActivity instance,
      DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }

  public static void injectAssetRepository(KunjunganActivity instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }
}
