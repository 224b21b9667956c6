/*
 * Lists the products that match a search handed in through the launching Intent, and opens a
 * detail screen for the product tapped. onCreate injects the repositories, builds a
 * ResultSearchViewModel from them and feeds it the CommonID and the SearchModel from the extras.
 * It then observes skuResult to fill the paging adapter and a count label. A tap asks the view
 * model whether an order already exists for that product and starts DetailSkuForQuotationActivity
 * for a result. An OK reply closes this screen with OK as well.
 */
package com.braranex.sadix.activity.advanceorder;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.pagingadapter.ProductQuotationAdapter;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.sku.newquery.SkuInfoAndGroup;
import com.braranex.sadix.model.SearchModel;
import com.braranex.sadix.viewmodel.ResultSearchViewModel;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class ResultAdvanceSKUSearchActivity extends AppCompatActivity {
	private static final String CUSTOMER_ID = "CustomerID";
	private static final String COMMON_ID = "CommonID";
	/**
	 * Request code that lets onActivityResult recognise replies from the detail screen.
	 */
	private static final int GO_TO_DETAIL = 296;
	ProductQuotationAdapter adapter;
	RecyclerView recyclerResult;

	Toolbar toolbar;
	TextView txtResultInfo;
	int CustomerID;
	String CommonID;

	@Inject
	CustomerRepository customerRepository;
	@Inject
	SkuRepository skuRepository;
	ResultSearchViewModel viewModel;
	SearchModel searchModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Injection has to finish before the view model factory below reads customerRepository and
		// skuRepository; otherwise both would still be null.
		AndroidInjection.inject(ResultAdvanceSKUSearchActivity.this);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_sales_quotation_search_result);
		// The provider hands back an existing view model for this activity if one is already held,
		// and the factory is used only when none exists yet.
		viewModel = ViewModelProviders.of(this, new ResultSearchViewModel.ResultViewModelFactory(customerRepository, skuRepository)).get(ResultSearchViewModel.class);
		toolbar = findViewById(R.id.toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
		toolbar.setNavigationOnClickListener(view -> onBackPressed());
		toolbar.setTitle("Result Product");
		txtResultInfo = findViewById(R.id.txt_info_result);
		recyclerResult = findViewById(R.id.rec_search_result);

		recyclerResult.setLayoutManager(new LinearLayoutManager(ResultAdvanceSKUSearchActivity.this));

		// Placeholder text shown until skuResult delivers its first list.
		txtResultInfo.setText(R.string.loading_product);
		Intent i = getIntent();
		CommonID = i.getStringExtra(COMMON_ID);
		// CustomerID falls back to -1 when the launching Intent carries no such extra, and that -1
		// is forwarded unchanged to the detail screen.
		CustomerID = i.getIntExtra(CUSTOMER_ID, -1);
		// Null if the Intent has no "Data" extra. The cast fails if the extra holds some other
		// Serializable type.
		searchModel = (SearchModel) i.getSerializableExtra("Data");
		viewModel.buildCommon(CommonID);
		viewModel.setSearch(searchModel);
		// Anonymous subclass so a row tap can reach this activity's view model and navigation.
		adapter = new ProductQuotationAdapter() {
			@Override
			public void itemHasClicked(SkuInfoAndGroup data) {
				navigateToDetail(data, viewModel.checkIfOrderExists(data));
			}
		};
		recyclerResult.setAdapter(adapter);

		// The observer is tied to this activity's lifecycle. Each emission replaces both the label
		// and the list, for example a list of 12 items shows "Found 12 Products".
		viewModel.skuResult.observe(ResultAdvanceSKUSearchActivity.this, skuInfoAndGroups -> {
			txtResultInfo.setText("Found " + skuInfoAndGroups.size() + " Products");
			adapter.submitList(skuInfoAndGroups);
		});
	}

	/**
	 * Passes the tapped product's SKU and document ids, together with the search context, and sets
	 * "UPDATE" when the view model reported an existing order.
	 */
	private void navigateToDetail(SkuInfoAndGroup sku, boolean isOrderExists) {
		Intent i = new Intent(ResultAdvanceSKUSearchActivity.this, DetailSkuForQuotationActivity.class);
		i.putExtra("SKUID", sku.SKUId);
		i.putExtra("DocId", sku.doc_app_id);
		i.putExtra(COMMON_ID, CommonID);
		i.putExtra(CUSTOMER_ID, CustomerID);
		i.putExtra("UPDATE", isOrderExists);
		startActivityForResult(i, GO_TO_DETAIL);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK reply from the detail screen closes this list, and the OK is passed back to
		// this screen's own caller. A cancel, or any other request code, leaves the list open.
		if (requestCode == GO_TO_DETAIL && resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		}
	}
}
