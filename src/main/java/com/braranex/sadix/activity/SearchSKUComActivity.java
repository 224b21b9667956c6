/*
 * Lets the user pick an SKU code from a paged, searchable list and hands it back to the calling
 * activity as a result. onCreate builds the view model from the injected repository, connects the
 * view model's skuList to the adapter, and seeds the keyword with "%%" so the first list appears
 * before any typing. Each query change or submit wraps the text in percent signs and sets it as
 * the new keyword. Tapping a row ends the activity with RESULT_OK and the chosen code.
 */
package com.braranex.sadix.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.braranex.sadix.adapter.pagingadapter.SearchSkuComAdapter;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.viewmodel.SearchSKUComViewModel;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class SearchSKUComActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    com.braranex.sadix.adapter.pagingadapter.SearchSkuComAdapter adapter;

    Toolbar toolbar;
    RecyclerView recList;
    SearchSKUComViewModel viewModel;
    @Inject
    SadixRepository sadixRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before anything else so sadixRepository is already set when the factory
        // is built below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        SearchSKUComViewModel.SearchSUComFactory factory = new SearchSKUComViewModel.SearchSUComFactory(sadixRepository);
        viewModel = ViewModelProviders.of(this, factory).get(SearchSKUComViewModel.class);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        getSupportActionBar().setTitle("Search SKU");

        // The shared activity_list layout has two lists, so the plain one is hidden and the
        // RecyclerView is shown.
        findViewById(R.id.list).setVisibility(View.GONE);
        recList = findViewById(R.id.rec_list);
        recList.setVisibility(View.VISIBLE);

        recList.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The caller reads the picked code from the result intent under the extra key "data".
        adapter = new SearchSkuComAdapter() {
            @Override
            public void itemClicked(String skuCode) {
                Intent i = new Intent();
                i.putExtra("data", skuCode);
                setResult(RESULT_OK, i);
                finish();
            }
        };
        recList.setAdapter(adapter);
        // Each new paged list the view model emits replaces the adapter's contents.
        viewModel.skuList.observe(this, adapter::submitList);
        // An empty query produces this same "%%" keyword, so clearing the search box returns to
        // the starting list.
        viewModel.setKeyword("%%");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        SearchView searchView = new SearchView(getSupportActionBar().getThemedContext());
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(this);
        menu.add(1, 1, 1, "Search")
                .setIcon(android.R.drawable.ic_menu_search)
                .setActionView(searchView)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        viewModel.setKeyword("%" + s + "%");
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Every keystroke sets a new keyword, so typing "ab" sets "%ab%".
        viewModel.setKeyword("%" + s + "%");
        return false;
    }
}
