/*
 * Registers CartOrderQuotationFragment with dagger.android by declaring a subcomponent for the
 * fragment and binding its builder into the support-fragment injector map.
 */
package com.braranex.sadix.di;

import androidx.fragment.app.Fragment;

import com.braranex.sadix.fragment.kunjungan.order.CartOrderQuotationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindCartQuoFragment.CartOrderQuotationFragmentSubcomponent.class)
public abstract class BuildersModule_BindCartQuoFragment {
  private BuildersModule_BindCartQuoFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CartOrderQuotationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CartOrderQuotationFragmentSubcomponent.Builder builder);

  /**
   * Each injection request builds a new instance of this subcomponent from the builder, seeded
   * with the fragment, and it adds no modules or scope of its own.
   */
  @Subcomponent
  public interface CartOrderQuotationFragmentSubcomponent
      extends AndroidInjector<CartOrderQuotationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CartOrderQuotationFragment> {}
  }
}
