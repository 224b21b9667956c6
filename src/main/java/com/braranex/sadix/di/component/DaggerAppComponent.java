/*
 * Builds the application's dependency graph and gives repositories to each screen, fragment and
 * background service that Android creates. The Builder requires the SadixApplication, fills in
 * default AppModule and DatabaseModule objects, and constructs the component. Construction runs
 * two initialize steps: they create one lazily cached provider per repository and one provider per
 * screen that hands out a fresh subcomponent builder. Injecting the application installs three
 * dispatching injectors built from maps keyed by class. After that, each registered activity,
 * fragment or service is looked up by its class, seeded into a new builder, built into a small
 * subcomponent, and given its repository fields from the shared providers.
 */
package com.braranex.sadix.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import androidx.fragment.app.Fragment;
import com.braranex.sadix.CustomerPropertiesActivity;
import com.braranex.sadix.CustomerPropertiesActivity_MembersInjector;
import com.braranex.sadix.DirectPacketOrderActivity;
import com.braranex.sadix.DirectPacketOrderActivity_MembersInjector;
import com.braranex.sadix.EndCanvasActivity;
import com.braranex.sadix.EndCanvasActivity_MembersInjector;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.KunjunganActivity_MembersInjector;
import com.braranex.sadix.LogData.LogDataBiws.LogDataBiwsActivity;
import com.braranex.sadix.LogData.LogDataBiws.LogDataBiwsActivity_MembersInjector;
import com.braranex.sadix.LogData.LogDataCustomerPropeties.LogDataCustomerPropertiesActivity;
import com.braranex.sadix.LogData.LogDataCustomerPropeties.LogDataCustomerPropertiesActivity_MembersInjector;
import com.braranex.sadix.LogData.LogDataExpense.LogExpenseActivity;
import com.braranex.sadix.LogData.LogDataExpense.LogExpenseActivity_MembersInjector;
import com.braranex.sadix.LogData.LogDataSubmission.LogDataSubmissionActivity;
import com.braranex.sadix.LogData.LogDataSubmission.LogDataSubmissionActivity_MembersInjector;
import com.braranex.sadix.LogDataActivity;
import com.braranex.sadix.LogDataActivity_MembersInjector;
import com.braranex.sadix.LogDataCustomerActivity;
import com.braranex.sadix.LogDataCustomerActivity_MembersInjector;
import com.braranex.sadix.LogDirectCollectionActivity;
import com.braranex.sadix.LogDirectCollectionActivity_MembersInjector;
import com.braranex.sadix.LogGPSActivity;
import com.braranex.sadix.LogGPSActivity_MembersInjector;
import com.braranex.sadix.LogPhotoCustomerActivity;
import com.braranex.sadix.LogPhotoCustomerActivity_MembersInjector;
import com.braranex.sadix.LogSalesNoteActivity;
import com.braranex.sadix.LogSalesNoteActivity_MembersInjector;
import com.braranex.sadix.LogSalesTargetActivity;
import com.braranex.sadix.LogSalesTargetActivity_MembersInjector;
import com.braranex.sadix.LogSurveyActivity;
import com.braranex.sadix.LogSurveyActivity_MembersInjector;
import com.braranex.sadix.LoginActivity;
import com.braranex.sadix.LoginActivity_MembersInjector;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.MenuUtamaActivity_MembersInjector;
import com.braranex.sadix.NewServiceAssetActivity;
import com.braranex.sadix.NewServiceAssetActivity_MembersInjector;
import com.braranex.sadix.SadixApplication;
import com.braranex.sadix.SadixApplication_MembersInjector;
import com.braranex.sadix.SadixService;
import com.braranex.sadix.SadixService_MembersInjector;
import com.braranex.sadix.ServiceAssetActivity;
import com.braranex.sadix.ServiceAssetActivity_MembersInjector;
import com.braranex.sadix.StockOnCarActivity;
import com.braranex.sadix.StockOnCarActivity_MembersInjector;
import com.braranex.sadix.activity.AchivementActivity;
import com.braranex.sadix.activity.AchivementActivity_MembersInjector;
import com.braranex.sadix.activity.BrandingActivity;
import com.braranex.sadix.activity.BrandingActivity_MembersInjector;
import com.braranex.sadix.activity.DirectSubmissionActivity;
import com.braranex.sadix.activity.DirectSubmissionActivity_MembersInjector;
import com.braranex.sadix.activity.FormQuoActivity;
import com.braranex.sadix.activity.FormQuoActivity_MembersInjector;
import com.braranex.sadix.activity.HistoryQuotationActivity;
import com.braranex.sadix.activity.HistoryQuotationActivity_MembersInjector;
import com.braranex.sadix.activity.InformationActivity;
import com.braranex.sadix.activity.InformationActivity_MembersInjector;
import com.braranex.sadix.activity.PriceListActivity;
import com.braranex.sadix.activity.PriceListActivity_MembersInjector;
import com.braranex.sadix.activity.RegisterNewAssetActivity;
import com.braranex.sadix.activity.RegisterNewAssetActivity_MembersInjector;
import com.braranex.sadix.activity.SalesNoteActivity;
import com.braranex.sadix.activity.SalesNoteActivity_MembersInjector;
import com.braranex.sadix.activity.ScheduleActivity;
import com.braranex.sadix.activity.ScheduleActivity_MembersInjector;
import com.braranex.sadix.activity.SearchSKUActivity;
import com.braranex.sadix.activity.SearchSKUActivity_MembersInjector;
import com.braranex.sadix.activity.SearchSKUComActivity;
import com.braranex.sadix.activity.SearchSKUComActivity_MembersInjector;
import com.braranex.sadix.activity.ShareNotifActivity;
import com.braranex.sadix.activity.ShareNotifActivity_MembersInjector;
import com.braranex.sadix.activity.SurveyActivity;
import com.braranex.sadix.activity.SurveyActivity_MembersInjector;
import com.braranex.sadix.activity.TrackingOrderActivity;
import com.braranex.sadix.activity.TrackingOrderActivity_MembersInjector;
import com.braranex.sadix.activity.ValidationVisitActivity;
import com.braranex.sadix.activity.ValidationVisitActivity_MembersInjector;
import com.braranex.sadix.activity.advanceorder.AdvanceSKUSearchActivity;
import com.braranex.sadix.activity.advanceorder.AdvanceSKUSearchActivity_MembersInjector;
import com.braranex.sadix.activity.advanceorder.CheckoutFormActivity;
import com.braranex.sadix.activity.advanceorder.CheckoutFormActivity_MembersInjector;
import com.braranex.sadix.activity.advanceorder.DetailSkuForQuotationActivity;
import com.braranex.sadix.activity.advanceorder.DetailSkuForQuotationActivity_MembersInjector;
import com.braranex.sadix.activity.advanceorder.DirectOrderQuotationActivity;
import com.braranex.sadix.activity.advanceorder.DirectOrderQuotationActivity_MembersInjector;
import com.braranex.sadix.activity.advanceorder.ResultAdvanceSKUSearchActivity;
import com.braranex.sadix.activity.advanceorder.ResultAdvanceSKUSearchActivity_MembersInjector;
import com.braranex.sadix.activity.collection.DirectCollectionActivity;
import com.braranex.sadix.activity.collection.DirectCollectionActivity_MembersInjector;
import com.braranex.sadix.activity.customer.AllCustomerActivity;
import com.braranex.sadix.activity.customer.AllCustomerActivity_MembersInjector;
import com.braranex.sadix.activity.customer.DetailCustomerActivity;
import com.braranex.sadix.activity.customer.DetailCustomerActivity_MembersInjector;
import com.braranex.sadix.activity.customer.DetailCustomerOrderActivity;
import com.braranex.sadix.activity.customer.DetailCustomerOrderActivity_MembersInjector;
import com.braranex.sadix.activity.customer.OrderHistoryActivity;
import com.braranex.sadix.activity.customer.OrderHistoryActivity_MembersInjector;
import com.braranex.sadix.activity.customer.ShowPhotoActivity;
import com.braranex.sadix.activity.customer.ShowPhotoActivity_MembersInjector;
import com.braranex.sadix.activity.expense.ExpenseActivity;
import com.braranex.sadix.activity.expense.ExpenseActivity_MembersInjector;
import com.braranex.sadix.activity.expense.ExpenseFormActivity;
import com.braranex.sadix.activity.expense.ExpenseFormActivity_MembersInjector;
import com.braranex.sadix.activity.log.LogMenuActivity;
import com.braranex.sadix.activity.log.LogMenuActivity_MembersInjector;
import com.braranex.sadix.activity.noo.MainEditCustomerActivity;
import com.braranex.sadix.activity.noo.MainEditCustomerActivity_MembersInjector;
import com.braranex.sadix.activity.noo.NewCustomerNOOActivity;
import com.braranex.sadix.activity.noo.NewCustomerNOOActivity_MembersInjector;
import com.braranex.sadix.activity.order.DetailSkuActivity;
import com.braranex.sadix.activity.order.DetailSkuActivity_MembersInjector;
import com.braranex.sadix.activity.order.DirectOrderActivity;
import com.braranex.sadix.activity.order.DirectOrderActivity_MembersInjector;
import com.braranex.sadix.activity.salestarget.SalesTargetActivity;
import com.braranex.sadix.activity.salestarget.SalesTargetActivity_MembersInjector;
import com.braranex.sadix.activity.summary.SummaryOrderActivity;
import com.braranex.sadix.activity.summary.SummaryOrderActivity_MembersInjector;
import com.braranex.sadix.activity.summary.SummaryReturnActivity;
import com.braranex.sadix.activity.summary.SummaryReturnActivity_MembersInjector;
import com.braranex.sadix.activity.summary.SummaryVisitActivity;
import com.braranex.sadix.activity.summary.SummaryVisitActivity_MembersInjector;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.camera.CameraActivity_MembersInjector;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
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
import com.braranex.sadix.di.module.AppModule_ProvidesApplicationFactory;
import com.braranex.sadix.di.module.AppModule_ProvidesExecutorsFactory;
import com.braranex.sadix.di.module.DatabaseModule;
import com.braranex.sadix.di.module.DatabaseModule_AssetRepositoryFactory;
import com.braranex.sadix.di.module.DatabaseModule_DiscountRepositoryFactory;
import com.braranex.sadix.di.module.DatabaseModule_ProvideCustomerRepoFactory;
import com.braranex.sadix.di.module.DatabaseModule_SadixRepositoryFactory;
import com.braranex.sadix.di.module.DatabaseModule_SkuRepositoryFactory;
import com.braranex.sadix.fragment.PriceList.AllPriceList;
import com.braranex.sadix.fragment.PriceList.AllPriceList_MembersInjector;
import com.braranex.sadix.fragment.PriceList.PromoPriceListFragment;
import com.braranex.sadix.fragment.PriceList.PromoPriceListFragment_MembersInjector;
import com.braranex.sadix.fragment.customer.BaseFragment;
import com.braranex.sadix.fragment.customer.BaseFragment_MembersInjector;
import com.braranex.sadix.fragment.customer.FragmentAddAddress;
import com.braranex.sadix.fragment.customer.FragmentAddPIC;
import com.braranex.sadix.fragment.customer.FragmentAllCustomer;
import com.braranex.sadix.fragment.customer.FragmentAllCustomer_MembersInjector;
import com.braranex.sadix.fragment.customer.FragmentCustomer;
import com.braranex.sadix.fragment.customer.FragmentScheduledCustomer;
import com.braranex.sadix.fragment.customer.FragmentScheduledCustomer_MembersInjector;
import com.braranex.sadix.fragment.kunjungan.StockListFragment;
import com.braranex.sadix.fragment.kunjungan.TrackingOrderFragment;
import com.braranex.sadix.fragment.kunjungan.branding.BrandingFragment;
import com.braranex.sadix.fragment.kunjungan.information.InformationFragment;
import com.braranex.sadix.fragment.kunjungan.information.InformationFragment_MembersInjector;
import com.braranex.sadix.fragment.kunjungan.order.CartOrderQuotationFragment;
import com.braranex.sadix.fragment.kunjungan.order.CartOrderQuotationFragment_MembersInjector;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderFragment;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderItemFragment;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderTabFragment;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderTabFragment_MembersInjector;
import com.braranex.sadix.fragment.kunjungan.pricemonitoring.PriceMonitoringDialogFragment;
import com.braranex.sadix.fragment.kunjungan.pricemonitoring.PriceMonitoringFragment;
import com.braranex.sadix.fragment.kunjungan.pricemonitoring.PriceMonitoringListFragment;
import com.braranex.sadix.fragment.kunjungan.submission_contract.ListRejuvenationContract;
import com.braranex.sadix.fragment.kunjungan.submission_contract.ListRejuvenationContract_MembersInjector;
import com.braranex.sadix.fragment.kunjungan.submission_contract.ListSubmissionContract;
import com.braranex.sadix.fragment.kunjungan.submission_contract.ListSubmissionContract_Biws;
import com.braranex.sadix.fragment.kunjungan.submission_contract.ListSubmissionContract_Biws_MembersInjector;
import com.braranex.sadix.fragment.kunjungan.submission_contract.ListSubmissionContract_MembersInjector;
import com.braranex.sadix.fragment.salestarget.TargetSelectedFragment;
import com.braranex.sadix.ui.biws_shell_notif.BiwsNotificationActivity;
import com.braranex.sadix.ui.biws_shell_notif.BiwsNotificationActivity_MembersInjector;
import com.braranex.sadix.ui.kunjungan.submission_biws.BiwsContractActivity;
import com.braranex.sadix.ui.kunjungan.submission_biws.BiwsContractActivity_MembersInjector;
import com.braranex.sadix.ui.kunjungan.submission_biws.FormBiwsContract;
import com.braranex.sadix.ui.kunjungan.submission_biws.FormBiwsContract_MembersInjector;
import com.braranex.sadix.ui.kunjungan.submission_biws.montase.MontaseContract;
import com.braranex.sadix.ui.kunjungan.submission_biws.montase.MontaseContract_MembersInjector;
import com.braranex.sadix.ui.kunjungan.submission_biws.montase.MontaseEditActivity;
import com.braranex.sadix.ui.kunjungan.submission_biws.montase.MontaseEditActivity_MembersInjector;
import com.braranex.sadix.ui.kunjungan.submission_biws.rejuvenation.RejuvenationActivity;
import com.braranex.sadix.ui.kunjungan.submission_biws.rejuvenation.RejuvenationActivity_MembersInjector;
import com.braranex.sadix.ui.kunjungan.submissioncontract.FormSubmissionContract;
import com.braranex.sadix.ui.kunjungan.submissioncontract.FormSubmissionContract_MembersInjector;
import com.braranex.sadix.ui.kunjungan.submissioncontract.LogSubmissionContract;
import com.braranex.sadix.ui.kunjungan.submissioncontract.LogSubmissionContract_MembersInjector;
import com.braranex.sadix.ui.kunjungan.submissioncontract.SubmissionContractActivity;
import com.braranex.sadix.ui.kunjungan.submissioncontract.SubmissionContractActivity_MembersInjector;
import com.braranex.sadix.ui.refresh_data.RefreshDataActivity;
import com.braranex.sadix.ui.refresh_data.RefreshDataActivity_MembersInjector;
import com.braranex.sadix.ui.submisson_gafi_notif.NotificationGafiActivity;
import com.braranex.sadix.ui.submisson_gafi_notif.NotificationGafiActivity_MembersInjector;
import com.braranex.sadix.util.MapBoxActivityCheckin;
import com.braranex.sadix.util.MapBoxActivityCheckin_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * Implements AppComponent and owns every provider in the graph. Fields are assigned once, inside
 * the constructor, and are only read afterwards. The subcomponent classes further down are
 * non-static inner classes, so they reach the repository providers and appModule through
 * DaggerAppComponent.this. Every subcomponent therefore draws from the component whose provider
 * created its builder, never from another component instance.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Holds a provider of subcomponent builders; each get() returns a new, unseeded builder. A fresh
   * builder per request matters because each builder keeps its seeded instance in a field. One
   * builder shared by two fragments would let the second seedInstance call replace the first
   * before build ran. This provider and the three price monitoring providers below are values in
   * the fragment table, not the activity table.
   */
  private Provider<BuildersModule_AllPriceList.AllPriceListSubcomponent.Builder>
      allPriceListSubcomponentBuilderProvider;

  /**
   * Provider for the price monitoring list fragment's builder. The subcomponent it leads to
   * injects no fields, so looking up that fragment succeeds but leaves its members as they were.
   */
  private Provider<
          BuildersModule_BindPriceMonitoringListFragment.PriceMonitoringListFragmentSubcomponent
              .Builder>
      priceMonitoringListFragmentSubcomponentBuilderProvider;

  /**
   * Provider for the price monitoring dialog fragment's builder. As with the list fragment, the
   * resulting subcomponent's inject method has an empty body.
   */
  private Provider<
          BuildersModule_BindPriceMonitoringDialogFragment.PriceMonitoringDialogFragmentSubcomponent
              .Builder>
      priceMonitoringDialogFragmentSubcomponentBuilderProvider;

  /**
   * Provider for the price monitoring fragment's builder. Unlike the list and dialog entries
   * above, its subcomponent sets the customer and Sadix repositories through BaseFragment's
   * members injector.
   */
  private Provider<
          BuildersModule_BindPriceMonitoringFragment.PriceMonitoringFragmentSubcomponent.Builder>
      priceMonitoringFragmentSubcomponentBuilderProvider;

  /**
   * The repository providers are wrapped in DoubleCheck: asset, discount, customer and SKU in
   * initialize2, Sadix in initialize. Each DatabaseModule factory method therefore runs at most
   * once, on the first get(), and every later get() returns that same object. For example, if a
   * DirectOrderActivity and later a KunjunganActivity are injected, both receive the identical
   * AssetRepository instance for the life of this component.
   */
  private Provider<AssetRepository> assetRepositoryProvider;

  private Provider<DiscountRepository> discountRepositoryProvider;

  /**
   * Cached provider of the Sadix repository. It is the only repository provider assigned in
   * initialize rather than initialize2, and it is read by more of the inject methods below than
   * any other provider.
   */
  private Provider<SadixRepository> sadixRepositoryProvider;

  /**
   * Kept after construction because getApplication routes through it. It is also passed to the
   * executors provider method during the RefreshData, ShareNotif, Achivement, Schedule,
   * AllCustomer, Login and MenuUtama injections. Builder.build puts a new AppModule in place when
   * none was set, so this field is non-null once the constructor returns.
   */
  private AppModule appModule;

  /**
   * The seeded application, which is non-null here. Builder.application rejects null, and
   * Builder.build refuses to construct the component without it. getApplication passes it through
   * AppModule, and applicationProvider wraps the same object for the repository factories.
   */
  private SadixApplication application;

  /**
   * Provider for the LogMenuActivity builder. Its subcomponent sets only the Sadix repository.
   */
  private Provider<BuildersModule_BindLogMenuActivity.LogMenuActivitySubcomponent.Builder>
      logMenuActivitySubcomponentBuilderProvider;

  /**
   * Provider named after DatabaseModule's provideCustomerRepo method, and the source of
   * CustomerRepository for many injections below. It is assigned in initialize2, so it stays null
   * until the constructor's second step has run.
   */
  private Provider<CustomerRepository> provideCustomerRepoProvider;

  /**
   * Provider for the LogDataActivity builder. Its subcomponent sets four repositories: customer,
   * SKU, Sadix and discount.
   */
  private Provider<BuildersModule_BindLogDataActivity.LogDataActivitySubcomponent.Builder>
      logDataActivitySubcomponentBuilderProvider;

  /**
   * Cached SKU repository provider, assigned in initialize2 after applicationProvider exists.
   */
  private Provider<SkuRepository> skuRepositoryProvider;

  /**
   * Provider for the LogSurveyActivity builder. That activity's injector method is named
   * injectRepository, and it receives the Sadix repository.
   */
  private Provider<BuildersModule_BindLogSurveyActivity.LogSurveyActivitySubcomponent.Builder>
      logSurveyActivitySubcomponentBuilderProvider;

  /**
   * Provider for the LogDirectCollectionActivity builder. Its subcomponent sets only the customer
   * repository.
   */
  private Provider<
          BuildersModule_BindLogDirectCollectionActivity.LogDirectCollectionActivitySubcomponent
              .Builder>
      logDirectCollectionActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindLogPhotoCustomerActivity.LogPhotoCustomerActivitySubcomponent.Builder>
      logPhotoCustomerActivitySubcomponentBuilderProvider;

  /**
   * Provider for the LogGPSActivity builder. Its subcomponent passes the Sadix repository to a
   * member injector method named injectRepository.
   */
  private Provider<BuildersModule_BindLogGpsActivity.LogGPSActivitySubcomponent.Builder>
      logGPSActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindLogDataCustomerActivity.LogDataCustomerActivitySubcomponent.Builder>
      logDataCustomerActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindLogSalesTargetActivity.LogSalesTargetActivitySubcomponent.Builder>
      logSalesTargetActivitySubcomponentBuilderProvider;

  /**
   * Providers for the contract and Biws screens start here. Their fragments (Montase, list, form)
   * and activities (MontaseEdit, Rejuvenation, BiwsContract) are spread across the fragment and
   * activity tables, and the inject methods further down give them four or five repositories each.
   */
  private Provider<BuildersModule_MontaseContract.MontaseContractSubcomponent.Builder>
      montaseContractSubcomponentBuilderProvider;

  private Provider<BuildersModule_MontaseEditActivity.MontaseEditActivitySubcomponent.Builder>
      montaseEditActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_RejuvenationActivity.RejuvenationActivitySubcomponent.Builder>
          rejuvenationActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_ListRejuvenationContract.ListRejuvenationContractSubcomponent.Builder>
          listRejuvenationContractSubcomponentBuilderProvider;

  private Provider<BuildersModule_BiwsContractActivity.BiwsContractActivitySubcomponent.Builder>
          biwsContractActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BiwsNotificationActivity.BiwsNotificationActivitySubcomponent.Builder>
          biwsNotificationActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_ListSubmissionContract_biws.ListSubmissionContract_BiwsSubcomponent.Builder>
          listSubmissionContract_BiwsSubcomponentBuilderProvider;

  private Provider<BuildersModule_FormBiwsContract.FormBiwsContractSubcomponent.Builder>
          formBiwsContractSubcomponentBuilderProvider;

  private Provider<BuildersModule_LogDataBiwsActivity.LogDataBiwsActivitySubcomponent.Builder>
          logDataBiwsActivitySubcomponentBuilderProvider;

  /**
   * Provider for the add address fragment's builder. The resulting subcomponent uses
   * BaseFragment's members injector, not one of its own.
   */
  private Provider<BuildersModule_BindAddAdressFragment.FragmentAddAddressSubcomponent.Builder>
      fragmentAddAddressSubcomponentBuilderProvider;

  private Provider<BuildersModule_LogSalesNoteActivity.LogSalesNoteActivitySubcomponent.Builder>
      logSalesNoteActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSalesNoteActivity.SalesNoteActivitySubcomponent.Builder>
      salesNoteActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindDetailCustomerOrderActivity.DetailCustomerOrderActivitySubcomponent
              .Builder>
      detailCustomerOrderActivitySubcomponentBuilderProvider;

  /**
   * Provider for the add PIC fragment's builder. The fragment is filled through BaseFragment's
   * injector with the customer and Sadix repositories only.
   */
  private Provider<BuildersModule_BindAddPICFragment.FragmentAddPICSubcomponent.Builder>
      fragmentAddPICSubcomponentBuilderProvider;

  /**
   * InstanceFactory around the seeded application. All five DatabaseModule factories take this
   * provider rather than the raw application object, so it must be assigned before any of them is
   * created.
   */
  private Provider<SadixApplication> applicationProvider;

  private Provider<BuildersModule_BindEndCanvasActivity.EndCanvasActivitySubcomponent.Builder>
      endCanvasActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindDirectOrderActivity.DirectOrderActivitySubcomponent.Builder>
          directOrderActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindDirectOrderQuotation.DirectOrderQuotationActivitySubcomponent.Builder>
          directOrderQuotationActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindDirectOrderPacketActivity.DirectPacketOrderActivitySubcomponent.Builder>
          directPacketOrderActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_DirectSubmissionActivity.DirectSubmissionActivitySubcomponent.Builder>
          directSubmissionActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCartQuoFragment.CartOrderQuotationFragmentSubcomponent.Builder>
          cartOrderQuotationFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCheckoutFormActivity.CheckoutFormActivitySubcomponent.Builder>
      checkoutFormActivitySubcomponentBuilderProvider;

  /**
   * Provider for the SadixService builder, the only service this component can inject.
   * getMapOfClassOfAndProviderOfFactoryOf2 places it alone in the service table.
   */
  private Provider<BuildersModule_BindSadixService.SadixServiceSubcomponent.Builder>
      sadixServiceSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindBrandingFragment.BrandingFragmentSubcomponent.Builder>
      brandingFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCameraActivity.CameraActivitySubcomponent.Builder>
      cameraActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindSearchAdvanceActivity.AdvanceSKUSearchActivitySubcomponent.Builder>
      advanceSKUSearchActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindExpenseActivity.ExpenseActivitySubcomponent.Builder>
      expenseActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindExpenseFormActivity.ExpenseFormActivitySubcomponent.Builder>
      expenseFormActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_LogExpenseActivity.LogExpenseActivitySubcomponent.Builder>
      logExpenseActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_PromoPriceListFragment.PromoPriceListFragmentSubcomponent.Builder>
      promoPriceListFragmentSubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindSearchSKUComActivity.SearchSKUComActivitySubcomponent.Builder>
      searchSKUComActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindAllCustomerActivity.AllCustomerActivitySubcomponent.Builder>
      allCustomerActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindDirectCollectionActivity.DirectCollectionActivitySubcomponent.Builder>
      directCollectionActivitySubcomponentBuilderProvider;

  private Provider<
      BuildersModule_BindSearchResultActivity.ResultAdvanceSKUSearchActivitySubcomponent.Builder>
      resultAdvanceSKUSearchActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindScheduledActivity.ScheduleActivitySubcomponent.Builder>
      scheduleActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindCustomerPropertiesActivity.CustomerPropertiesActivitySubcomponent
              .Builder>
      customerPropertiesActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_AchivementActivity.AchivementActivitySubcomponent.Builder>
      achivementActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_MapBoxActivityCheckin.MapBoxActivityCheckinSubcomponent.Builder>
      mapBoxActivityCheckinSubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindMainEditCustomerActivity.MainEditCustomerActivitySubcomponent.Builder>
      mainEditCustomerActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindBrandingActivity.BrandingActivitySubcomponent.Builder>
      brandingActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindInformationFragment.InformationFragmentSubcomponent.Builder>
      informationFragmentSubcomponentBuilderProvider;

  private Provider<
          BuildersModule_NotificationGafiActivity.NotificationGafiActivitySubcomponent.Builder>
          notificationGafiActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_ShareNotifActivity.ShareNotifActivitySubcomponent.Builder>
          shareNotifActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindMenuActivity.MenuUtamaActivitySubcomponent.Builder>
      menuUtamaActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindPriceListActivity.PriceListActivitySubcomponent.Builder>
      priceListActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSearchSkuActivity.SearchSKUActivitySubcomponent.Builder>
      searchSKUActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindDetailSkuQuoActivity.DetailSkuForQuotationActivitySubcomponent.Builder>
          detailSkuForQuotationActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindScheduledFragment.FragmentScheduledCustomerSubcomponent.Builder>
      fragmentScheduledCustomerSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCustomerFragment.FragmentCustomerSubcomponent.Builder>
      fragmentCustomerSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindFormQuoActivity.FormQuoActivitySubcomponent.Builder>
          formQuoActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSkuDetailActivity.DetailSkuActivitySubcomponent.Builder>
      detailSkuActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindQuotationHistoryAcitivity.HistoryQuotationActivitySubcomponent.Builder>
          historyQuotationActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindServiceActivity.ServiceAssetActivitySubcomponent.Builder>
          serviceAssetActivitySubcomponentBuilderProvider;

  /**
   * Provider for the stock list fragment's builder. The subcomponent it produces has an empty
   * inject method.
   */
  private Provider<BuildersModule_StockListFragment.StockListFragmentSubcomponent.Builder>
          stockListFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindStockOnCarActivity.StockOnCarActivitySubcomponent.Builder>
          stockOnCarActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_SalesTargetActivity.SalesTargetActivitySubcomponent.Builder>
          salesTargetActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindShowPhotoActivity.ShowPhotoActivitySubcomponent.Builder>
          showPhotoActivitySubcomponentBuilderProvider;

  private Provider<
      BuildersModule_BindOrderHistoryActivity.OrderHistoryActivitySubcomponent.Builder>
      orderHistoryActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindAllFragment.FragmentAllCustomerSubcomponent.Builder>
          fragmentAllCustomerSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindBaseFragment.BaseFragmentSubcomponent.Builder>
      baseFragmentSubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindinformationActivity.InformationActivitySubcomponent.Builder>
      informationActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindVisitActivity.KunjunganActivitySubcomponent.Builder>
      kunjunganActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_RegisterNewAssetActivity.RegisterNewAssetActivitySubcomponent.Builder>
          registerNewAssetActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindNewServiceAssetActivity.NewServiceAssetActivitySubcomponent.Builder>
          newServiceAssetActivitySubcomponentBuilderProvider;

  /**
   * The four submission providers from here down to the activity provider cover one activity and
   * three fragments. Each of their inject methods sets the Sadix, customer, SKU and asset
   * repositories; the activity also receives discount.
   */
  private
  Provider<
          BuildersModule_LogDataSubmissionActivity.LogDataSubmissionActivitySubcomponent.Builder>
          logDataSubmissionActivitySubcomponentBuilderProvider;

  private
  Provider<BuildersModule_ListSubmissionContract.ListSubmissionContractSubcomponent.Builder>
          listSubmissionContractSubcomponentBuilderProvider;

  private
  Provider<BuildersModule_FormSubmissionContract.FormSubmissionContractSubcomponent.Builder>
          formSubmissionContractSubcomponentBuilderProvider;

  private
  Provider<BuildersModule_LogSubmissionContract.LogSubmissionContractSubcomponent.Builder>
          logSubmissionContractSubcomponentBuilderProvider;

  private Provider<
          BuildersModule_SubmissionContractActivity.SubmissionContractActivitySubcomponent.Builder>
          submissionContractActivitySubcomponentBuilderProvider;

  /**
   * Provider for the RefreshDataActivity builder. That subcomponent is one of the few that also
   * receives the executors value from AppModule.
   */
  private Provider<BuildersModule_RefreshDataActivity.RefreshDataActivitySubcomponent.Builder>
      refreshDataActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindEditorCustomerActivity.NewCustomerNOOActivitySubcomponent.Builder>
      newCustomerNOOActivitySubcomponentBuilderProvider;

  private Provider<
      BuildersModule_LogDataCustomerPropertiesActivity.LogDataCustomerPropertiesActivitySubcomponent
          .Builder>
      logDataCustomerPropertiesActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindDetailCustomerActivity.DetailCustomerActivitySubcomponent.Builder>
      detailCustomerActivitySubcomponentBuilderProvider;

  /**
   * The remaining builder providers are mixed: summary and survey activities, which go in the
   * activity table, and taking order and target fragments, which go in the fragment table. Which
   * table a provider belongs to is decided only by which map method puts it, not by where the
   * field is declared.
   */
  private Provider<BuildersModule_BindSummaryOrderActivity.SummaryOrderActivitySubcomponent.Builder> summaryOrderActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSummaryReturnActivity.SummaryReturnActivitySubcomponent.Builder> summaryReturnActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSurveyActivity.SurveyActivitySubcomponent.Builder> surveyActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSummaryVisitActivity.SummaryVisitActivitySubcomponent.Builder> summaryVisitActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindValidationActivity.ValidationVisitActivitySubcomponent.Builder> validationVisitActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_TrackingOrderActivity.TrackingOrderActivitySubcomponent.Builder> trackingOrderActivitySubcomponentBuilderProvider;

  /**
   * Provider for the TakingOrderFragment builder. Its subcomponent injects nothing, unlike the
   * taking order tab fragment two fields below, which gets five repositories.
   */
  private Provider<BuildersModule_BindTakingOrderFragment.TakingOrderFragmentSubcomponent.Builder> takingOrderFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindTakingOrderFragmentNew.TakingOrderItemFragmentSubcomponent.Builder> takingOrderItemFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindTakingOrderTab.TakingOrderTabFragmentSubcomponent.Builder> takingOrderTabFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindTargetSelectedFragment.TargetSelectedFragmentSubcomponent.Builder> targetSelectedFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_TrackingOrderFragment.TrackingOrderFragmentSubcomponent.Builder> trackingOrderFragmentSubcomponentBuilderProvider;

  /**
   * Constructor order matters. initialize assigns applicationProvider at its very end, and
   * initialize2 passes that provider to four DatabaseModule factories; swapping the two calls
   * would hand those factories a field not yet assigned. Neither step creates a repository;
   * repositories appear only when a provider's get() runs during an injection.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Starting point for callers. Returns an empty Builder, on which application(...) must be called
   * before build(); without it build throws IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Activity table for the dispatching injector. Maps each activity class to the provider of its
   * subcomponent builder, and the 68 put calls match the size hint of 68. The raw (Provider) casts
   * let each specifically typed builder provider fit the generic factory value type of the map.
   * Lookup is by the activity's class, so an activity class absent from this chain has no entry
   * for the injector to find.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(68).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(MenuUtamaActivity.class, (Provider) menuUtamaActivitySubcomponentBuilderProvider).put(AllCustomerActivity.class, (Provider) allCustomerActivitySubcomponentBuilderProvider).put(DetailCustomerActivity.class, (Provider) detailCustomerActivitySubcomponentBuilderProvider).put(KunjunganActivity.class, (Provider) kunjunganActivitySubcomponentBuilderProvider).put(DetailSkuActivity.class, (Provider) detailSkuActivitySubcomponentBuilderProvider).put(ResultAdvanceSKUSearchActivity.class, (Provider) resultAdvanceSKUSearchActivitySubcomponentBuilderProvider).put(DetailSkuForQuotationActivity.class, (Provider) detailSkuForQuotationActivitySubcomponentBuilderProvider).put(AdvanceSKUSearchActivity.class, (Provider) advanceSKUSearchActivitySubcomponentBuilderProvider).put(OrderHistoryActivity.class, (Provider) orderHistoryActivitySubcomponentBuilderProvider).put(DirectOrderQuotationActivity.class, (Provider) directOrderQuotationActivitySubcomponentBuilderProvider).put(NewCustomerNOOActivity.class, (Provider) newCustomerNOOActivitySubcomponentBuilderProvider).put(ScheduleActivity.class, (Provider) scheduleActivitySubcomponentBuilderProvider).put(MainEditCustomerActivity.class, (Provider) mainEditCustomerActivitySubcomponentBuilderProvider).put(CameraActivity.class, (Provider) cameraActivitySubcomponentBuilderProvider).put(LogDataCustomerActivity.class, (Provider) logDataCustomerActivitySubcomponentBuilderProvider).put(LogGPSActivity.class, (Provider) logGPSActivitySubcomponentBuilderProvider).put(LogSalesTargetActivity.class, (Provider) logSalesTargetActivitySubcomponentBuilderProvider).put(LogDataActivity.class, (Provider) logDataActivitySubcomponentBuilderProvider).put(LogMenuActivity.class, (Provider) logMenuActivitySubcomponentBuilderProvider).put(LogSurveyActivity.class, (Provider) logSurveyActivitySubcomponentBuilderProvider).put(CheckoutFormActivity.class, (Provider) checkoutFormActivitySubcomponentBuilderProvider).put(HistoryQuotationActivity.class, (Provider) historyQuotationActivitySubcomponentBuilderProvider).put(SearchSKUActivity.class, (Provider) searchSKUActivitySubcomponentBuilderProvider).put(SalesTargetActivity.class, (Provider) salesTargetActivitySubcomponentBuilderProvider).put(BrandingActivity.class, (Provider) brandingActivitySubcomponentBuilderProvider).put(ExpenseActivity.class, (Provider) expenseActivitySubcomponentBuilderProvider).put(ExpenseFormActivity.class, (Provider) expenseFormActivitySubcomponentBuilderProvider).put(SalesNoteActivity.class, (Provider) salesNoteActivitySubcomponentBuilderProvider).put(SummaryOrderActivity.class, (Provider) summaryOrderActivitySubcomponentBuilderProvider).put(SummaryReturnActivity.class, (Provider) summaryReturnActivitySubcomponentBuilderProvider).put(FormQuoActivity.class, (Provider) formQuoActivitySubcomponentBuilderProvider).put(SurveyActivity.class, (Provider) surveyActivitySubcomponentBuilderProvider).put(SummaryVisitActivity.class, (Provider) summaryVisitActivitySubcomponentBuilderProvider).put(InformationActivity.class, (Provider) informationActivitySubcomponentBuilderProvider).put(DirectOrderActivity.class, (Provider) directOrderActivitySubcomponentBuilderProvider).put(EndCanvasActivity.class, (Provider) endCanvasActivitySubcomponentBuilderProvider).put(ShowPhotoActivity.class, (Provider) showPhotoActivitySubcomponentBuilderProvider).put(PriceListActivity.class, (Provider) priceListActivitySubcomponentBuilderProvider).put(ValidationVisitActivity.class, (Provider) validationVisitActivitySubcomponentBuilderProvider).put(CustomerPropertiesActivity.class, (Provider) customerPropertiesActivitySubcomponentBuilderProvider).put(StockOnCarActivity.class, (Provider) stockOnCarActivitySubcomponentBuilderProvider).put(DirectPacketOrderActivity.class, (Provider) directPacketOrderActivitySubcomponentBuilderProvider).put(SearchSKUComActivity.class, (Provider) searchSKUComActivitySubcomponentBuilderProvider).put(NewServiceAssetActivity.class, (Provider) newServiceAssetActivitySubcomponentBuilderProvider).put(ServiceAssetActivity.class, (Provider) serviceAssetActivitySubcomponentBuilderProvider).put(DetailCustomerOrderActivity.class, (Provider) detailCustomerOrderActivitySubcomponentBuilderProvider).put(DirectCollectionActivity.class, (Provider) directCollectionActivitySubcomponentBuilderProvider).put(LogDirectCollectionActivity.class, (Provider) logDirectCollectionActivitySubcomponentBuilderProvider).put(LogPhotoCustomerActivity.class, (Provider) logPhotoCustomerActivitySubcomponentBuilderProvider).put(LogSalesNoteActivity.class, (Provider) logSalesNoteActivitySubcomponentBuilderProvider).put(AchivementActivity.class, (Provider) achivementActivitySubcomponentBuilderProvider).put(ShareNotifActivity.class, (Provider) shareNotifActivitySubcomponentBuilderProvider).put(RegisterNewAssetActivity.class, (Provider) registerNewAssetActivitySubcomponentBuilderProvider).put(TrackingOrderActivity.class, (Provider) trackingOrderActivitySubcomponentBuilderProvider).put(MapBoxActivityCheckin.class, (Provider) mapBoxActivityCheckinSubcomponentBuilderProvider).put(SubmissionContractActivity.class, (Provider) submissionContractActivitySubcomponentBuilderProvider).put(LogDataCustomerPropertiesActivity.class, (Provider) logDataCustomerPropertiesActivitySubcomponentBuilderProvider).put(LogDataSubmissionActivity.class, (Provider) logDataSubmissionActivitySubcomponentBuilderProvider).put(NotificationGafiActivity.class, (Provider) notificationGafiActivitySubcomponentBuilderProvider).put(DirectSubmissionActivity.class, (Provider) directSubmissionActivitySubcomponentBuilderProvider).put(MontaseEditActivity.class, (Provider) montaseEditActivitySubcomponentBuilderProvider).put(BiwsContractActivity.class, (Provider) biwsContractActivitySubcomponentBuilderProvider).put(RejuvenationActivity.class, (Provider) rejuvenationActivitySubcomponentBuilderProvider).put(BiwsNotificationActivity.class, (Provider) biwsNotificationActivitySubcomponentBuilderProvider).put(LogDataBiwsActivity.class, (Provider) logDataBiwsActivitySubcomponentBuilderProvider).put(RefreshDataActivity.class, (Provider) refreshDataActivitySubcomponentBuilderProvider).put(LogExpenseActivity.class, (Provider) logExpenseActivitySubcomponentBuilderProvider).build();
  }

  /**
   * Service table with exactly one entry, so Collections.singletonMap suffices; the returned map
   * cannot be changed. SadixService is the only key the service injector can match.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    return Collections
        .<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(
            SadixService.class, ((Provider) sadixServiceSubcomponentBuilderProvider));
  }

  /**
   * Wraps the service table in a DispatchingAndroidInjector. Each call builds a new map and a new
   * injector; injectSadixApplication calls it once per application injection.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * Fragment table: 27 put calls against a size hint of 27, keyed by androidx Fragment classes.
   * Seven of the entries lead to subcomponents whose inject methods are empty:
   * TrackingOrderFragment, StockListFragment, PriceMonitoringListFragment,
   * PriceMonitoringDialogFragment, BrandingFragment, TakingOrderFragment and
   * TakingOrderItemFragment. Lookups for those seven succeed but set no fields.
   */
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
      getMapOfClassOfAndProviderOfFactoryOf3() {
    return MapBuilder
        .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
            newMapBuilder(27)
        .put(TakingOrderItemFragment.class,
            ((Provider) takingOrderItemFragmentSubcomponentBuilderProvider))
        .put(TakingOrderTabFragment.class,
            ((Provider) takingOrderTabFragmentSubcomponentBuilderProvider))
        .put(InformationFragment.class,
            ((Provider) informationFragmentSubcomponentBuilderProvider))
        .put(TakingOrderFragment.class,
            ((Provider) takingOrderFragmentSubcomponentBuilderProvider))
        .put(CartOrderQuotationFragment.class,
            ((Provider) cartOrderQuotationFragmentSubcomponentBuilderProvider))
        .put(FragmentScheduledCustomer.class,
            ((Provider) fragmentScheduledCustomerSubcomponentBuilderProvider))
        .put(FragmentAllCustomer.class,
            ((Provider) fragmentAllCustomerSubcomponentBuilderProvider))
        .put(BaseFragment.class, ((Provider) baseFragmentSubcomponentBuilderProvider))
        .put(FragmentCustomer.class,
            ((Provider) fragmentCustomerSubcomponentBuilderProvider))
        .put(BrandingFragment.class, ((Provider) brandingFragmentSubcomponentBuilderProvider))
        .put(PriceMonitoringFragment.class,
            ((Provider) priceMonitoringFragmentSubcomponentBuilderProvider))
        .put(PriceMonitoringListFragment.class,
            ((Provider) priceMonitoringListFragmentSubcomponentBuilderProvider))
        .put(PriceMonitoringDialogFragment.class,
            ((Provider) priceMonitoringDialogFragmentSubcomponentBuilderProvider))
        .put(TargetSelectedFragment.class,
            ((Provider) targetSelectedFragmentSubcomponentBuilderProvider))
        .put(FragmentAddAddress.class,
            ((Provider) fragmentAddAddressSubcomponentBuilderProvider))
        .put(FragmentAddPIC.class, ((Provider) fragmentAddPICSubcomponentBuilderProvider))
        .put(StockListFragment.class,
            ((Provider) stockListFragmentSubcomponentBuilderProvider))
        .put(AllPriceList.class, ((Provider) allPriceListSubcomponentBuilderProvider))
        .put(PromoPriceListFragment.class,
            ((Provider) promoPriceListFragmentSubcomponentBuilderProvider))
        .put(TrackingOrderFragment.class,
            ((Provider) trackingOrderFragmentSubcomponentBuilderProvider))
        .put(ListSubmissionContract.class,
                ((Provider) listSubmissionContractSubcomponentBuilderProvider))
        .put(FormSubmissionContract.class,
                ((Provider) formSubmissionContractSubcomponentBuilderProvider))
        .put(LogSubmissionContract.class,
            ((Provider) logSubmissionContractSubcomponentBuilderProvider))
        .put(MontaseContract.class,
            ((Provider) montaseContractSubcomponentBuilderProvider))
        .put(FormBiwsContract.class,
            ((Provider) formBiwsContractSubcomponentBuilderProvider))
        .put(ListSubmissionContract_Biws.class,
                ((Provider) listSubmissionContract_BiwsSubcomponentBuilderProvider))
        .put(ListRejuvenationContract.class,
                ((Provider) listRejuvenationContractSubcomponentBuilderProvider))
        .build();
  }

  /**
   * Fragment injector over a freshly built fragment table. It is installed on the application as
   * the fragment injector.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf3());
  }

  /**
   * Activity injector over a freshly built 68-entry activity table. It is installed on the
   * application first, ahead of the service and fragment injectors.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * First half of setup. Assigns one anonymous Provider per screen and for the service, each
   * returning a new builder of the matching inner class. It then copies appModule and the
   * application, wraps the application as applicationProvider, and creates the cached Sadix
   * repository provider. The anonymous providers capture this, so the builders they create are
   * inner instances tied to this component.
   */
  private void initialize(final Builder builder) {
    // No builder is cached: each get() allocates a new LoginActivitySubcomponentBuilder. Two
    // LoginActivity instances created one after the other therefore seed separate builders. The
    // resulting subcomponent sets Sadix, customer, executors and SKU.
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindLoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindLoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };

    // Builders from this provider lead to the MenuUtamaActivity subcomponent. That is the only
    // activity here that receives all five repositories plus the executors value.
    this.menuUtamaActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindMenuActivity.MenuUtamaActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindMenuActivity.MenuUtamaActivitySubcomponent.Builder get() {
            return new MenuUtamaActivitySubcomponentBuilder();
          }
        };

    // Leads to AllCustomerActivitySubcomponentImpl, which sets executors and three repositories
    // (customer, Sadix, asset), in that order.
    this.allCustomerActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindAllCustomerActivity.AllCustomerActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindAllCustomerActivity.AllCustomerActivitySubcomponent.Builder
              get() {
            return new AllCustomerActivitySubcomponentBuilder();
          }
        };

    // Leads to the DetailCustomerActivity subcomponent, which sets the Sadix, customer and asset
    // repositories; it receives no SKU or discount repository.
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

    // The KunjunganActivity builder comes from the provider named after BindVisitActivity in
    // BuildersModule. The field and the map entry use the activity's own name, so search for
    // KunjunganActivity rather than a visit activity.
    this.kunjunganActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindVisitActivity.KunjunganActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindVisitActivity.KunjunganActivitySubcomponent.Builder get() {
            return new KunjunganActivitySubcomponentBuilder();
          }
        };

    // The DetailSkuActivity builder comes from the module named BindSkuDetailActivity; the two
    // names list their words in a different order. Its subcomponent sets customer, SKU, discount
    // and Sadix.
    this.detailSkuActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSkuDetailActivity.DetailSkuActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindSkuDetailActivity.DetailSkuActivitySubcomponent.Builder get() {
            return new DetailSkuActivitySubcomponentBuilder();
          }
        };

    // The module named BindSearchResultActivity produces the ResultAdvanceSKUSearchActivity
    // builder. That subcomponent sets only the customer and SKU repositories.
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

    // The DetailSkuForQuotationActivity builder comes from the module named
    // BindDetailSkuQuoActivity. Like the search result screen, it receives only customer and SKU.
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

    // The AdvanceSKUSearchActivity builder comes from the module named BindSearchAdvanceActivity.
    // Its Impl class is declared well before its builder class further down; declaration order
    // inside this class has no effect.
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

    // Leads to the DirectOrderQuotationActivity subcomponent, which sets all five repositories, in
    // the order Sadix, customer, SKU, discount, asset.
    this.directOrderQuotationActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindDirectOrderQuotation.DirectOrderQuotationActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindDirectOrderQuotation.DirectOrderQuotationActivitySubcomponent.Builder get() {
            return new DirectOrderQuotationActivitySubcomponentBuilder();
          }
        };

    // The module named BindEditorCustomerActivity yields the NewCustomerNOOActivity builder. Its
    // subcomponent sets customer, Sadix and SKU.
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

    // The module named BindScheduledActivity yields the ScheduleActivity builder. Besides three
    // repositories, that subcomponent asks AppModule for the executors value on every injection.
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

    // Leads to the CameraActivity subcomponent, whose only injected member is filled through
    // injectRepository with the Sadix repository.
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

    // Leads to the CheckoutFormActivity subcomponent. There, the member injector method named
    // injectRepository receives the customer repository, not the Sadix one.
    this.checkoutFormActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindCheckoutFormActivity.CheckoutFormActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_BindCheckoutFormActivity.CheckoutFormActivitySubcomponent.Builder
              get() {
            return new CheckoutFormActivitySubcomponentBuilder();
          }
        };

    // The module named BindQuotationHistoryAcitivity yields the HistoryQuotationActivity builder.
    // Use the module name exactly as spelled when changing the binding.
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

    // Leads to the SearchSKUActivity subcomponent. There, injectRepository receives the SKU
    // repository, followed by the customer and Sadix repositories.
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

    // The two summary providers that start here lead to order and return subcomponents that each
    // set only SKU and customer.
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

    // Leads to the PriceListActivity subcomponent, which sets SKU and then Sadix, the same pair
    // the two price list fragments receive.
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

    // The module named BindDirectOrderPacketActivity yields the DirectPacketOrderActivity builder.
    // Its Impl and builder classes sit far apart further down.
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

    // Leads to the SearchSKUComActivity subcomponent, which sets only the Sadix repository, unlike
    // SearchSKUActivity, which takes three.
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

    // The module named BindServiceActivity yields the ServiceAssetActivity builder. This is an
    // activity, kept in the activity table; it is separate from SadixService, which is the only
    // Android service here.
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

    // The module named LogSalesNoteActivity yields its builder. The subcomponent fills
    // injectRepository with the Sadix repository and then adds customer and SKU.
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

    // Leads to the MapBoxActivityCheckin subcomponent, keyed in the activity table by that class
    // from the util package. It sets Sadix, customer and asset.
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

    // Leads to the NotificationGafiActivity subcomponent, one of the activities in the activity
    // table that receive all five repositories.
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

    // Service builder provider. Unlike the activity and fragment providers, its value goes into
    // the service table through Collections.singletonMap.
    this.sadixServiceSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSadixService.SadixServiceSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindSadixService.SadixServiceSubcomponent.Builder get() {
            return new SadixServiceSubcomponentBuilder();
          }
        };

    // Fragment builders start here. The module named BindTakingOrderFragmentNew yields the
    // TakingOrderItemFragment builder, whose subcomponent injects nothing.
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

    // Leads to the TakingOrderTabFragment subcomponent, which sets five repositories even though
    // the neighbouring taking order fragments receive none.
    this.takingOrderTabFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindTakingOrderTab.TakingOrderTabFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindTakingOrderTab.TakingOrderTabFragmentSubcomponent.Builder get() {
            return new TakingOrderTabFragmentSubcomponentBuilder();
          }
        };

    // Leads to the InformationFragment subcomponent. This is separate from InformationActivity:
    // the fragment receives five repositories, while the activity receives three.
    this.informationFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindInformationFragment.InformationFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindInformationFragment.InformationFragmentSubcomponent.Builder get() {
            return new InformationFragmentSubcomponentBuilder();
          }
        };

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

    // The BaseFragment builder lets BaseFragment itself be looked up in the fragment table. Other
    // fragments use BaseFragment's members injector inside their own subcomponents instead.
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

    // Leads to the price monitoring fragment subcomponent. Only this one of the three price
    // monitoring entries sets any field.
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

    // The module named BindAddAdressFragment yields the FragmentAddAddress builder; keep that
    // spelling when editing the module.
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

    // Leads to the AllPriceList subcomponent, keyed by AllPriceList from the PriceList fragment
    // package. It sets SKU and then Sadix.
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

    // The module class is named ListSubmissionContract_biws, with a lower case suffix, while the
    // fragment class and subcomponent use _Biws. Both spellings must stay as they are for the
    // references to resolve.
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

    // Last builder provider assigned here. It leads to the ListRejuvenationContract subcomponent,
    // which sets four repositories and no discount.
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

    // appModule and the application are copied from the builder before applicationProvider is
    // made. Builder.build has already replaced a missing appModule with a new one.
    this.appModule = builder.appModule;
    this.application = builder.application;
    // Wraps the already checked application, so every get() returns that same object. The
    // repository factories below and in initialize2 depend on this provider.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // The only repository provider created in this method. DoubleCheck defers the DatabaseModule
    // call to the first get() and keeps its result, and the factory reads applicationProvider from
    // the line above.
    this.sadixRepositoryProvider =
        DoubleCheck.provider(
            DatabaseModule_SadixRepositoryFactory.create(
                builder.databaseModule, applicationProvider));
  }

    /**
     * Second half of setup: four more cached repository providers, each built from
     * builder.databaseModule and the applicationProvider that initialize assigned. Builder.build
     * guarantees databaseModule is non-null, so these factories always get a module object.
     */
    private void initialize2(DaggerAppComponent.Builder builder) {
        // Customer repository provider. Unlike the other repository fields, it is named after the
        // provideCustomerRepo module method.
        provideCustomerRepoProvider = DoubleCheck.provider(DatabaseModule_ProvideCustomerRepoFactory.create(builder.databaseModule, applicationProvider));
        skuRepositoryProvider = DoubleCheck.provider(DatabaseModule_SkuRepositoryFactory.create(builder.databaseModule, applicationProvider));
        discountRepositoryProvider = DoubleCheck.provider(DatabaseModule_DiscountRepositoryFactory.create(builder.databaseModule, applicationProvider));
        assetRepositoryProvider = DoubleCheck.provider(DatabaseModule_AssetRepositoryFactory.create(builder.databaseModule, applicationProvider));
    }

    /**
     * Entry point for the application. It installs the activity, service and fragment dispatching
     * injectors on the application instance. It must run before any activity, fragment or service
     * is dispatched, because until then this component has not set the application's injector
     * fields.
     */
    @Override
    public void inject(SadixApplication application) {
        injectSadixApplication(application);
    }

    /**
     * Does not return the field directly. It passes appModule and the stored application to
     * AppModule's providesApplication, so the caller receives whatever that module method returns.
     */
    @Override
    public Application getApplication() {
        return AppModule_ProvidesApplicationFactory.proxyProvidesApplication(appModule, application);
    }

    /**
     * Builds the activity, service and fragment injectors fresh and sets them in that order. A
     * second call replaces them with new injectors over newly built tables, and the same instance
     * is returned.
     */
    private SadixApplication injectSadixApplication(SadixApplication instance) {
        SadixApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
        SadixApplication_MembersInjector.injectDispatchingAndroidInjectorService(instance, getDispatchingAndroidInjectorOfService());
        SadixApplication_MembersInjector.injectDispatchingAndroidInjectorFragment(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
    }

    /**
     * Builders here follow one rule. seedInstance stores a non-null instance, and
     * Preconditions.checkNotNull throws NullPointerException when given null. build throws
     * IllegalStateException if no seed was ever stored. The Impl constructor copies nothing from
     * the builder, so the seed's only role is this check before construction.
     */
    private final class ListRejuvenationContractSubcomponentBuilder extends BuildersModule_ListRejuvenationContract.ListRejuvenationContractSubcomponent.Builder {
        private ListRejuvenationContract seedInstance;

        @Override
        public BuildersModule_ListRejuvenationContract.ListRejuvenationContractSubcomponent build() {
            // Calling build without a seed fails here. The message is the canonical class name
            // followed by " must be set", built from ListRejuvenationContract.class.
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
     * Sets four repositories: Sadix, customer, SKU, asset. Each get() goes through a DoubleCheck,
     * so a second ListRejuvenationContract fragment receives the very same four objects as the
     * first.
     */
    private final class ListRejuvenationContractSubcomponentImpl implements BuildersModule_ListRejuvenationContract.ListRejuvenationContractSubcomponent {
        private ListRejuvenationContractSubcomponentImpl(ListRejuvenationContractSubcomponentBuilder builder) {
        }

        @Override
        public void inject(ListRejuvenationContract contract) {
            injectListRejuvenationContract(contract);
        }

        /**
         * The casts on each get() restate types the providers already declare. The order of the
         * four calls is the order in which fields are assigned.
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
     * Builder for the ListSubmissionContract_Biws fragment; it follows the same seed-then-build
     * rule as the rejuvenation contract builder.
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
     * Fills the Biws list fragment with the same four repositories as the rejuvenation list. No
     * discount repository reaches it.
     */
    private final class ListSubmissionContract_BiwsSubcomponentImpl implements BuildersModule_ListSubmissionContract_biws.ListSubmissionContract_BiwsSubcomponent {
        private ListSubmissionContract_BiwsSubcomponentImpl(ListSubmissionContract_BiwsSubcomponentBuilder builder) {
        }

        @Override
        public void inject(ListSubmissionContract_Biws biws) {
            injectListSubmissionContract_Biws(biws);
        }

        private ListSubmissionContract_Biws injectListSubmissionContract_Biws(ListSubmissionContract_Biws instance) {
            ListSubmissionContract_Biws_MembersInjector.injectSadixRepository(instance, (SadixRepository) sadixRepositoryProvider.get());
            ListSubmissionContract_Biws_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) provideCustomerRepoProvider.get());
            ListSubmissionContract_Biws_MembersInjector.injectSkuRepository(instance, (SkuRepository) skuRepositoryProvider.get());
            ListSubmissionContract_Biws_MembersInjector.injectAssetRepository(instance, (AssetRepository) assetRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the FormBiwsContract fragment; build refuses to proceed unless seedInstance has
     * stored a non-null fragment.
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

    /**
     * The Biws form fragment receives Sadix, customer, SKU and asset through its own members
     * injector, in that order.
     */
    private final class FormBiwsContractSubcomponentImpl implements BuildersModule_FormBiwsContract.FormBiwsContractSubcomponent {
        private FormBiwsContractSubcomponentImpl(FormBiwsContractSubcomponentBuilder builder) {
        }

        @Override
        public void inject(FormBiwsContract contract) {
            injectFormBiwsContract(contract);
        }

        private FormBiwsContract injectFormBiwsContract(FormBiwsContract instance) {
            FormBiwsContract_MembersInjector.injectSadixRepository(instance, (SadixRepository) sadixRepositoryProvider.get());
            FormBiwsContract_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) provideCustomerRepoProvider.get());
            FormBiwsContract_MembersInjector.injectSkuRepository(instance, (SkuRepository) skuRepositoryProvider.get());
            FormBiwsContract_MembersInjector.injectAssetRepository(instance, (AssetRepository) assetRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the MontaseContract fragment, keyed in the fragment table under
     * MontaseContract.class.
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

    /**
     * The Montase fragment gets the same four repositories as the other contract fragments. Its
     * edit counterpart, MontaseEditActivity, additionally receives discount.
     */
    private final class MontaseContractSubcomponentImpl implements BuildersModule_MontaseContract.MontaseContractSubcomponent {
        private MontaseContractSubcomponentImpl(MontaseContractSubcomponentBuilder builder) {
        }

        @Override
        public void inject(MontaseContract contract) {
            injectMontaseContract(contract);
        }

        private MontaseContract injectMontaseContract(MontaseContract instance) {
            MontaseContract_MembersInjector.injectSadixRepository(instance, (SadixRepository) sadixRepositoryProvider.get());
            MontaseContract_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) provideCustomerRepoProvider.get());
            MontaseContract_MembersInjector.injectSkuRepository(instance, (SkuRepository) skuRepositoryProvider.get());
            MontaseContract_MembersInjector.injectAssetRepository(instance, (AssetRepository) assetRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the LogSubmissionContract fragment, from the ui submissioncontract package.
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

    /**
     * The log submission fragment gets four repositories. Because every provider here is cached,
     * its data sources are the same objects the submission contract activity uses.
     */
    private final class LogSubmissionContractSubcomponentImpl implements BuildersModule_LogSubmissionContract.LogSubmissionContractSubcomponent {
        private LogSubmissionContractSubcomponentImpl(LogSubmissionContractSubcomponentBuilder builder) {
        }

        @Override
        public void inject(LogSubmissionContract contract) {
            injectLogSubmissionContract(contract);
        }

        private LogSubmissionContract injectLogSubmissionContract(LogSubmissionContract instance) {
            LogSubmissionContract_MembersInjector.injectSadixRepository(instance, (SadixRepository) sadixRepositoryProvider.get());
            LogSubmissionContract_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) provideCustomerRepoProvider.get());
            LogSubmissionContract_MembersInjector.injectSkuRepository(instance, (SkuRepository) skuRepositoryProvider.get());
            LogSubmissionContract_MembersInjector.injectAssetRepository(instance, (AssetRepository) assetRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the FormSubmissionContract fragment; a null seed is rejected in seedInstance
     * rather than in build.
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

    /**
     * The submission form fragment gets four repositories, in the order Sadix, customer, SKU,
     * asset.
     */
    private final class FormSubmissionContractSubcomponentImpl implements BuildersModule_FormSubmissionContract.FormSubmissionContractSubcomponent {
        private FormSubmissionContractSubcomponentImpl(FormSubmissionContractSubcomponentBuilder builder) {
        }

        @Override
        public void inject(FormSubmissionContract contract) {
            injectFormSubmissionContract(contract);
        }

        private FormSubmissionContract injectFormSubmissionContract(FormSubmissionContract instance) {
            FormSubmissionContract_MembersInjector.injectSadixRepository(instance, (SadixRepository) sadixRepositoryProvider.get());
            FormSubmissionContract_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) provideCustomerRepoProvider.get());
            FormSubmissionContract_MembersInjector.injectSkuRepository(instance, (SkuRepository) skuRepositoryProvider.get());
            FormSubmissionContract_MembersInjector.injectAssetRepository(instance, (AssetRepository) assetRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the ListSubmissionContract fragment. That class is distinct from
     * ListSubmissionContract_Biws, which has its own builder above.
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

    /**
     * The submission list fragment gets the same four repositories as its Biws variant.
     */
    private final class ListSubmissionContractSubcomponentImpl implements BuildersModule_ListSubmissionContract.ListSubmissionContractSubcomponent {
        private ListSubmissionContractSubcomponentImpl(ListSubmissionContractSubcomponentBuilder builder) {
        }

        @Override
        public void inject(ListSubmissionContract contract) {
            injectListSubmissionContract(contract);
        }

        private ListSubmissionContract injectListSubmissionContract(ListSubmissionContract instance) {
            ListSubmissionContract_MembersInjector.injectSadixRepository(instance, (SadixRepository) sadixRepositoryProvider.get());
            ListSubmissionContract_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) provideCustomerRepoProvider.get());
            ListSubmissionContract_MembersInjector.injectSkuRepository(instance, (SkuRepository) skuRepositoryProvider.get());
            ListSubmissionContract_MembersInjector.injectAssetRepository(instance, (AssetRepository) assetRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for TrackingOrderFragment from the kunjungan fragment package. It still requires a
     * seed even though the subcomponent sets nothing.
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

    /**
     * TrackingOrderFragment's subcomponent has an empty inject method. A dispatch for this
     * fragment finds its entry and returns without assigning any member. It is separate from
     * TrackingOrderActivity, which receives two repositories.
     */
    private final class TrackingOrderFragmentSubcomponentImpl implements BuildersModule_TrackingOrderFragment.TrackingOrderFragmentSubcomponent {
        private TrackingOrderFragmentSubcomponentImpl(TrackingOrderFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(TrackingOrderFragment instance) {
        }
    }

    /**
     * Builder for PromoPriceListFragment; it is looked up under that class in the fragment table.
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

    /**
     * The promo price list fragment gets SKU and then Sadix, matching the AllPriceList fragment
     * and PriceListActivity.
     */
    private final class PromoPriceListFragmentSubcomponentImpl implements BuildersModule_PromoPriceListFragment.PromoPriceListFragmentSubcomponent {
        private PromoPriceListFragmentSubcomponentImpl(PromoPriceListFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(PromoPriceListFragment fragment) {
            injectPromoPriceListFragment(fragment);
        }

        private PromoPriceListFragment injectPromoPriceListFragment(PromoPriceListFragment instance) {
            PromoPriceListFragment_MembersInjector.injectSkuRepository(instance, (SkuRepository) skuRepositoryProvider.get());
            PromoPriceListFragment_MembersInjector.injectSadixRepository(instance, (SadixRepository) sadixRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for AllPriceList, keyed directly by that class name, which has no Fragment suffix.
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

    /**
     * The AllPriceList fragment gets SKU and then Sadix. Because of the DoubleCheck caching, it
     * shares those objects with the promo list fragment shown alongside it.
     */
    private final class AllPriceListSubcomponentImpl implements BuildersModule_AllPriceList.AllPriceListSubcomponent {
        private AllPriceListSubcomponentImpl(AllPriceListSubcomponentBuilder builder) {
        }

        @Override
        public void inject(AllPriceList list) {
            injectAllPriceList(list);
        }

        private AllPriceList injectAllPriceList(AllPriceList instance) {
            AllPriceList_MembersInjector.injectSkuRepository(instance, (SkuRepository) skuRepositoryProvider.get());
            AllPriceList_MembersInjector.injectSadixRepository(instance, (SadixRepository) sadixRepositoryProvider.get());
            return instance;
        }
    }

  /**
   * Builder for StockListFragment. Here seedInstance is declared before build; the order of the
   * methods does not change the rule that build needs a seed first.
   */
  private final class StockListFragmentSubcomponentBuilder extends BuildersModule_StockListFragment.StockListFragmentSubcomponent.Builder {
    private StockListFragment seedInstance;

    @Override
    public void seedInstance(StockListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_StockListFragment.StockListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(StockListFragment.class.getCanonicalName() + " must be set");
      }
      return new StockListFragmentSubcomponentImpl(this);
    }
  }

  /**
   * StockListFragment's subcomponent injects nothing, so its fields keep whatever the fragment
   * itself set.
   */
  private final class StockListFragmentSubcomponentImpl implements BuildersModule_StockListFragment.StockListFragmentSubcomponent {
    private StockListFragmentSubcomponentImpl(StockListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(StockListFragment fragment) {
    }
  }

  /**
   * Builder for the add PIC fragment from the customer fragment package.
   */
  private final class FragmentAddPICSubcomponentBuilder extends BuildersModule_BindAddPICFragment.FragmentAddPICSubcomponent.Builder {
    private FragmentAddPIC seedInstance;

    @Override
    public void seedInstance(FragmentAddPIC instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindAddPICFragment.FragmentAddPICSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FragmentAddPIC.class.getCanonicalName() + " must be set");
      }
      return new FragmentAddPICSubcomponentImpl(this);
    }
  }

  /**
   * Fills the add PIC fragment through BaseFragment's members injector. Only the customer and
   * Sadix repositories are set, and any member that only this fragment declares is not touched
   * here.
   */
  private final class FragmentAddPICSubcomponentImpl implements BuildersModule_BindAddPICFragment.FragmentAddPICSubcomponent {
    private FragmentAddPICSubcomponentImpl(FragmentAddPICSubcomponentBuilder builder) {
    }

    private FragmentAddPIC injectFragmentAddPIC(FragmentAddPIC instance) {
      // DaggerAppComponent.this names the outer component explicitly. It reaches the same cached
      // provider the unqualified form used elsewhere would reach.
      BaseFragment_MembersInjector.injectCustomerRepository(instance, DaggerAppComponent.this.provideCustomerRepoProvider.get());
      BaseFragment_MembersInjector.injectSadixRepository(instance, DaggerAppComponent.this.sadixRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FragmentAddPIC fragment) {
      injectFragmentAddPIC(fragment);
    }
  }

  /**
   * Builder for FragmentAddAddress; its null check and build check match the add PIC builder's.
   */
  private final class FragmentAddAddressSubcomponentBuilder extends BuildersModule_BindAddAdressFragment.FragmentAddAddressSubcomponent.Builder {
    private FragmentAddAddress seedInstance;

    @Override
    public void seedInstance(FragmentAddAddress instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindAddAdressFragment.FragmentAddAddressSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FragmentAddAddress.class.getCanonicalName() + " must be set");
      }
      return new FragmentAddAddressSubcomponentImpl(this);
    }
  }

  /**
   * The add address fragment is filled the same way as add PIC: BaseFragment's injector with
   * customer, then Sadix.
   */
  private final class FragmentAddAddressSubcomponentImpl implements BuildersModule_BindAddAdressFragment.FragmentAddAddressSubcomponent {
    private FragmentAddAddressSubcomponentImpl(FragmentAddAddressSubcomponentBuilder builder) {
    }

    private FragmentAddAddress injectFragmentAddAddress(FragmentAddAddress instance) {
      BaseFragment_MembersInjector.injectCustomerRepository(instance, DaggerAppComponent.this.provideCustomerRepoProvider.get());
      BaseFragment_MembersInjector.injectSadixRepository(instance, DaggerAppComponent.this.sadixRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FragmentAddAddress fragment) {
      injectFragmentAddAddress(fragment);
    }
  }

  /**
   * Builder for TargetSelectedFragment from the salestarget fragment package.
   */
  private final class TargetSelectedFragmentSubcomponentBuilder extends BuildersModule_BindTargetSelectedFragment.TargetSelectedFragmentSubcomponent.Builder {
    private TargetSelectedFragment seedInstance;

    @Override
    public void seedInstance(TargetSelectedFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindTargetSelectedFragment.TargetSelectedFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TargetSelectedFragment.class.getCanonicalName() + " must be set");
      }
      return new TargetSelectedFragmentSubcomponentImpl(this);
    }
  }

  /**
   * The target selected fragment receives only customer and Sadix, again through BaseFragment's
   * injector, although SalesTargetActivity receives SKU as well.
   */
  private final class TargetSelectedFragmentSubcomponentImpl implements BuildersModule_BindTargetSelectedFragment.TargetSelectedFragmentSubcomponent {
    private TargetSelectedFragmentSubcomponentImpl(TargetSelectedFragmentSubcomponentBuilder builder) {
    }

    private TargetSelectedFragment injectTargetSelectedFragment(TargetSelectedFragment instance) {
      BaseFragment_MembersInjector.injectCustomerRepository(instance, DaggerAppComponent.this.provideCustomerRepoProvider.get());
      BaseFragment_MembersInjector.injectSadixRepository(instance, DaggerAppComponent.this.sadixRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TargetSelectedFragment fragment) {
      injectTargetSelectedFragment(fragment);
    }
  }

  /**
   * Builder for PriceMonitoringDialogFragment. It must still be seeded before build, even though
   * injection sets nothing.
   */
  private final class PriceMonitoringDialogFragmentSubcomponentBuilder extends BuildersModule_BindPriceMonitoringDialogFragment.PriceMonitoringDialogFragmentSubcomponent.Builder {
    private PriceMonitoringDialogFragment seedInstance;

    @Override
    public void seedInstance(PriceMonitoringDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindPriceMonitoringDialogFragment.PriceMonitoringDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PriceMonitoringDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new PriceMonitoringDialogFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Empty inject: the price monitoring dialog fragment gets no repositories from this component.
   */
  private final class PriceMonitoringDialogFragmentSubcomponentImpl implements BuildersModule_BindPriceMonitoringDialogFragment.PriceMonitoringDialogFragmentSubcomponent {
    private PriceMonitoringDialogFragmentSubcomponentImpl(PriceMonitoringDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PriceMonitoringDialogFragment fragment) {
    }
  }

  /**
   * Builder for PriceMonitoringListFragment.
   */
  private final class PriceMonitoringListFragmentSubcomponentBuilder extends BuildersModule_BindPriceMonitoringListFragment.PriceMonitoringListFragmentSubcomponent.Builder {
    private PriceMonitoringListFragment seedInstance;

    @Override
    public void seedInstance(PriceMonitoringListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindPriceMonitoringListFragment.PriceMonitoringListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PriceMonitoringListFragment.class.getCanonicalName() + " must be set");
      }
      return new PriceMonitoringListFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Empty inject: the price monitoring list fragment gets no repositories from this component.
   */
  private final class PriceMonitoringListFragmentSubcomponentImpl implements BuildersModule_BindPriceMonitoringListFragment.PriceMonitoringListFragmentSubcomponent {
    private PriceMonitoringListFragmentSubcomponentImpl(PriceMonitoringListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PriceMonitoringListFragment fragment) {
    }
  }

  /**
   * Builder for PriceMonitoringFragment, the one price monitoring entry whose injection sets
   * fields.
   */
  private final class PriceMonitoringFragmentSubcomponentBuilder extends BuildersModule_BindPriceMonitoringFragment.PriceMonitoringFragmentSubcomponent.Builder {
    private PriceMonitoringFragment seedInstance;

    @Override
    public void seedInstance(PriceMonitoringFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindPriceMonitoringFragment.PriceMonitoringFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PriceMonitoringFragment.class.getCanonicalName() + " must be set");
      }
      return new PriceMonitoringFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Fills the price monitoring fragment through BaseFragment's injector with customer and Sadix.
   */
  private final class PriceMonitoringFragmentSubcomponentImpl implements BuildersModule_BindPriceMonitoringFragment.PriceMonitoringFragmentSubcomponent {
    private PriceMonitoringFragmentSubcomponentImpl(PriceMonitoringFragmentSubcomponentBuilder builder) {
    }

    private PriceMonitoringFragment injectPriceMonitoringFragment(PriceMonitoringFragment instance) {
      BaseFragment_MembersInjector.injectCustomerRepository(instance, DaggerAppComponent.this.provideCustomerRepoProvider.get());
      BaseFragment_MembersInjector.injectSadixRepository(instance, DaggerAppComponent.this.sadixRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PriceMonitoringFragment fragment) {
      injectPriceMonitoringFragment(fragment);
    }
  }

  /**
   * Builder for BrandingFragment from the kunjungan branding package.
   */
  private final class BrandingFragmentSubcomponentBuilder extends BuildersModule_BindBrandingFragment.BrandingFragmentSubcomponent.Builder {
    private BrandingFragment seedInstance;

    @Override
    public void seedInstance(BrandingFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindBrandingFragment.BrandingFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BrandingFragment.class.getCanonicalName() + " must be set");
      }
      return new BrandingFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Empty inject for BrandingFragment, while BrandingActivity receives customer and Sadix through
   * its own subcomponent.
   */
  private final class BrandingFragmentSubcomponentImpl implements BuildersModule_BindBrandingFragment.BrandingFragmentSubcomponent {
    private BrandingFragmentSubcomponentImpl(BrandingFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(BrandingFragment fragment) {
    }
  }

  /**
   * Builder for FragmentCustomer.
   */
  private final class FragmentCustomerSubcomponentBuilder extends BuildersModule_BindCustomerFragment.FragmentCustomerSubcomponent.Builder {
    private FragmentCustomer seedInstance;

    @Override
    public void seedInstance(FragmentCustomer instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindCustomerFragment.FragmentCustomerSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FragmentCustomer.class.getCanonicalName() + " must be set");
      }
      return new FragmentCustomerSubcomponentImpl(this);
    }
  }

  /**
   * FragmentCustomer is filled through BaseFragment's injector with customer and Sadix, the same
   * pair as its siblings FragmentAllCustomer and FragmentScheduledCustomer. Those two siblings,
   * however, use their own injectors.
   */
  private final class FragmentCustomerSubcomponentImpl implements BuildersModule_BindCustomerFragment.FragmentCustomerSubcomponent {
    private FragmentCustomerSubcomponentImpl(FragmentCustomerSubcomponentBuilder builder) {
    }

    private FragmentCustomer injectFragmentCustomer(FragmentCustomer instance) {
      BaseFragment_MembersInjector.injectCustomerRepository(instance, DaggerAppComponent.this.provideCustomerRepoProvider.get());
      BaseFragment_MembersInjector.injectSadixRepository(instance, DaggerAppComponent.this.sadixRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FragmentCustomer fragment) {
      injectFragmentCustomer(fragment);
    }
  }

  /**
   * Builder for BaseFragment itself; this entry applies only when the dispatched instance's class
   * is exactly BaseFragment.
   */
  private final class BaseFragmentSubcomponentBuilder extends BuildersModule_BindBaseFragment.BaseFragmentSubcomponent.Builder {
    private BaseFragment seedInstance;

    @Override
    public void seedInstance(BaseFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindBaseFragment.BaseFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BaseFragment.class.getCanonicalName() + " must be set");
      }
      return new BaseFragmentSubcomponentImpl(this);
    }
  }

  /**
   * BaseFragment's own subcomponent. It sets the same two fields that five other fragment
   * subcomponents set by calling this same members injector.
   */
  private final class BaseFragmentSubcomponentImpl implements BuildersModule_BindBaseFragment.BaseFragmentSubcomponent {
    private BaseFragmentSubcomponentImpl(BaseFragmentSubcomponentBuilder builder) {
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectCustomerRepository(instance, DaggerAppComponent.this.provideCustomerRepoProvider.get());
      BaseFragment_MembersInjector.injectSadixRepository(instance, DaggerAppComponent.this.sadixRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(BaseFragment fragment) {
      injectBaseFragment(fragment);
    }
  }

  /**
   * Builder for FragmentAllCustomer.
   */
  private final class FragmentAllCustomerSubcomponentBuilder extends BuildersModule_BindAllFragment.FragmentAllCustomerSubcomponent.Builder {
    private FragmentAllCustomer seedInstance;

    @Override
    public void seedInstance(FragmentAllCustomer instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindAllFragment.FragmentAllCustomerSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FragmentAllCustomer.class.getCanonicalName() + " must be set");
      }
      return new FragmentAllCustomerSubcomponentImpl(this);
    }
  }

  /**
   * Uses FragmentAllCustomer's own members injector, setting customer and then Sadix.
   */
  private final class FragmentAllCustomerSubcomponentImpl implements BuildersModule_BindAllFragment.FragmentAllCustomerSubcomponent {
    private FragmentAllCustomerSubcomponentImpl(FragmentAllCustomerSubcomponentBuilder builder) {
    }

    private FragmentAllCustomer injectFragmentAllCustomer(FragmentAllCustomer instance) {
      FragmentAllCustomer_MembersInjector.injectCustomerRepository(instance, DaggerAppComponent.this.provideCustomerRepoProvider.get());
      FragmentAllCustomer_MembersInjector.injectSadixRepository(instance, DaggerAppComponent.this.sadixRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FragmentAllCustomer fragment) {
      injectFragmentAllCustomer(fragment);
    }
  }

  /**
   * Builder for FragmentScheduledCustomer.
   */
  private final class FragmentScheduledCustomerSubcomponentBuilder extends BuildersModule_BindScheduledFragment.FragmentScheduledCustomerSubcomponent.Builder {
    private FragmentScheduledCustomer seedInstance;

    @Override
    public void seedInstance(FragmentScheduledCustomer instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindScheduledFragment.FragmentScheduledCustomerSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FragmentScheduledCustomer.class.getCanonicalName() + " must be set");
      }
      return new FragmentScheduledCustomerSubcomponentImpl(this);
    }
  }

  /**
   * Uses FragmentScheduledCustomer's own members injector, setting customer and then Sadix.
   */
  private final class FragmentScheduledCustomerSubcomponentImpl implements BuildersModule_BindScheduledFragment.FragmentScheduledCustomerSubcomponent {
    private FragmentScheduledCustomerSubcomponentImpl(FragmentScheduledCustomerSubcomponentBuilder builder) {
    }

    private FragmentScheduledCustomer injectFragmentScheduledCustomer(FragmentScheduledCustomer instance) {
      FragmentScheduledCustomer_MembersInjector.injectCustomerRepository(instance, DaggerAppComponent.this.provideCustomerRepoProvider.get());
      FragmentScheduledCustomer_MembersInjector.injectSadixRepository(instance, DaggerAppComponent.this.sadixRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FragmentScheduledCustomer fragment) {
      injectFragmentScheduledCustomer(fragment);
    }
  }

  /**
   * Builder for CartOrderQuotationFragment from the kunjungan order package.
   */
  private final class CartOrderQuotationFragmentSubcomponentBuilder extends BuildersModule_BindCartQuoFragment.CartOrderQuotationFragmentSubcomponent.Builder {
    private CartOrderQuotationFragment seedInstance;

    @Override
    public void seedInstance(CartOrderQuotationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindCartQuoFragment.CartOrderQuotationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CartOrderQuotationFragment.class.getCanonicalName() + " must be set");
      }
      return new CartOrderQuotationFragmentSubcomponentImpl(this);
    }
  }

  /**
   * The cart quotation fragment is the fragment that, together with the information and taking
   * order tab fragments, receives all five repositories.
   */
  private final class CartOrderQuotationFragmentSubcomponentImpl implements BuildersModule_BindCartQuoFragment.CartOrderQuotationFragmentSubcomponent {
    private CartOrderQuotationFragmentSubcomponentImpl(CartOrderQuotationFragmentSubcomponentBuilder builder) {
    }

    private CartOrderQuotationFragment injectCartOrderQuotationFragment(CartOrderQuotationFragment instance) {
      CartOrderQuotationFragment_MembersInjector.injectSadixRepository(instance, DaggerAppComponent.this.sadixRepositoryProvider.get());
      CartOrderQuotationFragment_MembersInjector.injectCustomerRepository(instance, DaggerAppComponent.this.provideCustomerRepoProvider.get());
      CartOrderQuotationFragment_MembersInjector.injectSkuRepository(instance, DaggerAppComponent.this.skuRepositoryProvider.get());
      CartOrderQuotationFragment_MembersInjector.injectDiscountRepository(instance, DaggerAppComponent.this.discountRepositoryProvider.get());
      CartOrderQuotationFragment_MembersInjector.injectAssetRepository(instance, DaggerAppComponent.this.assetRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CartOrderQuotationFragment fragment) {
      injectCartOrderQuotationFragment(fragment);
    }
  }

  /**
   * TakingOrderFragment's subcomponent. Its inject body is empty, so dispatching this fragment
   * assigns nothing.
   */
  private final class TakingOrderFragmentSubcomponentImpl
      implements BuildersModule_BindTakingOrderFragment.TakingOrderFragmentSubcomponent {
    private TakingOrderFragmentSubcomponentImpl(TakingOrderFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(TakingOrderFragment instance) {}
  }

  /**
   * Builder for TakingOrderFragment. It is declared after its Impl class, which is legal because
   * both are members of this class.
   */
  private final class TakingOrderFragmentSubcomponentBuilder
      extends BuildersModule_BindTakingOrderFragment.TakingOrderFragmentSubcomponent.Builder {
    private TakingOrderFragment seedInstance;

    @Override
    public BuildersModule_BindTakingOrderFragment.TakingOrderFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            TakingOrderFragment.class.getCanonicalName() + " must be set");
      }
      return new TakingOrderFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TakingOrderFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for InformationFragment; its inject method delegates to the private helper below.
   */
  private final class InformationFragmentSubcomponentImpl
      implements BuildersModule_BindInformationFragment.InformationFragmentSubcomponent {
    private InformationFragmentSubcomponentImpl(InformationFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(InformationFragment instance) {
      injectInformationFragment(instance);
    }

    /**
     * Sets five repositories in the order Sadix, customer, SKU, discount, asset. The calls use
     * unqualified field names, which still resolve to the outer component's cached providers.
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

  /**
   * Builder for InformationFragment; a fragment from the kunjungan information package is the
   * expected seed.
   */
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
   * Subcomponent for TakingOrderTabFragment.
   */
  private final class TakingOrderTabFragmentSubcomponentImpl
      implements BuildersModule_BindTakingOrderTab.TakingOrderTabFragmentSubcomponent {
    private TakingOrderTabFragmentSubcomponentImpl(TakingOrderTabFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(TakingOrderTabFragment instance) {
      injectTakingOrderTabFragment(instance);
    }

    /**
     * Sets the same five repositories as the information fragment, in the same order.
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

  /**
   * Builder for TakingOrderTabFragment.
   */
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
   * TakingOrderItemFragment's subcomponent has an empty inject method.
   */
  private final class TakingOrderItemFragmentSubcomponentImpl
      implements BuildersModule_BindTakingOrderFragmentNew.TakingOrderItemFragmentSubcomponent {
    private TakingOrderItemFragmentSubcomponentImpl(TakingOrderItemFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(TakingOrderItemFragment instance) {}
  }

  /**
   * Builder for TakingOrderItemFragment, reached through the module named
   * BindTakingOrderFragmentNew.
   */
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
   * Subcomponent for the one injectable service, SadixService.
   */
  private final class SadixServiceSubcomponentImpl
      implements BuildersModule_BindSadixService.SadixServiceSubcomponent {
    private SadixServiceSubcomponentImpl(SadixServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(SadixService instance) {
      injectSadixService(instance);
    }

    /**
     * The service receives all five repositories. The asset repository is set before discount
     * here, while the fragments above set discount first; each call assigns an independent field,
     * so the order has no effect on the result.
     */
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
   * Builder for SadixService. The service dispatching injector seeds it with the running service
   * before calling build.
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
   * Subcomponent for LogExpenseActivity from the LogData LogDataExpense package.
   */
  private final class LogExpenseActivitySubcomponentImpl
      implements BuildersModule_LogExpenseActivity.LogExpenseActivitySubcomponent {
    private LogExpenseActivitySubcomponentImpl(LogExpenseActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(LogExpenseActivity instance) {
      injectLogExpenseActivity(instance);
    }

    /**
     * Only one member is set: injectRepository receives the Sadix repository.
     */
    private LogExpenseActivity injectLogExpenseActivity(LogExpenseActivity instance) {
      LogExpenseActivity_MembersInjector.injectRepository(instance, sadixRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for LogExpenseActivity, the last entry put in the activity table.
   */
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
   * Subcomponent for RefreshDataActivity.
   */
  private final class RefreshDataActivitySubcomponentImpl
      implements BuildersModule_RefreshDataActivity.RefreshDataActivitySubcomponent {
    private RefreshDataActivitySubcomponentImpl(RefreshDataActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(RefreshDataActivity instance) {
      injectRefreshDataActivity(instance);
    }

    /**
     * The executors value comes from calling AppModule's providesExecutors on every injection.
     * Nothing in this component caches it, so whether two activities share one executors object
     * depends on AppModule. The three repositories that follow are cached.
     */
    private RefreshDataActivity injectRefreshDataActivity(RefreshDataActivity instance) {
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
   * Builder for RefreshDataActivity from the ui refresh_data package.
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
   * Subcomponent for LogDataBiwsActivity.
   */
  private final class LogDataBiwsActivitySubcomponentImpl
      implements BuildersModule_LogDataBiwsActivity.LogDataBiwsActivitySubcomponent {
    private LogDataBiwsActivitySubcomponentImpl(LogDataBiwsActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(LogDataBiwsActivity instance) {
      injectLogDataBiwsActivity(instance);
    }

    /**
     * Sets five repositories, with asset before discount. The same set reaches the other Biws
     * screens.
     */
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
   * Builder for LogDataBiwsActivity.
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
   * Subcomponent for BiwsNotificationActivity from the biws_shell_notif package.
   */
  private final class BiwsNotificationActivitySubcomponentImpl
      implements BuildersModule_BiwsNotificationActivity.BiwsNotificationActivitySubcomponent {
    private BiwsNotificationActivitySubcomponentImpl(BiwsNotificationActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(BiwsNotificationActivity instance) {
      injectBiwsNotificationActivity(instance);
    }

    /**
     * Sets five repositories in the order Sadix, customer, SKU, asset, discount.
     */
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
   * Builder for BiwsNotificationActivity.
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
   * Subcomponent for RejuvenationActivity. Unlike its list fragment, which gets four repositories,
   * the activity also receives discount.
   */
  private final class RejuvenationActivitySubcomponentImpl
      implements BuildersModule_RejuvenationActivity.RejuvenationActivitySubcomponent {
    private RejuvenationActivitySubcomponentImpl(RejuvenationActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(RejuvenationActivity instance) {
      injectRejuvenationActivity(instance);
    }

    /**
     * Sets Sadix, customer, SKU, asset and then discount.
     */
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
   * Builder for RejuvenationActivity.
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
   * Subcomponent for BiwsContractActivity.
   */
  private final class BiwsContractActivitySubcomponentImpl
      implements BuildersModule_BiwsContractActivity.BiwsContractActivitySubcomponent {
    private BiwsContractActivitySubcomponentImpl(BiwsContractActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(BiwsContractActivity instance) {
      injectBiwsContractActivity(instance);
    }

    /**
     * Sets the same five repositories as RejuvenationActivity, in the same order.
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

  /**
   * Builder for BiwsContractActivity.
   */
  private final class BiwsContractActivitySubcomponentBuilder
      extends BuildersModule_BiwsContractActivity.BiwsContractActivitySubcomponent.Builder {
    private BiwsContractActivity seedInstance;

    @Override
    public BuildersModule_BiwsContractActivity.BiwsContractActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BiwsContractActivity.class.getCanonicalName() + " must be set");
      }
      return new BiwsContractActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BiwsContractActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for MontaseEditActivity; its constructor body is empty apart from blank lines.
   */
  private final class MontaseEditActivitySubcomponentImpl implements BuildersModule_MontaseEditActivity.MontaseEditActivitySubcomponent {
    private MontaseEditActivitySubcomponentImpl(MontaseEditActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(MontaseEditActivity activity) {
      injectMontaseEditActivity(activity);
    }

    /**
     * Sets five repositories. The Montase fragment above gets the same set minus discount.
     */
    private MontaseEditActivity injectMontaseEditActivity(MontaseEditActivity instance) {
      MontaseEditActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      MontaseEditActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      MontaseEditActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      MontaseEditActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      MontaseEditActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for MontaseEditActivity.
   */
  private final class MontaseEditActivitySubcomponentBuilder
      extends BuildersModule_MontaseEditActivity.MontaseEditActivitySubcomponent.Builder {
    private MontaseEditActivity seedInstance;

    @Override
    public BuildersModule_MontaseEditActivity.MontaseEditActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MontaseEditActivity.class.getCanonicalName() + " must be set");
      }
      return new MontaseEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MontaseEditActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for DirectSubmissionActivity from the activity package.
   */
  private final class DirectSubmissionActivitySubcomponentImpl implements BuildersModule_DirectSubmissionActivity.DirectSubmissionActivitySubcomponent {
    private DirectSubmissionActivitySubcomponentImpl(DirectSubmissionActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(DirectSubmissionActivity activity) {
      injectDirectSubmissionActivity(activity);
    }

    /**
     * Sets five repositories with discount before asset, the same order the direct order screens
     * use.
     */
    private DirectSubmissionActivity injectDirectSubmissionActivity(DirectSubmissionActivity instance) {
      DirectSubmissionActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      DirectSubmissionActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      DirectSubmissionActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      DirectSubmissionActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
      DirectSubmissionActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for DirectSubmissionActivity.
   */
  private final class DirectSubmissionActivitySubcomponentBuilder
      extends BuildersModule_DirectSubmissionActivity.DirectSubmissionActivitySubcomponent.Builder {
    private DirectSubmissionActivity seedInstance;

    @Override
    public BuildersModule_DirectSubmissionActivity.DirectSubmissionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DirectSubmissionActivity.class.getCanonicalName() + " must be set");
      }
      return new DirectSubmissionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DirectSubmissionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for NotificationGafiActivity from the submisson_gafi_notif package, a name used
   * as spelled.
   */
  private final class NotificationGafiActivitySubcomponentImpl implements BuildersModule_NotificationGafiActivity.NotificationGafiActivitySubcomponent {
    private NotificationGafiActivitySubcomponentImpl(NotificationGafiActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(NotificationGafiActivity instance) {
      injectNotificationGafiActivity(instance);
    }

    /**
     * Sets five repositories, ending with asset and then discount.
     */
    private NotificationGafiActivity injectNotificationGafiActivity(NotificationGafiActivity instance) {
      NotificationGafiActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      NotificationGafiActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      NotificationGafiActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      NotificationGafiActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      NotificationGafiActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for NotificationGafiActivity.
   */
  private final class NotificationGafiActivitySubcomponentBuilder
      extends BuildersModule_NotificationGafiActivity.NotificationGafiActivitySubcomponent.Builder {
    private NotificationGafiActivity seedInstance;

    @Override
    public BuildersModule_NotificationGafiActivity.NotificationGafiActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NotificationGafiActivity.class.getCanonicalName() + " must be set");
      }
      return new NotificationGafiActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationGafiActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for LogDataSubmissionActivity.
   */
  private final class LogDataSubmissionActivitySubcomponentImpl implements BuildersModule_LogDataSubmissionActivity.LogDataSubmissionActivitySubcomponent {
    private LogDataSubmissionActivitySubcomponentImpl(LogDataSubmissionActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(LogDataSubmissionActivity instance) {
      injectLogDataSubmissionActivity(instance);
    }

    /**
     * Sets five repositories, the same set as the other log data screens for Biws and customer
     * properties.
     */
    private LogDataSubmissionActivity injectLogDataSubmissionActivity(LogDataSubmissionActivity instance) {
      LogDataSubmissionActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      LogDataSubmissionActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      LogDataSubmissionActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      LogDataSubmissionActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      LogDataSubmissionActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for LogDataSubmissionActivity.
   */
  private final class LogDataSubmissionActivitySubcomponentBuilder
      extends BuildersModule_LogDataSubmissionActivity.LogDataSubmissionActivitySubcomponent.Builder {
    private LogDataSubmissionActivity seedInstance;

    @Override
    public BuildersModule_LogDataSubmissionActivity.LogDataSubmissionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LogDataSubmissionActivity.class.getCanonicalName() + " must be set");
      }
      return new LogDataSubmissionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LogDataSubmissionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for LogDataCustomerPropertiesActivity from the LogDataCustomerPropeties package,
   * a name used as spelled.
   */
  private final class LogDataCustomerPropertiesActivitySubcomponentImpl implements BuildersModule_LogDataCustomerPropertiesActivity.LogDataCustomerPropertiesActivitySubcomponent {
    private LogDataCustomerPropertiesActivitySubcomponentImpl(LogDataCustomerPropertiesActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(LogDataCustomerPropertiesActivity instance) {
      injectLogDataCustomerPropertiesActivity(instance);
    }

    /**
     * Sets five repositories. CustomerPropertiesActivity itself receives the same set in the same
     * order.
     */
    private LogDataCustomerPropertiesActivity injectLogDataCustomerPropertiesActivity(LogDataCustomerPropertiesActivity instance) {
      LogDataCustomerPropertiesActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      LogDataCustomerPropertiesActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      LogDataCustomerPropertiesActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      LogDataCustomerPropertiesActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      LogDataCustomerPropertiesActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for LogDataCustomerPropertiesActivity.
   */
  private final class LogDataCustomerPropertiesActivitySubcomponentBuilder
      extends BuildersModule_LogDataCustomerPropertiesActivity.LogDataCustomerPropertiesActivitySubcomponent.Builder {
    private LogDataCustomerPropertiesActivity seedInstance;

    @Override
    public BuildersModule_LogDataCustomerPropertiesActivity.LogDataCustomerPropertiesActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LogDataCustomerPropertiesActivity.class.getCanonicalName() + " must be set");
      }
      return new LogDataCustomerPropertiesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LogDataCustomerPropertiesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for SubmissionContractActivity, the activity counterpart of the list, form and
   * log submission fragments.
   */
  private final class SubmissionContractActivitySubcomponentImpl implements BuildersModule_SubmissionContractActivity.SubmissionContractActivitySubcomponent {
    private SubmissionContractActivitySubcomponentImpl(SubmissionContractActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(SubmissionContractActivity activity) {
      injectSubmissionContractActivity(activity);
    }

    /**
     * Sets five repositories; the discount repository is the one its submission fragments do not
     * get.
     */
    private SubmissionContractActivity injectSubmissionContractActivity(SubmissionContractActivity instance) {
      SubmissionContractActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      SubmissionContractActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      SubmissionContractActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      SubmissionContractActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      SubmissionContractActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for SubmissionContractActivity.
   */
  private final class SubmissionContractActivitySubcomponentBuilder
      extends BuildersModule_SubmissionContractActivity.SubmissionContractActivitySubcomponent.Builder {
    private SubmissionContractActivity seedInstance;

    @Override
    public BuildersModule_SubmissionContractActivity.SubmissionContractActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SubmissionContractActivity.class.getCanonicalName() + " must be set");
      }
      return new SubmissionContractActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubmissionContractActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for MapBoxActivityCheckin.
   */
  private final class MapBoxActivityCheckinSubcomponentImpl implements BuildersModule_MapBoxActivityCheckin.MapBoxActivityCheckinSubcomponent {
    private MapBoxActivityCheckinSubcomponentImpl(MapBoxActivityCheckinSubcomponentBuilder builder) {

    }

    @Override
    public void inject(MapBoxActivityCheckin instance) {
      injectMapBoxActivityCheckin(instance);
    }

    /**
     * Sets only Sadix, customer and asset; no SKU or discount repository reaches this activity.
     */
    private MapBoxActivityCheckin injectMapBoxActivityCheckin(MapBoxActivityCheckin instance) {
      MapBoxActivityCheckin_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      MapBoxActivityCheckin_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      MapBoxActivityCheckin_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for MapBoxActivityCheckin.
   */
  private final class MapBoxActivityCheckinSubcomponentBuilder
      extends BuildersModule_MapBoxActivityCheckin.MapBoxActivityCheckinSubcomponent.Builder {
    private MapBoxActivityCheckin seedInstance;

    @Override
    public BuildersModule_MapBoxActivityCheckin.MapBoxActivityCheckinSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MapBoxActivityCheckin.class.getCanonicalName() + " must be set");
      }
      return new MapBoxActivityCheckinSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MapBoxActivityCheckin instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for TrackingOrderActivity, distinct from the tracking order fragment, whose
   * inject is empty.
   */
  private final class TrackingOrderActivitySubcomponentImpl implements BuildersModule_TrackingOrderActivity.TrackingOrderActivitySubcomponent {
    private TrackingOrderActivitySubcomponentImpl(TrackingOrderActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(TrackingOrderActivity activity) {
      injectTrackingOrderActivity(activity);
    }

    /**
     * Sets customer and then Sadix.
     */
    private TrackingOrderActivity injectTrackingOrderActivity(TrackingOrderActivity instance) {
      TrackingOrderActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      TrackingOrderActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for TrackingOrderActivity.
   */
  private final class TrackingOrderActivitySubcomponentBuilder
      extends BuildersModule_TrackingOrderActivity.TrackingOrderActivitySubcomponent.Builder {
    private TrackingOrderActivity seedInstance;

    @Override
    public BuildersModule_TrackingOrderActivity.TrackingOrderActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TrackingOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new TrackingOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TrackingOrderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for RegisterNewAssetActivity.
   */
  private final class RegisterNewAssetActivitySubcomponentImpl implements BuildersModule_RegisterNewAssetActivity.RegisterNewAssetActivitySubcomponent {
    private RegisterNewAssetActivitySubcomponentImpl(RegisterNewAssetActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(RegisterNewAssetActivity activity) {
      injectRegisterNewAssetActivity(activity);
    }

    /**
     * Sets customer, Sadix and asset. The two service asset activities receive SKU and discount as
     * well.
     */
    private RegisterNewAssetActivity injectRegisterNewAssetActivity(RegisterNewAssetActivity instance) {
      RegisterNewAssetActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      RegisterNewAssetActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      RegisterNewAssetActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RegisterNewAssetActivity.
   */
  private final class RegisterNewAssetActivitySubcomponentBuilder
      extends BuildersModule_RegisterNewAssetActivity.RegisterNewAssetActivitySubcomponent.Builder {
    private RegisterNewAssetActivity seedInstance;

    @Override
    public BuildersModule_RegisterNewAssetActivity.RegisterNewAssetActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RegisterNewAssetActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterNewAssetActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterNewAssetActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ShareNotifActivity.
   */
  private final class ShareNotifActivitySubcomponentImpl implements BuildersModule_ShareNotifActivity.ShareNotifActivitySubcomponent {
    private ShareNotifActivitySubcomponentImpl(ShareNotifActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ShareNotifActivity activity) {
      injectShareNotifActivity(activity);
    }

    /**
     * The executors value is fetched from AppModule on this call and is not cached by the
     * component; customer and Sadix come from the cached providers.
     */
    private ShareNotifActivity injectShareNotifActivity(ShareNotifActivity instance) {
      ShareNotifActivity_MembersInjector.injectExecutors(instance, AppModule_ProvidesExecutorsFactory.proxyProvidesExecutors(appModule));
      ShareNotifActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      ShareNotifActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ShareNotifActivity. Its seed parameter is named activity rather than instance,
   * with the same null check.
   */
  private final class ShareNotifActivitySubcomponentBuilder extends BuildersModule_ShareNotifActivity.ShareNotifActivitySubcomponent.Builder {
    private ShareNotifActivity seedInstance;

    @Override
    public BuildersModule_ShareNotifActivity.ShareNotifActivitySubcomponent build() {
      if (seedInstance == null) {
        // The message carries the activity's canonical name, for example
        // "com.braranex.sadix.activity.ShareNotifActivity must be set".
        throw new IllegalStateException(ShareNotifActivity.class.getCanonicalName() + " must be set");
      }
      return new ShareNotifActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShareNotifActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for AchivementActivity, a name used as spelled.
   */
  private final class AchivementActivitySubcomponentImpl implements BuildersModule_AchivementActivity.AchivementActivitySubcomponent {
    private AchivementActivitySubcomponentImpl(AchivementActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(AchivementActivity activity) {
      injectAchivementActivity(activity);
    }

    /**
     * Same pattern as ShareNotif: executors from AppModule first, then customer and Sadix.
     */
    private AchivementActivity injectAchivementActivity(AchivementActivity instance) {
      AchivementActivity_MembersInjector.injectExecutors(instance, AppModule_ProvidesExecutorsFactory.proxyProvidesExecutors(appModule));
      AchivementActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      AchivementActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for AchivementActivity.
   */
  private final class AchivementActivitySubcomponentBuilder extends BuildersModule_AchivementActivity.AchivementActivitySubcomponent.Builder {
    private AchivementActivity seedInstance;

    @Override
    public BuildersModule_AchivementActivity.AchivementActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AchivementActivity.class.getCanonicalName() + " must be set");
      }
      return new AchivementActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AchivementActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for LogSalesNoteActivity.
   */
  private final class LogSalesNoteActivitySubcomponentImpl implements BuildersModule_LogSalesNoteActivity.LogSalesNoteActivitySubcomponent {
    private LogSalesNoteActivitySubcomponentImpl(LogSalesNoteActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(LogSalesNoteActivity activity) {
      injectLogSalesNoteActivity(activity);
    }

    /**
     * injectRepository receives the Sadix repository; customer and SKU follow through their own
     * injector methods.
     */
    private LogSalesNoteActivity injectLogSalesNoteActivity(LogSalesNoteActivity instance) {
      LogSalesNoteActivity_MembersInjector.injectRepository(instance, sadixRepositoryProvider.get());
      LogSalesNoteActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      LogSalesNoteActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for LogSalesNoteActivity.
   */
  private final class LogSalesNoteActivitySubcomponentBuilder extends BuildersModule_LogSalesNoteActivity.LogSalesNoteActivitySubcomponent.Builder {
    private LogSalesNoteActivity seedInstance;

    @Override
    public BuildersModule_LogSalesNoteActivity.LogSalesNoteActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LogSalesNoteActivity.class.getCanonicalName() + " must be set");
      }
      return new LogSalesNoteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LogSalesNoteActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for LogPhotoCustomerActivity.
   */
  private final class LogPhotoCustomerActivitySubcomponentImpl implements BuildersModule_BindLogPhotoCustomerActivity.LogPhotoCustomerActivitySubcomponent {
    private LogPhotoCustomerActivitySubcomponentImpl(LogPhotoCustomerActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(LogPhotoCustomerActivity activity) {
      injectLogPhotoCustomerActivity(activity);
    }

    /**
     * Sets Sadix and then customer.
     */
    private LogPhotoCustomerActivity injectLogPhotoCustomerActivity(
        LogPhotoCustomerActivity instance) {
      LogPhotoCustomerActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      LogPhotoCustomerActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      return instance;
    }
  }

  /**
   * Builder for LogPhotoCustomerActivity.
   */
  private final class LogPhotoCustomerActivitySubcomponentBuilder extends BuildersModule_BindLogPhotoCustomerActivity.LogPhotoCustomerActivitySubcomponent.Builder {
    private LogPhotoCustomerActivity seedInstance;

    @Override
    public BuildersModule_BindLogPhotoCustomerActivity.LogPhotoCustomerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LogPhotoCustomerActivity.class.getCanonicalName() + " must be set");
      }
      return new LogPhotoCustomerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LogPhotoCustomerActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for LogDirectCollectionActivity.
   */
  private final class LogDirectCollectionActivitySubcomponentImpl implements BuildersModule_BindLogDirectCollectionActivity.LogDirectCollectionActivitySubcomponent {
    private LogDirectCollectionActivitySubcomponentImpl(
        LogDirectCollectionActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(LogDirectCollectionActivity activity) {
      injectLogDirectCollectionActivity(activity);
    }

    /**
     * Only the customer repository is set, while DirectCollectionActivity receives all five.
     */
    private LogDirectCollectionActivity injectLogDirectCollectionActivity(
        LogDirectCollectionActivity instance) {
      LogDirectCollectionActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      return instance;
    }
  }

  /**
   * Builder for LogDirectCollectionActivity.
   */
  private final class LogDirectCollectionActivitySubcomponentBuilder extends BuildersModule_BindLogDirectCollectionActivity.LogDirectCollectionActivitySubcomponent.Builder {
    private LogDirectCollectionActivity seedInstance;

    @Override
    public BuildersModule_BindLogDirectCollectionActivity.LogDirectCollectionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LogDirectCollectionActivity.class.getCanonicalName() + " must be set");
      }
      return new LogDirectCollectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LogDirectCollectionActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for DirectCollectionActivity from the collection package.
   */
  private final class DirectCollectionActivitySubcomponentImpl implements BuildersModule_BindDirectCollectionActivity.DirectCollectionActivitySubcomponent {
    private DirectCollectionActivitySubcomponentImpl(
        DirectCollectionActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DirectCollectionActivity activity) {
      injectDirectCollectionActivity(activity);
    }

    /**
     * Sets five repositories, starting with customer and ending with Sadix, the same order
     * DirectOrderActivity uses.
     */
    private DirectCollectionActivity injectDirectCollectionActivity(
        DirectCollectionActivity instance) {
      DirectCollectionActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      DirectCollectionActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      DirectCollectionActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
      DirectCollectionActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      DirectCollectionActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for DirectCollectionActivity.
   */
  private final class DirectCollectionActivitySubcomponentBuilder extends BuildersModule_BindDirectCollectionActivity.DirectCollectionActivitySubcomponent.Builder {
    private DirectCollectionActivity seedInstance;

    @Override
    public BuildersModule_BindDirectCollectionActivity.DirectCollectionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DirectCollectionActivity.class.getCanonicalName() + " must be set");
      }
      return new DirectCollectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DirectCollectionActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for DetailCustomerOrderActivity.
   */
  private final class DetailCustomerOrderActivitySubcomponentImpl implements BuildersModule_BindDetailCustomerOrderActivity.DetailCustomerOrderActivitySubcomponent {
    private DetailCustomerOrderActivitySubcomponentImpl(
        DetailCustomerOrderActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DetailCustomerOrderActivity activity) {
      injectDetailCustomerOrderActivity(activity);
    }

    /**
     * Sets Sadix, customer and asset, matching DetailCustomerActivity's set.
     */
    private DetailCustomerOrderActivity injectDetailCustomerOrderActivity(
        DetailCustomerOrderActivity instance) {
      DetailCustomerOrderActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      DetailCustomerOrderActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      DetailCustomerOrderActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for DetailCustomerOrderActivity.
   */
  private final class DetailCustomerOrderActivitySubcomponentBuilder extends BuildersModule_BindDetailCustomerOrderActivity.DetailCustomerOrderActivitySubcomponent.Builder {
    private DetailCustomerOrderActivity seedInstance;

    @Override
    public BuildersModule_BindDetailCustomerOrderActivity.DetailCustomerOrderActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DetailCustomerOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new DetailCustomerOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DetailCustomerOrderActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for ServiceAssetActivity.
   */
  private final class ServiceAssetActivitySubcomponentImpl implements BuildersModule_BindServiceActivity.ServiceAssetActivitySubcomponent {
    private ServiceAssetActivitySubcomponentImpl(
        ServiceAssetActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ServiceAssetActivity activity) {
      injectServiceAssetActivity(activity);
    }

    /**
     * Sets five repositories, starting with asset, then Sadix, customer, SKU and discount.
     */
    private ServiceAssetActivity injectServiceAssetActivity(ServiceAssetActivity instance) {
      ServiceAssetActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      ServiceAssetActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      ServiceAssetActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      ServiceAssetActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      ServiceAssetActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ServiceAssetActivity.
   */
  private final class ServiceAssetActivitySubcomponentBuilder extends BuildersModule_BindServiceActivity.ServiceAssetActivitySubcomponent.Builder {
    private ServiceAssetActivity seedInstance;

    @Override
    public BuildersModule_BindServiceActivity.ServiceAssetActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ServiceAssetActivity.class.getCanonicalName() + " must be set");
      }
      return new ServiceAssetActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ServiceAssetActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for NewServiceAssetActivity.
   */
  private final class NewServiceAssetActivitySubcomponentImpl implements BuildersModule_BindNewServiceAssetActivity.NewServiceAssetActivitySubcomponent {
    private NewServiceAssetActivitySubcomponentImpl(
        NewServiceAssetActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(NewServiceAssetActivity activity) {
      injectNewServiceAssetActivity(activity);
    }

    /**
     * Same five repositories in the same order as ServiceAssetActivity.
     */
    private NewServiceAssetActivity injectNewServiceAssetActivity(
        NewServiceAssetActivity instance) {
      NewServiceAssetActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      NewServiceAssetActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      NewServiceAssetActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      NewServiceAssetActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      NewServiceAssetActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for NewServiceAssetActivity.
   */
  private final class NewServiceAssetActivitySubcomponentBuilder extends BuildersModule_BindNewServiceAssetActivity.NewServiceAssetActivitySubcomponent.Builder {
    private NewServiceAssetActivity seedInstance;

    @Override
    public BuildersModule_BindNewServiceAssetActivity.NewServiceAssetActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewServiceAssetActivity.class.getCanonicalName() + " must be set");
      }
      return new NewServiceAssetActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewServiceAssetActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for SearchSKUComActivity.
   */
  private final class SearchSKUComActivitySubcomponentImpl implements BuildersModule_BindSearchSKUComActivity.SearchSKUComActivitySubcomponent {
    private SearchSKUComActivitySubcomponentImpl(SearchSKUComActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SearchSKUComActivity activity) {
      injectSearchSKUComActivity(activity);
    }

    /**
     * Sets only the Sadix repository.
     */
    private SearchSKUComActivity injectSearchSKUComActivity(SearchSKUComActivity instance) {
      SearchSKUComActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for SearchSKUComActivity.
   */
  private final class SearchSKUComActivitySubcomponentBuilder extends BuildersModule_BindSearchSKUComActivity.SearchSKUComActivitySubcomponent.Builder {
    private SearchSKUComActivity seedInstance;

    @Override
    public BuildersModule_BindSearchSKUComActivity.SearchSKUComActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchSKUComActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchSKUComActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchSKUComActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for DirectPacketOrderActivity; its builder class appears much further down, after
   * the FormQuo subcomponent.
   */
  private final class DirectPacketOrderActivitySubcomponentImpl
      implements BuildersModule_BindDirectOrderPacketActivity.DirectPacketOrderActivitySubcomponent {
    private DirectPacketOrderActivitySubcomponentImpl(
        DirectPacketOrderActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DirectPacketOrderActivity activity) {
      injectDirectPacketOrderActivity(activity);
    }

    /**
     * Sets five repositories in the direct order sequence: customer, SKU, discount, asset, Sadix.
     */
    private DirectPacketOrderActivity injectDirectPacketOrderActivity(
        DirectPacketOrderActivity instance) {
      DirectPacketOrderActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      DirectPacketOrderActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      DirectPacketOrderActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
      DirectPacketOrderActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      DirectPacketOrderActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for PriceListActivity.
   */
  private final class PriceListActivitySubcomponentImpl
      implements BuildersModule_BindPriceListActivity.PriceListActivitySubcomponent {
    private PriceListActivitySubcomponentImpl(PriceListActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(PriceListActivity priceListActivity) {
      injectPriceListActivity(priceListActivity);
    }

    /**
     * Sets SKU and then Sadix.
     */
    private PriceListActivity injectPriceListActivity(PriceListActivity instance) {
      PriceListActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      PriceListActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PriceListActivity. This seedInstance assigns the field without a this qualifier,
   * with the same effect.
   */
  private final class PriceListActivitySubcomponentBuilder
      extends BuildersModule_BindPriceListActivity.PriceListActivitySubcomponent.Builder {
    private PriceListActivity seedInstance;

    @Override
    public BuildersModule_BindPriceListActivity.PriceListActivitySubcomponent build() {
      // A build without a seed fails here rather than later at injection. For this builder the
      // message reads "com.braranex.sadix.activity.PriceListActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(PriceListActivity.class.getCanonicalName() + " must be set");
      }
      return new PriceListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PriceListActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for ShowPhotoActivity from the customer activity package.
   */
  private final class ShowPhotoActivitySubcomponentImpl
      implements BuildersModule_BindShowPhotoActivity.ShowPhotoActivitySubcomponent {
    private ShowPhotoActivitySubcomponentImpl(ShowPhotoActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ShowPhotoActivity showPhotoActivity) {
      injectShowPhotoActivity(showPhotoActivity);
    }

    /**
     * Only the customer repository is set.
     */
    private ShowPhotoActivity injectShowPhotoActivity(ShowPhotoActivity instance) {
      ShowPhotoActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      return instance;
    }
  }

  private final class ShowPhotoActivitySubcomponentBuilder
      extends BuildersModule_BindShowPhotoActivity.ShowPhotoActivitySubcomponent.Builder {
    private ShowPhotoActivity seedInstance;

    @Override
    public BuildersModule_BindShowPhotoActivity.ShowPhotoActivitySubcomponent build() {
      if (seedInstance == null) {
        // The same seed-before-build rule as the price list builder applies here. The message
        // names com.braranex.sadix.activity.customer.ShowPhotoActivity.
        throw new IllegalStateException(ShowPhotoActivity.class.getCanonicalName() + " must be set");
      }
      return new ShowPhotoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShowPhotoActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for EndCanvasActivity.
   */
  private final class EndCanvasActivitySubcomponentImpl
      implements BuildersModule_BindEndCanvasActivity.EndCanvasActivitySubcomponent {
    private EndCanvasActivitySubcomponentImpl(EndCanvasActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(EndCanvasActivity canvasActivity) {
      injectEndCanvasActivity(canvasActivity);
    }

    /**
     * Sets customer and SKU; no Sadix repository reaches this activity.
     */
    private EndCanvasActivity injectEndCanvasActivity(EndCanvasActivity instance) {
      EndCanvasActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      EndCanvasActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for EndCanvasActivity.
   */
  private final class EndCanvasActivitySubcomponentBuilder
      extends BuildersModule_BindEndCanvasActivity.EndCanvasActivitySubcomponent.Builder {
    private EndCanvasActivity seedInstance;

    @Override
    public BuildersModule_BindEndCanvasActivity.EndCanvasActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EndCanvasActivity.class.getCanonicalName() + " must be set");
      }
      return new EndCanvasActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EndCanvasActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for DirectOrderActivity from the order activity package.
   */
  private final class DirectOrderActivitySubcomponentImpl
      implements BuildersModule_BindDirectOrderActivity.DirectOrderActivitySubcomponent {
    private DirectOrderActivitySubcomponentImpl(DirectOrderActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DirectOrderActivity orderActivity) {
      injectDirectOrderActivity(orderActivity);
    }

    /**
     * Sets five repositories: customer, SKU, discount, asset, Sadix.
     */
    private DirectOrderActivity injectDirectOrderActivity(DirectOrderActivity instance) {
      DirectOrderActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      DirectOrderActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      DirectOrderActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
      DirectOrderActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      DirectOrderActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for DirectOrderActivity.
   */
  private final class DirectOrderActivitySubcomponentBuilder
      extends BuildersModule_BindDirectOrderActivity.DirectOrderActivitySubcomponent.Builder {
    private DirectOrderActivity seedInstance;

    @Override
    public BuildersModule_BindDirectOrderActivity.DirectOrderActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DirectOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new DirectOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DirectOrderActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for InformationActivity, reached through the module named BindinformationActivity
   * with a lower case letter.
   */
  private final class InformationActivitySubcomponentImpl
      implements BuildersModule_BindinformationActivity.InformationActivitySubcomponent {
    private InformationActivitySubcomponentImpl(InformationActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(InformationActivity informationActivity) {
      injectInformationActivity(informationActivity);
    }

    /**
     * Sets customer, Sadix and asset, three fewer repositories than... two fewer than the
     * information fragment gets.
     */
    private InformationActivity injectInformationActivity(InformationActivity instance) {
      InformationActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      InformationActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      InformationActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for InformationActivity.
   */
  private final class InformationActivitySubcomponentBuilder
      extends BuildersModule_BindinformationActivity.InformationActivitySubcomponent.Builder {
    private InformationActivity seedInstance;

    @Override
    public BuildersModule_BindinformationActivity.InformationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InformationActivity.class.getCanonicalName() + " must be set");
      }
      return new InformationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InformationActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for SummaryVisitActivity.
   */
  private final class SummaryVisitActivitySubcomponentImpl
      implements BuildersModule_BindSummaryVisitActivity.SummaryVisitActivitySubcomponent {
    private SummaryVisitActivitySubcomponentImpl(SummaryVisitActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SummaryVisitActivity visitActivity) {
      injectSummaryVisitActivity(visitActivity);
    }

    /**
     * Sets customer and Sadix. The order and return summaries instead set SKU and customer.
     */
    private SummaryVisitActivity injectSummaryVisitActivity(SummaryVisitActivity instance) {
      SummaryVisitActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      SummaryVisitActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for SummaryVisitActivity.
   */
  private final class SummaryVisitActivitySubcomponentBuilder
      extends BuildersModule_BindSummaryVisitActivity.SummaryVisitActivitySubcomponent.Builder {
    private SummaryVisitActivity seedInstance;

    @Override
    public BuildersModule_BindSummaryVisitActivity.SummaryVisitActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SummaryVisitActivity.class.getCanonicalName() + " must be set");
      }
      return new SummaryVisitActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SummaryVisitActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for SurveyActivity; LogSurveyActivity has a separate subcomponent that sets only
   * Sadix.
   */
  private final class SurveyActivitySubcomponentImpl
      implements BuildersModule_BindSurveyActivity.SurveyActivitySubcomponent {
    private SurveyActivitySubcomponentImpl(SurveyActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SurveyActivity surveyActivity) {
      injectSurveyActivity(surveyActivity);
    }

    /**
     * Sets customer and then Sadix.
     */
    private SurveyActivity injectSurveyActivity(SurveyActivity instance) {
      SurveyActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      SurveyActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for SurveyActivity.
   */
  private final class SurveyActivitySubcomponentBuilder
      extends BuildersModule_BindSurveyActivity.SurveyActivitySubcomponent.Builder {
    private SurveyActivity seedInstance;

    @Override
    public BuildersModule_BindSurveyActivity.SurveyActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SurveyActivity.class.getCanonicalName() + " must be set");
      }
      return new SurveyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SurveyActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for FormQuoActivity. Its constructor body holds only blank lines.
   */
  private final class FormQuoActivitySubcomponentImpl implements BuildersModule_BindFormQuoActivity.FormQuoActivitySubcomponent {
    private FormQuoActivitySubcomponentImpl(FormQuoActivitySubcomponentBuilder builder) {


    }

    /**
     * Sets Sadix and then customer, naming the outer component explicitly.
     */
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
   * Builder for DirectPacketOrderActivity, paired with the Impl class declared earlier in the
   * file.
   */
  private final class DirectPacketOrderActivitySubcomponentBuilder
      extends BuildersModule_BindDirectOrderPacketActivity.DirectPacketOrderActivitySubcomponent.Builder {
    private DirectPacketOrderActivity seedInstance;

    @Override
    public BuildersModule_BindDirectOrderPacketActivity.DirectPacketOrderActivitySubcomponent build() {
      if (seedInstance == null) {
        // This activity sits in the top package, so the message reads
        // "com.braranex.sadix.DirectPacketOrderActivity must be set".
        throw new IllegalStateException(DirectPacketOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new DirectPacketOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DirectPacketOrderActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for StockOnCarActivity, which is separate from the stock list fragment that
   * receives nothing.
   */
  private final class StockOnCarActivitySubcomponentImpl
      implements BuildersModule_BindStockOnCarActivity.StockOnCarActivitySubcomponent {
    private StockOnCarActivitySubcomponentImpl(StockOnCarActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(StockOnCarActivity activity) {
      injectStockOnCarActivity(activity);
    }

    /**
     * Sets all five repositories, starting with Sadix.
     */
    private StockOnCarActivity injectStockOnCarActivity(StockOnCarActivity instance) {
      StockOnCarActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      StockOnCarActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      StockOnCarActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      StockOnCarActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
      StockOnCarActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for StockOnCarActivity.
   */
  private final class StockOnCarActivitySubcomponentBuilder
      extends BuildersModule_BindStockOnCarActivity.StockOnCarActivitySubcomponent.Builder {
    private StockOnCarActivity seedInstance;

    @Override
    public BuildersModule_BindStockOnCarActivity.StockOnCarActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(StockOnCarActivity.class.getCanonicalName() + " must be set");
      }
      return new StockOnCarActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StockOnCarActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for CustomerPropertiesActivity from the top package.
   */
  private final class CustomerPropertiesActivitySubcomponentImpl
      implements BuildersModule_BindCustomerPropertiesActivity.CustomerPropertiesActivitySubcomponent {
    private CustomerPropertiesActivitySubcomponentImpl(
        CustomerPropertiesActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(CustomerPropertiesActivity activity) {
      injectCustomerPropertiesActivity(activity);
    }

    /**
     * Sets five repositories, ending with asset and then discount.
     */
    private CustomerPropertiesActivity injectCustomerPropertiesActivity(
        CustomerPropertiesActivity instance) {
      CustomerPropertiesActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      CustomerPropertiesActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      CustomerPropertiesActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      CustomerPropertiesActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      CustomerPropertiesActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for CustomerPropertiesActivity.
   */
  private final class CustomerPropertiesActivitySubcomponentBuilder
      extends BuildersModule_BindCustomerPropertiesActivity.CustomerPropertiesActivitySubcomponent.Builder {
    private CustomerPropertiesActivity seedInstance;

    @Override
    public BuildersModule_BindCustomerPropertiesActivity.CustomerPropertiesActivitySubcomponent build() {
      if (seedInstance == null) {
        // A missing seed fails with "com.braranex.sadix.CustomerPropertiesActivity must be set".
        throw new IllegalStateException(CustomerPropertiesActivity.class.getCanonicalName() + " must be set");
      }
      return new CustomerPropertiesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CustomerPropertiesActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for ValidationVisitActivity, reached through the module named
   * BindValidationActivity.
   */
  private final class ValidationVisitActivitySubcomponentImpl
      implements BuildersModule_BindValidationActivity.ValidationVisitActivitySubcomponent {
    private ValidationVisitActivitySubcomponentImpl(
        ValidationVisitActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ValidationVisitActivity visitActivity) {
      injectValidationVisitActivity(visitActivity);
    }

    /**
     * Sets customer and then Sadix.
     */
    private ValidationVisitActivity injectValidationVisitActivity(
        ValidationVisitActivity instance) {
      ValidationVisitActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      ValidationVisitActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ValidationVisitActivity.
   */
  private final class ValidationVisitActivitySubcomponentBuilder
      extends BuildersModule_BindValidationActivity.ValidationVisitActivitySubcomponent.Builder {
    private ValidationVisitActivity seedInstance;

    @Override
    public BuildersModule_BindValidationActivity.ValidationVisitActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ValidationVisitActivity.class.getCanonicalName() + " must be set");
      }
      return new ValidationVisitActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ValidationVisitActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for LogSurveyActivity; its builder is declared further down, among the block of
   * activity builders.
   */
  private final class LogSurveyActivitySubcomponentImpl implements BuildersModule_BindLogSurveyActivity.LogSurveyActivitySubcomponent {
    private LogSurveyActivitySubcomponentImpl(LogSurveyActivitySubcomponentBuilder builder) {


    }

    /**
     * injectRepository receives the Sadix repository, and nothing else is set.
     */
    private LogSurveyActivity injectLogSurveyActivity(LogSurveyActivity instance) {
      LogSurveyActivity_MembersInjector.injectRepository(instance, DaggerAppComponent.this.sadixRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LogSurveyActivity instance) {
      injectLogSurveyActivity(instance);
    }
  }

  /**
   * Subcomponent for CheckoutFormActivity from the advanceorder package.
   */
  private final class CheckoutFormActivitySubcomponentImpl implements BuildersModule_BindCheckoutFormActivity.CheckoutFormActivitySubcomponent {
    private CheckoutFormActivitySubcomponentImpl(CheckoutFormActivitySubcomponentBuilder builder) {


    }

    /**
     * injectRepository here receives the customer repository. The same method name carries a
     * different repository type on other screens, so check each injector's parameter before
     * renaming.
     */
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
   * Subcomponent for HistoryQuotationActivity.
   */
  private final class HistoryQuotationActivitySubcomponentImpl implements BuildersModule_BindQuotationHistoryAcitivity.HistoryQuotationActivitySubcomponent {
    private HistoryQuotationActivitySubcomponentImpl(HistoryQuotationActivitySubcomponentBuilder builder) {


    }

    /**
     * Only the SKU repository is set.
     */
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
   * Subcomponent for SearchSKUActivity.
   */
  private final class SearchSKUActivitySubcomponentImpl implements BuildersModule_BindSearchSkuActivity.SearchSKUActivitySubcomponent {
    private SearchSKUActivitySubcomponentImpl(SearchSKUActivitySubcomponentBuilder builder) {


    }

    /**
     * injectRepository takes the SKU repository, followed by customer and Sadix.
     */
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
   * Subcomponent for SalesTargetActivity from the salestarget package.
   */
  private final class SalesTargetActivitySubcomponentImpl implements BuildersModule_SalesTargetActivity.SalesTargetActivitySubcomponent {
    private SalesTargetActivitySubcomponentImpl(SalesTargetActivitySubcomponentBuilder builder) {


    }

    /**
     * Sets customer, SKU and Sadix. LogSalesTargetActivity receives the same three through
     * different injector methods.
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
   * Subcomponent for BrandingActivity.
   */
  private final class BrandingActivitySubcomponentImpl implements BuildersModule_BindBrandingActivity.BrandingActivitySubcomponent {
    private BrandingActivitySubcomponentImpl(BrandingActivitySubcomponentBuilder builder) {


    }

    /**
     * Sets customer and then Sadix.
     */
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
   * Subcomponent for ExpenseActivity from the expense package.
   */
  private final class ExpenseActivitySubcomponentImpl implements BuildersModule_BindExpenseActivity.ExpenseActivitySubcomponent {
    private ExpenseActivitySubcomponentImpl(ExpenseActivitySubcomponentBuilder builder) {


    }

    /**
     * Sets customer and Sadix, the same pair as ExpenseFormActivity; LogExpenseActivity gets Sadix
     * alone.
     */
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
   * Subcomponent for LogMenuActivity from the log package.
   */
  private final class LogMenuActivitySubcomponentImpl implements BuildersModule_BindLogMenuActivity.LogMenuActivitySubcomponent {
    private LogMenuActivitySubcomponentImpl(LogMenuActivitySubcomponentBuilder builder) {


    }

    /**
     * Only the Sadix repository is set.
     */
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
   * Subcomponent for ExpenseFormActivity.
   */
  private final class ExpenseFormActivitySubcomponentImpl implements BuildersModule_BindExpenseFormActivity.ExpenseFormActivitySubcomponent {
    private ExpenseFormActivitySubcomponentImpl(ExpenseFormActivitySubcomponentBuilder builder) {


    }

    /**
     * Sets customer and then Sadix.
     */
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
   * Subcomponent for SalesNoteActivity.
   */
  private final class SalesNoteActivitySubcomponentImpl implements BuildersModule_BindSalesNoteActivity.SalesNoteActivitySubcomponent {
    private SalesNoteActivitySubcomponentImpl(SalesNoteActivitySubcomponentBuilder builder) {


    }

    /**
     * injectRepository receives the Sadix repository, then customer is set; LogSalesNoteActivity
     * additionally gets SKU.
     */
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
   * Subcomponent for SummaryReturnActivity.
   */
  private final class SummaryReturnActivitySubcomponentImpl implements BuildersModule_BindSummaryReturnActivity.SummaryReturnActivitySubcomponent {
    private SummaryReturnActivitySubcomponentImpl(SummaryReturnActivitySubcomponentBuilder builder) {


    }

    /**
     * Sets SKU and then customer.
     */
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
   * Subcomponent for SummaryOrderActivity.
   */
  private final class SummaryOrderActivitySubcomponentImpl implements BuildersModule_BindSummaryOrderActivity.SummaryOrderActivitySubcomponent {
    private SummaryOrderActivitySubcomponentImpl(SummaryOrderActivitySubcomponentBuilder builder) {


    }

    /**
     * Sets SKU and then customer, identical to the return summary.
     */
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
   * Builders for subcomponents declared above begin here, starting with BrandingActivity's. Each
   * enforces the seed-before-build check and passes only itself to its Impl.
   */
  private final class BrandingActivitySubcomponentBuilder extends BuildersModule_BindBrandingActivity.BrandingActivitySubcomponent.Builder {
    private BrandingActivity seedInstance;

    @Override
    public BuildersModule_BindBrandingActivity.BrandingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BrandingActivity.class.getCanonicalName() + " must be set");
      }
      return new BrandingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BrandingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for ExpenseFormActivity.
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
   * Builder for ExpenseActivity.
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
   * Builder for SalesNoteActivity.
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
   * Builder for SummaryReturnActivity.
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
   * Builder for FormQuoActivity.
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
   * Builder for SummaryOrderActivity.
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
   * Builder for SalesTargetActivity, reached through the module named SalesTargetActivity, without
   * a Bind prefix.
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
   * Builder for SearchSKUActivity.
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
   * Builder for HistoryQuotationActivity.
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
   * Builder for CheckoutFormActivity.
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
   * Builder for LogSurveyActivity.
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
   * Builder for LogMenuActivity, closing this block of builders.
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

    /**
     * Subcomponent for LogDataActivity from the top package.
     */
    private final class LogDataActivitySubcomponentImpl implements BuildersModule_BindLogDataActivity.LogDataActivitySubcomponent {
        private LogDataActivitySubcomponentImpl(LogDataActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(LogDataActivity activity) {
            injectLogDataActivity(activity);
        }

        /**
         * Sets customer, SKU, Sadix and discount; no asset repository reaches this activity.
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
     * Builder for LogDataActivity.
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
     * Subcomponent for LogSalesTargetActivity.
     */
    private final class LogSalesTargetActivitySubcomponentImpl implements BuildersModule_BindLogSalesTargetActivity.LogSalesTargetActivitySubcomponent {
        private LogSalesTargetActivitySubcomponentImpl(LogSalesTargetActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(LogSalesTargetActivity activity) {
            injectLogSalesTargetActivity(activity);
        }

        /**
         * injectRepository gets the Sadix repository, followed by customer and SKU.
         */
        private LogSalesTargetActivity injectLogSalesTargetActivity(LogSalesTargetActivity instance) {
            LogSalesTargetActivity_MembersInjector.injectRepository(instance, sadixRepositoryProvider.get());
            LogSalesTargetActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
            LogSalesTargetActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for LogSalesTargetActivity.
     */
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

    /**
     * Subcomponent for LogGPSActivity.
     */
    private final class LogGPSActivitySubcomponentImpl implements BuildersModule_BindLogGpsActivity.LogGPSActivitySubcomponent {
        private LogGPSActivitySubcomponentImpl(LogGPSActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(LogGPSActivity activity) {
            injectLogGPSActivity(activity);
        }

        /**
         * Only injectRepository is called, with the Sadix repository.
         */
        private LogGPSActivity injectLogGPSActivity(LogGPSActivity instance) {
            LogGPSActivity_MembersInjector.injectRepository(instance, sadixRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for LogGPSActivity, reached through the module named BindLogGpsActivity.
     */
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

    /**
     * Subcomponent for LogDataCustomerActivity.
     */
    private final class LogDataCustomerActivitySubcomponentImpl implements BuildersModule_BindLogDataCustomerActivity.LogDataCustomerActivitySubcomponent {
        private LogDataCustomerActivitySubcomponentImpl(LogDataCustomerActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(LogDataCustomerActivity activity) {
            injectLogDataCustomerActivity(activity);
        }

        /**
         * Sets customer and then Sadix.
         */
        private LogDataCustomerActivity injectLogDataCustomerActivity(LogDataCustomerActivity instance) {
            LogDataCustomerActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
            LogDataCustomerActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for LogDataCustomerActivity.
     */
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
     * Subcomponent for CameraActivity from the camera package.
     */
    private final class CameraActivitySubcomponentImpl implements BuildersModule_BindCameraActivity.CameraActivitySubcomponent {
        private CameraActivitySubcomponentImpl(CameraActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(CameraActivity activity) {
            injectCameraActivity(activity);
        }

        /**
         * injectRepository receives the Sadix repository, the only member set.
         */
        private CameraActivity injectCameraActivity(CameraActivity instance) {
            CameraActivity_MembersInjector.injectRepository(instance, sadixRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for CameraActivity.
     */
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

    /**
     * Subcomponent for MainEditCustomerActivity from the noo package.
     */
    private final class MainEditCustomerActivitySubcomponentImpl implements BuildersModule_BindMainEditCustomerActivity.MainEditCustomerActivitySubcomponent {
        private MainEditCustomerActivitySubcomponentImpl(MainEditCustomerActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(MainEditCustomerActivity activity) {
            injectMainEditCustomerActivity(activity);
        }

        /**
         * Only Sadix is set. NewCustomerNOOActivity, from the same package, also gets customer and
         * SKU.
         */
        private MainEditCustomerActivity injectMainEditCustomerActivity(MainEditCustomerActivity instance) {
            MainEditCustomerActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for MainEditCustomerActivity.
     */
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
     * Subcomponent for ScheduleActivity.
     */
    private final class ScheduleActivitySubcomponentImpl implements BuildersModule_BindScheduledActivity.ScheduleActivitySubcomponent {
        private ScheduleActivitySubcomponentImpl(ScheduleActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(ScheduleActivity activity) {
            injectScheduleActivity(activity);
        }

        /**
         * Executors first, fetched from AppModule on each call, then customer, Sadix and asset
         * from the cached providers.
         */
        private ScheduleActivity injectScheduleActivity(ScheduleActivity instance) {
            ScheduleActivity_MembersInjector.injectExecutors(instance, AppModule_ProvidesExecutorsFactory.proxyProvidesExecutors(appModule));
            ScheduleActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
            ScheduleActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
            ScheduleActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for ScheduleActivity.
     */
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

    /**
     * Subcomponent for NewCustomerNOOActivity.
     */
    private final class NewCustomerNOOActivitySubcomponentImpl implements BuildersModule_BindEditorCustomerActivity.NewCustomerNOOActivitySubcomponent {
        private NewCustomerNOOActivitySubcomponentImpl(NewCustomerNOOActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(NewCustomerNOOActivity activity) {
            injectNewCustomerNOOActivity(activity);
        }

        /**
         * Sets customer, Sadix and SKU.
         */
        private NewCustomerNOOActivity injectNewCustomerNOOActivity(NewCustomerNOOActivity instance) {
            NewCustomerNOOActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
            NewCustomerNOOActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
            NewCustomerNOOActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for NewCustomerNOOActivity.
     */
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
     * Subcomponent for DirectOrderQuotationActivity.
     */
    private final class DirectOrderQuotationActivitySubcomponentImpl implements BuildersModule_BindDirectOrderQuotation.DirectOrderQuotationActivitySubcomponent {
        private DirectOrderQuotationActivitySubcomponentImpl(DirectOrderQuotationActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(DirectOrderQuotationActivity activity) {
            injectDirectOrderQuotationActivity(activity);
        }

        /**
         * Sets all five repositories, starting with Sadix.
         */
        private DirectOrderQuotationActivity injectDirectOrderQuotationActivity(
                DirectOrderQuotationActivity instance) {
            DirectOrderQuotationActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
            DirectOrderQuotationActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
            DirectOrderQuotationActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
            DirectOrderQuotationActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
            DirectOrderQuotationActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for DirectOrderQuotationActivity.
     */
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

    /**
     * Subcomponent for OrderHistoryActivity.
     */
    private final class OrderHistoryActivitySubcomponentImpl implements BuildersModule_BindOrderHistoryActivity.OrderHistoryActivitySubcomponent {
        private OrderHistoryActivitySubcomponentImpl(OrderHistoryActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(OrderHistoryActivity activity) {
            injectOrderHistoryActivity(activity);
        }

        /**
         * Sets customer, SKU, Sadix and discount; asset is not set.
         */
        private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity instance) {
            OrderHistoryActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
            OrderHistoryActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
            OrderHistoryActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
            OrderHistoryActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for OrderHistoryActivity.
     */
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
     * Subcomponent for AdvanceSKUSearchActivity; its builder is declared after the quotation
     * detail builder further down.
     */
    private final class AdvanceSKUSearchActivitySubcomponentImpl implements BuildersModule_BindSearchAdvanceActivity.AdvanceSKUSearchActivitySubcomponent {
        private AdvanceSKUSearchActivitySubcomponentImpl(AdvanceSKUSearchActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(AdvanceSKUSearchActivity activity) {
            injectAdvanceSKUSearchActivity(activity);
        }

        /**
         * Sets only customer and SKU.
         */
        private AdvanceSKUSearchActivity injectAdvanceSKUSearchActivity(AdvanceSKUSearchActivity instance) {
            AdvanceSKUSearchActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
            AdvanceSKUSearchActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Top-level builder returned by builder(). It is static because it exists before any component
     * instance. Only application has a setter, so appModule and databaseModule always end up as
     * the defaults created in build.
     */
    private static final class Builder implements AppComponent.Builder {
        private AppModule appModule;
        private DatabaseModule databaseModule;
        private SadixApplication application;

        /**
         * Rejects a null application immediately with NullPointerException, and returns this for
         * chaining.
         */
        public DaggerAppComponent.Builder application(SadixApplication application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * Fills in default modules, then requires the application. For example, builder().build()
         * with no application call throws IllegalStateException, and the message names
         * SadixApplication's canonical class name followed by " must be set".
         */
        public AppComponent build() {
            // A missing AppModule is created here, so appModule is never null inside the
            // component.
            if (this.appModule == null) {
                this.appModule = new AppModule();
            }

            // A missing DatabaseModule is created here; the repository factories in both
            // initialize steps read it.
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
     * Subcomponent for AllCustomerActivity; it uses explicit DaggerAppComponent.this references
     * and casts, with the same effect as the other styles.
     */
    private final class AllCustomerActivitySubcomponentImpl implements BuildersModule_BindAllCustomerActivity.AllCustomerActivitySubcomponent {
        private AllCustomerActivitySubcomponentImpl(DaggerAppComponent.AllCustomerActivitySubcomponentBuilder builder) {
        }

        public void inject(AllCustomerActivity instance) {
            this.injectAllCustomerActivity(instance);
        }

        /**
         * Executors from AppModule first, then customer, Sadix and asset.
         */
        private AllCustomerActivity injectAllCustomerActivity(AllCustomerActivity instance) {
            AllCustomerActivity_MembersInjector.injectExecutors(instance, AppModule_ProvidesExecutorsFactory.proxyProvidesExecutors(DaggerAppComponent.this.appModule));
            AllCustomerActivity_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) DaggerAppComponent.this.provideCustomerRepoProvider.get());
            AllCustomerActivity_MembersInjector.injectSadixRepository(instance, (SadixRepository) DaggerAppComponent.this.sadixRepositoryProvider.get());
            AllCustomerActivity_MembersInjector.injectAssetRepository(instance, (AssetRepository) DaggerAppComponent.this.assetRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for AllCustomerActivity; build returns from the else branch only when a seed exists.
     */
    private final class AllCustomerActivitySubcomponentBuilder extends BuildersModule_BindAllCustomerActivity.AllCustomerActivitySubcomponent.Builder {
        private AllCustomerActivity seedInstance;

        public BuildersModule_BindAllCustomerActivity.AllCustomerActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(AllCustomerActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.AllCustomerActivitySubcomponentImpl(this);
            }
        }

        public void seedInstance(AllCustomerActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for DetailCustomerActivity.
     */
    private final class DetailCustomerActivitySubcomponentImpl implements BuildersModule_BindDetailCustomerActivity.DetailCustomerActivitySubcomponent {
        private DetailCustomerActivitySubcomponentImpl(DaggerAppComponent.DetailCustomerActivitySubcomponentBuilder builder) {
        }

        public void inject(DetailCustomerActivity instance) {
            this.injectDetailCustomerActivity(instance);
        }

        /**
         * Sets Sadix, customer and asset.
         */
        private DetailCustomerActivity injectDetailCustomerActivity(DetailCustomerActivity instance) {
            DetailCustomerActivity_MembersInjector.injectSadixRepository(instance, (SadixRepository) DaggerAppComponent.this.sadixRepositoryProvider.get());
            DetailCustomerActivity_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) DaggerAppComponent.this.provideCustomerRepoProvider.get());
            DetailCustomerActivity_MembersInjector.injectAssetRepository(instance, (AssetRepository) DaggerAppComponent.this.assetRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for DetailCustomerActivity.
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
     * Subcomponent for KunjunganActivity.
     */
    private final class KunjunganActivitySubcomponentImpl implements BuildersModule_BindVisitActivity.KunjunganActivitySubcomponent {
        private KunjunganActivitySubcomponentImpl(DaggerAppComponent.KunjunganActivitySubcomponentBuilder builder) {
        }

        public void inject(KunjunganActivity instance) {
            this.injectKunjunganActivity(instance);
        }

        /**
         * Sets all five repositories in the order Sadix, customer, SKU, discount, asset.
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
     * Builder for KunjunganActivity.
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
     * Subcomponent for DetailSkuActivity.
     */
    private final class DetailSkuActivitySubcomponentImpl implements BuildersModule_BindSkuDetailActivity.DetailSkuActivitySubcomponent {
        private DetailSkuActivitySubcomponentImpl(DaggerAppComponent.DetailSkuActivitySubcomponentBuilder builder) {
        }

        public void inject(DetailSkuActivity instance) {
            this.injectDetailSkuActivity(instance);
        }

        /**
         * Sets customer, SKU, discount and Sadix.
         */
        private DetailSkuActivity injectDetailSkuActivity(DetailSkuActivity instance) {
            DetailSkuActivity_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) DaggerAppComponent.this.provideCustomerRepoProvider.get());
            DetailSkuActivity_MembersInjector.injectSkuRepository(instance, (SkuRepository) DaggerAppComponent.this.skuRepositoryProvider.get());
            DetailSkuActivity_MembersInjector.injectDiscountRepository(instance, (DiscountRepository) DaggerAppComponent.this.discountRepositoryProvider.get());
            DetailSkuActivity_MembersInjector.injectSadixRepository(instance, (SadixRepository) DaggerAppComponent.this.sadixRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for DetailSkuActivity.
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
     * Subcomponent for ResultAdvanceSKUSearchActivity.
     */
    private final class ResultAdvanceSKUSearchActivitySubcomponentImpl implements BuildersModule_BindSearchResultActivity.ResultAdvanceSKUSearchActivitySubcomponent {
        private ResultAdvanceSKUSearchActivitySubcomponentImpl(DaggerAppComponent.ResultAdvanceSKUSearchActivitySubcomponentBuilder builder) {
        }

        public void inject(ResultAdvanceSKUSearchActivity instance) {
            this.injectResultAdvanceSKUSearchActivity(instance);
        }

        /**
         * Sets customer and SKU, the same pair as AdvanceSKUSearchActivity.
         */
        private ResultAdvanceSKUSearchActivity injectResultAdvanceSKUSearchActivity(ResultAdvanceSKUSearchActivity instance) {
            ResultAdvanceSKUSearchActivity_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) DaggerAppComponent.this.provideCustomerRepoProvider.get());
            ResultAdvanceSKUSearchActivity_MembersInjector.injectSkuRepository(instance, (SkuRepository) DaggerAppComponent.this.skuRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for ResultAdvanceSKUSearchActivity.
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
     * Subcomponent for DetailSkuForQuotationActivity.
     */
    private final class DetailSkuForQuotationActivitySubcomponentImpl implements BuildersModule_BindDetailSkuQuoActivity.DetailSkuForQuotationActivitySubcomponent {
        private DetailSkuForQuotationActivitySubcomponentImpl(DaggerAppComponent.DetailSkuForQuotationActivitySubcomponentBuilder builder) {
        }

        public void inject(DetailSkuForQuotationActivity instance) {
            this.injectDetailSkuForQuotationActivity(instance);
        }

        /**
         * Sets customer and SKU.
         */
        private DetailSkuForQuotationActivity injectDetailSkuForQuotationActivity(DetailSkuForQuotationActivity instance) {
            DetailSkuForQuotationActivity_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) DaggerAppComponent.this.provideCustomerRepoProvider.get());
            DetailSkuForQuotationActivity_MembersInjector.injectSkuRepository(instance, (SkuRepository) DaggerAppComponent.this.skuRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for DetailSkuForQuotationActivity.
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
     * Builder for AdvanceSKUSearchActivity, paired with the Impl class declared before the
     * component Builder.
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
     * Subcomponent for LoginActivity.
     */
    private final class LoginActivitySubcomponentImpl implements BuildersModule_BindLoginActivity.LoginActivitySubcomponent {
        private LoginActivitySubcomponentImpl(DaggerAppComponent.LoginActivitySubcomponentBuilder builder) {
        }

        public void inject(LoginActivity instance) {
            this.injectLoginActivity(instance);
        }

        /**
         * Sets Sadix and customer, then executors from AppModule, then SKU. The executors call is
         * the one value not served from a cached provider.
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
     * Builder for LoginActivity, the first entry put in the activity table.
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
     * Subcomponent for MenuUtamaActivity.
     */
    private final class MenuUtamaActivitySubcomponentImpl implements BuildersModule_BindMenuActivity.MenuUtamaActivitySubcomponent {
        private MenuUtamaActivitySubcomponentImpl(DaggerAppComponent.MenuUtamaActivitySubcomponentBuilder builder) {
        }

        public void inject(MenuUtamaActivity instance) {
            this.injectMenuUtamaActivity(instance);
        }

        /**
         * Sets all five repositories and then the executors value, the widest injection in this
         * component.
         */
        private MenuUtamaActivity injectMenuUtamaActivity(MenuUtamaActivity instance) {
            MenuUtamaActivity_MembersInjector.injectCustomerRepository(instance, (CustomerRepository) DaggerAppComponent.this.provideCustomerRepoProvider.get());
            MenuUtamaActivity_MembersInjector.injectSadixRepository(instance, (SadixRepository) DaggerAppComponent.this.sadixRepositoryProvider.get());
            MenuUtamaActivity_MembersInjector.injectSkuRepository(instance, (SkuRepository) DaggerAppComponent.this.skuRepositoryProvider.get());
            MenuUtamaActivity_MembersInjector.injectDiscountRepository(instance, (DiscountRepository) DaggerAppComponent.this.discountRepositoryProvider.get());
            MenuUtamaActivity_MembersInjector.injectAssetRepository(instance, (AssetRepository) DaggerAppComponent.this.assetRepositoryProvider.get());
            MenuUtamaActivity_MembersInjector.injectExecutors(instance, AppModule_ProvidesExecutorsFactory.proxyProvidesExecutors(DaggerAppComponent.this.appModule));
            return instance;
        }
    }

    /**
     * Builder for MenuUtamaActivity; as with every builder here, a missing seed stops build with
     * IllegalStateException.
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
