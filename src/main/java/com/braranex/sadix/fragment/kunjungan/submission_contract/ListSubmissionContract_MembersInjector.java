/*
 * Injects four repositories into a ListSubmissionContract through Dagger providers. The
 * constructor and create keep the providers unchanged. At injection time, injectMembers resolves
 * the sadix, customer, sku and asset repositories in that order and hands each one to its own
 * static setter, which assigns the matching field on the instance. These direct assignments need
 * the fields to be at least package-visible in ListSubmissionContract, which lives in this same
 * package.
 */
package com.braranex.sadix.fragment.kunjungan.submission_contract;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListSubmissionContract_MembersInjector implements MembersInjector<ListSubmissionContract> {
    /**
     * Resolved lazily: one get() per field for every instance passed to injectMembers.
     */
    private final Provider<SadixRepository> sadixRepositoryProvider;

    private final Provider<CustomerRepository> customerRepositoryProvider;

    private final Provider<SkuRepository> skuRepositoryProvider;

    private final Provider<AssetRepository> assetRepositoryProvider;

    public ListSubmissionContract_MembersInjector(Provider<SadixRepository> sadixRepositoryProvider,
                                                  Provider<CustomerRepository> customerRepositoryProvider,
                                                  Provider<SkuRepository> skuRepositoryProvider,
                                                  Provider<AssetRepository> assetRepositoryProvider) {

        this.sadixRepositoryProvider = sadixRepositoryProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.skuRepositoryProvider = skuRepositoryProvider;
        this.assetRepositoryProvider = assetRepositoryProvider;

    }

    /**
     * Static entry point that returns the injector as a MembersInjector; it does no work beyond
     * calling the constructor.
     */
    public static MembersInjector<ListSubmissionContract> create(Provider<SadixRepository> sadixRepositoryProvider,
                                                                 Provider<CustomerRepository> customerRepositoryProvider,
                                                                 Provider<SkuRepository> skuRepositoryProvider,
                                                                 Provider<AssetRepository> assetRepositoryProvider) {

        return new ListSubmissionContract_MembersInjector(sadixRepositoryProvider,
                customerRepositoryProvider,
                skuRepositoryProvider,
                assetRepositoryProvider);
    }

    @Override
    public void injectMembers(ListSubmissionContract instance) {
        // If any provider throws from get(), the fields assigned before it stay set and those
        // after it are left untouched.
        injectSadixRepository(instance, sadixRepositoryProvider.get());
        injectCustomerRepository(instance, customerRepositoryProvider.get());
        injectSkuRepository(instance, skuRepositoryProvider.get());
        injectAssetRepository(instance, assetRepositoryProvider.get());
    }

    /**
     * Can be used on its own to set one field, for example to place a replacement repository on an
     * instance; the value is assigned without checks.
     */
    public static void injectSadixRepository(ListSubmissionContract instance, SadixRepository sadixRepository) {
        instance.sadixRepository = sadixRepository;
    }

    public static void injectCustomerRepository(ListSubmissionContract instance, CustomerRepository customerRepository) {
        instance.customerRepository = customerRepository;
    }

    public static void injectSkuRepository(ListSubmissionContract instance, SkuRepository skuRepository) {
        instance.skuRepository = skuRepository;
    }

    public static void injectAssetRepository(ListSubmissionContract instance, AssetRepository assetRepository) {
        instance.assetRepository = assetRepository;
    }


}
