package com.braranex.sadix.di.component;

import android.app.Activity;

import com.braranex.sadix.CustomerPropertiesActivity;
import com.braranex.sadix.DirectPacketOrderActivity;
import com.braranex.sadix.EndCanvasActivity;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.LogData.LogDataBiws.LogDataBiwsActivity;
import com.braranex.sadix.LogData.LogDataCustomerPropeties.LogDataCustomerPropertiesActivity;
import com.braranex.sadix.LogData.LogDataExpense.LogExpenseActivity;
import com.braranex.sadix.LogData.LogDataSubmission.LogDataSubmissionActivity;
import com.braranex.sadix.LogDataActivity;
import com.braranex.sadix.LogDataCustomerActivity;
import com.braranex.sadix.LogDirectCollectionActivity;
import com.braranex.sadix.LogGPSActivity;
import com.braranex.sadix.LogPhotoCustomerActivity;
import com.braranex.sadix.LogSalesNoteActivity;
import com.braranex.sadix.LogSalesTargetActivity;
import com.braranex.sadix.LogSurveyActivity;
import com.braranex.sadix.LoginActivity;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.NewServiceAssetActivity;
import com.braranex.sadix.ServiceAssetActivity;
import com.braranex.sadix.StockOnCarActivity;
import com.braranex.sadix.activity.AchivementActivity;
import com.braranex.sadix.activity.BrandingActivity;
import com.braranex.sadix.activity.DirectSubmissionActivity;
import com.braranex.sadix.activity.FormQuoActivity;
import com.braranex.sadix.activity.HistoryQuotationActivity;
import com.braranex.sadix.activity.InformationActivity;
import com.braranex.sadix.activity.PriceListActivity;
import com.braranex.sadix.activity.RegisterNewAssetActivity;
import com.braranex.sadix.activity.SalesNoteActivity;
import com.braranex.sadix.activity.ScheduleActivity;
import com.braranex.sadix.activity.SearchSKUActivity;
import com.braranex.sadix.activity.SearchSKUComActivity;
import com.braranex.sadix.activity.ShareNotifActivity;
import com.braranex.sadix.activity.SurveyActivity;
import com.braranex.sadix.activity.TrackingOrderActivity;
import com.braranex.sadix.activity.ValidationVisitActivity;
import com.braranex.sadix.activity.advanceorder.AdvanceSKUSearchActivity;
import com.braranex.sadix.activity.advanceorder.CheckoutFormActivity;
import com.braranex.sadix.activity.advanceorder.DetailSkuForQuotationActivity;
import com.braranex.sadix.activity.advanceorder.DirectOrderQuotationActivity;
import com.braranex.sadix.activity.advanceorder.ResultAdvanceSKUSearchActivity;
import com.braranex.sadix.activity.collection.DirectCollectionActivity;
import com.braranex.sadix.activity.customer.AllCustomerActivity;
import com.braranex.sadix.activity.customer.DetailCustomerActivity;
import com.braranex.sadix.activity.customer.DetailCustomerOrderActivity;
import com.braranex.sadix.activity.customer.OrderHistoryActivity;
import com.braranex.sadix.activity.customer.ShowPhotoActivity;
import com.braranex.sadix.activity.expense.ExpenseActivity;
import com.braranex.sadix.activity.expense.ExpenseFormActivity;
import com.braranex.sadix.activity.log.LogMenuActivity;
import com.braranex.sadix.activity.noo.MainEditCustomerActivity;
import com.braranex.sadix.activity.noo.NewCustomerNOOActivity;
import com.braranex.sadix.activity.order.DetailSkuActivity;
import com.braranex.sadix.activity.order.DirectOrderActivity;
import com.braranex.sadix.activity.salestarget.SalesTargetActivity;
import com.braranex.sadix.activity.summary.SummaryOrderActivity;
import com.braranex.sadix.activity.summary.SummaryReturnActivity;
import com.braranex.sadix.activity.summary.SummaryVisitActivity;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.di.BuildersModule_AchivementActivity;
import com.braranex.sadix.di.BuildersModule_BindAllCustomerActivity;
import com.braranex.sadix.di.BuildersModule_BindBrandingActivity;
import com.braranex.sadix.di.BuildersModule_BindCameraActivity;
import com.braranex.sadix.di.BuildersModule_BindCheckoutFormActivity;
import com.braranex.sadix.di.BuildersModule_BindCustomerPropertiesActivity;
import com.braranex.sadix.di.BuildersModule_BindDetailCustomerActivity;
import com.braranex.sadix.di.BuildersModule_BindDetailCustomerOrderActivity;
import com.braranex.sadix.di.BuildersModule_BindDetailSkuQuoActivity;
import com.braranex.sadix.di.BuildersModule_BindDirectCollectionActivity;
import com.braranex.sadix.di.BuildersModule_BindDirectOrderActivity;
import com.braranex.sadix.di.BuildersModule_BindDirectOrderPacketActivity;
import com.braranex.sadix.di.BuildersModule_BindDirectOrderQuotation;
import com.braranex.sadix.di.BuildersModule_BindEndCanvasActivity;
import com.braranex.sadix.di.BuildersModule_BindExpenseActivity;
import com.braranex.sadix.di.BuildersModule_BindExpenseFormActivity;
import com.braranex.sadix.di.BuildersModule_BindFormQuoActivity;
import com.braranex.sadix.di.BuildersModule_BindLogDataActivity;
import com.braranex.sadix.di.BuildersModule_BindLogDataCustomerActivity;
import com.braranex.sadix.di.BuildersModule_BindQuotationHistoryAcitivity;
import com.braranex.sadix.di.BuildersModule_BindSearchAdvanceActivity;
import com.braranex.sadix.di.BuildersModule_BindSkuDetailActivity;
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
import com.braranex.sadix.di.BuildersModule_LogDataBiwsActivity;
import com.braranex.sadix.di.BuildersModule_TrackingOrderActivity;
import com.braranex.sadix.di.BuildersModule_TrackingOrderFragment;
import com.braranex.sadix.ui.biws_shell_notif.BiwsNotificationActivity;
import com.braranex.sadix.ui.kunjungan.submission_biws.BiwsContractActivity;
import com.braranex.sadix.ui.kunjungan.submission_biws.montase.MontaseEditActivity;
import com.braranex.sadix.ui.kunjungan.submission_biws.rejuvenation.RejuvenationActivity;
import com.braranex.sadix.ui.kunjungan.submissioncontract.SubmissionContractActivity;
import com.braranex.sadix.ui.refresh_data.RefreshDataActivity;
import com.braranex.sadix.ui.submisson_gafi_notif.NotificationGafiActivity;
import com.braranex.sadix.util.MapBoxActivityCheckin;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Top-level component for the app. It keeps one Provider per activity or fragment subcomponent
 * builder and exposes the activity ones as a class-keyed map of injector factories.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds a Provider of a Builder rather than a single Builder. Every request then gets
   * its own builder, so one screen's injection cannot reuse state left by another.
   */
  private Provider<BuildersModule_BindAllCustomerActivity.AllCustomerActivitySubcomponent.Builder> allCustomerActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindDetailCustomerActivity.DetailCustomerActivitySubcomponent.Builder> detailCustomerActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindVisitActivity.KunjunganActivitySubcomponent.Builder> kunjunganActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSkuDetailActivity.DetailSkuActivitySubcomponent.Builder> detailSkuActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindDetailSkuQuoActivity.DetailSkuForQuotationActivitySubcomponent.Builder> detailSkuForQuotationActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSearchAdvanceActivity.AdvanceSKUSearchActivitySubcomponent.Builder> advanceSKUSearchActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindDirectOrderQuotation.DirectOrderQuotationActivitySubcomponent.Builder> directOrderQuotationActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCameraActivity.CameraActivitySubcomponent.Builder> cameraActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindLogDataCustomerActivity.LogDataCustomerActivitySubcomponent.Builder> logDataCustomerActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindLogDataActivity.LogDataActivitySubcomponent.Builder> logDataActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCheckoutFormActivity.CheckoutFormActivitySubcomponent.Builder> checkoutFormActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindQuotationHistoryAcitivity.HistoryQuotationActivitySubcomponent.Builder> historyQuotationActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindBrandingActivity.BrandingActivitySubcomponent.Builder> brandingActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindExpenseActivity.ExpenseActivitySubcomponent.Builder> expenseActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindExpenseFormActivity.ExpenseFormActivitySubcomponent.Builder> expenseFormActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSummaryOrderActivity.SummaryOrderActivitySubcomponent.Builder> summaryOrderActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSummaryReturnActivity.SummaryReturnActivitySubcomponent.Builder> summaryReturnActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindFormQuoActivity.FormQuoActivitySubcomponent.Builder> formQuoActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSurveyActivity.SurveyActivitySubcomponent.Builder> surveyActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSummaryVisitActivity.SummaryVisitActivitySubcomponent.Builder> summaryVisitActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindinformationActivity.InformationActivitySubcomponent.Builder> informationActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindDirectOrderActivity.DirectOrderActivitySubcomponent.Builder> directOrderActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindEndCanvasActivity.EndCanvasActivitySubcomponent.Builder> endCanvasActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindValidationActivity.ValidationVisitActivitySubcomponent.Builder> validationVisitActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCustomerPropertiesActivity.CustomerPropertiesActivitySubcomponent.Builder> customerPropertiesActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindDirectOrderPacketActivity.DirectPacketOrderActivitySubcomponent.Builder> directPacketOrderActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindDetailCustomerOrderActivity.DetailCustomerOrderActivitySubcomponent.Builder> detailCustomerOrderActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindDirectCollectionActivity.DirectCollectionActivitySubcomponent.Builder> directCollectionActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_AchivementActivity.AchivementActivitySubcomponent.Builder> achivementActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_TrackingOrderActivity.TrackingOrderActivitySubcomponent.Builder> trackingOrderActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_DirectSubmissionActivity.DirectSubmissionActivitySubcomponent.Builder> directSubmissionActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BiwsContractActivity.BiwsContractActivitySubcomponent.Builder> biwsContractActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BiwsNotificationActivity.BiwsNotificationActivitySubcomponent.Builder> biwsNotificationActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_LogDataBiwsActivity.LogDataBiwsActivitySubcomponent.Builder> logDataBiwsActivitySubcomponentBuilderProvider;

  /**
   * The fragment builders below are not entries of the activity map. That map's keys are limited
   * to Activity subclasses, so these providers must be reached by a lookup keyed on fragment
   * classes instead.
   */
  private Provider<BuildersModule_BindTakingOrderFragment.TakingOrderFragmentSubcomponent.Builder> takingOrderFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindTakingOrderFragmentNew.TakingOrderItemFragmentSubcomponent.Builder> takingOrderItemFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindTakingOrderTab.TakingOrderTabFragmentSubcomponent.Builder> takingOrderTabFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindTargetSelectedFragment.TargetSelectedFragmentSubcomponent.Builder> targetSelectedFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_TrackingOrderFragment.TrackingOrderFragmentSubcomponent.Builder> trackingOrderFragmentSubcomponentBuilderProvider;

  /**
   * Only the nested Builder constructs this class, through builder(). Both initialize steps run
   * here, before the instance escapes. Every provider field is therefore set by the time the map
   * or any injection method reads it; otherwise the map would be handed null providers.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Entry point for creating the component. It returns the AppComponent.Builder interface, so
   * callers depend only on that contract and never on this class or its constructor.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Maps each Activity class to the provider of the injector factory for it. A new map is built on
   * every call. No provider is invoked here, so no subcomponent is created until a lookup actually
   * asks for one. Keys are exact classes, so a subclass of a listed activity has no entry unless
   * it is added under its own class.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // The raw (Provider) casts are needed because generic types are invariant. A Provider of a
    // subcomponent Builder is not a Provider of AndroidInjector.Factory<? extends Activity>, even
    // when the Builder is such a factory. Dropping the type argument turns the compile-time check
    // into an unchecked one. Each key class and its provider must therefore name the same
    // activity, or the wrong injector is handed back for that class.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(68).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(MenuUtamaActivity.class, (Provider) menuUtamaActivitySubcomponentBuilderProvider).put(AllCustomerActivity.class, (Provider) allCustomerActivitySubcomponentBuilderProvider).put(DetailCustomerActivity.class, (Provider) detailCustomerActivitySubcomponentBuilderProvider).put(KunjunganActivity.class, (Provider) kunjunganActivitySubcomponentBuilderProvider).put(DetailSkuActivity.class, (Provider) detailSkuActivitySubcomponentBuilderProvider).put(ResultAdvanceSKUSearchActivity.class, (Provider) resultAdvanceSKUSearchActivitySubcomponentBuilderProvider).put(DetailSkuForQuotationActivity.class, (Provider) detailSkuForQuotationActivitySubcomponentBuilderProvider).put(AdvanceSKUSearchActivity.class, (Provider) advanceSKUSearchActivitySubcomponentBuilderProvider).put(OrderHistoryActivity.class, (Provider) orderHistoryActivitySubcomponentBuilderProvider).put(DirectOrderQuotationActivity.class, (Provider) directOrderQuotationActivitySubcomponentBuilderProvider).put(NewCustomerNOOActivity.class, (Provider) newCustomerNOOActivitySubcomponentBuilderProvider).put(ScheduleActivity.class, (Provider) scheduleActivitySubcomponentBuilderProvider).put(MainEditCustomerActivity.class, (Provider) mainEditCustomerActivitySubcomponentBuilderProvider).put(CameraActivity.class, (Provider) cameraActivitySubcomponentBuilderProvider).put(LogDataCustomerActivity.class, (Provider) logDataCustomerActivitySubcomponentBuilderProvider).put(LogGPSActivity.class, (Provider) logGPSActivitySubcomponentBuilderProvider).put(LogSalesTargetActivity.class, (Provider) logSalesTargetActivitySubcomponentBuilderProvider).put(LogDataActivity.class, (Provider) logDataActivitySubcomponentBuilderProvider).put(LogMenuActivity.class, (Provider) logMenuActivitySubcomponentBuilderProvider).put(LogSurveyActivity.class, (Provider) logSurveyActivitySubcomponentBuilderProvider).put(CheckoutFormActivity.class, (Provider) checkoutFormActivitySubcomponentBuilderProvider).put(HistoryQuotationActivity.class, (Provider) historyQuotationActivitySubcomponentBuilderProvider).put(SearchSKUActivity.class, (Provider) searchSKUActivitySubcomponentBuilderProvider).put(SalesTargetActivity.class, (Provider) salesTargetActivitySubcomponentBuilderProvider).put(BrandingActivity.class, (Provider) brandingActivitySubcomponentBuilderProvider).put(ExpenseActivity.class, (Provider) expenseActivitySubcomponentBuilderProvider).put(ExpenseFormActivity.class, (Provider) expenseFormActivitySubcomponentBuilderProvider).put(SalesNoteActivity.class, (Provider) salesNoteActivitySubcomponentBuilderProvider).put(SummaryOrderActivity.class, (Provider) summaryOrderActivitySubcomponentBuilderProvider).put(SummaryReturnActivity.class, (Provider) summaryReturnActivitySubcomponentBuilderProvider).put(FormQuoActivity.class, (Provider) formQuoActivitySubcomponentBuilderProvider).put(SurveyActivity.class, (Provider) surveyActivitySubcomponentBuilderProvider).put(SummaryVisitActivity.class, (Provider) summaryVisitActivitySubcomponentBuilderProvider).put(InformationActivity.class, (Provider) informationActivitySubcomponentBuilderProvider).put(DirectOrderActivity.class, (Provider) directOrderActivitySubcomponentBuilderProvider).put(EndCanvasActivity.class, (Provider) endCanvasActivitySubcomponentBuilderProvider).put(ShowPhotoActivity.class, (Provider) showPhotoActivitySubcomponentBuilderProvider).put(PriceListActivity.class, (Provider) priceListActivitySubcomponentBuilderProvider).put(ValidationVisitActivity.class, (Provider) validationVisitActivitySubcomponentBuilderProvider).put(CustomerPropertiesActivity.class, (Provider) customerPropertiesActivitySubcomponentBuilderProvider).put(StockOnCarActivity.class, (Provider) stockOnCarActivitySubcomponentBuilderProvider).put(DirectPacketOrderActivity.class, (Provider) directPacketOrderActivitySubcomponentBuilderProvider).put(SearchSKUComActivity.class, (Provider) searchSKUComActivitySubcomponentBuilderProvider).put(NewServiceAssetActivity.class, (Provider) newServiceAssetActivitySubcomponentBuilderProvider).put(ServiceAssetActivity.class, (Provider) serviceAssetActivitySubcomponentBuilderProvider).put(DetailCustomerOrderActivity.class, (Provider) detailCustomerOrderActivitySubcomponentBuilderProvider).put(DirectCollectionActivity.class, (Provider) directCollectionActivitySubcomponentBuilderProvider).put(LogDirectCollectionActivity.class, (Provider) logDirectCollectionActivitySubcomponentBuilderProvider).put(LogPhotoCustomerActivity.class, (Provider) logPhotoCustomerActivitySubcomponentBuilderProvider).put(LogSalesNoteActivity.class, (Provider) logSalesNoteActivitySubcomponentBuilderProvider).put(AchivementActivity.class, (Provider) achivementActivitySubcomponentBuilderProvider).put(ShareNotifActivity.class, (Provider) shareNotifActivitySubcomponentBuilderProvider).put(RegisterNewAssetActivity.class, (Provider) registerNewAssetActivitySubcomponentBuilderProvider).put(TrackingOrderActivity.class, (Provider) trackingOrderActivitySubcomponentBuilderProvider).put(MapBoxActivityCheckin.class, (Provider) mapBoxActivityCheckinSubcomponentBuilderProvider).put(SubmissionContractActivity.class, (Provider) submissionContractActivitySubcomponentBuilderProvider).put(LogDataCustomerPropertiesActivity.class, (Provider) logDataCustomerPropertiesActivitySubcomponentBuilderProvider).put(LogDataSubmissionActivity.class, (Provider) logDataSubmissionActivitySubcomponentBuilderProvider).put(NotificationGafiActivity.class, (Provider) notificationGafiActivitySubcomponentBuilderProvider).put(DirectSubmissionActivity.class, (Provider) directSubmissionActivitySubcomponentBuilderProvider).put(MontaseEditActivity.class, (Provider) montaseEditActivitySubcomponentBuilderProvider).put(BiwsContractActivity.class, (Provider) biwsContractActivitySubcomponentBuilderProvider).put(RejuvenationActivity.class, (Provider) rejuvenationActivitySubcomponentBuilderProvider).put(BiwsNotificationActivity.class, (Provider) biwsNotificationActivitySubcomponentBuilderProvider).put(LogDataBiwsActivity.class, (Provider) logDataBiwsActivitySubcomponentBuilderProvider).put(RefreshDataActivity.class, (Provider) refreshDataActivitySubcomponentBuilderProvider).put(LogExpenseActivity.class, (Provider) logExpenseActivitySubcomponentBuilderProvider).build();
  }

}
