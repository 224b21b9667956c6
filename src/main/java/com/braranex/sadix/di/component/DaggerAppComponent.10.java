package com.braranex.sadix.di.component;

import com.braranex.sadix.CustomerPropertiesActivity;
import com.braranex.sadix.CustomerPropertiesActivity_MembersInjector;
import com.braranex.sadix.DirectPacketOrderActivity;
import com.braranex.sadix.DirectPacketOrderActivity_MembersInjector;
import com.braranex.sadix.EndCanvasActivity;
import com.braranex.sadix.EndCanvasActivity_MembersInjector;
import com.braranex.sadix.StockOnCarActivity;
import com.braranex.sadix.StockOnCarActivity_MembersInjector;
import com.braranex.sadix.activity.FormQuoActivity;
import com.braranex.sadix.activity.InformationActivity;
import com.braranex.sadix.activity.InformationActivity_MembersInjector;
import com.braranex.sadix.activity.PriceListActivity;
import com.braranex.sadix.activity.PriceListActivity_MembersInjector;
import com.braranex.sadix.activity.SurveyActivity;
import com.braranex.sadix.activity.SurveyActivity_MembersInjector;
import com.braranex.sadix.activity.ValidationVisitActivity;
import com.braranex.sadix.activity.ValidationVisitActivity_MembersInjector;
import com.braranex.sadix.activity.customer.ShowPhotoActivity;
import com.braranex.sadix.activity.customer.ShowPhotoActivity_MembersInjector;
import com.braranex.sadix.activity.order.DirectOrderActivity;
import com.braranex.sadix.activity.order.DirectOrderActivity_MembersInjector;
import com.braranex.sadix.activity.summary.SummaryVisitActivity;
import com.braranex.sadix.activity.summary.SummaryVisitActivity_MembersInjector;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.di.BuildersModule_BindCustomerPropertiesActivity;
import com.braranex.sadix.di.BuildersModule_BindDirectOrderActivity;
import com.braranex.sadix.di.BuildersModule_BindDirectOrderPacketActivity;
import com.braranex.sadix.di.BuildersModule_BindEndCanvasActivity;
import com.braranex.sadix.di.BuildersModule_BindFormQuoActivity;
import com.braranex.sadix.di.BuildersModule_BindPriceListActivity;
import com.braranex.sadix.di.BuildersModule_BindShowPhotoActivity;
import com.braranex.sadix.di.BuildersModule_BindStockOnCarActivity;
import com.braranex.sadix.di.BuildersModule_BindSummaryVisitActivity;
import com.braranex.sadix.di.BuildersModule_BindSurveyActivity;
import com.braranex.sadix.di.BuildersModule_BindValidationActivity;
import com.braranex.sadix.di.BuildersModule_BindinformationActivity;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Silences every compiler warning for the whole class, including all the inner builders and
 * subcomponents, so new warnings anywhere in this file will not show up.
 */
@SuppressWarnings("ALL")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Queried on each injection of an activity that needs a SkuRepository. Whether repeated get()
   * calls hand back one shared instance is decided by the provider, not by this class.
   */
  private Provider<SkuRepository> skuRepositoryProvider;

  private Provider<DiscountRepository> discountRepositoryProvider;

  private Provider<AssetRepository> assetRepositoryProvider;

  private Provider<SadixRepository> sadixRepositoryProvider;

  /**
   * Unlike the other fields, this one is named after the provide method. Every injector below that
   * takes a CustomerRepository reads it.
   */
  private Provider<CustomerRepository> provideCustomerRepoProvider;

  /**
   * Subcomponent for a single PriceListActivity. It is created only through its builder, which has
   * already refused a missing activity before this constructor runs.
   */
  private final class PriceListActivitySubcomponentImpl
      implements BuildersModule_BindPriceListActivity.PriceListActivitySubcomponent {
    private PriceListActivitySubcomponentImpl(PriceListActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(PriceListActivity priceListActivity) {
      // The returned instance is dropped, because injection works by setting members on the
      // activity passed in.
      injectPriceListActivity(priceListActivity);
    }

    /**
     * Each get() runs just before its setter, in this fixed order. If a provider throws, the
     * members set before it stay set and the later ones stay unassigned.
     */
    private PriceListActivity injectPriceListActivity(PriceListActivity instance) {
      PriceListActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      PriceListActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Collects the one activity this subcomponent is built for. seedInstance must be called before
   * build.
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
      // Null is rejected here with a NullPointerException, so after a call the field never holds
      // null. Calling this twice keeps only the last activity.
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class ShowPhotoActivitySubcomponentImpl
      implements BuildersModule_BindShowPhotoActivity.ShowPhotoActivitySubcomponent {
    private ShowPhotoActivitySubcomponentImpl(ShowPhotoActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ShowPhotoActivity showPhotoActivity) {
      injectShowPhotoActivity(showPhotoActivity);
    }

    private ShowPhotoActivity injectShowPhotoActivity(ShowPhotoActivity instance) {
      // ShowPhotoActivity takes only the customer repository.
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

  private final class EndCanvasActivitySubcomponentImpl
      implements BuildersModule_BindEndCanvasActivity.EndCanvasActivitySubcomponent {
    private EndCanvasActivitySubcomponentImpl(EndCanvasActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(EndCanvasActivity canvasActivity) {
      injectEndCanvasActivity(canvasActivity);
    }

    private EndCanvasActivity injectEndCanvasActivity(EndCanvasActivity instance) {
      // The customer repository is fetched before the SKU repository, so a failing customer
      // provider leaves both members unset.
      EndCanvasActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      EndCanvasActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      return instance;
    }
  }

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

  private final class DirectOrderActivitySubcomponentImpl
      implements BuildersModule_BindDirectOrderActivity.DirectOrderActivitySubcomponent {
    private DirectOrderActivitySubcomponentImpl(DirectOrderActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DirectOrderActivity orderActivity) {
      injectDirectOrderActivity(orderActivity);
    }

    /**
     * DirectOrderActivity takes all five repositories. The order is customer, SKU, discount,
     * asset, sadix, and the packet-order injector uses the same order.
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

  private final class InformationActivitySubcomponentImpl
      implements BuildersModule_BindinformationActivity.InformationActivitySubcomponent {
    private InformationActivitySubcomponentImpl(InformationActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(InformationActivity informationActivity) {
      injectInformationActivity(informationActivity);
    }

    private InformationActivity injectInformationActivity(InformationActivity instance) {
      // InformationActivity takes customer, sadix and asset repositories. It takes no SKU or
      // discount repository.
      InformationActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      InformationActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      InformationActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      return instance;
    }
  }

  private final class InformationActivitySubcomponentBuilder
      extends BuildersModule_BindinformationActivity.InformationActivitySubcomponent.Builder {
    private InformationActivity seedInstance;

    @Override
    public BuildersModule_BindinformationActivity.InformationActivitySubcomponent build() {
      // The same rule as the other builders applies: build throws IllegalStateException until a
      // non-null activity has been seeded.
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

  private final class SummaryVisitActivitySubcomponentImpl
      implements BuildersModule_BindSummaryVisitActivity.SummaryVisitActivitySubcomponent {
    private SummaryVisitActivitySubcomponentImpl(SummaryVisitActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SummaryVisitActivity visitActivity) {
      injectSummaryVisitActivity(visitActivity);
    }

    private SummaryVisitActivity injectSummaryVisitActivity(SummaryVisitActivity instance) {
      // Summary, survey and validation injectors all take the same pair, customer first and then
      // sadix.
      SummaryVisitActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      SummaryVisitActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      return instance;
    }
  }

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

  private final class SurveyActivitySubcomponentImpl
      implements BuildersModule_BindSurveyActivity.SurveyActivitySubcomponent {
    private SurveyActivitySubcomponentImpl(SurveyActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SurveyActivity surveyActivity) {
      injectSurveyActivity(surveyActivity);
    }

    private SurveyActivity injectSurveyActivity(SurveyActivity instance) {
      SurveyActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      SurveyActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      return instance;
    }
  }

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

  private final class FormQuoActivitySubcomponentImpl
      implements BuildersModule_BindFormQuoActivity.FormQuoActivitySubcomponent {
    private FormQuoActivitySubcomponentImpl(FormQuoActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(FormQuoActivity activity) {
      injectFormQuoActivity(activity);
    }
  }

  private final class DirectPacketOrderActivitySubcomponentImpl
      implements BuildersModule_BindDirectOrderPacketActivity.DirectPacketOrderActivitySubcomponent {
    private DirectPacketOrderActivitySubcomponentImpl(
        DirectPacketOrderActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DirectPacketOrderActivity activity) {
      injectDirectPacketOrderActivity(activity);
    }

    private DirectPacketOrderActivity injectDirectPacketOrderActivity(
        DirectPacketOrderActivity instance) {
      // This is the same five-repository set and order as DirectOrderActivity. A change to one of
      // the two order injectors is likely needed in both.
      DirectPacketOrderActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      DirectPacketOrderActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      DirectPacketOrderActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
      DirectPacketOrderActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      DirectPacketOrderActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      return instance;
    }
  }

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

  private final class StockOnCarActivitySubcomponentImpl
      implements BuildersModule_BindStockOnCarActivity.StockOnCarActivitySubcomponent {
    private StockOnCarActivitySubcomponentImpl(StockOnCarActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(StockOnCarActivity activity) {
      injectStockOnCarActivity(activity);
    }

    private StockOnCarActivity injectStockOnCarActivity(StockOnCarActivity instance) {
      // The order here starts with sadix, unlike the order injectors. That changes which provider
      // is queried first and which members stay unset if one of them throws.
      StockOnCarActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      StockOnCarActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      StockOnCarActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      StockOnCarActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
      StockOnCarActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      return instance;
    }
  }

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

  private final class CustomerPropertiesActivitySubcomponentImpl
      implements BuildersModule_BindCustomerPropertiesActivity.CustomerPropertiesActivitySubcomponent {
    private CustomerPropertiesActivitySubcomponentImpl(
        CustomerPropertiesActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(CustomerPropertiesActivity activity) {
      injectCustomerPropertiesActivity(activity);
    }

    private CustomerPropertiesActivity injectCustomerPropertiesActivity(
        CustomerPropertiesActivity instance) {
      // These are the same five repositories as StockOnCarActivity. Here asset comes before
      // discount, so discount is fetched last.
      CustomerPropertiesActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      CustomerPropertiesActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      CustomerPropertiesActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      CustomerPropertiesActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      CustomerPropertiesActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
      return instance;
    }
  }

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

  private final class ValidationVisitActivitySubcomponentImpl
      implements BuildersModule_BindValidationActivity.ValidationVisitActivitySubcomponent {
    private ValidationVisitActivitySubcomponentImpl(
        ValidationVisitActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ValidationVisitActivity visitActivity) {
      injectValidationVisitActivity(visitActivity);
    }

    private ValidationVisitActivity injectValidationVisitActivity(
        ValidationVisitActivity instance) {
      // ValidationVisitActivity takes only the customer and sadix repositories, customer first.
      ValidationVisitActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      ValidationVisitActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      return instance;
    }
  }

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
}
