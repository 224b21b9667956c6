/*
 * Runs the taking-order screen: a footer with quantity, price, total price and header discount, a
 * search button, a segmented tab bar that swaps a TakingOrderTabFragment into main_frame and, in
 * principle mode, an options menu. onCreate picks per-principle or general order listening from
 * viewModel.isPrinciple and reads the canvass and customer ID arguments. A SKU chosen from the
 * search screen (request 3) or published through viewModel.dataNavigationLive opens
 * DetailSkuActivity under request 9 after the view model's listener is destroyed. The request-9
 * result reopens the Realm, may remove promos and restarts listening in the same mode. The chosen
 * tab is kept in viewModel.lastVisitTakingOrder so it is restored when initTab runs again, and
 * onDestroyView clears it.
 */
package com.braranex.sadix.fragment.kunjungan.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.activity.SearchSKUActivity;
import com.braranex.sadix.activity.order.DetailSkuActivity;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.CustomerType;
import com.braranex.sadix.fragment.kunjungan.Navigation;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.segmented.SegmentedRadioGroup;

import dagger.android.support.AndroidSupportInjection;

import java.text.NumberFormat;

public class TakingOrderFragment extends Fragment {


    /**
     * Filled from the "isCanvas" argument; it stays false when the fragment has no arguments.
     */
    private boolean isCanvas = false;
    private Context context;
    private View view;
    /**
     * Bundle key for the tab type given to TakingOrderTabFragment: 1 for product, 2 for promo, 3
     * for the all-product or result tab.
     */
    public static final String TYPE = "TYPE";
    VisitViewModel viewModel;

    private ImageButton btnSearch;
    private EditText etDiscount;
    private TextView txtPrice;
    private TextView txtTotalPrice;
    private TextView txtTotalQty;
    private Customer customer;
    private CustomerType customerType;
    private Navigation navigation;
    private TextWatcher discountWatcher;
    TabLayout tabLayoutBottom;
    TabItem tabPromo;
    /**
     * Read from the "CUSTID" argument; detail intents take the customer ID from the view model or
     * the customer snapshot instead.
     */
    int CustID;

    /**
     * With no arguments, isCanvas stays false and CustID stays 0.
     */
    public static TakingOrderFragment newInstance() {
        return new TakingOrderFragment();
    }

    /**
     * Stores all four values in the bundle under "isCanvas", "isPrinciple", "modelOrder" and
     * "CUSTID"; onCreate reads back isCanvas and CUSTID.
     */
    public static TakingOrderFragment newInstance(boolean iscanvas, boolean isPrinciple, int modelOrder, int CustID) {
        TakingOrderFragment fragment = new TakingOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCanvas", iscanvas);
        bundle.putBoolean("isPrinciple", isPrinciple);
        bundle.putInt("modelOrder", modelOrder);
        bundle.putInt("CUSTID", CustID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Activity-scoped view model shared with the host and sibling fragments; its isPrinciple
        // flag fixes the listening mode once, at creation.
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);
        // Principle mode enables the menu and listens per principle; otherwise diizinkan is set to
        // true before the general order listener starts.
        if (viewModel.isPrinciple) {
            setHasOptionsMenu(true);
            viewModel.listenOrderPerPrinciple();
        } else {
            viewModel.diizinkan.setValue(true);
            Log.d("listenOrder", "running6");
            viewModel.listenOrder();
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            isCanvas = bundle.getBoolean("isCanvas");
            CustID = bundle.getInt("CUSTID");
        }
    }

    private void gotoSearch() {
        // The result comes back under request 3 with the picked SKU ID in the "data" extra; the
        // principle ID is added only in principle mode.
        Intent intent = new Intent(context, SearchSKUActivity.class);
        intent.putExtra("CommonID", viewModel.commonModel.realmGet$CommonID());
        if (viewModel.isPrinciple)
            intent.putExtra("PrincipleID", viewModel.selectedPrincipleID.getValue());
        startActivityForResult(intent, 3);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // btnSearch and the other footer views are found in onCreateView, which runs before this
        // method.
        btnSearch.setOnClickListener(v -> gotoSearch());

        // Snapshots taken once per view; customer is used later for the CustId sent with a
        // searched SKU.
        customer = viewModel.customer.getValue();
        customerType = viewModel.customerType.getValue();

        discountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Detached during handling so text set on the field meanwhile does not run the
                // watcher again; a validated 0 shows the undiscounted price as the total.
                etDiscount.removeTextChangedListener(discountWatcher);
                if (viewModel.validate(editable.toString()) == 0) {
                    txtTotalPrice.setText(txtPrice.getText().toString());
                } else {
                    viewModel.setDiscount(viewModel.validate(editable.toString()));
                }
                etDiscount.addTextChangedListener(discountWatcher);

            }
        };
        if (customerType != null) {
            String prefix = "(%)";
            if (customerType.DiscountType.equals("2"))
                prefix = "(Rp)";
            TextView txtDiscount = view.findViewById(R.id.lbl_discount);
            txtDiscount.setText("Discount " + prefix);
        }


        // Both totals are limited to the selected principle's ID and formatted as currency in
        // Util.localeID.
        viewModel.TOTALPRICE.observe(getViewLifecycleOwner(), d -> {
            txtTotalPrice.setText(NumberFormat.getCurrencyInstance(Util.localeID).format(viewModel.getTotalPriceByPrinciple(d, viewModel.selectedPrincipleID.getValue())));
        });
        viewModel.PRICE.observe(getViewLifecycleOwner(), d -> {
            txtPrice.setText(NumberFormat.getCurrencyInstance(Util.localeID).format(viewModel.getTotalPriceByPrinciple(d, viewModel.selectedPrincipleID.getValue())));
        });
        viewModel.QTY.observe(getViewLifecycleOwner(), s -> {
            txtTotalQty.setText(s);
        });
        // A non-positive discount resets the field to "0"; positive values keep the typed text.
        viewModel.DISCOUNT.observe(getViewLifecycleOwner(), d -> {
            if (d <= 0) {
                etDiscount.setText("0");
            }
        });
        // While a header discount is applied the field is disabled, so it cannot be edited.
        viewModel.isDiscountHeaderApplied.observe(getViewLifecycleOwner(), isApplied -> {
            if (isApplied) {
                etDiscount.setEnabled(false);
            } else {
                etDiscount.setEnabled(true);
            }
        });
        etDiscount.addTextChangedListener(discountWatcher);

        // initTab runs here and again in each onResume; each run sets the radio listener and
        // commits a new tab fragment for the stored tab.
        initTab();


        // Each SKU ID published here opens the detail page, in the same way as a search result.
        viewModel.dataNavigationLive.observe(getViewLifecycleOwner(), data -> {
            throughDetailPage(data);
        });

        // Called after the observer is registered, so whatever this check publishes reaches
        // throughDetailPage.
        viewModel.checkIfDataNavigationExist();


    }

    /**
     * The order listener is destroyed before leaving; the request-9 result reopens the Realm and
     * restarts the order listener. This path passes the isCanvas argument, while the search path uses
     * viewModel.isCanvass.
     */
    private void throughDetailPage(String skuID) {
        Intent intent = new Intent(getActivity(), DetailSkuActivity.class);
        intent.putExtra("CommonID", viewModel.commonModel.realmGet$CommonID());
        intent.putExtra("IS_CANVASS", isCanvas);
        intent.putExtra("SKUID", skuID);
        intent.putExtra("key_CustId", viewModel.customer.getValue().CustId);
        intent.putExtra("isprinciple", viewModel.isPrinciple);
        if (viewModel.isPrinciple) {
            intent.putExtra("PrincipleID", viewModel.selectedPrincipleID.getValue());
        }
        viewModel.destroyListener();
        startActivityForResult(intent, 9);
    }

    /**
     * The Promo radio is shown only when module "61" is active. A checked radio stores its type
     * and commits it: tab_product gives 1, tab_promo 2 and tab_all_product 3. A stored null or 0
     * checks tab_product and commits type 1; a stored 1 to 3 commits that type again, for example
     * 2 gives commitFragment(2); any other positive value commits nothing.
     */
    private void initTab() {
        tabLayoutBottom = view.findViewById(R.id.tabLayoutBottom);
        SegmentedRadioGroup segmentedRadioGroup = view.findViewById(R.id.tab);
        RadioButton button = view.findViewById(R.id.tab_promo);
        if (viewModel.hasModule("61")) {
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
        segmentedRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.tab_all_product:
                    viewModel.lastVisitTakingOrder.setValue(3);
                    commitFragment(3);
                    break;
                case R.id.tab_product:
                    viewModel.lastVisitTakingOrder.setValue(1);
                    commitFragment(1);
                    break;
                case R.id.tab_promo:
                    viewModel.lastVisitTakingOrder.setValue(2);
                    commitFragment(2);
                    break;
            }
        });
        // A null stored tab counts as 0, the "nothing chosen yet" case.
        int lastTab = viewModel.lastVisitTakingOrder.getValue() != null ? viewModel.lastVisitTakingOrder.getValue() : 0;
        if (lastTab > 0) {
            switch (lastTab) {
                case 1:
                    viewModel.lastVisitTakingOrder.setValue(1);
                    commitFragment(1);
                    break;
                case 2:
                    viewModel.lastVisitTakingOrder.setValue(2);
                    commitFragment(2);
                    break;
                case 3:
                    viewModel.lastVisitTakingOrder.setValue(3);
                    commitFragment(3);
                    break;
            }
        } else {
            segmentedRadioGroup.check(R.id.tab_product);
            commitFragment(1);
        }
    }

    /**
     * Variant using the bottom TabLayout: without module "61" the tab at index 1 is removed.
     * Selection goes by tab text, "Product" to 1, "Disc & Promo" to 2 and "Result" to 3, and any
     * other text does nothing. Restoring works as in initTab, selecting tab 0 when nothing is
     * stored; tabLayoutBottom must already be found.
     */
    private void initTab2() {
        if (!viewModel.hasModule("61")) {
            tabLayoutBottom.removeTab(tabLayoutBottom.getTabAt(1));
        }
        tabLayoutBottom.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("onTabSelected", tab.getText().toString());
                switch (tab.getText().toString()) {
                    case "Product":
                        viewModel.lastVisitTakingOrder.setValue(1);
                        commitFragment(1);
                        break;
                    case "Disc & Promo":
                        viewModel.lastVisitTakingOrder.setValue(2);
                        commitFragment(2);
                        break;
                    case "Result":
                        viewModel.lastVisitTakingOrder.setValue(3);
                        commitFragment(3);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        int lastTab = viewModel.lastVisitTakingOrder.getValue() == null ? 0 : viewModel.lastVisitTakingOrder.getValue();
        if (lastTab > 0) {
            switch (lastTab) {
                case 1:
                    viewModel.lastVisitTakingOrder.setValue(1);
                    commitFragment(1);
                    break;
                case 2:
                    viewModel.lastVisitTakingOrder.setValue(2);
                    commitFragment(2);
                    break;
                case 3:
                    viewModel.lastVisitTakingOrder.setValue(3);
                    commitFragment(3);
                    break;
            }
        } else {
            tabLayoutBottom.getTabAt(0).select();
            commitFragment(1);
        }
    }

    /**
     * Each call builds a fresh tab fragment carrying TYPE i and replaces main_frame through the
     * child fragment manager, so the tab fragment lives inside this fragment; commit applies the
     * change later, not at once.
     */
    private void commitFragment(int i) {
        TakingOrderTabFragment tabFragment = new TakingOrderTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, i);
        tabFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.main_frame, tabFragment);
        fragmentTransaction.commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept in a field because initTab looks up the tab widgets from it after
        // creation.
        view = inflater.inflate(R.layout.fragment_kunjungan_taking_order, container, false);

        tabLayoutBottom = view.findViewById(R.id.tabLayoutBottom);
        tabPromo = view.findViewById(R.id.tablayout_promo);

        txtPrice = view.findViewById(R.id.price);
        txtTotalPrice = view.findViewById(R.id.total_price);
        txtTotalQty = view.findViewById(R.id.total_qty);
        etDiscount = view.findViewById(R.id.discount);
        btnSearch = view.findViewById(R.id.btn_search);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A searched SKU leads straight on to the detail screen; IS_CANVASS is added only when
        // viewModel.isCanvass is true, so otherwise the extra is absent.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            String skuID = data.getStringExtra("data");
            Intent intent = new Intent(getActivity(), DetailSkuActivity.class);
            intent.putExtra("CommonID", viewModel.commonModel.realmGet$CommonID());
            if (viewModel.isCanvass)
                intent.putExtra("IS_CANVASS", viewModel.isCanvass);
            intent.putExtra("SKUID", skuID);
            intent.putExtra("key_CustId", customer.CustId);
            intent.putExtra("isprinciple", viewModel.isPrinciple);
            if (viewModel.isPrinciple) {
                intent.putExtra("PrincipleID", viewModel.selectedPrincipleID.getValue());
            }
            // The listener is destroyed before leaving; the request-9 branch below reopens the
            // Realm and starts it again.
            viewModel.destroyListener();
            startActivityForResult(intent, 9);
        }
        // Handled for every result code, so a cancelled detail screen also brings listening back.
        if (requestCode == 9) {
            viewModel.diizinkan.setValue(true);
            viewModel.openRealm();

            // On an OK result, when module 87 has value 2, up to two promos reported by the detail
            // screen are removed. An ID of 0, the default for a missing extra, means none.
            if (resultCode == Activity.RESULT_OK && Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(87)) == 2) {
                Integer promoId1 = data.getIntExtra("promoID_1", 0);
                Integer promoId2 = data.getIntExtra("promoID_2", 0);

                Log.d("promoID RESULT", "=" + promoId1);
                Log.d("promoID RESULT", "=" + promoId2);

                if (promoId1 > 0) {
                    viewModel.removeDiscountPromo(viewModel.discountRepository.getDiscountPromoById(promoId1));
                }
                if (promoId2 > 0) {
                    viewModel.removeDiscountPromo(viewModel.discountRepository.getDiscountPromoById(promoId2));
                }
            }

            Log.d("listenOrder", "running5");
            // Listening restarts in the same mode that onCreate chose from isPrinciple.
            if (viewModel.isPrinciple) {
                viewModel.listenOrderPerPrinciple();
            } else {
                viewModel.listenOrder();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Back calls backToTakingOrder(true) and save calls it with false; the method returns true
        // for every item, so any other item is consumed too.
        if (item.getItemId() == R.id.action_back) {
            navigation.backToTakingOrder(true);
        } else if (item.getItemId() == R.id.action_save) {
            navigation.backToTakingOrder(false);
        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Reached only in principle mode, where setHasOptionsMenu(true) was called; clearing first
        // leaves only the menu_principle items.
        menu.clear();
        inflater.inflate(R.menu.menu_principle, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public void onResume() {
        super.onResume();
        initTab();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the group to 0 and clears both stored tabs, so a new view starts again on the
        // Product tab.
        viewModel.selectedGroup(0);
        viewModel.lastTabVisitOrder.setValue(null);
        viewModel.lastVisitTakingOrder.setValue(null);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Context is kept for building the search Intent; unlike TakingOrder3Fragment, the view
        // model here is set in onCreate.
        this.context = context;
        navigation = (Navigation) context;


    }
}
