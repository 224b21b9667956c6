/*
 * Registers each activity, fragment and service returned below with dagger.android so it can
 * receive member injection at runtime. Each abstract method here has a matching module in this
 * package, visible in the BuildersModule_ classes. That module declares a subcomponent for the
 * returned type and binds the subcomponent's builder into a multibinding map keyed by the type's
 * class. When an instance asks to be injected, the dispatching injector looks up the instance's
 * class in that map, builds a fresh subcomponent seeded with the instance and fills its @Inject
 * members. None of these methods is ever called, and the module has effect only once some
 * component includes it.
 */
package com.braranex.sadix.di;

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
import com.braranex.sadix.SadixService;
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
import com.braranex.sadix.fragment.PriceList.AllPriceList;
import com.braranex.sadix.fragment.PriceList.PromoPriceListFragment;
import com.braranex.sadix.fragment.customer.BaseFragment;
import com.braranex.sadix.fragment.customer.FragmentAddAddress;
import com.braranex.sadix.fragment.customer.FragmentAddPIC;
import com.braranex.sadix.fragment.customer.FragmentAllCustomer;
import com.braranex.sadix.fragment.customer.FragmentCustomer;
import com.braranex.sadix.fragment.customer.FragmentScheduledCustomer;
import com.braranex.sadix.fragment.kunjungan.StockListFragment;
import com.braranex.sadix.fragment.kunjungan.TrackingOrderFragment;
import com.braranex.sadix.fragment.kunjungan.branding.BrandingFragment;
import com.braranex.sadix.fragment.kunjungan.information.InformationFragment;
import com.braranex.sadix.fragment.kunjungan.order.CartOrderQuotationFragment;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderFragment;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderItemFragment;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderTabFragment;
import com.braranex.sadix.fragment.kunjungan.pricemonitoring.PriceMonitoringDialogFragment;
import com.braranex.sadix.fragment.kunjungan.pricemonitoring.PriceMonitoringFragment;
import com.braranex.sadix.fragment.kunjungan.pricemonitoring.PriceMonitoringListFragment;
import com.braranex.sadix.fragment.kunjungan.submission_contract.ListRejuvenationContract;
import com.braranex.sadix.fragment.kunjungan.submission_contract.ListSubmissionContract;
import com.braranex.sadix.fragment.kunjungan.submission_contract.ListSubmissionContract_Biws;
import com.braranex.sadix.fragment.salestarget.TargetSelectedFragment;
import com.braranex.sadix.ui.biws_shell_notif.BiwsNotificationActivity;
import com.braranex.sadix.ui.kunjungan.submission_biws.BiwsContractActivity;
import com.braranex.sadix.ui.kunjungan.submission_biws.FormBiwsContract;
import com.braranex.sadix.ui.kunjungan.submission_biws.montase.MontaseContract;
import com.braranex.sadix.ui.kunjungan.submission_biws.montase.MontaseEditActivity;
import com.braranex.sadix.ui.kunjungan.submission_biws.rejuvenation.RejuvenationActivity;
import com.braranex.sadix.ui.kunjungan.submissioncontract.FormSubmissionContract;
import com.braranex.sadix.ui.kunjungan.submissioncontract.LogSubmissionContract;
import com.braranex.sadix.ui.kunjungan.submissioncontract.SubmissionContractActivity;
import com.braranex.sadix.ui.refresh_data.RefreshDataActivity;
import com.braranex.sadix.ui.submisson_gafi_notif.NotificationGafiActivity;
import com.braranex.sadix.util.MapBoxActivityCheckin;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Dagger reads only the return type of each method. The method name matters solely because the
 * name of the paired BuildersModule_ class follows it, as bindAllFragment pairs with
 * BuildersModule_BindAllFragment. No method lists modules or a scope, so every subcomponent is
 * unscoped and can supply only what the parent component binds, plus the injected instance itself.
 * Each return type may appear once, since a second entry would put two bindings under the same map
 * key, which Dagger rejects when building the graph.
 */
@Module
public abstract class BuildersModule {
    /**
     * The type's supertype, not its name, decides which map the entry joins, so LoginActivity goes
     * under an Activity key. Injection happens only if the class requests it at runtime, typically
     * by calling AndroidInjection.inject before its fields are used.
     */
    @ContributesAndroidInjector
    abstract LoginActivity bindLoginActivity();

    /**
     * The method name need not match the type. KunjunganActivity is registered through
     * bindVisitActivity, and only the paired module's name follows the method.
     */
    @ContributesAndroidInjector
    abstract KunjunganActivity bindVisitActivity();

    /**
     * A service is registered the same way but goes into dagger.android's separate service map. It
     * is therefore injected through the application's service injector rather than the activity
     * one, looked up by SadixService's exact class.
     */
    @ContributesAndroidInjector
    abstract SadixService bindSadixService();

    @ContributesAndroidInjector
    abstract LogDataActivity bindLogDataActivity();

    @ContributesAndroidInjector
    abstract ValidationVisitActivity bindValidationActivity();

    @ContributesAndroidInjector
    abstract AllCustomerActivity bindAllCustomerActivity();

    @ContributesAndroidInjector
    abstract DetailCustomerOrderActivity bindDetailCustomerOrderActivity();

    @ContributesAndroidInjector
    abstract EndCanvasActivity bindEndCanvasActivity();

    @ContributesAndroidInjector
    abstract DetailCustomerActivity bindDetailCustomerActivity();

    @ContributesAndroidInjector
    abstract DirectOrderActivity bindDirectOrderActivity();

    /**
     * Lookup uses the exact runtime class of the instance. A subclass of a listed activity gets
     * nothing from its parent's entry and needs its own method here.
     */
    @ContributesAndroidInjector
    abstract DirectPacketOrderActivity bindDirectOrderPacketActivity();

    @ContributesAndroidInjector
    abstract DirectCollectionActivity bindDirectCollectionActivity();

    @ContributesAndroidInjector
    abstract DetailSkuActivity bindSkuDetailActivity();

    @ContributesAndroidInjector
    abstract LogGPSActivity bindLogGpsActivity();

    @ContributesAndroidInjector
    abstract LogMenuActivity bindLogMenuActivity();

    @ContributesAndroidInjector
    abstract LogSurveyActivity bindLogSurveyActivity();

    @ContributesAndroidInjector
    abstract LogPhotoCustomerActivity bindLogPhotoCustomerActivity();

    @ContributesAndroidInjector
    abstract LogDataCustomerActivity bindLogDataCustomerActivity();

    @ContributesAndroidInjector
    abstract StockOnCarActivity bindStockOnCarActivity();

    /**
     * Entries are independent of one another, so their order in this class has no effect on
     * injection.
     */
    @ContributesAndroidInjector
    abstract CameraActivity bindCameraActivity();

    @ContributesAndroidInjector
    abstract LogDirectCollectionActivity bindLogDirectCollectionActivity();

    @ContributesAndroidInjector
    abstract PriceListActivity bindPriceListActivity();

    @ContributesAndroidInjector
    abstract SearchSKUActivity bindSearchSkuActivity();

    @ContributesAndroidInjector
    abstract SurveyActivity bindSurveyActivity();

    @ContributesAndroidInjector
    abstract BrandingActivity bindBrandingActivity();

    @ContributesAndroidInjector
    abstract LogSalesTargetActivity bindLogSalesTargetActivity();

    @ContributesAndroidInjector
    abstract SalesNoteActivity bindSalesNoteActivity();

    @ContributesAndroidInjector
    abstract SearchSKUComActivity bindSearchSKUComActivity();

    /**
     * bindScheduledActivity returns ScheduleActivity, so the paired BuildersModule_ class name
     * follows the method, not the activity.
     */
    @ContributesAndroidInjector
    abstract ScheduleActivity bindScheduledActivity();

    @ContributesAndroidInjector
    abstract MenuUtamaActivity bindMenuActivity();

    @ContributesAndroidInjector
    abstract AdvanceSKUSearchActivity bindSearchAdvanceActivity();

    @ContributesAndroidInjector
    abstract ResultAdvanceSKUSearchActivity bindSearchResultActivity();

    @ContributesAndroidInjector
    abstract NewCustomerNOOActivity bindEditorCustomerActivity();

    @ContributesAndroidInjector
    abstract MainEditCustomerActivity bindMainEditCustomerActivity();

    @ContributesAndroidInjector
    abstract DirectOrderQuotationActivity bindDirectOrderQuotation();

    @ContributesAndroidInjector
    abstract DetailSkuForQuotationActivity bindDetailSkuQuoActivity();

    @ContributesAndroidInjector
    abstract FormQuoActivity bindFormQuoActivity();

    @ContributesAndroidInjector
    abstract CheckoutFormActivity bindCheckoutFormActivity();

    @ContributesAndroidInjector
    abstract HistoryQuotationActivity bindQuotationHistoryAcitivity();

    @ContributesAndroidInjector
    abstract CustomerPropertiesActivity bindCustomerPropertiesActivity();

    /**
     * PriceMonitoringFragment and PriceMonitoringDialogFragment below are distinct keys, so
     * neither type is covered by the other's entry.
     */
    @ContributesAndroidInjector
    abstract PriceMonitoringFragment bindPriceMonitoringFragment();

    @ContributesAndroidInjector
    abstract PriceMonitoringDialogFragment bindPriceMonitoringDialogFragment();

    @ContributesAndroidInjector
    abstract InformationActivity bindinformationActivity();

    @ContributesAndroidInjector
    abstract ServiceAssetActivity bindServiceActivity();

    @ContributesAndroidInjector
    abstract NewServiceAssetActivity bindNewServiceAssetActivity();

    /**
     * Methods without the bind prefix behave the same way, and logDataSubmissionActivity and the
     * ones after it differ only in the names of their paired modules.
     */
    @ContributesAndroidInjector
    abstract LogDataSubmissionActivity logDataSubmissionActivity();

    @ContributesAndroidInjector
    abstract DirectSubmissionActivity directSubmissionActivity();

    @ContributesAndroidInjector
    abstract RegisterNewAssetActivity registerNewAssetActivity();

    @ContributesAndroidInjector
    abstract LogExpenseActivity logExpenseActivity();

    @ContributesAndroidInjector
    abstract ExpenseFormActivity bindExpenseFormActivity();

    @ContributesAndroidInjector
    abstract ExpenseActivity bindExpenseActivity();

    @ContributesAndroidInjector
    abstract TrackingOrderActivity trackingOrderActivity();

    @ContributesAndroidInjector
    abstract SubmissionContractActivity submissionContractActivity();

    /**
     * A type whose name lacks an Activity or Fragment suffix is still sorted by its supertype, so
     * FormSubmissionContract joins whichever map its base class selects.
     */
    @ContributesAndroidInjector
    abstract FormSubmissionContract formSubmissionContract();

    @ContributesAndroidInjector
    abstract LogSubmissionContract logSubmissionContract();

    @ContributesAndroidInjector
    abstract RefreshDataActivity refreshDataActivity();

    @ContributesAndroidInjector
    abstract SalesTargetActivity salesTargetActivity();

    @ContributesAndroidInjector
    abstract NotificationGafiActivity notificationGafiActivity();

    @ContributesAndroidInjector
    abstract ShareNotifActivity shareNotifActivity();

    @ContributesAndroidInjector
    abstract BiwsContractActivity biwsContractActivity();

    @ContributesAndroidInjector
    abstract MontaseContract montaseContract();

    @ContributesAndroidInjector
    abstract RejuvenationActivity rejuvenationActivity();

    @ContributesAndroidInjector
    abstract FormBiwsContract formBiwsContract();

    @ContributesAndroidInjector
    abstract BiwsNotificationActivity biwsNotificationActivity();

    @ContributesAndroidInjector
    abstract MontaseEditActivity montaseEditActivity();

    @ContributesAndroidInjector
    abstract LogDataBiwsActivity logDataBiwsActivity();

    @ContributesAndroidInjector
    abstract LogDataCustomerPropertiesActivity logDataCustomerPropertiesActivity();

    @ContributesAndroidInjector
    abstract AchivementActivity achivementActivity();

    @ContributesAndroidInjector
    abstract LogSalesNoteActivity logSalesNoteActivity();

    @ContributesAndroidInjector
    abstract OrderHistoryActivity bindOrderHistoryActivity();

    @ContributesAndroidInjector
    abstract ShowPhotoActivity bindShowPhotoActivity();

    /**
     * MapBoxActivityCheckin lives in the util package, which makes no difference because the map
     * key is the Class object, not its package.
     */
    @ContributesAndroidInjector
    abstract MapBoxActivityCheckin mapBoxActivityCheckin();

    @ContributesAndroidInjector
    abstract SummaryOrderActivity bindSummaryOrderActivity();

    @ContributesAndroidInjector
    abstract SummaryReturnActivity bindSummaryReturnActivity();

    @ContributesAndroidInjector
    abstract SummaryVisitActivity bindSummaryVisitActivity();

    @ContributesAndroidInjector
    abstract ListRejuvenationContract listRejuvenationContract();

    @ContributesAndroidInjector
    abstract ListSubmissionContract_Biws listSubmissionContract_biws();

    @ContributesAndroidInjector
    abstract ListSubmissionContract listSubmissionContract();

    @ContributesAndroidInjector
    abstract FragmentCustomer bindCustomerFragment();

    @ContributesAndroidInjector
    abstract FragmentScheduledCustomer bindScheduledFragment();

    /**
     * As BuildersModule_BindBaseFragment shows, BaseFragment is registered under its own class
     * only, with an androidx FragmentKey. A fragment extending it is looked up by its own class
     * and is not served by this entry.
     */
    @ContributesAndroidInjector
    abstract BaseFragment bindBaseFragment();

    /**
     * Fragment entries like this one go into the support-fragment map, not the activity map. They
     * are injected only when the host supplies the support fragment injector that dagger.android
     * consults for androidx fragments.
     */
    @ContributesAndroidInjector
    abstract FragmentAllCustomer bindAllFragment();

    @ContributesAndroidInjector
    abstract FragmentAddAddress bindAddAdressFragment();

    @ContributesAndroidInjector
    abstract FragmentAddPIC bindAddPICFragment();

    @ContributesAndroidInjector
    abstract TakingOrderTabFragment bindTakingOrderTab();

    @ContributesAndroidInjector
    abstract TakingOrderFragment bindTakingOrderFragment();

    /**
     * bindTakingOrderFragmentNew returns TakingOrderItemFragment, not TakingOrderFragment. The two
     * are separate keys with separate entries, so removing either one leaves that fragment without
     * an injector.
     */
    @ContributesAndroidInjector
    abstract TakingOrderItemFragment bindTakingOrderFragmentNew();

    @ContributesAndroidInjector
    abstract PriceMonitoringListFragment bindPriceMonitoringListFragment();

    @ContributesAndroidInjector
    abstract InformationFragment bindInformationFragment();

    @ContributesAndroidInjector
    abstract BrandingFragment bindBrandingFragment();

    @ContributesAndroidInjector
    abstract CartOrderQuotationFragment bindCartQuoFragment();

    @ContributesAndroidInjector
    abstract StockListFragment stockListFragment();

    @ContributesAndroidInjector
    abstract TrackingOrderFragment trackingOrderFragment();

    @ContributesAndroidInjector
    abstract TargetSelectedFragment bindTargetSelectedFragment();

    /**
     * This method name repeats its return type, which Java allows because methods and types live
     * in separate namespaces, and its paired module name is taken from it.
     */
    @ContributesAndroidInjector
    abstract PromoPriceListFragment PromoPriceListFragment();

    @ContributesAndroidInjector
    abstract AllPriceList allPriceList();

}
