/*
 * Copies five repository instances from their providers into the matching package-private fields
 * of LogDataSubmissionActivity. create wraps the providers, and injectMembers asks each provider
 * once per call and stores each result through the static inject methods. Those methods can also
 * set a single field on their own. The activity reads these fields in onCreate when it builds its
 * view-model factory, so injectMembers has to run on an instance before that point.
 */
package com.braranex.sadix.LogData.LogDataSubmission;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogDataSubmissionActivity_MembersInjector implements MembersInjector<LogDataSubmissionActivity> {
    /**
     * There is one provider per activity field; whether get returns a shared or a new instance
     * depends on the provider.
     */
    private final Provider<SadixRepository> sadixRepositoryProvider;
    private final Provider<CustomerRepository> customerRepositoryProvider;
    private final Provider<SkuRepository> skuRepositoryProvider;
    private final Provider<AssetRepository> assetRepositoryProvider;
    private final Provider<DiscountRepository> discountRepositoryProvider;

    public LogDataSubmissionActivity_MembersInjector(Provider<SadixRepository> sadixRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<SkuRepository> skuRepositoryProvider, Provider<AssetRepository> assetRepositoryProvider, Provider<DiscountRepository> discountRepositoryProvider) {
        this.sadixRepositoryProvider = sadixRepositoryProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.skuRepositoryProvider = skuRepositoryProvider;
        this.assetRepositoryProvider = assetRepositoryProvider;
        this.discountRepositoryProvider = discountRepositoryProvider;
    }

    public static MembersInjector<LogDataSubmissionActivity> create(Provider<SadixRepository> sadixRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<SkuRepository> skuRepositoryProvider, Provider<AssetRepository> assetRepositoryProvider, Provider<DiscountRepository> discountRepositoryProvider) {
        return new LogDataSubmissionActivity_MembersInjector(sadixRepositoryProvider, customerRepositoryProvider, skuRepositoryProvider, assetRepositoryProvider, discountRepositoryProvider);
    }

    @Override
    public void injectMembers(LogDataSubmissionActivity instance) {
        // Each provider is asked once per injected activity, in the order sadix, customer, sku,
        // asset, discount.
        injectSadixRepository(instance, sadixRepositoryProvider.get());
        injectCustomerRepository(instance, customerRepositoryProvider.get());
        injectSkuRepository(instance, skuRepositoryProvider.get());
        injectAssetRepository(instance, assetRepositoryProvider.get());
        injectDiscountRepository(instance, discountRepositoryProvider.get());
    }

    /**
     * Writes the field directly, which needs the activity's fields to be visible within the
     * package rather than private.
     */
    public static void injectSadixRepository(LogDataSubmissionActivity instance, SadixRepository sadixRepository) {
        instance.sadixRepository = sadixRepository;
    }

    public static void injectCustomerRepository(LogDataSubmissionActivity instance, CustomerRepository customerRepository) {
        instance.customerRepository = customerRepository;
    }

    public static void injectSkuRepository(LogDataSubmissionActivity instance, SkuRepository skuRepository) {
        instance.skuRepository = skuRepository;
    }

    public static void injectAssetRepository(LogDataSubmissionActivity instance, AssetRepository assetRepository) {
        instance.assetRepository = assetRepository;
    }

    public static void injectDiscountRepository(LogDataSubmissionActivity instance, DiscountRepository discountRepository) {
        instance.discountRepository = discountRepository;
    }
}
