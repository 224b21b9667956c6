/*
 * Dagger members injector for LogSalesNoteActivity. It keeps one provider per repository, and
 * injectMembers draws an instance from each and assigns it to the matching package-visible field.
 * These are plain field writes, so they must finish before onCreate builds the view model factory
 * from the fields. The activity ensures this by calling AndroidInjection.inject before anything
 * else.
 */
package com.braranex.sadix;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogSalesNoteActivity_MembersInjector implements MembersInjector<LogSalesNoteActivity> {
  /**
   * Supplies the activity field named repository, which holds a SadixRepository.
   */
  private final Provider<SadixRepository> repositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  public LogSalesNoteActivity_MembersInjector(Provider<SadixRepository> repositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.skuRepositoryProvider = skuRepositoryProvider;
  }

  public static MembersInjector<LogSalesNoteActivity> create(
      Provider<SadixRepository> repositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider) {
    // Static factory that does the same as calling the constructor with these three providers.
    return new LogSalesNoteActivity_MembersInjector(repositoryProvider, customerRepositoryProvider, skuRepositoryProvider);
  }

  @Override
  public void injectMembers(LogSalesNoteActivity instance) {
    // Each provider is queried once per injection, in this fixed order, and any scoping of the
    // binding decides whether instances are shared.
    injectRepository(instance, repositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
  }

  /**
   * Static single-field setters let one dependency be assigned without going through the
   * providers.
   */
  public static void injectRepository(LogSalesNoteActivity instance, SadixRepository repository) {
    instance.repository = repository;
  }

  public static void injectCustomerRepository(LogSalesNoteActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(LogSalesNoteActivity instance,
      SkuRepository skuRepository) {
    // Direct assignment relies on the field being package-private in the same package.
    instance.skuRepository = skuRepository;
  }
}
