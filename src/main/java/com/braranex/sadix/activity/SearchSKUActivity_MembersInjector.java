/*
 * Fills the three @Inject fields of SearchSKUActivity from Dagger Providers. injectMembers calls
 * get() once per provider per call and assigns the results straight to the activity's
 * package-private fields. The static inject methods let a caller set any one field on its own. The
 * constructor and create only store the providers and resolve nothing until injectMembers runs.
 */
package com.braranex.sadix.activity;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSKUActivity_MembersInjector implements MembersInjector<SearchSKUActivity> {
  private final Provider<SkuRepository> repositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public SearchSKUActivity_MembersInjector(Provider<SkuRepository> repositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  public static MembersInjector<SearchSKUActivity> create(
      Provider<SkuRepository> repositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new SearchSKUActivity_MembersInjector(repositoryProvider, customerRepositoryProvider,
        sadixRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchSKUActivity instance) {
    // Order is SKU, customer, then sadix repository, matching the three @Inject fields.
    injectRepository(instance, repositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
  }

  public static void injectRepository(SearchSKUActivity instance, SkuRepository repository) {
    instance.repository = repository;
  }

  public static void injectCustomerRepository(SearchSKUActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSadixRepository(SearchSKUActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }
}
