/*
 * Fills the injected sadixRepository field of SearchSKUComActivity. injectMembers asks the
 * provider for an instance on each call and writes it straight into the field, which therefore
 * cannot be private. The static setter can also be called directly with an instance already in
 * hand.
 */
package com.braranex.sadix.activity;

import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSKUComActivity_MembersInjector implements MembersInjector<SearchSKUComActivity> {
  private final Provider<SadixRepository> sadixRepositoryProvider;

  public SearchSKUComActivity_MembersInjector(Provider<SadixRepository> sadixRepositoryProvider) {
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  public static MembersInjector<SearchSKUComActivity> create(
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new SearchSKUComActivity_MembersInjector(sadixRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchSKUComActivity instance) {
    injectSadixRepository(instance, sadixRepositoryProvider.get());
  }

  public static void injectSadixRepository(
      SearchSKUComActivity instance, SadixRepository sadixRepository) {
    instance.sadixRepository = sadixRepository;
  }
}
