/*
 * Assigns the activity's repository field from a provider, fetching one repository each time
 * injectMembers runs.
 */
package com.braranex.sadix.LogData.LogDataExpense;

import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogExpenseActivity_MembersInjector implements MembersInjector<LogExpenseActivity> {
  private final Provider<SadixRepository> repositoryProvider;

  public LogExpenseActivity_MembersInjector(Provider<SadixRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LogExpenseActivity> create(
      Provider<SadixRepository> repositoryProvider) {
    return new LogExpenseActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(LogExpenseActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(LogExpenseActivity instance, SadixRepository repository) {
    // Writes the field directly from another class, so repository in the activity must stay
    // visible within the package.
    instance.repository = repository;
  }
}
