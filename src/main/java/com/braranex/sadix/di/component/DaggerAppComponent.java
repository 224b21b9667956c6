package com.braranex.sadix.di.component;
import com.braranex.sadix.SadixApplication;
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
import com.braranex.sadix.di.module.AppModule;

import javax.inject.Provider;

/**
 * Holds one Provider per subcomponent Builder, plus the repositories, the app module and the
 * application, all as private fields, so only this class can read or replace them. None is final
 * or set where it is declared, so each stays null until assigned, and calling get() on an
 * unassigned Provider throws NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Each field name follows the nested Subcomponent type, not the BuildersModule class that holds
   * it. Several pairs differ, so search by the subcomponent name when tracing a binding.
   */
  private Provider<BuildersModule_AllPriceList.AllPriceListSubcomponent.Builder>
      allPriceListSubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindPriceMonitoringListFragment.PriceMonitoringListFragmentSubcomponent
              .Builder>
      priceMonitoringListFragmentSubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindPriceMonitoringDialogFragment.PriceMonitoringDialogFragmentSubcomponent
              .Builder>
      priceMonitoringDialogFragmentSubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindPriceMonitoringFragment.PriceMonitoringFragmentSubcomponent.Builder>
      priceMonitoringFragmentSubcomponentBuilderProvider;

  /**
   * Repositories are held as Providers rather than instances. Whether repeated get() calls return
   * one shared repository or a new one depends on how each Provider is bound, not on these fields.
   */
  private Provider<AssetRepository> assetRepositoryProvider;

  private Provider<DiscountRepository> discountRepositoryProvider;

  private Provider<SadixRepository> sadixRepositoryProvider;

  /**
   * Unlike the Provider fields, appModule and application are plain references, so every read
   * returns whatever was last assigned, with no get() call in between.
   */
  private AppModule appModule;

  private SadixApplication application;

  private Provider<BuildersModule_BindLogMenuActivity.LogMenuActivitySubcomponent.Builder>
      logMenuActivitySubcomponentBuilderProvider;

  /**
   * Named after a provide method rather than after the repository type, unlike
   * assetRepositoryProvider, skuRepositoryProvider and the rest. Look it up under this exact name.
   */
  private Provider<CustomerRepository> provideCustomerRepoProvider;

  private Provider<BuildersModule_BindLogDataActivity.LogDataActivitySubcomponent.Builder>
      logDataActivitySubcomponentBuilderProvider;

  private Provider<SkuRepository> skuRepositoryProvider;

  private Provider<BuildersModule_BindLogSurveyActivity.LogSurveyActivitySubcomponent.Builder>
      logSurveyActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindLogDirectCollectionActivity.LogDirectCollectionActivitySubcomponent
              .Builder>
      logDirectCollectionActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindLogPhotoCustomerActivity.LogPhotoCustomerActivitySubcomponent.Builder>
      logPhotoCustomerActivitySubcomponentBuilderProvider;

  /**
   * The module is BindLogGpsActivity but the subcomponent is LogGPSActivitySubcomponent, and the
   * field keeps the subcomponent's capitals.
   */
  private Provider<BuildersModule_BindLogGpsActivity.LogGPSActivitySubcomponent.Builder>
      logGPSActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindLogDataCustomerActivity.LogDataCustomerActivitySubcomponent.Builder>
      logDataCustomerActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindLogSalesTargetActivity.LogSalesTargetActivitySubcomponent.Builder>
      logSalesTargetActivitySubcomponentBuilderProvider;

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

  /**
   * Separate from the ListSubmissionContract binding held in
   * listSubmissionContractSubcomponentBuilderProvider. The two types differ only by the _biws
   * suffix, so swapping them still reads plausibly but wires the wrong builder.
   */
  private Provider<BuildersModule_ListSubmissionContract_biws.ListSubmissionContract_BiwsSubcomponent.Builder>
          listSubmissionContract_BiwsSubcomponentBuilderProvider;

  private Provider<BuildersModule_FormBiwsContract.FormBiwsContractSubcomponent.Builder>
          formBiwsContractSubcomponentBuilderProvider;

  private Provider<BuildersModule_LogDataBiwsActivity.LogDataBiwsActivitySubcomponent.Builder>
          logDataBiwsActivitySubcomponentBuilderProvider;

  /**
   * The module name is spelled AddAdress while the subcomponent is FragmentAddAddress. The import
   * uses the module spelling exactly, so correcting it in one place alone breaks the reference.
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

  private Provider<BuildersModule_BindAddPICFragment.FragmentAddPICSubcomponent.Builder>
      fragmentAddPICSubcomponentBuilderProvider;

  /**
   * SadixApplication is reachable both through this Provider and through the plain application
   * field. Assigning one does not assign the other.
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

  /**
   * The module says DirectOrderPacket while the subcomponent says DirectPacketOrder. The field
   * follows the subcomponent order.
   */
  private Provider<
          BuildersModule_BindDirectOrderPacketActivity.DirectPacketOrderActivitySubcomponent.Builder>
          directPacketOrderActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_DirectSubmissionActivity.DirectSubmissionActivitySubcomponent.Builder>
          directSubmissionActivitySubcomponentBuilderProvider;

  /**
   * BindCartQuoFragment builds CartOrderQuotationFragmentSubcomponent, so the field name spells
   * out the full words.
   */
  private Provider<BuildersModule_BindCartQuoFragment.CartOrderQuotationFragmentSubcomponent.Builder>
          cartOrderQuotationFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCheckoutFormActivity.CheckoutFormActivitySubcomponent.Builder>
      checkoutFormActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSadixService.SadixServiceSubcomponent.Builder>
      sadixServiceSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindBrandingFragment.BrandingFragmentSubcomponent.Builder>
      brandingFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCameraActivity.CameraActivitySubcomponent.Builder>
      cameraActivitySubcomponentBuilderProvider;

  /**
   * BindSearchAdvanceActivity maps to AdvanceSKUSearchActivitySubcomponent. Keep this separate
   * from ResultAdvanceSKUSearchActivitySubcomponent, which comes from BindSearchResultActivity.
   */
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

  /**
   * Result screen counterpart of the advance search builder above. It is a distinct subcomponent
   * type, not a second provider for the same one.
   */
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

  /**
   * BindMenuActivity builds MenuUtamaActivitySubcomponent, and the field is named after the
   * latter.
   */
  private Provider<BuildersModule_BindMenuActivity.MenuUtamaActivitySubcomponent.Builder>
      menuUtamaActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindPriceListActivity.PriceListActivitySubcomponent.Builder>
      priceListActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSearchSkuActivity.SearchSKUActivitySubcomponent.Builder>
      searchSKUActivitySubcomponentBuilderProvider;

  /**
   * Distinct from DetailSkuActivitySubcomponent, which comes from BindSkuDetailActivity. Both
   * produce SKU detail builders, but for different subcomponents.
   */
  private Provider<
          BuildersModule_BindDetailSkuQuoActivity.DetailSkuForQuotationActivitySubcomponent.Builder>
          detailSkuForQuotationActivitySubcomponentBuilderProvider;

  /**
   * BindScheduledFragment maps to FragmentScheduledCustomerSubcomponent, just as BindAllFragment
   * maps to FragmentAllCustomerSubcomponent. Neither field carries the module's wording.
   */
  private Provider<
          BuildersModule_BindScheduledFragment.FragmentScheduledCustomerSubcomponent.Builder>
      fragmentScheduledCustomerSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCustomerFragment.FragmentCustomerSubcomponent.Builder>
      fragmentCustomerSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindFormQuoActivity.FormQuoActivitySubcomponent.Builder>
          formQuoActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSkuDetailActivity.DetailSkuActivitySubcomponent.Builder>
      detailSkuActivitySubcomponentBuilderProvider;

  /**
   * The module name keeps the spelling Acitivity while the subcomponent is
   * HistoryQuotationActivitySubcomponent. Renaming the module class requires the import to change
   * with it.
   */
  private Provider<
          BuildersModule_BindQuotationHistoryAcitivity.HistoryQuotationActivitySubcomponent.Builder>
          historyQuotationActivitySubcomponentBuilderProvider;

  /**
   * BindServiceActivity builds ServiceAssetActivitySubcomponent. This is a separate type from
   * NewServiceAssetActivitySubcomponent, held further down.
   */
  private Provider<BuildersModule_BindServiceActivity.ServiceAssetActivitySubcomponent.Builder>
          serviceAssetActivitySubcomponentBuilderProvider;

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

  /**
   * BindAllFragment builds FragmentAllCustomerSubcomponent, a separate binding from
   * AllCustomerActivitySubcomponent held in allCustomerActivitySubcomponentBuilderProvider.
   */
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

  /**
   * BindVisitActivity builds KunjunganActivitySubcomponent, and the field is named after the
   * subcomponent, not the module.
   */
  private Provider<BuildersModule_BindVisitActivity.KunjunganActivitySubcomponent.Builder>
      kunjunganActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_RegisterNewAssetActivity.RegisterNewAssetActivitySubcomponent.Builder>
          registerNewAssetActivitySubcomponentBuilderProvider;

  /**
   * Separate from serviceAssetActivitySubcomponentBuilderProvider and
   * registerNewAssetActivitySubcomponentBuilderProvider. Each asset screen has its own builder.
   */
  private Provider<
          BuildersModule_BindNewServiceAssetActivity.NewServiceAssetActivitySubcomponent.Builder>
          newServiceAssetActivitySubcomponentBuilderProvider;

  private
  Provider<
          BuildersModule_LogDataSubmissionActivity.LogDataSubmissionActivitySubcomponent.Builder>
          logDataSubmissionActivitySubcomponentBuilderProvider;

  /**
   * The non-biws list binding. It shares its stem with
   * listSubmissionContract_BiwsSubcomponentBuilderProvider, but the two are not interchangeable.
   */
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

  private Provider<BuildersModule_RefreshDataActivity.RefreshDataActivitySubcomponent.Builder>
      refreshDataActivitySubcomponentBuilderProvider;

  /**
   * BindEditorCustomerActivity builds NewCustomerNOOActivitySubcomponent. Search for the
   * subcomponent name, not the module name, to find this field.
   */
  private Provider<
          BuildersModule_BindEditorCustomerActivity.NewCustomerNOOActivitySubcomponent.Builder>
      newCustomerNOOActivitySubcomponentBuilderProvider;

  /**
   * Separate from customerPropertiesActivitySubcomponentBuilderProvider. One builds the properties
   * screen, the other its log.
   */
  private Provider<
      BuildersModule_LogDataCustomerPropertiesActivity.LogDataCustomerPropertiesActivitySubcomponent
          .Builder>
      logDataCustomerPropertiesActivitySubcomponentBuilderProvider;

  /**
   * Separate from detailCustomerOrderActivitySubcomponentBuilderProvider. The names share the
   * DetailCustomer prefix but bind different subcomponents.
   */
  private Provider<BuildersModule_BindDetailCustomerActivity.DetailCustomerActivitySubcomponent.Builder>
      detailCustomerActivitySubcomponentBuilderProvider;
}
