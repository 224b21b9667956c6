/*
 * Fills the five repository fields of a DirectOrderQuotationActivity from Dagger providers. The
 * providers are stored when the injector is built. Each injectMembers call then asks every
 * provider for a value and passes it to a static setter, which writes straight into the activity's
 * field. The static setters can also be called on their own to set one field without going through
 * the providers.
 */
package com.braranex.sadix.activity.advanceorder;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectOrderQuotationActivity_MembersInjector implements MembersInjector<DirectOrderQuotationActivity> {
  /**
   * Providers are kept unresolved and get() runs only at injection time, so whether two activities
   * receive the same repository depends on how each provider is bound, not on this class.
   */
  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  public DirectOrderQuotationActivity_MembersInjector(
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
   * Static factory that does the same as the constructor, so callers can obtain the injector as
   * the MembersInjector interface.
   */
  public static MembersInjector<DirectOrderQuotationActivity> create(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    return new DirectOrderQuotationActivity_MembersInjector(sadixRepositoryProvider, customerRepositoryProvider, skuRepositoryProvider, discountRepositoryProvider, assetRepositoryProvider);
  }

  @Override
  public void injectMembers(DirectOrderQuotationActivity instance) {
    // Fields are set in a fixed order (sadix, customer, sku, discount, asset). If a provider
    // throws, the fields already assigned keep their values and the later ones stay unset.
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
  }

  public static void injectSadixRepository(
      DirectOrderQuotationActivity instance, SadixRepository sadixRepository) {
    // Assigns the field directly, so the activity's repository fields must stay non-private and
    // visible from this package.
    instance.sadixRepository = sadixRepository;
  }

  public static void injectCustomerRepository(
      DirectOrderQuotationActivity instance, CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(
      DirectOrderQuotationActivity instance, SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectDiscountRepository(
      DirectOrderQuotationActivity instance, DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }

  public static void injectAssetRepository(
      DirectOrderQuotationActivity instance, AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }
}
