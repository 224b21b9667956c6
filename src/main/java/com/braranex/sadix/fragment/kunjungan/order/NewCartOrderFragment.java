/*
 * Builds the cart screen of a visit as one scrolling page of cards: ordered SKUs, applied bonus
 * discounts and, depending on the number read from index 24 of the shared VisitViewModel's active
 * modules, return and embalasse items. Each card's list is filled by a LiveData observer on the
 * activity-scoped view model, and the fragment asks the view model to start the matching listeners
 * once the observers are attached. A horizontal tab strip built from getDataIndeks follows the
 * page: tapping a tab smooth-scrolls to its card through ClickCallback, and scrolling by hand
 * moves the tab highlight. Deletions go through confirmation dialogs that call the view model, and
 * coming back from the SKU detail screen reopens the Realm and restarts the order listener.
 */
package com.braranex.sadix.fragment.kunjungan.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.DiscountResultModel;
import com.braranex.sadix.Data.EmbalasseModel;
import com.braranex.sadix.Data.ReturnModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.order.DetailSkuActivity;
import com.braranex.sadix.adapter.OrderAdapter;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.fragment.kunjungan.orderreturn.EmbalasseCartAdapter;
import com.braranex.sadix.fragment.kunjungan.orderreturn.ReturnCartAdapter;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.util.ArrayList;
import java.util.List;

public class NewCartOrderFragment extends Fragment implements AdapterScroll.AdapterCallback {


    /**
     * Obtained from the host activity, so ReturnFragmentDialog and any other fragment of the same
     * activity read and write this same instance.
     */
    private VisitViewModel viewModel;
    private NestedScrollView nestedScroll;
    private RecyclerView recProduct, list, recycle;

    private CardView CardOrder, CardBonus, CardEmbalasse, CardReturn;
    private Button btn_embalasse, btn_return;
    private OrderAdapter adapterOrder;
    private BonusAdapter adapterBonus;
    private RecyclerView recycleEmbalasse, recyclereturn;
    /**
     * True while a tab tap is driving the scroll. The scroll listener ignores events until the
     * delayed reset in ClickCallback sets it back to false.
     */
    private Boolean clickStatus = false;
    private EmbalasseCartAdapter adapterEmbalasse;
    private ReturnCartAdapter adapterReturn;

    /**
     * The arguments bundle is empty, and nothing in this fragment reads it.
     */
    public static NewCartOrderFragment newInstance() {
        NewCartOrderFragment fragment = new NewCartOrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public NewCartOrderFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs an attached activity, because the view model is scoped to it rather than to this
        // fragment.
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_new, container, false);
        recProduct = rootView.findViewById(R.id.rec_item_parent_order);
        recProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
        list = rootView.findViewById(R.id.rec_item_parent_bonus);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setVisibility(View.VISIBLE);
        recycleEmbalasse = rootView.findViewById(R.id.rec_item_parent_embalasse);
        recycleEmbalasse.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclereturn = rootView.findViewById(R.id.rec_item_parent_return);
        recyclereturn.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycle = rootView.findViewById(R.id.recycle);
        nestedScroll = rootView.findViewById(R.id.nestedScroll);

        CardOrder = rootView.findViewById(R.id.Card_order);
        CardBonus = rootView.findViewById(R.id.Card_bonus);
        CardEmbalasse = rootView.findViewById(R.id.Card_Embalasse);
        CardReturn = rootView.findViewById(R.id.Card_Return);
        btn_embalasse = rootView.findViewById(R.id.btn_embalasse);
        btn_return = rootView.findViewById(R.id.btn_return);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getDataIndeks reads the same value with the same branches, so card visibility and tab
        // labels agree: 1 shows both extra cards, 2 shows only the return card, and any other
        // value shows neither.
        int ml24 = Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(24));

        if (ml24 == 1) { //dok bersama
            CardEmbalasse.setVisibility(View.VISIBLE);
            CardReturn.setVisibility(View.VISIBLE);
        } else if (ml24 == 2) {  //dok retur
            CardEmbalasse.setVisibility(View.GONE);
            CardReturn.setVisibility(View.VISIBLE);

        } else {
            CardEmbalasse.setVisibility(View.GONE);
            CardReturn.setVisibility(View.GONE);
        }

        // Opens the return dialog on its embalasse page (KEY 1). btn_return below opens it on the
        // return page (KEY 0), and both dialogs use the same fragment tag.
        btn_embalasse.setOnClickListener(v -> {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            ReturnFragmentDialog.newInstance(1).show(fm, "route violation");
        });

        btn_return.setOnClickListener(v -> {
            FragmentManager fm = getActivity().getSupportFragmentManager(); // this activity
            ReturnFragmentDialog.newInstance(0).show(fm, "route violation");
        });

        // The anonymous subclass routes the adapter's hooks to this fragment: a delete asks for
        // confirmation first, and a selection opens the SKU detail screen.
        adapterOrder = new OrderAdapter(viewModel) {

            @Override
            public void deleteOrder(Sku model) {
                showDialogDeletionConfirmationOrder(model);

            }

            @Override
            public void onSelectedSkuCart(TakingOrderModel model) {
                // CommonID, SKUID and the customer id are always sent. IS_CANVASS is added only
                // when true, and PrincipleID only for principle visits.
                Intent intent = new Intent(getActivity(), DetailSkuActivity.class);
                intent.putExtra("CommonID", model.realmGet$CommonID());
                if (viewModel.isCanvass) {
                    intent.putExtra("IS_CANVASS", viewModel.isCanvass);
                }

                intent.putExtra("SKUID", model.realmGet$SKUId());
                intent.putExtra("key_CustId", viewModel.customer.getValue().CustId);
                intent.putExtra("isprinciple", viewModel.isPrinciple);

                if (viewModel.isPrinciple) {
                    intent.putExtra("PrincipleID", viewModel.selectedPrincipleID.getValue());
                }

                // The listeners are torn down before leaving. The reopen in onActivityResult is
                // keyed on request code 9, so the code passed here and the code checked there must
                // stay equal.
                viewModel.destroyListener();
                startActivityForResult(intent, 9);
            }
        };

        recProduct.setAdapter(adapterOrder);
        // Bound to the view's lifecycle, so the observer is removed with the view and a recreated
        // view registers a new one.
        viewModel.orderOnCart.observe(getViewLifecycleOwner(), d -> {
            adapterOrder.addAll(d);
        });
        viewModel.getCartOrder();

        adapterBonus = new BonusAdapter(getContext()) {

            @Override
            public void deleteDiskon(DiscountResultModel model) {
                showDialogDeletionConfirmationBonus(model);
            }
        };

        // Starts the three discount listeners that feed discountPromoResult. onResume and the
        // bonus delete dialog start them again.
        viewModel.listenDiscountResult();
        viewModel.listenDiscountValue();
        viewModel.listenDiscount1Value();

        Log.d("discountResultListener", "RUUNING BOnus Fragment");

        // setData runs before the adapter is attached, and the adapter is reattached on every
        // emission. The bonus list therefore has no adapter until the first result arrives.
        viewModel.discountPromoResult.observe(getViewLifecycleOwner(), rs -> {
            adapterBonus.setData(rs);
            list.setAdapter(adapterBonus);

        });


        // The adapter calls ClickCallback with the tapped position. The label order from
        // getDataIndeks (order, bonus, return, embalasse) matches the indices that ClickCallback
        // and the scroll listener use for the four cards.
        AdapterScroll tabAdapter = new AdapterScroll(getContext(), this);
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle.setItemAnimator(new DefaultItemAnimator());
        recycle.setHasFixedSize(true);
        recycle.setAdapter(tabAdapter);
        tabAdapter.notifyDataSetChanged();
        tabAdapter.setData(getDataIndeks());


        // Selecting a return or embalasse row does nothing here. Only deletion is handled, and it
        // goes through a confirmation dialog.
        adapterReturn = new ReturnCartAdapter() {
            @Override
            public void onItemSelected(ReturnModel model) {

            }

            @Override
            public void onItemDeleted(ReturnModel model) {
                showDialogDelete(model);
            }

        };

        adapterEmbalasse = new EmbalasseCartAdapter() {
            @Override
            protected void onItemSelected(EmbalasseModel model) {

            }

            @Override
            protected void onItemDeleted(EmbalasseModel model) {
                showDialogDeleteEmbalasse(model);
            }

        };


        recyclereturn.setAdapter(adapterReturn);
        recycleEmbalasse.setAdapter(adapterEmbalasse);

        // Both observers are attached before listenReturn and listenEMbalasse below start
        // publishing rows.
        viewModel.returnLive.observe(getViewLifecycleOwner(), rw -> {
            adapterReturn.setData(rw);
        });

        viewModel.EmbalasseLive.observe(getViewLifecycleOwner(), rw -> {
            adapterEmbalasse.setData(rw);
        });

        viewModel.listenReturn();
        viewModel.listenEMbalasse();


        // Maps the scroll position to a highlighted tab. Above the bonus card gives 0, then 1 until
        // the return card, 2 until the embalasse card and 3 below it; a hidden card ends no range.
        // The mapping is skipped while a tab click is driving the scroll.
        nestedScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scroll = nestedScroll.getScrollY();
                if (!clickStatus) {
                    if (scroll < CardBonus.getTop()) {
                        tabAdapter.setIndeks(0);
                    } else if (CardReturn.getVisibility() != View.VISIBLE || scroll < CardReturn.getTop()) {
                        tabAdapter.setIndeks(1);
                    } else if (CardEmbalasse.getVisibility() != View.VISIBLE || scroll < CardEmbalasse.getTop()) {
                        tabAdapter.setIndeks(2);
                    } else {
                        tabAdapter.setIndeks(3);
                    }

                }

            }
        });

    }

    /**
     * The cart entry is removed by SKUId together with GroupId. Cancelling only dismisses the
     * dialog and changes nothing.
     */
    private void showDialogDeletionConfirmationOrder(Sku model) { //dialog delete product Order
        new AlertDialog.Builder(getActivity())
                .setTitle("Hapus Order")
                .setMessage("Order yang dihapus akan hilang, yakin ingin menghapus?")
                .setPositiveButton("HAPUS", (dialog, whichButton) -> {

                    viewModel.deleteOrderById(model.SKUId, model.GroupId);
                })
                .setNegativeButton("BATAL", (dialog, whichButton) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * After the promo is removed, the discount listeners are restarted and the cart order is
     * requested again, so both the bonus card and the order card are refreshed.
     */
    private void showDialogDeletionConfirmationBonus(DiscountResultModel model) { //dialog delete product Bonus
        new AlertDialog.Builder(getActivity())
                .setTitle("Hapus Diskon??")
                .setMessage("Diskon yang dihapus akan hilang, yakin ingin menghapus?")
                .setPositiveButton("HAPUS", (dialog, whichButton) -> {
                    // Looks up the stored promo by the row's DiscountPromoID and hands that record
                    // to removeDiscountPromo.
                    viewModel.removeDiscountPromo(viewModel.discountRepository.getDiscountPromoById(model.realmGet$DiscountPromoID()));

                    viewModel.listenDiscountResult();
                    viewModel.listenDiscountValue();
                    viewModel.listenDiscount1Value();
                    viewModel.getCartOrder();
                })
                .setNegativeButton("BATAL", (dialog, whichButton) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    /**
     * Builds the labels from the same module value as onViewCreated: 1 gives four labels, 2 gives
     * three, and any other value gives two. A label's position is the index that ClickCallback
     * later receives.
     */
    private List<String> getDataIndeks() {
        List<String> tabLabels = new ArrayList<>();

        int ml24 = Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(24));

        if (ml24 == 1) { //dok bersama
            tabLabels.add("ORDER");
            tabLabels.add("BONUS");
            tabLabels.add("RETURN");
            tabLabels.add("EMBALASSE");
        } else if (ml24 == 2) {  //dok retur

            tabLabels.add("ORDER");
            tabLabels.add("BONUS");
            tabLabels.add("RETURN");

        } else {

            tabLabels.add("ORDER");
            tabLabels.add("BONUS");
        }

        return tabLabels;
    }


    @Override
    public void ClickCallback(int index) {
        // Set before any scroll is posted, so the scroll events of the animation are ignored from
        // the start.
        clickStatus = true;
        if (index == 0) {
            // The scroll is posted to the view's message queue, so getTop is read when the
            // runnable runs rather than at tap time. An index outside 0 to 3 scrolls nowhere but
            // still sets and later clears the flag.
            nestedScroll.post(new Runnable() {
                @Override
                public void run() {
                    nestedScroll.smoothScrollTo(0, CardOrder.getTop());
                }

            });
        }

        if (index == 1) {
            nestedScroll.post(new Runnable() {
                @Override
                public void run() {
                    nestedScroll.smoothScrollTo(0, CardBonus.getTop());
                }

            });
        }

        if (index == 2) {
            nestedScroll.post(new Runnable() {
                @Override
                public void run() {
                    nestedScroll.smoothScrollTo(0, CardReturn.getTop());
                }

            });
        }

        if (index == 3) {
            nestedScroll.post(new Runnable() {
                @Override
                public void run() {
                    nestedScroll.smoothScrollTo(0, CardEmbalasse.getTop());
                }

            });
        }

        // The flag is cleared once the smooth scroll (250 ms) has ended, so the scroll events of
        // the animation do not move the tapped tab's highlight.
        nestedScroll.postDelayed(() -> clickStatus = false, 300);
    }


    /**
     * A return row is removed by its SKU id alone.
     */
    private void showDialogDelete(ReturnModel model) {
        new AlertDialog.Builder(getActivity())
                .setTitle("Hapus Data")
                .setMessage("Product Retur yang dihapus akan hilang, yakin ingin menghapus?")
                .setPositiveButton("HAPUS", (dialog, whichButton) -> {
                    viewModel.deleteReturnData(model.realmGet$SKUId());
                })
                .setNegativeButton("BATAL", (dialog, whichButton) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }


    /**
     * An embalasse row is removed by its SKU id alone, in the same way as a return row.
     */
    private void showDialogDeleteEmbalasse(EmbalasseModel model) {
        new AlertDialog.Builder(getActivity())
                .setTitle("Hapus Data")
                .setMessage("Product Embalasse yang dihapus akan hilang, yakin ingin menghapus?")
                .setPositiveButton("HAPUS", (dialog, whichButton) -> {
                    viewModel.deleteEmbalasseData(model.realmGet$SKUId());
                })
                .setNegativeButton("BATAL", (dialog, whichButton) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * Restarts the discount listeners each time the fragment resumes, for example when coming back
     * from DetailSkuActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.listenDiscountValue();
        viewModel.listenDiscount1Value();
        viewModel.listenDiscountResult();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 9 matches the one used when opening DetailSkuActivity. Any result
        // reopens the Realm and restarts the order listener that was torn down with
        // destroyListener before leaving.
        if (requestCode == 9) {
            if (resultCode == Activity.RESULT_OK) {
                // diizinkan is set to true only on an OK result. Any other result code leaves it
                // as it was.
                viewModel.diizinkan.setValue(true);
            }
            viewModel.openRealm();

            //DICAR PROMO_ID yang diovveride dan  hapus dr align
            int overrideMode = Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(87));
            // Runs only on an OK result when module 87 has value 2. Promo IDs that the detail
            // screen overrode are then removed from the applied discounts.
            if (resultCode == Activity.RESULT_OK && overrideMode == 2) {
                // A missing extra defaults to 0, and the checks below treat any value of 0 or less
                // as no override.
                Integer promo_override_1 = data.getIntExtra("promoID_1", 0);
                Integer promo_override_2 = data.getIntExtra("promoID_2", 0);

                Log.d("promoID RESULT", "=" + promo_override_1);
                Log.d("promoID RESULT", "=" + promo_override_2);

                if (promo_override_1 > 0) {

                    viewModel.removeDiscountPromo(viewModel.discountRepository.getDiscountPromoById(promo_override_1));
                }

                if (promo_override_2 > 0) {

                    viewModel.removeDiscountPromo(viewModel.discountRepository.getDiscountPromoById(promo_override_2));
                }

            }

            Log.d("listenOrder", "running3");
            // Restarts the listener that matches how the cart was opened: per principle when
            // isPrinciple is set, and the plain order listener otherwise.
            if (viewModel.isPrinciple) {
                viewModel.listenOrderPerPrinciple();
            } else {
                viewModel.listenOrder();
            }
        }
    }

}
