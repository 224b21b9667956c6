/*
 * Dagger factory that turns the bound SadixApplication into an Application by calling
 * AppModule.providesApplication. get() reads the application from its provider on each call and
 * passes it through the null check, so a null result fails at once instead of spreading through
 * the graph. Nothing is cached here.
 */
package com.braranex.sadix.di.module;

import android.app.Application;

import com.braranex.sadix.SadixApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesApplicationFactory
    implements Factory<Application> {
  private final AppModule module;

  private final Provider<SadixApplication> applicationProvider;

  public AppModule_ProvidesApplicationFactory(AppModule module,
      Provider<SadixApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    return provideInstance(module, applicationProvider);
  }

  public static Application provideInstance(AppModule module,
      Provider<SadixApplication> applicationProvider) {
    return proxyProvidesApplication(module, applicationProvider.get());
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module,
      Provider<SadixApplication> applicationProvider) {
    return new AppModule_ProvidesApplicationFactory(module, applicationProvider);
  }

  public static Application proxyProvidesApplication(AppModule instance,
      SadixApplication app) {
    // Throws NullPointerException with this message if the module returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesApplication(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
