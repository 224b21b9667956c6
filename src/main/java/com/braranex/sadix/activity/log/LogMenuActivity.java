/*
 * Shows a list of log screens and opens the matching screen when a row is tapped. onCreate injects
 * the repository, builds the view model through its factory with that repository, sets up the
 * toolbar, and then waits for the view model's active-module map. Each time that map arrives,
 * initMenu builds a fresh adapter, subscribes it to the view model's menu list, asks the view
 * model to build the menu and attaches the adapter to the list view. onItemClick then reads the
 * tapped row's numeric id and starts the activity mapped to it.
 */
package com.braranex.sadix.activity.log;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.LogData.LogDataBiws.LogDataBiwsActivity;
import com.braranex.sadix.LogData.LogDataCustomerPropeties.LogDataCustomerPropertiesActivity;
import com.braranex.sadix.LogData.LogDataExpense.LogExpenseActivity;
import com.braranex.sadix.LogData.LogDataSubmission.LogDataSubmissionActivity;
import com.braranex.sadix.LogDataActivity;
import com.braranex.sadix.LogDataCustomerActivity;
import com.braranex.sadix.LogDirectCollectionActivity;
import com.braranex.sadix.LogGPSActivity;
import com.braranex.sadix.LogPhotoCustomerActivity;
import com.braranex.sadix.LogPhotoCustomerBrandingActivity;
import com.braranex.sadix.LogSalesNoteActivity;
import com.braranex.sadix.LogSalesTargetActivity;
import com.braranex.sadix.LogSurveyActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.MainMenuAdapter;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.model.MenuUtamaModel;
import com.braranex.sadix.viewmodel.LogMenuViewModel;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class LogMenuActivity extends AppCompatActivity implements AdapterView.OnItemClickListener{

    @Inject
    SadixRepository sadixRepository;
    LogMenuViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate and the factory call, because the factory on
        // the next lines receives sadixRepository and would otherwise get null.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // The factory hands the injected repository to LogMenuViewModel, and ViewModelProviders
        // returns the same instance for this activity across configuration changes.
        viewModel = ViewModelProviders.of(this,new LogMenuViewModel.LogMenuModelFactory(sadixRepository)).
                get(LogMenuViewModel.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());

        // The menu is only built once activeModules has delivered a value, so the list stays empty
        // until then.
        viewModel.activeModules.observe(this, map-> initMenu(map));
    }

    /**
     * Shared by initMenu, which creates it, and onItemClick, which reads rows from it; taps can
     * only happen after initMenu has attached it to the list.
     */
    private MainMenuAdapter adapter;
    private void initMenu(HashMap<Integer,String> hsModule){
        adapter = new MainMenuAdapter(this,new ArrayList<>());
        // Each list the view model posts to menus replaces the adapter's rows through setData, so
        // the list view follows buildMenu's output.
        viewModel.menus.observe(this,adapter::setData);
        viewModel.buildMenu();

        ((ListView)findViewById(R.id.list)).setAdapter(adapter);
        ((ListView)findViewById(R.id.list)).setOnItemClickListener(this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow also closes the screen when it arrives as the home option item.
        if(item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the adapter's current rows, so the id comes from the menu built by
        // the view model.
        MenuUtamaModel m = adapter.getItem(position);

        // Stays null for any id without a branch below, so such a tap starts nothing.
        Intent i=null;
        if (m.id==1){
            i = new Intent(this,LogDataActivity.class);
        }else if (m.id==2){
            i = new Intent(this,LogDataCustomerActivity.class);
        }else if (m.id==3){
            i = new Intent(this,LogPhotoCustomerActivity.class);
        }else if (m.id==4){
            i = new Intent(this,LogPhotoCustomerBrandingActivity.class);
        }else if(m.id==5) {
            i = new Intent(this,LogGPSActivity.class);
        }else if(m.id==6) {
            i = new Intent(this,LogSurveyActivity.class);
        } else if (m.id==7) {
            // Ids 7 and 10 open the same sales target screen, told apart only by the MODE extra: 1
            // for id 7, 2 for id 10.
            i = new Intent(this, LogSalesTargetActivity.class);
            i.putExtra("MODE",1);
        }else if (m.id==8) {
            i = new Intent(this, LogDirectCollectionActivity.class);
        }else if (m.id==9){
            i = new Intent(this,LogSalesNoteActivity.class);
        }else if (m.id==10) {
            i = new Intent(this, LogSalesTargetActivity.class);
            i.putExtra("MODE", 2);
        }else if (m.id==10) {
            i = new Intent(this, LogSalesTargetActivity.class);
            i.putExtra("MODE", 2);
        }else if (m.id ==11){
            i= new Intent(this,LogDataCustomerPropertiesActivity.class);
        } else if(m.id ==12){
            i= new Intent(this, LogDataSubmissionActivity.class);
        }else if(m.id == 13){
            i = new Intent(this,LogDataBiwsActivity.class);
        }else if(m.id ==14){
            i= new Intent(this, LogExpenseActivity.class);
        }

        // Guards the ids that matched no branch.
        if (i!=null){
            startActivity(i);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
}
