/*
 * Sets LogSurveyActivity's package-private repository field from a Dagger provider, taking one
 * instance per injectMembers call. injectRepository can also set the field directly.
 */
package com.braranex.sadix;

import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogSurveyActivity_MembersInjector implements MembersInjector<LogSurveyActivity> {
  private final Provider<SadixRepository> repositoryProvider;

  public LogSurveyActivity_MembersInjector(Provider<SadixRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LogSurveyActivity> create(
      Provider<SadixRepository> repositoryProvider) {
    return new LogSurveyActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(LogSurveyActivity instance) {
    // The provider is queried on every call, so each injected activity gets whatever instance the
    // provider returns then.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(LogSurveyActivity instance, SadixRepository repository) {
    instance.repository = repository;
  }
}
