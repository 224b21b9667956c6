/*
 * Dialog that lists customers from CustomerEditorViewModel.customerByLevel and hands the tapped
 * one to selectedCustomer, which subclasses implement. setCustomerLevel and the search button only
 * write the view model's level, key and typeSearch values; the list itself changes through the
 * observed LiveData. Observation is tied to the dialog being started: onCreate attaches first,
 * onStop detaches through a stored Runnable, and onStart attaches again on later shows.
 */
package com.braranex.sadix.activity.customer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.pagingadapter.CustomerAdapter;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.CustomerEditorViewModel;

public abstract class PopUpCustomer extends Dialog {

    private CustomerAdapter adapter;
    Context context;
    EditText et_search;
    private CustomerEditorViewModel viewModel;
    /**
     * Removes the current observer. A null value means no observer is attached, and onStart and
     * onStop both use that as their guard.
     */
    private Runnable stopObserving;

    /**
     * Registers with the dialog's context as the LifecycleOwner and keeps a Runnable that removes
     * exactly this observer.
     */
    private <T> void observeList(LiveData<T> data, Observer<T> observer) {
        data.observe((LifecycleOwner) context, observer);
        stopObserving = () -> data.removeObserver(observer);
    }


    public PopUpCustomer(Context context, CustomerEditorViewModel viewModel) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
        setCancelable(false);
    }

    public abstract void selectedCustomer(Customer customer);

    /**
     * The view model receives the level minus one, so 3 becomes 2. The search key is also reset to
     * empty.
     */
    public void setCustomerLevel(int level, String parent, int type) {

        viewModel.level.setValue(level - 1);
        viewModel.key.setValue("");
        viewModel.typeSearch.setValue(type);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The dialog is not cancelable, so back is handled here: it dismisses while shown and then
        // passes the key on.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            if (isShowing())
                dismiss();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void show() {
        super.show();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first show onCreate has already attached, so this step is skipped. Once onStop
        // has cleared the Runnable, a later show attaches again.
        if (stopObserving == null && adapter != null)
            observeList(viewModel.customerByLevel, adapter::submitList);
    }

    @Override
    protected void onStop() {
        if (stopObserving != null) {
            stopObserving.run();
            stopObserving = null;
        }
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popup_seach);


        RecyclerView recyclerView = findViewById(R.id.list);
        et_search = findViewById(R.id.et_search);
        final ImageButton btn_search = findViewById(R.id.btn_search);
        ImageView btnclose = findViewById(R.id.btnclose);
        btnclose.setOnClickListener(v ->
                PopUpCustomer.this.dismiss()
        );

        // Taps go straight to the subclass's selectedCustomer, and the dialog is not dismissed
        // here.
        adapter = new CustomerAdapter() {
            @Override
            public void onCustomerClick(Customer customer) {
                PopUpCustomer.this.selectedCustomer(customer);
            }
        };

        // The context must be a LifecycleOwner or the cast throws. Updates follow that owner's
        // lifecycle while the dialog is started.
        observeList(viewModel.customerByLevel, adapter::submitList);
        et_search = findViewById(R.id.et_search);


        btn_search.setOnClickListener(v -> {
            // Empty text sets typeSearch to 0 with an empty key; any other text sets typeSearch to
            // 1 with that text as the key.
            if (Util.isNullOrEmpty(et_search.getText().toString())){
                viewModel.key.setValue("");
                viewModel.typeSearch.setValue(0);
            } else {
                viewModel.key.setValue(et_search.getText().toString());
                viewModel.typeSearch.setValue(1);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        Window window = getWindow();
        // Copies the current window attributes so that only width and height are overridden; the
        // height wraps the list.
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

}
