/*
 * Dagger members injector that fills BaseFragment's two repository fields, asking each Provider
 * for a value on every injectMembers call.
 */
package com.braranex.sadix.fragment.customer;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public BaseFragment_MembersInjector(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new BaseFragment_MembersInjector(customerRepositoryProvider, sadixRepositoryProvider);
  }

  /**
   * Both fields are set from fresh Provider.get() calls, the customer repository first.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
  }

  /**
   * The field is assigned directly, which is why it cannot be private in BaseFragment.
   */
  public static void injectCustomerRepository(BaseFragment instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSadixRepository(BaseFragment instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }
}
