/*
 * Lets dagger.android inject CameraActivity through a dedicated subcomponent whose builder is
 * stored in the activity injector map under CameraActivity.class.
 */
package com.braranex.sadix.di;

import android.app.Activity;

import com.braranex.sadix.camera.CameraActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindCameraActivity.CameraActivitySubcomponent.class)
public abstract class BuildersModule_BindCameraActivity {
  private BuildersModule_BindCameraActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(CameraActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      CameraActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CameraActivitySubcomponent extends AndroidInjector<CameraActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CameraActivity> {}
  }
}
