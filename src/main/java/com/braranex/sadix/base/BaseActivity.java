package com.braranex.sadix.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dagger.android.AndroidInjection;

/**
 * Base of the data-bound screens: injects the activity, sets the layout through data binding and
 * binds the view model to the layout's variable. T is the layout's binding class, V its view
 * model.
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {

    private T mViewDataBinding;
    private V mViewModel;

    /**
     * The binding variable the view model is set on; 0 (BR._all) when the layout takes none.
     */
    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    /**
     * May still be null while onCreate runs; the subclass creates its view model after
     * super.onCreate.
     */
    public abstract V getViewModel();

    /**
     * Injects first, so the @Inject fields are set before the subclass's onCreate uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        performDataBinding();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (mViewModel == null && (mViewModel = getViewModel()) != null && getBindingVariable() != 0) {
            mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
            mViewDataBinding.executePendingBindings();
        }
    }

    private void performDataBinding() {
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mViewModel = mViewModel == null ? getViewModel() : mViewModel;
        if (getBindingVariable() != 0) {
            mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        }
        mViewDataBinding.executePendingBindings();
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    public void showProgress() {
    }

    public void hideProgress() {
    }
}
