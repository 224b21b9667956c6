/*
 * Fills the two injected repository fields of BrandingActivity from providers. The providers are
 * kept at construction, directly or through create; injectMembers takes one instance from each,
 * customer repository first, then sadix repository, and passes it to the static method that
 * assigns the activity's package-private field. The static methods can also set a single field on
 * their own.
 */
package com.braranex.sadix.activity;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandingActivity_MembersInjector implements MembersInjector<BrandingActivity> {
    private final Provider<CustomerRepository> customerRepositoryProvider;
    private final Provider<SadixRepository> sadixRepositoryProvider;

    public BrandingActivity_MembersInjector(Provider<CustomerRepository> customerRepositoryProvider, Provider<SadixRepository> sadixRepositoryProvider) {
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.sadixRepositoryProvider = sadixRepositoryProvider;
    }

    public static MembersInjector<BrandingActivity> create(Provider<CustomerRepository> customerRepositoryProvider, Provider<SadixRepository> sadixRepositoryProvider) {
        return new BrandingActivity_MembersInjector(customerRepositoryProvider, sadixRepositoryProvider);
    }

    @Override
    public void injectMembers(BrandingActivity instance) {
        injectCustomerRepository(instance, customerRepositoryProvider.get());
        injectSadixRepository(instance, sadixRepositoryProvider.get());
    }

    public static void injectCustomerRepository(BrandingActivity instance,
            CustomerRepository customerRepository) {
        instance.customerRepository = customerRepository;
    }

    public static void injectSadixRepository(BrandingActivity instance,
            SadixRepository sadixRepository) {
        instance.sadixRepository = sadixRepository;
    }
}
