/*
 * Edits the asset held in the shared VisitViewModel's selectedAssetData across three pages
 * (before, after, status), each an AssetItemFragment built from its position and the type
 * argument. The segmented radio group, tab clicks, pager swipes and the view model's
 * PositionTabDialogAsset keep the checked tab and the shown page in step. Save closes the dialog
 * only when the view model returns no message for tabs 0 to 2. Cancel asks for confirmation,
 * deletes the asset data and closes. selectedAssetData must hold a value before the view is
 * created, because its name and number are read then.
 */
package com.braranex.sadix.fragment.kunjungan.asset;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.R;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.makeramen.segmented.SegmentedRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class AssetDialogFragment extends DialogFragment {
    private static final String TYPE = "type";

    private VisitViewModel viewModel;

    private SegmentedRadioGroup tabGroup;
    private ViewPagerAdapter adapter;
    private RadioButton rbBefore, rbAfter,rbStatus;
    private ViewPager pager;
    private TextView txtName, txtNo;
    private Button btnSave, btnCancel;
    /**
     * Read from the arguments and passed unchanged to each page.
     */
    private int Type;

    /**
     * Keeping the type in the arguments lets it survive re-creation, since onCreate reads it back
     * from there.
     */
    public static AssetDialogFragment newInstance(int type) {
        AssetDialogFragment fragment = new AssetDialogFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope shares the selected asset and tab state with the visit screens that open
        // this dialog.
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);
        Type = getArguments().getInt(TYPE);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_fragment_kunjungan_asset, container, false);
        tabGroup = view.findViewById(R.id.tab);
        rbBefore = view.findViewById(R.id.tab_before);
        rbAfter = view.findViewById(R.id.tab_after);
        rbStatus = view.findViewById(R.id.tab_status);
        txtName = view.findViewById(R.id.ASETNAME);
        txtNo = view.findViewById(R.id.ASETNO);
        pager = view.findViewById(R.id.pager);
        btnSave = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtName.setText(viewModel.selectedAssetData.getValue().ASETNAME);
        txtNo.setText(viewModel.selectedAssetData.getValue().ASETNO);
        adapter = new ViewPagerAdapter(getChildFragmentManager());

        // Maps the checked button to page 0, 1 or 2.
        tabGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.tab_before) pager.setCurrentItem(0);
            else if (i == R.id.tab_after) pager.setCurrentItem(1);
            else if(i == R.id.tab_status) pager.setCurrentItem(2);
        });

        btnCancel.setOnClickListener((v)->{
            Util.confirmDialog(getContext(),"CANCEL","Anda yakin ingin membatalkan Asset?",((confirmed) ->{
                if(confirmed){
                    viewModel.deleteAssetData(viewModel.selectedAssetData.getValue());
                    dismiss();
                }
            }));
        });

        // Indexes 0, 1 and 2 cover all three pages, so Save checks every tab.
        btnSave.setOnClickListener((v)->{

            List<Integer> listIndex = new ArrayList<>();
            listIndex.add(0);
            listIndex.add(1);
            listIndex.add(2);

            // an empty message means every tab has been checked
            String mess = viewModel.isCheckedAsetTabStatus(listIndex);
            if(Util.isNullOrEmpty(mess)){
                dismiss();
            }else {
                // The returned message says which tabs still need input, and the dialog stays
                // open.
                Util.showDialogInfo(getContext(),viewModel.isCheckedAsetTabStatus(listIndex));
            }
        });

        // Click listeners also move the pager when the button is already checked, since that case
        // fires no checked-change event.
        view.findViewById(R.id.tab_before).setOnClickListener(v -> pager.setCurrentItem(0));
        view.findViewById(R.id.tab_after).setOnClickListener(v -> pager.setCurrentItem(1));
        view.findViewById(R.id.tab_status).setOnClickListener(v -> pager.setCurrentItem(2));
        ((ViewPager) view.findViewById(R.id.pager)).setAdapter(adapter);
        // Swiping checks the matching button, which fires the group listener and sets the same
        // page again with no further effect.
        ViewPager.SimpleOnPageChangeListener simpleOnPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) tabGroup.check(R.id.tab_before);
                else if (position == 1) tabGroup.check(R.id.tab_after);
                else if (position == 2) tabGroup.check(R.id.tab_status);
            }
        };
        ((ViewPager) view.findViewById(R.id.pager)).setOnPageChangeListener(simpleOnPageChangeListener);
        // The view model can move the dialog to page 0, 1 or 2; any other value is ignored.
        viewModel.PositionTabDialogAsset.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if(integer == 0) pager.setCurrentItem(0);
                else if(integer == 1) pager.setCurrentItem(1);
                else if(integer == 2) pager.setCurrentItem(2);
            }
        });

    }

    /**
     * Runs once the dialog window exists and makes it full width with a height that wraps its
     * content.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

    }

    /**
     * Pages are created on demand and may be destroyed off screen, so getItem returns a new
     * fragment on each call; the count of 3 matches the three tabs.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return AssetItemFragment.newInstance(position, Type);
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
