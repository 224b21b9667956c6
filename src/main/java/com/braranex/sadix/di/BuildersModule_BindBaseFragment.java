/*
 * Declares the injection subcomponent for BaseFragment and binds its builder into the
 * support-fragment map under BaseFragment.class.
 */
package com.braranex.sadix.di;

import androidx.fragment.app.Fragment;

import com.braranex.sadix.fragment.customer.BaseFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindBaseFragment.BaseFragmentSubcomponent.class)
public abstract class BuildersModule_BindBaseFragment {
  private BuildersModule_BindBaseFragment() {}

  /**
   * The key is this exact class, so fragments extending BaseFragment are looked up by their own
   * class and do not use this entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(BaseFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BaseFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BaseFragmentSubcomponent extends AndroidInjector<BaseFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BaseFragment> {}
  }
}
