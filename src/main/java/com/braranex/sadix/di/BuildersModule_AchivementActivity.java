/*
 * Lets dagger.android inject AchivementActivity by declaring a subcomponent for it and publishing
 * that subcomponent's builder in the activity injector map under the activity's class.
 */
package com.braranex.sadix.di;

import android.app.Activity;

import com.braranex.sadix.activity.AchivementActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_AchivementActivity.AchivementActivitySubcomponent.class)
public abstract class BuildersModule_AchivementActivity {
  private BuildersModule_AchivementActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AchivementActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AchivementActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AchivementActivitySubcomponent extends AndroidInjector<AchivementActivity> {
    /**
     * create(instance) seeds the activity as a binding and then builds, so every injection gets a
     * fresh, unscoped subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AchivementActivity> {}
  }
}
