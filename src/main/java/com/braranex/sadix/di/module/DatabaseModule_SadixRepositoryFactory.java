/*
 * Dagger factory for SadixRepository. get() fetches the application, calls
 * DatabaseModule.sadixRepository to build SadixDB.db with MIGRATION_28_29_SADIX registered, and
 * refuses a null result. No instance is kept, so each get() builds another database object.
 */
package com.braranex.sadix.di.module;

import com.braranex.sadix.SadixApplication;
import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_SadixRepositoryFactory
    implements Factory<SadixRepository> {
  private final DatabaseModule module;

  private final Provider<SadixApplication> applicationProvider;

  public DatabaseModule_SadixRepositoryFactory(DatabaseModule module,
      Provider<SadixApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SadixRepository get() {
    return provideInstance(module, applicationProvider);
  }

  /**
   * provideInstance is static, so generated code can call it with any module and provider pair
   * without creating a factory object.
   */
  public static SadixRepository provideInstance(DatabaseModule module,
      Provider<SadixApplication> applicationProvider) {
    return proxySadixRepository(module, applicationProvider.get());
  }

  public static DatabaseModule_SadixRepositoryFactory create(DatabaseModule module,
      Provider<SadixApplication> applicationProvider) {
    return new DatabaseModule_SadixRepositoryFactory(module, applicationProvider);
  }

  public static SadixRepository proxySadixRepository(DatabaseModule instance,
      SadixApplication application) {
    return Preconditions.checkNotNull(instance.sadixRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
