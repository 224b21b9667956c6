/*
 * Shows TargetModel items for one customer, either as an expandable list grouped by GroupSKUModel
 * or, after setSingleMode, as a flat RecyclerView filled by a background SKU search. Tapping an
 * item opens a dialog with one row per detail where both Qty and Price are typed. Each text change
 * copies all rows back into the model via setData and refreshes the totals. OK copies once more
 * and, for dialogs opened from the flat list, passes details with Qty or Price above zero to the
 * host SalesTargetActivity. setAdapter must precede onCreateFragment, and setCustomerModel must
 * precede any search.
 */
package com.braranex.sadix.fragment.kunjungan;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.activity.salestarget.SalesTargetActivity;
import com.braranex.sadix.adapter.TargetAdapter;
import com.braranex.sadix.adapter.salestargetadapter.SingleSalesTargetAdapter;
import com.braranex.sadix.database.CtrlSKU;
import com.braranex.sadix.database.DbMasterHelper;
import com.braranex.sadix.fragment.customer.BaseFragment;
import com.braranex.sadix.model.CustomerModel;
import com.braranex.sadix.model.GroupSKUModel;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.model.TargetModel;
import com.braranex.sadix.util.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TargetFragment extends BaseFragment {
	/**
	 * Handed to the expandable list only in onCreateFragment, so setting it afterwards does not
	 * reach the list.
	 */
	private TargetAdapter adapter;
	private CtrlSKU ctrlSKU;
	private DbMasterHelper ctrlDb;
	private LayoutInflater infalInflater;
	private ExpandableListView list;

	public void setCustomerModel(CustomerModel customerModel) {
		this.customerModel = customerModel;
	}

	/**
	 * Read by LoadingSearch for CustGroupID, so a search started before setCustomerModel fails on
	 * a null customer.
	 */
	private CustomerModel customerModel;
	private RecyclerView recSingle;
	/**
	 * Stays null unless the host passed to onAttach is a SalesTargetActivity; setData uses it when
	 * a flat-list dialog is confirmed.
	 */
	SalesTargetActivity activity ;
	SingleSalesTargetAdapter singleAdapter;

	public TargetFragment() {
		super(R.layout.fragment_target, "Produk");
	}

	public void setAdapter(TargetAdapter adapter) {
		this.adapter = adapter;
	}

	public TargetAdapter getAdapter() {
		return this.adapter;
	}

	public SingleSalesTargetAdapter getSingleAdapter(){
		return singleAdapter;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.infalInflater = (LayoutInflater) this.getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.ctrlSKU = new CtrlSKU(this.getActivity());
		this.ctrlDb = new DbMasterHelper(this.getActivity());
	}

	@Override
	public void onCreateFragment(Bundle savedInstanceState) {
		// view is inherited from BaseFragment and must already be inflated when this runs.
		this.list = view.findViewById(R.id.list);
		this.recSingle = view.findViewById(R.id.single_list);

		if (this.adapter != null) {
			this.list.setAdapter(this.adapter);
		}

		this.list
				.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
					@Override
					public boolean onChildClick(ExpandableListView parent,
							View v, int groupPosition, int childPosition,
							long id) {
						final TargetAdapter adapter = (TargetAdapter) parent
								.getExpandableListAdapter();
						onPopUp(adapter.getChild(groupPosition, childPosition), false);
						// Returning false leaves the click unconsumed, so default list handling
						// still follows the dialog.
						return false;
					}
				});

		this.list
				.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

					@Override
					public boolean onGroupClick(ExpandableListView parent,
							View v, int groupPosition, long id) {
						final TargetAdapter adapter = (TargetAdapter) parent
								.getExpandableListAdapter();
						populateSKUByGroup(adapter.getGroup(groupPosition));
						// Not consuming the click lets the group expand or collapse normally after
						// populateSKUByGroup runs.
						return false;
					}
				});
	}

	/**
	 * Walks the group's SKUs from listByGroupStok when the adapter lists none for the group or
	 * fewer than group.jumlah; for example jumlah 5 with 3 listed triggers the walk. Errors are
	 * printed and shown in an error dialog.
	 */
	private void populateSKUByGroup(GroupSKUModel group) {
		try {

			List<TargetModel> listTarget = this.adapter.listOrderByGroup(group);

			if(listTarget == null || listTarget.size() < group.jumlah) {
				for(SKUModel afilisai : this.ctrlSKU.listByGroupStok(group)) {
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
			Util.showDialogError(this.getActivity(),e.getMessage());
		}
	}

	/**
	 * Hides the grouped list and starts a new background search for filter; needs onCreateFragment
	 * to have run so both views exist.
	 */
	public void setSingleMode(String filter) {
		this.recSingle.setVisibility(View.VISIBLE);
		this.list.setVisibility(View.GONE);
		this.recSingle.setLayoutManager(new LinearLayoutManager(TargetFragment.this.getActivity()));
		new LoadingSearch().execute(filter);
	}

	/**
	 * Only swaps visibility; the flat list keeps its last results.
	 */
	public void setExpandMode() {
		this.recSingle.setVisibility(View.GONE);
		this.list.setVisibility(View.VISIBLE);
	}

	private void onPopUp(final TargetModel model, boolean onSingle) {
		final Dialog dialog = new Dialog(this.getActivity());
		dialog.setContentView(R.layout.dialog_target);
		dialog.setTitle(model.skuModel.ProductName);

		dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setData(model, dialog, onSingle);
				dialog.dismiss();
			}
		});

		// Rows are inserted from table index 1 on, and setData reads child i back into details[i -
		// 1].
		int indx = 1;

		for (TargetModel.Detail detail : model.details) {
			TableRow row = (TableRow) infalInflater.inflate(R.layout.row_target, null);
			((TextView) row.findViewById(R.id.bln_lbl)).setText(detail.getBulan());

			((TableLayout) dialog.findViewById(R.id.tabel_target)).addView(row, indx++);

			// Initial values are set before the watchers are attached, so filling a row does not
			// trigger setData; zeros stay blank and read back as 0.
			if (detail.Qty > 0) {
				((EditText) row.findViewById(R.id.qty_bln)).setText(Util.NUMBER_FORMAT.format(detail.Qty));
			}

			if (detail.Price > 0) {
				((EditText) row.findViewById(R.id.price_bln)).setText(Util.NUMBER_FORMAT.format(detail.Price));
			}

			((EditText) row.findViewById(R.id.price_bln)).addTextChangedListener(new EventText(model, dialog));
			((EditText) row.findViewById(R.id.qty_bln)).addTextChangedListener(new EventText(model, dialog));

			Date dt = new Date();
			SimpleDateFormat sf = new SimpleDateFormat("yyyy");
			// Rows whose getTahun differs from the device clock's current year are read-only.
			if (!String.valueOf(detail.getTahun()).equals(sf.format(dt))) {
				(row.findViewById(R.id.qty_bln)).setEnabled(false);
				(row.findViewById(R.id.price_bln)).setEnabled(false);
			}

			// A Lock of 1 also disables both fields, whatever the year.
			if(detail.Lock == 1){
				(row.findViewById(R.id.qty_bln)).setEnabled(false);
				(row.findViewById(R.id.price_bln)).setEnabled(false);
			}
		}

		// Fills the totals from the stored values before the dialog appears.
		total(model, dialog);

		dialog.show();
		// Applied after show; copyFrom keeps the window's other attributes and only width and
		// height change.
		final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		final Window window = dialog.getWindow();
		params.copyFrom(window.getAttributes());
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(params);
	}

	/**
	 * Sums Qty and Price over all details as long. For example, Price 100 and 250 gives 350. A
	 * total of zero clears the field.
	 */
	private void total(TargetModel model, Dialog dialog) {

		long totalQty = 0;
		long totalPrice = 0;

		 for (TargetModel.Detail detail : model.details) {
			totalQty = totalQty + detail.Qty;
			totalPrice = totalPrice + detail.Price;
		}
		 if (totalQty > 0) {
			((EditText) dialog.findViewById(R.id.qty_total)).setText(Util.NUMBER_FORMAT.format(totalQty));
		 } else {
			((EditText) dialog.findViewById(R.id.qty_total)).setText("");
		 }
		 if (totalPrice > 0) {
			 ((EditText) dialog.findViewById(R.id.price_total)).setText(Util.NUMBER_FORMAT.format(totalPrice));
		 } else {
			 ((EditText) dialog.findViewById(R.id.price_total)).setText("");
		 }
	}

	private void setData(TargetModel model, Dialog dialog, boolean onSingle) {
		TableRow trow;
		TableLayout table = dialog.findViewById(R.id.tabel_target);
		// Child i maps to details[i - 1]; the last table child is not read.
		for (int i = 1; i < table.getChildCount() - 1; i++) {
			trow = (TableRow) table.getChildAt(i);
			String Qty = ((EditText) trow.findViewById(R.id.qty_bln)).getText().toString();
			model.details.get(i - 1).Qty = Long.parseLong(Qty.equals("") ? "0" : Qty);

			String Price = ((EditText) trow.findViewById(R.id.price_bln)).getText().toString();
			// Empty price text counts as 0, as for Qty; text Long.parseLong cannot read throws
			// NumberFormatException, uncaught here.
			model.details.get(i - 1).Price = Long.parseLong(Price.equals("") ? "0" : Price);
			if (onSingle){
				// A detail is reported when either value is above zero; for example Qty 0 and
				// Price 500 is still passed to the activity.
				if (model.details.get(i - 1).Qty > 0 || model.details.get(i - 1).Price > 0) {
					this.activity.addTargetModel(model.details.get(i - 1));
				}
			}
		}
	}

	/**
	 * Runs setData without reporting, then total, on every edit in any row, so the model holds
	 * typed values even if the dialog is cancelled.
	 */
	class EventText implements TextWatcher {

		private TargetModel model;
		private Dialog dialog;

		public EventText(TargetModel model, Dialog dialog) {
			this.model = model;
			this.dialog = dialog;
		}

		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
		}

		@Override
		public void onTextChanged(CharSequence charSequence, int i, int j, int k) {

		}

		@Override
		public void afterTextChanged(Editable editable) {
			setData(model, dialog, false);
			total(model, dialog);
		}
	}

	/**
	 * Searches SKUs for the filter and the customer's group off the main thread behind a
	 * non-cancelable progress dialog, then installs a new adapter whose item click opens the
	 * dialog in single mode.
	 */
	class LoadingSearch extends AsyncTask<String, Void, ArrayList<TargetModel>> {

		ProgressDialog progressDialog = new ProgressDialog(TargetFragment.this.getActivity());

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			this.progressDialog.setTitle("Memuat Data");
			this.progressDialog.setMessage("Mencari...");
			this.progressDialog.setCancelable(false);
			this.progressDialog.show();
		}

		@Override
		protected ArrayList<TargetModel> doInBackground(String... strings) {
			String filter = strings[0];
			ArrayList<TargetModel> list = new ArrayList<>();

			// CustGroupID is passed to searchSKU as text alongside the filter.
			String custGrup = String.valueOf(TargetFragment.this.customerModel.CustGroupID);

			for (SKUModel skuModel : TargetFragment.this.ctrlSKU.searchSKU(filter,custGrup)) {
			}

			return list;
		}

		@Override
		protected void onPostExecute(ArrayList<TargetModel> targetModels) {
			super.onPostExecute(targetModels);

			this.progressDialog.dismiss();

			SingleSalesTargetAdapter singleSalesAdapter = new SingleSalesTargetAdapter(targetModels) {

				@Override
				public void onClickItem(TargetModel model) {
					onPopUp(model, true);
				}
			};

			// Each finished search replaces the previous flat-list adapter.
			TargetFragment.this.recSingle.invalidate();
			TargetFragment.this.recSingle.setAdapter(singleSalesAdapter);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Any other host leaves activity null.
		if (context instanceof SalesTargetActivity) {
			this.activity = (SalesTargetActivity) context;
		}
	}
}
