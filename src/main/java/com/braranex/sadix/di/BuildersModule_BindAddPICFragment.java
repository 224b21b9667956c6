/*
 * Registers FragmentAddPIC for member injection by declaring its subcomponent and binding the
 * subcomponent's builder into the support-fragment factory map.
 */
package com.braranex.sadix.di;

import androidx.fragment.app.Fragment;

import com.braranex.sadix.fragment.customer.FragmentAddPIC;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindAddPICFragment.FragmentAddPICSubcomponent.class)
public abstract class BuildersModule_BindAddPICFragment {
  private BuildersModule_BindAddPICFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentAddPIC.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentAddPICSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentAddPICSubcomponent extends AndroidInjector<FragmentAddPIC> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentAddPIC> {}
  }
}
