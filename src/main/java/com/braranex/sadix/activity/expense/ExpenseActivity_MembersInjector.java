/*
 * Fills ExpenseActivity's two package-private repository fields from their providers.
 * injectMembers takes one value from each provider per call, the customer repository first, and
 * passes them to the static inject methods. Each of those methods assigns a single field and can
 * also be used on its own.
 */
package com.braranex.sadix.activity.expense;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpenseActivity_MembersInjector implements MembersInjector<ExpenseActivity> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public ExpenseActivity_MembersInjector(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  public static MembersInjector<ExpenseActivity> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new ExpenseActivity_MembersInjector(customerRepositoryProvider, sadixRepositoryProvider);
  }

  /**
   * Both fields must be set before ExpenseActivity.onCreate builds its view model factory from
   * them.
   */
  @Override
  public void injectMembers(ExpenseActivity instance) {
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
  }

  public static void injectCustomerRepository(ExpenseActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  /**
   * Plain assignment; it does not check for null.
   */
  public static void injectSadixRepository(ExpenseActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }
}
