/*
 * Dagger factory for SkuRepository that calls DatabaseModule.skuRepository with the application
 * from its provider and null-checks what comes back. The module method builds DbSku.db with the
 * logging-only 1 to 2 migration. This class stores only the module and provider, so every get()
 * repeats that build.
 */
package com.braranex.sadix.di.module;

import com.braranex.sadix.SadixApplication;
import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_SkuRepositoryFactory
    implements Factory<SkuRepository> {
  private final DatabaseModule module;

  private final Provider<SadixApplication> applicationProvider;

  public DatabaseModule_SkuRepositoryFactory(DatabaseModule module,
      Provider<SadixApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SkuRepository get() {
    return provideInstance(module, applicationProvider);
  }

  public static SkuRepository provideInstance(DatabaseModule module,
      Provider<SadixApplication> applicationProvider) {
    return proxySkuRepository(module, applicationProvider.get());
  }

  public static DatabaseModule_SkuRepositoryFactory create(DatabaseModule module,
      Provider<SadixApplication> applicationProvider) {
    return new DatabaseModule_SkuRepositoryFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException with the message below if skuRepository returns null.
   */
  public static SkuRepository proxySkuRepository(DatabaseModule instance, SadixApplication application) {
    return Preconditions.checkNotNull(instance.skuRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
