/*
 * Fills the four repository fields of LogDataActivity from Providers. The constructor or create
 * stores one Provider per repository. injectMembers then asks each Provider for an instance and
 * passes it to the matching static setter.
 */
package com.braranex.sadix;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogDataActivity_MembersInjector implements MembersInjector<LogDataActivity> {
    private final Provider<CustomerRepository> customerRepositoryProvider;
    private final Provider<SkuRepository> skuRepositoryProvider;
    private final Provider<SadixRepository> sadixRepositoryProvider;
    private final Provider<DiscountRepository> discountRepositoryProvider;

    public LogDataActivity_MembersInjector(Provider<CustomerRepository> customerRepositoryProvider,
                                           Provider<SkuRepository> skuRepositoryProvider,
                                           Provider<SadixRepository> sadixRepositoryProvider,
                                           Provider<DiscountRepository> discountRepositoryProvider) {
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.skuRepositoryProvider = skuRepositoryProvider;
        this.sadixRepositoryProvider = sadixRepositoryProvider;
        this.discountRepositoryProvider = discountRepositoryProvider;
    }

    public static MembersInjector<LogDataActivity> create(
            Provider<CustomerRepository> customerRepositoryProvider,
                                                          Provider<SkuRepository> skuRepositoryProvider,
                                                          Provider<SadixRepository> sadixRepositoryProvider,
                                                          Provider<DiscountRepository> discountRepositoryProvider) {
        return new LogDataActivity_MembersInjector(customerRepositoryProvider,skuRepositoryProvider, sadixRepositoryProvider, discountRepositoryProvider);
    }

    /**
     * get() is called once per repository on each injection, in the order customer, SKU, Sadix,
     * discount. Whether the instances are new or shared depends on each Provider.
     */
    @Override
    public void injectMembers(LogDataActivity instance) {
        injectCustomerRepository(instance,customerRepositoryProvider.get());
        injectSkuRepository(instance,skuRepositoryProvider.get());
        injectSadixRepository(instance, sadixRepositoryProvider.get());
        injectDiscountRepository(instance, discountRepositoryProvider.get());
    }

    /**
     * The setters write the activity's fields directly, which works because those fields have
     * package access and this class sits in the same package.
     */
    public static void injectCustomerRepository(LogDataActivity instance, CustomerRepository customerRepository) {
        instance.customerRepository = customerRepository;
    }
    public static void injectSkuRepository(LogDataActivity instance, SkuRepository skuRepository) {
        instance.skuRepository = skuRepository;
    }
    public static void injectSadixRepository(LogDataActivity instance, SadixRepository sadixRepository) {
        instance.sadixRepository = sadixRepository;
    }
    public static void injectDiscountRepository(LogDataActivity instance, DiscountRepository discountRepository) {
        instance.discountRepository = discountRepository;
    }
  
}
