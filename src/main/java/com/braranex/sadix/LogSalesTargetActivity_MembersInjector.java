/*
 * Sets the three repository fields of LogSalesTargetActivity from Dagger providers. The
 * constructor or create keeps the providers. injectMembers then asks each provider for one
 * instance, in the order SadixRepository, CustomerRepository, SkuRepository, and assigns it
 * through the static inject methods. Those methods write the activity's package-private fields
 * directly, so they work only from the same package. Each can also be called alone to set a single
 * field.
 */
package com.braranex.sadix;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogSalesTargetActivity_MembersInjector
        implements MembersInjector<LogSalesTargetActivity> {
  private final Provider<SadixRepository> repositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  public LogSalesTargetActivity_MembersInjector(Provider<SadixRepository> repositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.skuRepositoryProvider = skuRepositoryProvider;
  }

  public static MembersInjector<LogSalesTargetActivity> create(
      Provider<SadixRepository> repositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider) {
    return new LogSalesTargetActivity_MembersInjector(repositoryProvider, customerRepositoryProvider, skuRepositoryProvider);
  }

  @Override
  public void injectMembers(LogSalesTargetActivity instance) {
    // get() is called on every injection, so each activity instance receives whatever its provider
    // hands out at that moment, shared or new.
    injectRepository(instance, repositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
  }

  public static void injectRepository(LogSalesTargetActivity instance, SadixRepository repository) {
    instance.repository = repository;
  }

  public static void injectCustomerRepository(LogSalesTargetActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(LogSalesTargetActivity instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }
}
