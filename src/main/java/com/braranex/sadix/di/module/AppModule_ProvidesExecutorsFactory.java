/*
 * Dagger factory for SadixExecutors with no dependencies of its own. Every get() calls
 * AppModule.providesExecutors, so each caller receives a new instance, and the precondition check
 * rejects a null return.
 */
package com.braranex.sadix.di.module;

import com.braranex.sadix.util.SadixExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesExecutorsFactory
    implements Factory<SadixExecutors> {
  private final AppModule module;

  public AppModule_ProvidesExecutorsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SadixExecutors get() {
    return provideInstance(module);
  }

  public static SadixExecutors provideInstance(AppModule module) {
    return proxyProvidesExecutors(module);
  }

  public static AppModule_ProvidesExecutorsFactory create(AppModule module) {
    return new AppModule_ProvidesExecutorsFactory(module);
  }

  /**
   * Static entry point that lets generated code call the module method directly and still get the
   * null check.
   */
  public static SadixExecutors proxyProvidesExecutors(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesExecutors(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
