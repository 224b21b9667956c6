/*
 * Dagger factory for DiscountRepository. get() looks up the application from the provider, hands
 * it to DatabaseModule.discountRepository and null-checks the result. Nothing is cached here, so
 * repeated get() calls would each build DbDiskon.db and call getInstance again; any sharing has to
 * come from whatever wraps this factory.
 */
package com.braranex.sadix.di.module;

import com.braranex.sadix.SadixApplication;
import com.braranex.sadix.database.roomdb.DiscountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_DiscountRepositoryFactory
    implements Factory<DiscountRepository> {
  private final DatabaseModule module;

  private final Provider<SadixApplication> applicationProvider;

  public DatabaseModule_DiscountRepositoryFactory(DatabaseModule module,
      Provider<SadixApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DiscountRepository get() {
    return provideInstance(module, applicationProvider);
  }

  public static DiscountRepository provideInstance(DatabaseModule module,
      Provider<SadixApplication> applicationProvider) {
    // The provider is read on every call, not at construction, so the application only has to be
    // available by the time get() runs.
    return proxyDiscountRepository(module, applicationProvider.get());
  }

  public static DatabaseModule_DiscountRepositoryFactory create(DatabaseModule module,
      Provider<SadixApplication> applicationProvider) {
    return new DatabaseModule_DiscountRepositoryFactory(module, applicationProvider);
  }

  public static DiscountRepository proxyDiscountRepository(DatabaseModule instance,
      SadixApplication application) {
    return Preconditions.checkNotNull(instance.discountRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
