/*
 * Dagger MembersInjector for FragmentAddPIC. The constructor and create keep one Provider per
 * repository. injectMembers pulls one CustomerRepository and one SadixRepository on each call and
 * sets them, through BaseFragment_MembersInjector, on the fields inherited from BaseFragment.
 */
package com.braranex.sadix.fragment.customer;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentAddPIC_MembersInjector implements MembersInjector<FragmentAddPIC> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public FragmentAddPIC_MembersInjector(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  public static MembersInjector<FragmentAddPIC> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new FragmentAddPIC_MembersInjector(customerRepositoryProvider, sadixRepositoryProvider);
  }

  @Override
  public void injectMembers(FragmentAddPIC instance) {
    // The customer repository is set before the Sadix one, so a throw from the second provider
    // leaves the first field already set.
    BaseFragment_MembersInjector.injectCustomerRepository(instance, customerRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
  }
}
