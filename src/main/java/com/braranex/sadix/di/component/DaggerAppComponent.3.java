package com.braranex.sadix.di.component;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import com.braranex.sadix.SadixService;
import com.braranex.sadix.di.BuildersModule_AllPriceList;
import com.braranex.sadix.di.BuildersModule_BindAddAdressFragment;
import com.braranex.sadix.di.BuildersModule_BindAddPICFragment;
import com.braranex.sadix.di.BuildersModule_BindAllFragment;
import com.braranex.sadix.di.BuildersModule_BindBaseFragment;
import com.braranex.sadix.di.BuildersModule_BindBrandingFragment;
import com.braranex.sadix.di.BuildersModule_BindCartQuoFragment;
import com.braranex.sadix.di.BuildersModule_BindCustomerFragment;
import com.braranex.sadix.di.BuildersModule_BindInformationFragment;
import com.braranex.sadix.di.BuildersModule_BindPriceMonitoringDialogFragment;
import com.braranex.sadix.di.BuildersModule_BindPriceMonitoringFragment;
import com.braranex.sadix.di.BuildersModule_BindPriceMonitoringListFragment;
import com.braranex.sadix.di.BuildersModule_BindSadixService;
import com.braranex.sadix.di.BuildersModule_BindScheduledFragment;
import com.braranex.sadix.di.BuildersModule_BindTakingOrderFragment;
import com.braranex.sadix.di.BuildersModule_BindTakingOrderFragmentNew;
import com.braranex.sadix.di.BuildersModule_BindTakingOrderTab;
import com.braranex.sadix.di.BuildersModule_BindTargetSelectedFragment;
import com.braranex.sadix.di.BuildersModule_FormBiwsContract;
import com.braranex.sadix.di.BuildersModule_FormSubmissionContract;
import com.braranex.sadix.di.BuildersModule_ListRejuvenationContract;
import com.braranex.sadix.di.BuildersModule_ListSubmissionContract;
import com.braranex.sadix.di.BuildersModule_ListSubmissionContract_biws;
import com.braranex.sadix.di.BuildersModule_LogSubmissionContract;
import com.braranex.sadix.di.BuildersModule_MontaseContract;
import com.braranex.sadix.di.BuildersModule_PromoPriceListFragment;
import com.braranex.sadix.di.BuildersModule_StockListFragment;
import com.braranex.sadix.di.BuildersModule_TrackingOrderFragment;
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
import com.braranex.sadix.ui.kunjungan.submission_biws.FormBiwsContract;
import com.braranex.sadix.ui.kunjungan.submission_biws.montase.MontaseContract;
import com.braranex.sadix.ui.kunjungan.submissioncontract.FormSubmissionContract;
import com.braranex.sadix.ui.kunjungan.submissioncontract.LogSubmissionContract;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one provider per subcomponent builder, 27 for fragments and one for SadixService. Each
 * provider is paired with its class in the maps below. Every builder field listed here needs a
 * matching map entry, or its class cannot be injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BuildersModule_AllPriceList.AllPriceListSubcomponent.Builder> allPriceListSubcomponentBuilderProvider;
  private Provider<BuildersModule_BindBaseFragment.BaseFragmentSubcomponent.Builder> baseFragmentSubcomponentBuilderProvider;
  private Provider<BuildersModule_BindBrandingFragment.BrandingFragmentSubcomponent.Builder> brandingFragmentSubcomponentBuilderProvider;
  private Provider<BuildersModule_BindCartQuoFragment.CartOrderQuotationFragmentSubcomponent.Builder> cartOrderQuotationFragmentSubcomponentBuilderProvider;
  private Provider<BuildersModule_FormBiwsContract.FormBiwsContractSubcomponent.Builder> formBiwsContractSubcomponentBuilderProvider;
  private Provider<BuildersModule_FormSubmissionContract.FormSubmissionContractSubcomponent.Builder> formSubmissionContractSubcomponentBuilderProvider;
  private Provider<BuildersModule_BindAddAdressFragment.FragmentAddAddressSubcomponent.Builder> fragmentAddAddressSubcomponentBuilderProvider;
  private Provider<BuildersModule_BindAddPICFragment.FragmentAddPICSubcomponent.Builder> fragmentAddPICSubcomponentBuilderProvider;
  private Provider<BuildersModule_BindAllFragment.FragmentAllCustomerSubcomponent.Builder> fragmentAllCustomerSubcomponentBuilderProvider;
  private Provider<BuildersModule_BindCustomerFragment.FragmentCustomerSubcomponent.Builder> fragmentCustomerSubcomponentBuilderProvider;
  private Provider<BuildersModule_BindScheduledFragment.FragmentScheduledCustomerSubcomponent.Builder> fragmentScheduledCustomerSubcomponentBuilderProvider;
  private Provider<BuildersModule_BindInformationFragment.InformationFragmentSubcomponent.Builder> informationFragmentSubcomponentBuilderProvider;
  private Provider<BuildersModule_ListRejuvenationContract.ListRejuvenationContractSubcomponent.Builder> listRejuvenationContractSubcomponentBuilderProvider;
  private Provider<BuildersModule_ListSubmissionContract.ListSubmissionContractSubcomponent.Builder> listSubmissionContractSubcomponentBuilderProvider;
  private Provider<BuildersModule_ListSubmissionContract_biws.ListSubmissionContract_BiwsSubcomponent.Builder> listSubmissionContract_BiwsSubcomponentBuilderProvider;
  private Provider<BuildersModule_LogSubmissionContract.LogSubmissionContractSubcomponent.Builder> logSubmissionContractSubcomponentBuilderProvider;
  private Provider<BuildersModule_MontaseContract.MontaseContractSubcomponent.Builder> montaseContractSubcomponentBuilderProvider;
  private Provider<BuildersModule_BindPriceMonitoringDialogFragment.PriceMonitoringDialogFragmentSubcomponent.Builder> priceMonitoringDialogFragmentSubcomponentBuilderProvider;
  private Provider<BuildersModule_BindPriceMonitoringFragment.PriceMonitoringFragmentSubcomponent.Builder> priceMonitoringFragmentSubcomponentBuilderProvider;
  private Provider<BuildersModule_BindPriceMonitoringListFragment.PriceMonitoringListFragmentSubcomponent.Builder> priceMonitoringListFragmentSubcomponentBuilderProvider;
  private Provider<BuildersModule_PromoPriceListFragment.PromoPriceListFragmentSubcomponent.Builder> promoPriceListFragmentSubcomponentBuilderProvider;
  private Provider<BuildersModule_BindSadixService.SadixServiceSubcomponent.Builder> sadixServiceSubcomponentBuilderProvider;
  private Provider<BuildersModule_StockListFragment.StockListFragmentSubcomponent.Builder> stockListFragmentSubcomponentBuilderProvider;
  private Provider<BuildersModule_BindTakingOrderFragment.TakingOrderFragmentSubcomponent.Builder> takingOrderFragmentSubcomponentBuilderProvider;
  private Provider<BuildersModule_BindTakingOrderFragmentNew.TakingOrderItemFragmentSubcomponent.Builder> takingOrderItemFragmentSubcomponentBuilderProvider;
  private Provider<BuildersModule_BindTakingOrderTab.TakingOrderTabFragmentSubcomponent.Builder> takingOrderTabFragmentSubcomponentBuilderProvider;
  private Provider<BuildersModule_BindTargetSelectedFragment.TargetSelectedFragmentSubcomponent.Builder> targetSelectedFragmentSubcomponentBuilderProvider;
  private Provider<BuildersModule_TrackingOrderFragment.TrackingOrderFragmentSubcomponent.Builder> trackingOrderFragmentSubcomponentBuilderProvider;

  /**
   * Returns a new map on every call. Nothing is cached, so each injector built from it gets its
   * own map instance.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    // Only SadixService is registered. Injecting any other Service through this injector finds no
    // factory and fails. singletonMap is immutable, so a second service needs a different map type
    // rather than a later put.
    return Collections
        .<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(
            SadixService.class, ((Provider) sadixServiceSubcomponentBuilderProvider));
  }

  /**
   * The map holds providers rather than builders, so a subcomponent builder is only requested when
   * a service instance is actually injected.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * Fragment keys are androidx.fragment.app.Fragment subclasses. A fragment from another Fragment
   * base class cannot be registered in this map.
   */
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
      getMapOfClassOfAndProviderOfFactoryOf3() {
    // The 27 passed to newMapBuilder is the expected entry count, used to presize the map, and
    // matches the 27 put calls below, one per fragment builder field. It is a size hint, not a
    // limit, but keep it equal to the number of entries when adding or removing a fragment.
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
   * Builds a fresh injector around a newly built fragment map on each call. Callers that need one
   * injector across several injections should hold on to the result.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf3());
  }

  /**
   * The Activity injector is built the same way as the service and fragment injectors, from the
   * activity class map.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }
}
