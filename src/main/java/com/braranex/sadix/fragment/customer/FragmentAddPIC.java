/*
 * Shows and edits a new customer's persons in charge through the CustomerEditorViewModel scoped to
 * the host NewCustomerNOOActivity. onViewCreated wires the add and send buttons, loads the
 * PIC_TYPE config, starts the live PIC list and feeds each emitted list to a PicAdapter on the
 * RecyclerView. The add button clears checkPIC and then opens PicDialogFragment. The send button
 * posts the PICs with the time the view was created and the user's sales ID.
 */
package com.braranex.sadix.fragment.customer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.activity.noo.NewCustomerNOOActivity;
import com.braranex.sadix.adapter.CustPICAdapter;
import com.braranex.sadix.adapter.pagingadapter.PicAdapter;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.model.CustPIC;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.CustomerEditorViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FragmentAddPIC extends BaseFragment {

    private List<CustPIC> list;

    private CustPICAdapter adapter;
    private RecyclerView rec_pic;

    private List<CustConfig> listConfig;
    private String BeginTime;
    private CustomerEditorViewModel viewModel;
    private PicAdapter picAdapter;

    public FragmentAddPIC() {
        super(R.layout.fragment_cust_pic, "PIC");
    }

    public List<CustPIC> getList() {
        return list;
    }

    public void setList(List<CustPIC> list) {
        this.list = list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a list passed to setList before onCreate reaches this adapter.
        adapter = new CustPICAdapter(getActivity(), new ArrayList<CustPIC>());
        adapter.setNotifyOnChange(true);
        if (list != null) {
            adapter.setList(list);
        }
    }

    @Override
    public void onCreateFragment(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set each time the view is created, so a recreated view sends a later start time.
        BeginTime = Util.dateFormat.format(new Date());

        view.findViewById(R.id.btn_add).setOnClickListener(
                (View v)->{
                    addCustPIC();
                }
        );

        view.findViewById(R.id.btn_send_pic).setOnClickListener((v)->{
            Util.setConfigForRetrofit(getContext(), false);
            // parseInt throws NumberFormatException when SalesId is not a decimal integer string.
            viewModel.sendPic(BeginTime, Integer.parseInt(UserModel.getInstance(getActivity()).SalesId));
        });

        picAdapter = new PicAdapter(viewModel, getContext());
        viewModel.getConfig("PIC_TYPE").observe(getViewLifecycleOwner(), (data)->{
            this.listConfig = data;
        });


        viewModel.listenPicLive();
        // Each list is copied to viewModel.pics as well as shown, so the view model keeps the list
        // last displayed.
        viewModel.custPicLive.observe(getViewLifecycleOwner(), (data)->{
            viewModel.pics = data;
            picAdapter.setData(data);
        });

        rec_pic = view.findViewById(R.id.list);
        rec_pic.setLayoutManager(new LinearLayoutManager(getActivity()));
        rec_pic.setAdapter(picAdapter);
    }

    private void addCustPIC() {
        // Reset to null before each dialog opens, so observers do not see the previous dialog's
        // result.
        viewModel.checkPIC.setValue(null);
        PicDialogFragment.newInstance().show(getChildFragmentManager().beginTransaction(), "AddPICDialog");

    }


    public CustPICAdapter getAdapter() {
        return adapter;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires the host to be a NewCustomerNOOActivity, or the cast throws ClassCastException;
        // the view model instance is shared with the other fragments of that activity.
        viewModel = ViewModelProviders.of(((NewCustomerNOOActivity)context)).get(CustomerEditorViewModel.class);
    }
}
