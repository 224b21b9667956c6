/*
 * Fills the three injected fields of AchivementActivity from providers. The constructor, or the
 * static create, keeps the providers; injectMembers asks each for an instance in the order
 * executors, customer repository, sadix repository, and hands it to the matching static inject
 * method. Those methods assign the activity's package-private fields directly, which needs this
 * class in the same package as the activity.
 */
package com.braranex.sadix.activity;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.util.SadixExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchivementActivity_MembersInjector implements MembersInjector<AchivementActivity> {
    private final Provider<SadixExecutors> executorsProvider;
    private final Provider<CustomerRepository> customerRepositoryProvider;
    private final Provider<SadixRepository> sadixRepositoryProvider;

    public AchivementActivity_MembersInjector(Provider<SadixExecutors> executorsProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<SadixRepository> sadixRepositoryProvider) {
        this.executorsProvider = executorsProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.sadixRepositoryProvider = sadixRepositoryProvider;
    }

    public static MembersInjector<AchivementActivity> create(Provider<SadixExecutors> executorsProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<SadixRepository> sadixRepositoryProvider) {
        return new AchivementActivity_MembersInjector(executorsProvider, customerRepositoryProvider, sadixRepositoryProvider);
    }

    @Override
    public void injectMembers(AchivementActivity instance) {
        // Each call takes a fresh get() from every provider, so whether instances are shared
        // depends on each provider's scope.
        injectExecutors(instance, executorsProvider.get());
        injectCustomerRepository(instance, customerRepositoryProvider.get());
        injectSadixRepository(instance, sadixRepositoryProvider.get());
    }

    public static void injectExecutors(AchivementActivity instance, SadixExecutors executors) {
        instance.executors = executors;
    }

    public static void injectCustomerRepository(AchivementActivity instance,
            CustomerRepository customerRepository) {
        instance.customerRepository = customerRepository;
    }

    public static void injectSadixRepository(AchivementActivity instance,
            SadixRepository sadixRepository) {
        instance.sadixRepository = sadixRepository;
    }
}
