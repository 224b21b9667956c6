/*
 * Fills the two repository fields of a TrackingOrderActivity from Dagger providers. The
 * constructor or create stores both providers; injectMembers then asks each provider for a value
 * and passes it to the matching static setter, customer repository first, then the general
 * repository. The static setters assign the fields directly, so each can also be called on its own
 * with a ready value.
 */
package com.braranex.sadix.activity;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackingOrderActivity_MembersInjector implements MembersInjector<TrackingOrderActivity> {
  /**
   * Each get() on this provider returns whatever its binding's scope dictates, either a shared
   * instance or a fresh one per call.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public TrackingOrderActivity_MembersInjector(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  public static MembersInjector<TrackingOrderActivity> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new TrackingOrderActivity_MembersInjector(customerRepositoryProvider, sadixRepositoryProvider);
  }

  @Override
  public void injectMembers(TrackingOrderActivity instance) {
    // Both lookups happen on every injectMembers call, so injecting the same activity twice
    // replaces both fields with new provider results.
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
  }

  public static void injectCustomerRepository(TrackingOrderActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSadixRepository(TrackingOrderActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }
}
