package com.braranex.sadix.di.component;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.di.BuildersModule_AllPriceList;
import com.braranex.sadix.di.BuildersModule_BindAddAdressFragment;
import com.braranex.sadix.di.BuildersModule_BindAddPICFragment;
import com.braranex.sadix.di.BuildersModule_BindAllFragment;
import com.braranex.sadix.di.BuildersModule_BindBaseFragment;
import com.braranex.sadix.di.BuildersModule_BindBrandingFragment;
import com.braranex.sadix.di.BuildersModule_BindCartQuoFragment;
import com.braranex.sadix.di.BuildersModule_BindCustomerFragment;
import com.braranex.sadix.di.BuildersModule_BindPriceMonitoringDialogFragment;
import com.braranex.sadix.di.BuildersModule_BindPriceMonitoringFragment;
import com.braranex.sadix.di.BuildersModule_BindPriceMonitoringListFragment;
import com.braranex.sadix.di.BuildersModule_BindScheduledFragment;
import com.braranex.sadix.di.BuildersModule_BindTargetSelectedFragment;
import com.braranex.sadix.di.BuildersModule_StockListFragment;
import com.braranex.sadix.fragment.PriceList.AllPriceList;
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
import com.braranex.sadix.fragment.kunjungan.branding.BrandingFragment;
import com.braranex.sadix.fragment.kunjungan.order.CartOrderQuotationFragment;
import com.braranex.sadix.fragment.kunjungan.order.CartOrderQuotationFragment_MembersInjector;
import com.braranex.sadix.fragment.kunjungan.pricemonitoring.PriceMonitoringDialogFragment;
import com.braranex.sadix.fragment.kunjungan.pricemonitoring.PriceMonitoringFragment;
import com.braranex.sadix.fragment.kunjungan.pricemonitoring.PriceMonitoringListFragment;
import com.braranex.sadix.fragment.salestarget.TargetSelectedFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that hands repositories to fragment subcomponents. Every subcomponent below is a
 * non-static inner class, so it reads the five provider fields of this instance through
 * DaggerAppComponent.this. Those fields must be assigned before any inject call, or the first
 * provider get() throws a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by every injecting subcomponent below except the four whose inject is empty.
   */
  private Provider<CustomerRepository> provideCustomerRepoProvider;

  private Provider<SadixRepository> sadixRepositoryProvider;

  private Provider<SkuRepository> skuRepositoryProvider;

  /**
   * Read only when injecting CartOrderQuotationFragment, together with the SKU and asset
   * providers.
   */
  private Provider<DiscountRepository> discountRepositoryProvider;

  private Provider<AssetRepository> assetRepositoryProvider;

  private final class AllPriceListSubcomponentBuilder extends BuildersModule_AllPriceList.AllPriceListSubcomponent.Builder {
    private AllPriceList seedInstance;

    @Override
    public void seedInstance(AllPriceList instance) {
      // Preconditions.checkNotNull throws at once on a null fragment, so a null seed can never
      // reach a later null check.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class StockListFragmentSubcomponentBuilder extends BuildersModule_StockListFragment.StockListFragmentSubcomponent.Builder {
    private StockListFragment seedInstance;

    @Override
    public void seedInstance(StockListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_StockListFragment.StockListFragmentSubcomponent build() {
      // Reached only when seedInstance was never called; a null argument already failed in
      // seedInstance.
      if (seedInstance == null) {
        throw new IllegalStateException(StockListFragment.class.getCanonicalName() + " must be set");
      }
      // The seeded fragment is not passed on: the constructor ignores the builder, and the
      // fragment arrives again as the inject argument.
      return new StockListFragmentSubcomponentImpl(this);
    }
  }

  private final class StockListFragmentSubcomponentImpl implements BuildersModule_StockListFragment.StockListFragmentSubcomponent {
    private StockListFragmentSubcomponentImpl(StockListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(StockListFragment fragment) {
    }
  }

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

  private final class FragmentAddPICSubcomponentImpl implements BuildersModule_BindAddPICFragment.FragmentAddPICSubcomponent {
    private FragmentAddPICSubcomponentImpl(FragmentAddPICSubcomponentBuilder builder) {
    }

    /**
     * Each call asks the providers again, so a fragment recreated and injected a second time gets
     * whatever get() returns at that moment. Whether that is the same object as before depends on
     * the provider's own scoping.
     */
    private FragmentAddPIC injectFragmentAddPIC(FragmentAddPIC instance) {
      // Goes through BaseFragment's members injector, so only the two fields declared on
      // BaseFragment are filled here.
      BaseFragment_MembersInjector.injectCustomerRepository(instance, DaggerAppComponent.this.provideCustomerRepoProvider.get());
      BaseFragment_MembersInjector.injectSadixRepository(instance, DaggerAppComponent.this.sadixRepositoryProvider.get());
      // Returned for chaining only; inject below discards the value, and the caller's own
      // reference is the one that was changed.
      return instance;
    }

    @Override
    public void inject(FragmentAddPIC fragment) {
      // The fragment is changed in place; a call made more than once simply overwrites both fields
      // again.
      injectFragmentAddPIC(fragment);
    }
  }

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

  private final class FragmentAddAddressSubcomponentImpl implements BuildersModule_BindAddAdressFragment.FragmentAddAddressSubcomponent {
    private FragmentAddAddressSubcomponentImpl(FragmentAddAddressSubcomponentBuilder builder) {
    }

    /**
     * Same two BaseFragment fields as for FragmentAddPIC: customer repository first, then the
     * Sadix repository.
     */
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

  private final class TargetSelectedFragmentSubcomponentImpl implements BuildersModule_BindTargetSelectedFragment.TargetSelectedFragmentSubcomponent {
    private TargetSelectedFragmentSubcomponentImpl(TargetSelectedFragmentSubcomponentBuilder builder) {
    }

    /**
     * Same two BaseFragment fields as for FragmentAddPIC: customer repository first, then the
     * Sadix repository.
     */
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

  private final class PriceMonitoringDialogFragmentSubcomponentImpl implements BuildersModule_BindPriceMonitoringDialogFragment.PriceMonitoringDialogFragmentSubcomponent {
    private PriceMonitoringDialogFragmentSubcomponentImpl(PriceMonitoringDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PriceMonitoringDialogFragment fragment) {
    }
  }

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

  private final class PriceMonitoringListFragmentSubcomponentImpl implements BuildersModule_BindPriceMonitoringListFragment.PriceMonitoringListFragmentSubcomponent {
    private PriceMonitoringListFragmentSubcomponentImpl(PriceMonitoringListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PriceMonitoringListFragment fragment) {
    }
  }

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

  private final class PriceMonitoringFragmentSubcomponentImpl implements BuildersModule_BindPriceMonitoringFragment.PriceMonitoringFragmentSubcomponent {
    private PriceMonitoringFragmentSubcomponentImpl(PriceMonitoringFragmentSubcomponentBuilder builder) {
    }

    /**
     * Only the two BaseFragment fields are filled, unlike the dialog and list fragments of the
     * same feature, which receive nothing.
     */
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

  private final class BrandingFragmentSubcomponentImpl implements BuildersModule_BindBrandingFragment.BrandingFragmentSubcomponent {
    private BrandingFragmentSubcomponentImpl(BrandingFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(BrandingFragment fragment) {
    }
  }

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

  private final class FragmentCustomerSubcomponentImpl implements BuildersModule_BindCustomerFragment.FragmentCustomerSubcomponent {
    private FragmentCustomerSubcomponentImpl(FragmentCustomerSubcomponentBuilder builder) {
    }

    /**
     * Same two BaseFragment fields as for FragmentAddPIC: customer repository first, then the
     * Sadix repository.
     */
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

  private final class BaseFragmentSubcomponentImpl implements BuildersModule_BindBaseFragment.BaseFragmentSubcomponent {
    private BaseFragmentSubcomponentImpl(BaseFragmentSubcomponentBuilder builder) {
    }

    /**
     * Injecting the base type directly fills the same two fields that each BaseFragment-based
     * subcomponent above fills.
     */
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

  private final class FragmentAllCustomerSubcomponentImpl implements BuildersModule_BindAllFragment.FragmentAllCustomerSubcomponent {
    private FragmentAllCustomerSubcomponentImpl(FragmentAllCustomerSubcomponentBuilder builder) {
    }

    /**
     * Uses FragmentAllCustomer's own members injector instead of BaseFragment's, so these setters
     * target the fields that injector names.
     */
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

  private final class FragmentScheduledCustomerSubcomponentImpl implements BuildersModule_BindScheduledFragment.FragmentScheduledCustomerSubcomponent {
    private FragmentScheduledCustomerSubcomponentImpl(FragmentScheduledCustomerSubcomponentBuilder builder) {
    }

    /**
     * Uses FragmentScheduledCustomer's own members injector instead of BaseFragment's, as for
     * FragmentAllCustomer.
     */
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

  private final class CartOrderQuotationFragmentSubcomponentImpl implements BuildersModule_BindCartQuoFragment.CartOrderQuotationFragmentSubcomponent {
    private CartOrderQuotationFragmentSubcomponentImpl(CartOrderQuotationFragmentSubcomponentBuilder builder) {
    }

    /**
     * The only subcomponent that uses all five providers. Each setter takes a separate get() call,
     * so one inject makes five provider requests. The order of the setters has no effect, since
     * each writes a different field.
     */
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
      // The fragment is changed in place; calling inject more than once overwrites all five fields
      // again.
      injectCartOrderQuotationFragment(fragment);
    }
  }
}
