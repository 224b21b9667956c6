/*
 * Assigns the customer and sadix repository fields of a SummaryVisitActivity from two Dagger
 * providers. The constructor, or create, stores the providers. injectMembers draws one object from
 * each provider, customer first and then sadix, and passes it to a static method that sets the
 * activity field directly. These fields must be filled before the activity's onCreate builds its
 * view model factory, which takes both repositories.
 */
package com.braranex.sadix.activity.summary;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryVisitActivity_MembersInjector implements MembersInjector<SummaryVisitActivity> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public SummaryVisitActivity_MembersInjector(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  public static MembersInjector<SummaryVisitActivity> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new SummaryVisitActivity_MembersInjector(customerRepositoryProvider, sadixRepositoryProvider);
  }

  @Override
  public void injectMembers(SummaryVisitActivity instance) {
    // Each call to get() happens during injection of this specific activity. The provider's scope
    // determines sharing.
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
  }

  public static void injectCustomerRepository(SummaryVisitActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSadixRepository(SummaryVisitActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }
}
