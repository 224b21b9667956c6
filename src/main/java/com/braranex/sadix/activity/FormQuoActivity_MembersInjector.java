/*
 * Fills FormQuoActivity's two @Inject repository fields from a pair of providers. injectMembers
 * calls get() on each provider once per injection and assigns the results straight to the fields;
 * this is why those fields must not be private. The static inject methods let each field be set on
 * its own without a provider, and create is a factory equivalent to the constructor.
 */
package com.braranex.sadix.activity;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormQuoActivity_MembersInjector implements MembersInjector<FormQuoActivity> {
  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public FormQuoActivity_MembersInjector(Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.sadixRepositoryProvider = sadixRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  public static MembersInjector<FormQuoActivity> create(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new FormQuoActivity_MembersInjector(sadixRepositoryProvider, customerRepositoryProvider);
  }

  @Override
  public void injectMembers(FormQuoActivity instance) {
    // SadixRepository is assigned first, then CustomerRepository. Each value is stored exactly as
    // the provider returns it.
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
  }

  public static void injectSadixRepository(FormQuoActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectCustomerRepository(FormQuoActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }
}
