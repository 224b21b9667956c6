package com.braranex.sadix.di.component;

import com.braranex.sadix.LogDataActivity;
import com.braranex.sadix.LogDataActivity_MembersInjector;
import com.braranex.sadix.LogDataCustomerActivity;
import com.braranex.sadix.LogDataCustomerActivity_MembersInjector;
import com.braranex.sadix.LogGPSActivity;
import com.braranex.sadix.LogGPSActivity_MembersInjector;
import com.braranex.sadix.LogSalesTargetActivity;
import com.braranex.sadix.LogSalesTargetActivity_MembersInjector;
import com.braranex.sadix.activity.ScheduleActivity;
import com.braranex.sadix.activity.ScheduleActivity_MembersInjector;
import com.braranex.sadix.activity.advanceorder.AdvanceSKUSearchActivity;
import com.braranex.sadix.activity.advanceorder.AdvanceSKUSearchActivity_MembersInjector;
import com.braranex.sadix.activity.advanceorder.DirectOrderQuotationActivity;
import com.braranex.sadix.activity.advanceorder.DirectOrderQuotationActivity_MembersInjector;
import com.braranex.sadix.activity.customer.OrderHistoryActivity;
import com.braranex.sadix.activity.customer.OrderHistoryActivity_MembersInjector;
import com.braranex.sadix.activity.log.LogMenuActivity;
import com.braranex.sadix.activity.noo.MainEditCustomerActivity;
import com.braranex.sadix.activity.noo.MainEditCustomerActivity_MembersInjector;
import com.braranex.sadix.activity.noo.NewCustomerNOOActivity;
import com.braranex.sadix.activity.noo.NewCustomerNOOActivity_MembersInjector;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.camera.CameraActivity_MembersInjector;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.di.BuildersModule_BindCameraActivity;
import com.braranex.sadix.di.BuildersModule_BindDirectOrderQuotation;
import com.braranex.sadix.di.BuildersModule_BindEditorCustomerActivity;
import com.braranex.sadix.di.BuildersModule_BindLogDataActivity;
import com.braranex.sadix.di.BuildersModule_BindLogDataCustomerActivity;
import com.braranex.sadix.di.BuildersModule_BindLogGpsActivity;
import com.braranex.sadix.di.BuildersModule_BindLogMenuActivity;
import com.braranex.sadix.di.BuildersModule_BindLogSalesTargetActivity;
import com.braranex.sadix.di.BuildersModule_BindMainEditCustomerActivity;
import com.braranex.sadix.di.BuildersModule_BindOrderHistoryActivity;
import com.braranex.sadix.di.BuildersModule_BindScheduledActivity;
import com.braranex.sadix.di.BuildersModule_BindSearchAdvanceActivity;
import com.braranex.sadix.di.module.AppModule;
import com.braranex.sadix.di.module.AppModule_ProvidesExecutorsFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for AppComponent. Each activity gets a builder that must be seeded with its activity
 * and an implementation whose inject() fills that activity's fields from the providers below.
 * Every field is filled anew on each inject() call.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Used directly by ScheduleActivity injection. The module method is called on every injection
     * with no Provider in between, so appModule must be assigned before any ScheduleActivity is
     * injected.
     */
    private AppModule appModule;

    /**
     * The repository providers are shared by every subcomponent in this class. Each inject() calls
     * get() once per field. Whether two activities receive the same repository object is up to the
     * provider, not to this class.
     */
    private Provider<AssetRepository> assetRepositoryProvider;

    private Provider<DiscountRepository> discountRepositoryProvider;

    private Provider<CustomerRepository> provideCustomerRepoProvider;

    private Provider<SadixRepository> sadixRepositoryProvider;

    private Provider<SkuRepository> skuRepositoryProvider;

    /**
     * The pattern here is repeated for every activity. seedInstance() must be called with a
     * non-null activity before build(), or build() throws.
     */
    private final class LogMenuActivitySubcomponentBuilder extends BuildersModule_BindLogMenuActivity.LogMenuActivitySubcomponent.Builder {
        private LogMenuActivity seedInstance;

        @Override
        public BuildersModule_BindLogMenuActivity.LogMenuActivitySubcomponent build() {
            // Fails early instead of building a subcomponent with no seed. For example, the
            // message reads "com.braranex.sadix.activity.log.LogMenuActivity must be set".
            // getCanonicalName() gives the package-qualified name.
            if (seedInstance == null) {
                throw new IllegalStateException(LogMenuActivity.class.getCanonicalName() + " must be set");
            }
            return new LogMenuActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LogMenuActivity instance) {
            // A null argument throws NullPointerException here, at the seeding call. Otherwise it
            // would only surface later as the IllegalStateException in build().
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * The constructor keeps nothing from the builder, so the seeded activity is not stored.
     * inject() works only on the activity passed to it.
     */
    private final class LogDataActivitySubcomponentImpl implements BuildersModule_BindLogDataActivity.LogDataActivitySubcomponent {
        private LogDataActivitySubcomponentImpl(LogDataActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(LogDataActivity activity) {
            injectLogDataActivity(activity);
        }

        /**
         * Fields are set in the order of the calls below. If a provider's get() throws, the fields
         * set before it stay set and the later ones stay unset. The returned instance is ignored
         * by inject().
         */
        private LogDataActivity injectLogDataActivity(LogDataActivity instance) {
            LogDataActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
            LogDataActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
            LogDataActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
            LogDataActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * build() is only reachable after a non-null seedInstance(LogDataActivity). Calling
     * seedInstance() twice keeps the last activity.
     */
    private final class LogDataActivitySubcomponentBuilder extends BuildersModule_BindLogDataActivity.LogDataActivitySubcomponent.Builder {
        private LogDataActivity seedInstance;

        @Override
        public BuildersModule_BindLogDataActivity.LogDataActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(LogDataActivity.class.getCanonicalName() + " must be set");
            }
            return new LogDataActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LogDataActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Needs the Sadix, customer and SKU repositories but not the discount one.
     */
    private final class LogSalesTargetActivitySubcomponentImpl implements BuildersModule_BindLogSalesTargetActivity.LogSalesTargetActivitySubcomponent {
        private LogSalesTargetActivitySubcomponentImpl(LogSalesTargetActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(LogSalesTargetActivity activity) {
            injectLogSalesTargetActivity(activity);
        }

        private LogSalesTargetActivity injectLogSalesTargetActivity(LogSalesTargetActivity instance) {
            // The activity's field named "repository" receives the SadixRepository.
            LogSalesTargetActivity_MembersInjector.injectRepository(instance, sadixRepositoryProvider.get());
            LogSalesTargetActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
            LogSalesTargetActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
            return instance;
        }
    }

    private final class LogSalesTargetActivitySubcomponentBuilder extends BuildersModule_BindLogSalesTargetActivity.LogSalesTargetActivitySubcomponent.Builder {
        private LogSalesTargetActivity seedInstance;

        @Override
        public BuildersModule_BindLogSalesTargetActivity.LogSalesTargetActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(LogSalesTargetActivity.class.getCanonicalName() + " must be set");
            }
            return new LogSalesTargetActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LogSalesTargetActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class LogGPSActivitySubcomponentImpl implements BuildersModule_BindLogGpsActivity.LogGPSActivitySubcomponent {
        private LogGPSActivitySubcomponentImpl(LogGPSActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(LogGPSActivity activity) {
            injectLogGPSActivity(activity);
        }

        /**
         * Only the SadixRepository is needed here. The other providers are never touched for this
         * activity.
         */
        private LogGPSActivity injectLogGPSActivity(LogGPSActivity instance) {
            LogGPSActivity_MembersInjector.injectRepository(instance, sadixRepositoryProvider.get());
            return instance;
        }
    }

    private final class LogGPSActivitySubcomponentBuilder extends BuildersModule_BindLogGpsActivity.LogGPSActivitySubcomponent.Builder {
        private LogGPSActivity seedInstance;

        @Override
        public BuildersModule_BindLogGpsActivity.LogGPSActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(LogGPSActivity.class.getCanonicalName() + " must be set");
            }
            return new LogGPSActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LogGPSActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class LogDataCustomerActivitySubcomponentImpl implements BuildersModule_BindLogDataCustomerActivity.LogDataCustomerActivitySubcomponent {
        private LogDataCustomerActivitySubcomponentImpl(LogDataCustomerActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(LogDataCustomerActivity activity) {
            injectLogDataCustomerActivity(activity);
        }

        /**
         * Customer and Sadix repositories only. Changing which repositories this activity declares
         * means changing these calls to match.
         */
        private LogDataCustomerActivity injectLogDataCustomerActivity(LogDataCustomerActivity instance) {
            LogDataCustomerActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
            LogDataCustomerActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
            return instance;
        }
    }

    private final class LogDataCustomerActivitySubcomponentBuilder extends BuildersModule_BindLogDataCustomerActivity.LogDataCustomerActivitySubcomponent.Builder {
        private LogDataCustomerActivity seedInstance;

        @Override
        public BuildersModule_BindLogDataCustomerActivity.LogDataCustomerActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(LogDataCustomerActivity.class.getCanonicalName() + " must be set");
            }
            return new LogDataCustomerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LogDataCustomerActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * The camera screen receives only the SadixRepository, through the field the injector calls
     * "repository".
     */
    private final class CameraActivitySubcomponentImpl implements BuildersModule_BindCameraActivity.CameraActivitySubcomponent {
        private CameraActivitySubcomponentImpl(CameraActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(CameraActivity activity) {
            injectCameraActivity(activity);
        }

        private CameraActivity injectCameraActivity(CameraActivity instance) {
            // The same SadixRepository provider feeds the GPS, sales target and camera
            // "repository" fields.
            CameraActivity_MembersInjector.injectRepository(instance, sadixRepositoryProvider.get());
            return instance;
        }
    }

    private final class CameraActivitySubcomponentBuilder extends BuildersModule_BindCameraActivity.CameraActivitySubcomponent.Builder {
        private CameraActivity seedInstance;

        @Override
        public BuildersModule_BindCameraActivity.CameraActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CameraActivity.class.getCanonicalName() + " must be set");
            }
            return new CameraActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CameraActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class MainEditCustomerActivitySubcomponentImpl implements BuildersModule_BindMainEditCustomerActivity.MainEditCustomerActivitySubcomponent {
        private MainEditCustomerActivitySubcomponentImpl(MainEditCustomerActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(MainEditCustomerActivity activity) {
            injectMainEditCustomerActivity(activity);
        }

        private MainEditCustomerActivity injectMainEditCustomerActivity(MainEditCustomerActivity instance) {
            // Only the SadixRepository is injected. Customer data for editing has to come through
            // it.
            MainEditCustomerActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
            return instance;
        }
    }

    private final class MainEditCustomerActivitySubcomponentBuilder extends BuildersModule_BindMainEditCustomerActivity.MainEditCustomerActivitySubcomponent.Builder {
        private MainEditCustomerActivity seedInstance;

        @Override
        public BuildersModule_BindMainEditCustomerActivity.MainEditCustomerActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(MainEditCustomerActivity.class.getCanonicalName() + " must be set");
            }
            return new MainEditCustomerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MainEditCustomerActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * The only subcomponent here that also needs the module, not just repository providers.
     */
    private final class ScheduleActivitySubcomponentImpl implements BuildersModule_BindScheduledActivity.ScheduleActivitySubcomponent {
        private ScheduleActivitySubcomponentImpl(ScheduleActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(ScheduleActivity activity) {
            injectScheduleActivity(activity);
        }

        private ScheduleActivity injectScheduleActivity(ScheduleActivity instance) {
            // Executors come straight from AppModule on each injection, so two ScheduleActivity
            // instances share an executor object only if the module returns a shared one.
            ScheduleActivity_MembersInjector.injectExecutors(instance, AppModule_ProvidesExecutorsFactory.proxyProvidesExecutors(appModule));
            ScheduleActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
            ScheduleActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
            // The asset repository is used only by this activity and DirectOrderQuotationActivity.
            ScheduleActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
            return instance;
        }
    }

    private final class ScheduleActivitySubcomponentBuilder extends BuildersModule_BindScheduledActivity.ScheduleActivitySubcomponent.Builder {
        private ScheduleActivity seedInstance;

        @Override
        public BuildersModule_BindScheduledActivity.ScheduleActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ScheduleActivity.class.getCanonicalName() + " must be set");
            }
            return new ScheduleActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ScheduleActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class NewCustomerNOOActivitySubcomponentImpl implements BuildersModule_BindEditorCustomerActivity.NewCustomerNOOActivitySubcomponent {
        private NewCustomerNOOActivitySubcomponentImpl(NewCustomerNOOActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(NewCustomerNOOActivity activity) {
            injectNewCustomerNOOActivity(activity);
        }

        /**
         * The creation screen gets the SKU repository in addition to customer and Sadix, unlike
         * MainEditCustomerActivity, which gets Sadix only.
         */
        private NewCustomerNOOActivity injectNewCustomerNOOActivity(NewCustomerNOOActivity instance) {
            NewCustomerNOOActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
            NewCustomerNOOActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
            NewCustomerNOOActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
            return instance;
        }
    }

    private final class NewCustomerNOOActivitySubcomponentBuilder extends BuildersModule_BindEditorCustomerActivity.NewCustomerNOOActivitySubcomponent.Builder {
        private NewCustomerNOOActivity seedInstance;

        @Override
        public BuildersModule_BindEditorCustomerActivity.NewCustomerNOOActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(NewCustomerNOOActivity.class.getCanonicalName() + " must be set");
            }
            return new NewCustomerNOOActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NewCustomerNOOActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Uses all five repository providers, so a failure in any one of them stops this activity's
     * injection.
     */
    private final class DirectOrderQuotationActivitySubcomponentImpl implements BuildersModule_BindDirectOrderQuotation.DirectOrderQuotationActivitySubcomponent {
        private DirectOrderQuotationActivitySubcomponentImpl(DirectOrderQuotationActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(DirectOrderQuotationActivity activity) {
            injectDirectOrderQuotationActivity(activity);
        }

        private DirectOrderQuotationActivity injectDirectOrderQuotationActivity(
                DirectOrderQuotationActivity instance) {
            // The Sadix repository is injected first here. The other activities mostly start with
            // the customer repository. The order matters only if a provider's get() has side
            // effects or throws.
            DirectOrderQuotationActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
            DirectOrderQuotationActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
            DirectOrderQuotationActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
            DirectOrderQuotationActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
            DirectOrderQuotationActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
            return instance;
        }
    }

    private final class DirectOrderQuotationActivitySubcomponentBuilder extends BuildersModule_BindDirectOrderQuotation.DirectOrderQuotationActivitySubcomponent.Builder {
        private DirectOrderQuotationActivity seedInstance;

        @Override
        public BuildersModule_BindDirectOrderQuotation.DirectOrderQuotationActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(DirectOrderQuotationActivity.class.getCanonicalName() + " must be set");
            }
            return new DirectOrderQuotationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DirectOrderQuotationActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class OrderHistoryActivitySubcomponentImpl implements BuildersModule_BindOrderHistoryActivity.OrderHistoryActivitySubcomponent {
        private OrderHistoryActivitySubcomponentImpl(OrderHistoryActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(OrderHistoryActivity activity) {
            injectOrderHistoryActivity(activity);
        }

        /**
         * Same four repositories as LogDataActivity, in the same order: customer, SKU, Sadix,
         * discount.
         */
        private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity instance) {
            OrderHistoryActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
            OrderHistoryActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
            OrderHistoryActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
            OrderHistoryActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
            return instance;
        }
    }

    private final class OrderHistoryActivitySubcomponentBuilder extends BuildersModule_BindOrderHistoryActivity.OrderHistoryActivitySubcomponent.Builder {
        private OrderHistoryActivity seedInstance;

        @Override
        public BuildersModule_BindOrderHistoryActivity.OrderHistoryActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(OrderHistoryActivity.class.getCanonicalName() + " must be set");
            }
            return new OrderHistoryActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OrderHistoryActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Needs only the customer and SKU repositories. It has no discount or asset access, even
     * though the quotation screen uses both.
     */
    private final class AdvanceSKUSearchActivitySubcomponentImpl implements BuildersModule_BindSearchAdvanceActivity.AdvanceSKUSearchActivitySubcomponent {
        private AdvanceSKUSearchActivitySubcomponentImpl(AdvanceSKUSearchActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(AdvanceSKUSearchActivity activity) {
            injectAdvanceSKUSearchActivity(activity);
        }

        private AdvanceSKUSearchActivity injectAdvanceSKUSearchActivity(AdvanceSKUSearchActivity instance) {
            // The customer repository comes before the SKU repository. If the first get() throws,
            // skuRepository is left unset.
            AdvanceSKUSearchActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
            AdvanceSKUSearchActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
            return instance;
        }
    }

}
