/*
 * Dagger members injector for CameraActivity: injectMembers takes a SadixRepository from the
 * provider and stores it in the activity's repository field, so that field is set only once
 * injection has run.
 */
package com.braranex.sadix.camera;

import com.braranex.sadix.database.roomdb.SadixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  private final Provider<SadixRepository> repositoryProvider;

  public CameraActivity_MembersInjector(Provider<SadixRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CameraActivity> create(
      Provider<SadixRepository> repositoryProvider) {
    return new CameraActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CameraActivity instance) {
    // Asks the provider on every injection, so whether activities share one repository depends on
    // the provider's scope.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(CameraActivity instance, SadixRepository repository) {
    instance.repository = repository;
  }
}
