/*
 * Dagger MembersInjector that fills the two @Inject repository fields declared on
 * FragmentAllCustomer. The constructor and create only keep one Provider per repository.
 * injectMembers takes an instance from each on every call and writes it through the static
 * injectCustomerRepository and injectSadixRepository. Those two methods assign the package-private
 * fields directly and can also be called on their own.
 */
package com.braranex.sadix.fragment.customer;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentAllCustomer_MembersInjector implements MembersInjector<FragmentAllCustomer> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public FragmentAllCustomer_MembersInjector(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  public static MembersInjector<FragmentAllCustomer> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new FragmentAllCustomer_MembersInjector(customerRepositoryProvider, sadixRepositoryProvider);
  }

  @Override
  public void injectMembers(FragmentAllCustomer instance) {
    // The customer repository comes first, so if the Sadix provider then throws, the customer
    // field is already set.
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
  }

  public static void injectCustomerRepository(FragmentAllCustomer instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSadixRepository(FragmentAllCustomer instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }
}
