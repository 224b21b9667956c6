/*
 * Fills the three repository fields of a SalesTargetActivity with objects taken from Dagger
 * providers. The constructor, or the create factory, stores one Provider per field. injectMembers
 * then asks each provider for an object, in the order customer, SKU, sadix, and passes it to the
 * matching static inject method, which writes the activity field directly. Because the fields are
 * assigned directly, they must not be private in the activity. The static methods can also be
 * called alone to set a single field.
 */
package com.braranex.sadix.activity.salestarget;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesTargetActivity_MembersInjector implements MembersInjector<SalesTargetActivity> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public SalesTargetActivity_MembersInjector(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.skuRepositoryProvider = skuRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  public static MembersInjector<SalesTargetActivity> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new SalesTargetActivity_MembersInjector(customerRepositoryProvider, skuRepositoryProvider, sadixRepositoryProvider);
  }

  @Override
  public void injectMembers(SalesTargetActivity instance) {
    // Each get() runs at injection time, so the provider decides whether this activity receives a
    // shared repository or a new one.
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
  }

  /**
   * Overwrites the field unconditionally, so calling it again after injectMembers replaces the
   * repository that was injected earlier.
   */
  public static void injectCustomerRepository(SalesTargetActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(SalesTargetActivity instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectSadixRepository(SalesTargetActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }
}
