/*
 * Dagger members injector that fills the four @Inject fields of RefreshDataActivity from
 * providers. create and the constructor only store the providers. injectMembers calls get on each
 * provider once per injected activity and assigns the results, in the order executors, sadix
 * repository, sku repository, customer repository. The static inject methods each set one field,
 * so a single field can be set without the others. They write the fields directly, which works
 * because the fields are package-private and this class shares their package.
 */
package com.braranex.sadix.ui.refresh_data;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.util.SadixExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshDataActivity_MembersInjector implements MembersInjector<RefreshDataActivity> {
  private final Provider<SadixExecutors> executorsProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public RefreshDataActivity_MembersInjector(Provider<SadixExecutors> executorsProvider,
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.executorsProvider = executorsProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
    this.skuRepositoryProvider = skuRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  public static MembersInjector<RefreshDataActivity> create(
      Provider<SadixExecutors> executorsProvider,
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new RefreshDataActivity_MembersInjector(executorsProvider, sadixRepositoryProvider, skuRepositoryProvider, customerRepositoryProvider);
  }

  @Override
  public void injectMembers(RefreshDataActivity instance) {
    injectExecutors(instance, executorsProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
  }

  public static void injectExecutors(RefreshDataActivity instance, SadixExecutors executors) {
    instance.executors = executors;
  }

  public static void injectSadixRepository(RefreshDataActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectSkuRepository(RefreshDataActivity instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectCustomerRepository(RefreshDataActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }
}
