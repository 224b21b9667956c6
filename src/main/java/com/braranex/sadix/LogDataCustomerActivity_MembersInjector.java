/*
 * Dagger uses this class to fill LogDataCustomerActivity's two repository fields from their
 * providers. The fields are package-private, so the static helpers in the same package assign them
 * directly.
 */
package com.braranex.sadix;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogDataCustomerActivity_MembersInjector
    implements MembersInjector<LogDataCustomerActivity> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public LogDataCustomerActivity_MembersInjector(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  public static MembersInjector<LogDataCustomerActivity> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new LogDataCustomerActivity_MembersInjector(customerRepositoryProvider, sadixRepositoryProvider);
  }

  @Override
  public void injectMembers(LogDataCustomerActivity instance) {
    // Each call asks both providers for a value, so whether instances are shared across activities
    // depends on how the providers are bound.
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
  }

  /**
   * Static so a single field can be set without a MembersInjector instance.
   */
  public static void injectCustomerRepository(LogDataCustomerActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSadixRepository(LogDataCustomerActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }
}
