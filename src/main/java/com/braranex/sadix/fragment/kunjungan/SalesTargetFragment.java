/*
 * Holds a two-page pager of product target lists and gathers the entered targets as JSON. Callers
 * must supply both page fragments through the setters before the view is created, because
 * onViewCreated adds them to the fragment adapter as they are. Empty target adapters are made in
 * onCreate. On each resume, loadAdapter gives them to the pages and attaches the fragment adapter
 * to the pager found in onCreateFragment. toJsonArray later reads the rows back through each
 * page's getAdapter.
 */
package com.braranex.sadix.fragment.kunjungan;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.TargetAdapter;
import com.braranex.sadix.adapter.TargetComAdapter;
import com.braranex.sadix.database.DbMasterHelper;
import com.braranex.sadix.fragment.customer.BaseFragment;
import com.braranex.sadix.fragment.customer.FragmentAdapter;
import com.braranex.sadix.model.TargetComModel;
import com.braranex.sadix.model.TargetModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class SalesTargetFragment extends BaseFragment {

    private DbMasterHelper ctrlDb;
    private TargetFragment targetFragment;
    private TargetComFragment targetComFragment;

    private FragmentAdapter adapter;

    private TargetAdapter targetAdapter;
    private TargetComAdapter targetComAdapter;
    private ViewPager pager;

    // Setter methods for targetFragment and targetComFragment
    public void setTargetFragment(TargetFragment targetFragment) {
        this.targetFragment = targetFragment;
    }

    public void setTargetComFragment(TargetComFragment targetComFragment) {
        this.targetComFragment = targetComFragment;
    }

    public SalesTargetFragment() {
        super(R.layout.fragment_sales_target,"");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctrlDb = new DbMasterHelper(getActivity());
        // The fragment adapter starts empty and is filled in onViewCreated. It uses the child
        // fragment manager, so the two pages are nested under this fragment.
        adapter = new FragmentAdapter(getChildFragmentManager(), new ArrayList<>());
        // The target lists also start empty; loadAdapter hands them to the pages on resume.
        targetAdapter = new TargetAdapter(getActivity(), new ArrayList<>(), new HashMap<>());
        targetComAdapter = new TargetComAdapter(getActivity(), new ArrayList<>(), new HashMap<>());
    }

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        pager = view.findViewById(R.id.pager);
        ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

            }
        };
        pager.setOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Add targetFragment and targetComFragment to the adapter
        adapter.add(targetFragment);
        adapter.add(targetComFragment);


        if(!(getActivity() instanceof KunjunganActivity)) {
        }
    }


    public void loadAdapter() {

        // targetAdapter is assigned in onCreate, so once onCreate has run the else branch is the
        // one taken. Because onResume calls this, both page adapters and the pager adapter are set
        // again on every resume.
        if(targetAdapter==null){

        }else{
            targetFragment.setAdapter(targetAdapter);
            targetComFragment.setAdapter(targetComAdapter);
            pager.setAdapter(adapter);
        }
    }


    /**
     * Walks every group and child of both pages' adapters and keeps only details with a positive
     * Price or Qty. For example, a detail with Price 0 and Qty 3 is kept, while one with both at 0
     * is skipped. Each kept detail is serialized with the given customer id, targetFragment rows
     * first and then targetComFragment rows.
     */
    public JSONArray toJsonArray(String custId){
        JSONArray array = new JSONArray();
        try {
            for (int n =0; n<targetFragment.getAdapter().getGroupCount();n++){
                for (int x=0; x < targetFragment.getAdapter().getChildrenCount(n); x++){
                    TargetModel groups = targetFragment.getAdapter().getChild(n,x);
                    for (TargetModel.Detail detail : groups.details){
                        if(detail.Price > 0 || detail.Qty > 0) {
                            array.put(detail.toJson(custId));
                        }
                    }
                }
            }

            for (int n =0; n<targetComFragment.getAdapter().getGroupCount();n++){
                for (int x=0; x < targetComFragment.getAdapter().getChildrenCount(n); x++){
                    TargetComModel groups = targetComFragment.getAdapter().getChild(n,x);
                    for (TargetComModel.Detail detail : groups.details){
                        if(detail.Price > 0 || detail.Qty > 0) {
                            array.put(detail.toJson(custId));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is printed and the rows gathered before it are returned, so the array
            // can be partial rather than empty.
            e.printStackTrace();
        }
        return  array;
    }

    public void saveProducttarget(){
        try{
            for (int n =0; n<targetFragment.getAdapter().getGroupCount();n++){
                for (int x=0; x < targetFragment.getAdapter().getChildrenCount(n); x++){
                    TargetModel groups = targetFragment.getAdapter().getChild(n,x);
                    for (TargetModel.Detail detail : groups.details){
                        if(detail.Price > 0 || detail.Qty > 0) {
                        }
                    }
                }
            }

            for (int n =0; n<targetComFragment.getAdapter().getGroupCount();n++){
                for (int x=0; x < targetComFragment.getAdapter().getChildrenCount(n); x++){
                    TargetComModel groups = targetComFragment.getAdapter().getChild(n,x);
                    for (TargetComModel.Detail detail : groups.details){
                        if(detail.Price > 0 || detail.Qty > 0) {
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        loadAdapter();
    }
}
