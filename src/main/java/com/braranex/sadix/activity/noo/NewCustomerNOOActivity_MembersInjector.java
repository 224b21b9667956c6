/*
 * Fills the activity's three repository fields from providers. injectMembers asks each provider
 * for an instance in the order customer, sadix, sku, and assigns each one through a static inject
 * method. create builds the same injector as the constructor.
 */
package com.braranex.sadix.activity.noo;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCustomerNOOActivity_MembersInjector implements MembersInjector<NewCustomerNOOActivity> {
  /**
   * get is called on each injectMembers, so whether activities share one repository instance
   * depends on how the provider is bound.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  public NewCustomerNOOActivity_MembersInjector(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
    this.skuRepositoryProvider = skuRepositoryProvider;
  }

  public static MembersInjector<NewCustomerNOOActivity> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider) {
    return new NewCustomerNOOActivity_MembersInjector(customerRepositoryProvider, sadixRepositoryProvider, skuRepositoryProvider);
  }

  @Override
  public void injectMembers(NewCustomerNOOActivity instance) {
    // Each provider is asked once per activity instance, and its result is assigned directly to
    // the field.
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
  }

  /**
   * The static setters write package-private fields directly, which works because they share the
   * activity's package; they can be called without an injector instance.
   */
  public static void injectCustomerRepository(NewCustomerNOOActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSadixRepository(NewCustomerNOOActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectSkuRepository(NewCustomerNOOActivity instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }
}
