package com.braranex.sadix.activity;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyActivity_MembersInjector implements MembersInjector<SurveyActivity> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public SurveyActivity_MembersInjector(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  public static MembersInjector<SurveyActivity> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new SurveyActivity_MembersInjector(customerRepositoryProvider, sadixRepositoryProvider);
  }

  @Override
  public void injectMembers(SurveyActivity instance) {
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
  }

  public static void injectCustomerRepository(SurveyActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSadixRepository(SurveyActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }
}
