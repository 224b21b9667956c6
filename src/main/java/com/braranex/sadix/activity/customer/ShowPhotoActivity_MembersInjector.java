/*
 * Copies a CustomerRepository from its provider into ShowPhotoActivity's package-private field.
 * injectMembers takes one value from the provider per call and hands it to the static
 * injectCustomerRepository, which does the assignment and can also be called directly with any
 * instance.
 */
package com.braranex.sadix.activity.customer;

import com.braranex.sadix.database.roomdb.CustomerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowPhotoActivity_MembersInjector implements MembersInjector<ShowPhotoActivity> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  public ShowPhotoActivity_MembersInjector(
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  public static MembersInjector<ShowPhotoActivity> create(
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new ShowPhotoActivity_MembersInjector(customerRepositoryProvider);
  }

  @Override
  public void injectMembers(ShowPhotoActivity instance) {
    injectCustomerRepository(instance, customerRepositoryProvider.get());
  }

  /**
   * Plain field assignment; a null repository is stored as is.
   */
  public static void injectCustomerRepository(ShowPhotoActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }
}
