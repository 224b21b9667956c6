/*
 * Sets the five repository fields of DirectSubmissionActivity from javax.inject Providers. The
 * constructor and create only store the providers. Each injectMembers call takes one value from
 * each provider and passes it to a static setter that writes the activity's field directly, which
 * requires those fields to be reachable from this package. The static setters can also be called
 * on their own to set a single field.
 */
package com.braranex.sadix.activity;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectSubmissionActivity_MembersInjector implements MembersInjector<DirectSubmissionActivity> {
  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  public DirectSubmissionActivity_MembersInjector(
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
   * A factory with the same arguments as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<DirectSubmissionActivity> create(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    return new DirectSubmissionActivity_MembersInjector(
        sadixRepositoryProvider,
        customerRepositoryProvider,
        skuRepositoryProvider,
        discountRepositoryProvider,
        assetRepositoryProvider);
  }

  /**
   * Asks every provider again on each call. Whether separate activities share a repository
   * therefore depends on how each provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(DirectSubmissionActivity instance) {
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
  }

  /**
   * Writes the field directly, with no null check, replacing any value already there.
   */
  public static void injectSadixRepository(
      DirectSubmissionActivity instance, SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectCustomerRepository(
      DirectSubmissionActivity instance, CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(
      DirectSubmissionActivity instance, SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectDiscountRepository(
      DirectSubmissionActivity instance, DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }

  public static void injectAssetRepository(
      DirectSubmissionActivity instance, AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }
}
