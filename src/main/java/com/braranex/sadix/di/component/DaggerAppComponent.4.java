package com.braranex.sadix.di.component;

import com.braranex.sadix.SadixApplication;
import com.braranex.sadix.di.BuildersModule_AchivementActivity;
import com.braranex.sadix.di.BuildersModule_AllPriceList;
import com.braranex.sadix.di.BuildersModule_BindAddAdressFragment;
import com.braranex.sadix.di.BuildersModule_BindAddPICFragment;
import com.braranex.sadix.di.BuildersModule_BindAllCustomerActivity;
import com.braranex.sadix.di.BuildersModule_BindAllFragment;
import com.braranex.sadix.di.BuildersModule_BindBaseFragment;
import com.braranex.sadix.di.BuildersModule_BindBrandingActivity;
import com.braranex.sadix.di.BuildersModule_BindBrandingFragment;
import com.braranex.sadix.di.BuildersModule_BindCameraActivity;
import com.braranex.sadix.di.BuildersModule_BindCartQuoFragment;
import com.braranex.sadix.di.BuildersModule_BindCheckoutFormActivity;
import com.braranex.sadix.di.BuildersModule_BindCustomerFragment;
import com.braranex.sadix.di.BuildersModule_BindCustomerPropertiesActivity;
import com.braranex.sadix.di.BuildersModule_BindDetailCustomerActivity;
import com.braranex.sadix.di.BuildersModule_BindDetailCustomerOrderActivity;
import com.braranex.sadix.di.BuildersModule_BindDetailSkuQuoActivity;
import com.braranex.sadix.di.BuildersModule_BindDirectCollectionActivity;
import com.braranex.sadix.di.BuildersModule_BindDirectOrderActivity;
import com.braranex.sadix.di.BuildersModule_BindDirectOrderPacketActivity;
import com.braranex.sadix.di.BuildersModule_BindDirectOrderQuotation;
import com.braranex.sadix.di.BuildersModule_BindEditorCustomerActivity;
import com.braranex.sadix.di.BuildersModule_BindEndCanvasActivity;
import com.braranex.sadix.di.BuildersModule_BindExpenseActivity;
import com.braranex.sadix.di.BuildersModule_BindExpenseFormActivity;
import com.braranex.sadix.di.BuildersModule_BindFormQuoActivity;
import com.braranex.sadix.di.BuildersModule_BindInformationFragment;
import com.braranex.sadix.di.BuildersModule_BindLogDataActivity;
import com.braranex.sadix.di.BuildersModule_BindLogDataCustomerActivity;
import com.braranex.sadix.di.BuildersModule_BindLogDirectCollectionActivity;
import com.braranex.sadix.di.BuildersModule_BindLogGpsActivity;
import com.braranex.sadix.di.BuildersModule_BindLogMenuActivity;
import com.braranex.sadix.di.BuildersModule_BindLogPhotoCustomerActivity;
import com.braranex.sadix.di.BuildersModule_BindLogSalesTargetActivity;
import com.braranex.sadix.di.BuildersModule_BindLogSurveyActivity;
import com.braranex.sadix.di.BuildersModule_BindLoginActivity;
import com.braranex.sadix.di.BuildersModule_BindMainEditCustomerActivity;
import com.braranex.sadix.di.BuildersModule_BindMenuActivity;
import com.braranex.sadix.di.BuildersModule_BindNewServiceAssetActivity;
import com.braranex.sadix.di.BuildersModule_BindOrderHistoryActivity;
import com.braranex.sadix.di.BuildersModule_BindPriceListActivity;
import com.braranex.sadix.di.BuildersModule_BindPriceMonitoringDialogFragment;
import com.braranex.sadix.di.BuildersModule_BindPriceMonitoringFragment;
import com.braranex.sadix.di.BuildersModule_BindPriceMonitoringListFragment;
import com.braranex.sadix.di.BuildersModule_BindQuotationHistoryAcitivity;
import com.braranex.sadix.di.BuildersModule_BindSadixService;
import com.braranex.sadix.di.BuildersModule_BindSalesNoteActivity;
import com.braranex.sadix.di.BuildersModule_BindScheduledActivity;
import com.braranex.sadix.di.BuildersModule_BindScheduledFragment;
import com.braranex.sadix.di.BuildersModule_BindSearchAdvanceActivity;
import com.braranex.sadix.di.BuildersModule_BindSearchResultActivity;
import com.braranex.sadix.di.BuildersModule_BindSearchSKUComActivity;
import com.braranex.sadix.di.BuildersModule_BindSearchSkuActivity;
import com.braranex.sadix.di.BuildersModule_BindServiceActivity;
import com.braranex.sadix.di.BuildersModule_BindShowPhotoActivity;
import com.braranex.sadix.di.BuildersModule_BindSkuDetailActivity;
import com.braranex.sadix.di.BuildersModule_BindStockOnCarActivity;
import com.braranex.sadix.di.BuildersModule_BindSummaryOrderActivity;
import com.braranex.sadix.di.BuildersModule_BindSummaryReturnActivity;
import com.braranex.sadix.di.BuildersModule_BindSummaryVisitActivity;
import com.braranex.sadix.di.BuildersModule_BindSurveyActivity;
import com.braranex.sadix.di.BuildersModule_BindTakingOrderFragment;
import com.braranex.sadix.di.BuildersModule_BindTakingOrderFragmentNew;
import com.braranex.sadix.di.BuildersModule_BindTakingOrderTab;
import com.braranex.sadix.di.BuildersModule_BindTargetSelectedFragment;
import com.braranex.sadix.di.BuildersModule_BindValidationActivity;
import com.braranex.sadix.di.BuildersModule_BindVisitActivity;
import com.braranex.sadix.di.BuildersModule_BindinformationActivity;
import com.braranex.sadix.di.BuildersModule_BiwsContractActivity;
import com.braranex.sadix.di.BuildersModule_BiwsNotificationActivity;
import com.braranex.sadix.di.BuildersModule_DirectSubmissionActivity;
import com.braranex.sadix.di.BuildersModule_FormBiwsContract;
import com.braranex.sadix.di.BuildersModule_FormSubmissionContract;
import com.braranex.sadix.di.BuildersModule_ListRejuvenationContract;
import com.braranex.sadix.di.BuildersModule_ListSubmissionContract;
import com.braranex.sadix.di.BuildersModule_ListSubmissionContract_biws;
import com.braranex.sadix.di.BuildersModule_LogDataBiwsActivity;
import com.braranex.sadix.di.BuildersModule_LogDataCustomerPropertiesActivity;
import com.braranex.sadix.di.BuildersModule_LogDataSubmissionActivity;
import com.braranex.sadix.di.BuildersModule_LogExpenseActivity;
import com.braranex.sadix.di.BuildersModule_LogSalesNoteActivity;
import com.braranex.sadix.di.BuildersModule_LogSubmissionContract;
import com.braranex.sadix.di.BuildersModule_MapBoxActivityCheckin;
import com.braranex.sadix.di.BuildersModule_MontaseContract;
import com.braranex.sadix.di.BuildersModule_MontaseEditActivity;
import com.braranex.sadix.di.BuildersModule_NotificationGafiActivity;
import com.braranex.sadix.di.BuildersModule_PromoPriceListFragment;
import com.braranex.sadix.di.BuildersModule_RefreshDataActivity;
import com.braranex.sadix.di.BuildersModule_RegisterNewAssetActivity;
import com.braranex.sadix.di.BuildersModule_RejuvenationActivity;
import com.braranex.sadix.di.BuildersModule_SalesTargetActivity;
import com.braranex.sadix.di.BuildersModule_ShareNotifActivity;
import com.braranex.sadix.di.BuildersModule_StockListFragment;
import com.braranex.sadix.di.BuildersModule_SubmissionContractActivity;
import com.braranex.sadix.di.BuildersModule_TrackingOrderActivity;
import com.braranex.sadix.di.BuildersModule_TrackingOrderFragment;
import com.braranex.sadix.di.module.AppModule;
import com.braranex.sadix.di.module.DatabaseModule_SadixRepositoryFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Application component: holds the subcomponent builder providers for the activities,
 * fragments and the service, and the app-level providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Holds a factory of fresh AchivementActivity subcomponent builders. It stays null until
   * initialize assigns it.
   */
  private Provider<BuildersModule_AchivementActivity.AchivementActivitySubcomponent.Builder>
      achivementActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSearchAdvanceActivity.AdvanceSKUSearchActivitySubcomponent.Builder>
      advanceSKUSearchActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindAllCustomerActivity.AllCustomerActivitySubcomponent.Builder>
      allCustomerActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_AllPriceList.AllPriceListSubcomponent.Builder>
      allPriceListSubcomponentBuilderProvider;

  /**
   * The module instance passed in through the Builder. It is copied in initialize and is not
   * rebuilt afterwards.
   */
  private AppModule appModule;

  /**
   * The same SadixApplication object that applicationProvider returns.
   */
  private SadixApplication application;

  /**
   * Always returns the single application instance given to the Builder. It is never a new object.
   */
  private Provider<SadixApplication> applicationProvider;

  /**
   * BaseFragment gets its own builder provider, separate from the concrete fragment bindings such
   * as FragmentCustomer and BrandingFragment.
   */
  private Provider<BuildersModule_BindBaseFragment.BaseFragmentSubcomponent.Builder>
      baseFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BiwsContractActivity.BiwsContractActivitySubcomponent.Builder>
      biwsContractActivitySubcomponentBuilderProvider;

  /**
   * The nested Builder type must stay identical to the one named in the matching provider in
   * initialize. Otherwise the assignment there no longer type-checks.
   */
  private Provider<BuildersModule_BiwsNotificationActivity.BiwsNotificationActivitySubcomponent
          .Builder>
      biwsNotificationActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindBrandingActivity.BrandingActivitySubcomponent.Builder>
      brandingActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindBrandingFragment.BrandingFragmentSubcomponent.Builder>
      brandingFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCameraActivity.CameraActivitySubcomponent.Builder>
      cameraActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCartQuoFragment.CartOrderQuotationFragmentSubcomponent
          .Builder>
      cartOrderQuotationFragmentSubcomponentBuilderProvider;

  /**
   * A single checkout-form builder provider serves every injection of that activity, and each
   * get() yields a new builder.
   */
  private Provider<BuildersModule_BindCheckoutFormActivity.CheckoutFormActivitySubcomponent
          .Builder>
      checkoutFormActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCustomerPropertiesActivity
      .CustomerPropertiesActivitySubcomponent.Builder>
      customerPropertiesActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindDetailCustomerActivity
      .DetailCustomerActivitySubcomponent.Builder>
      detailCustomerActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindDetailCustomerOrderActivity
      .DetailCustomerOrderActivitySubcomponent.Builder>
      detailCustomerOrderActivitySubcomponentBuilderProvider;

  /**
   * This field is DetailSkuActivity's. DetailSkuForQuotationActivity has its own field just below,
   * and the two are not interchangeable.
   */
  private Provider<BuildersModule_BindSkuDetailActivity.DetailSkuActivitySubcomponent.Builder>
      detailSkuActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindDetailSkuQuoActivity
      .DetailSkuForQuotationActivitySubcomponent.Builder>
      detailSkuForQuotationActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindDirectCollectionActivity
      .DirectCollectionActivitySubcomponent.Builder>
      directCollectionActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindDirectOrderActivity.DirectOrderActivitySubcomponent.Builder>
      directOrderActivitySubcomponentBuilderProvider;

  /**
   * DirectOrderQuotationActivity is declared through BuildersModule_BindDirectOrderQuotation,
   * which carries no Activity suffix in the module name.
   */
  private Provider<BuildersModule_BindDirectOrderQuotation
      .DirectOrderQuotationActivitySubcomponent.Builder>
      directOrderQuotationActivitySubcomponentBuilderProvider;

  /**
   * DirectPacketOrderActivity is declared through BuildersModule_BindDirectOrderPacketActivity,
   * which uses the words in a different order than the subcomponent.
   */
  private Provider<BuildersModule_BindDirectOrderPacketActivity
      .DirectPacketOrderActivitySubcomponent.Builder>
      directPacketOrderActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_DirectSubmissionActivity.DirectSubmissionActivitySubcomponent
          .Builder>
      directSubmissionActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindEndCanvasActivity.EndCanvasActivitySubcomponent.Builder>
      endCanvasActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindExpenseActivity.ExpenseActivitySubcomponent.Builder>
      expenseActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindExpenseFormActivity.ExpenseFormActivitySubcomponent.Builder>
      expenseFormActivitySubcomponentBuilderProvider;

  /**
   * FormBiwsContract and FormSubmissionContract below are distinct subcomponents, each with its
   * own module class.
   */
  private Provider<BuildersModule_FormBiwsContract.FormBiwsContractSubcomponent.Builder>
      formBiwsContractSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindFormQuoActivity.FormQuoActivitySubcomponent.Builder>
      formQuoActivitySubcomponentBuilderProvider;

  /**
   * Assigned near the end of initialize, together with the other contract builders.
   */
  private Provider<BuildersModule_FormSubmissionContract.FormSubmissionContractSubcomponent
      .Builder> formSubmissionContractSubcomponentBuilderProvider;

  /**
   * Wires every provider field from the Builder's values. Nothing is instantiated here except the
   * Provider objects themselves: each subcomponent builder is created only when its provider's
   * get() is called. The subcomponent providers are independent of each other, so their order does
   * not matter. The last block is different: applicationProvider must be set before
   * sadixRepositoryProvider.
   */
  private void initialize(final Builder builder) {
    // Each of these anonymous providers returns a brand-new builder on every get() and caches
    // nothing. Two injections of the same screen therefore never share a builder or any state held
    // by a subcomponent. The Provider's type argument and the get() return type must name the same
    // Builder interface.
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindLoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindLoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };

    // The field and builder are named after MenuUtamaActivitySubcomponent, not after the
    // BuildersModule_BindMenuActivity class that declares it. Search by the subcomponent name.
    this.menuUtamaActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindMenuActivity.MenuUtamaActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindMenuActivity.MenuUtamaActivitySubcomponent.Builder get() {
            return new MenuUtamaActivitySubcomponentBuilder();
          }
        };

    this.allCustomerActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindAllCustomerActivity.AllCustomerActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindAllCustomerActivity.AllCustomerActivitySubcomponent.Builder
              get() {
            return new AllCustomerActivitySubcomponentBuilder();
          }
        };

    this.detailCustomerActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindDetailCustomerActivity.DetailCustomerActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindDetailCustomerActivity.DetailCustomerActivitySubcomponent
                  .Builder
              get() {
            return new DetailCustomerActivitySubcomponentBuilder();
          }
        };

    // The binding comes from BuildersModule_BindVisitActivity, but the subcomponent, builder and
    // field all use the KunjunganActivity name.
    this.kunjunganActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindVisitActivity.KunjunganActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindVisitActivity.KunjunganActivitySubcomponent.Builder get() {
            return new KunjunganActivitySubcomponentBuilder();
          }
        };

    // DetailSkuActivity is declared through BuildersModule_BindSkuDetailActivity. It is a separate
    // binding from DetailSkuForQuotationActivity below, and each has its own builder.
    this.detailSkuActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSkuDetailActivity.DetailSkuActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindSkuDetailActivity.DetailSkuActivitySubcomponent.Builder get() {
            return new DetailSkuActivitySubcomponentBuilder();
          }
        };

    // The result screen comes from BuildersModule_BindSearchResultActivity and is a separate
    // subcomponent from AdvanceSKUSearchActivity, which is wired further down.
    this.resultAdvanceSKUSearchActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSearchResultActivity
            .ResultAdvanceSKUSearchActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindSearchResultActivity.ResultAdvanceSKUSearchActivitySubcomponent
                  .Builder
              get() {
            return new ResultAdvanceSKUSearchActivitySubcomponentBuilder();
          }
        };

    this.detailSkuForQuotationActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindDetailSkuQuoActivity
            .DetailSkuForQuotationActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindDetailSkuQuoActivity.DetailSkuForQuotationActivitySubcomponent
                  .Builder
              get() {
            return new DetailSkuForQuotationActivitySubcomponentBuilder();
          }
        };

    // AdvanceSKUSearchActivity is declared through BuildersModule_BindSearchAdvanceActivity. This
    // is one of the fields declared at the top of the class.
    this.advanceSKUSearchActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSearchAdvanceActivity.AdvanceSKUSearchActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindSearchAdvanceActivity.AdvanceSKUSearchActivitySubcomponent
                  .Builder
              get() {
            return new AdvanceSKUSearchActivitySubcomponentBuilder();
          }
        };

    this.orderHistoryActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindOrderHistoryActivity.OrderHistoryActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindOrderHistoryActivity.OrderHistoryActivitySubcomponent.Builder
              get() {
            return new OrderHistoryActivitySubcomponentBuilder();
          }
        };

    this.directOrderQuotationActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindDirectOrderQuotation.DirectOrderQuotationActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindDirectOrderQuotation.DirectOrderQuotationActivitySubcomponent.Builder get() {
            return new DirectOrderQuotationActivitySubcomponentBuilder();
          }
        };

    // NewCustomerNOOActivity is declared through BuildersModule_BindEditorCustomerActivity. The
    // field follows the subcomponent name.
    this.newCustomerNOOActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindEditorCustomerActivity.NewCustomerNOOActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindEditorCustomerActivity.NewCustomerNOOActivitySubcomponent
                  .Builder
              get() {
            return new NewCustomerNOOActivitySubcomponentBuilder();
          }
        };

    this.scheduleActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindScheduledActivity.ScheduleActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindScheduledActivity.ScheduleActivitySubcomponent.Builder get() {
            return new ScheduleActivitySubcomponentBuilder();
          }
        };

    this.mainEditCustomerActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindMainEditCustomerActivity.MainEditCustomerActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindMainEditCustomerActivity.MainEditCustomerActivitySubcomponent
                  .Builder
              get() {
            return new MainEditCustomerActivitySubcomponentBuilder();
          }
        };

    this.cameraActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindCameraActivity.CameraActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindCameraActivity.CameraActivitySubcomponent.Builder get() {
            return new CameraActivitySubcomponentBuilder();
          }
        };

    this.logDataCustomerActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindLogDataCustomerActivity.LogDataCustomerActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindLogDataCustomerActivity.LogDataCustomerActivitySubcomponent
                  .Builder
              get() {
            return new LogDataCustomerActivitySubcomponentBuilder();
          }
        };

    this.logGPSActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindLogGpsActivity.LogGPSActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindLogGpsActivity.LogGPSActivitySubcomponent.Builder get() {
            return new LogGPSActivitySubcomponentBuilder();
          }
        };

    this.logSalesTargetActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindLogSalesTargetActivity.LogSalesTargetActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindLogSalesTargetActivity.LogSalesTargetActivitySubcomponent
                  .Builder
              get() {
            return new LogSalesTargetActivitySubcomponentBuilder();
          }
        };

    this.logDataActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindLogDataActivity.LogDataActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindLogDataActivity.LogDataActivitySubcomponent.Builder get() {
            return new LogDataActivitySubcomponentBuilder();
          }
        };

    this.logMenuActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindLogMenuActivity.LogMenuActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindLogMenuActivity.LogMenuActivitySubcomponent.Builder get() {
            return new LogMenuActivitySubcomponentBuilder();
          }
        };

    this.logSurveyActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindLogSurveyActivity.LogSurveyActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindLogSurveyActivity.LogSurveyActivitySubcomponent.Builder get() {
            return new LogSurveyActivitySubcomponentBuilder();
          }
        };

    this.checkoutFormActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindCheckoutFormActivity.CheckoutFormActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindCheckoutFormActivity.CheckoutFormActivitySubcomponent.Builder
              get() {
            return new CheckoutFormActivitySubcomponentBuilder();
          }
        };

    // HistoryQuotationActivity is declared through BuildersModule_BindQuotationHistoryAcitivity.
    // The module class name is used exactly as it is spelled in the import.
    this.historyQuotationActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindQuotationHistoryAcitivity.HistoryQuotationActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindQuotationHistoryAcitivity.HistoryQuotationActivitySubcomponent
                  .Builder
              get() {
            return new HistoryQuotationActivitySubcomponentBuilder();
          }
        };

    this.searchSKUActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSearchSkuActivity.SearchSKUActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindSearchSkuActivity.SearchSKUActivitySubcomponent.Builder get() {
            return new SearchSKUActivitySubcomponentBuilder();
          }
        };

    this.salesTargetActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_SalesTargetActivity.SalesTargetActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_SalesTargetActivity.SalesTargetActivitySubcomponent.Builder get() {
            return new SalesTargetActivitySubcomponentBuilder();
          }
        };

    this.brandingActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindBrandingActivity.BrandingActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindBrandingActivity.BrandingActivitySubcomponent.Builder get() {
            return new BrandingActivitySubcomponentBuilder();
          }
        };

    this.expenseActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindExpenseActivity.ExpenseActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindExpenseActivity.ExpenseActivitySubcomponent.Builder get() {
            return new ExpenseActivitySubcomponentBuilder();
          }
        };

    this.expenseFormActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindExpenseFormActivity.ExpenseFormActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindExpenseFormActivity.ExpenseFormActivitySubcomponent.Builder get() {
            return new ExpenseFormActivitySubcomponentBuilder();
          }
        };

    this.salesNoteActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSalesNoteActivity.SalesNoteActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindSalesNoteActivity.SalesNoteActivitySubcomponent.Builder get() {
            return new SalesNoteActivitySubcomponentBuilder();
          }
        };

    this.summaryOrderActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSummaryOrderActivity.SummaryOrderActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindSummaryOrderActivity.SummaryOrderActivitySubcomponent.Builder
              get() {
            return new SummaryOrderActivitySubcomponentBuilder();
          }
        };

    this.summaryReturnActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSummaryReturnActivity.SummaryReturnActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindSummaryReturnActivity.SummaryReturnActivitySubcomponent.Builder
              get() {
            return new SummaryReturnActivitySubcomponentBuilder();
          }
        };

    this.formQuoActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindFormQuoActivity.FormQuoActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindFormQuoActivity.FormQuoActivitySubcomponent.Builder get() {
            return new FormQuoActivitySubcomponentBuilder();
          }
        };

    this.surveyActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSurveyActivity.SurveyActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindSurveyActivity.SurveyActivitySubcomponent.Builder get() {
            return new SurveyActivitySubcomponentBuilder();
          }
        };

    this.summaryVisitActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSummaryVisitActivity.SummaryVisitActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindSummaryVisitActivity.SummaryVisitActivitySubcomponent.Builder
              get() {
            return new SummaryVisitActivitySubcomponentBuilder();
          }
        };

    this.informationActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindinformationActivity.InformationActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindinformationActivity.InformationActivitySubcomponent.Builder
              get() {
            return new InformationActivitySubcomponentBuilder();
          }
        };

    this.directOrderActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindDirectOrderActivity.DirectOrderActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindDirectOrderActivity.DirectOrderActivitySubcomponent.Builder
              get() {
            return new DirectOrderActivitySubcomponentBuilder();
          }
        };

    this.endCanvasActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindEndCanvasActivity.EndCanvasActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindEndCanvasActivity.EndCanvasActivitySubcomponent.Builder get() {
            return new EndCanvasActivitySubcomponentBuilder();
          }
        };

    this.showPhotoActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindShowPhotoActivity.ShowPhotoActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindShowPhotoActivity.ShowPhotoActivitySubcomponent.Builder get() {
            return new ShowPhotoActivitySubcomponentBuilder();
          }
        };

    this.priceListActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindPriceListActivity.PriceListActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindPriceListActivity.PriceListActivitySubcomponent.Builder get() {
            return new PriceListActivitySubcomponentBuilder();
          }
        };

    this.validationVisitActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindValidationActivity.ValidationVisitActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindValidationActivity.ValidationVisitActivitySubcomponent.Builder
              get() {
            return new ValidationVisitActivitySubcomponentBuilder();
          }
        };

    this.customerPropertiesActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindCustomerPropertiesActivity
            .CustomerPropertiesActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindCustomerPropertiesActivity
                  .CustomerPropertiesActivitySubcomponent.Builder
              get() {
            return new CustomerPropertiesActivitySubcomponentBuilder();
          }
        };

    this.stockOnCarActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindStockOnCarActivity.StockOnCarActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindStockOnCarActivity.StockOnCarActivitySubcomponent.Builder get() {
            return new StockOnCarActivitySubcomponentBuilder();
          }
        };

    this.directPacketOrderActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindDirectOrderPacketActivity
            .DirectPacketOrderActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindDirectOrderPacketActivity.DirectPacketOrderActivitySubcomponent
                  .Builder
              get() {
            return new DirectPacketOrderActivitySubcomponentBuilder();
          }
        };

    this.searchSKUComActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSearchSKUComActivity.SearchSKUComActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindSearchSKUComActivity.SearchSKUComActivitySubcomponent.Builder
              get() {
            return new SearchSKUComActivitySubcomponentBuilder();
          }
        };

    this.newServiceAssetActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindNewServiceAssetActivity.NewServiceAssetActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindNewServiceAssetActivity.NewServiceAssetActivitySubcomponent
                  .Builder
              get() {
            return new NewServiceAssetActivitySubcomponentBuilder();
          }
        };

    // ServiceAssetActivity comes from BuildersModule_BindServiceActivity. It is distinct from
    // NewServiceAssetActivity just above, which has its own module class.
    this.serviceAssetActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindServiceActivity.ServiceAssetActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindServiceActivity.ServiceAssetActivitySubcomponent.Builder get() {
            return new ServiceAssetActivitySubcomponentBuilder();
          }
        };

    this.detailCustomerOrderActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindDetailCustomerOrderActivity
            .DetailCustomerOrderActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindDetailCustomerOrderActivity
              .DetailCustomerOrderActivitySubcomponent
                  .Builder
              get() {
            return new DetailCustomerOrderActivitySubcomponentBuilder();
          }
        };

    this.directCollectionActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindDirectCollectionActivity
            .DirectCollectionActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindDirectCollectionActivity.DirectCollectionActivitySubcomponent
                  .Builder
              get() {
            return new DirectCollectionActivitySubcomponentBuilder();
          }
        };

    this.logDirectCollectionActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindLogDirectCollectionActivity.LogDirectCollectionActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindLogDirectCollectionActivity.LogDirectCollectionActivitySubcomponent
                  .Builder
              get() {
            return new LogDirectCollectionActivitySubcomponentBuilder();
          }
        };

    this.logPhotoCustomerActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindLogPhotoCustomerActivity.LogPhotoCustomerActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindLogPhotoCustomerActivity.LogPhotoCustomerActivitySubcomponent
                  .Builder
              get() {
            return new LogPhotoCustomerActivitySubcomponentBuilder();
          }
        };

    this.logSalesNoteActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_LogSalesNoteActivity.LogSalesNoteActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_LogSalesNoteActivity.LogSalesNoteActivitySubcomponent.Builder get() {
            return new LogSalesNoteActivitySubcomponentBuilder();
          }
        };

    this.achivementActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_AchivementActivity.AchivementActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_AchivementActivity.AchivementActivitySubcomponent.Builder get() {
            return new AchivementActivitySubcomponentBuilder();
          }
        };

    this.shareNotifActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_ShareNotifActivity.ShareNotifActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_ShareNotifActivity.ShareNotifActivitySubcomponent.Builder get() {
            return new ShareNotifActivitySubcomponentBuilder();
          }
        };

    this.registerNewAssetActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_RegisterNewAssetActivity.RegisterNewAssetActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_RegisterNewAssetActivity.RegisterNewAssetActivitySubcomponent
                  .Builder
              get() {
            return new RegisterNewAssetActivitySubcomponentBuilder();
          }
        };

    this.trackingOrderActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_TrackingOrderActivity.TrackingOrderActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_TrackingOrderActivity.TrackingOrderActivitySubcomponent.Builder
              get() {
            return new TrackingOrderActivitySubcomponentBuilder();
          }
        };

    this.mapBoxActivityCheckinSubcomponentBuilderProvider =
        new Provider<BuildersModule_MapBoxActivityCheckin.MapBoxActivityCheckinSubcomponent
            .Builder>() {
          @Override
          public BuildersModule_MapBoxActivityCheckin.MapBoxActivityCheckinSubcomponent.Builder
              get() {
            return new MapBoxActivityCheckinSubcomponentBuilder();
          }
        };

    this.submissionContractActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_SubmissionContractActivity.SubmissionContractActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_SubmissionContractActivity.SubmissionContractActivitySubcomponent
                  .Builder
              get() {
            return new SubmissionContractActivitySubcomponentBuilder();
          }
        };

    this.logDataCustomerPropertiesActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_LogDataCustomerPropertiesActivity
            .LogDataCustomerPropertiesActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_LogDataCustomerPropertiesActivity
              .LogDataCustomerPropertiesActivitySubcomponent
                  .Builder
              get() {
            return new LogDataCustomerPropertiesActivitySubcomponentBuilder();
          }
        };

    this.logDataSubmissionActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_LogDataSubmissionActivity.LogDataSubmissionActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_LogDataSubmissionActivity.LogDataSubmissionActivitySubcomponent
                  .Builder
              get() {
            return new LogDataSubmissionActivitySubcomponentBuilder();
          }
        };

    this.notificationGafiActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_NotificationGafiActivity.NotificationGafiActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_NotificationGafiActivity.NotificationGafiActivitySubcomponent
                  .Builder
              get() {
            return new NotificationGafiActivitySubcomponentBuilder();
          }
        };

    this.directSubmissionActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_DirectSubmissionActivity.DirectSubmissionActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_DirectSubmissionActivity.DirectSubmissionActivitySubcomponent
                  .Builder
              get() {
            return new DirectSubmissionActivitySubcomponentBuilder();
          }
        };

    this.montaseEditActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_MontaseEditActivity.MontaseEditActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_MontaseEditActivity.MontaseEditActivitySubcomponent.Builder get() {
            return new MontaseEditActivitySubcomponentBuilder();
          }
        };

    this.biwsContractActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BiwsContractActivity.BiwsContractActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BiwsContractActivity.BiwsContractActivitySubcomponent.Builder get() {
            return new BiwsContractActivitySubcomponentBuilder();
          }
        };

    this.rejuvenationActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_RejuvenationActivity.RejuvenationActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_RejuvenationActivity.RejuvenationActivitySubcomponent.Builder get() {
            return new RejuvenationActivitySubcomponentBuilder();
          }
        };

    this.biwsNotificationActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BiwsNotificationActivity.BiwsNotificationActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BiwsNotificationActivity.BiwsNotificationActivitySubcomponent.Builder get() {
            return new BiwsNotificationActivitySubcomponentBuilder();
          }
        };

    this.logDataBiwsActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_LogDataBiwsActivity.LogDataBiwsActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_LogDataBiwsActivity.LogDataBiwsActivitySubcomponent.Builder get() {
            return new LogDataBiwsActivitySubcomponentBuilder();
          }
        };

    this.refreshDataActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_RefreshDataActivity.RefreshDataActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_RefreshDataActivity.RefreshDataActivitySubcomponent.Builder get() {
            return new RefreshDataActivitySubcomponentBuilder();
          }
        };

    this.logExpenseActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_LogExpenseActivity.LogExpenseActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_LogExpenseActivity.LogExpenseActivitySubcomponent.Builder get() {
            return new LogExpenseActivitySubcomponentBuilder();
          }
        };

    // This is the only service binding here. Every other provider in this method serves an
    // activity or fragment subcomponent.
    this.sadixServiceSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSadixService.SadixServiceSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindSadixService.SadixServiceSubcomponent.Builder get() {
            return new SadixServiceSubcomponentBuilder();
          }
        };

    // TakingOrderItemFragment is declared through BuildersModule_BindTakingOrderFragmentNew.
    // TakingOrderFragment below comes from BuildersModule_BindTakingOrderFragment. The two are
    // separate subcomponents with separate builders.
    this.takingOrderItemFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindTakingOrderFragmentNew.TakingOrderItemFragmentSubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindTakingOrderFragmentNew.TakingOrderItemFragmentSubcomponent
                  .Builder
              get() {
            return new TakingOrderItemFragmentSubcomponentBuilder();
          }
        };

    this.takingOrderTabFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindTakingOrderTab.TakingOrderTabFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindTakingOrderTab.TakingOrderTabFragmentSubcomponent.Builder get() {
            return new TakingOrderTabFragmentSubcomponentBuilder();
          }
        };

    this.informationFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindInformationFragment.InformationFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindInformationFragment.InformationFragmentSubcomponent.Builder get() {
            return new InformationFragmentSubcomponentBuilder();
          }
        };

    // This is bound through BuildersModule_BindTakingOrderFragment and is not the same
    // subcomponent as TakingOrderItemFragment above.
    this.takingOrderFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindTakingOrderFragment.TakingOrderFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindTakingOrderFragment.TakingOrderFragmentSubcomponent.Builder get() {
            return new TakingOrderFragmentSubcomponentBuilder();
          }
        };

    this.cartOrderQuotationFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindCartQuoFragment.CartOrderQuotationFragmentSubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindCartQuoFragment.CartOrderQuotationFragmentSubcomponent.Builder
              get() {
            return new CartOrderQuotationFragmentSubcomponentBuilder();
          }
        };

    // FragmentScheduledCustomer is declared through BuildersModule_BindScheduledFragment.
    // FragmentAllCustomer below comes from BuildersModule_BindAllFragment.
    this.fragmentScheduledCustomerSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindScheduledFragment.FragmentScheduledCustomerSubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindScheduledFragment.FragmentScheduledCustomerSubcomponent
                  .Builder
              get() {
            return new FragmentScheduledCustomerSubcomponentBuilder();
          }
        };

    this.fragmentAllCustomerSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindAllFragment.FragmentAllCustomerSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindAllFragment.FragmentAllCustomerSubcomponent.Builder get() {
            return new FragmentAllCustomerSubcomponentBuilder();
          }
        };

    this.baseFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindBaseFragment.BaseFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindBaseFragment.BaseFragmentSubcomponent.Builder get() {
            return new BaseFragmentSubcomponentBuilder();
          }
        };

    this.fragmentCustomerSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindCustomerFragment.FragmentCustomerSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindCustomerFragment.FragmentCustomerSubcomponent.Builder get() {
            return new FragmentCustomerSubcomponentBuilder();
          }
        };

    this.brandingFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindBrandingFragment.BrandingFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindBrandingFragment.BrandingFragmentSubcomponent.Builder get() {
            return new BrandingFragmentSubcomponentBuilder();
          }
        };

    this.priceMonitoringFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindPriceMonitoringFragment.PriceMonitoringFragmentSubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindPriceMonitoringFragment.PriceMonitoringFragmentSubcomponent
                  .Builder
              get() {
            return new PriceMonitoringFragmentSubcomponentBuilder();
          }
        };

    this.priceMonitoringListFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindPriceMonitoringListFragment
            .PriceMonitoringListFragmentSubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindPriceMonitoringListFragment.PriceMonitoringListFragmentSubcomponent
                  .Builder
              get() {
            return new PriceMonitoringListFragmentSubcomponentBuilder();
          }
        };

    this.priceMonitoringDialogFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindPriceMonitoringDialogFragment
            .PriceMonitoringDialogFragmentSubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindPriceMonitoringDialogFragment
                  .PriceMonitoringDialogFragmentSubcomponent.Builder
              get() {
            return new PriceMonitoringDialogFragmentSubcomponentBuilder();
          }
        };

    this.targetSelectedFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindTargetSelectedFragment.TargetSelectedFragmentSubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindTargetSelectedFragment.TargetSelectedFragmentSubcomponent
                  .Builder
              get() {
            return new TargetSelectedFragmentSubcomponentBuilder();
          }
        };

    // FragmentAddAddress is declared through BuildersModule_BindAddAdressFragment. The module
    // class name is kept as spelled in its import.
    this.fragmentAddAddressSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindAddAdressFragment.FragmentAddAddressSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindAddAdressFragment.FragmentAddAddressSubcomponent.Builder
              get() {
            return new FragmentAddAddressSubcomponentBuilder();
          }
        };

    this.fragmentAddPICSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindAddPICFragment.FragmentAddPICSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindAddPICFragment.FragmentAddPICSubcomponent.Builder get() {
            return new FragmentAddPICSubcomponentBuilder();
          }
        };

    this.stockListFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_StockListFragment.StockListFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_StockListFragment.StockListFragmentSubcomponent.Builder get() {
            return new StockListFragmentSubcomponentBuilder();
          }
        };

    // AllPriceList is declared through BuildersModule_AllPriceList. Its subcomponent name has no
    // Activity or Fragment suffix.
    this.allPriceListSubcomponentBuilderProvider =
        new Provider<BuildersModule_AllPriceList.AllPriceListSubcomponent.Builder>() {
          @Override
          public BuildersModule_AllPriceList.AllPriceListSubcomponent.Builder get() {
            return new AllPriceListSubcomponentBuilder();
          }
        };

    this.promoPriceListFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_PromoPriceListFragment.PromoPriceListFragmentSubcomponent
            .Builder>() {
          @Override
          public BuildersModule_PromoPriceListFragment.PromoPriceListFragmentSubcomponent.Builder
              get() {
            return new PromoPriceListFragmentSubcomponentBuilder();
          }
        };

    this.trackingOrderFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_TrackingOrderFragment.TrackingOrderFragmentSubcomponent
            .Builder>() {
          @Override
          public BuildersModule_TrackingOrderFragment.TrackingOrderFragmentSubcomponent.Builder
              get() {
            return new TrackingOrderFragmentSubcomponentBuilder();
          }
        };

    // ListSubmissionContract, FormSubmissionContract and LogSubmissionContract each have their own
    // module class and builder. Injecting one never reuses another's subcomponent.
    this.listSubmissionContractSubcomponentBuilderProvider =
        new Provider<BuildersModule_ListSubmissionContract.ListSubmissionContractSubcomponent
            .Builder>() {
          @Override
          public BuildersModule_ListSubmissionContract.ListSubmissionContractSubcomponent.Builder
              get() {
            return new ListSubmissionContractSubcomponentBuilder();
          }
        };

    this.formSubmissionContractSubcomponentBuilderProvider =
        new Provider<BuildersModule_FormSubmissionContract.FormSubmissionContractSubcomponent
            .Builder>() {
          @Override
          public BuildersModule_FormSubmissionContract.FormSubmissionContractSubcomponent.Builder
              get() {
            return new FormSubmissionContractSubcomponentBuilder();
          }
        };

    this.logSubmissionContractSubcomponentBuilderProvider =
        new Provider<BuildersModule_LogSubmissionContract.LogSubmissionContractSubcomponent
            .Builder>() {
          @Override
          public BuildersModule_LogSubmissionContract.LogSubmissionContractSubcomponent.Builder
              get() {
            return new LogSubmissionContractSubcomponentBuilder();
          }
        };

    this.montaseContractSubcomponentBuilderProvider =
        new Provider<BuildersModule_MontaseContract.MontaseContractSubcomponent.Builder>() {
          @Override
          public BuildersModule_MontaseContract.MontaseContractSubcomponent.Builder get() {
            return new MontaseContractSubcomponentBuilder();
          }
        };

    this.formBiwsContractSubcomponentBuilderProvider =
        new Provider<BuildersModule_FormBiwsContract.FormBiwsContractSubcomponent.Builder>() {
          @Override
          public BuildersModule_FormBiwsContract.FormBiwsContractSubcomponent.Builder get() {
            return new FormBiwsContractSubcomponentBuilder();
          }
        };

    // This is a separate binding from ListSubmissionContract above. The module class ends in
    // "_biws", while the subcomponent and builder use "_Biws". Both spellings must match their
    // declarations exactly.
    this.listSubmissionContract_BiwsSubcomponentBuilderProvider =
        new Provider<BuildersModule_ListSubmissionContract_biws.ListSubmissionContract_BiwsSubcomponent
            .Builder>() {
          @Override
          public BuildersModule_ListSubmissionContract_biws
                  .ListSubmissionContract_BiwsSubcomponent.Builder
              get() {
            return new ListSubmissionContract_BiwsSubcomponentBuilder();
          }
        };

    this.listRejuvenationContractSubcomponentBuilderProvider =
        new Provider<BuildersModule_ListRejuvenationContract.ListRejuvenationContractSubcomponent
            .Builder>() {
          @Override
          public BuildersModule_ListRejuvenationContract.ListRejuvenationContractSubcomponent
                  .Builder
              get() {
            return new ListRejuvenationContractSubcomponentBuilder();
          }
        };

    // The module instance is copied from the Builder so its provision methods can be called on
    // this component later. These final assignments only read Builder fields, and none of the
    // subcomponent providers above depends on them.
    this.appModule = builder.appModule;
    // The raw application reference is kept alongside applicationProvider for code that needs the
    // object directly. Both point at the same instance.
    this.application = builder.application;
    // InstanceFactory wraps the application object the Builder received, and every get() returns
    // that one instance. Dagger's InstanceFactory.create rejects a null instance, so a Builder
    // without an application fails here, while the component is being set up, rather than at the
    // first injection.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // The repository factory is wrapped in DoubleCheck, so the repository is built lazily on the
    // first get() and every later get() returns that same instance for the life of this component.
    // DoubleCheck guards creation with double-checked locking, so concurrent first calls from
    // different threads still produce only one instance. This line must stay after the
    // applicationProvider assignment because it reads that field. Moved earlier, the factory would
    // be handed null.
    this.sadixRepositoryProvider =
        DoubleCheck.provider(
            DatabaseModule_SadixRepositoryFactory.create(
                builder.databaseModule, applicationProvider));
  }

}
