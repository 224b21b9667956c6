/*
 * Fills the three dispatching injector fields of a SadixApplication instance from providers it
 * receives at construction. injectMembers takes one value from each provider, in activity,
 * service, fragment order, and passes it to a static setter that writes the matching field. The
 * setters can also be called on their own with an injector that is already resolved. The object
 * holds only the three providers, so one injector can fill any number of applications.
 */
package com.braranex.sadix;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SadixApplication_MembersInjector implements MembersInjector<SadixApplication> {
  /**
   * Gives the value for the activity-typed field; get() runs again on every injectMembers call, so
   * whether applications share one injector depends on this provider.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> dispatchingAndroidInjectorServiceProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorFragmentProvider;

  public SadixApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingAndroidInjectorServiceProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorFragmentProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.dispatchingAndroidInjectorServiceProvider = dispatchingAndroidInjectorServiceProvider;
    this.dispatchingAndroidInjectorFragmentProvider = dispatchingAndroidInjectorFragmentProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, so callers need
   * only injectMembers.
   */
  public static MembersInjector<SadixApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingAndroidInjectorServiceProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorFragmentProvider) {
    return new SadixApplication_MembersInjector(dispatchingAndroidInjectorProvider, dispatchingAndroidInjectorServiceProvider, dispatchingAndroidInjectorFragmentProvider);
  }

  @Override
  public void injectMembers(SadixApplication instance) {
    // Each provider is resolved just before its field is written; if a get() throws, fields
    // already written keep their new values and the rest stay unchanged.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectDispatchingAndroidInjectorService(instance, dispatchingAndroidInjectorServiceProvider.get());
    injectDispatchingAndroidInjectorFragment(instance, dispatchingAndroidInjectorFragmentProvider.get());
  }

  /**
   * Plain field assignment from the same package, so the target field cannot be private; a null
   * argument is stored as is.
   */
  public static void injectDispatchingAndroidInjector(SadixApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectDispatchingAndroidInjectorService(SadixApplication instance,
      DispatchingAndroidInjector<Service> dispatchingAndroidInjectorService) {
    instance.dispatchingAndroidInjectorService = dispatchingAndroidInjectorService;
  }

  public static void injectDispatchingAndroidInjectorFragment(SadixApplication instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorFragment) {
    instance.dispatchingAndroidInjectorFragment = dispatchingAndroidInjectorFragment;
  }
}
