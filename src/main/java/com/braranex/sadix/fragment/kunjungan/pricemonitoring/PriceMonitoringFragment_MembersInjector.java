/*
 * Sets the CustomerRepository and SadixRepository that PriceMonitoringFragment inherits from
 * BaseFragment. The two providers are stored when the object is built, either directly or through
 * create. Each injectMembers call takes one value from each provider and assigns it through
 * BaseFragment_MembersInjector's static setters. The fragment needs this call before it uses
 * either repository.
 */
package com.braranex.sadix.fragment.kunjungan.pricemonitoring;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.fragment.customer.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceMonitoringFragment_MembersInjector implements MembersInjector<PriceMonitoringFragment> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public PriceMonitoringFragment_MembersInjector(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  public static MembersInjector<PriceMonitoringFragment> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new PriceMonitoringFragment_MembersInjector(customerRepositoryProvider, sadixRepositoryProvider);
  }

  @Override
  public void injectMembers(PriceMonitoringFragment instance) {
    // Values are fetched from the providers on every call; nothing is cached in this class.
    BaseFragment_MembersInjector.injectCustomerRepository(instance, customerRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
  }
}
