/*
 * Dagger uses this class to assign LogDirectCollectionActivity's one repository field from its
 * provider, writing the package-private field directly.
 */
package com.braranex.sadix;

import com.braranex.sadix.database.roomdb.CustomerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogDirectCollectionActivity_MembersInjector
    implements MembersInjector<LogDirectCollectionActivity> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  public LogDirectCollectionActivity_MembersInjector(
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  public static MembersInjector<LogDirectCollectionActivity> create(
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new LogDirectCollectionActivity_MembersInjector(customerRepositoryProvider);
  }

  @Override
  public void injectMembers(LogDirectCollectionActivity instance) {
    // A value is taken from the provider on each injection.
    injectCustomerRepository(instance, customerRepositoryProvider.get());
  }

  public static void injectCustomerRepository(LogDirectCollectionActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }
}
