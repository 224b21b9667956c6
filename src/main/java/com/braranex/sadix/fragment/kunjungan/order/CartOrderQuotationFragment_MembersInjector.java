/*
 * Fills the five @Inject repository fields of CartOrderQuotationFragment from providers. create()
 * wraps the providers in a new injector. injectMembers() calls get() on each provider and hands
 * the result to the matching static inject method, which assigns the fragment field directly. The
 * static methods can also set a single field without a provider.
 */
package com.braranex.sadix.fragment.kunjungan.order;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartOrderQuotationFragment_MembersInjector implements MembersInjector<CartOrderQuotationFragment> {
  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  /**
   * The injector stores providers, not instances, so every injectMembers call asks each provider
   * again. Whether that yields a new or shared object depends on how each provider is scoped.
   */
  public CartOrderQuotationFragment_MembersInjector(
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

  public static MembersInjector<CartOrderQuotationFragment> create(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    return new CartOrderQuotationFragment_MembersInjector(sadixRepositoryProvider, customerRepositoryProvider, skuRepositoryProvider, discountRepositoryProvider, assetRepositoryProvider);
  }

  /**
   * The fields are assigned in the order they are declared. The assignments are direct, so the
   * fields must stay non-private in the fragment for this class to compile.
   */
  @Override
  public void injectMembers(CartOrderQuotationFragment instance) {
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
  }

  /**
   * Each helper writes one field from a value the caller passes, with no provider involved.
   */
  public static void injectSadixRepository(CartOrderQuotationFragment instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectCustomerRepository(CartOrderQuotationFragment instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(CartOrderQuotationFragment instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectDiscountRepository(CartOrderQuotationFragment instance,
      DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }

  public static void injectAssetRepository(CartOrderQuotationFragment instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }
}
