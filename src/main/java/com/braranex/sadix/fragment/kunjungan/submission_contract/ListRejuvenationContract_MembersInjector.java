/*
 * Fills the four repository fields of a ListRejuvenationContract from Dagger Provider instances.
 * The constructor, or create, stores the providers. injectMembers then asks each provider for an
 * instance in a fixed order and hands it to a static setter that writes the fragment's
 * package-private field directly. The static setters can also be called on their own to fill a
 * single field.
 */
package com.braranex.sadix.fragment.kunjungan.submission_contract;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListRejuvenationContract_MembersInjector implements MembersInjector<ListRejuvenationContract> {
  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  /**
   * The providers themselves are kept, not their values, so each injectMembers call fetches new
   * instances. Whether these are the same object each time depends on each provider's binding.
   */
  public ListRejuvenationContract_MembersInjector(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    this.sadixRepositoryProvider = sadixRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.skuRepositoryProvider = skuRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  public static MembersInjector<ListRejuvenationContract> create(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    return new ListRejuvenationContract_MembersInjector(sadixRepositoryProvider, customerRepositoryProvider, skuRepositoryProvider, assetRepositoryProvider);
  }

  @Override
  public void injectMembers(ListRejuvenationContract instance) {
    // get() is called on each provider once per fragment, in field order. If one throws, the
    // fields after it remain unset.
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
  }

  public static void injectSadixRepository(ListRejuvenationContract instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectCustomerRepository(ListRejuvenationContract instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(ListRejuvenationContract instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectAssetRepository(ListRejuvenationContract instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }
}
