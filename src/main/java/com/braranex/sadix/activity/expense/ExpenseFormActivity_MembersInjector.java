/*
 * Sets the two @Inject repository fields of ExpenseFormActivity from Dagger providers.
 * injectMembers asks each provider for a value and hands it to a static setter that writes the
 * field directly.
 */
package com.braranex.sadix.activity.expense;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpenseFormActivity_MembersInjector implements MembersInjector<ExpenseFormActivity> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public ExpenseFormActivity_MembersInjector(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  public static MembersInjector<ExpenseFormActivity> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new ExpenseFormActivity_MembersInjector(customerRepositoryProvider, sadixRepositoryProvider);
  }

  /**
   * Each call asks each provider for an instance, so whether activities share one repository
   * depends on how the provider is bound.
   */
  @Override
  public void injectMembers(ExpenseFormActivity instance) {
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class has to live in the
   * activity's package.
   */
  public static void injectCustomerRepository(ExpenseFormActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSadixRepository(ExpenseFormActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }
}
