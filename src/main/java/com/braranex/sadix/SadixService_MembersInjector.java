/*
 * Fills five repository fields of a SadixService instance (sadix, customer, SKU, asset and
 * discount) from providers held since construction. injectMembers resolves each provider once per
 * call, in that fixed order, and hands the result to a static setter that assigns the field.
 * Callers that already hold a repository can call a setter directly. The object keeps only the
 * five providers, so the same injector can be applied to several services, each getting whatever
 * its providers return at that moment.
 */
package com.braranex.sadix;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SadixService_MembersInjector implements MembersInjector<SadixService> {
  /**
   * Read on every injectMembers call rather than cached here, so each injected service gets the
   * provider's current result.
   */
  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  public SadixService_MembersInjector(Provider<SadixRepository> sadixRepositoryProvider,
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

  public static MembersInjector<SadixService> create(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider) {
    // Each provider has its own repository type, so passing them in the wrong order fails to
    // compile instead of mixing up fields.
    return new SadixService_MembersInjector(sadixRepositoryProvider, customerRepositoryProvider, skuRepositoryProvider, assetRepositoryProvider, discountRepositoryProvider);
  }

  @Override
  public void injectMembers(SadixService instance) {
    // Fields are set one by one; if a later get() throws, the repositories already assigned stay
    // in place and the remaining fields keep their old values.
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
  }

  public static void injectSadixRepository(SadixService instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectCustomerRepository(SadixService instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  /**
   * Writes the field directly with no null check, and calling injectMembers again replaces the
   * earlier repository.
   */
  public static void injectSkuRepository(SadixService instance, SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectAssetRepository(SadixService instance, AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }

  public static void injectDiscountRepository(SadixService instance,
      DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }
}
