package com.braranex.sadix.di.component;

import com.braranex.sadix.LogData.LogDataCustomerPropeties.LogDataCustomerPropertiesActivity;
import com.braranex.sadix.LogData.LogDataCustomerPropeties.LogDataCustomerPropertiesActivity_MembersInjector;
import com.braranex.sadix.LogData.LogDataSubmission.LogDataSubmissionActivity;
import com.braranex.sadix.LogData.LogDataSubmission.LogDataSubmissionActivity_MembersInjector;
import com.braranex.sadix.activity.DirectSubmissionActivity;
import com.braranex.sadix.activity.DirectSubmissionActivity_MembersInjector;
import com.braranex.sadix.activity.RegisterNewAssetActivity;
import com.braranex.sadix.activity.RegisterNewAssetActivity_MembersInjector;
import com.braranex.sadix.activity.TrackingOrderActivity;
import com.braranex.sadix.activity.TrackingOrderActivity_MembersInjector;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.di.BuildersModule_BiwsContractActivity;
import com.braranex.sadix.di.BuildersModule_DirectSubmissionActivity;
import com.braranex.sadix.di.BuildersModule_LogDataCustomerPropertiesActivity;
import com.braranex.sadix.di.BuildersModule_LogDataSubmissionActivity;
import com.braranex.sadix.di.BuildersModule_MapBoxActivityCheckin;
import com.braranex.sadix.di.BuildersModule_MontaseEditActivity;
import com.braranex.sadix.di.BuildersModule_NotificationGafiActivity;
import com.braranex.sadix.di.BuildersModule_RegisterNewAssetActivity;
import com.braranex.sadix.di.BuildersModule_SubmissionContractActivity;
import com.braranex.sadix.di.BuildersModule_TrackingOrderActivity;
import com.braranex.sadix.ui.kunjungan.submission_biws.BiwsContractActivity;
import com.braranex.sadix.ui.kunjungan.submission_biws.montase.MontaseEditActivity;
import com.braranex.sadix.ui.kunjungan.submission_biws.montase.MontaseEditActivity_MembersInjector;
import com.braranex.sadix.ui.kunjungan.submissioncontract.SubmissionContractActivity;
import com.braranex.sadix.ui.kunjungan.submissioncontract.SubmissionContractActivity_MembersInjector;
import com.braranex.sadix.ui.submisson_gafi_notif.NotificationGafiActivity;
import com.braranex.sadix.ui.submisson_gafi_notif.NotificationGafiActivity_MembersInjector;
import com.braranex.sadix.util.MapBoxActivityCheckin;
import com.braranex.sadix.util.MapBoxActivityCheckin_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Each subcomponent below is a non-static inner class, so it reads the repository
 * providers of the enclosing instance, and every activity injected through one DaggerAppComponent
 * shares those five providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are read with get() at the moment an activity is injected, not when its
   * subcomponent is built. Whether two activities receive the same repository object depends on
   * how each provider was bound, not on anything in this class.
   */
  private Provider<AssetRepository> assetRepositoryProvider;
  private Provider<DiscountRepository> discountRepositoryProvider;
  private Provider<CustomerRepository> provideCustomerRepoProvider;
  private Provider<SadixRepository> sadixRepositoryProvider;
  private Provider<SkuRepository> skuRepositoryProvider;

  /**
   * Builder for the BiwsContractActivity subcomponent. It keeps the activity passed to
   * seedInstance() until build().
   */
  private final class BiwsContractActivitySubcomponentBuilder
      extends BuildersModule_BiwsContractActivity.BiwsContractActivitySubcomponent.Builder {
    private BiwsContractActivity seedInstance;

    @Override
    public BuildersModule_BiwsContractActivity.BiwsContractActivitySubcomponent build() {
      // build() may only run after seedInstance(). A missing seed fails here with an
      // IllegalStateException naming the activity class, before any subcomponent exists.
      if (seedInstance == null) {
        throw new IllegalStateException(BiwsContractActivity.class.getCanonicalName() + " must be set");
      }
      return new BiwsContractActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BiwsContractActivity instance) {
      // Null is rejected at once with a NullPointerException, so the check in build() only catches
      // a seed that was never set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent that fills all five repositories of a MontaseEditActivity.
   */
  private final class MontaseEditActivitySubcomponentImpl implements BuildersModule_MontaseEditActivity.MontaseEditActivitySubcomponent {
    private MontaseEditActivitySubcomponentImpl(MontaseEditActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(MontaseEditActivity activity) {
      // The injected activity is returned by the helper but dropped here, since inject() returns
      // void.
      injectMontaseEditActivity(activity);
    }

    private MontaseEditActivity injectMontaseEditActivity(MontaseEditActivity instance) {
      // Every member gets its own provider lookup, so one inject() call makes five get() calls.
      MontaseEditActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      MontaseEditActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      MontaseEditActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      MontaseEditActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      MontaseEditActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for MontaseEditActivity. It has the same seed rule as every builder here: seed first,
   * non-null, then build.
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
   * Subcomponent that fills all five repositories of a DirectSubmissionActivity.
   */
  private final class DirectSubmissionActivitySubcomponentImpl implements BuildersModule_DirectSubmissionActivity.DirectSubmissionActivitySubcomponent {
    private DirectSubmissionActivitySubcomponentImpl(DirectSubmissionActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(DirectSubmissionActivity activity) {
      injectDirectSubmissionActivity(activity);
    }

    private DirectSubmissionActivity injectDirectSubmissionActivity(DirectSubmissionActivity instance) {
      DirectSubmissionActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      DirectSubmissionActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      DirectSubmissionActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      // Discount is set before asset here, the reverse of the other five-repository activities.
      // Each call sets a different member.
      DirectSubmissionActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
      DirectSubmissionActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for DirectSubmissionActivity. build() throws IllegalStateException if no activity was
   * seeded.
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
   * Subcomponent that fills all five repositories of a NotificationGafiActivity.
   */
  private final class NotificationGafiActivitySubcomponentImpl implements BuildersModule_NotificationGafiActivity.NotificationGafiActivitySubcomponent {
    private NotificationGafiActivitySubcomponentImpl(NotificationGafiActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(NotificationGafiActivity instance) {
      injectNotificationGafiActivity(instance);
    }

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
   * Builder for NotificationGafiActivity. seedInstance() rejects null, and build() rejects a
   * missing seed.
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
   * Subcomponent that fills all five repositories of a LogDataSubmissionActivity.
   */
  private final class LogDataSubmissionActivitySubcomponentImpl implements BuildersModule_LogDataSubmissionActivity.LogDataSubmissionActivitySubcomponent {
    private LogDataSubmissionActivitySubcomponentImpl(LogDataSubmissionActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(LogDataSubmissionActivity instance) {
      injectLogDataSubmissionActivity(instance);
    }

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
   * Builder for LogDataSubmissionActivity. It must be seeded before build().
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
   * Subcomponent that fills all five repositories of a LogDataCustomerPropertiesActivity.
   */
  private final class LogDataCustomerPropertiesActivitySubcomponentImpl implements BuildersModule_LogDataCustomerPropertiesActivity.LogDataCustomerPropertiesActivitySubcomponent {
    private LogDataCustomerPropertiesActivitySubcomponentImpl(LogDataCustomerPropertiesActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(LogDataCustomerPropertiesActivity instance) {
      injectLogDataCustomerPropertiesActivity(instance);
    }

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
   * Builder for LogDataCustomerPropertiesActivity. It must be seeded with a non-null activity
   * before build().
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
   * Subcomponent that fills all five repositories of a SubmissionContractActivity.
   */
  private final class SubmissionContractActivitySubcomponentImpl implements BuildersModule_SubmissionContractActivity.SubmissionContractActivitySubcomponent {
    private SubmissionContractActivitySubcomponentImpl(SubmissionContractActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(SubmissionContractActivity activity) {
      injectSubmissionContractActivity(activity);
    }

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
   * Builder for SubmissionContractActivity. build() throws IllegalStateException if no activity
   * was seeded.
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
   * Subcomponent for MapBoxActivityCheckin. It sets only the sadix, customer and asset
   * repositories, and the SKU and discount providers are not read for this activity.
   */
  private final class MapBoxActivityCheckinSubcomponentImpl implements BuildersModule_MapBoxActivityCheckin.MapBoxActivityCheckinSubcomponent {
    private MapBoxActivityCheckinSubcomponentImpl(MapBoxActivityCheckinSubcomponentBuilder builder) {

    }

    @Override
    public void inject(MapBoxActivityCheckin instance) {
      injectMapBoxActivityCheckin(instance);
    }

    private MapBoxActivityCheckin injectMapBoxActivityCheckin(MapBoxActivityCheckin instance) {
      // Three lookups per injection: sadix, customer, asset.
      MapBoxActivityCheckin_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      MapBoxActivityCheckin_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      MapBoxActivityCheckin_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for MapBoxActivityCheckin. It must be seeded with a non-null activity before build().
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
   * Subcomponent for TrackingOrderActivity. It sets only the customer and sadix repositories, the
   * smallest set in this component.
   */
  private final class TrackingOrderActivitySubcomponentImpl implements BuildersModule_TrackingOrderActivity.TrackingOrderActivitySubcomponent {
    private TrackingOrderActivitySubcomponentImpl(TrackingOrderActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(TrackingOrderActivity activity) {
      injectTrackingOrderActivity(activity);
    }

    private TrackingOrderActivity injectTrackingOrderActivity(TrackingOrderActivity instance) {
      // Customer is set before sadix here. Each call sets a different member.
      TrackingOrderActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      TrackingOrderActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for TrackingOrderActivity. seedInstance() rejects null, and build() rejects a missing
   * seed.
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
   * Subcomponent for RegisterNewAssetActivity. It sets the customer, sadix and asset repositories,
   * and the SKU and discount providers are not read.
   */
  private final class RegisterNewAssetActivitySubcomponentImpl implements BuildersModule_RegisterNewAssetActivity.RegisterNewAssetActivitySubcomponent {
    private RegisterNewAssetActivitySubcomponentImpl(RegisterNewAssetActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(RegisterNewAssetActivity activity) {
      injectRegisterNewAssetActivity(activity);
    }

    private RegisterNewAssetActivity injectRegisterNewAssetActivity(RegisterNewAssetActivity instance) {
      // Three lookups per injection: customer, sadix, asset.
      RegisterNewAssetActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      RegisterNewAssetActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      RegisterNewAssetActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RegisterNewAssetActivity. build() throws IllegalStateException if no activity was
   * seeded.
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
}
