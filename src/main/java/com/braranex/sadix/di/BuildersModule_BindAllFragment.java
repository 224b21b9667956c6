/*
 * Registers FragmentAllCustomer with dagger.android so a fragment of that class can be
 * member-injected through a subcomponent built on demand.
 */
package com.braranex.sadix.di;

import androidx.fragment.app.Fragment;

import com.braranex.sadix.fragment.customer.FragmentAllCustomer;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindAllFragment.FragmentAllCustomerSubcomponent.class)
public abstract class BuildersModule_BindAllFragment {
  private BuildersModule_BindAllFragment() {}

  /**
   * The entry is keyed by FragmentAllCustomer.class in the androidx fragment map, which the host's
   * support fragment injector reads when the fragment requests injection.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentAllCustomer.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentAllCustomerSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentAllCustomerSubcomponent extends AndroidInjector<FragmentAllCustomer> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentAllCustomer> {}
  }
}
