/*
 * Dagger MembersInjector for TargetSelectedFragment. It holds providers for the two repositories.
 * On injectMembers it takes one instance from each provider and passes it to
 * BaseFragment_MembersInjector's static inject methods.
 */
package com.braranex.sadix.fragment.salestarget;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.fragment.customer.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TargetSelectedFragment_MembersInjector implements MembersInjector<TargetSelectedFragment> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public TargetSelectedFragment_MembersInjector(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor; it exists so callers can obtain the
   * injector through the MembersInjector interface.
   */
  public static MembersInjector<TargetSelectedFragment> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new TargetSelectedFragment_MembersInjector(
        customerRepositoryProvider, sadixRepositoryProvider);
  }

  @Override
  public void injectMembers(TargetSelectedFragment instance) {
    // Both injections go through the BaseFragment injector, since TargetSelectedFragment declares
    // no injected members of its own.
    BaseFragment_MembersInjector.injectCustomerRepository(instance, customerRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
  }
}
