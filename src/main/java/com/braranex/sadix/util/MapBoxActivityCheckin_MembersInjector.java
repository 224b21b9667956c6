/*
 * Copies three repositories from Dagger providers into the matching fields of a
 * MapBoxActivityCheckin. The constructor and create only store the providers, and nothing is
 * resolved until injectMembers runs. injectMembers then asks each provider once and passes the
 * result to the static inject methods. Callers can also use those static methods on their own to
 * set a single field.
 */
package com.braranex.sadix.util;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapBoxActivityCheckin_MembersInjector implements MembersInjector<MapBoxActivityCheckin> {
  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the injector costs nothing and resolves
   * no repository.
   */
  public MapBoxActivityCheckin_MembersInjector(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    this.sadixRepositoryProvider = sadixRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  /**
   * Static factory that returns the same injector the constructor builds.
   */
  public static MembersInjector<MapBoxActivityCheckin> create(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    return new MapBoxActivityCheckin_MembersInjector(sadixRepositoryProvider, customerRepositoryProvider, assetRepositoryProvider);
  }

  @Override
  public void injectMembers(MapBoxActivityCheckin instance) {
    // Each provider's get() is called on every injection, in the order sadix, customer, asset. If
    // one throws, the fields after it stay unset.
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so MapBoxActivityCheckin must keep these fields visible to this
   * package.
   */
  public static void injectSadixRepository(MapBoxActivityCheckin instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectCustomerRepository(MapBoxActivityCheckin instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectAssetRepository(MapBoxActivityCheckin instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }
}
