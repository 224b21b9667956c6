/*
 * Fills three injected fields of ShareNotifActivity: executors, customerRepository and
 * sadixRepository. injectMembers takes one instance from each provider per call, in that order,
 * and passes it to a static per-field setter that writes the package-visible field directly. The
 * static setters can also be used alone with ready instances, and create simply wraps the three
 * providers in a new injector.
 */
package com.braranex.sadix.activity;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.util.SadixExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareNotifActivity_MembersInjector implements MembersInjector<ShareNotifActivity> {
  /**
   * Each provider is queried only inside injectMembers, so a new instance may be fetched for every
   * activity injected.
   */
  private final Provider<SadixExecutors> executorsProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public ShareNotifActivity_MembersInjector(
      Provider<SadixExecutors> executorsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    this.executorsProvider = executorsProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  public static MembersInjector<ShareNotifActivity> create(
      Provider<SadixExecutors> executorsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new ShareNotifActivity_MembersInjector(
        executorsProvider, customerRepositoryProvider, sadixRepositoryProvider);
  }

  @Override
  public void injectMembers(ShareNotifActivity instance) {
    // The order of these three calls is the order in which the providers are asked for instances.
    injectExecutors(instance, executorsProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
  }

  public static void injectExecutors(ShareNotifActivity instance, SadixExecutors executors) {
    instance.executors = executors;
  }

  public static void injectCustomerRepository(
      ShareNotifActivity instance, CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSadixRepository(
      ShareNotifActivity instance, SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }
}
