/*
 * Fills the three repository fields of DetailCustomerActivity from providers given at
 * construction. injectMembers takes one instance from each provider, in order: SadixRepository,
 * then CustomerRepository, then AssetRepository. It assigns each instance to the activity's
 * package-visible field through a static setter that can also be called alone.
 */
package com.braranex.sadix.activity.customer;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailCustomerActivity_MembersInjector implements MembersInjector<DetailCustomerActivity> {
  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  public DetailCustomerActivity_MembersInjector(Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    this.sadixRepositoryProvider = sadixRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  /**
   * Only keeps the providers; no repository is obtained until injectMembers is called.
   */
  public static MembersInjector<DetailCustomerActivity> create(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    return new DetailCustomerActivity_MembersInjector(sadixRepositoryProvider, customerRepositoryProvider, assetRepositoryProvider);
  }

  /**
   * Every call fetches new values from the providers and overwrites any fields set before.
   */
  @Override
  public void injectMembers(DetailCustomerActivity instance) {
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
  }

  public static void injectSadixRepository(DetailCustomerActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectCustomerRepository(DetailCustomerActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectAssetRepository(DetailCustomerActivity instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }
}
