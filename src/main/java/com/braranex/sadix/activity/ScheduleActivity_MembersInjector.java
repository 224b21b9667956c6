/*
 * Fills the four @Inject fields of ScheduleActivity from Dagger Providers. injectMembers calls
 * get() on each provider once per call, in the order executors, customer, sadix, asset, and
 * assigns the results directly to the activity's package-private fields, which is why those fields
 * cannot be private. The static inject methods set one field each, so a caller can inject a single
 * dependency without creating this class. create and the constructor only store the providers and
 * resolve nothing.
 */
package com.braranex.sadix.activity;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.util.SadixExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleActivity_MembersInjector implements MembersInjector<ScheduleActivity> {
  private final Provider<SadixExecutors> executorsProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  public ScheduleActivity_MembersInjector(Provider<SadixExecutors> executorsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    this.executorsProvider = executorsProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  public static MembersInjector<ScheduleActivity> create(
      Provider<SadixExecutors> executorsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    return new ScheduleActivity_MembersInjector(executorsProvider, customerRepositoryProvider,
        sadixRepositoryProvider, assetRepositoryProvider);
  }

  @Override
  public void injectMembers(ScheduleActivity instance) {
    injectExecutors(instance, executorsProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
  }

  public static void injectExecutors(ScheduleActivity instance, SadixExecutors executors) {
    instance.executors = executors;
  }

  public static void injectCustomerRepository(ScheduleActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSadixRepository(ScheduleActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectAssetRepository(ScheduleActivity instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }
}
