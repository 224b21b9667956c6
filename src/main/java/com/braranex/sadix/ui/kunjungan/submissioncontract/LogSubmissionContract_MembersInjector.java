/*
 * Assigns LogSubmissionContract's four repository fields from Dagger Providers. The constructor or
 * create captures the providers. injectMembers asks every provider for a value once per call and
 * writes the fields through the static inject methods, in the order sadix, customer, sku, asset.
 * LogSubmissionContract calls AndroidSupportInjection.inject in onViewCreated, which leads here,
 * so the fields are null before that.
 */
package com.braranex.sadix.ui.kunjungan.submissioncontract;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogSubmissionContract_MembersInjector implements MembersInjector<LogSubmissionContract> {
  // Whether get() returns a new or a shared repository depends on the scope of the Dagger binding
  // behind each provider.
  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  public LogSubmissionContract_MembersInjector(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    this.sadixRepositoryProvider = sadixRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.skuRepositoryProvider = skuRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  // Static factory that builds the same injector as the constructor.
  public static MembersInjector<LogSubmissionContract> create(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    return new LogSubmissionContract_MembersInjector(sadixRepositoryProvider, customerRepositoryProvider, skuRepositoryProvider, assetRepositoryProvider);
  }

  // Repositories are fetched at injection time, not when the providers are captured.
  @Override
  public void injectMembers(LogSubmissionContract instance) {
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
  }

  // Writes the field directly and does no null check on either argument.
  public static void injectSadixRepository(LogSubmissionContract instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectCustomerRepository(LogSubmissionContract instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(LogSubmissionContract instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectAssetRepository(LogSubmissionContract instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }
}
