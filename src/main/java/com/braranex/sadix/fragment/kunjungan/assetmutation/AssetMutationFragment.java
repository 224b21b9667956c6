/*
 * Shows two swipeable tabs labelled "PEMASANGAN" and "PENARIKAN", each an
 * AssetMutationFragmentContent built with the int 1 or 0, inside a ViewPager tied to a bottom
 * TabLayout. onCreateView inflates the layout and looks up both views, and onViewCreated then
 * calls setupViewPager, so the pager and tabs exist before the adapter is attached.
 */
package com.braranex.sadix.fragment.kunjungan.assetmutation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.ViewPagerAdapter2;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.google.android.material.tabs.TabLayout;

public class AssetMutationFragment extends Fragment {

    TabLayout tabLayoutBottom;
    ViewPager viewPager;
    public VisitViewModel viewModel;
    private View view = null;
    private Context context;

    /**
     * The argument bundle is empty, so this is the same as calling the constructor directly.
     */
    public static AssetMutationFragment newInstance() {
        Bundle args = new Bundle();
        AssetMutationFragment fragment = new AssetMutationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_kunjungan_asset_mutasi, container, false);
        tabLayoutBottom = view.findViewById(R.id.tabLayoutBottom);
        viewPager = view.findViewById(R.id.viewPager);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewPager();

    }

    public void setupViewPager() {
        // The child fragment manager nests both pages in this fragment's lifecycle, so they are
        // torn down along with it.
        ViewPagerAdapter2 adapter = new ViewPagerAdapter2(getChildFragmentManager());
        // Adding order sets page order: page 0 is newInstance(1) and page 1 is newInstance(0),
        // which setCurrentItem(0) opens first.
        adapter.addFragment(AssetMutationFragmentContent.newInstance(1), "PEMASANGAN");
        adapter.addFragment(AssetMutationFragmentContent.newInstance(0), "PENARIKAN");
        viewPager.setAdapter(adapter);
        tabLayoutBottom.setupWithViewPager(viewPager);
        // Keeps the selected tab in step with the page when the user swipes.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayoutBottom));
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
