/*
 * Lets the user search SKUs and pick one. The chosen item's id goes back to the caller as the
 * "data" extra with RESULT_OK, and the screen finishes. onCreate builds a SearchSkuViewModel from
 * three injected repositories and several intent extras, passes it the common and principle ids,
 * and observes its skuList to refill the adapter. The search box and the initial load all go
 * through setKeyword, which sets a pattern with % on both sides. "%%" is used when the box is
 * empty.
 */
package com.braranex.sadix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.WrapContentLinearLayoutManager;
import com.braranex.sadix.adapter.pagingadapter.SearchSkuAdapter;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.viewmodel.SearchSkuViewModel;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class SearchSKUActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    SearchSkuAdapter adapter;
    RecyclerView recList;
    SearchSkuViewModel viewModel;
    Toolbar toolbar;
    @Inject
    SkuRepository repository;

    @Inject
    CustomerRepository customerRepository;

    @Inject
    SadixRepository sadixRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before the factory below reads repository, customerRepository and
        // sadixRepository.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // Missing int extras default to 0 and missing boolean extras default to false, so a caller
        // that omits them still gets a view model.
        viewModel = ViewModelProviders.of(this, new SearchSkuViewModel.SearchSkuModelFactory(repository, customerRepository, sadixRepository, getIntent().getIntExtra("PRICEMON", 0), getIntent().getIntExtra("setCustomerId", 0), getIntent().getIntExtra("selectedGroupId", 0), getIntent().getIntExtra("custGroupID", 0), getIntent().getBooleanExtra("hashModule", false), getIntent().getBooleanExtra("embalase", false))).get(SearchSkuViewModel.class);
        toolbar = this.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(view -> finish());
        // The shared activity_list layout has both a ListView and a RecyclerView. This screen
        // hides the former and uses only the latter.
        this.findViewById(R.id.list).setVisibility(View.GONE);
        recList = this.findViewById(R.id.rec_list);
        recList.setVisibility(View.VISIBLE);
        recList.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new SearchSkuAdapter() {
            @Override
            public void itemClicked(String itemId) {

                // Sends the tapped item's id back as "data" and closes, so the caller gets it in
                // its activity-result callback.
                Intent result = new Intent();
                result.putExtra("data", itemId);
                setResult(RESULT_OK, result);
                finish();
            }
        };

        recList.setAdapter(adapter);

        String CommonID = getIntent().getStringExtra("CommonID");
        String PrincipleID = getIntent().getStringExtra("PrincipleID");
        // The principle id is set before buildCommonModel runs. Either id is null if the caller
        // did not pass it.
        viewModel.setPrincipleID(PrincipleID);
        viewModel.buildCommonModel(CommonID);

        viewModel.skuList.observe(this, skuModels -> {
            adapter.setData(skuModels);
        });

        // Set after the observer is attached so the first, unfiltered list reaches the adapter.
        // "%%" stands for the empty keyword.
        viewModel.setKeyword("%%");



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen, but the call still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    //  SERCHVIEW ==========================================================================================
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        SearchView searchView = new SearchView(getSupportActionBar().getThemedContext());
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(this);
        MenuItem searchMenuItem = menu.add(1,1,1,"Search")
                .setIcon(android.R.drawable.ic_menu_search)
                .setActionView(searchView);
        searchMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        return true;
    }

    @Override public boolean onQueryTextSubmit(String query) {
        // Wraps the query in %, so "abc" becomes "%abc%".
        viewModel.setKeyword("%" + query + "%");




        return false;
    }

    @Override public boolean onQueryTextChange(String query) {
        // Only clearing the box changes the list, restoring the "%%" keyword. Partial typing
        // without a submit leaves the current filter in place.
        if (TextUtils.isEmpty(query)) {
            Log.w(query, String.valueOf(query.length()));
            viewModel.setKeyword("%%");

        }
        return false;
    }
    //  SERCHVIEW ==========================================================================================
}
