/*
 * Makes BrandingActivity injectable by declaring a subcomponent for it and exposing that
 * subcomponent's builder as the activity's injector factory.
 */
package com.braranex.sadix.di;

import android.app.Activity;

import com.braranex.sadix.activity.BrandingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindBrandingActivity.BrandingActivitySubcomponent.class)
public abstract class BuildersModule_BindBrandingActivity {
  private BuildersModule_BindBrandingActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(BrandingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BrandingActivitySubcomponent.Builder builder);

  /**
   * Being unscoped and without modules, the subcomponent is created once per injection and sees
   * the parent graph plus the seeded activity.
   */
  @Subcomponent
  public interface BrandingActivitySubcomponent extends AndroidInjector<BrandingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BrandingActivity> {}
  }
}
