/*
 * Dagger members injector for LogPhotoCustomerActivity. It keeps one provider per repository, and
 * injectMembers draws an instance from each and writes it straight into the activity's
 * package-visible @Inject fields. The static helpers set a single field on their own.
 */
package com.braranex.sadix;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogPhotoCustomerActivity_MembersInjector implements MembersInjector<LogPhotoCustomerActivity> {
  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public LogPhotoCustomerActivity_MembersInjector(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.sadixRepositoryProvider = sadixRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  public static MembersInjector<LogPhotoCustomerActivity> create(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new LogPhotoCustomerActivity_MembersInjector(sadixRepositoryProvider, customerRepositoryProvider);
  }

  @Override
  public void injectMembers(LogPhotoCustomerActivity instance) {
    // Each get() call is made per injection, so whether instances are shared depends on how the
    // binding is scoped. Both writes happen before the activity calls super.onCreate.
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
  }

  public static void injectSadixRepository(LogPhotoCustomerActivity instance,
      SadixRepository sadixRepository) {
    // A plain field write works because the field is package-private and this class is in the same
    // package.
    instance.sadixRepository = sadixRepository;
  }

  public static void injectCustomerRepository(LogPhotoCustomerActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }
}
