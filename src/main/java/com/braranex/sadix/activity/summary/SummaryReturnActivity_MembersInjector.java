/*
 * Supplies SummaryReturnActivity with its SKU and customer repositories taken from Dagger
 * providers. The constructor, or create, holds the two providers. injectMembers fetches one object
 * from each provider, SKU first and then customer, and passes it to the matching static method,
 * which writes the activity field directly. These fields must be set before the activity's
 * onCreate builds its view model factory, which reads both of them.
 */
package com.braranex.sadix.activity.summary;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryReturnActivity_MembersInjector implements MembersInjector<SummaryReturnActivity> {
  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public SummaryReturnActivity_MembersInjector(Provider<SkuRepository> skuRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.skuRepositoryProvider = skuRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  public static MembersInjector<SummaryReturnActivity> create(
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new SummaryReturnActivity_MembersInjector(skuRepositoryProvider, customerRepositoryProvider);
  }

  @Override
  public void injectMembers(SummaryReturnActivity instance) {
    // get() is called once per injected activity. Whether the object is new or shared depends on
    // the provider.
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
  }

  public static void injectSkuRepository(SummaryReturnActivity instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectCustomerRepository(SummaryReturnActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }
}
