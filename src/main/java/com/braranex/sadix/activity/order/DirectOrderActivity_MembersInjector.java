/*
 * Fills the five repository fields of a DirectOrderActivity from Dagger Provider objects. The
 * constructor, or the create factory that wraps it, keeps one provider per repository.
 * injectMembers calls get on each provider in a fixed order (customer, SKU, discount, asset,
 * sadix) and passes each result to the matching static setter, which assigns the activity field
 * directly. Each setter can be used alone to put a single repository in place without the
 * providers. Writing the fields from this class requires them to be non-private in
 * DirectOrderActivity.
 */
package com.braranex.sadix.activity.order;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only providers are stored, so each repository is fetched when injectMembers runs, not when the
 * injector is built.
 */
public final class DirectOrderActivity_MembersInjector implements MembersInjector<DirectOrderActivity> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public DirectOrderActivity_MembersInjector(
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
   * Builds a new injector on every call and passes the arguments to the constructor in the same
   * order.
   */
  public static MembersInjector<DirectOrderActivity> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new DirectOrderActivity_MembersInjector(customerRepositoryProvider, skuRepositoryProvider, discountRepositoryProvider, assetRepositoryProvider, sadixRepositoryProvider);
  }

  @Override
  public void injectMembers(DirectOrderActivity instance) {
    // Each call fetches from every provider again and overwrites all five fields, including any
    // that are already set.
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
  }

  public static void injectCustomerRepository(DirectOrderActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(DirectOrderActivity instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectDiscountRepository(DirectOrderActivity instance,
      DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }

  /**
   * Like the other setters, this one does no null check, so a null returned by the provider is
   * stored as it is.
   */
  public static void injectAssetRepository(DirectOrderActivity instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }

  public static void injectSadixRepository(DirectOrderActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }
}
