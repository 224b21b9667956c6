/*
 * Builds the collection invoice table for a visit from VisitViewModel.invItems, rebuilding every
 * row below the header on each emission. Each row is coloured by its source and day count and
 * shows the collection ID with the invoice number, due date, amount and remaining amount. Tapping
 * a row has the view model select that invoice and opens a collection dialog with the flag it
 * returns. The view model is activity-scoped and assigned in onAttach, so the list can be shared
 * with sibling pages.
 */
package com.braranex.sadix.fragment.kunjungan.collection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.model.CollectionRequest.InvItems;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.util.List;

public class CollectionInvoiceFragment extends Fragment {

    private TableLayout tableInvoice;

    VisitViewModel viewModel;

    public static CollectionInvoiceFragment newInstance() {
        return new CollectionInvoiceFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_invoice, container, false);
        tableInvoice = view.findViewById(R.id.tabel);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The observer is attached before the load starts, and every later emission rebuilds the
        // whole table.
        viewModel.invItems.observe(getViewLifecycleOwner(), invItems -> buildTable(invItems));
        Util.setConfigForRetrofit(getActivity(), false);
        viewModel.listenCollectionInvoice();
    }

    private void buildTable(List<InvItems> invItems) {

        // Removal runs from the end down to index 1: with a header and two items (five children)
        // it removes 4, 3, 2, 1 and keeps the header at 0.
        int countNow = tableInvoice.getChildCount();
        // keep the header row, drop all rows below it
        for (int i = countNow - 1; i > 0; i--) {
            tableInvoice.removeViewAt(i);
        }

        // An empty list leaves only the header row.
        if (!invItems.isEmpty()) {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

            TableRow titleRow = (TableRow) tableInvoice.getChildAt(0);
            TextView columnTitle = titleRow.findViewById(R.id.txt_label_invoNo);
            // The header label is changed only when at least one item exists.
            columnTitle.setText("Coll. ID/\nInv. No");

            // Each item adds two children, a row and then a separator, so n items give 2n + 1
            // children counting the header.
            for (int i = 1; i <= invItems.size(); i++) {
                TableRow row;
                InvItems invItem = invItems.get(i - 1);

                // Rows are inflated fresh on every build, so colours from an earlier build never
                // carry over.
                row = (TableRow) layoutInflater.inflate(R.layout.row_collection_tirta, null);

                // A null, "collection_schedule" or unrecognised source is coloured by InvDay: 0 or
                // more gives dark red with white text, and a negative value gives dark orange with
                // the layout's text colour. "collection_non_schedule" is always white with black
                // text, whatever InvDay is.
                if(invItem.Sources == null) {
                    int day = invItem.InvDay;
                    if (day >= 0) {
                        row.setBackgroundColor(getResources().getColor(android.R.color.holo_red_dark));
                        whitenText(row);
                    } else {
                        row.setBackgroundColor(getResources().getColor(android.R.color.holo_orange_dark));
                    }
                } else {
                    if(invItem.Sources.equals("collection_schedule")) {
                        int day = invItem.InvDay;
                        if (day >= 0) {
                            row.setBackgroundColor(getResources().getColor(android.R.color.holo_red_dark));
                            whitenText(row);
                        } else {
                            row.setBackgroundColor(getResources().getColor(android.R.color.holo_orange_dark));
                        }
                    } else if(invItem.Sources.equals("collection_non_schedule")) {
                        row.setBackgroundColor(getResources().getColor(android.R.color.white));
                        blackText(row);
                    } else {
                        int day = invItem.InvDay;
                        if (day >= 0) {
                            row.setBackgroundColor(getResources().getColor(android.R.color.holo_red_dark));
                            whitenText(row);
                        } else {
                            row.setBackgroundColor(getResources().getColor(android.R.color.holo_orange_dark));
                        }
                    }

                }


                TextView txtInvoice = row.findViewById(R.id.row_invoiceno);
                txtInvoice.setText(invItem.CollID + "/" + invItem.InvNo);
                TextView txtTanggal = row.findViewById(R.id.row_dudate);
                txtTanggal.setText(invItem.InvDu);
                TextView txtAmount = row.findViewById(R.id.row_amount);
                txtAmount.setText(Util.getSeperator(invItem.InvAm + ""));
                // Remaining amount is InvAm minus InvRest: an amount of 1,000,000 with 400,000
                // rest shows 600,000.
                double sisa = invItem.InvAm - invItem.InvRest;
                row.setOnClickListener(view -> {
                    // The view model records the chosen invoice and returns the flag the dialog is
                    // opened with.
                    boolean isDirectCollection = viewModel.selectCollectionByInvoice(invItem);
                    showCollectionDialog(isDirectCollection);

                });
                TextView txtSisa = row.findViewById(R.id.row_sisa);
                txtSisa.setText(Util.getSeperator(String.valueOf(sisa)));
                tableInvoice.addView(row);

                View separator = new View(getActivity());
                // The separator spans the row width and is 3 px high.
                separator.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, 3));
                separator.setBackgroundColor(getResources().getColor(R.color.WHITE));
                tableInvoice.addView(separator);
            }
        }
    }

    /**
     * Recolours direct TextView children and TextViews one level inside a LinearLayout; deeper
     * views keep their colour.
     */
    private void whitenText(TableRow row) {
        for (int i = 0; i < row.getChildCount(); i++) {
            View v = row.getChildAt(i);
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                t.setTextColor(getResources().getColor(R.color.white));
            }

            if (v instanceof LinearLayout) {
                for (int j = 0; j < ((LinearLayout) v).getChildCount(); j++) {
                    View k = ((LinearLayout) v).getChildAt(j);
                    if (k instanceof TextView) {
                        TextView t = (TextView) k;
                        t.setTextColor(getResources().getColor(R.color.white));
                    }
                }
            }
        }
    }

    /**
     * The same one-level walk as whitenText, setting black instead.
     */
    private void blackText(TableRow row) {
        for (int i = 0; i < row.getChildCount(); i++) {
            View v = row.getChildAt(i);
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                t.setTextColor(getResources().getColor(R.color.black));
            }

            if (v instanceof LinearLayout) {
                for (int j = 0; j < ((LinearLayout) v).getChildCount(); j++) {
                    View k = ((LinearLayout) v).getChildAt(j);
                    if (k instanceof TextView) {
                        TextView t = (TextView) k;
                        t.setTextColor(getResources().getColor(R.color.black));
                    }
                }
            }
        }
    }

    private void showCollectionDialog(boolean directCollection) {
        // Uses the child fragment manager, so the dialog is attached to this page fragment.
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        CollectionDialogFragment collectionDialogFragment = CollectionDialogFragment.newInstance(directCollection);
        collectionDialogFragment.show(ft, "collection dialog");
    }

    @Override
    public void onAttach(@NonNull Context activity) {
        super.onAttach(activity);

        // Scoped to the host activity, so this page reads the same invItems and selection state as
        // the collection container.
        viewModel = ViewModelProviders.of((FragmentActivity) activity).get(VisitViewModel.class);
    }

}
