/*
 * Sets the SKU and customer repository fields of a SummaryOrderActivity from two Dagger providers.
 * The constructor, or create, keeps the providers. injectMembers takes one object from each
 * provider, first the SKU repository and then the customer repository, and hands it to a static
 * method that assigns the activity field directly. The activity has to receive these values before
 * its onCreate builds its view model factory, because that factory reads both fields.
 */
package com.braranex.sadix.activity.summary;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryOrderActivity_MembersInjector implements MembersInjector<SummaryOrderActivity> {
  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public SummaryOrderActivity_MembersInjector(Provider<SkuRepository> skuRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.skuRepositoryProvider = skuRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  public static MembersInjector<SummaryOrderActivity> create(
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new SummaryOrderActivity_MembersInjector(skuRepositoryProvider, customerRepositoryProvider);
  }

  @Override
  public void injectMembers(SummaryOrderActivity instance) {
    // A new get() happens for every injected instance. The provider's scope decides whether
    // activities share a repository.
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
  }

  public static void injectSkuRepository(SummaryOrderActivity instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectCustomerRepository(SummaryOrderActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }
}
