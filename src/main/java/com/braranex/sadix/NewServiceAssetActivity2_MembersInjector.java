/*
 * Fills the five repository fields of a NewServiceAssetActivity2 from Dagger providers. The
 * providers are kept when the injector is created and only asked for values when injectMembers
 * runs. Each value goes through a public static setter that writes the field directly, so each
 * field can also be set on its own.
 */
package com.braranex.sadix;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewServiceAssetActivity2_MembersInjector implements MembersInjector<NewServiceAssetActivity2> {
  /**
   * The provider fields mirror the constructor order: asset, sadix, customer, sku, discount.
   */
  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  /**
   * Stores the providers without calling them, so no repository is created until injection time.
   */
  public NewServiceAssetActivity2_MembersInjector(Provider<AssetRepository> assetRepositoryProvider,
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
   * Static factory with the same parameter order as the constructor; passing two providers in
   * swapped positions would fail to compile only if their types differ.
   */
  public static MembersInjector<NewServiceAssetActivity2> create(
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider) {
    return new NewServiceAssetActivity2_MembersInjector(assetRepositoryProvider, sadixRepositoryProvider, customerRepositoryProvider, skuRepositoryProvider, discountRepositoryProvider);
  }

  @Override
  public void injectMembers(NewServiceAssetActivity2 instance) {
    // Calls each provider once per activity, in a fixed order. Whether repositories are shared
    // between activities depends on the provider's scope, not on this class.
    injectAssetRepository(instance, assetRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
  }

  /**
   * Direct field assignment requires assetRepository to be non-private in
   * NewServiceAssetActivity2, and the same holds for every setter below.
   */
  public static void injectAssetRepository(NewServiceAssetActivity2 instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }

  public static void injectSadixRepository(NewServiceAssetActivity2 instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectCustomerRepository(NewServiceAssetActivity2 instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(NewServiceAssetActivity2 instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectDiscountRepository(NewServiceAssetActivity2 instance,
      DiscountRepository discountRepository) {
    // Sets the discount repository, the last of the five fields filled by injectMembers.
    instance.discountRepository = discountRepository;
  }
}
