/*
 * Shows SKU groups in an expandable list and lets the user enter a quantity and a price per period
 * for each SKU, keeping those values in the CapasityModel children that the adapter holds. Tapping
 * a group loads its SKUs from CtrlSKU into the adapter. Tapping a child opens a dialog whose
 * twenty-four fields are read back into the same model on every edit, with running totals
 * refreshed each time. toJsonArray later walks the adapter and collects every detail that has a
 * non-zero value. The adapter must be supplied through setAdapter before the view is built,
 * because the list, the group loader and the JSON export all read that one field.
 */
package com.braranex.sadix.fragment.kunjungan;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.CapacityAdapter;
import com.braranex.sadix.database.CtrlSKU;
import com.braranex.sadix.fragment.customer.BaseFragment;
import com.braranex.sadix.model.CapasityModel;
import com.braranex.sadix.model.GroupSKUModel;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.util.Util;

import java.util.List;

import org.json.JSONArray;

/**
 * Hosts the capacity list. The dialog edits CapasityModel objects in place, so the adapter's
 * children are the only store of what the user typed until toJsonArray reads them.
 */
public class CapasityFragment extends BaseFragment {

    private ExpandableListView list;
    /**
     * Supplied from outside rather than built here. populateSKUByGroup adds children to it and
     * toJsonArray reads them, so both see the same data the list shows.
     */
    private CapacityAdapter adapter;
    /**
     * Database helper that supplies the SKU rows for a group. It is created in onCreate and used
     * only by populateSKUByGroup.
     */
    private CtrlSKU ctrlSKU;

    public CapasityFragment() {
        // Passes the layout to BaseFragment, which is expected to inflate it into the inherited
        // view field used in onCreateFragment.
        super(R.layout.fragment_capasity,"");
    }

    /**
     * Call this before the view is created. onCreateFragment only attaches an adapter that is
     * already set, and a later call changes the field without reattaching it to the list.
     */
    public void setAdapter(CapacityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ctrlSKU = new CtrlSKU(getActivity());
    }

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        // view is the inherited root inflated by BaseFragment from the layout given in the
        // constructor.
        list = view.findViewById(R.id.list);
        // With no adapter the list stays empty, so neither click listener can fire.
        if (adapter != null) {
            list.setAdapter(adapter);
        }

        // The child's CapasityModel is taken from the list's own adapter and handed to the dialog,
        // which edits that same object. Returning false leaves the click unhandled, so the list's
        // default child-click handling still runs.
        list.setOnChildClickListener((expandableListView, view1, groupPosition, childPosition, id) -> {
            CapacityAdapter adapter = (CapacityAdapter) expandableListView.getExpandableListAdapter();
            onPopUp(adapter.getChild(groupPosition, childPosition));
            return false;
        });

        // Returning false lets ExpandableListView expand or collapse the group as usual. The
        // children are loaded first, so the expansion shows them.
        list.setOnGroupClickListener((expandableListView, view1, i, l) -> {
            CapacityAdapter adapter = (CapacityAdapter) expandableListView.getExpandableListAdapter();
            populateSKUByGroup(adapter.getGroup(i));

            return false;
        });

    }

    /**
     * Loads a group's SKUs lazily. Nothing is queried when the adapter already holds at least
     * model.jumlah children for the group. Otherwise one CapasityModel is added for each SKU that
     * ctrlSKU.listByGroupStok returns. For example, with jumlah 4 and 4 children already present
     * nothing happens. With 2 present, every returned SKU is appended after those 2. Any
     * exception, including one from a missing adapter, is shown to the user as an error dialog.
     */
    private void populateSKUByGroup(GroupSKUModel model) {
        try {
            List<CapasityModel> list = adapter.listOrderByGroup(model);
            if(list == null || list.size() < model.jumlah){
                List<SKUModel> skuModels = ctrlSKU.listByGroupStok(model);
                for (SKUModel skuModel : skuModels) {
                    adapter.addChild(model, new CapasityModel(skuModel));
                }
            }

        } catch (Exception e) {
            Util.showDialogError(getActivity(), e.getMessage());
        }
    }

    /**
     * Builds and shows the edit dialog for one SKU. It needs model.details to hold at least twelve
     * entries, because indices 0 to 11 are read directly and a shorter list throws
     * IndexOutOfBoundsException before the dialog appears. Each index pairs with one qty_ field
     * and one price_ field in dialog_capasity.
     */
    private void onPopUp(final CapasityModel model) {
        final Dialog dialogDetail = new Dialog(getActivity());
        dialogDetail.setContentView(R.layout.dialog_capasity);
        dialogDetail.setTitle(model.skuModel.ProductName);

        // Cancel only closes the dialog. The text watchers have already written each edit into the
        // model, so the values typed so far are kept.
        dialogDetail.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialogDetail.dismiss());

        // OK reads all fields into the model once more and then closes. The text watchers have
        // usually stored the same values already.
        dialogDetail.findViewById(R.id.btn_ok).setOnClickListener(view -> {
            setData(model, dialogDetail);
            dialogDetail.dismiss();
        });

        // Fields are prefilled only for positive values, so zero or negative entries leave the
        // field empty. All prefilling happens before the watchers below are attached. If a watcher
        // were active here, setting qty_januari would run setData, which would read the
        // still-empty price_januari and every later field and overwrite those model values with 0
        // before they were shown.
        if (model.details.get(0).Qty > 0) {
            ((EditText) dialogDetail.findViewById(R.id.qty_januari)).setText(Util.NUMBER_FORMAT.format(model.details.get(0).Qty));
        }

        if (model.details.get(0).Price > 0) {
            ((EditText) dialogDetail.findViewById(R.id.price_januari)).setText(Util.NUMBER_FORMAT.format(model.details.get(0).Price));
        }

        if (model.details.get(1).Qty > 0) {
            ((EditText) dialogDetail.findViewById(R.id.qty_februari)).setText(Util.NUMBER_FORMAT.format(model.details.get(1).Qty));
        }

        if (model.details.get(1).Price > 0) {
            ((EditText) dialogDetail.findViewById(R.id.price_februari)).setText(Util.NUMBER_FORMAT.format(model.details.get(1).Price));
        }

        if (model.details.get(2).Qty > 0) {
            ((EditText) dialogDetail.findViewById(R.id.qty_maret)).setText(Util.NUMBER_FORMAT.format(model.details.get(2).Qty));
        }

        if (model.details.get(2).Price > 0) {
            ((EditText) dialogDetail.findViewById(R.id.price_maret)).setText(Util.NUMBER_FORMAT.format(model.details.get(2).Price));
        }

        if (model.details.get(3).Qty > 0) {
            ((EditText) dialogDetail.findViewById(R.id.qty_april)).setText(Util.NUMBER_FORMAT.format(model.details.get(3).Qty));
        }

        if (model.details.get(3).Price > 0) {
            ((EditText) dialogDetail.findViewById(R.id.price_april)).setText(Util.NUMBER_FORMAT.format(model.details.get(3).Price));
        }

        if (model.details.get(4).Qty > 0) {
            ((EditText) dialogDetail.findViewById(R.id.qty_mei)).setText(Util.NUMBER_FORMAT.format(model.details.get(4).Qty));
        }

        if (model.details.get(4).Price > 0) {
            ((EditText) dialogDetail.findViewById(R.id.price_mei)).setText(Util.NUMBER_FORMAT.format(model.details.get(4).Price));
        }

        if (model.details.get(5).Qty > 0) {
            ((EditText) dialogDetail.findViewById(R.id.qty_juni)).setText(Util.NUMBER_FORMAT.format(model.details.get(5).Qty));
        }

        if (model.details.get(5).Price > 0) {
            ((EditText) dialogDetail.findViewById(R.id.price_juni)).setText(Util.NUMBER_FORMAT.format(model.details.get(5).Price));
        }

        if (model.details.get(6).Qty > 0) {
            ((EditText) dialogDetail.findViewById(R.id.qty_juli)).setText(Util.NUMBER_FORMAT.format(model.details.get(6).Qty));
        }

        if (model.details.get(6).Price > 0) {
            ((EditText) dialogDetail.findViewById(R.id.price_juli)).setText(Util.NUMBER_FORMAT.format(model.details.get(6).Price));
        }

        if (model.details.get(7).Qty > 0) {
            ((EditText) dialogDetail.findViewById(R.id.qty_agustus)).setText(Util.NUMBER_FORMAT.format(model.details.get(7).Qty));
        }

        if (model.details.get(7).Price > 0) {
            ((EditText) dialogDetail.findViewById(R.id.price_agustus)).setText(Util.NUMBER_FORMAT.format(model.details.get(7).Price));
        }

        if (model.details.get(8).Qty > 0) {
            ((EditText) dialogDetail.findViewById(R.id.qty_september)).setText(Util.NUMBER_FORMAT.format(model.details.get(8).Qty));
        }

        if (model.details.get(8).Price > 0) {
            ((EditText) dialogDetail.findViewById(R.id.price_september)).setText(Util.NUMBER_FORMAT.format(model.details.get(8).Price));
        }

        if (model.details.get(9).Qty > 0) {
            ((EditText) dialogDetail.findViewById(R.id.qty_oktober)).setText(Util.NUMBER_FORMAT.format(model.details.get(9).Qty));
        }

        if (model.details.get(9).Price > 0) {
            ((EditText) dialogDetail.findViewById(R.id.price_oktober)).setText(Util.NUMBER_FORMAT.format(model.details.get(9).Price));
        }

        if (model.details.get(10).Qty > 0) {
            ((EditText) dialogDetail.findViewById(R.id.qty_november)).setText(Util.NUMBER_FORMAT.format(model.details.get(10).Qty));
        }

        if (model.details.get(10).Price > 0) {
            ((EditText) dialogDetail.findViewById(R.id.price_november)).setText(Util.NUMBER_FORMAT.format(model.details.get(10).Price));
        }

        if (model.details.get(11).Qty > 0) {
            ((EditText) dialogDetail.findViewById(R.id.qty_desember)).setText(Util.NUMBER_FORMAT.format(model.details.get(11).Qty));
        }

        if (model.details.get(11).Price > 0) {
            ((EditText) dialogDetail.findViewById(R.id.price_desember)).setText(Util.NUMBER_FORMAT.format(model.details.get(11).Price));
        }

        ((EditText) dialogDetail.findViewById(R.id.qty_januari)).addTextChangedListener(new EventText(model, dialogDetail));
        ((EditText) dialogDetail.findViewById(R.id.price_januari)).addTextChangedListener(new EventText(model, dialogDetail));
        ((EditText) dialogDetail.findViewById(R.id.qty_februari)).addTextChangedListener(new EventText(model, dialogDetail));
        ((EditText) dialogDetail.findViewById(R.id.price_februari)).addTextChangedListener(new EventText(model, dialogDetail));
        ((EditText) dialogDetail.findViewById(R.id.qty_maret)).addTextChangedListener(new EventText(model, dialogDetail));
        ((EditText) dialogDetail.findViewById(R.id.price_maret)).addTextChangedListener(new EventText(model, dialogDetail));
        ((EditText) dialogDetail.findViewById(R.id.qty_april)).addTextChangedListener(new EventText(model, dialogDetail));
        ((EditText) dialogDetail.findViewById(R.id.price_april)).addTextChangedListener(new EventText(model, dialogDetail));
        ((EditText) dialogDetail.findViewById(R.id.qty_mei)).addTextChangedListener(new EventText(model, dialogDetail));
        ((EditText) dialogDetail.findViewById(R.id.price_mei)).addTextChangedListener(new EventText(model, dialogDetail));
        ((EditText) dialogDetail.findViewById(R.id.qty_juni)).addTextChangedListener(new EventText(model, dialogDetail));
        ((EditText) dialogDetail.findViewById(R.id.price_juni)).addTextChangedListener(new EventText(model, dialogDetail));
        ((EditText) dialogDetail.findViewById(R.id.qty_juli)).addTextChangedListener(new EventText(model, dialogDetail));
        ((EditText) dialogDetail.findViewById(R.id.price_juli)).addTextChangedListener(new EventText(model, dialogDetail));
        ((EditText) dialogDetail.findViewById(R.id.qty_agustus)).addTextChangedListener(new EventText(model, dialogDetail));
        ((EditText) dialogDetail.findViewById(R.id.price_agustus)).addTextChangedListener(new EventText(model, dialogDetail));
        ((EditText) dialogDetail.findViewById(R.id.qty_september)).addTextChangedListener(new EventText(model, dialogDetail));
        ((EditText) dialogDetail.findViewById(R.id.price_september)).addTextChangedListener(new EventText(model, dialogDetail));
        ((EditText) dialogDetail.findViewById(R.id.qty_oktober)).addTextChangedListener(new EventText(model, dialogDetail));
        ((EditText) dialogDetail.findViewById(R.id.price_oktober)).addTextChangedListener(new EventText(model, dialogDetail));
        ((EditText) dialogDetail.findViewById(R.id.qty_november)).addTextChangedListener(new EventText(model, dialogDetail));
        ((EditText) dialogDetail.findViewById(R.id.price_november)).addTextChangedListener(new EventText(model, dialogDetail));
        ((EditText) dialogDetail.findViewById(R.id.qty_desember)).addTextChangedListener(new EventText(model, dialogDetail));
        ((EditText) dialogDetail.findViewById(R.id.price_desember)).addTextChangedListener(new EventText(model, dialogDetail));

        // Fills the total fields from the current model values before the dialog is displayed. The
        // watchers only refresh the totals once the user edits a field.
        total(model, dialogDetail);
        dialogDetail.show();

        // The window size is changed after show(). The dialog becomes as wide as its parent while
        // its height still wraps the content.
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        final Window window = dialogDetail.getWindow();

        // copyFrom keeps the window's other attributes, so only the width and height below are
        // replaced.
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);
    }

    /**
     * Sums Qty and Price over every entry in model.details, not just the twelve shown in the
     * dialog. The sums are written to qty_total and price_total. For example, Qty 3 at index 0 and
     * Qty 2 at index 5 with all other entries at 0 give a quantity total of 5, while an all-zero
     * model clears both totals.
     */
    private void total(CapasityModel model, Dialog dialog) {
        long qty = 0;
        long price = 0;
        for (CapasityModel.Detail detail : model.details) {
            qty += detail.Qty;
            price += detail.Price;
        }

        // The totals are written only when positive. A zero sum clears the total field.
        if (qty > 0) {
            ((EditText) dialog.findViewById(R.id.qty_total)).setText(Util.NUMBER_FORMAT.format(qty));
        } else {
            ((EditText) dialog.findViewById(R.id.qty_total)).setText("");
        }

        // The price total follows the same rule as the quantity total, using the summed Price
        // values.
        if (price > 0) {
            ((EditText) dialog.findViewById(R.id.price_total)).setText(Util.NUMBER_FORMAT.format(price));
        } else {
            ((EditText) dialog.findViewById(R.id.price_total)).setText("");
        }
    }

    /**
     * Copies all twenty-four fields into model.details at indices 0 to 11, overwriting every value
     * each time it runs. An empty field becomes 0, so clearing a field sets its value back to
     * zero. Any other text goes to Long.parseLong, which throws NumberFormatException for anything
     * but an optional sign and digits. The exception is not caught here and reaches whichever
     * caller triggered the call, a text watcher or the OK button.
     */
    private void setData(CapasityModel model, Dialog dialogDetail) {
        String qty_januari = ((EditText) dialogDetail.findViewById(R.id.qty_januari)).getText().toString();
        // For example, "" becomes 0 and "15" becomes 15.
        model.details.get(0).Qty = Long.parseLong(qty_januari.equals("") ? "0" : qty_januari);

        String price_januari = ((EditText) dialogDetail.findViewById(R.id.price_januari)).getText().toString();
        model.details.get(0).Price = Long.parseLong(price_januari.equals("") ? "0" : price_januari);

        String qty_februari = ((EditText) dialogDetail.findViewById(R.id.qty_februari)).getText().toString();
        model.details.get(1).Qty = Long.parseLong(qty_februari.equals("") ? "0" : qty_februari);

        String price_februari = ((EditText) dialogDetail.findViewById(R.id.price_februari)).getText().toString();
        model.details.get(1).Price = Long.parseLong(price_februari.equals("") ? "0" : price_februari);

        String qty_maret = ((EditText) dialogDetail.findViewById(R.id.qty_maret)).getText().toString();
        model.details.get(2).Qty = Long.parseLong(qty_maret.equals("") ? "0" : qty_maret);

        String price_maret = ((EditText) dialogDetail.findViewById(R.id.price_maret)).getText().toString();
        model.details.get(2).Price = Long.parseLong(price_maret.equals("") ? "0" : price_maret);

        String qty_april = ((EditText) dialogDetail.findViewById(R.id.qty_april)).getText().toString();
        model.details.get(3).Qty = Long.parseLong(qty_april.equals("") ? "0" : qty_april);

        String price_april = ((EditText) dialogDetail.findViewById(R.id.price_april)).getText().toString();
        model.details.get(3).Price = Long.parseLong(price_april.equals("") ? "0" : price_april);

        String qty_mei = ((EditText) dialogDetail.findViewById(R.id.qty_mei)).getText().toString();
        model.details.get(4).Qty = Long.parseLong(qty_mei.equals("") ? "0" : qty_mei);

        String price_mei = ((EditText) dialogDetail.findViewById(R.id.price_mei)).getText().toString();
        model.details.get(4).Price = Long.parseLong(price_mei.equals("") ? "0" : price_mei);

        String qty_juni = ((EditText) dialogDetail.findViewById(R.id.qty_juni)).getText().toString();
        model.details.get(5).Qty = Long.parseLong(qty_juni.equals("") ? "0" : qty_juni);

        String price_juni = ((EditText) dialogDetail.findViewById(R.id.price_juni)).getText().toString();
        model.details.get(5).Price = Long.parseLong(price_juni.equals("") ? "0" : price_juni);

        String qty_juli = ((EditText) dialogDetail.findViewById(R.id.qty_juli)).getText().toString();
        model.details.get(6).Qty = Long.parseLong(qty_juli.equals("") ? "0" : qty_juli);

        String price_juli = ((EditText) dialogDetail.findViewById(R.id.price_juli)).getText().toString();
        model.details.get(6).Price = Long.parseLong(price_juli.equals("") ? "0" : price_juli);

        String qty_agustus = ((EditText) dialogDetail.findViewById(R.id.qty_agustus)).getText().toString();
        model.details.get(7).Qty = Long.parseLong(qty_agustus.equals("") ? "0" : qty_agustus);

        String price_agustus = ((EditText) dialogDetail.findViewById(R.id.price_agustus)).getText().toString();
        model.details.get(7).Price = Long.parseLong(price_agustus.equals("") ? "0" : price_agustus);

        String qty_september = ((EditText) dialogDetail.findViewById(R.id.qty_september)).getText().toString();
        model.details.get(8).Qty = Long.parseLong(qty_september.equals("") ? "0" : qty_september);

        String price_september = ((EditText) dialogDetail.findViewById(R.id.price_september)).getText().toString();
        model.details.get(8).Price = Long.parseLong(price_september.equals("") ? "0" : price_september);

        String qty_oktober = ((EditText) dialogDetail.findViewById(R.id.qty_oktober)).getText().toString();
        model.details.get(9).Qty = Long.parseLong(qty_oktober.equals("") ? "0" : qty_oktober);

        String price_oktober = ((EditText) dialogDetail.findViewById(R.id.price_oktober)).getText().toString();
        model.details.get(9).Price = Long.parseLong(price_oktober.equals("") ? "0" : price_oktober);

        String qty_november = ((EditText) dialogDetail.findViewById(R.id.qty_november)).getText().toString();
        model.details.get(10).Qty = Long.parseLong(qty_november.equals("") ? "0" : qty_november);

        String price_november = ((EditText) dialogDetail.findViewById(R.id.price_november)).getText().toString();
        model.details.get(10).Price = Long.parseLong(price_november.equals("") ? "0" : price_november);

        String qty_desember = ((EditText) dialogDetail.findViewById(R.id.qty_desember)).getText().toString();
        model.details.get(11).Qty = Long.parseLong(qty_desember.equals("") ? "0" : qty_desember);

        String price_desember = ((EditText) dialogDetail.findViewById(R.id.price_desember)).getText().toString();
        model.details.get(11).Price = Long.parseLong(price_desember.equals("") ? "0" : price_desember);
    }

    /**
     * Collects the JSON of every detail with a positive Price or Qty, across every child currently
     * held by the adapter. Groups that were never expanded contribute nothing, because their
     * children were never loaded. For example, a child with twelve details where only two are
     * non-zero adds two entries. The order follows group, then child, then detail index.
     */
    public JSONArray toJsonArray() {
        JSONArray jsonArray = new JSONArray();

        try {
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                    CapasityModel model = adapter.getChild(i, j);
                    for (CapasityModel.Detail detail : model.details) {
                        if (detail.Price > 0 || detail.Qty > 0)
                            jsonArray.put(detail.toJson());
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including one from a null adapter, stops the walk. The entries
            // gathered so far are still returned, so a failure yields a partial or empty array
            // instead of an error.
            e.printStackTrace();
        }

        return jsonArray;
    }

    /**
     * Each dialog field gets its own watcher, but all of them share the same model and dialog.
     * Whichever field changes, the whole form is re-read, so one watcher's result never depends on
     * which field fired it.
     */
    class EventText implements TextWatcher {
        private CapasityModel model;
        private Dialog dialog;

        public EventText(CapasityModel model, Dialog dialog) {
            this.model = model;
            this.dialog = dialog;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // setData must run before total, because total sums the model, not the field texts. In
            // the reverse order the totals would show the values from before this edit.
            setData(model, dialog);
            total(model, dialog);
        }
    }
}
