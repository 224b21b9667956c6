package com.braranex.sadix.di.component;

import android.app.Application;

import com.braranex.sadix.SadixApplication;
import com.braranex.sadix.SadixApplication_MembersInjector;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.di.BuildersModule_AllPriceList;
import com.braranex.sadix.di.BuildersModule_FormBiwsContract;
import com.braranex.sadix.di.BuildersModule_FormSubmissionContract;
import com.braranex.sadix.di.BuildersModule_ListRejuvenationContract;
import com.braranex.sadix.di.BuildersModule_ListSubmissionContract;
import com.braranex.sadix.di.BuildersModule_ListSubmissionContract_biws;
import com.braranex.sadix.di.BuildersModule_LogSubmissionContract;
import com.braranex.sadix.di.BuildersModule_MontaseContract;
import com.braranex.sadix.di.BuildersModule_PromoPriceListFragment;
import com.braranex.sadix.di.BuildersModule_TrackingOrderFragment;
import com.braranex.sadix.di.module.AppModule;
import com.braranex.sadix.di.module.AppModule_ProvidesApplicationFactory;
import com.braranex.sadix.di.module.DatabaseModule_AssetRepositoryFactory;
import com.braranex.sadix.di.module.DatabaseModule_DiscountRepositoryFactory;
import com.braranex.sadix.di.module.DatabaseModule_ProvideCustomerRepoFactory;
import com.braranex.sadix.di.module.DatabaseModule_SkuRepositoryFactory;
import com.braranex.sadix.fragment.PriceList.AllPriceList;
import com.braranex.sadix.fragment.PriceList.AllPriceList_MembersInjector;
import com.braranex.sadix.fragment.PriceList.PromoPriceListFragment;
import com.braranex.sadix.fragment.PriceList.PromoPriceListFragment_MembersInjector;
import com.braranex.sadix.fragment.kunjungan.TrackingOrderFragment;
import com.braranex.sadix.fragment.kunjungan.submission_contract.ListRejuvenationContract;
import com.braranex.sadix.fragment.kunjungan.submission_contract.ListRejuvenationContract_MembersInjector;
import com.braranex.sadix.fragment.kunjungan.submission_contract.ListSubmissionContract;
import com.braranex.sadix.fragment.kunjungan.submission_contract.ListSubmissionContract_Biws;
import com.braranex.sadix.fragment.kunjungan.submission_contract.ListSubmissionContract_Biws_MembersInjector;
import com.braranex.sadix.fragment.kunjungan.submission_contract.ListSubmissionContract_MembersInjector;
import com.braranex.sadix.ui.kunjungan.submission_biws.FormBiwsContract;
import com.braranex.sadix.ui.kunjungan.submission_biws.FormBiwsContract_MembersInjector;
import com.braranex.sadix.ui.kunjungan.submission_biws.montase.MontaseContract;
import com.braranex.sadix.ui.kunjungan.submission_biws.montase.MontaseContract_MembersInjector;
import com.braranex.sadix.ui.kunjungan.submissioncontract.FormSubmissionContract;
import com.braranex.sadix.ui.kunjungan.submissioncontract.FormSubmissionContract_MembersInjector;
import com.braranex.sadix.ui.kunjungan.submissioncontract.LogSubmissionContract;
import com.braranex.sadix.ui.kunjungan.submissioncontract.LogSubmissionContract_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Both this and the application field below are read by getApplication(). That is the only use
     * shown for them.
     */
    private AppModule appModule;
    private SadixApplication application;
    private Provider<SadixApplication> applicationProvider;
    private Provider<AssetRepository> assetRepositoryProvider;
    private Provider<DiscountRepository> discountRepositoryProvider;
    private Provider<CustomerRepository> provideCustomerRepoProvider;
    private Provider<SadixRepository> sadixRepositoryProvider;
    private Provider<SkuRepository> skuRepositoryProvider;

    /**
     * Each repository factory is wrapped in DoubleCheck, so the first get() builds the repository
     * and every later get(), from any thread, returns that same object. Every screen injected
     * below therefore shares one instance per repository for the life of this component. Each
     * factory receives applicationProvider as it stands when this method runs, so that field must
     * be assigned first.
     */
    private void initialize2(DaggerAppComponent.Builder builder) {
        // Without DoubleCheck, every get() would go straight to the factory, and each screen would
        // be handed its own repository.
        provideCustomerRepoProvider = DoubleCheck.provider(DatabaseModule_ProvideCustomerRepoFactory.create(builder.databaseModule, applicationProvider));
        skuRepositoryProvider = DoubleCheck.provider(DatabaseModule_SkuRepositoryFactory.create(builder.databaseModule, applicationProvider));
        discountRepositoryProvider = DoubleCheck.provider(DatabaseModule_DiscountRepositoryFactory.create(builder.databaseModule, applicationProvider));
        assetRepositoryProvider = DoubleCheck.provider(DatabaseModule_AssetRepositoryFactory.create(builder.databaseModule, applicationProvider));
    }

    @Override
    public void inject(SadixApplication application) {
        injectSadixApplication(application);
    }

    @Override
    public Application getApplication() {
        return AppModule_ProvidesApplicationFactory.proxyProvidesApplication(appModule, application);
    }

    /**
     * Sets the activity, service and fragment dispatching injectors on the application. It returns
     * the same instance it was given, and inject() ignores that return.
     */
    private SadixApplication injectSadixApplication(SadixApplication instance) {
        SadixApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
        SadixApplication_MembersInjector.injectDispatchingAndroidInjectorService(instance, getDispatchingAndroidInjectorOfService());
        SadixApplication_MembersInjector.injectDispatchingAndroidInjectorFragment(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
    }

    /**
     * One builder is used per ListRejuvenationContract to be injected. seedInstance must be called
     * before build(), or build() throws IllegalStateException naming the class. seedInstance
     * rejects null through Preconditions.checkNotNull, so a null seed fails at the call, not at
     * build().
     */
    private final class ListRejuvenationContractSubcomponentBuilder extends BuildersModule_ListRejuvenationContract.ListRejuvenationContractSubcomponent.Builder {
        private ListRejuvenationContract seedInstance;

        @Override
        public BuildersModule_ListRejuvenationContract.ListRejuvenationContractSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ListRejuvenationContract.class.getCanonicalName() + " must be set");
            }
            return new ListRejuvenationContractSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ListRejuvenationContract instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * The builder passed in is not kept. Nothing here depends on the seeded instance, and all
     * state lives in the outer component's providers.
     */
    private final class ListRejuvenationContractSubcomponentImpl implements BuildersModule_ListRejuvenationContract.ListRejuvenationContractSubcomponent {
        private ListRejuvenationContractSubcomponentImpl(ListRejuvenationContractSubcomponentBuilder builder) {
        }

        @Override
        public void inject(ListRejuvenationContract contract) {
            injectListRejuvenationContract(contract);
        }

        /**
         * All four values come from the outer component's providers, so every
         * ListRejuvenationContract gets the same repository objects as the other screens. The
         * casts only restate each provider's declared type.
         */
        private ListRejuvenationContract injectListRejuvenationContract(ListRejuvenationContract instance) {
            ListRejuvenationContract_MembersInjector.injectSadixRepository(instance, (SadixRepository) sadixRepositoryProvider.get());
            ListRejuvenationContract_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) provideCustomerRepoProvider.get());
            ListRejuvenationContract_MembersInjector.injectSkuRepository(instance, (SkuRepository) skuRepositoryProvider.get());
            ListRejuvenationContract_MembersInjector.injectAssetRepository(instance, (AssetRepository) assetRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Same rules as the ListRejuvenationContract builder: build() throws IllegalStateException
     * until a non-null seed is set, and a null seed throws at seedInstance.
     */
    private final class ListSubmissionContract_BiwsSubcomponentBuilder extends BuildersModule_ListSubmissionContract_biws.ListSubmissionContract_BiwsSubcomponent.Builder {
        private ListSubmissionContract_Biws seedInstance;

        @Override
        public BuildersModule_ListSubmissionContract_biws.ListSubmissionContract_BiwsSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ListSubmissionContract_Biws.class.getCanonicalName() + " must be set");
            }
            return new ListSubmissionContract_BiwsSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ListSubmissionContract_Biws instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Keeps nothing from the builder, so repeated injections of different
     * ListSubmissionContract_Biws instances share the outer repositories.
     */
    private final class ListSubmissionContract_BiwsSubcomponentImpl implements BuildersModule_ListSubmissionContract_biws.ListSubmissionContract_BiwsSubcomponent {
        private ListSubmissionContract_BiwsSubcomponentImpl(ListSubmissionContract_BiwsSubcomponentBuilder builder) {
        }

        @Override
        public void inject(ListSubmissionContract_Biws biws) {
            injectListSubmissionContract_Biws(biws);
        }

        /**
         * Same four shared repositories as the other submission screens, in the same order.
         */
        private ListSubmissionContract_Biws injectListSubmissionContract_Biws(ListSubmissionContract_Biws instance) {
            ListSubmissionContract_Biws_MembersInjector.injectSadixRepository(instance, (SadixRepository) sadixRepositoryProvider.get());
            ListSubmissionContract_Biws_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) provideCustomerRepoProvider.get());
            ListSubmissionContract_Biws_MembersInjector.injectSkuRepository(instance, (SkuRepository) skuRepositoryProvider.get());
            ListSubmissionContract_Biws_MembersInjector.injectAssetRepository(instance, (AssetRepository) assetRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Same seed rules as the other builders: a null seed throws at seedInstance, and a missing
     * seed throws at build().
     */
    private final class FormBiwsContractSubcomponentBuilder extends BuildersModule_FormBiwsContract.FormBiwsContractSubcomponent.Builder {
        private FormBiwsContract seedInstance;

        @Override
        public BuildersModule_FormBiwsContract.FormBiwsContractSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(FormBiwsContract.class.getCanonicalName() + " must be set");
            }
            return new FormBiwsContractSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FormBiwsContract instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class FormBiwsContractSubcomponentImpl implements BuildersModule_FormBiwsContract.FormBiwsContractSubcomponent {
        private FormBiwsContractSubcomponentImpl(FormBiwsContractSubcomponentBuilder builder) {
        }

        @Override
        public void inject(FormBiwsContract contract) {
            injectFormBiwsContract(contract);
        }

        /**
         * Receives the shared SadixRepository, CustomerRepository, SkuRepository and
         * AssetRepository, one get() each.
         */
        private FormBiwsContract injectFormBiwsContract(FormBiwsContract instance) {
            FormBiwsContract_MembersInjector.injectSadixRepository(instance, (SadixRepository) sadixRepositoryProvider.get());
            FormBiwsContract_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) provideCustomerRepoProvider.get());
            FormBiwsContract_MembersInjector.injectSkuRepository(instance, (SkuRepository) skuRepositoryProvider.get());
            FormBiwsContract_MembersInjector.injectAssetRepository(instance, (AssetRepository) assetRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Same seed rules as the other builders: a null seed throws at seedInstance, and a missing
     * seed throws at build().
     */
    private final class MontaseContractSubcomponentBuilder extends BuildersModule_MontaseContract.MontaseContractSubcomponent.Builder {
        private MontaseContract seedInstance;

        @Override
        public BuildersModule_MontaseContract.MontaseContractSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(MontaseContract.class.getCanonicalName() + " must be set");
            }
            return new MontaseContractSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MontaseContract instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class MontaseContractSubcomponentImpl implements BuildersModule_MontaseContract.MontaseContractSubcomponent {
        private MontaseContractSubcomponentImpl(MontaseContractSubcomponentBuilder builder) {
        }

        @Override
        public void inject(MontaseContract contract) {
            injectMontaseContract(contract);
        }

        /**
         * Receives the shared SadixRepository, CustomerRepository, SkuRepository and
         * AssetRepository, one get() each.
         */
        private MontaseContract injectMontaseContract(MontaseContract instance) {
            MontaseContract_MembersInjector.injectSadixRepository(instance, (SadixRepository) sadixRepositoryProvider.get());
            MontaseContract_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) provideCustomerRepoProvider.get());
            MontaseContract_MembersInjector.injectSkuRepository(instance, (SkuRepository) skuRepositoryProvider.get());
            MontaseContract_MembersInjector.injectAssetRepository(instance, (AssetRepository) assetRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Same seed rules as the other builders: a null seed throws at seedInstance, and a missing
     * seed throws at build().
     */
    private final class LogSubmissionContractSubcomponentBuilder extends BuildersModule_LogSubmissionContract.LogSubmissionContractSubcomponent.Builder {
        private LogSubmissionContract seedInstance;

        @Override
        public BuildersModule_LogSubmissionContract.LogSubmissionContractSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(LogSubmissionContract.class.getCanonicalName() + " must be set");
            }
            return new LogSubmissionContractSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LogSubmissionContract instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class LogSubmissionContractSubcomponentImpl implements BuildersModule_LogSubmissionContract.LogSubmissionContractSubcomponent {
        private LogSubmissionContractSubcomponentImpl(LogSubmissionContractSubcomponentBuilder builder) {
        }

        @Override
        public void inject(LogSubmissionContract contract) {
            injectLogSubmissionContract(contract);
        }

        /**
         * Receives the shared SadixRepository, CustomerRepository, SkuRepository and
         * AssetRepository, one get() each.
         */
        private LogSubmissionContract injectLogSubmissionContract(LogSubmissionContract instance) {
            LogSubmissionContract_MembersInjector.injectSadixRepository(instance, (SadixRepository) sadixRepositoryProvider.get());
            LogSubmissionContract_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) provideCustomerRepoProvider.get());
            LogSubmissionContract_MembersInjector.injectSkuRepository(instance, (SkuRepository) skuRepositoryProvider.get());
            LogSubmissionContract_MembersInjector.injectAssetRepository(instance, (AssetRepository) assetRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Same seed rules as the other builders: a null seed throws at seedInstance, and a missing
     * seed throws at build().
     */
    private final class FormSubmissionContractSubcomponentBuilder extends BuildersModule_FormSubmissionContract.FormSubmissionContractSubcomponent.Builder {
        private FormSubmissionContract seedInstance;

        @Override
        public BuildersModule_FormSubmissionContract.FormSubmissionContractSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(FormSubmissionContract.class.getCanonicalName() + " must be set");
            }
            return new FormSubmissionContractSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FormSubmissionContract instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class FormSubmissionContractSubcomponentImpl implements BuildersModule_FormSubmissionContract.FormSubmissionContractSubcomponent {
        private FormSubmissionContractSubcomponentImpl(FormSubmissionContractSubcomponentBuilder builder) {
        }

        @Override
        public void inject(FormSubmissionContract contract) {
            injectFormSubmissionContract(contract);
        }

        /**
         * Receives the shared SadixRepository, CustomerRepository, SkuRepository and
         * AssetRepository, one get() each.
         */
        private FormSubmissionContract injectFormSubmissionContract(FormSubmissionContract instance) {
            FormSubmissionContract_MembersInjector.injectSadixRepository(instance, (SadixRepository) sadixRepositoryProvider.get());
            FormSubmissionContract_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) provideCustomerRepoProvider.get());
            FormSubmissionContract_MembersInjector.injectSkuRepository(instance, (SkuRepository) skuRepositoryProvider.get());
            FormSubmissionContract_MembersInjector.injectAssetRepository(instance, (AssetRepository) assetRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Same seed rules as the other builders: a null seed throws at seedInstance, and a missing
     * seed throws at build().
     */
    private final class ListSubmissionContractSubcomponentBuilder extends BuildersModule_ListSubmissionContract.ListSubmissionContractSubcomponent.Builder {
        private ListSubmissionContract seedInstance;

        @Override
        public BuildersModule_ListSubmissionContract.ListSubmissionContractSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ListSubmissionContract.class.getCanonicalName() + " must be set");
            }
            return new ListSubmissionContractSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ListSubmissionContract instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class ListSubmissionContractSubcomponentImpl implements BuildersModule_ListSubmissionContract.ListSubmissionContractSubcomponent {
        private ListSubmissionContractSubcomponentImpl(ListSubmissionContractSubcomponentBuilder builder) {
        }

        @Override
        public void inject(ListSubmissionContract contract) {
            injectListSubmissionContract(contract);
        }

        /**
         * Receives the shared SadixRepository, CustomerRepository, SkuRepository and
         * AssetRepository, one get() each.
         */
        private ListSubmissionContract injectListSubmissionContract(ListSubmissionContract instance) {
            ListSubmissionContract_MembersInjector.injectSadixRepository(instance, (SadixRepository) sadixRepositoryProvider.get());
            ListSubmissionContract_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) provideCustomerRepoProvider.get());
            ListSubmissionContract_MembersInjector.injectSkuRepository(instance, (SkuRepository) skuRepositoryProvider.get());
            ListSubmissionContract_MembersInjector.injectAssetRepository(instance, (AssetRepository) assetRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Same seed rules as the other builders: a null seed throws at seedInstance, and a missing
     * seed throws at build().
     */
    private final class TrackingOrderFragmentSubcomponentBuilder extends BuildersModule_TrackingOrderFragment.TrackingOrderFragmentSubcomponent.Builder {
        private TrackingOrderFragment seedInstance;

        @Override
        public BuildersModule_TrackingOrderFragment.TrackingOrderFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(TrackingOrderFragment.class.getCanonicalName() + " must be set");
            }
            return new TrackingOrderFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TrackingOrderFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class TrackingOrderFragmentSubcomponentImpl implements BuildersModule_TrackingOrderFragment.TrackingOrderFragmentSubcomponent {
        private TrackingOrderFragmentSubcomponentImpl(TrackingOrderFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(TrackingOrderFragment instance) {
        }
    }

    /**
     * Same seed rules as the other builders: a null seed throws at seedInstance, and a missing
     * seed throws at build().
     */
    private final class PromoPriceListFragmentSubcomponentBuilder extends BuildersModule_PromoPriceListFragment.PromoPriceListFragmentSubcomponent.Builder {
        private PromoPriceListFragment seedInstance;

        @Override
        public BuildersModule_PromoPriceListFragment.PromoPriceListFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(PromoPriceListFragment.class.getCanonicalName() + " must be set");
            }
            return new PromoPriceListFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PromoPriceListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class PromoPriceListFragmentSubcomponentImpl implements BuildersModule_PromoPriceListFragment.PromoPriceListFragmentSubcomponent {
        private PromoPriceListFragmentSubcomponentImpl(PromoPriceListFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(PromoPriceListFragment fragment) {
            injectPromoPriceListFragment(fragment);
        }

        /**
         * Price list screens take only SkuRepository and SadixRepository, with no customer or
         * asset repository. Both are the same shared instances the submission screens receive.
         */
        private PromoPriceListFragment injectPromoPriceListFragment(PromoPriceListFragment instance) {
            PromoPriceListFragment_MembersInjector.injectSkuRepository(instance, (SkuRepository) skuRepositoryProvider.get());
            PromoPriceListFragment_MembersInjector.injectSadixRepository(instance, (SadixRepository) sadixRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Same seed rules as the other builders: a null seed throws at seedInstance, and a missing
     * seed throws at build().
     */
    private final class AllPriceListSubcomponentBuilder extends BuildersModule_AllPriceList.AllPriceListSubcomponent.Builder {
        private AllPriceList seedInstance;

        @Override
        public BuildersModule_AllPriceList.AllPriceListSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AllPriceList.class.getCanonicalName() + " must be set");
            }
            return new AllPriceListSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AllPriceList instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class AllPriceListSubcomponentImpl implements BuildersModule_AllPriceList.AllPriceListSubcomponent {
        private AllPriceListSubcomponentImpl(AllPriceListSubcomponentBuilder builder) {
        }

        @Override
        public void inject(AllPriceList list) {
            injectAllPriceList(list);
        }

        /**
         * Like PromoPriceListFragment, only SkuRepository and SadixRepository are set, both from
         * the shared providers.
         */
        private AllPriceList injectAllPriceList(AllPriceList instance) {
            AllPriceList_MembersInjector.injectSkuRepository(instance, (SkuRepository) skuRepositoryProvider.get());
            AllPriceList_MembersInjector.injectSadixRepository(instance, (SadixRepository) sadixRepositoryProvider.get());
            return instance;
        }
    }
}
