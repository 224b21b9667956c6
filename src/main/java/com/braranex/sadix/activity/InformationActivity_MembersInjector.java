/*
 * Dagger members injector that fills the three @Inject repository fields of InformationActivity.
 * injectMembers takes one instance from each Provider and passes it to the matching static inject
 * method, which writes the field directly. The activity's fields are package-private, which is why
 * this class shares the activity's package. create is a static factory that does the same thing as
 * the constructor.
 */
package com.braranex.sadix.activity;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationActivity_MembersInjector implements MembersInjector<InformationActivity> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SadixRepository> sadixRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  public InformationActivity_MembersInjector(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sadixRepositoryProvider = sadixRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  public static MembersInjector<InformationActivity> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SadixRepository> sadixRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider) {
    return new InformationActivity_MembersInjector(customerRepositoryProvider, sadixRepositoryProvider, assetRepositoryProvider);
  }

  /**
   * Each Provider.get call happens once per injection. Whether the activity gets a shared or a
   * fresh repository depends on how the provider is bound.
   */
  @Override
  public void injectMembers(InformationActivity instance) {
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSadixRepository(instance, sadixRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
  }

  public static void injectCustomerRepository(InformationActivity instance,
      CustomerRepository customerRepository) {
    // This is a plain field write, so it only compiles while the field stays non-private.
    instance.customerRepository = customerRepository;
  }

  public static void injectSadixRepository(InformationActivity instance,
      SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }

  public static void injectAssetRepository(InformationActivity instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }
}
