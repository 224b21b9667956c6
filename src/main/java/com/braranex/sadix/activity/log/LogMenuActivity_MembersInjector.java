/*
 * Dagger members injector that fills LogMenuActivity's repository field. AndroidInjection.inject
 * in the activity's onCreate leads to injectMembers, which asks the provider for a repository on
 * each call and writes it into the activity.
 */
package com.braranex.sadix.activity.log;

import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogMenuActivity_MembersInjector implements MembersInjector<LogMenuActivity> {
  private final Provider<SadixRepository> sadixRepositoryProvider;

  public LogMenuActivity_MembersInjector(Provider<SadixRepository> sadixRepositoryProvider) {
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  public static MembersInjector<LogMenuActivity> create(
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new LogMenuActivity_MembersInjector(sadixRepositoryProvider);
  }

  @Override
  public void injectMembers(LogMenuActivity instance) {
    // Whether the provider returns a shared or a new repository depends on how it was bound.
    injectSadixRepository(instance, sadixRepositoryProvider.get());
  }

  public static void injectSadixRepository(
      LogMenuActivity instance, SadixRepository sadixRepository) {
    // Direct assignment works because the field is package-private and this class shares its
    // package.
    instance.sadixRepository = sadixRepository;
  }
}
