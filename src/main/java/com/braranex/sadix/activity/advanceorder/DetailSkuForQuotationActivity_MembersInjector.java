package com.braranex.sadix.activity.advanceorder;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailSkuForQuotationActivity_MembersInjector implements MembersInjector<DetailSkuForQuotationActivity> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  public DetailSkuForQuotationActivity_MembersInjector(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.skuRepositoryProvider = skuRepositoryProvider;
  }

  public static MembersInjector<DetailSkuForQuotationActivity> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider) {
    return new DetailSkuForQuotationActivity_MembersInjector(customerRepositoryProvider, skuRepositoryProvider);
  }

  @Override
  public void injectMembers(DetailSkuForQuotationActivity instance) {
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
  }

  public static void injectCustomerRepository(DetailSkuForQuotationActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(DetailSkuForQuotationActivity instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }
}
