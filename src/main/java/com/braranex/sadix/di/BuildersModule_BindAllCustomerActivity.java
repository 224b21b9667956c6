/*
 * Lets AllCustomerActivity be injected through dagger.android by placing its subcomponent builder
 * in the activity injector map under AllCustomerActivity.class.
 */
package com.braranex.sadix.di;

import android.app.Activity;

import com.braranex.sadix.activity.customer.AllCustomerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindAllCustomerActivity.AllCustomerActivitySubcomponent.class)
public abstract class BuildersModule_BindAllCustomerActivity {
  private BuildersModule_BindAllCustomerActivity() {}

  /**
   * Lookup uses the instance's exact class when injection is requested, so only
   * AllCustomerActivity itself, not a subclass, reaches this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(AllCustomerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AllCustomerActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AllCustomerActivitySubcomponent extends AndroidInjector<AllCustomerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllCustomerActivity> {}
  }
}
