/*
 * Dagger members injector for MainEditCustomerActivity. AndroidInjection.inject in the activity's
 * onCreate leads to injectMembers, which takes a repository from the provider on each call and
 * stores it in the activity's package-private field. This must happen before onCreate builds the
 * view model factory from that field.
 */
package com.braranex.sadix.activity.noo;

import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainEditCustomerActivity_MembersInjector
    implements MembersInjector<MainEditCustomerActivity> {
  private final Provider<SadixRepository> sadixRepositoryProvider;

  public MainEditCustomerActivity_MembersInjector(
      Provider<SadixRepository> sadixRepositoryProvider) {
    this.sadixRepositoryProvider = sadixRepositoryProvider;
  }

  public static MembersInjector<MainEditCustomerActivity> create(
      Provider<SadixRepository> sadixRepositoryProvider) {
    return new MainEditCustomerActivity_MembersInjector(sadixRepositoryProvider);
  }

  @Override
  public void injectMembers(MainEditCustomerActivity instance) {
    injectSadixRepository(instance, sadixRepositoryProvider.get());
  }

  public static void injectSadixRepository(
      MainEditCustomerActivity instance, SadixRepository sadixRepository) {
    // Plain field assignment, possible because the activity's field is package-private and this
    // class sits in the same package.
    instance.sadixRepository = sadixRepository;
  }
}
