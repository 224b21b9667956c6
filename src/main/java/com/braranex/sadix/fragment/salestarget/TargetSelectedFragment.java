/*
 * Lists the products whose sales target is filled for one month chosen in a spinner, plus a total
 * for that month. The spinner labels are built once from the shared view model's ListTanggal dates
 * as distinct month-and-year strings, in first-seen order. Choosing a label parses it back into a
 * month number and year, drops the observers of the previous choice and observes two fresh
 * LiveData queries. The view model is taken from the host activity in onAttach, which must run
 * before onCreateFragment reads ListTanggal.
 */
package com.braranex.sadix.fragment.salestarget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.salestargetadapter.SalesTargetSelectedAdapter;
import com.braranex.sadix.fragment.customer.BaseFragment;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.SalesTargetViewModel;

import java.util.ArrayList;
import java.util.Calendar;

public class TargetSelectedFragment extends BaseFragment {

    private RecyclerView listProduct;
    private Spinner spMonth;
    private TextView txtSalesCount;
    private SalesTargetSelectedAdapter adapter;

    private SalesTargetViewModel viewModel;

    /**
     * Distinct labels backing the spinner; a position in the spinner is an index into this list.
     */
    private ArrayList<String> month = new ArrayList<>();

    /**
     * Kept so the next selection can remove the observers attached for the previous one; otherwise
     * queries for earlier months would keep updating the adapter and the total.
     */
    private LiveData<?> filledData;
    private LiveData<?> countData;

    public TargetSelectedFragment() {
        super(R.layout.fragment_sales_target_selected, "Sales Target");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        listProduct = view.findViewById(R.id.list_product);
        spMonth = view.findViewById(R.id.sp_month);
        txtSalesCount = view.findViewById(R.id.txt_count_sales);

        int selectedIndex = 0;

        for (int i = 0; i < viewModel.ListTanggal.getValue().size(); i++) {
            // Month is 1-based here, hence the -1; for example, Month 1 picks shortMonth[0].
            String mY = Util.shortMonth[viewModel.ListTanggal.getValue().get(i).Month - 1] + " " + viewModel.ListTanggal.getValue().get(i).Year;

            // Several dates in the same month and year collapse into one label.
            if (!month.contains(mY))
                month.add(mY);
        }
        listProduct.setLayoutManager(new LinearLayoutManager(getActivity()));

        // With no dates, the spinner gets no adapter, no selection fires and no data is loaded.
        if (month.size() > 0) {
            ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, month);
            spMonth.setAdapter(monthAdapter);
        }

        adapter = new SalesTargetSelectedAdapter(viewModel);
        listProduct.setAdapter(adapter);

        spMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // entries look like "<short month> <year>"
                String year = month.get(position).substring(month.get(position).length() - 4);
                // Only the first three characters are matched against shortMonth; bulan stays 0 if
                // none of them matches.
                String m = month.get(position).substring(0, 3);

                int bulan = 0;
                // Inverts the -1 used when building labels: a match at index j gives month j + 1.
                for (int j = 0; j < Util.shortMonth.length; j++) {
                    if (Util.shortMonth[j].equals(m))
                        bulan = j + 1;
                }

                // Observers were added with the activity as owner, so they are removed by that
                // owner too.
                if (filledData != null)
                    filledData.removeObservers(getActivity());
                if (countData != null)
                    countData.removeObservers(getActivity());

                // Integer.valueOf throws NumberFormatException if the last four characters are not
                // digits.
                filledData = observeData(viewModel.getFilledProductTargetByMonthAndYear(bulan, Integer.valueOf(year)), adapter::setData);
                countData = observeData(viewModel.getCountSalesTarget(bulan), integer -> {
                    // A null total is shown as 0 instead of being passed to the formatter.
                    txtSalesCount.setText("Total Market Share : Rp " + Util.CURRENCY_FORMAT.format(integer == null ? 0 : integer));
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Calendar.MONTH is 0-based, so it indexes shortMonth directly, with no -1 as in the label
        // loop. If no label matches the current month and year, the first entry stays selected.
        if (month.size() > 0) {
            Calendar calendar = Calendar.getInstance();
            int monthInt = calendar.get(Calendar.MONTH);
            int year = calendar.get(Calendar.YEAR);

            for (int i = 0; i < month.size(); i++) {
                if (month.get(i).equals(Util.shortMonth[monthInt] + " " + year))
                    selectedIndex = month.indexOf(month.get(i));
            }

            // The listener is registered above, before this call, so it handles this initial
            // selection.
            spMonth.setSelection(selectedIndex);
        }


    }

    /**
     * Observes with the activity as lifecycle owner and returns the same LiveData, so the caller
     * can later remove those observers.
     */
    private <T> LiveData<T> observeData(LiveData<T> data, Observer<T> observer) {
        data.observe(getActivity(), observer);
        return data;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = ViewModelProviders.of((FragmentActivity) context).get(SalesTargetViewModel.class);
    }
}
