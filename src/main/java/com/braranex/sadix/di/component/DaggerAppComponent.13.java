package com.braranex.sadix.di.component;

import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.KunjunganActivity_MembersInjector;
import com.braranex.sadix.LoginActivity;
import com.braranex.sadix.LoginActivity_MembersInjector;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.MenuUtamaActivity_MembersInjector;
import com.braranex.sadix.SadixApplication;
import com.braranex.sadix.activity.advanceorder.AdvanceSKUSearchActivity;
import com.braranex.sadix.activity.advanceorder.DetailSkuForQuotationActivity;
import com.braranex.sadix.activity.advanceorder.DetailSkuForQuotationActivity_MembersInjector;
import com.braranex.sadix.activity.advanceorder.ResultAdvanceSKUSearchActivity;
import com.braranex.sadix.activity.advanceorder.ResultAdvanceSKUSearchActivity_MembersInjector;
import com.braranex.sadix.activity.customer.AllCustomerActivity;
import com.braranex.sadix.activity.customer.AllCustomerActivity_MembersInjector;
import com.braranex.sadix.activity.customer.DetailCustomerActivity;
import com.braranex.sadix.activity.customer.DetailCustomerActivity_MembersInjector;
import com.braranex.sadix.activity.order.DetailSkuActivity;
import com.braranex.sadix.activity.order.DetailSkuActivity_MembersInjector;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.di.BuildersModule_BindAllCustomerActivity;
import com.braranex.sadix.di.BuildersModule_BindDetailCustomerActivity;
import com.braranex.sadix.di.BuildersModule_BindDetailSkuQuoActivity;
import com.braranex.sadix.di.BuildersModule_BindLoginActivity;
import com.braranex.sadix.di.BuildersModule_BindMenuActivity;
import com.braranex.sadix.di.BuildersModule_BindSearchAdvanceActivity;
import com.braranex.sadix.di.BuildersModule_BindSearchResultActivity;
import com.braranex.sadix.di.BuildersModule_BindSkuDetailActivity;
import com.braranex.sadix.di.BuildersModule_BindVisitActivity;
import com.braranex.sadix.di.module.AppModule;
import com.braranex.sadix.di.module.AppModule_ProvidesExecutorsFactory;
import com.braranex.sadix.di.module.DatabaseModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app. Every activity subcomponent below is an inner class that reads its
 * dependencies from the providers and the AppModule held by this instance, so those fields must be
 * set before any activity is injected.
 */
public final class DaggerAppComponent implements AppComponent {
    private AppModule appModule;
    private SadixApplication application;
    private Provider<AssetRepository> assetRepositoryProvider;
    private Provider<DiscountRepository> discountRepositoryProvider;
    private Provider<SadixRepository> sadixRepositoryProvider;
    private Provider<SkuRepository> skuRepositoryProvider;
    /**
     * Every activity subcomponent below, login included, pulls a CustomerRepository from this
     * provider.
     */
    private Provider<CustomerRepository> provideCustomerRepoProvider;

    /**
     * Builder for the root component. Only the application is required. Both modules have no
     * setter here, so build() always creates them with their no-argument constructors.
     */
    private static final class Builder implements AppComponent.Builder {
        private AppModule appModule;
        private DatabaseModule databaseModule;
        private SadixApplication application;

        /**
         * A null is rejected at the call, because Preconditions.checkNotNull throws
         * NullPointerException. The stored field is therefore null only if this method was never
         * called.
         */
        public DaggerAppComponent.Builder application(SadixApplication application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * Default modules are filled in before the application check. Omitting application(...)
         * fails here with IllegalStateException, and the message carries the SadixApplication
         * canonical name.
         */
        public AppComponent build() {
            if (this.appModule == null) {
                this.appModule = new AppModule();
            }

            if (this.databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }

            if (this.application == null) {
                throw new IllegalStateException(SadixApplication.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent(this);
            }
        }
    }

    /**
     * Injector for AllCustomerActivity. It gives the activity executors plus the customer, sadix
     * and asset repositories.
     */
    private final class AllCustomerActivitySubcomponentImpl implements BuildersModule_BindAllCustomerActivity.AllCustomerActivitySubcomponent {
        /**
         * The builder's seed only gates build(). The constructor keeps nothing, and injection acts
         * on whatever instance is passed to inject().
         */
        private AllCustomerActivitySubcomponentImpl(DaggerAppComponent.AllCustomerActivitySubcomponentBuilder builder) {
        }

        public void inject(AllCustomerActivity instance) {
            this.injectAllCustomerActivity(instance);
        }

        /**
         * Fields are assigned one after another in this order. If a provider's get() throws, the
         * fields before it stay set on the activity and the rest stay unset.
         */
        private AllCustomerActivity injectAllCustomerActivity(AllCustomerActivity instance) {
            // Executors come from calling the AppModule provides method directly on each
            // injection, not from a cached Provider. Whether activities share one executor set
            // therefore depends on that method.
            AllCustomerActivity_MembersInjector.injectExecutors(instance, AppModule_ProvidesExecutorsFactory.proxyProvidesExecutors(DaggerAppComponent.this.appModule));
            AllCustomerActivity_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) DaggerAppComponent.this.provideCustomerRepoProvider.get());
            AllCustomerActivity_MembersInjector.injectSadixRepository(instance, (SadixRepository) DaggerAppComponent.this.sadixRepositoryProvider.get());
            AllCustomerActivity_MembersInjector.injectAssetRepository(instance, (AssetRepository) DaggerAppComponent.this.assetRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the AllCustomerActivity subcomponent. seedInstance(...) must be called before
     * build().
     */
    private final class AllCustomerActivitySubcomponentBuilder extends BuildersModule_BindAllCustomerActivity.AllCustomerActivitySubcomponent.Builder {
        private AllCustomerActivity seedInstance;

        public BuildersModule_BindAllCustomerActivity.AllCustomerActivitySubcomponent build() {
            // A missing seed makes build() throw IllegalStateException naming the activity class.
            // A null seed never gets this far, since seedInstance refuses it with
            // NullPointerException.
            if (this.seedInstance == null) {
                throw new IllegalStateException(AllCustomerActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.AllCustomerActivitySubcomponentImpl(this);
            }
        }

        /**
         * Each call replaces the previous seed.
         */
        public void seedInstance(AllCustomerActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injector for DetailCustomerActivity. It supplies the sadix, customer and asset repositories
     * and no executors.
     */
    private final class DetailCustomerActivitySubcomponentImpl implements BuildersModule_BindDetailCustomerActivity.DetailCustomerActivitySubcomponent {
        private DetailCustomerActivitySubcomponentImpl(DaggerAppComponent.DetailCustomerActivitySubcomponentBuilder builder) {
        }

        public void inject(DetailCustomerActivity instance) {
            this.injectDetailCustomerActivity(instance);
        }

        /**
         * Same partial-failure rule as the other injectors: fields before a throwing provider
         * remain set.
         */
        private DetailCustomerActivity injectDetailCustomerActivity(DetailCustomerActivity instance) {
            DetailCustomerActivity_MembersInjector.injectSadixRepository(instance, (SadixRepository) DaggerAppComponent.this.sadixRepositoryProvider.get());
            DetailCustomerActivity_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) DaggerAppComponent.this.provideCustomerRepoProvider.get());
            DetailCustomerActivity_MembersInjector.injectAssetRepository(instance, (AssetRepository) DaggerAppComponent.this.assetRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the DetailCustomerActivity subcomponent. It follows the same seed rule: null is
     * refused at once, and build() without a seed throws IllegalStateException.
     */
    private final class DetailCustomerActivitySubcomponentBuilder extends BuildersModule_BindDetailCustomerActivity.DetailCustomerActivitySubcomponent.Builder {
        private DetailCustomerActivity seedInstance;

        public BuildersModule_BindDetailCustomerActivity.DetailCustomerActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(DetailCustomerActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.DetailCustomerActivitySubcomponentImpl(this);
            }
        }

        public void seedInstance(DetailCustomerActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injector for KunjunganActivity. It takes all five repositories but no executors.
     */
    private final class KunjunganActivitySubcomponentImpl implements BuildersModule_BindVisitActivity.KunjunganActivitySubcomponent {
        private KunjunganActivitySubcomponentImpl(DaggerAppComponent.KunjunganActivitySubcomponentBuilder builder) {
        }

        public void inject(KunjunganActivity instance) {
            this.injectKunjunganActivity(instance);
        }

        /**
         * The discount and asset repositories are requested last, so a failure in an earlier
         * provider leaves them unset.
         */
        private KunjunganActivity injectKunjunganActivity(KunjunganActivity instance) {
            KunjunganActivity_MembersInjector.injectSadixRepository(instance, (SadixRepository) DaggerAppComponent.this.sadixRepositoryProvider.get());
            KunjunganActivity_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) DaggerAppComponent.this.provideCustomerRepoProvider.get());
            KunjunganActivity_MembersInjector.injectSkuRepository(instance, (SkuRepository) DaggerAppComponent.this.skuRepositoryProvider.get());
            KunjunganActivity_MembersInjector.injectDiscountRepository(instance, (DiscountRepository) DaggerAppComponent.this.discountRepositoryProvider.get());
            KunjunganActivity_MembersInjector.injectAssetRepository(instance, (AssetRepository) DaggerAppComponent.this.assetRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the KunjunganActivity subcomponent, with the same seed rule as the others.
     */
    private final class KunjunganActivitySubcomponentBuilder extends BuildersModule_BindVisitActivity.KunjunganActivitySubcomponent.Builder {
        private KunjunganActivity seedInstance;

        public BuildersModule_BindVisitActivity.KunjunganActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(KunjunganActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.KunjunganActivitySubcomponentImpl(this);
            }
        }

        public void seedInstance(KunjunganActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injector for DetailSkuActivity. It receives the customer, SKU, discount and sadix
     * repositories.
     */
    private final class DetailSkuActivitySubcomponentImpl implements BuildersModule_BindSkuDetailActivity.DetailSkuActivitySubcomponent {
        private DetailSkuActivitySubcomponentImpl(DaggerAppComponent.DetailSkuActivitySubcomponentBuilder builder) {
        }

        public void inject(DetailSkuActivity instance) {
            this.injectDetailSkuActivity(instance);
        }

        private DetailSkuActivity injectDetailSkuActivity(DetailSkuActivity instance) {
            DetailSkuActivity_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) DaggerAppComponent.this.provideCustomerRepoProvider.get());
            DetailSkuActivity_MembersInjector.injectSkuRepository(instance, (SkuRepository) DaggerAppComponent.this.skuRepositoryProvider.get());
            DetailSkuActivity_MembersInjector.injectDiscountRepository(instance, (DiscountRepository) DaggerAppComponent.this.discountRepositoryProvider.get());
            DetailSkuActivity_MembersInjector.injectSadixRepository(instance, (SadixRepository) DaggerAppComponent.this.sadixRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the DetailSkuActivity subcomponent. A seed is required before build().
     */
    private final class DetailSkuActivitySubcomponentBuilder extends BuildersModule_BindSkuDetailActivity.DetailSkuActivitySubcomponent.Builder {
        private DetailSkuActivity seedInstance;

        public BuildersModule_BindSkuDetailActivity.DetailSkuActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(DetailSkuActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.DetailSkuActivitySubcomponentImpl(this);
            }
        }

        public void seedInstance(DetailSkuActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injector for ResultAdvanceSKUSearchActivity. It only needs the customer and SKU
     * repositories.
     */
    private final class ResultAdvanceSKUSearchActivitySubcomponentImpl implements BuildersModule_BindSearchResultActivity.ResultAdvanceSKUSearchActivitySubcomponent {
        private ResultAdvanceSKUSearchActivitySubcomponentImpl(DaggerAppComponent.ResultAdvanceSKUSearchActivitySubcomponentBuilder builder) {
        }

        public void inject(ResultAdvanceSKUSearchActivity instance) {
            this.injectResultAdvanceSKUSearchActivity(instance);
        }

        private ResultAdvanceSKUSearchActivity injectResultAdvanceSKUSearchActivity(ResultAdvanceSKUSearchActivity instance) {
            ResultAdvanceSKUSearchActivity_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) DaggerAppComponent.this.provideCustomerRepoProvider.get());
            ResultAdvanceSKUSearchActivity_MembersInjector.injectSkuRepository(instance, (SkuRepository) DaggerAppComponent.this.skuRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the ResultAdvanceSKUSearchActivity subcomponent. A seed is required before
     * build().
     */
    private final class ResultAdvanceSKUSearchActivitySubcomponentBuilder extends BuildersModule_BindSearchResultActivity.ResultAdvanceSKUSearchActivitySubcomponent.Builder {
        private ResultAdvanceSKUSearchActivity seedInstance;

        public BuildersModule_BindSearchResultActivity.ResultAdvanceSKUSearchActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(ResultAdvanceSKUSearchActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.ResultAdvanceSKUSearchActivitySubcomponentImpl(this);
            }
        }

        public void seedInstance(ResultAdvanceSKUSearchActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injector for DetailSkuForQuotationActivity. It takes the same two repositories as the search
     * result screen.
     */
    private final class DetailSkuForQuotationActivitySubcomponentImpl implements BuildersModule_BindDetailSkuQuoActivity.DetailSkuForQuotationActivitySubcomponent {
        private DetailSkuForQuotationActivitySubcomponentImpl(DaggerAppComponent.DetailSkuForQuotationActivitySubcomponentBuilder builder) {
        }

        public void inject(DetailSkuForQuotationActivity instance) {
            this.injectDetailSkuForQuotationActivity(instance);
        }

        private DetailSkuForQuotationActivity injectDetailSkuForQuotationActivity(DetailSkuForQuotationActivity instance) {
            DetailSkuForQuotationActivity_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) DaggerAppComponent.this.provideCustomerRepoProvider.get());
            DetailSkuForQuotationActivity_MembersInjector.injectSkuRepository(instance, (SkuRepository) DaggerAppComponent.this.skuRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the DetailSkuForQuotationActivity subcomponent. A seed is required before
     * build().
     */
    private final class DetailSkuForQuotationActivitySubcomponentBuilder extends BuildersModule_BindDetailSkuQuoActivity.DetailSkuForQuotationActivitySubcomponent.Builder {
        private DetailSkuForQuotationActivity seedInstance;

        public BuildersModule_BindDetailSkuQuoActivity.DetailSkuForQuotationActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(DetailSkuForQuotationActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.DetailSkuForQuotationActivitySubcomponentImpl(this);
            }
        }

        public void seedInstance(DetailSkuForQuotationActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the AdvanceSKUSearchActivity subcomponent. It follows the same seed rule and
     * passes itself to the subcomponent constructor like the other builders.
     */
    private final class AdvanceSKUSearchActivitySubcomponentBuilder extends BuildersModule_BindSearchAdvanceActivity.AdvanceSKUSearchActivitySubcomponent.Builder {
        private AdvanceSKUSearchActivity seedInstance;

        public BuildersModule_BindSearchAdvanceActivity.AdvanceSKUSearchActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(AdvanceSKUSearchActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.AdvanceSKUSearchActivitySubcomponentImpl(this);
            }
        }

        public void seedInstance(AdvanceSKUSearchActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injector for LoginActivity. It supplies the sadix, customer and SKU repositories plus
     * executors.
     */
    private final class LoginActivitySubcomponentImpl implements BuildersModule_BindLoginActivity.LoginActivitySubcomponent {
        private LoginActivitySubcomponentImpl(DaggerAppComponent.LoginActivitySubcomponentBuilder builder) {
        }

        public void inject(LoginActivity instance) {
            this.injectLoginActivity(instance);
        }

        /**
         * Executors are set third, between repositories. If the SKU provider throws, the executors
         * are already in place.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            LoginActivity_MembersInjector.injectSadixRepository(instance, (SadixRepository) DaggerAppComponent.this.sadixRepositoryProvider.get());
            LoginActivity_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) DaggerAppComponent.this.provideCustomerRepoProvider.get());
            LoginActivity_MembersInjector.injectExecutors(instance, AppModule_ProvidesExecutorsFactory.proxyProvidesExecutors(DaggerAppComponent.this.appModule));
            LoginActivity_MembersInjector.injectSkuRepository(instance, (SkuRepository) DaggerAppComponent.this.skuRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the LoginActivity subcomponent. A seed is required before build().
     */
    private final class LoginActivitySubcomponentBuilder extends BuildersModule_BindLoginActivity.LoginActivitySubcomponent.Builder {
        private LoginActivity seedInstance;

        public BuildersModule_BindLoginActivity.LoginActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.LoginActivitySubcomponentImpl(this);
            }
        }

        public void seedInstance(LoginActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injector for MenuUtamaActivity. It takes the widest set: all five repositories and
     * executors.
     */
    private final class MenuUtamaActivitySubcomponentImpl implements BuildersModule_BindMenuActivity.MenuUtamaActivitySubcomponent {
        private MenuUtamaActivitySubcomponentImpl(DaggerAppComponent.MenuUtamaActivitySubcomponentBuilder builder) {
        }

        public void inject(MenuUtamaActivity instance) {
            this.injectMenuUtamaActivity(instance);
        }

        private MenuUtamaActivity injectMenuUtamaActivity(MenuUtamaActivity instance) {
            MenuUtamaActivity_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) DaggerAppComponent.this.provideCustomerRepoProvider.get());
            MenuUtamaActivity_MembersInjector.injectSadixRepository(instance, (SadixRepository) DaggerAppComponent.this.sadixRepositoryProvider.get());
            MenuUtamaActivity_MembersInjector.injectSkuRepository(instance, (SkuRepository) DaggerAppComponent.this.skuRepositoryProvider.get());
            MenuUtamaActivity_MembersInjector.injectDiscountRepository(instance, (DiscountRepository) DaggerAppComponent.this.discountRepositoryProvider.get());
            MenuUtamaActivity_MembersInjector.injectAssetRepository(instance, (AssetRepository) DaggerAppComponent.this.assetRepositoryProvider.get());
            // Executors are set last here, so any repository provider failure leaves them unset.
            MenuUtamaActivity_MembersInjector.injectExecutors(instance, AppModule_ProvidesExecutorsFactory.proxyProvidesExecutors(DaggerAppComponent.this.appModule));
            return instance;
        }
    }

    /**
     * Builder for the MenuUtamaActivity subcomponent. A seed is required before build().
     */
    private final class MenuUtamaActivitySubcomponentBuilder extends BuildersModule_BindMenuActivity.MenuUtamaActivitySubcomponent.Builder {
        private MenuUtamaActivity seedInstance;

        public BuildersModule_BindMenuActivity.MenuUtamaActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(MenuUtamaActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.MenuUtamaActivitySubcomponentImpl(this);
            }
        }

        public void seedInstance(MenuUtamaActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

}
