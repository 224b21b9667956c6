/*
 * Registers BrandingFragment for dagger.android member injection, with its own subcomponent and a
 * map entry keyed by the fragment class.
 */
package com.braranex.sadix.di;

import androidx.fragment.app.Fragment;

import com.braranex.sadix.fragment.kunjungan.branding.BrandingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindBrandingFragment.BrandingFragmentSubcomponent.class)
public abstract class BuildersModule_BindBrandingFragment {
  private BuildersModule_BindBrandingFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(BrandingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BrandingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BrandingFragmentSubcomponent extends AndroidInjector<BrandingFragment> {
    /**
     * AndroidInjector.Builder implements the factory, so create(fragment) seeds the instance and
     * builds the subcomponent, which then injects the fragment's fields.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BrandingFragment> {}
  }
}
