package com.braranex.sadix.di.component;
import com.braranex.sadix.LogSurveyActivity;
import com.braranex.sadix.LogSurveyActivity_MembersInjector;
import com.braranex.sadix.activity.BrandingActivity;
import com.braranex.sadix.activity.BrandingActivity_MembersInjector;
import com.braranex.sadix.activity.FormQuoActivity;
import com.braranex.sadix.activity.FormQuoActivity_MembersInjector;
import com.braranex.sadix.activity.HistoryQuotationActivity;
import com.braranex.sadix.activity.HistoryQuotationActivity_MembersInjector;
import com.braranex.sadix.activity.SalesNoteActivity;
import com.braranex.sadix.activity.SalesNoteActivity_MembersInjector;
import com.braranex.sadix.activity.SearchSKUActivity;
import com.braranex.sadix.activity.SearchSKUActivity_MembersInjector;
import com.braranex.sadix.activity.advanceorder.CheckoutFormActivity;
import com.braranex.sadix.activity.advanceorder.CheckoutFormActivity_MembersInjector;
import com.braranex.sadix.activity.expense.ExpenseActivity;
import com.braranex.sadix.activity.expense.ExpenseActivity_MembersInjector;
import com.braranex.sadix.activity.expense.ExpenseFormActivity;
import com.braranex.sadix.activity.expense.ExpenseFormActivity_MembersInjector;
import com.braranex.sadix.activity.log.LogMenuActivity;
import com.braranex.sadix.activity.log.LogMenuActivity_MembersInjector;
import com.braranex.sadix.activity.salestarget.SalesTargetActivity;
import com.braranex.sadix.activity.salestarget.SalesTargetActivity_MembersInjector;
import com.braranex.sadix.activity.summary.SummaryOrderActivity;
import com.braranex.sadix.activity.summary.SummaryOrderActivity_MembersInjector;
import com.braranex.sadix.activity.summary.SummaryReturnActivity;
import com.braranex.sadix.activity.summary.SummaryReturnActivity_MembersInjector;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.di.BuildersModule_BindBrandingActivity;
import com.braranex.sadix.di.BuildersModule_BindCheckoutFormActivity;
import com.braranex.sadix.di.BuildersModule_BindExpenseActivity;
import com.braranex.sadix.di.BuildersModule_BindExpenseFormActivity;
import com.braranex.sadix.di.BuildersModule_BindFormQuoActivity;
import com.braranex.sadix.di.BuildersModule_BindLogMenuActivity;
import com.braranex.sadix.di.BuildersModule_BindLogSurveyActivity;
import com.braranex.sadix.di.BuildersModule_BindQuotationHistoryAcitivity;
import com.braranex.sadix.di.BuildersModule_BindSalesNoteActivity;
import com.braranex.sadix.di.BuildersModule_BindSearchSkuActivity;
import com.braranex.sadix.di.BuildersModule_BindSummaryOrderActivity;
import com.braranex.sadix.di.BuildersModule_BindSummaryReturnActivity;
import com.braranex.sadix.di.BuildersModule_SalesTargetActivity;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root injector for the activities below. Each activity has its own subcomponent and builder, and
 * all of them draw repositories from the three providers held here. The inner classes are
 * non-static so they can read those providers through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Shared sources of repositories. Every inject method calls get() on these at injection time, so
   * whether two activities receive the same repository object is decided by how each provider was
   * built, not by the subcomponents.
   */
  private Provider<CustomerRepository> provideCustomerRepoProvider;
  private Provider<SadixRepository> sadixRepositoryProvider;
  private Provider<SkuRepository> skuRepositoryProvider;

  private final class LogSurveyActivitySubcomponentImpl implements BuildersModule_BindLogSurveyActivity.LogSurveyActivitySubcomponent {
    /**
     * The builder is required only so construction goes through its seed check. Nothing is read
     * from it, so the subcomponent has no state of its own.
     */
    private LogSurveyActivitySubcomponentImpl(LogSurveyActivitySubcomponentBuilder builder) {


    }

    /**
     * Returns the instance it was given so the call can be chained; the public inject discards the
     * result.
     */
    private LogSurveyActivity injectLogSurveyActivity(LogSurveyActivity instance) {
      // injectRepository takes a SadixRepository here. The same member name takes a
      // CustomerRepository in CheckoutFormActivity and a SkuRepository in SearchSKUActivity, so
      // the type of that member depends on the activity.
      LogSurveyActivity_MembersInjector.injectRepository(instance, DaggerAppComponent.this.sadixRepositoryProvider.get());
      return instance;
    }

    /**
     * Entry point for one activity; the activity must be non-null, since the first MembersInjector
     * call receives it directly.
     */
    @Override
    public void inject(LogSurveyActivity instance) {
      injectLogSurveyActivity(instance);
    }
  }

  /**
   * Injects only the CustomerRepository into a CheckoutFormActivity.
   */
  private final class CheckoutFormActivitySubcomponentImpl implements BuildersModule_BindCheckoutFormActivity.CheckoutFormActivitySubcomponent {
    private CheckoutFormActivitySubcomponentImpl(CheckoutFormActivitySubcomponentBuilder builder) {


    }

    private CheckoutFormActivity injectCheckoutFormActivity(CheckoutFormActivity instance) {
      CheckoutFormActivity_MembersInjector.injectRepository(instance, DaggerAppComponent.this.provideCustomerRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(CheckoutFormActivity instance) {
      injectCheckoutFormActivity(instance);
    }
  }

  /**
   * Injects only the SkuRepository into a HistoryQuotationActivity. Its binding module is
   * BuildersModule_BindQuotationHistoryAcitivity, whose name does not contain the activity's class
   * name.
   */
  private final class HistoryQuotationActivitySubcomponentImpl implements BuildersModule_BindQuotationHistoryAcitivity.HistoryQuotationActivitySubcomponent {
    private HistoryQuotationActivitySubcomponentImpl(HistoryQuotationActivitySubcomponentBuilder builder) {


    }

    private HistoryQuotationActivity injectHistoryQuotationActivity(HistoryQuotationActivity instance) {
      HistoryQuotationActivity_MembersInjector.injectSkuRepository(instance, DaggerAppComponent.this.skuRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(HistoryQuotationActivity instance) {
      injectHistoryQuotationActivity(instance);
    }
  }

  /**
   * Injects all three repositories into a SearchSKUActivity. The members are set one after
   * another, so if a later get() throws, the earlier members are already set on the instance.
   */
  private final class SearchSKUActivitySubcomponentImpl implements BuildersModule_BindSearchSkuActivity.SearchSKUActivitySubcomponent {
    private SearchSKUActivitySubcomponentImpl(SearchSKUActivitySubcomponentBuilder builder) {


    }

    private SearchSKUActivity injectSearchSKUActivity(SearchSKUActivity instance) {
      SearchSKUActivity_MembersInjector.injectRepository(instance, DaggerAppComponent.this.skuRepositoryProvider.get());
      SearchSKUActivity_MembersInjector.injectCustomerRepository(instance, DaggerAppComponent.this.provideCustomerRepoProvider.get());
      SearchSKUActivity_MembersInjector.injectSadixRepository(instance, DaggerAppComponent.this.sadixRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SearchSKUActivity instance) {
      injectSearchSKUActivity(instance);
    }
  }

  /**
   * Injects all three repositories into a SalesTargetActivity. Its module is
   * BuildersModule_SalesTargetActivity, without the Bind prefix the other modules use.
   */
  private final class SalesTargetActivitySubcomponentImpl implements BuildersModule_SalesTargetActivity.SalesTargetActivitySubcomponent {
    private SalesTargetActivitySubcomponentImpl(SalesTargetActivitySubcomponentBuilder builder) {


    }

    /**
     * Same three repositories as SearchSKUActivity, set in a different order: customer, sku, then
     * sadix.
     */
    private SalesTargetActivity injectSalesTargetActivity(SalesTargetActivity instance) {
      SalesTargetActivity_MembersInjector.injectCustomerRepository(instance, DaggerAppComponent.this.provideCustomerRepoProvider.get());
      SalesTargetActivity_MembersInjector.injectSkuRepository(instance, DaggerAppComponent.this.skuRepositoryProvider.get());
      SalesTargetActivity_MembersInjector.injectSadixRepository(instance, DaggerAppComponent.this.sadixRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SalesTargetActivity instance) {
      injectSalesTargetActivity(instance);
    }
  }

  /**
   * Injects the CustomerRepository and SadixRepository into a BrandingActivity.
   */
  private final class BrandingActivitySubcomponentImpl implements BuildersModule_BindBrandingActivity.BrandingActivitySubcomponent {
    private BrandingActivitySubcomponentImpl(BrandingActivitySubcomponentBuilder builder) {


    }

    private BrandingActivity injectBrandingActivity(BrandingActivity instance) {
      BrandingActivity_MembersInjector.injectCustomerRepository(instance, DaggerAppComponent.this.provideCustomerRepoProvider.get());
      BrandingActivity_MembersInjector.injectSadixRepository(instance, DaggerAppComponent.this.sadixRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(BrandingActivity instance) {
      injectBrandingActivity(instance);
    }
  }

  /**
   * Same pair of repositories as BrandingActivity, for ExpenseActivity.
   */
  private final class ExpenseActivitySubcomponentImpl implements BuildersModule_BindExpenseActivity.ExpenseActivitySubcomponent {
    private ExpenseActivitySubcomponentImpl(ExpenseActivitySubcomponentBuilder builder) {


    }

    private ExpenseActivity injectExpenseActivity(ExpenseActivity instance) {
      ExpenseActivity_MembersInjector.injectCustomerRepository(instance, DaggerAppComponent.this.provideCustomerRepoProvider.get());
      ExpenseActivity_MembersInjector.injectSadixRepository(instance, DaggerAppComponent.this.sadixRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ExpenseActivity instance) {
      injectExpenseActivity(instance);
    }
  }

  /**
   * Injects only the SadixRepository into a LogMenuActivity.
   */
  private final class LogMenuActivitySubcomponentImpl implements BuildersModule_BindLogMenuActivity.LogMenuActivitySubcomponent {
    private LogMenuActivitySubcomponentImpl(LogMenuActivitySubcomponentBuilder builder) {


    }

    private LogMenuActivity injectLogMenuActivity(LogMenuActivity instance) {
      LogMenuActivity_MembersInjector.injectSadixRepository(instance, DaggerAppComponent.this.sadixRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LogMenuActivity instance) {
      injectLogMenuActivity(instance);
    }
  }

  /**
   * Same pair of repositories as ExpenseActivity, for ExpenseFormActivity.
   */
  private final class ExpenseFormActivitySubcomponentImpl implements BuildersModule_BindExpenseFormActivity.ExpenseFormActivitySubcomponent {
    private ExpenseFormActivitySubcomponentImpl(ExpenseFormActivitySubcomponentBuilder builder) {


    }

    private ExpenseFormActivity injectExpenseFormActivity(ExpenseFormActivity instance) {
      ExpenseFormActivity_MembersInjector.injectCustomerRepository(instance, DaggerAppComponent.this.provideCustomerRepoProvider.get());
      ExpenseFormActivity_MembersInjector.injectSadixRepository(instance, DaggerAppComponent.this.sadixRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ExpenseFormActivity instance) {
      injectExpenseFormActivity(instance);
    }
  }

  /**
   * Injects the SadixRepository and CustomerRepository into a SalesNoteActivity. The
   * SadixRepository goes into the member set by injectRepository.
   */
  private final class SalesNoteActivitySubcomponentImpl implements BuildersModule_BindSalesNoteActivity.SalesNoteActivitySubcomponent {
    private SalesNoteActivitySubcomponentImpl(SalesNoteActivitySubcomponentBuilder builder) {


    }

    private SalesNoteActivity injectSalesNoteActivity(SalesNoteActivity instance) {
      SalesNoteActivity_MembersInjector.injectRepository(instance, DaggerAppComponent.this.sadixRepositoryProvider.get());
      SalesNoteActivity_MembersInjector.injectCustomerRepository(instance, DaggerAppComponent.this.provideCustomerRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(SalesNoteActivity instance) {
      injectSalesNoteActivity(instance);
    }
  }

  /**
   * Injects the SkuRepository and CustomerRepository into a SummaryReturnActivity.
   */
  private final class SummaryReturnActivitySubcomponentImpl implements BuildersModule_BindSummaryReturnActivity.SummaryReturnActivitySubcomponent {
    private SummaryReturnActivitySubcomponentImpl(SummaryReturnActivitySubcomponentBuilder builder) {


    }

    private SummaryReturnActivity injectSummaryReturnActivity(SummaryReturnActivity instance) {
      SummaryReturnActivity_MembersInjector.injectSkuRepository(instance, DaggerAppComponent.this.skuRepositoryProvider.get());
      SummaryReturnActivity_MembersInjector.injectCustomerRepository(instance, DaggerAppComponent.this.provideCustomerRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(SummaryReturnActivity instance) {
      injectSummaryReturnActivity(instance);
    }
  }

  /**
   * Same pair of repositories as SummaryReturnActivity, for SummaryOrderActivity.
   */
  private final class SummaryOrderActivitySubcomponentImpl implements BuildersModule_BindSummaryOrderActivity.SummaryOrderActivitySubcomponent {
    private SummaryOrderActivitySubcomponentImpl(SummaryOrderActivitySubcomponentBuilder builder) {


    }

    private SummaryOrderActivity injectSummaryOrderActivity(SummaryOrderActivity instance) {
      SummaryOrderActivity_MembersInjector.injectSkuRepository(instance, DaggerAppComponent.this.skuRepositoryProvider.get());
      SummaryOrderActivity_MembersInjector.injectCustomerRepository(instance, DaggerAppComponent.this.provideCustomerRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(SummaryOrderActivity instance) {
      injectSummaryOrderActivity(instance);
    }
  }

  /**
   * Injects the SadixRepository and CustomerRepository into a FormQuoActivity.
   */
  private final class FormQuoActivitySubcomponentImpl implements BuildersModule_BindFormQuoActivity.FormQuoActivitySubcomponent {
    private FormQuoActivitySubcomponentImpl(FormQuoActivitySubcomponentBuilder builder) {


    }

    private FormQuoActivity injectFormQuoActivity(FormQuoActivity instance) {
      FormQuoActivity_MembersInjector.injectSadixRepository(instance, DaggerAppComponent.this.sadixRepositoryProvider.get());
      FormQuoActivity_MembersInjector.injectCustomerRepository(instance, DaggerAppComponent.this.provideCustomerRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(FormQuoActivity instance) {
      injectFormQuoActivity(instance);
    }
  }

  /**
   * Builder for one BrandingActivity subcomponent. seedInstance() must be called with a non-null
   * activity before build(); every builder below keeps the same rule.
   */
  private final class BrandingActivitySubcomponentBuilder extends BuildersModule_BindBrandingActivity.BrandingActivitySubcomponent.Builder {
    private BrandingActivity seedInstance;

    @Override
    public BuildersModule_BindBrandingActivity.BrandingActivitySubcomponent build() {
      // seedInstance() never stores null, so this only catches a builder whose seedInstance() was
      // never called. build() then throws IllegalStateException naming the activity class instead
      // of returning a subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(BrandingActivity.class.getCanonicalName() + " must be set");
      }
      return new BrandingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BrandingActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null activity fails
      // here, at seeding, not later at build(). Calling this again replaces the earlier seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-before-build contract as BrandingActivitySubcomponentBuilder, for
   * ExpenseFormActivity.
   */
  private final class ExpenseFormActivitySubcomponentBuilder extends BuildersModule_BindExpenseFormActivity.ExpenseFormActivitySubcomponent.Builder {
    private ExpenseFormActivity seedInstance;

    @Override
    public BuildersModule_BindExpenseFormActivity.ExpenseFormActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ExpenseFormActivity.class.getCanonicalName() + " must be set");
      }
      return new ExpenseFormActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExpenseFormActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-before-build contract, for ExpenseActivity.
   */
  private final class ExpenseActivitySubcomponentBuilder extends BuildersModule_BindExpenseActivity.ExpenseActivitySubcomponent.Builder {
    private ExpenseActivity seedInstance;

    @Override
    public BuildersModule_BindExpenseActivity.ExpenseActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ExpenseActivity.class.getCanonicalName() + " must be set");
      }
      return new ExpenseActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExpenseActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-before-build contract, for SalesNoteActivity.
   */
  private final class SalesNoteActivitySubcomponentBuilder extends BuildersModule_BindSalesNoteActivity.SalesNoteActivitySubcomponent.Builder {
    private SalesNoteActivity seedInstance;

    @Override
    public BuildersModule_BindSalesNoteActivity.SalesNoteActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SalesNoteActivity.class.getCanonicalName() + " must be set");
      }
      return new SalesNoteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SalesNoteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-before-build contract, for SummaryReturnActivity.
   */
  private final class SummaryReturnActivitySubcomponentBuilder extends BuildersModule_BindSummaryReturnActivity.SummaryReturnActivitySubcomponent.Builder {
    private SummaryReturnActivity seedInstance;

    @Override
    public BuildersModule_BindSummaryReturnActivity.SummaryReturnActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SummaryReturnActivity.class.getCanonicalName() + " must be set");
      }
      return new SummaryReturnActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SummaryReturnActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-before-build contract, for FormQuoActivity.
   */
  private final class FormQuoActivitySubcomponentBuilder extends BuildersModule_BindFormQuoActivity.FormQuoActivitySubcomponent.Builder {
    private FormQuoActivity seedInstance;

    @Override
    public BuildersModule_BindFormQuoActivity.FormQuoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FormQuoActivity.class.getCanonicalName() + " must be set");
      }
      return new FormQuoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FormQuoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-before-build contract, for SummaryOrderActivity.
   */
  private final class SummaryOrderActivitySubcomponentBuilder extends BuildersModule_BindSummaryOrderActivity.SummaryOrderActivitySubcomponent.Builder {
    private SummaryOrderActivity seedInstance;

    @Override
    public BuildersModule_BindSummaryOrderActivity.SummaryOrderActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SummaryOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new SummaryOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SummaryOrderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-before-build contract, for SalesTargetActivity; it extends the Builder nested in
   * BuildersModule_SalesTargetActivity.
   */
  private final class SalesTargetActivitySubcomponentBuilder extends BuildersModule_SalesTargetActivity.SalesTargetActivitySubcomponent.Builder {
    private SalesTargetActivity seedInstance;

    @Override
    public BuildersModule_SalesTargetActivity.SalesTargetActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SalesTargetActivity.class.getCanonicalName() + " must be set");
      }
      return new SalesTargetActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SalesTargetActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-before-build contract, for SearchSKUActivity.
   */
  private final class SearchSKUActivitySubcomponentBuilder extends BuildersModule_BindSearchSkuActivity.SearchSKUActivitySubcomponent.Builder {
    private SearchSKUActivity seedInstance;

    @Override
    public BuildersModule_BindSearchSkuActivity.SearchSKUActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchSKUActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchSKUActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchSKUActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-before-build contract, for HistoryQuotationActivity; it extends the Builder nested
   * in BuildersModule_BindQuotationHistoryAcitivity.
   */
  private final class HistoryQuotationActivitySubcomponentBuilder extends BuildersModule_BindQuotationHistoryAcitivity.HistoryQuotationActivitySubcomponent.Builder {
    private HistoryQuotationActivity seedInstance;

    @Override
    public BuildersModule_BindQuotationHistoryAcitivity.HistoryQuotationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HistoryQuotationActivity.class.getCanonicalName() + " must be set");
      }
      return new HistoryQuotationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HistoryQuotationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-before-build contract, for CheckoutFormActivity.
   */
  private final class CheckoutFormActivitySubcomponentBuilder extends BuildersModule_BindCheckoutFormActivity.CheckoutFormActivitySubcomponent.Builder {
    private CheckoutFormActivity seedInstance;

    @Override
    public BuildersModule_BindCheckoutFormActivity.CheckoutFormActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CheckoutFormActivity.class.getCanonicalName() + " must be set");
      }
      return new CheckoutFormActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CheckoutFormActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-before-build contract, for LogSurveyActivity.
   */
  private final class LogSurveyActivitySubcomponentBuilder extends BuildersModule_BindLogSurveyActivity.LogSurveyActivitySubcomponent.Builder {
    private LogSurveyActivity seedInstance;

    @Override
    public BuildersModule_BindLogSurveyActivity.LogSurveyActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LogSurveyActivity.class.getCanonicalName() + " must be set");
      }
      return new LogSurveyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LogSurveyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-before-build contract, for LogMenuActivity.
   */
  private final class LogMenuActivitySubcomponentBuilder extends BuildersModule_BindLogMenuActivity.LogMenuActivitySubcomponent.Builder {
    private LogMenuActivity seedInstance;

    @Override
    public BuildersModule_BindLogMenuActivity.LogMenuActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LogMenuActivity.class.getCanonicalName() + " must be set");
      }
      return new LogMenuActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LogMenuActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
