/*
 * Sets the five @Inject repository fields of SubmissionContractActivity from Dagger providers. The
 * constructor, or create, stores one Provider per repository; injectMembers then calls get() on
 * each provider once and writes the result into the activity's field through a static helper. Each
 * static helper can also be called alone to set just one field, for example when a single
 * dependency must be replaced.
 */
package com.braranex.sadix.ui.kunjungan.submissioncontract;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmissionContractActivity_MembersInjector implements MembersInjector<SubmissionContractActivity> {
  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  public SubmissionContractActivity_MembersInjector(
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
   * Static factory that does the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SubmissionContractActivity> create(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider) {
    return new SubmissionContractActivity_MembersInjector(sadixRepositoryProvider, customerRepositoryProvider, skuRepositoryProvider, assetRepositoryProvider, discountRepositoryProvider);
  }

  /**
   * Fields are set in a fixed order: sadix, customer, sku, asset, discount. Each call asks its
   * provider again, so whether two injections share an instance depends on that provider's scope
   * rather than on this class.
   */
  @Override
  public void injectMembers(SubmissionContractActivity instance) {
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which works because the activity's repository fields are
   * package-private and this class lives in the same package; a private field could not be set
   * this way.
   */
  public static void injectSadixRepository(SubmissionContractActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectCustomerRepository(SubmissionContractActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(SubmissionContractActivity instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectAssetRepository(SubmissionContractActivity instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }

  public static void injectDiscountRepository(SubmissionContractActivity instance,
      DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }
}
