/*
 * Routes the user into pages of NewCustomerNOOActivity for creating or editing a customer.
 * onCreate reads key_CustId, defaulting to -1, and the showNotification flag. With a non-negative
 * id and no flag it either goes straight to page 3 when GOTO_PIC is set, or waits for the
 * active-module map and lets setMenu show selectors. Otherwise it opens page 1. Pages opened
 * through gotoIntentWithResult come back through onActivityResult, which passes the result code to
 * this screen's caller and closes it, while selector taps use gotoIntent and start pages without a
 * result.
 */
package com.braranex.sadix.activity.noo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.MainEditCustomerViewModel;

import dagger.android.AndroidInjection;

import java.util.HashMap;

import javax.inject.Inject;

public class MainEditCustomerActivity extends AppCompatActivity {

    LinearLayout selectorAddress,selectorCustomer,selectorPic;
    private int CustId;

    @Inject
    SadixRepository sadixRepository;
    MainEditCustomerViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_edit_customer);

        viewModel = ViewModelProviders.of(this,new MainEditCustomerViewModel.MainEditCustomerFactory(sadixRepository))
                .get(MainEditCustomerViewModel.class);

        // A missing extra gives -1, which fails the check at the id test below and sends the user
        // straight to page 1.
        CustId = getIntent().getIntExtra("key_CustId",-1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());

        selectorAddress = findViewById(R.id.selector_address);
        selectorCustomer = findViewById(R.id.selector_customer);
        selectorPic = findViewById(R.id.selector_pic);

        selectorPic.setOnClickListener(v -> gotoIntent(3,false));
        selectorAddress.setOnClickListener(v -> gotoIntent(2,false));
        selectorCustomer.setOnClickListener(v -> gotoIntent(1,false));


        // Only a positive id counts as an existing customer; an id of 0 still reaches the module
        // path but keeps the default title.
        if (CustId>0){
            setTitle("Edit Customer");
        }
        // Any showNotification value other than 0 skips the selectors and opens page 1 for a
        // result, whatever the id.
        if (CustId>=0 && getIntent().getIntExtra("showNotification",0)==0){
            if (getIntent().getBooleanExtra("GOTO_PIC",false)){
                gotoIntentWithResult(3);
            }else{
                viewModel.activeModules.observe(this, map -> setMenu(map));
            }
        }else {
            gotoIntentWithResult(1);
        }
    }

    /**
     * Request code checked in onActivityResult to recognise the page opened by
     * gotoIntentWithResult.
     */
    private int CUSTOMER_EDIT = 291;
    private void gotoIntentWithResult(int page) {

        Intent i = new Intent(this,NewCustomerNOOActivity.class);
        i.putExtra("PAGE",page);
        i.putExtra("key_CustId",CustId);
        // The flag is forwarded as received, 0 when absent.
        i.putExtra("showNotification",getIntent().getIntExtra("showNotification",0));

        startActivityForResult(i,CUSTOMER_EDIT);
    }

    // Module 67 shows the address selector, module 66 the picture selector;
    // without either, the customer page opens directly.
    private void setMenu(HashMap<Integer,String> hsModule){
        if (Util.hasModule(hsModule.get(67))){
            selectorAddress.setVisibility(View.VISIBLE);
        }
        if (Util.hasModule(hsModule.get(66))){
            selectorPic.setVisibility(View.VISIBLE);
        }

        // With neither module active, page 1 opens and this screen finishes, so the user never
        // stops on a selector screen with only one choice.
        if (!Util.hasModule(hsModule.get(67))&&
                !Util.hasModule(hsModule.get(66))){
            gotoIntent(1, true);
        }
    }

    /**
     * The id and flag are passed only for positive ids, so for id 0 the page opens with no
     * customer id. Pages started here return no result to this screen.
     */
    private void gotoIntent(int page,boolean isFinish){
        Intent i=new Intent(this,NewCustomerNOOActivity.class);
        i.putExtra("PAGE",page);
        if (CustId>0){
            i.putExtra("key_CustId",CustId);
            i.putExtra("showNotification",getIntent().getIntExtra("showNotification",0));
        }
        startActivity(i);
        if (isFinish){
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit page's result code is forwarded unchanged to whoever started this screen before
        // it closes; other request codes are ignored.
        if (requestCode==CUSTOMER_EDIT){
            setResult(resultCode);
            finish();
        }
    }
}
