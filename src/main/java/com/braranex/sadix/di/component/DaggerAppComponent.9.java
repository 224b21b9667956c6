package com.braranex.sadix.di.component;
import com.braranex.sadix.DirectPacketOrderActivity;
import com.braranex.sadix.LogDirectCollectionActivity;
import com.braranex.sadix.LogDirectCollectionActivity_MembersInjector;
import com.braranex.sadix.LogPhotoCustomerActivity;
import com.braranex.sadix.LogPhotoCustomerActivity_MembersInjector;
import com.braranex.sadix.LogSalesNoteActivity;
import com.braranex.sadix.LogSalesNoteActivity_MembersInjector;
import com.braranex.sadix.NewServiceAssetActivity;
import com.braranex.sadix.NewServiceAssetActivity_MembersInjector;
import com.braranex.sadix.ServiceAssetActivity;
import com.braranex.sadix.ServiceAssetActivity_MembersInjector;
import com.braranex.sadix.activity.AchivementActivity;
import com.braranex.sadix.activity.AchivementActivity_MembersInjector;
import com.braranex.sadix.activity.SearchSKUComActivity;
import com.braranex.sadix.activity.SearchSKUComActivity_MembersInjector;
import com.braranex.sadix.activity.ShareNotifActivity;
import com.braranex.sadix.activity.ShareNotifActivity_MembersInjector;
import com.braranex.sadix.activity.collection.DirectCollectionActivity;
import com.braranex.sadix.activity.collection.DirectCollectionActivity_MembersInjector;
import com.braranex.sadix.activity.customer.DetailCustomerOrderActivity;
import com.braranex.sadix.activity.customer.DetailCustomerOrderActivity_MembersInjector;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.di.BuildersModule_AchivementActivity;
import com.braranex.sadix.di.BuildersModule_BindDetailCustomerOrderActivity;
import com.braranex.sadix.di.BuildersModule_BindDirectCollectionActivity;
import com.braranex.sadix.di.BuildersModule_BindDirectOrderPacketActivity;
import com.braranex.sadix.di.BuildersModule_BindLogDirectCollectionActivity;
import com.braranex.sadix.di.BuildersModule_BindLogPhotoCustomerActivity;
import com.braranex.sadix.di.BuildersModule_BindNewServiceAssetActivity;
import com.braranex.sadix.di.BuildersModule_BindSearchSKUComActivity;
import com.braranex.sadix.di.BuildersModule_BindServiceActivity;
import com.braranex.sadix.di.BuildersModule_LogSalesNoteActivity;
import com.braranex.sadix.di.BuildersModule_ShareNotifActivity;
import com.braranex.sadix.di.module.AppModule;
import com.braranex.sadix.di.module.AppModule_ProvidesExecutorsFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the activities listed below. Each activity has a pair of inner classes: a
 * Builder that takes the activity as its seed and a SubcomponentImpl that fills its fields. The
 * inner classes are non-static, so they read the repository providers and appModule from this
 * instance rather than holding their own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AssetRepository> assetRepositoryProvider;

  private Provider<DiscountRepository> discountRepositoryProvider;

  private Provider<CustomerRepository> provideCustomerRepoProvider;

  private Provider<SadixRepository> sadixRepositoryProvider;

  private Provider<SkuRepository> skuRepositoryProvider;

  /**
   * Read at injection time by every proxyProvidesExecutors call, so it must be assigned before any
   * activity whose injector asks for executors is injected.
   */
  private AppModule appModule;

  private final class ShareNotifActivitySubcomponentImpl implements BuildersModule_ShareNotifActivity.ShareNotifActivitySubcomponent {
    /**
     * The builder is accepted but nothing is kept from it. Injection works on the activity passed
     * to inject, not on the seed instance.
     */
    private ShareNotifActivitySubcomponentImpl(ShareNotifActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ShareNotifActivity activity) {
      injectShareNotifActivity(activity);
    }

    /**
     * Each injection calls get() on the shared providers anew. Whether two activities receive the
     * same repository object depends on how those providers were built, not on this method. The
     * returned instance is the same object that was passed in.
     */
    private ShareNotifActivity injectShareNotifActivity(ShareNotifActivity instance) {
      // Executors come straight from the module method on every injection rather than through a
      // stored provider.
      ShareNotifActivity_MembersInjector.injectExecutors(instance, AppModule_ProvidesExecutorsFactory.proxyProvidesExecutors(appModule));
      ShareNotifActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      ShareNotifActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Dagger's Preconditions.checkNotNull throws NullPointerException on a null activity, so
   * seedInstance never stores null. The check in build() therefore fires only when seedInstance
   * was never called.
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
   * Receives the same three members as ShareNotifActivity: executors, the customer repository and
   * the sadix repository.
   */
  private final class AchivementActivitySubcomponentImpl implements BuildersModule_AchivementActivity.AchivementActivitySubcomponent {
    private AchivementActivitySubcomponentImpl(AchivementActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(AchivementActivity activity) {
      injectAchivementActivity(activity);
    }

    private AchivementActivity injectAchivementActivity(AchivementActivity instance) {
      AchivementActivity_MembersInjector.injectExecutors(instance, AppModule_ProvidesExecutorsFactory.proxyProvidesExecutors(appModule));
      AchivementActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      AchivementActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      return instance;
    }
  }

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
   * Unlike the two activities above, this one receives no executors. It takes the sadix, customer
   * and SKU repositories.
   */
  private final class LogSalesNoteActivitySubcomponentImpl implements BuildersModule_LogSalesNoteActivity.LogSalesNoteActivitySubcomponent {
    private LogSalesNoteActivitySubcomponentImpl(LogSalesNoteActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(LogSalesNoteActivity activity) {
      injectLogSalesNoteActivity(activity);
    }

    private LogSalesNoteActivity injectLogSalesNoteActivity(LogSalesNoteActivity instance) {
      // The sadix repository goes in through injectRepository here rather than
      // injectSadixRepository, so a rename on the activity side has to follow this call.
      LogSalesNoteActivity_MembersInjector.injectRepository(instance, sadixRepositoryProvider.get());
      LogSalesNoteActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      LogSalesNoteActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      return instance;
    }
  }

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
   * Only the sadix and customer repositories are supplied to this activity.
   */
  private final class LogPhotoCustomerActivitySubcomponentImpl implements BuildersModule_BindLogPhotoCustomerActivity.LogPhotoCustomerActivitySubcomponent {
    private LogPhotoCustomerActivitySubcomponentImpl(LogPhotoCustomerActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(LogPhotoCustomerActivity activity) {
      injectLogPhotoCustomerActivity(activity);
    }

    private LogPhotoCustomerActivity injectLogPhotoCustomerActivity(
        LogPhotoCustomerActivity instance) {
      LogPhotoCustomerActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      LogPhotoCustomerActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      return instance;
    }
  }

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
   * The customer repository is the only member supplied here, so any other repository this
   * activity needs must come from elsewhere.
   */
  private final class LogDirectCollectionActivitySubcomponentImpl implements BuildersModule_BindLogDirectCollectionActivity.LogDirectCollectionActivitySubcomponent {
    private LogDirectCollectionActivitySubcomponentImpl(
        LogDirectCollectionActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(LogDirectCollectionActivity activity) {
      injectLogDirectCollectionActivity(activity);
    }

    private LogDirectCollectionActivity injectLogDirectCollectionActivity(
        LogDirectCollectionActivity instance) {
      LogDirectCollectionActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      return instance;
    }
  }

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
   * Receives all five repositories and no executors.
   */
  private final class DirectCollectionActivitySubcomponentImpl implements BuildersModule_BindDirectCollectionActivity.DirectCollectionActivitySubcomponent {
    private DirectCollectionActivitySubcomponentImpl(
        DirectCollectionActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DirectCollectionActivity activity) {
      injectDirectCollectionActivity(activity);
    }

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
   * Receives the sadix, customer and asset repositories; the SKU and discount repositories are not
   * supplied.
   */
  private final class DetailCustomerOrderActivitySubcomponentImpl implements BuildersModule_BindDetailCustomerOrderActivity.DetailCustomerOrderActivitySubcomponent {
    private DetailCustomerOrderActivitySubcomponentImpl(
        DetailCustomerOrderActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DetailCustomerOrderActivity activity) {
      injectDetailCustomerOrderActivity(activity);
    }

    private DetailCustomerOrderActivity injectDetailCustomerOrderActivity(
        DetailCustomerOrderActivity instance) {
      DetailCustomerOrderActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      DetailCustomerOrderActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      DetailCustomerOrderActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      return instance;
    }
  }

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
   * Gets all five repositories, the same set as NewServiceAssetActivity. A repository added to one
   * of these two usually has to be added to the other as well.
   */
  private final class ServiceAssetActivitySubcomponentImpl implements BuildersModule_BindServiceActivity.ServiceAssetActivitySubcomponent {
    private ServiceAssetActivitySubcomponentImpl(
        ServiceAssetActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ServiceAssetActivity activity) {
      injectServiceAssetActivity(activity);
    }

    private ServiceAssetActivity injectServiceAssetActivity(ServiceAssetActivity instance) {
      ServiceAssetActivity_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
      ServiceAssetActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      ServiceAssetActivity_MembersInjector.injectCustomerRepository(instance, provideCustomerRepoProvider.get());
      ServiceAssetActivity_MembersInjector.injectSkuRepository(instance, skuRepositoryProvider.get());
      ServiceAssetActivity_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
      return instance;
    }
  }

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
   * Mirrors ServiceAssetActivitySubcomponentImpl member for member, in the same order.
   */
  private final class NewServiceAssetActivitySubcomponentImpl implements BuildersModule_BindNewServiceAssetActivity.NewServiceAssetActivitySubcomponent {
    private NewServiceAssetActivitySubcomponentImpl(
        NewServiceAssetActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(NewServiceAssetActivity activity) {
      injectNewServiceAssetActivity(activity);
    }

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
   * Only the sadix repository is supplied to this activity.
   */
  private final class SearchSKUComActivitySubcomponentImpl implements BuildersModule_BindSearchSKUComActivity.SearchSKUComActivitySubcomponent {
    private SearchSKUComActivitySubcomponentImpl(SearchSKUComActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SearchSKUComActivity activity) {
      injectSearchSKUComActivity(activity);
    }

    private SearchSKUComActivity injectSearchSKUComActivity(SearchSKUComActivity instance) {
      SearchSKUComActivity_MembersInjector.injectSadixRepository(instance, sadixRepositoryProvider.get());
      return instance;
    }
  }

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
   * Bound through BuildersModule_BindDirectOrderPacketActivity, whose name reverses the words of
   * the activity class DirectPacketOrderActivity. Searches by either name will only find one of
   * them.
   */
  private final class DirectPacketOrderActivitySubcomponentImpl implements BuildersModule_BindDirectOrderPacketActivity.DirectPacketOrderActivitySubcomponent {
    private DirectPacketOrderActivitySubcomponentImpl(
        DirectPacketOrderActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DirectPacketOrderActivity activity) {
      injectDirectPacketOrderActivity(activity);
    }
  }
}
