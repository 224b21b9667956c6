/*
 * Dagger MembersInjector for FragmentCustomer. It keeps one Provider per repository; on each
 * injectMembers call it fetches a CustomerRepository and a SadixRepository and sets them through
 * BaseFragment_MembersInjector.
 */
package com.braranex.sadix.fragment.customer;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCustomer_MembersInjector implements MembersInjector<FragmentCustomer> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public FragmentCustomer_MembersInjector(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  public static MembersInjector<FragmentCustomer> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new FragmentCustomer_MembersInjector(customerRepositoryProvider, sadixRepositoryProvider);
  }

  @Override
  public void injectMembers(FragmentCustomer instance) {
    // Each call asks the providers again, so whether instances are reused depends on how the
    // providers are bound. A throw from the second provider leaves the first field set.
    BaseFragment_MembersInjector.injectCustomerRepository(instance, customerRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
  }
}
