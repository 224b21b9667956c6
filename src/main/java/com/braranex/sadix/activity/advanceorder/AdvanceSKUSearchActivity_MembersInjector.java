/*
 * Fills the customer and SKU repository fields of an AdvanceSKUSearchActivity from Dagger
 * providers. The constructor or create stores the two providers; injectMembers asks each for a
 * value and passes it to the matching static setter, customer repository first. The static setters
 * assign the fields directly and can be used alone with a prepared instance.
 */
package com.braranex.sadix.activity.advanceorder;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvanceSKUSearchActivity_MembersInjector implements MembersInjector<AdvanceSKUSearchActivity> {
  /**
   * Whether get() yields a shared or a new repository is decided by the binding's scope.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  public AdvanceSKUSearchActivity_MembersInjector(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.skuRepositoryProvider = skuRepositoryProvider;
  }

  public static MembersInjector<AdvanceSKUSearchActivity> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider) {
    return new AdvanceSKUSearchActivity_MembersInjector(customerRepositoryProvider, skuRepositoryProvider);
  }

  @Override
  public void injectMembers(AdvanceSKUSearchActivity instance) {
    // Both lookups happen on every injectMembers call, so injecting again replaces the two fields.
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
  }

  public static void injectCustomerRepository(AdvanceSKUSearchActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(AdvanceSKUSearchActivity instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }
}
