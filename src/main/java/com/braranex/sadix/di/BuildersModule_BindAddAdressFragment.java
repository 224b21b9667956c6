/*
 * Registers FragmentAddAddress with dagger.android, pairing a subcomponent for the fragment with a
 * map entry keyed by its class.
 */
package com.braranex.sadix.di;

import androidx.fragment.app.Fragment;

import com.braranex.sadix.fragment.customer.FragmentAddAddress;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindAddAdressFragment.FragmentAddAddressSubcomponent.class)
public abstract class BuildersModule_BindAddAdressFragment {
  private BuildersModule_BindAddAdressFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentAddAddress.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentAddAddressSubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules, so the fragment can receive only bindings from ancestor
   * components plus the fragment instance seeded by the builder.
   */
  @Subcomponent
  public interface FragmentAddAddressSubcomponent extends AndroidInjector<FragmentAddAddress> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentAddAddress> {}
  }
}
