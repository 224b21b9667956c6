/*
 * Sets the four repository fields of a MontaseContract: sadix, customer, sku and asset. The
 * constructor and create only keep the providers. injectMembers takes one instance from each and
 * hands it to a static method that writes the fragment's field directly. The fragment calls
 * AndroidSupportInjection.inject in onViewCreated, so these fields are filled there.
 */
package com.braranex.sadix.ui.kunjungan.submission_biws.montase;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MontaseContract_MembersInjector implements MembersInjector<MontaseContract> {
  /**
   * One provider per field. get is called on each injection, so the binding's scope decides
   * whether instances are shared.
   */
  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  public MontaseContract_MembersInjector(Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    this.sadixRepositoryProvider = sadixRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.skuRepositoryProvider = skuRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  public static MembersInjector<MontaseContract> create(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    // Forwards the four providers to the constructor in the same order.
    return new MontaseContract_MembersInjector(sadixRepositoryProvider, customerRepositoryProvider, skuRepositoryProvider, assetRepositoryProvider);
  }

  @Override
  public void injectMembers(MontaseContract instance) {
    // Follows the declared field order. If a provider throws, the fields after it stay unset.
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
  }

  public static void injectSadixRepository(MontaseContract instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectCustomerRepository(MontaseContract instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(MontaseContract instance, SkuRepository skuRepository) {
    // A direct field write, so the fragment's field must be visible from this package.
    instance.skuRepository = skuRepository;
  }

  public static void injectAssetRepository(MontaseContract instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }
}
