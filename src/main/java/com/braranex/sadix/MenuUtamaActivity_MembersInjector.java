/*
 * Fills the dependency fields of a MenuUtamaActivity from six Dagger providers: four repositories,
 * the SadixRepository, and the shared SadixExecutors. The providers are stored when the injector
 * is built and only asked for values when injectMembers runs. Each value then goes through a
 * static setter that assigns the activity's field directly. Because the setters are public and
 * static, other code can set one field on its own without building an injector.
 */
package com.braranex.sadix;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.util.SadixExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuUtamaActivity_MembersInjector implements MembersInjector<MenuUtamaActivity> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<SadixExecutors> executorsProvider;

  /**
   * Stores the providers without calling them, so no repository or executor exists until injection
   * time.
   */
  public MenuUtamaActivity_MembersInjector(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<SadixExecutors> executorsProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
    this.skuRepositoryProvider = skuRepositoryProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.executorsProvider = executorsProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; swapping two providers of the
   * same type would compile but fill the wrong fields.
   */
  public static MembersInjector<MenuUtamaActivity> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<SadixExecutors> executorsProvider) {
    return new MenuUtamaActivity_MembersInjector(customerRepositoryProvider, sadixRepositoryProvider, skuRepositoryProvider, discountRepositoryProvider, assetRepositoryProvider, executorsProvider);
  }

  @Override
  public void injectMembers(MenuUtamaActivity instance) {
    // Calls get() on each provider once per injected activity, in this order: customer, sadix,
    // sku, discount, asset, executors. Whether two activities share an instance depends on the
    // provider's scope, not on this class.
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
    injectExecutors(instance, executorsProvider.get());
  }

  /**
   * Assigns the field directly, so customerRepository must not be private in MenuUtamaActivity;
   * the same holds for every setter below.
   */
  public static void injectCustomerRepository(MenuUtamaActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSadixRepository(MenuUtamaActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectSkuRepository(MenuUtamaActivity instance, SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectDiscountRepository(MenuUtamaActivity instance,
      DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }

  public static void injectAssetRepository(MenuUtamaActivity instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }

  /**
   * Sets the executors field, the only non-repository dependency of this activity.
   */
  public static void injectExecutors(MenuUtamaActivity instance, SadixExecutors executors) {
    instance.executors = executors;
  }
}
