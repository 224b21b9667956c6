/*
 * Fills the two repository fields of an EndCanvasActivity through Dagger's MembersInjector
 * contract. The constructor holds the providers, and each injectMembers call asks each provider
 * for one value and writes it straight into the activity, customer repository first, then SKU
 * repository.
 */
package com.braranex.sadix;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EndCanvasActivity_MembersInjector implements MembersInjector<EndCanvasActivity> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  public EndCanvasActivity_MembersInjector(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.skuRepositoryProvider = skuRepositoryProvider;
  }

  public static MembersInjector<EndCanvasActivity> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider) {
    return new EndCanvasActivity_MembersInjector(customerRepositoryProvider, skuRepositoryProvider);
  }

  @Override
  public void injectMembers(EndCanvasActivity instance) {
    // The static helpers do the actual assignment, so a caller holding a ready instance can also
    // use them directly without the providers.
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
  }

  public static void injectCustomerRepository(EndCanvasActivity instance,
      CustomerRepository customerRepository) {
    // Assigns the field directly, so the activity field must not be private.
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(EndCanvasActivity instance, SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }
}
