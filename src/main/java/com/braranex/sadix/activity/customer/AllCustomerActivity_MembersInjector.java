/*
 * Fills the four injected fields of AllCustomerActivity from providers passed in at construction.
 * injectMembers takes one instance from each provider, in a fixed order, and assigns it straight
 * to the activity's package-visible field. Each static inject method sets a single field, so one
 * dependency can be assigned without the others. AllCustomerActivity calls AndroidInjection.inject
 * before super.onCreate, so the fields are filled before its view model factory reads the
 * repositories.
 */
package com.braranex.sadix.activity.customer;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.util.SadixExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllCustomerActivity_MembersInjector implements MembersInjector<AllCustomerActivity> {
  private final Provider<SadixExecutors> executorsProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  public AllCustomerActivity_MembersInjector(Provider<SadixExecutors> executorsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    this.executorsProvider = executorsProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<AllCustomerActivity> create(
      Provider<SadixExecutors> executorsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    return new AllCustomerActivity_MembersInjector(executorsProvider, customerRepositoryProvider, sadixRepositoryProvider, assetRepositoryProvider);
  }

  /**
   * Calls get on each provider once per injection, so whether instances are shared depends on how
   * each provider is scoped.
   */
  @Override
  public void injectMembers(AllCustomerActivity instance) {
    injectExecutors(instance, executorsProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
  }

  /**
   * Direct field assignment works only because the field is not private and this class is in the
   * same package.
   */
  public static void injectExecutors(AllCustomerActivity instance, SadixExecutors executors) {
    instance.executors = executors;
  }

  public static void injectCustomerRepository(AllCustomerActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSadixRepository(AllCustomerActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectAssetRepository(AllCustomerActivity instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }
}
