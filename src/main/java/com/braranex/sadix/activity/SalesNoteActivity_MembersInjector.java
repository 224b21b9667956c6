/*
 * Dagger members injector for SalesNoteActivity's two @Inject fields, repository and
 * customerRepository. injectMembers takes one instance from each Provider and assigns it through
 * static methods that write the package-private fields directly. create wraps the constructor.
 */
package com.braranex.sadix.activity;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesNoteActivity_MembersInjector implements MembersInjector<SalesNoteActivity> {
  private final Provider<SadixRepository> repositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public SalesNoteActivity_MembersInjector(Provider<SadixRepository> repositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  public static MembersInjector<SalesNoteActivity> create(
      Provider<SadixRepository> repositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new SalesNoteActivity_MembersInjector(repositoryProvider, customerRepositoryProvider);
  }

  /**
   * Must run before the activity builds its view model factory from these fields.
   */
  @Override
  public void injectMembers(SalesNoteActivity instance) {
    injectRepository(instance, repositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
  }

  public static void injectRepository(SalesNoteActivity instance, SadixRepository repository) {
    // The field is named repository here but holds the SadixRepository.
    instance.repository = repository;
  }

  public static void injectCustomerRepository(SalesNoteActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }
}
