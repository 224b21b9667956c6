/*
 * Dagger factory for CustomerRepository that forwards the provided application to
 * DatabaseModule.provideCustomerRepo, which builds DbMaster.db with the customer migration.
 * create() and the constructor only store the module and provider. The database work happens in
 * get(), and each call repeats it because this class caches nothing.
 */
package com.braranex.sadix.di.module;

import com.braranex.sadix.SadixApplication;
import com.braranex.sadix.database.roomdb.CustomerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCustomerRepoFactory
    implements Factory<CustomerRepository> {
  private final DatabaseModule module;

  private final Provider<SadixApplication> applicationProvider;

  public DatabaseModule_ProvideCustomerRepoFactory(DatabaseModule module,
      Provider<SadixApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomerRepository get() {
    return provideInstance(module, applicationProvider);
  }

  public static CustomerRepository provideInstance(DatabaseModule module,
      Provider<SadixApplication> applicationProvider) {
    return proxyProvideCustomerRepo(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvideCustomerRepoFactory create(DatabaseModule module,
      Provider<SadixApplication> applicationProvider) {
    return new DatabaseModule_ProvideCustomerRepoFactory(module, applicationProvider);
  }

  /**
   * Static path for generated code that already holds the application. It applies the same
   * not-null rule as get() and throws NullPointerException with the message below.
   */
  public static CustomerRepository proxyProvideCustomerRepo(DatabaseModule instance,
      SadixApplication sadixApplication) {
    return Preconditions.checkNotNull(instance.provideCustomerRepo(sadixApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
