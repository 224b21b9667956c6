/*
 * Lists discount promos for the current cart, with a search box, and applies or removes a promo
 * when its checkbox changes. Checking a promo asks the activity-scoped VisitViewModel whether the
 * promo's rule is met, using one of two checks chosen by whether module entry 87 evaluates to 2.
 * It then either opens a bonus dialog or resets the row. Unchecking asks for confirmation before
 * removeDiscountPromo runs. The promo list is re-queried with a %-wrapped pattern on each cart
 * change or search, trackPromoSource keeps only the latest query observed, and position records
 * the last toggled row so dialogs and the checkeddiskon observer can restore it.
 */
package com.braranex.sadix.fragment.kunjungan.order;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.DiscountListSKu;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.discount.DiscountPromo;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.util.ArrayList;
import java.util.List;

public class DiscountPromoFragment extends Fragment {
    VisitViewModel viewModel;
    private RecyclerView list;
    private DiscountPromoAdapter adapter;
    private ImageButton btnSearch;
    private EditText etSearch;
    /**
     * -1 means no row has been toggled yet. The checkeddiskon observer skips its reset while the
     * value is -1.
     */
    int position = -1;
    boolean isShow = false;
    /**
     * Holds the LiveData from the most recent discountPromoList call, so its observers can be
     * removed when a newer query replaces it.
     */
    private LiveData<?> promoSource;

    public static DiscountPromoFragment newInstance() {
        DiscountPromoFragment fragment = new DiscountPromoFragment();
        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        list = view.findViewById(R.id.rec_item_parent);
        btnSearch = view.findViewById(R.id.btn_search);
        etSearch = view.findViewById(R.id.et_search_promo);
        View layoutSearch = view.findViewById(R.id.layout_search);
        layoutSearch.setVisibility(View.VISIBLE);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * This dialog opens after a row was unchecked. BATAL and a back-press cancel both call
     * updateItemtrue on the last toggled position to restore that row. Only HAPUS actually removes
     * the promo.
     */
    private void showDialogDeletionConfirmation(DiscountPromo discountPromo){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AlertDialog dialog = builder.setTitle("Hapus Diskon??")
                .setMessage("Diskon yang dihapus akan hilang, yakin ingin menghapus?")
                .setPositiveButton("HAPUS", (dialogInterface, i) -> {
                    viewModel.removeDiscountPromo(discountPromo);
                })
                .setNegativeButton("BATAL", (dialogInterface, i) ->{
                    adapter.updateItemtrue(position);
                    dialogInterface.dismiss();
                })
                .setOnCancelListener(dialogInterface -> adapter.updateItemtrue(position))
                .create();

        dialog.show();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new DiscountPromoAdapter(viewModel) {
            @Override
            void listenOnDiscountCheckedChanged(DiscountPromo discountPromo, boolean isChecked, int position) {
                DiscountPromoFragment.this.setPosition(position);
                if (isChecked){
                    // In the module-87 path, an empty SKU list is handled like an unmet rule and
                    // the row is reset. A non-empty list is handed to the bonus dialog.
                    if (Util.isModuleValueWithNumber(DiscountPromoFragment.this.viewModel.activeModules.getValue().get(87)) == 2){
                        List<DiscountListSKu> listSKus = DiscountPromoFragment.this.viewModel.isPromoRuleSatisfiedwithDosicountLevel(discountPromo,false);

                        if (listSKus.size() == 0){
                            DiscountPromoFragment.this.adapter.updateItem(position);
                        }else {
                            DiscountPromoFragment.this.showDialogBonus(discountPromo,listSKus);
                        }
                    }else {
                        if (DiscountPromoFragment.this.viewModel.isPromoRuleSatisfied(discountPromo,false)) {
                            DiscountPromoFragment.this.showDialogBonus(discountPromo,new ArrayList<>());
                        } else {
                            DiscountPromoFragment.this.adapter.updateItem(position);
                        }
                    }
                }else {
                    DiscountPromoFragment.this.showDialogDeletionConfirmation(discountPromo);
                }
            }
        };
        // The cart is loaded before the adapter is attached. The observers here are bound to the
        // fragment itself, not to the view lifecycle.
        viewModel.getCartOrder();
        list.setAdapter(adapter);
        viewModel.orderOnCart.observe(this, list -> {
            // Each cart change re-runs the unfiltered "%%" query. trackPromoSource first drops the
            // previous query's observers, so three cart updates still leave one active promo
            // observer.
            trackPromoSource(viewModel.discountPromoList("%%")).observe(this, it -> adapter.setData(it));
        });

        btnSearch.setOnClickListener(view1 -> submitSearch());
        etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                submitSearch();
                return true;
            } else {
                return false;
            }

        });

        // The flag is reset to false before observing, so the first delivery is false. Because
        // position is still -1 then, that delivery changes nothing.
        viewModel.checkeddiskon.setValue(false);
        viewModel.checkeddiskon.observe(this, val -> {
            if (!val){
                if (position > -1){
                    adapter.updateItem(position);
                }
            }
        });
    }

    private void submitSearch() {
        // Typing "abc" queries "%abc%". Empty text gives "%%", the same pattern as the unfiltered
        // cart-driven query.
        trackPromoSource(viewModel.discountPromoList("%" + etSearch.getText().toString() + "%")).observe(this, it -> adapter.setData(it));
    }

    /**
     * The method is generic and returns its argument, so callers can chain observe() on the new
     * source with its own type.
     */
    private <T extends LiveData<?>> T trackPromoSource(T source) {
        if (promoSource != null) {
            promoSource.removeObservers(this);
        }
        promoSource = source;
        return source;
    }

    private void showDialogBonus(DiscountPromo item,List<DiscountListSKu> list){
        // With module entry 87 at 2, the dialog is BonusDialogFragment87 with the SKU list and is
        // not cancelable. Otherwise it is BonusDialogFragment with only the promo. Both go through
        // the child fragment manager under the tag "bonus dialog".
        if (Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(87)) == 2){
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            BonusDialogFragment87 bonus = BonusDialogFragment87.newInstance(item,list);
            bonus.setCancelable(false);
            bonus.show(ft, "bonus dialog");
        }else {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            BonusDialogFragment bonus = BonusDialogFragment.newInstance(item);
            bonus.show(ft, "bonus dialog");
        }
    }

    private void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The view model is fetched in onAttach, which runs before onViewCreated, so the adapter
        // built there receives a non-null viewModel.
        viewModel = ViewModelProviders.of(((FragmentActivity) context)).get(VisitViewModel.class);
    }
}
