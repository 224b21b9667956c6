/*
 * Fills the five repository fields of a MontaseEditActivity: sadix, customer, sku, asset and
 * discount. The constructor and create store one Provider per repository. injectMembers asks each
 * provider for an instance and passes it to the matching static inject method, which assigns the
 * field directly. The static methods can also be called alone to set a single field. The activity
 * must exist before injectMembers runs, and the fields stay null until then.
 */
package com.braranex.sadix.ui.kunjungan.submission_biws.montase;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MontaseEditActivity_MembersInjector implements MembersInjector<MontaseEditActivity> {
  /**
   * One provider per field. get is called on each injectMembers call, so the component's binding
   * scope decides whether activities share a repository.
   */
  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SkuRepository> skuRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  public MontaseEditActivity_MembersInjector(Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider) {
    this.sadixRepositoryProvider = sadixRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.skuRepositoryProvider = skuRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
  }

  public static MembersInjector<MontaseEditActivity> create(
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SkuRepository> skuRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider) {
    // The factory the component uses. It forwards the five providers to the constructor in the
    // same order.
    return new MontaseEditActivity_MembersInjector(sadixRepositoryProvider, customerRepositoryProvider, skuRepositoryProvider, assetRepositoryProvider, discountRepositoryProvider);
  }

  @Override
  public void injectMembers(MontaseEditActivity instance) {
    // Fields are set in declaration order. If a provider throws, the fields after it are left
    // unset on the instance.
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSkuRepository(instance, skuRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
  }

  public static void injectSadixRepository(MontaseEditActivity instance,
      SadixRepository sadixRepository) {
    // A direct field write, not a setter, so the activity's field must be visible from this
    // package.
    instance.sadixRepository = sadixRepository;
  }

  public static void injectCustomerRepository(MontaseEditActivity instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectSkuRepository(MontaseEditActivity instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }

  public static void injectAssetRepository(MontaseEditActivity instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }

  public static void injectDiscountRepository(MontaseEditActivity instance,
      DiscountRepository discountRepository) {
    // The fifth field, which the montase list fragment's injector does not set.
    instance.discountRepository = discountRepository;
  }
}
