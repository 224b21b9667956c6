/*
 * Makes AllPriceList injectable by declaring a subcomponent for it and entering the subcomponent's
 * builder in the support-fragment injector map keyed by the class.
 */
package com.braranex.sadix.di;

import androidx.fragment.app.Fragment;

import com.braranex.sadix.fragment.PriceList.AllPriceList;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_AllPriceList.AllPriceListSubcomponent.class)
public abstract class BuildersModule_AllPriceList {
  private BuildersModule_AllPriceList() {}

  /**
   * FragmentKey from the support package ties this entry to androidx Fragment, not to the
   * framework android.app.Fragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(AllPriceList.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AllPriceListSubcomponent.Builder builder);

  @Subcomponent
  public interface AllPriceListSubcomponent extends AndroidInjector<AllPriceList> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllPriceList> {}
  }
}
