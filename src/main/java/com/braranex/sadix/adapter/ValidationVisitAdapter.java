/*
 * Shows one row per VisitNote question and builds the row's input body from its VisitType: 0 free
 * text, 1 checkboxes, 2 a spinner, 3 a number, 4 a date, 5 a time and 6 a photo. Each edit is
 * written back at once through the view model, keyed by VisitID and an item ID. Date, time and
 * photo input is handed to the abstract callbacks, which a subclass implements. Those rows then
 * show the stored value through change listeners. The context captured in onCreateViewHolder is
 * what every generator inflates with.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.VisitItem;
import com.braranex.sadix.database.roomdb.customer.VisitNote;
import com.braranex.sadix.model.VisitNoteData;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.ValidationVisitViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class ValidationVisitAdapter extends RecyclerView.Adapter<ValidationVisitAdapter.ValidationViewHolder> {

    /**
     * Replaced as a whole by setDatas. Entries may be null; such rows are not bound.
     */
    private List<VisitNote> datas = new ArrayList<>();
    /**
     * Set on each onCreateViewHolder call. The holder's generators read it, so it is always set
     * before any bind.
     */
    Context context;
    private ValidationVisitViewModel viewModel;

    public ValidationVisitAdapter(ValidationVisitViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Rebinding a row rebuilds its whole body through bindWith, so a subclass can call this after
     * a dialog or camera result.
     */
    public void notifyChangeOnIndex(int position) {
        notifyItemChanged(position);
    }

    @Override
    public ValidationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ValidationViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fragment_kunjungan_asset_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(final ValidationViewHolder holder, int position) {
        final VisitNote data = datas.get(position);
        // A null entry skips binding, so a recycled holder keeps whatever body it showed before.
        if (data != null) {
            holder.bindWith(data);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * The given list is kept as is, not copied. Later changes the caller makes to it appear on the
     * next bind.
     */
    public void setDatas(List<VisitNote> data) {
        this.datas = data;
        notifyDataSetChanged();
    }


    class ValidationViewHolder extends RecyclerView.ViewHolder {
        TextView txtGroupName;
        LinearLayout detailContainer;

        ValidationViewHolder(View itemView) {
            super(itemView);

            txtGroupName = itemView.findViewById(R.id.GROUP_ASET);

            detailContainer = itemView.findViewById(R.id.layout_detail);
        }

        public void bindWith(VisitNote data) {
            // Clearing first is required because holders are recycled; otherwise every bind would
            // stack another body. A VisitType outside 0–6 leaves the body empty.
            detailContainer.removeAllViews();
            switch (data.VisitType) {
                case 0:
                    detailContainer.addView(generateViewType0(data));
                    break;
                case 1:
                    detailContainer.addView(generateViewType1(data));
                    break;
                case 2:
                    detailContainer.addView(generateViewType2(data));
                    break;
                case 3:
                    detailContainer.addView(generateViewType3(data));
                    break;
                case 4:
                    detailContainer.addView(generateViewType4(data));
                    break;
                case 5:
                    detailContainer.addView(generateViewType5(data));
                    break;
                case 6:
                    detailContainer.addView(generateViewType6(data));
                    break;
            }
        }

        /**
         * Photo question. The button passes the note, its single item and the row's current
         * adapter position to onPhotoCaptured. The image updates when the stored value changes.
         */
        private View generateViewType6(VisitNote data) {
            View v = LayoutInflater.from(context).inflate(R.layout.visit_type_photo, null);
            ImageView image = v.findViewById(R.id.image);
            ImageButton btn = v.findViewById(R.id.btn);
            TextView label = v.findViewById(R.id.label);

            // Text, number, date, time and photo questions each use one VisitItem. Its ItemID,
            // together with VisitID, is the key for the stored answer.
            final VisitItem item = viewModel.getVisitItem(data.VisitID);

            label.setText(data.VisitName);
            // getAdapterPosition is read at click time, not at bind time, so it reflects the row's
            // position when tapped.
            btn.setOnClickListener(v1 -> onPhotoCaptured(data.VisitID, item.ItemID, getAdapterPosition()));

            // Only a still-valid record is read. A null or empty value leaves the current preview
            // in place rather than clearing it.
            viewModel.getValueVisitData(data.VisitID, item.ItemID).addChangeListener((VisitNoteData object) -> {
                if (object.isValid()) {
                    if (object.realmGet$ItemValue() != null) {
                        if (!object.realmGet$ItemValue().equals("")){
                            Util.setImagePreviewBase64(image, object.realmGet$ItemValue());
                        }
                    }
                }
            });

            return v;
        }

        /**
         * Time question. Picking is delegated to onShowTime, and the field only mirrors the stored
         * value whenever that record changes.
         */
        private View generateViewType5(VisitNote data) {
            View v = LayoutInflater.from(context).inflate(R.layout.visit_type_calendar_time, null);
            TextView label = v.findViewById(R.id.label);
            ImageButton btn = v.findViewById(R.id.btn);
            EditText text = v.findViewById(R.id.date);

            final VisitItem item = viewModel.getVisitItem(data.VisitID);

            label.setText(data.VisitName);
            btn.setOnClickListener(v1 -> {
                onShowTime(data.VisitID, item.ItemID, getAdapterPosition());
            });

            viewModel.getValueVisitData(data.VisitID, item.ItemID).addChangeListener((VisitNoteData object) -> {
                if (object.isValid()) {
                    text.setText(object.realmGet$ItemValue());
                }
            });

            return v;
        }

        /**
         * Date question. Built the same way as the time question, but it delegates to onShowDate
         * and uses the date layout.
         */
        private View generateViewType4(VisitNote data) {
            View v = LayoutInflater.from(context).inflate(R.layout.visit_type_calendar_date, null);
            TextView label = v.findViewById(R.id.label);
            ImageButton btn = v.findViewById(R.id.btn);
            EditText text = v.findViewById(R.id.date);

            final VisitItem item = viewModel.getVisitItem(data.VisitID);

            label.setText(data.VisitName);
            btn.setOnClickListener(v1 -> onShowDate(data.VisitID, item.ItemID, getAdapterPosition()));

            viewModel.getValueVisitData(data.VisitID, item.ItemID).addChangeListener((VisitNoteData object) -> {
                if (object.isValid()) {
                    text.setText(object.realmGet$ItemValue());
                }
            });

            return v;
        }

        /**
         * Number question. Every edit saves the full text. Clearing the field deletes the stored
         * answer instead, so an empty string is never saved.
         */
        private View generateViewType3(VisitNote data) {
            View v = LayoutInflater.from(context).inflate(R.layout.visit_type_number, null);
            TextView label = v.findViewById(R.id.label);
            EditText text = v.findViewById(R.id.text);

            final VisitItem item = viewModel.getVisitItem(data.VisitID);

            text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!s.toString().equals("")) {
                        viewModel.saveValueVisit(data.VisitID, item.ItemID, data.VisitType, s.toString());
                    } else {
                        viewModel.deleteValueVisit(data.VisitID, item.ItemID);
                    }
                }
            });
            label.setText(data.VisitName);

            return v;
        }

        /**
         * Single-choice question. The spinner's positions index the same items list that is handed
         * to SpinnerVisitAdapter.
         */
        private View generateViewType2(VisitNote data) {
            View v = LayoutInflater.from(context).inflate(R.layout.visit_type_single_choise, null);
            TextView label = v.findViewById(R.id.label);
            Spinner spinner = v.findViewById(R.id.spinner);

            final List<VisitItem> items = viewModel.getVisitItems(data.VisitID);
            label.setText(data.VisitName);
            spinner.setAdapter(new SpinnerVisitAdapter(context, items));
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                // The spinner reports its first shown item on layout. That item is saved only
                // while the note has no stored answer, since choosing the item already shown
                // reports nothing.
                private boolean initialSelection = viewModel.hasValueVisit(data.VisitID);

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (initialSelection) {
                        initialSelection = false;
                        return;
                    }
                    // Saves both the chosen item's ID and its value, so the stored answer records
                    // which option was picked.
                    VisitItem item = items.get(position);
                    viewModel.saveValueVisit(data.VisitID, item.ItemID, data.VisitType, item.ItemValue);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Falls back to the first option, so this path expects at least one item.
                    VisitItem item = items.get(0);
                    viewModel.saveValueVisit(data.VisitID, item.ItemID, data.VisitType, item.ItemValue);
                }
            });

            return v;
        }

        private View generateViewType1(VisitNote data) {
            View v = LayoutInflater.from(context).inflate(R.layout.visit_type_multiple_choise, null);
            TextView label = v.findViewById(R.id.label);
            LinearLayout parent = v.findViewById(R.id.multiple);

            label.setText(data.VisitName);
            List<VisitItem> items = viewModel.getVisitItems(data.VisitID);

            // Each option becomes a checkbox whose view ID is the option's ItemID. The listener
            // reads the ID and text back, so checking saves only that option and unchecking
            // deletes only that option's answer.
            for (final VisitItem item : items) {
                CheckBox checkBox = new CheckBox(context);
                checkBox.setText(item.ItemValue);
                checkBox.setId(item.ItemID);

                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        viewModel.saveValueVisit(data.VisitID, checkBox.getId(), data.VisitType, checkBox.getText().toString());
                    }else {
                        viewModel.deleteValueVisit(data.VisitID, checkBox.getId());
                    }
                });

                parent.addView(checkBox);
            }

            return v;
        }

        /**
         * Free-text question, with the same save-or-delete rule as the number question: non-empty
         * text is saved and an empty field deletes the answer.
         */
        private View generateViewType0(VisitNote data) {
            View v = LayoutInflater.from(context).inflate(R.layout.visit_type_free_text, null);
            TextView label = v.findViewById(R.id.label);
            EditText text = v.findViewById(R.id.text);

            final VisitItem item = viewModel.getVisitItem(data.VisitID);

            label.setText(data.VisitName);
            text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!s.toString().equals("")) {
                        viewModel.saveValueVisit(data.VisitID, item.ItemID, data.VisitType, s.toString());
                    } else {
                        viewModel.deleteValueVisit(data.VisitID, item.ItemID);
                    }
                }
            });
            return v;
        }
    }

    /**
     * Each callback receives the ID pair used as the storage key. It also receives the row
     * position, which can be passed to notifyChangeOnIndex. RecyclerView reports NO_POSITION (-1)
     * if the row is no longer laid out.
     */
    public abstract void onPhotoCaptured(int visitId, int itemId, int position);

    public abstract void onShowDate(int visitId, int itemId, int position);

    public abstract void onShowTime(int visitId, int itemId, int position);

}
