/*
 * Fills the two repository fields of a ValidationVisitActivity from Dagger providers. The
 * constructor or create stores both providers; injectMembers pulls one value from each and assigns
 * it through the matching static setter, customer repository first, then the general repository.
 * The activity calls AndroidInjection.inject in onCreate, so these fields are set before its view
 * model factory reads them.
 */
package com.braranex.sadix.activity;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidationVisitActivity_MembersInjector implements MembersInjector<ValidationVisitActivity> {
  /**
   * Whether get() returns a shared or a fresh repository depends on the binding's scope.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public ValidationVisitActivity_MembersInjector(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  public static MembersInjector<ValidationVisitActivity> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new ValidationVisitActivity_MembersInjector(customerRepositoryProvider, sadixRepositoryProvider);
  }

  @Override
  public void injectMembers(ValidationVisitActivity instance) {
    // Both providers are queried on every call, so a repeated injection overwrites both fields.
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
  }

  public static void injectCustomerRepository(ValidationVisitActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSadixRepository(ValidationVisitActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }
}
