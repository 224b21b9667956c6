/*
 * Supplies the customer and SKU repositories to a ResultAdvanceSKUSearchActivity. Providers are
 * held from construction and resolved on each injectMembers call. Static setters then write the
 * values straight into the activity's fields, customer first and then SKU.
 */
package com.braranex.sadix.activity.advanceorder;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultAdvanceSKUSearchActivity_MembersInjector implements MembersInjector<ResultAdvanceSKUSearchActivity> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  public ResultAdvanceSKUSearchActivity_MembersInjector(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.skuRepositoryProvider = skuRepositoryProvider;
  }

  /**
   * Static factory that matches the constructor and returns the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ResultAdvanceSKUSearchActivity> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider) {
    return new ResultAdvanceSKUSearchActivity_MembersInjector(customerRepositoryProvider, skuRepositoryProvider);
  }

  @Override
  public void injectMembers(ResultAdvanceSKUSearchActivity instance) {
    // Each call fetches fresh values from the providers. If the SKU provider throws,
    // customerRepository is already set on the instance.
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
  }

  public static void injectCustomerRepository(
      ResultAdvanceSKUSearchActivity instance, CustomerRepository customerRepository) {
    // Direct field write, so the activity's customerRepository and skuRepository fields must stay
    // visible to this package.
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(ResultAdvanceSKUSearchActivity instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }
}
