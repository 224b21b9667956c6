package com.braranex.sadix.di.component;

import com.braranex.sadix.LogData.LogDataBiws.LogDataBiwsActivity;
import com.braranex.sadix.LogData.LogDataBiws.LogDataBiwsActivity_MembersInjector;
import com.braranex.sadix.LogData.LogDataExpense.LogExpenseActivity;
import com.braranex.sadix.LogData.LogDataExpense.LogExpenseActivity_MembersInjector;
import com.braranex.sadix.SadixService;
import com.braranex.sadix.SadixService_MembersInjector;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.di.BuildersModule_BindInformationFragment;
import com.braranex.sadix.di.BuildersModule_BindSadixService;
import com.braranex.sadix.di.BuildersModule_BindTakingOrderFragment;
import com.braranex.sadix.di.BuildersModule_BindTakingOrderFragmentNew;
import com.braranex.sadix.di.BuildersModule_BindTakingOrderTab;
import com.braranex.sadix.di.BuildersModule_BiwsContractActivity;
import com.braranex.sadix.di.BuildersModule_BiwsNotificationActivity;
import com.braranex.sadix.di.BuildersModule_LogDataBiwsActivity;
import com.braranex.sadix.di.BuildersModule_LogExpenseActivity;
import com.braranex.sadix.di.BuildersModule_RefreshDataActivity;
import com.braranex.sadix.di.BuildersModule_RejuvenationActivity;
import com.braranex.sadix.di.module.AppModule;
import com.braranex.sadix.di.module.AppModule_ProvidesExecutorsFactory;
import com.braranex.sadix.fragment.kunjungan.information.InformationFragment;
import com.braranex.sadix.fragment.kunjungan.information.InformationFragment_MembersInjector;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderFragment;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderItemFragment;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderTabFragment;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderTabFragment_MembersInjector;
import com.braranex.sadix.ui.biws_shell_notif.BiwsNotificationActivity;
import com.braranex.sadix.ui.biws_shell_notif.BiwsNotificationActivity_MembersInjector;
import com.braranex.sadix.ui.kunjungan.submission_biws.BiwsContractActivity;
import com.braranex.sadix.ui.kunjungan.submission_biws.BiwsContractActivity_MembersInjector;
import com.braranex.sadix.ui.kunjungan.submission_biws.rejuvenation.RejuvenationActivity;
import com.braranex.sadix.ui.kunjungan.submission_biws.rejuvenation.RejuvenationActivity_MembersInjector;
import com.braranex.sadix.ui.refresh_data.RefreshDataActivity;
import com.braranex.sadix.ui.refresh_data.RefreshDataActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Subcomponent implementations and builders that inject the Room repositories
 * into fragments, services and activities.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read only by RefreshDataActivity injection, which calls it directly on every inject. It must
   * be assigned before that activity is injected.
   */
  private AppModule appModule;
  /**
   * These provider fields must be assigned before any subcomponent's inject runs. A null provider
   * makes inject throw NullPointerException partway through, leaving earlier members already set.
   */
  private Provider<AssetRepository> assetRepositoryProvider;
  private Provider<DiscountRepository> discountRepositoryProvider;
  private Provider<CustomerRepository> provideCustomerRepoProvider;
  private Provider<SadixRepository> sadixRepositoryProvider;
  private Provider<SkuRepository> skuRepositoryProvider;

  /**
   * Subcomponent for TakingOrderFragment. Its inject sets no members, so the fragment gets no
   * repositories from this component.
   */
  private final class TakingOrderFragmentSubcomponentImpl
      implements BuildersModule_BindTakingOrderFragment.TakingOrderFragmentSubcomponent {
    /**
     * The builder is taken but not read. Its seed only gates build() and is never handed on.
     */
    private TakingOrderFragmentSubcomponentImpl(TakingOrderFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(TakingOrderFragment instance) {}
  }

  /**
   * Builder for the TakingOrderFragment subcomponent. A non-null seed instance is required before
   * build().
   */
  private final class TakingOrderFragmentSubcomponentBuilder
      extends BuildersModule_BindTakingOrderFragment.TakingOrderFragmentSubcomponent.Builder {
    private TakingOrderFragment seedInstance;

    @Override
    public BuildersModule_BindTakingOrderFragment.TakingOrderFragmentSubcomponent build() {
      // Guards build() without a prior seedInstance call. The message carries the canonical class
      // name so the failing type is clear in the stack trace.
      if (seedInstance == null) {
        throw new IllegalStateException(
            TakingOrderFragment.class.getCanonicalName() + " must be set");
      }
      return new TakingOrderFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TakingOrderFragment instance) {
      // Null is rejected here with NullPointerException, so a seed that was set is never null and
      // build() only throws when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for InformationFragment. It sets all five repositories on the fragment.
   */
  private final class InformationFragmentSubcomponentImpl
      implements BuildersModule_BindInformationFragment.InformationFragmentSubcomponent {
    private InformationFragmentSubcomponentImpl(InformationFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(InformationFragment instance) {
      injectInformationFragment(instance);
    }

    /**
     * Each call passes only the instance and a fresh get() from one provider, and none reads
     * another's result. Their order carries no dependency. Returns the same instance it was given;
     * inject ignores the return value.
     */
    private InformationFragment injectInformationFragment(InformationFragment instance) {
      InformationFragment_MembersInjector.injectSadixRepository(
          instance, sadixRepositoryProvider.get());
      InformationFragment_MembersInjector.injectCustomerRepository(
          instance, provideCustomerRepoProvider.get());
      InformationFragment_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      InformationFragment_MembersInjector.injectDiscountRepository(
          instance, discountRepositoryProvider.get());
      InformationFragment_MembersInjector.injectAssetRepository(
          instance, assetRepositoryProvider.get());
      return instance;
    }
  }

  private final class InformationFragmentSubcomponentBuilder
      extends BuildersModule_BindInformationFragment.InformationFragmentSubcomponent.Builder {
    private InformationFragment seedInstance;

    @Override
    public BuildersModule_BindInformationFragment.InformationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            InformationFragment.class.getCanonicalName() + " must be set");
      }
      return new InformationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InformationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for TakingOrderTabFragment. It sets the same five repositories as
   * InformationFragment, in the same order.
   */
  private final class TakingOrderTabFragmentSubcomponentImpl
      implements BuildersModule_BindTakingOrderTab.TakingOrderTabFragmentSubcomponent {
    private TakingOrderTabFragmentSubcomponentImpl(TakingOrderTabFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(TakingOrderTabFragment instance) {
      injectTakingOrderTabFragment(instance);
    }

    /**
     * Provider.get() is called once per member on every inject, so re-injecting the same fragment
     * calls each provider again.
     */
    private TakingOrderTabFragment injectTakingOrderTabFragment(TakingOrderTabFragment instance) {
      TakingOrderTabFragment_MembersInjector.injectSadixRepository(
          instance, sadixRepositoryProvider.get());
      TakingOrderTabFragment_MembersInjector.injectCustomerRepository(
          instance, provideCustomerRepoProvider.get());
      TakingOrderTabFragment_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      TakingOrderTabFragment_MembersInjector.injectDiscountRepository(
          instance, discountRepositoryProvider.get());
      TakingOrderTabFragment_MembersInjector.injectAssetRepository(
          instance, assetRepositoryProvider.get());
      return instance;
    }
  }

  private final class TakingOrderTabFragmentSubcomponentBuilder
      extends BuildersModule_BindTakingOrderTab.TakingOrderTabFragmentSubcomponent.Builder {
    private TakingOrderTabFragment seedInstance;

    @Override
    public BuildersModule_BindTakingOrderTab.TakingOrderTabFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            TakingOrderTabFragment.class.getCanonicalName() + " must be set");
      }
      return new TakingOrderTabFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TakingOrderTabFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for TakingOrderItemFragment. Like TakingOrderFragment, its inject sets no
   * members.
   */
  private final class TakingOrderItemFragmentSubcomponentImpl
      implements BuildersModule_BindTakingOrderFragmentNew.TakingOrderItemFragmentSubcomponent {
    private TakingOrderItemFragmentSubcomponentImpl(TakingOrderItemFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(TakingOrderItemFragment instance) {}
  }

  private final class TakingOrderItemFragmentSubcomponentBuilder
      extends BuildersModule_BindTakingOrderFragmentNew.TakingOrderItemFragmentSubcomponent.Builder {
    private TakingOrderItemFragment seedInstance;

    @Override
    public BuildersModule_BindTakingOrderFragmentNew.TakingOrderItemFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            TakingOrderItemFragment.class.getCanonicalName() + " must be set");
      }
      return new TakingOrderItemFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TakingOrderItemFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for SadixService. It sets the five repositories, with asset set before discount,
   * unlike the fragments. The calls are independent, so the order has no effect.
   */
  private final class SadixServiceSubcomponentImpl
      implements BuildersModule_BindSadixService.SadixServiceSubcomponent {
    private SadixServiceSubcomponentImpl(SadixServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(SadixService instance) {
      injectSadixService(instance);
    }

    private SadixService injectSadixService(SadixService instance) {
      SadixService_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      SadixService_MembersInjector.injectCustomerRepository(
          instance, provideCustomerRepoProvider.get());
      SadixService_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      SadixService_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      SadixService_MembersInjector.injectDiscountRepository(
          instance, discountRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the SadixService subcomponent. It follows the same rule: a non-null seed is
   * required before build().
   */
  private final class SadixServiceSubcomponentBuilder
      extends BuildersModule_BindSadixService.SadixServiceSubcomponent.Builder {
    private SadixService seedInstance;

    @Override
    public BuildersModule_BindSadixService.SadixServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SadixService.class.getCanonicalName() + " must be set");
      }
      return new SadixServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SadixService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for LogExpenseActivity. It sets only the one member named repository, filled from
   * the SadixRepository provider.
   */
  private final class LogExpenseActivitySubcomponentImpl
      implements BuildersModule_LogExpenseActivity.LogExpenseActivitySubcomponent {
    private LogExpenseActivitySubcomponentImpl(LogExpenseActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(LogExpenseActivity instance) {
      injectLogExpenseActivity(instance);
    }

    private LogExpenseActivity injectLogExpenseActivity(LogExpenseActivity instance) {
      // The activity's single repository member takes the SadixRepository binding. No customer,
      // SKU, asset or discount repository is supplied to it.
      LogExpenseActivity_MembersInjector.injectRepository(instance, sadixRepositoryProvider.get());
      return instance;
    }
  }

  private final class LogExpenseActivitySubcomponentBuilder
      extends BuildersModule_LogExpenseActivity.LogExpenseActivitySubcomponent.Builder {
    private LogExpenseActivity seedInstance;

    @Override
    public BuildersModule_LogExpenseActivity.LogExpenseActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            LogExpenseActivity.class.getCanonicalName() + " must be set");
      }
      return new LogExpenseActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LogExpenseActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for RefreshDataActivity. It sets executors plus the Sadix, SKU and customer
   * repositories. It sets no asset or discount repository.
   */
  private final class RefreshDataActivitySubcomponentImpl
      implements BuildersModule_RefreshDataActivity.RefreshDataActivitySubcomponent {
    private RefreshDataActivitySubcomponentImpl(RefreshDataActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(RefreshDataActivity instance) {
      injectRefreshDataActivity(instance);
    }

    private RefreshDataActivity injectRefreshDataActivity(RefreshDataActivity instance) {
      // Executors come from appModule on each injection rather than through a Provider field.
      // Whether each call yields a new object depends on AppModule.
      RefreshDataActivity_MembersInjector.injectExecutors(
          instance, AppModule_ProvidesExecutorsFactory.proxyProvidesExecutors(appModule));
      RefreshDataActivity_MembersInjector.injectSadixRepository(
          instance, sadixRepositoryProvider.get());
      RefreshDataActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      RefreshDataActivity_MembersInjector.injectCustomerRepository(
          instance, provideCustomerRepoProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the RefreshDataActivity subcomponent. A non-null seed is required before build().
   */
  private final class RefreshDataActivitySubcomponentBuilder
      extends BuildersModule_RefreshDataActivity.RefreshDataActivitySubcomponent.Builder {
    private RefreshDataActivity seedInstance;

    @Override
    public BuildersModule_RefreshDataActivity.RefreshDataActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RefreshDataActivity.class.getCanonicalName() + " must be set");
      }
      return new RefreshDataActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RefreshDataActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for LogDataBiwsActivity. It sets all five repositories.
   */
  private final class LogDataBiwsActivitySubcomponentImpl
      implements BuildersModule_LogDataBiwsActivity.LogDataBiwsActivitySubcomponent {
    private LogDataBiwsActivitySubcomponentImpl(LogDataBiwsActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(LogDataBiwsActivity instance) {
      injectLogDataBiwsActivity(instance);
    }

    private LogDataBiwsActivity injectLogDataBiwsActivity(LogDataBiwsActivity instance) {
      LogDataBiwsActivity_MembersInjector.injectSadixRepository(
          instance, sadixRepositoryProvider.get());
      LogDataBiwsActivity_MembersInjector.injectCustomerRepository(
          instance, provideCustomerRepoProvider.get());
      LogDataBiwsActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      LogDataBiwsActivity_MembersInjector.injectAssetRepository(
          instance, assetRepositoryProvider.get());
      LogDataBiwsActivity_MembersInjector.injectDiscountRepository(
          instance, discountRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the LogDataBiwsActivity subcomponent. Calling build() without a seed throws
   * IllegalStateException.
   */
  private final class LogDataBiwsActivitySubcomponentBuilder
      extends BuildersModule_LogDataBiwsActivity.LogDataBiwsActivitySubcomponent.Builder {
    private LogDataBiwsActivity seedInstance;

    @Override
    public BuildersModule_LogDataBiwsActivity.LogDataBiwsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            LogDataBiwsActivity.class.getCanonicalName() + " must be set");
      }
      return new LogDataBiwsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LogDataBiwsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for BiwsNotificationActivity. It sets all five repositories from the shared
   * providers.
   */
  private final class BiwsNotificationActivitySubcomponentImpl
      implements BuildersModule_BiwsNotificationActivity.BiwsNotificationActivitySubcomponent {
    private BiwsNotificationActivitySubcomponentImpl(BiwsNotificationActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(BiwsNotificationActivity instance) {
      injectBiwsNotificationActivity(instance);
    }

    private BiwsNotificationActivity injectBiwsNotificationActivity(BiwsNotificationActivity instance) {
      BiwsNotificationActivity_MembersInjector.injectSadixRepository(
          instance, sadixRepositoryProvider.get());
      BiwsNotificationActivity_MembersInjector.injectCustomerRepository(
          instance, provideCustomerRepoProvider.get());
      BiwsNotificationActivity_MembersInjector.injectSkuRepository(
          instance, skuRepositoryProvider.get());
      BiwsNotificationActivity_MembersInjector.injectAssetRepository(
          instance, assetRepositoryProvider.get());
      BiwsNotificationActivity_MembersInjector.injectDiscountRepository(
          instance, discountRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the BiwsNotificationActivity subcomponent. It applies the same seed check as the
   * others.
   */
  private final class BiwsNotificationActivitySubcomponentBuilder
      extends BuildersModule_BiwsNotificationActivity.BiwsNotificationActivitySubcomponent.Builder {
    private BiwsNotificationActivity seedInstance;

    @Override
    public BuildersModule_BiwsNotificationActivity.BiwsNotificationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            BiwsNotificationActivity.class.getCanonicalName() + " must be set");
      }
      return new BiwsNotificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BiwsNotificationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for RejuvenationActivity. It sets all five repositories from the shared
   * providers.
   */
  private final class RejuvenationActivitySubcomponentImpl
      implements BuildersModule_RejuvenationActivity.RejuvenationActivitySubcomponent {
    private RejuvenationActivitySubcomponentImpl(RejuvenationActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(RejuvenationActivity instance) {
      injectRejuvenationActivity(instance);
    }

    private RejuvenationActivity injectRejuvenationActivity(RejuvenationActivity instance) {
      RejuvenationActivity_MembersInjector.injectSadixRepository(
          instance, sadixRepositoryProvider.get());
      RejuvenationActivity_MembersInjector.injectCustomerRepository(
          instance, provideCustomerRepoProvider.get());
      RejuvenationActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      RejuvenationActivity_MembersInjector.injectAssetRepository(
          instance, assetRepositoryProvider.get());
      RejuvenationActivity_MembersInjector.injectDiscountRepository(
          instance, discountRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the RejuvenationActivity subcomponent. A non-null seed is required before build().
   */
  private final class RejuvenationActivitySubcomponentBuilder
      extends BuildersModule_RejuvenationActivity.RejuvenationActivitySubcomponent.Builder {
    private RejuvenationActivity seedInstance;

    @Override
    public BuildersModule_RejuvenationActivity.RejuvenationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RejuvenationActivity.class.getCanonicalName() + " must be set");
      }
      return new RejuvenationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RejuvenationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for BiwsContractActivity. It sets all five repositories; its constructor ignores
   * the builder it is given.
   */
  private final class BiwsContractActivitySubcomponentImpl
      implements BuildersModule_BiwsContractActivity.BiwsContractActivitySubcomponent {
    private BiwsContractActivitySubcomponentImpl(BiwsContractActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(BiwsContractActivity instance) {
      injectBiwsContractActivity(instance);
    }

    /**
     * Like the other five-repository injectors, each call is independent. Reordering them changes
     * nothing here, and a null provider field stops injection at that call.
     */
    private BiwsContractActivity injectBiwsContractActivity(BiwsContractActivity instance) {
      BiwsContractActivity_MembersInjector.injectSadixRepository(
          instance, sadixRepositoryProvider.get());
      BiwsContractActivity_MembersInjector.injectCustomerRepository(
          instance, provideCustomerRepoProvider.get());
      BiwsContractActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      BiwsContractActivity_MembersInjector.injectAssetRepository(
          instance, assetRepositoryProvider.get());
      BiwsContractActivity_MembersInjector.injectDiscountRepository(
          instance, discountRepositoryProvider.get());
      return instance;
    }
  }
}
