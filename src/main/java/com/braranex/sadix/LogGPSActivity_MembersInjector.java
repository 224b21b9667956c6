/*
 * Dagger uses this class to assign LogGPSActivity's one repository field from its provider,
 * writing the package-private field directly.
 */
package com.braranex.sadix;

import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogGPSActivity_MembersInjector implements MembersInjector<LogGPSActivity> {
  private final Provider<SadixRepository> repositoryProvider;

  public LogGPSActivity_MembersInjector(Provider<SadixRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LogGPSActivity> create(Provider<SadixRepository> repositoryProvider) {
    return new LogGPSActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(LogGPSActivity instance) {
    // A value is taken from the provider on each injection.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(LogGPSActivity instance, SadixRepository repository) {
    instance.repository = repository;
  }
}
