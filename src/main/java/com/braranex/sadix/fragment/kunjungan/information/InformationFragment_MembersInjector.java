/*
 * Dagger MembersInjector for InformationFragment. It keeps one Provider for each of the five
 * repositories. injectMembers asks each provider for an instance and writes it into the matching
 * fragment field. create is the static factory that builds the injector. Each static inject method
 * sets a single field and can be called on its own. The injector shares a package with the
 * fragment, which lets it assign the package-private fields directly.
 */
package com.braranex.sadix.fragment.kunjungan.information;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Must stay in the same package as InformationFragment, because the fields it writes are
 * package-private.
 */
public final class InformationFragment_MembersInjector implements MembersInjector<InformationFragment> {
  /**
   * Providers are stored rather than instances; get() is called only when injectMembers runs, so
   * each injection fetches its repositories at that moment.
   */
  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  /**
   * All five providers are required to build the injector.
   */
  public InformationFragment_MembersInjector(Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    this.sadixRepositoryProvider = sadixRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.skuRepositoryProvider = skuRepositoryProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  public static MembersInjector<InformationFragment> create(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    // Only forwards the providers to the constructor.
    return new InformationFragment_MembersInjector(sadixRepositoryProvider, customerRepositoryProvider, skuRepositoryProvider, discountRepositoryProvider, assetRepositoryProvider);
  }

  @Override
  public void injectMembers(InformationFragment instance) {
    // Fields are filled in a fixed order: sadix, customer, sku, discount, then asset. Each
    // provider's get() is called once per injectMembers call.
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
  }

  public static void injectSadixRepository(InformationFragment instance,
      SadixRepository sadixRepository) {
    // Plain field assignment: the fragment keeps whatever instance is passed, replacing any
    // earlier value.
    instance.sadixRepository = sadixRepository;
  }

  public static void injectCustomerRepository(InformationFragment instance,
      CustomerRepository customerRepository) {
    // customerRepository is the one onViewCreated uses to load the information list, so it must be
    // set before the view is created.
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(InformationFragment instance,
      SkuRepository skuRepository) {
    // Assigns the repository to the fragment's skuRepository field.
    instance.skuRepository = skuRepository;
  }

  public static void injectDiscountRepository(InformationFragment instance,
      DiscountRepository discountRepository) {
    // Assigns the repository to the fragment's discountRepository field.
    instance.discountRepository = discountRepository;
  }

  public static void injectAssetRepository(InformationFragment instance,
      AssetRepository assetRepository) {
    // Last field written by injectMembers.
    instance.assetRepository = assetRepository;
  }
}
