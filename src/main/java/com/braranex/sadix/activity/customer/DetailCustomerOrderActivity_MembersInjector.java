/*
 * Sets the three repository fields of DetailCustomerOrderActivity from Dagger providers.
 * injectMembers asks each provider for an instance at call time and passes it to a static setter
 * that writes the field directly. This works because those fields are not private and the setters
 * are in the activity's package.
 */
package com.braranex.sadix.activity.customer;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailCustomerOrderActivity_MembersInjector implements MembersInjector<DetailCustomerOrderActivity> {
  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  /**
   * Holds providers rather than instances, so nothing is created until injectMembers runs.
   */
  public DetailCustomerOrderActivity_MembersInjector(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    this.sadixRepositoryProvider = sadixRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  public static MembersInjector<DetailCustomerOrderActivity> create(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    return new DetailCustomerOrderActivity_MembersInjector(sadixRepositoryProvider, customerRepositoryProvider, assetRepositoryProvider);
  }

  /**
   * get runs on every call, so the provider's scope decides whether injected activities share an
   * instance or get a new one.
   */
  @Override
  public void injectMembers(DetailCustomerOrderActivity instance) {
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
  }

  public static void injectSadixRepository(DetailCustomerOrderActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectCustomerRepository(DetailCustomerOrderActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectAssetRepository(DetailCustomerOrderActivity instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }
}
