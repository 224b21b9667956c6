/*
 * Sets the CustomerRepository field of a CheckoutFormActivity from a Dagger provider. The
 * constructor or create keeps the provider, and injectMembers pulls one value and assigns it
 * through the static injectRepository setter.
 */
package com.braranex.sadix.activity.advanceorder;

import com.braranex.sadix.database.roomdb.CustomerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutFormActivity_MembersInjector implements MembersInjector<CheckoutFormActivity> {
  private final Provider<CustomerRepository> repositoryProvider;

  public CheckoutFormActivity_MembersInjector(Provider<CustomerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CheckoutFormActivity> create(
      Provider<CustomerRepository> repositoryProvider) {
    return new CheckoutFormActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CheckoutFormActivity instance) {
    // A fresh get() runs on each injection, so whether the repository is shared depends on the
    // binding's scope.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(CheckoutFormActivity instance,
      CustomerRepository repository) {
    instance.repository = repository;
  }
}
