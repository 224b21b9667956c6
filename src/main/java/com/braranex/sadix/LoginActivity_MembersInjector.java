/*
 * Fills four package-private fields of LoginActivity from Dagger providers: two repositories, an
 * executor holder and the SKU repository. The constructor or create stores the providers.
 * injectMembers then asks each provider for one instance in a fixed order and assigns it with the
 * matching static method. Each static method touches only one field, so it can be used on its own,
 * and it compiles only because the fields are reachable from this package.
 */
package com.braranex.sadix;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.util.SadixExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SadixExecutors> executorsProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  public LoginActivity_MembersInjector(Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixExecutors> executorsProvider,
      Provider<SkuRepository> skuRepositoryProvider) {
    this.sadixRepositoryProvider = sadixRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.executorsProvider = executorsProvider;
    this.skuRepositoryProvider = skuRepositoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixExecutors> executorsProvider, Provider<SkuRepository> skuRepositoryProvider) {
    return new LoginActivity_MembersInjector(sadixRepositoryProvider, customerRepositoryProvider, executorsProvider, skuRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The order is sadixRepository, customerRepository, executors, then skuRepository. Each
    // provider is queried once per call, and a provider that throws leaves the later fields unset.
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectExecutors(instance, executorsProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
  }

  public static void injectSadixRepository(LoginActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectCustomerRepository(LoginActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectExecutors(LoginActivity instance, SadixExecutors executors) {
    instance.executors = executors;
  }

  public static void injectSkuRepository(LoginActivity instance, SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }
}
