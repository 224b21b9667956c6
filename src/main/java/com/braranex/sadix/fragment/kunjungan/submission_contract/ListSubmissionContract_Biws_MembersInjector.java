/*
 * Copies four repositories from their Dagger providers into the matching fields of a
 * ListSubmissionContract_Biws instance. The create method and the constructor only store the
 * providers. injectMembers asks each provider for a value at the moment of injection, in the fixed
 * order sadix, customer, sku, asset, and passes each value to its own static setter. The setters
 * write the fields directly, which works because those fields are not private and both classes
 * share a package.
 */
package com.braranex.sadix.fragment.kunjungan.submission_contract;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListSubmissionContract_Biws_MembersInjector implements MembersInjector<ListSubmissionContract_Biws> {
    /**
     * The provider is held rather than resolved at construction, so each injectMembers call gets
     * its value from get() at that time. Whether that is a new or a shared repository depends on
     * the binding's scope.
     */
    private final Provider<SadixRepository> sadixRepositoryProvider;

    private final Provider<CustomerRepository> customerRepositoryProvider;

    private final Provider<SkuRepository> skuRepositoryProvider;

    private final Provider<AssetRepository> assetRepositoryProvider;

    public ListSubmissionContract_Biws_MembersInjector(Provider<SadixRepository> sadixRepositoryProvider,
                                                       Provider<CustomerRepository> customerRepositoryProvider,
                                                       Provider<SkuRepository> skuRepositoryProvider,
                                                       Provider<AssetRepository> assetRepositoryProvider) {

        this.sadixRepositoryProvider = sadixRepositoryProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.skuRepositoryProvider = skuRepositoryProvider;
        this.assetRepositoryProvider = assetRepositoryProvider;

    }

    public static MembersInjector<ListSubmissionContract_Biws> create(Provider<SadixRepository> sadixRepositoryProvider,
                                                                      Provider<CustomerRepository> customerRepositoryProvider,
                                                                      Provider<SkuRepository> skuRepositoryProvider,
                                                                      Provider<AssetRepository> assetRepositoryProvider) {

        // Does the same as the constructor; the static factory lets callers obtain the injector
        // typed as the MembersInjector interface.
        return new ListSubmissionContract_Biws_MembersInjector(sadixRepositoryProvider,
                customerRepositoryProvider,
                skuRepositoryProvider,
                assetRepositoryProvider);
    }

    @Override
    public void injectMembers(ListSubmissionContract_Biws instance) {
        // Each get() runs once per injected instance, so injecting two fragments calls each
        // provider twice.
        injectSadixRepository(instance, sadixRepositoryProvider.get());
        injectCustomerRepository(instance, customerRepositoryProvider.get());
        injectSkuRepository(instance, skuRepositoryProvider.get());
        injectAssetRepository(instance, assetRepositoryProvider.get());
    }

    /**
     * Public and static, so a single field can be set without holding an injector. There is no
     * null check, so a null value is stored as it is.
     */
    public static void injectSadixRepository(ListSubmissionContract_Biws instance, SadixRepository sadixRepository) {
        instance.sadixRepository = sadixRepository;
    }

    public static void injectCustomerRepository(ListSubmissionContract_Biws instance, CustomerRepository customerRepository) {
        instance.customerRepository = customerRepository;
    }

    public static void injectSkuRepository(ListSubmissionContract_Biws instance, SkuRepository skuRepository) {
        instance.skuRepository = skuRepository;
    }

    public static void injectAssetRepository(ListSubmissionContract_Biws instance, AssetRepository assetRepository) {
        instance.assetRepository = assetRepository;
    }


}
