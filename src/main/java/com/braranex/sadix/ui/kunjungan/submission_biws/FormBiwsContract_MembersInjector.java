/*
 * Sets the four repository fields of a FormBiwsContract: sadix, customer, sku and asset. The
 * constructor and create only store the providers. injectMembers asks each provider once and
 * passes the result to a static method that assigns the field directly. The static methods also
 * let a single field be set alone.
 */
package com.braranex.sadix.ui.kunjungan.submission_biws;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormBiwsContract_MembersInjector implements MembersInjector<FormBiwsContract> {
  /**
   * One provider per field. get is called on each injection, so the binding's scope decides
   * whether instances are shared.
   */
  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  public FormBiwsContract_MembersInjector(Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    this.sadixRepositoryProvider = sadixRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.skuRepositoryProvider = skuRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  public static MembersInjector<FormBiwsContract> create(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    // Forwards the four providers to the constructor in the same order.
    return new FormBiwsContract_MembersInjector(sadixRepositoryProvider, customerRepositoryProvider, skuRepositoryProvider, assetRepositoryProvider);
  }

  @Override
  public void injectMembers(FormBiwsContract instance) {
    // Follows the declared field order. If a provider throws, the fields after it stay unset.
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
  }

  public static void injectSadixRepository(FormBiwsContract instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectCustomerRepository(FormBiwsContract instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(FormBiwsContract instance, SkuRepository skuRepository) {
    // A direct field write, so the form's field must be visible from this package.
    instance.skuRepository = skuRepository;
  }

  public static void injectAssetRepository(FormBiwsContract instance,
      AssetRepository assetRepository) {
    // The last field set. This form has no discount field, unlike the activity variants.
    instance.assetRepository = assetRepository;
  }
}
