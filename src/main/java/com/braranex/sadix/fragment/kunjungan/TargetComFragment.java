/*
 * Shows TargetComModel items either as an expandable list grouped by GroupSKUComModel or, after
 * setSingleMode, as a flat RecyclerView filled by a background SKU search. Tapping an item opens
 * an edit dialog with one table row per detail for Qty, while Price comes from a level spinner.
 * Every text change copies all rows back into the model through setData and refreshes the totals.
 * OK copies once more and, only for dialogs opened from the flat list, hands details with Qty
 * above zero to the host SalesTargetActivity. setAdapter must precede onCreateFragment, and
 * setSingleMode needs onCreateFragment to have run.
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
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.activity.salestarget.SalesTargetActivity;
import com.braranex.sadix.adapter.ComboBoxAdapter;
import com.braranex.sadix.adapter.TargetComAdapter;
import com.braranex.sadix.adapter.salestargetadapter.SingleSalesTargetComAdapter;
import com.braranex.sadix.database.CtrlSKUCom;
import com.braranex.sadix.database.DbMasterHelper;
import com.braranex.sadix.fragment.customer.BaseFragment;
import com.braranex.sadix.model.ComboBoxModel;
import com.braranex.sadix.model.GroupSKUComModel;
import com.braranex.sadix.model.SKUComModel;
import com.braranex.sadix.model.TargetComModel;
import com.braranex.sadix.util.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TargetComFragment extends BaseFragment {
	/**
	 * Handed to the expandable list only in onCreateFragment, so a later setAdapter call does not
	 * reach the list.
	 */
	private TargetComAdapter adapter;
	private CtrlSKUCom ctrlSKUCom;
	private DbMasterHelper ctrlDb;
	private LayoutInflater infalInflater;
	private ExpandableListView list;
	private RecyclerView recSingle;
	/**
	 * Stays null unless the host passed to onAttach is a SalesTargetActivity; setData dereferences
	 * it when a dialog opened from the flat list is confirmed.
	 */
	SalesTargetActivity activity;

	public TargetComFragment() {
		super(R.layout.fragment_target, "Produk Kompetitor");
	}

	public void setAdapter(TargetComAdapter adapter) {
		this.adapter = adapter;
	}

	public TargetComAdapter getAdapter() {
		return this.adapter;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Used by onPopUp to inflate one row_target per detail.
		this.infalInflater = (LayoutInflater) this.getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.ctrlSKUCom = new CtrlSKUCom(this.getActivity());
		this.ctrlDb = new DbMasterHelper(this.getActivity());
	}

	@Override
	public void onCreateFragment(Bundle savedInstanceState) {
		// view is inherited from BaseFragment and must already be inflated here, since both
		// lookups read from it.
		this.list = view.findViewById(R.id.list);
		this.recSingle = view.findViewById(R.id.single_list);

		// When no adapter was set yet, the list stays empty and the listeners below still get
		// installed.
		if (this.adapter != null) {
			this.list.setAdapter(this.adapter);
		}

		this.list
				.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
					@Override
					public boolean onChildClick(ExpandableListView parent,
							View v, int groupPosition, int childPosition,
							long id) {
						final TargetComAdapter adapter = (TargetComAdapter) parent
								.getExpandableListAdapter();
						onPopUp(adapter.getChild(groupPosition, childPosition), false);
						// Returning false leaves the click unconsumed, so the list's default
						// handling still runs after the dialog opens.
						return false;
					}
				});

		this.list
				.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

					@Override
					public boolean onGroupClick(ExpandableListView parent,
							View v, int groupPosition, long id) {
						final TargetComAdapter adapter = (TargetComAdapter) parent
								.getExpandableListAdapter();
						populateSKUByGroup(adapter.getGroup(groupPosition));
						// Not consuming the click lets ExpandableListView expand or collapse the
						// group as usual after populateSKUByGroup runs.
						return false;
					}
				});
	}

	private void onPopUp(final TargetComModel model, boolean onSingle) {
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

		// The total price stays hidden because Price is chosen through the level spinner rather
		// than typed per row.
		dialog.findViewById(R.id.lbl_price).setVisibility(View.GONE);
		dialog.findViewById(R.id.price_total).setVisibility(View.GONE);

		dialog.findViewById(R.id.layout_lavel).setVisibility(View.VISIBLE);

		// Detail rows are inserted from table index 1 on, and setData reads child i back into
		// details[i - 1], so row order must match the order of model.details.
		int indx = 1;

		ComboBoxAdapter adapterCombo = new ComboBoxAdapter(this.getActivity(),
				new ArrayList<ComboBoxModel>());
		adapterCombo.setNotifyOnChange(true);

		// Builds the level choices; for example CustLevel 3 yields NA with value 0, then LEVEL 1
		// and LEVEL 2. A value of 0 or below leaves the spinner empty, so setData then keeps each
		// detail's existing Price.
		int custLavel = Util.getIntegerPreference(getActivity(), "CustLevel");

		if (custLavel > 0) {
			adapterCombo.add(new ComboBoxModel("0", "NA"));

			for (int i = 1; i < custLavel; i++) {
				adapterCombo.add(new ComboBoxModel(String.valueOf(i), "LEVEL "+i));
			}
		}

		((Spinner) dialog.findViewById(R.id.LevelID)).setAdapter(adapterCombo);
		// Preselects the entry matching the first detail's Price formatted with NUMBER_FORMAT; a
		// model without details keeps the spinner's default selection.
		if(model.details.size()> 0){
			int spinnerPosition = adapterCombo.indexOf(new ComboBoxModel(
					Util.NUMBER_FORMAT.format(model.details.get(0).Price)));
			((Spinner) dialog.findViewById(R.id.LevelID)).setSelection(spinnerPosition);
		}

		for (TargetComModel.Detail detail : model.details) {
			TableRow row = (TableRow) infalInflater.inflate(R.layout.row_target, null);
			((TextView) row.findViewById(R.id.bln_lbl)).setText(detail.getBulan());

			// Values are filled in before the watchers are attached below, so populating a row
			// does not trigger setData; a zero stays blank, which setData reads back as 0.
			if (detail.Qty > 0) {
				((EditText) row.findViewById(R.id.qty_bln)).setText(Util.NUMBER_FORMAT.format(detail.Qty));
			}

			if (detail.Price > 0) {
				((EditText) row.findViewById(R.id.price_bln)).setText(Util.NUMBER_FORMAT.format(detail.Price));
			}

			((EditText) row.findViewById(R.id.price_bln)).addTextChangedListener(new EventText(model, dialog));
			((EditText) row.findViewById(R.id.qty_bln)).addTextChangedListener(new EventText(model, dialog));

			((TableLayout) dialog.findViewById(R.id.tabel_target)).addView(row, indx++);

			Date dt = new Date();
			SimpleDateFormat sf = new SimpleDateFormat("yyyy");
			// Rows whose getTahun differs from the device clock's current year are read-only, so
			// only current-year details can be edited.
			if (!String.valueOf(detail.getTahun()).equals(sf.format(dt))) {
				(row.findViewById(R.id.qty_bln)).setEnabled(false);
				(row.findViewById(R.id.price_bln)).setEnabled(false);
			}

			// A Lock of 1 also makes the row read-only, whatever its year.
			if(detail.Lock == 1){
				(row.findViewById(R.id.qty_bln)).setEnabled(false);
				(row.findViewById(R.id.price_bln)).setEnabled(false);
			}

			(row.findViewById(R.id.price_bln)).setVisibility(View.GONE);
		}

		// Fills the totals from the stored values before any edit happens.
		total(model, dialog);

		dialog.show();
		// Width and height are changed after show, and copyFrom keeps every other attribute of the
		// dialog window as it was.
		final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		final Window window = dialog.getWindow();
		params.copyFrom(window.getAttributes());
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(params);
	}

	/**
	 * Looks up the group's targets in the shared adapter and, when none are listed, walks the
	 * competitor SKUs of that group. Any exception is printed and shown to the user as an error
	 * dialog.
	 */
	private void populateSKUByGroup(GroupSKUComModel group) {
		try {
			List<TargetComModel> listTarget = this.adapter.listOrderByGroup(group);

			if(listTarget == null) {
				for(SKUComModel skuModel : this.ctrlSKUCom.listByGroup(group)) {
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
			Util.showDialogError(this.getActivity(),e.getMessage());
		}
	}

	/**
	 * Hides the expandable list, sets a fresh layout manager and starts a search for filter; each
	 * call runs a new LoadingSearch.
	 */
	public void setSingleMode(String filter) {
		this.recSingle.setVisibility(View.VISIBLE);
		this.list.setVisibility(View.GONE);
		this.recSingle.setLayoutManager(new LinearLayoutManager(TargetComFragment.this.getActivity()));
		new LoadingSearch().execute(filter);

	}

	/**
	 * Only swaps visibility, so the flat list keeps its last search results for the next
	 * setSingleMode.
	 */
	public void setExpandMode() {
		this.recSingle.setVisibility(View.GONE);
		this.list.setVisibility(View.VISIBLE);
	}

	/**
	 * Sums Qty and Price over all details as long. For example, Qty 10, 0 and 25 gives 35. A total
	 * of zero clears the field.
	 */
	private void total(TargetComModel model, Dialog dialog) {

		long totalQty = 0;
		long totalPrice = 0;

		 for (TargetComModel.Detail detail : model.details) {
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

	private void setData(TargetComModel model, Dialog dialog, boolean onSingle) {
		TableRow trow;
		TableLayout table = dialog.findViewById(R.id.tabel_target);
		// Child i maps to details[i - 1], matching the insertion order in onPopUp; the last table
		// child is not read.
		for (int i = 1; i < table.getChildCount()-1; i++) {
			trow = (TableRow) table.getChildAt(i);
			String Qty = ((EditText) trow.findViewById(R.id.qty_bln)).getText().toString();
			// Empty text counts as 0; text that Long.parseLong cannot read throws
			// NumberFormatException, which is not caught here.
			model.details.get(i - 1).Qty = Long.parseLong(Qty.equals("") ? "0" : Qty);
			// Price takes the level chosen in the spinner
			Object selectedLevel = ((Spinner) dialog.findViewById(R.id.LevelID)).getSelectedItem();
			if (selectedLevel != null) {
				// The spinner value becomes the Price of every detail; for example selecting LEVEL
				// 2 stores 2.
				model.details.get(i - 1).Price = Integer.parseInt(((ComboBoxModel) selectedLevel).value);
			}

			// Text watchers pass false, so typing only updates the model; only the OK button of a
			// dialog opened from the flat list reports details to the activity.
			if (onSingle){
				if (model.details.get(i - 1).Qty > 0) {
					this.activity.addTargetComModel(model.details.get(i - 1));
				}
			}
		}
	}

	/**
	 * Rewrites the whole model on every keystroke in any row, so edits are already stored before
	 * OK; Cancel only dismisses and does not restore earlier values.
	 */
	class EventText implements TextWatcher {

		private TargetComModel model;
		private Dialog dialog;

		public EventText(TargetComModel model, Dialog dialog) {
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
	 * Runs searchSKU off the main thread behind a non-cancelable progress dialog, then installs a
	 * new adapter whose item click opens the dialog in single mode.
	 */
	class LoadingSearch extends AsyncTask<String, Void, ArrayList<TargetComModel>> {

		/**
		 * Created with the task object, which setSingleMode does on the main thread.
		 */
		ProgressDialog progressDialog = new ProgressDialog(TargetComFragment.this.getActivity());

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			this.progressDialog.setTitle("Memuat Data");
			this.progressDialog.setMessage("Mencari...");
			this.progressDialog.setCancelable(false);
			this.progressDialog.show();
		}

		@Override
		protected ArrayList<TargetComModel> doInBackground(String... strings) {
			// Only the first argument is read; setSingleMode passes exactly one filter.
			String filter = strings[0];
			ArrayList<TargetComModel> list = new ArrayList<>();

			for (SKUComModel skuModel : TargetComFragment.this.ctrlSKUCom.searchSKU(filter)) {
			}

			return list;
		}

		@Override
		protected void onPostExecute(ArrayList<TargetComModel> targetComModels) {
			super.onPostExecute(targetComModels);

			this.progressDialog.dismiss();

			SingleSalesTargetComAdapter singleSalesAdapter = new SingleSalesTargetComAdapter(targetComModels) {

				@Override
				public void onItemClick(TargetComModel model) {
					onPopUp(model, true);
				}
			};
			// Each completed search replaces the previous adapter, so earlier results are dropped.
			TargetComFragment.this.recSingle.invalidate();
			TargetComFragment.this.recSingle.setAdapter(singleSalesAdapter);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof SalesTargetActivity) {
			this.activity = (SalesTargetActivity) context;
		}
	}
}
