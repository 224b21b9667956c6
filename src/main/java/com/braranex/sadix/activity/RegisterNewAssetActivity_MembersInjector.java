/*
 * Dagger members injector that fills RegisterNewAssetActivity's three @Inject repository fields:
 * customer, sadix and asset. injectMembers takes one instance from each Provider and hands it to
 * the matching static inject method. Each of those methods assigns the field directly, which
 * requires the fields to be visible within this package. create is a static factory that gives the
 * same result as the constructor.
 */
package com.braranex.sadix.activity;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterNewAssetActivity_MembersInjector implements MembersInjector<RegisterNewAssetActivity> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  public RegisterNewAssetActivity_MembersInjector(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  public static MembersInjector<RegisterNewAssetActivity> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    return new RegisterNewAssetActivity_MembersInjector(customerRepositoryProvider, sadixRepositoryProvider, assetRepositoryProvider);
  }

  /**
   * The three fields are set in a fixed order, one Provider.get each. The activity must call this
   * before it reads any of them, or they are still null.
   */
  @Override
  public void injectMembers(RegisterNewAssetActivity instance) {
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
  }

  public static void injectCustomerRepository(RegisterNewAssetActivity instance,
      CustomerRepository customerRepository) {
    // Direct field write, so the field must not become private.
    instance.customerRepository = customerRepository;
  }

  public static void injectSadixRepository(RegisterNewAssetActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectAssetRepository(RegisterNewAssetActivity instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }
}
