/*
 * Fills the two @Inject fields of FragmentScheduledCustomer from Dagger providers. injectMembers
 * reads each provider on every call, and the static inject methods each set a single field
 * directly.
 */
package com.braranex.sadix.fragment.customer;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentScheduledCustomer_MembersInjector implements MembersInjector<FragmentScheduledCustomer> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public FragmentScheduledCustomer_MembersInjector(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  public static MembersInjector<FragmentScheduledCustomer> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new FragmentScheduledCustomer_MembersInjector(customerRepositoryProvider, sadixRepositoryProvider);
  }

  @Override
  public void injectMembers(FragmentScheduledCustomer instance) {
    // Each call asks the providers again, so whether the fragment gets a shared or a new
    // repository depends on how those providers are scoped.
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which works only because this class is in the fragment's package
   * and the field is package-private.
   */
  public static void injectCustomerRepository(FragmentScheduledCustomer instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSadixRepository(FragmentScheduledCustomer instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }
}
