/*
 * Hosts one tab of the order-taking screen and fills its child container main_child with a
 * fragment chosen by the integer type in its arguments. Type 1 builds a product tab strip, type 2
 * shows DiscountPromoFragment and type 3 switches between a cart view and a bonus view. State is
 * shared through the activity-scoped VisitViewModel, which supplies the customer and remembers the
 * last product tab in lastTabVisitOrder. Radio buttons are looked up in onCreateView before
 * onViewCreated uses them, and nothing is set up when the view model holds no customer. For the
 * product type, three chained LiveData observers decide which tabs are visible before initView
 * picks the tab to open.
 */
package com.braranex.sadix.fragment.kunjungan.order;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.braranex.sadix.viewmodel.VisitViewModel.Page;
import com.makeramen.segmented.SegmentedRadioGroup;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class TakingOrderTabFragment extends Fragment {
    @Inject
    SadixRepository sadixRepository;

    @Inject
    CustomerRepository customerRepository;

    @Inject
    SkuRepository skuRepository;

    @Inject
    DiscountRepository discountRepository;

    @Inject
    AssetRepository assetRepository;

    VisitViewModel viewModel;

    private SegmentedRadioGroup segmentedRadioGroup;
    private Customer customer;

    /**
     * Bundle key for the tab type; newInstance writes it and onCreate reads it.
     */
    public static final String TYPE = "TYPE";

    /**
     * These values are matched against mType in onViewCreated; any other value leaves main_child
     * empty and attaches no tab listener.
     */
    public final int ORDER=3;
    private final int PROMO=2;
    private final int PRODUCT=1;

    public TakingOrderTabFragment() {

    }

    /**
     * Returns a new fragment whose arguments hold only type under TYPE. It is an instance method,
     * so the caller needs an existing instance to call it.
     */
    public TakingOrderTabFragment newInstance(int type, boolean canvass) {
        TakingOrderTabFragment fragment = new TakingOrderTabFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays 0 when the fragment has no arguments, and 0 matches no case in onViewCreated.
     */
    private int mType;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so sibling tabs and child fragments share the same customer,
        // selection page and last tab.
        viewModel= ViewModelProviders.of(getActivity()).get(VisitViewModel.class);
        Bundle args = getArguments();
        if (args != null) {
            mType = args.getInt(TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_taking_order, container, false);

        rdFokus = view.findViewById(R.id.tab_first);
        rdPromo = view.findViewById(R.id.tab_second);
        rdFav = view.findViewById(R.id.tab_third);
        rdAll = view.findViewById(R.id.tab_fourth);
        segmentedRadioGroup = view.findViewById(R.id.second_tab);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The customer is read once. If it is null at this point, the tabs keep their layout
        // defaults and no child fragment is loaded.
        customer = viewModel.customer.getValue();
        if (customer == null) {
            return;
        }

        switch (mType) {
            case PRODUCT:
                initProductView();
                break;

            case PROMO:
                initDiscountPromoView();
                break;

            case ORDER:
                initCartView();
                break;
        }
    }

    /**
     * Hides all four tabs and loads DiscountPromoFragment directly. No checked-change listener is
     * attached for this type.
     */
    private void initDiscountPromoView() {
        rdFav.setVisibility(View.GONE);
        rdFokus.setVisibility(View.GONE);
        rdPromo.setVisibility(View.GONE);
        rdAll.setVisibility(View.GONE);

        rdAll.setText("Discount & Promo");
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.main_child, DiscountPromoFragment.newInstance());
        transaction.commit();
    }

    private void initCartView() {
        rdPromo.setVisibility(View.GONE);
        rdFokus.setVisibility(View.GONE);
        rdAll.setVisibility(View.GONE);
        rdFav.setVisibility(View.GONE);

        rdFav.setText("RESULT");
        rdFav.setChecked(false);
        // Only tab_third (cart) and tab_fourth (bonus) change the child; any other id is ignored.
        segmentedRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.tab_third:
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.main_child, NewCartOrderFragment.newInstance());
                    transaction.commit();
                    break;
                case R.id.tab_fourth:
                    FragmentTransaction transaction2 = getChildFragmentManager().beginTransaction();
                    transaction2.replace(R.id.main_child, BonusFragment.newInstance());
                    transaction2.commit();
                    break;

            }
        });

        // The listener is registered before this check, so the selection change it causes reaches
        // the listener and loads the cart fragment first.
        segmentedRadioGroup.check(R.id.tab_third);
    }

    /**
     * The flags are AtomicBoolean because lambdas can only capture effectively final variables,
     * and these must be updated from inside the observers. getAndSet(true) returns the previous
     * value. Only the first focus emission subscribes to the promo count, and only the first promo
     * emission subscribes to the favorite size. Later emissions just update visibility, and no
     * duplicate observers are added.
     */
    private void initProductView() {
        AtomicBoolean hasFocus = new AtomicBoolean(false);
        AtomicBoolean hasFavorite = new AtomicBoolean(false);
        AtomicBoolean hasPromo = new AtomicBoolean(false);
        AtomicBoolean promoObserved = new AtomicBoolean(false);
        AtomicBoolean favObserved = new AtomicBoolean(false);

        // parseInt throws NumberFormatException if CustomerTypeId is not a decimal integer.
        viewModel.getFocusCount(Integer.parseInt(customer.CustomerTypeId))
                .observe(getViewLifecycleOwner(), focusCount -> {
                    if (focusCount != null && focusCount > 0) {
                        hasFocus.set(true);
                        rdFokus.setVisibility(View.VISIBLE);
                    } else {
                        hasFocus.set(false);
                        rdFokus.setVisibility(View.GONE);
                    }
                    rdFokus.setText("Focus");

                    if (promoObserved.getAndSet(true)) {
                        return;
                    }
                    viewModel.getPromoCount(Integer.parseInt(customer.CustomerTypeId))
                            .observe(getViewLifecycleOwner(), promoCount -> {
                                if (promoCount != null && promoCount > 0) {
                                    hasPromo.set(true);
                                    rdPromo.setVisibility(View.VISIBLE);
                                } else {
                                    hasPromo.set(false);
                                    rdPromo.setVisibility(View.GONE);
                                }
                                rdPromo.setText("Promo");

                                if (favObserved.getAndSet(true)) {
                                    return;
                                }
                                viewModel.getFavoriteSize(customer.CustId)
                                        .observe(getViewLifecycleOwner(), favoriteCount -> {
                                            if (favoriteCount != null && favoriteCount > 0) {
                                                Log.wtf("FAVORIT", "AVAILABLE");
                                                hasFavorite.set(true);
                                                rdFav.setVisibility(View.VISIBLE);
                                            } else {
                                                hasFavorite.set(false);
                                                rdFav.setVisibility(View.GONE);
                                            }
                                            rdFav.setText("Favorite");

                                            // Runs on every favorite emission. By then focus and
                                            // promo have each emitted at least once, so all three
                                            // flags hold real values.
                                            initView(hasFocus, hasFavorite, hasPromo);
                                        });
                            });
                });


        // All Product is always shown, so initView always has a tab to fall back to.
        rdAll.setVisibility(View.VISIBLE);
        rdAll.setText("All Product");
        // Each branch sets the selection page and resets the group to 0 only when the tab differs
        // from the recorded one. It then records the tab and reloads the child. For example, if
        // the last tab was FOCUS and Promo is tapped, the page becomes PROMO, the group becomes 0,
        // the last tab becomes PROMO and a new item fragment loads. Re-selecting the recorded tab
        // keeps the current group.
        segmentedRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.tab_first:
                    viewModel.setSelectionPage(Page.FOCUS);
                    if (viewModel.lastTabVisitOrder.getValue() != Page.FOCUS) {
                        viewModel.selectedGroup(0);
                        Log.d("100419","setiniview fokus");
                    }
                    viewModel.lastTabVisitOrder.setValue(Page.FOCUS);
                    commitFragment();
                    break;

                case R.id.tab_second:
                    viewModel.setSelectionPage(Page.PROMO);
                    if (viewModel.lastTabVisitOrder.getValue() != Page.PROMO) {
                        viewModel.selectedGroup(0);
                    }
                    viewModel.lastTabVisitOrder.setValue(Page.PROMO);
                    commitFragment();
                    break;

                case R.id.tab_third:
                    viewModel.setSelectionPage(Page.FAVORITE);
                    if (viewModel.lastTabVisitOrder.getValue() != Page.FAVORITE) {
                        viewModel.selectedGroup(0);
                    }
                    viewModel.lastTabVisitOrder.setValue(Page.FAVORITE);
                    commitFragment();
                    break;

                case R.id.tab_fourth:
                    viewModel.setSelectionPage(Page.ALL);
                    if (viewModel.lastTabVisitOrder.getValue() != Page.ALL) {
                        viewModel.selectedGroup(0);

                    }
                    viewModel.lastTabVisitOrder.setValue(Page.ALL);
                    commitFragment();
                    break;
            }
        });
    }

    /**
     * If a last tab is recorded, it is restored without resetting the group. Otherwise the group
     * is reset and the first visible tab is chosen. For example, with hasFocus false and hasPromo
     * true, tab_second and PROMO are selected.
     */
    private void initView(AtomicBoolean hasFocus, AtomicBoolean hasFavorite, AtomicBoolean hasPromo) {

        if (viewModel.lastTabVisitOrder.getValue() != null) {
            if (viewModel.lastTabVisitOrder.getValue() == Page.FOCUS
            ) {
                viewModel.lastTabVisitOrder.setValue(Page.FOCUS);
                segmentedRadioGroup.check(R.id.tab_first);
                viewModel.setSelectionPage(Page.FOCUS);
                commitFragment();
            } else if (viewModel.lastTabVisitOrder.getValue() == Page.PROMO
            ) {
                viewModel.lastTabVisitOrder.setValue(Page.PROMO);
                segmentedRadioGroup.check(R.id.tab_second);
                viewModel.setSelectionPage(Page.PROMO);
                commitFragment();
            } else if (viewModel.lastTabVisitOrder.getValue() == Page.FAVORITE
            ) {
                viewModel.lastTabVisitOrder.setValue(Page.FAVORITE);
                segmentedRadioGroup.check(R.id.tab_third);
                viewModel.setSelectionPage(Page.FAVORITE);
                commitFragment();
            } else {
                viewModel.lastTabVisitOrder.setValue(Page.ALL);
                segmentedRadioGroup.check(R.id.tab_fourth);
                viewModel.setSelectionPage(Page.ALL);
                commitFragment();
            }
        } else {
            viewModel.selectedGroup(0);
            // Focus first, then promo, then favorite, else all products
            if (hasFocus.get()) {
                segmentedRadioGroup.check(R.id.tab_first);
                viewModel.setSelectionPage(Page.FOCUS);
                commitFragment();
            } else if (hasPromo.get()) {
                segmentedRadioGroup.check(R.id.tab_second);
                viewModel.setSelectionPage(Page.PROMO);
                commitFragment();
            } else if (hasFavorite.get()) {
                segmentedRadioGroup.check(R.id.tab_third);
                viewModel.setSelectionPage(Page.FAVORITE);
                commitFragment();
            } else {
                segmentedRadioGroup.check(R.id.tab_fourth);
                viewModel.setSelectionPage(Page.ALL);
                commitFragment();
            }
        }
    }

    private RadioButton rdPromo;
    private RadioButton rdFav;
    private RadioButton rdAll;
    private RadioButton rdFokus;

    /**
     * Builds the item fragment from getCommonID and isCanvass as they stand at call time. Every
     * caller therefore sets the selection page before calling this.
     */
    private void commitFragment() {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.main_child, TakingOrderItemFragment.newInstance(viewModel.getCommonID(), viewModel.isCanvass))
                .commit();
    }
}
