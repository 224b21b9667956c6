/*
 * Sets four repository fields of OrderHistoryActivity from Dagger providers: customer, SKU,
 * general and discount repositories. injectMembers takes one instance from each provider in that
 * order and passes it to a static setter that writes the field directly. For that to work, the
 * fields must stay non-private and reachable from this package.
 */
package com.braranex.sadix.activity.customer;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryActivity_MembersInjector implements MembersInjector<OrderHistoryActivity> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  /**
   * Keeps the providers rather than instances, so creation is deferred until an activity is
   * injected.
   */
  public OrderHistoryActivity_MembersInjector(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.skuRepositoryProvider = skuRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
  }

  /**
   * Static factory that only forwards to the constructor and adds no logic.
   */
  public static MembersInjector<OrderHistoryActivity> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider) {
    return new OrderHistoryActivity_MembersInjector(customerRepositoryProvider, skuRepositoryProvider, sadixRepositoryProvider, discountRepositoryProvider);
  }

  /**
   * get runs on each call, so every injected activity receives whatever instance the provider's
   * scope yields.
   */
  @Override
  public void injectMembers(OrderHistoryActivity instance) {
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
  }

  /**
   * The static setters let a caller set a single field with an instance it already holds, without
   * going through a provider.
   */
  public static void injectCustomerRepository(OrderHistoryActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(OrderHistoryActivity instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectSadixRepository(OrderHistoryActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectDiscountRepository(OrderHistoryActivity instance,
      DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }
}
