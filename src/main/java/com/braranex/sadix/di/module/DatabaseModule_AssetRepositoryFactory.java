/*
 * Dagger factory that produces the AssetRepository by calling DatabaseModule.assetRepository with
 * the application taken from its provider. It holds no instance itself: every get() runs the
 * module method again, which goes through a new Room builder for DbAset.db. Any single shared
 * instance has to come from scoping applied around this factory.
 */
package com.braranex.sadix.di.module;

import com.braranex.sadix.SadixApplication;
import com.braranex.sadix.database.roomdb.AssetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_AssetRepositoryFactory
    implements Factory<AssetRepository> {
  private final DatabaseModule module;

  private final Provider<SadixApplication> applicationProvider;

  public DatabaseModule_AssetRepositoryFactory(DatabaseModule module,
      Provider<SadixApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AssetRepository get() {
    return provideInstance(module, applicationProvider);
  }

  public static AssetRepository provideInstance(DatabaseModule module,
      Provider<SadixApplication> applicationProvider) {
    return proxyAssetRepository(module, applicationProvider.get());
  }

  public static DatabaseModule_AssetRepositoryFactory create(DatabaseModule module,
      Provider<SadixApplication> applicationProvider) {
    return new DatabaseModule_AssetRepositoryFactory(module, applicationProvider);
  }

  public static AssetRepository proxyAssetRepository(DatabaseModule instance,
      SadixApplication application) {
    return Preconditions.checkNotNull(instance.assetRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
