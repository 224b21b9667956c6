/*
 * Fills the four repository fields of a DetailSkuActivity from Dagger Provider objects. The
 * constructor, or the create factory that wraps it, keeps one provider per repository.
 * injectMembers then calls get on each provider in a fixed order (customer, SKU, discount, sadix)
 * and passes each result to a static setter that writes the activity field directly. Each setter
 * can also be called on its own with a ready repository. Because the fields are written from
 * outside the class, they must not be private in DetailSkuActivity.
 */
package com.braranex.sadix.activity.order;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than repositories, so the repositories are obtained at injection time and
 * not when the injector is built.
 */
public final class DetailSkuActivity_MembersInjector implements MembersInjector<DetailSkuActivity> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  public DetailSkuActivity_MembersInjector(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.skuRepositoryProvider = skuRepositoryProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  /**
   * Returns a new injector on every call; nothing is cached between calls.
   */
  public static MembersInjector<DetailSkuActivity> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new DetailSkuActivity_MembersInjector(customerRepositoryProvider, skuRepositoryProvider, discountRepositoryProvider, sadixRepositoryProvider);
  }

  @Override
  public void injectMembers(DetailSkuActivity instance) {
    // Injecting the same activity twice replaces all four fields with the results of fresh get
    // calls.
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
  }

  public static void injectCustomerRepository(DetailSkuActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(DetailSkuActivity instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectDiscountRepository(DetailSkuActivity instance,
      DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }

  public static void injectSadixRepository(DetailSkuActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }
}
