/*
 * Base for customer screens that take a layout id and a title. It gets its two repositories by
 * injection, hides any toolbar in the layout, and hands setup to subclasses through
 * onCreateFragment. It also offers error and info dialogs shown against the host activity.
 */
package com.braranex.sadix.fragment.customer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.util.Util;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public abstract class BaseFragment extends Fragment {

    /**
     * Filled by Dagger in onCreate; the field is package-private so that the generated injector
     * can assign it.
     */
    @Inject
    CustomerRepository customerRepository;

    @Inject
    SadixRepository sadixRepository;

    private int layout;
    private String title;


    protected View view;

    /**
     * The layout is inflated for each new view; the title is only returned by getTitle.
     */
    public BaseFragment(int layout, String title) {
        this.layout = layout;
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in the protected field so that subclasses can look up their views inside
        // onCreateFragment.
        view = inflater.inflate(layout, container, false);

        // Any toolbar in the layout is hidden.
        if (view.findViewById(R.id.toolbar) != null)
            view.findViewById(R.id.toolbar).setVisibility(View.GONE);

        // Called after inflation and before the view is returned, so subclasses can work with view
        // here but not with getView().
        onCreateFragment(savedInstanceState);

        return view;
    }

    public abstract void onCreateFragment(Bundle savedInstanceState);

    public String getTitle() {
        return title;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so both repositories are set before the rest of
        // creation and before onCreateView.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    public void error(String message) {
        Util.showDialogError(getActivity(), message);
    }

    public void info(String message) {
        Util.showDialogInfo(getActivity(), message);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }
}
