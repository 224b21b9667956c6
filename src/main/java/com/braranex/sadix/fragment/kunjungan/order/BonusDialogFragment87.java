/*
 * Shows one discount promo while an order is taken and lets the user apply it in two steps: pick a
 * product set from a list, then confirm the bonus item and its price. newInstance passes the promo
 * id in the arguments and the row list directly. onCreate reloads the promo through an
 * activity-scoped VisitViewModel, and onCreateView and onViewCreated bind the views, the click
 * handlers and the list adapter. setdata then writes the promo's rule and reward text. OK asks the
 * view model whether the selected rows satisfy the promo, and if so the second panel observes the
 * view model's result list. The mode flag, the selected rows and the result model are shared
 * between these handlers.
 */
package com.braranex.sadix.fragment.kunjungan.order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.DiscountListSKu;
import com.braranex.sadix.Data.DiscountResultModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.ProductSelectAdapter;
import com.braranex.sadix.database.roomdb.discount.DiscountPromo;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoItem;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoResult;
import com.braranex.sadix.database.roomdb.discount.DiscountTotal;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The rule text shown by setdata is chosen by DiscountPromoType (1, 2, 3, 5 or 6). The bonus panel
 * is filled from the view model's discountPromoResult LiveData, not from the repository.
 */
public class BonusDialogFragment87 extends DialogFragment {
    //    DISKON BY SKU
    ImageView btn_close;
    /**
     * Confirms the selected rows. It either switches to the bonus panel or dismisses the dialog.
     */
    Button btn_ok;
    TextView discuntDesk, discuntName, discuntResult;
    RecyclerView recProduct;
    /**
     * Used as the scroll container when OK is pressed with nothing selected, so the list can be
     * scrolled into view.
     */
    NestedScrollView NestedScrool;
    /**
     * Obtained with the activity as scope, so this dialog shares one VisitViewModel instance with
     * the host activity and its other fragments. Flags such as checkeddiskon are read there.
     */
    VisitViewModel viewModel;
    /**
     * Read from the "idPromo" argument in onCreate. It is used again when closing in mode 1 and to
     * pick the matching entry from the result list.
     */
    private int DiscountPromoId;
    /**
     * Loaded in onCreate only when arguments exist. setdata and the OK handler dereference it, so
     * the dialog needs an id that the repository can resolve.
     */
    DiscountPromo discountPromo;
    /**
     * The data list of the row most recently checked in the adapter. It is replaced as a whole on
     * each check and reset to an empty list on uncheck. An empty list makes OK show an error
     * instead of evaluating the promo.
     */
    List<TakingOrderModel> ListSkuId = new ArrayList<>();
    /**
     * Rows offered for selection. newInstance sets this field directly rather than through the
     * Bundle, and onViewCreated hands it to the adapter.
     */
    List<DiscountListSKu> discountListSKus = new ArrayList<>();

    /**
     * 0 while the selection panel is shown, 1 once showDialogBonus has switched to the bonus
     * panel. The close button only removes the promo from the view model in mode 1.
     */
    int mode = 0;

    /**
     * Saves the edited bonus price and marks the discount as applied. Its listener is set only
     * inside showDialogBonus.
     */
    Button btn_setDiskon;
    /**
     * The two panels: LLSELECTSKU holds the row list, LLBONUSITEM the bonus name, quantity and
     * price. Exactly one is visible at a time.
     */
    LinearLayout LLSELECTSKU,LLBONUSITEM;
    /**
     * Price entry. While it is edited, a TextWatcher reformats it through Util.getSeperator.
     */
    EditText et_price_bonus;
    TextView txt_bonus_qty;
    TextView txt_bonus_name;
    /**
     * Starts as a fresh empty model. The LiveData observer replaces it with the entry whose
     * DiscountPromoID matches, and btn_setDiskon writes the parsed price onto whichever instance
     * is current.
     */
    private DiscountResultModel discountPromoResult = new DiscountResultModel();
    /**
     * Stores only the promo id in the arguments Bundle, so the promo itself is reloaded from the
     * repository in onCreate. The row list is assigned straight to the new fragment's field.
     */
    public static BonusDialogFragment87 newInstance(DiscountPromo discountPromo, List<DiscountListSKu> discountListSKus) {
        BonusDialogFragment87 newFragment = new BonusDialogFragment87();

        Bundle bundle = new Bundle();
        bundle.putInt("idPromo", discountPromo.DiscountPromoId);
        newFragment.discountListSKus  = discountListSKus;
        newFragment.setArguments(bundle);

        return newFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders.of(getActivity()) ties the view model to the activity, so state set
        // here survives the dialog's dismissal and is visible to the caller.
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);
        Bundle args = getArguments();
        // Without arguments both DiscountPromoId and discountPromo keep their defaults (0 and
        // null).
        if (args != null) {
            DiscountPromoId = args.getInt("idPromo");
            // A synchronous repository call on the calling thread. The promo must be available
            // before onViewCreated runs setdata.
            discountPromo = viewModel.discountRepository.getDiscountPromoById(DiscountPromoId);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bonus87, container, false);
        discuntResult = view.findViewById(R.id.discuntResult);
        discuntDesk = view.findViewById(R.id.discuntDesk);
        discuntName = view.findViewById(R.id.discuntName);
        btn_close = view.findViewById(R.id.btn_close);
        btn_ok = view.findViewById(R.id.btn_ok);
        recProduct = view.findViewById(R.id.recProduct);
        NestedScrool = view.findViewById(R.id.NestedScrool);
        btn_setDiskon = view.findViewById(R.id.btn_setDiskon);
        LLSELECTSKU = view.findViewById(R.id.LLSELECTSKU);
        LLBONUSITEM = view.findViewById(R.id.LLBONUSITEM);
        et_price_bonus = view.findViewById(R.id.et_price_bonus);
        txt_bonus_qty = view.findViewById(R.id.txt_bonus_qty);
        txt_bonus_name = view.findViewById(R.id.txt_bonus_name);

        // The dialog always opens on the selection panel. The bonus panel appears only after a
        // successful OK.
        LLSELECTSKU.setVisibility(View.VISIBLE);
        LLBONUSITEM.setVisibility(View.GONE);

        // Closing always clears checkeddiskon before dismissing, so the caller sees the discount
        // as not applied.
        btn_close.setOnClickListener((View v) -> {
            // In mode 1 the promo has already passed the rule check and the bonus panel is open.
            // Cancelling therefore also passes the promo, reloaded by id, to removeDiscountPromo.
            if (mode == 1) {
                viewModel.removeDiscountPromo(viewModel.discountRepository.getDiscountPromoById(DiscountPromoId));
                viewModel.checkeddiskon.setValue(false);
            } else {
                viewModel.checkeddiskon.setValue(false);
            }
            dismiss();
        });
        // Validates that a row was picked, then delegates eligibility to isPromoRuleSatisfied87
        // with the selected rows.
        btn_ok.setOnClickListener((View v)->{
           // With no selection the dialog stays open: the list is scrolled into view, its
           // background flashes an error, and a toast shows the empty-field message.
           if(ListSkuId.size()==0){
               Util.scrollToView(recProduct,NestedScrool);
               Util.setFadeBackgroundError(recProduct);
               Toast.makeText(getContext(), getResources().getString(R.string.error_empty_field), Toast.LENGTH_LONG).show();
           }else{
               // logika untuk check is diskon eligible
               if(viewModel.isPromoRuleSatisfied87(discountPromo,false,ListSkuId)){
                    // On success the same dialog switches panels instead of dismissing. On failure
                    // checkeddiskon is set to false and the dialog closes.
                    showDialogBonus(discountPromo);
               }else{
                   viewModel.checkeddiskon.setValue(false);
                   dismiss();
               }
           }
        });

        return view;
    }

    /**
     * Switches to the bonus panel, sets mode to 1, and wires the save button. It then subscribes
     * to the view model's result list so the bonus name, quantity and price fill in once a
     * matching result arrives.
     */
    private void showDialogBonus(DiscountPromo discountPromo) {
        LLSELECTSKU.setVisibility(View.GONE);
        LLBONUSITEM.setVisibility(View.VISIBLE);
        // From here on, the close button also removes the promo.
        mode = 1;
        btn_setDiskon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The character class strips every 'R', 'p', comma and dot one by one, so
                // "Rp1.500" becomes "1500" and parses as 1500.0. A dot inside the number is
                // removed too. Text that is empty after stripping is saved as 0.
                String harga = et_price_bonus.getText().toString().replaceAll("[Rp,.]","");
                // Any character left after the stripping that is not part of a number, such as a
                // space or a letter, makes Double.parseDouble throw.
                discountPromoResult.realmSet$price(Double.parseDouble(harga.isEmpty()?"0":harga));
                // The model passed on is the one the observer last assigned, or the initial empty
                // model if no matching result arrived yet, with only its price overwritten.
                viewModel.doneDiscountResult(discountPromoResult);
                // Marks the discount as applied for the caller before the dialog closes.
                viewModel.checkeddiskon.setValue(true);
                dismiss();
            }
        });
        // The fragment itself is the lifecycle owner, so updates stop once the fragment is
        // destroyed. Each call to showDialogBonus registers another observer.
        viewModel.discountPromoResult.observe(this, new Observer<List<DiscountResultModel>>() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onChanged(List<DiscountResultModel> discountResultModels) {
                // Every entry with the matching DiscountPromoID replaces the field and refreshes
                // the panel. If the list holds duplicates, the last one wins.
                for (DiscountResultModel tempModel: discountResultModels){
                    // Entries for other promos in the shared list are ignored.
                    if(tempModel.realmGet$DiscountPromoID() == DiscountPromoId){
                        discountPromoResult = tempModel;
                        setdataDiskonView();
                    }
                }
            }
        });
        // These three view model calls are made after the observer is attached, each time the
        // bonus panel opens.
        viewModel.listenDiscountResult();
        viewModel.listenDiscountValue();
        viewModel.listenDiscount1Value();
    }

    /**
     * Copies the current result model into the bonus views, then attaches the price-formatting
     * watcher. The initial setText happens before the watcher exists, so that first value is not
     * passed through it.
     */
    private void setdataDiskonView() {
        // A null model leaves the views unchanged, but the watcher is still attached.
        if(discountPromoResult!=null) {
            if (discountPromoResult.realmGet$SkuName() != null) {
                // A null SkuName keeps whatever text the name view already had.
                txt_bonus_name.setText("" + discountPromoResult.realmGet$SkuName());
            }
            // Concatenating with "" turns the numeric value into its decimal string.
            txt_bonus_qty.setText("" + discountPromoResult.realmGet$DiscountResultValue());
            // The stored double is converted with String.valueOf before formatting, so a price of
            // 1500 reaches getSeperator as "1500.0".
            et_price_bonus.setText(Util.getSeperator(String.valueOf(
                    discountPromoResult.realmGet$price())));
        }
        // Each call adds another watcher to the same field.
        et_price_bonus.addTextChangedListener(new TextWatcher() {
            // The last text this watcher wrote. It lets the watcher skip edits that already equal
            // its own formatted output.
            String current = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher detaches itself before calling setText. Otherwise setText would fire
                // afterTextChanged again and recurse.
                et_price_bonus.removeTextChangedListener(this);
                // Strips the same characters as the save handler, so the formatted display and the
                // saved price read the same digits.
                String cleanString = editable.toString().replaceAll("[Rp,.]", "");
                // Text equal to the last formatted value is left alone. This stops the reformat
                // from running on its own output.
                if (!editable.toString().equals(current)) {
                    // An empty field after stripping is shown as the formatted form of "0" rather
                    // than blank.
                    current = Util.getSeperator(Util.isNullOrEmpty(cleanString) ? "0" : cleanString);
                    et_price_bonus.setText(Util.getSeperator(Util.isNullOrEmpty(cleanString) ? "0" : cleanString));
                    // Moves the cursor to the end of the reformatted text, whose length differs
                    // from what was typed.
                    et_price_bonus.setSelection(Util.getSeperator(Util.isNullOrEmpty(cleanString) ? "0" : cleanString).length());
                }
                // Reattaches the watcher so the next edit is handled.
                et_price_bonus.addTextChangedListener(this);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds the selection list. setdata runs here because the description views exist only
        // after onCreateView.
        recProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter's checked callback is the only writer of ListSkuId. Each check replaces it
        // with the row's data list, the same reference and not a copy.
        ProductSelectAdapter productSelectAdapter = new ProductSelectAdapter(viewModel, getContext()) {
            @Override
            public void checked(DiscountListSKu discountListSku, boolean checked, int position) {
                // Unchecking any row empties the selection, whichever row was checked last.
                if (checked){
                    ListSkuId = discountListSku.data;
                    // Debug log of how many entries the checked row carries.
                    Log.d("checked","="+discountListSku.data.size());
                }else{
                    ListSkuId = new ArrayList<>();
                }

            }
        };

        // Rows come from the list supplied to newInstance.
        productSelectAdapter.setDatas(discountListSKus);

        recProduct.setAdapter(productSelectAdapter);

        // Fills promo name, rule description and reward text from the repository.
        setdata();

    }

    /**
     * Builds human-readable rule and reward text by DiscountPromoType. Types 1, 2, 3, 5 and 6 are
     * handled, and any other type leaves the three text views as laid out. Types 2, 3, 5 and 6
     * share the same reward listing. discountPromo must be non-null here.
     */
    void setdata() {
        // Type 1 is checked against a total-order rule rather than per-item rules.
        if (discountPromo.DiscountPromoType == 1) {
//            DISKON Total
            DiscountTotal discountTotalRule = viewModel.discountRepository.getDiscountTotalRule(discountPromo.DiscountPromoId);
            // Without a total rule only the description is set, and name and result keep their
            // layout text.
            if (discountTotalRule != null) {

                discuntName.setText(discountPromo.DiscountPromoName);
                // MinOrder is formatted through String.valueOf and Util.getSeperator.
                discuntDesk.setText("minimal total bayar " + Util.getSeperator(String.valueOf(discountTotalRule.MinOrder)));
                // A nonzero DiscountHeader is reported as a single discount. Only when it is 0 are
                // the per-result rows listed.
                if (discountTotalRule.DiscountHeader != 0) {
                    discuntResult.setText("Anda mendapatkan diskon " + Util.getSeperator((String.valueOf(discountTotalRule.DiscountHeader))));
                } else {
                    List<DiscountPromoResult> discountPromoResultList = viewModel.discountRepository.getDiscountResult(discountPromo.DiscountPromoId);
                    // Each result row appends a block ending in a blank line, and rows that match
                    // no branch add nothing.
                    String text = "Anda bisa mendapatkan : \n";

                    for (DiscountPromoResult discountPromoResult : discountPromoResultList) {
                        // Var1 "1" or "2" produces a bonus line "• SkuId | SkuName = Qty
                        // SkuSatuan". If isMultiply is 1, "(Multiple MultiplyQty)" is added.
                        if (discountPromoResult.Var1.equals("1") || discountPromoResult.Var1.equals("2")) {
                            text = text + "\u2022 " + discountPromoResult.SkuId + " | " + discountPromoResult.SkuName + " = " + discountPromoResult.Qty + " " + discountPromoResult.SkuSatuan;
                            if (discountPromoResult.isMultiply == 1) {
                                text = text + " (Multiple " + discountPromoResult.MultiplyQty + ") \n\n";
                            } else {
                                text = text + "\n\n";
                            }
                        } else if (discountPromoResult.Var1.equals("3") && !Util.isNullOrEmpty(discountPromoResult.DiscountVar)) {
                            // DiscountVar holds three '|'-separated slots, each "value#type". For
                            // "10#1|5000#2|0#1" the slots give 10.0 with type 1, 5000.0 with type
                            // 2 and 0.0 with type 1. Fewer than three slots or a slot without '#'
                            // throws ArrayIndexOutOfBoundsException.
                            double discount1 = Double.parseDouble(discountPromoResult.DiscountVar.split("\\|")[0].split("\\#")[0]);
                            double discount2 = Double.parseDouble(discountPromoResult.DiscountVar.split("\\|")[1].split("\\#")[0]);
                            double discount3 = Double.parseDouble(discountPromoResult.DiscountVar.split("\\|")[2].split("\\#")[0]);
                            // The part after '#' decides how each slot is labelled, and
                            // Integer.parseInt throws on non-digits.
                            int discountType1 = Integer.parseInt(discountPromoResult.DiscountVar.split("\\|")[0].split("\\#")[1]);
                            int discountType2 = Integer.parseInt(discountPromoResult.DiscountVar.split("\\|")[1].split("\\#")[1]);
                            int discountType3 = Integer.parseInt(discountPromoResult.DiscountVar.split("\\|")[2].split("\\#")[1]);
                            text = text + "\u2022 Potongan untuk pembelian\n" + discountPromoResult.SkuId + " | " + discountPromoResult.SkuName;
                            // Slots of 0 or less are omitted. In the example above, only Discount
                            // 1 and Discount 2 appear.
                            if (discount1 > 0) {
                                // Type 1 is shown as a percentage, giving "Discount 1 = 10.0 %".
                                // Any other type is shown with an Rp prefix, giving "Discount 2 =
                                // Rp5000.0".
                                if (discountType1 == 1) {
                                    text = text + " \n Discount 1 = " + discount1 + " %";
                                } else {
                                    text = text + " \n Discount 1 = Rp" + discount1;
                                }
                            }
                            if (discount2 > 0) {
                                if (discountType2 == 1) {
                                    text = text + " \n Discount 2 = " + discount2 + " %";
                                } else {
                                    text = text + " \n Discount 2 = Rp" + discount2;
                                }
                            }
                            if (discount3 > 0) {
                                if (discountType3 == 1) {
                                    text = text + " \n Discount 3 = " + discount3 + " %";
                                } else {
                                    text = text + " \n Discount 3 = Rp" + discount3;
                                }
                            }
                            text = text + "\n\n";
                        }

                    }
                    discuntResult.setText(text);
                }
            } else {
                // With no total rule stored, only this notice is shown.
                discuntDesk.setText("discount total not set");
            }
        } else if (discountPromo.DiscountPromoType == 2) {
            // Type 2 reads its rules with getDiscountItem, while types 3, 5 and 6 use
            // getDiscountCombineRule.
            List<DiscountPromoItem> DiscountPromoItemList = viewModel.discountRepository.getDiscountItem(discountPromo.DiscountPromoId);
//                DISKON PRODUCT
            discuntName.setText(discountPromo.DiscountPromoName);
            // An empty rule list gives "item discount not set". The reward listing below still
            // runs.
            if (DiscountPromoItemList.size() > 0) {
                String[] GroupItem = new String[DiscountPromoItemList.size()];
                String[] sku_item = new String[DiscountPromoItemList.size()];
                String[] LOGICAL = new String[DiscountPromoItemList.size()];
                int index = 0;
                for (DiscountPromoItem item : DiscountPromoItemList) {
                    GroupItem[index] = String.valueOf(item.GroupProductId);
                    sku_item[index] = String.valueOf(item.SkuId);
                    LOGICAL[index] = String.valueOf(item.LOGICAL);
                    index++;
                }
                String text = "Pembelian : \n";

                // Single pass in list order: a nonzero SkuId gives a product line and SkuId 0
                // gives a group line. The two kinds therefore interleave as stored, unlike type 3.
                for (int i = 0; i < DiscountPromoItemList.size(); i++) {
                    if (DiscountPromoItemList.get(i).SkuId != 0) {
                        // SKU ids are passed to the repository as strings. A missing SKU still
                        // produces a line built from the raw id.
                        Sku skuModel = viewModel.skuRepository.getSkuByIdNoLiveData(DiscountPromoItemList.get(i).SkuId + "");
                        if (skuModel != null) {
                            text = text + "\u2022 " + skuModel.SKUCODE + " |  PRODUCT " + skuModel.ProductName;
                        } else {
                            text = text + "\u2022 " + DiscountPromoItemList.get(i).SkuId + " |  PRODUCT NOF FOUND";
                        }
                        // Each rule line ends with its CONDITION, QTY and LOGICAL values,
                        // separated by spaces.
                        text = text + " " + DiscountPromoItemList.get(i).CONDITION;
                        text = text + " " + DiscountPromoItemList.get(i).QTY;
                        text = text + " " + DiscountPromoItemList.get(i).LOGICAL + "\n";
                    }

                    if (DiscountPromoItemList.get(i).SkuId == 0) {
                        // For group rules GroupProductId is the lookup key, and a missing group is
                        // reported in the line.
                        GroupSKU groupSKU = viewModel.skuRepository.getGroupBySku(DiscountPromoItemList.get(i).GroupProductId);
                        if (groupSKU != null) {
                            text = text + "\u2022 " + DiscountPromoItemList.get(i).GroupProductId + " |  GROUP " + groupSKU.GroupName;
                        } else {

                            text = text + "\u2022 " + DiscountPromoItemList.get(i).GroupProductId + " |  GROUP NOT FOUND ";
                        }
                        text = text + " " + DiscountPromoItemList.get(i).CONDITION;
                        text = text + " " + DiscountPromoItemList.get(i).QTY;
                        text = text + " " + DiscountPromoItemList.get(i).LOGICAL + "\n";
                    }
                }

                discuntDesk.setText(text);
            } else {
                discuntDesk.setText("item discount not set");
            }


            // Reward listing identical to the type 1 branch.
            List<DiscountPromoResult> discountPromoResultList = viewModel.discountRepository.getDiscountResult(discountPromo.DiscountPromoId);
            String text = "Anda bisa mendapatkan : \n";

            for (DiscountPromoResult discountPromoResult : discountPromoResultList) {
                if (discountPromoResult.Var1.equals("1") || discountPromoResult.Var1.equals("2")) {
                    text = text + "\u2022 " + discountPromoResult.SkuId + " | " + discountPromoResult.SkuName + " = " + discountPromoResult.Qty + " " + discountPromoResult.SkuSatuan;
                    if (discountPromoResult.isMultiply == 1) {
                        text = text + " (Multiple " + discountPromoResult.MultiplyQty + ") \n\n";
                    } else {
                        text = text + "\n\n";
                    }
                } else if (discountPromoResult.Var1.equals("3") && !Util.isNullOrEmpty(discountPromoResult.DiscountVar)) {
                    double discount1 = Double.parseDouble(discountPromoResult.DiscountVar.split("\\|")[0].split("\\#")[0]);
                    double discount2 = Double.parseDouble(discountPromoResult.DiscountVar.split("\\|")[1].split("\\#")[0]);
                    double discount3 = Double.parseDouble(discountPromoResult.DiscountVar.split("\\|")[2].split("\\#")[0]);
                    int discountType1 = Integer.parseInt(discountPromoResult.DiscountVar.split("\\|")[0].split("\\#")[1]);
                    int discountType2 = Integer.parseInt(discountPromoResult.DiscountVar.split("\\|")[1].split("\\#")[1]);
                    int discountType3 = Integer.parseInt(discountPromoResult.DiscountVar.split("\\|")[2].split("\\#")[1]);
                    text = text + "\u2022 Potongan untuk pembelian\n" + discountPromoResult.SkuId + " | " + discountPromoResult.SkuName;
                    if (discount1 > 0) {
                        if (discountType1 == 1) {
                            text = text + " \n Discount 1 = " + discount1 + " %";
                        } else {
                            text = text + " \n Discount 1 = Rp" + discount1;
                        }
                    }
                    if (discount2 > 0) {
                        if (discountType2 == 1) {
                            text = text + " \n Discount 2 = " + discount2 + " %";
                        } else {
                            text = text + " \n Discount 2 = Rp" + discount2;
                        }
                    }

                    if (discount3 > 0) {
                        if (discountType3 == 1) {
                            text = text + " \n Discount 3 = " + discount3 + " %";
                        } else {
                            text = text + " \n Discount 3 = Rp" + discount3;
                        }
                    }
                    text = text + "\n\n";
                }
            }
            discuntResult.setText(text);
        } else if (discountPromo.DiscountPromoType == 3) {
//                DISKON Combine

            discuntName.setText(discountPromo.DiscountPromoName);
            // Type 3 lists product rules first and group rules second. Group lines carry only
            // LOGICAL, and a minimum quantity follows them.
            List<DiscountPromoItem> DiscountPromoItemList = viewModel.discountRepository.getDiscountCombineRule(discountPromo.DiscountPromoId);
            // An empty rule list gives "item discount not set". The reward listing below still
            // runs.
            if (DiscountPromoItemList.size() > 0) {
                String[] GroupItem = new String[DiscountPromoItemList.size()];
                String[] sku_item = new String[DiscountPromoItemList.size()];
                String[] LOGICAL = new String[DiscountPromoItemList.size()];
                int index = 0;
                for (DiscountPromoItem item : DiscountPromoItemList) {
                    GroupItem[index] = String.valueOf(item.GroupProductId);
                    sku_item[index] = String.valueOf(item.SkuId);
                    LOGICAL[index] = String.valueOf(item.LOGICAL);
                    index++;
                }
                List<Sku> skuModelList = new ArrayList<>();
                String text = "Pembelian : \n";

                // First pass: only rules with a nonzero SkuId, each with CONDITION, QTY and
                // LOGICAL.
                for (int i = 0; i < DiscountPromoItemList.size(); i++) {
                    if (DiscountPromoItemList.get(i).SkuId != 0) {
                        Sku skuModel = viewModel.skuRepository.getSkuByIdNoLiveData(DiscountPromoItemList.get(i).SkuId + "");
                        if (skuModel != null) {
                            text = text + "\u2022 " + skuModel.SKUCODE + " |  PRODUCT " + skuModel.ProductName;
                        } else {
                            text = text + "\u2022 " + DiscountPromoItemList.get(i).SkuId + " |  PRODUCT NOF FOUND";
                        }
                        text = text + " " + DiscountPromoItemList.get(i).CONDITION;
                        text = text + " " + DiscountPromoItemList.get(i).QTY;
                        text = text + " " + DiscountPromoItemList.get(i).LOGICAL + "\n";
                    }
                }

                // Records whether any group rule was printed, which decides whether the minimum
                // quantity is appended.
                boolean isGroup = false;
                // Second pass: group rules (SkuId 0) are appended after all product lines. Each
                // ends with LOGICAL and a space but no newline.
                for (int i = 0; i < DiscountPromoItemList.size(); i++) {

                    if (DiscountPromoItemList.get(i).SkuId == 0) {
                        GroupSKU groupSKU = viewModel.skuRepository.getGroupBySku(DiscountPromoItemList.get(i).GroupProductId);
                        if (groupSKU != null) {
                            text = text + "\u2022 " + DiscountPromoItemList.get(i).GroupProductId + " |  GROUP " + groupSKU.GroupName;
                        } else {

                            text = text + "\u2022 " + DiscountPromoItemList.get(i).GroupProductId + " |  GROUP NOT FOUND ";
                        }
                        text = text + " " + DiscountPromoItemList.get(i).LOGICAL + " ";
                        isGroup = true;
                    }
                }
                // With no group rules the text stays as built. Otherwise a newline is prepended
                // and "Minimal" with discountPromo.MinQty is appended.
                if (!isGroup) {

                } else {
                    text = "\n" + text + "Minimal " + discountPromo.MinQty;
                }


                discuntDesk.setText(text);
            } else {
                discuntDesk.setText("item discount not set");
            }


            // Reward listing identical to the type 1 branch.
            List<DiscountPromoResult> discountPromoResultList = viewModel.discountRepository.getDiscountResult(discountPromo.DiscountPromoId);
            String text = "Anda bisa mendapatkan : \n";

            for (DiscountPromoResult discountPromoResult : discountPromoResultList) {
                if (discountPromoResult.Var1.equals("1") || discountPromoResult.Var1.equals("2")) {
                    text = text + "\u2022 " + discountPromoResult.SkuId + " | " + discountPromoResult.SkuName + " = " + discountPromoResult.Qty + " " + discountPromoResult.SkuSatuan;
                    if (discountPromoResult.isMultiply == 1) {
                        text = text + " (Multiple " + discountPromoResult.MultiplyQty + ") \n\n";
                    } else {
                        text = text + "\n\n";
                    }
                } else if (discountPromoResult.Var1.equals("3") && !Util.isNullOrEmpty(discountPromoResult.DiscountVar)) {
                    double discount1 = Double.parseDouble(discountPromoResult.DiscountVar.split("\\|")[0].split("\\#")[0]);
                    double discount2 = Double.parseDouble(discountPromoResult.DiscountVar.split("\\|")[1].split("\\#")[0]);
                    double discount3 = Double.parseDouble(discountPromoResult.DiscountVar.split("\\|")[2].split("\\#")[0]);
                    int discountType1 = Integer.parseInt(discountPromoResult.DiscountVar.split("\\|")[0].split("\\#")[1]);
                    int discountType2 = Integer.parseInt(discountPromoResult.DiscountVar.split("\\|")[1].split("\\#")[1]);
                    int discountType3 = Integer.parseInt(discountPromoResult.DiscountVar.split("\\|")[2].split("\\#")[1]);
                    text = text + "\u2022 Potongan untuk pembelian\n" + discountPromoResult.SkuId + " | " + discountPromoResult.SkuName;
                    if (discount1 > 0) {
                        if (discountType1 == 1) {
                            text = text + " \n Discount 1 = " + discount1 + " %";
                        } else {
                            text = text + " \n Discount 1 = Rp" + discount1;
                        }
                    }
                    if (discount2 > 0) {
                        if (discountType2 == 1) {
                            text = text + " \n Discount 2 = " + discount2 + " %";
                        } else {
                            text = text + " \n Discount 2 = Rp" + discount2;
                        }
                    }
                    if (discount3 > 0) {
                        if (discountType3 == 1) {
                            text = text + " \n Discount 3 = " + discount3 + " %";
                        } else {
                            text = text + " \n Discount 3 = Rp" + discount3;
                        }
                    }
                    text = text + "\n\n";
                }

            }
            discuntResult.setText(text);
        } else if (discountPromo.DiscountPromoType == 5) {
//                DISKON Nominal
            discuntName.setText(discountPromo.DiscountPromoName);
            List<DiscountPromoItem> DiscountPromoItemList = viewModel.discountRepository.getDiscountCombineRule(discountPromo.DiscountPromoId);
            if (DiscountPromoItemList.size() > 0) {
                String[] GroupItem = new String[DiscountPromoItemList.size()];
                String[] sku_item = new String[DiscountPromoItemList.size()];
                String[] LOGICAL = new String[DiscountPromoItemList.size()];
                int index = 0;
                for (DiscountPromoItem item : DiscountPromoItemList) {
                    GroupItem[index] = String.valueOf(item.GroupProductId);
                    sku_item[index] = String.valueOf(item.SkuId);
                    LOGICAL[index] = String.valueOf(item.LOGICAL);
                    index++;
                }
                List<Sku> skuModelList = new ArrayList<>();
                String text = "Pembelian : \n";

                for (int i = 0; i < DiscountPromoItemList.size(); i++) {
                    if (DiscountPromoItemList.get(i).SkuId != 0) {
                        Sku skuModel = viewModel.skuRepository.getSkuByIdNoLiveData(DiscountPromoItemList.get(i).SkuId + "");
                        if (skuModel != null) {
                            text = text + "\u2022 " + skuModel.SKUCODE + " |  PRODUCT " + skuModel.ProductName;
                        } else {
                            text = text + "\u2022 " + DiscountPromoItemList.get(i).SkuId + " |  PRODUCT NOF FOUND";
                        }
                        text = text + " " + DiscountPromoItemList.get(i).CONDITION;
                        // NOMINAL is shown with "Rp " and passed through Util.getSeperator after
                        // String.valueOf.
                        text = text + " Rp " + Util.getSeperator(String.valueOf(DiscountPromoItemList.get(i).NOMINAL));
                        text = text + " " + DiscountPromoItemList.get(i).LOGICAL + "\n";
                    }

                }

                // Group rules get the same CONDITION, nominal and LOGICAL suffix as product rules,
                // one per line.
                for (int i = 0; i < DiscountPromoItemList.size(); i++) {
                    if (DiscountPromoItemList.get(i).SkuId == 0) {
                        GroupSKU groupSKU = viewModel.skuRepository.getGroupBySku(DiscountPromoItemList.get(i).GroupProductId);
                        if (groupSKU != null) {
                            text = text + "\u2022 " + DiscountPromoItemList.get(i).GroupProductId + " |  GROUP " + groupSKU.GroupName;
                        } else {

                            text = text + "\u2022 " + DiscountPromoItemList.get(i).GroupProductId + " |  GROUP NOT FOUND ";
                        }
                        text = text + " " + DiscountPromoItemList.get(i).CONDITION;
                        text = text + " Rp " + Util.getSeperator(String.valueOf(DiscountPromoItemList.get(i).NOMINAL));
                        text = text + " " + DiscountPromoItemList.get(i).LOGICAL + "\n";
                    }
                }

                discuntDesk.setText(text);
            } else {
                discuntDesk.setText("item discount not set");
            }


            // Reward listing identical to the type 1 branch.
            List<DiscountPromoResult> discountPromoResultList = viewModel.discountRepository.getDiscountResult(discountPromo.DiscountPromoId);
            String text = "Anda bisa mendapatkan : \n";

            for (DiscountPromoResult discountPromoResult : discountPromoResultList) {
                if (discountPromoResult.Var1.equals("1") || discountPromoResult.Var1.equals("2")) {
                    text = text + "\u2022 " + discountPromoResult.SkuId + " | " + discountPromoResult.SkuName + " = " + discountPromoResult.Qty + " " + discountPromoResult.SkuSatuan;
                    if (discountPromoResult.isMultiply == 1) {
                        text = text + " (Multiple " + discountPromoResult.MultiplyQty + ") \n\n";
                    } else {
                        text = text + "\n\n";
                    }
                } else if (discountPromoResult.Var1.equals("3") && !Util.isNullOrEmpty(discountPromoResult.DiscountVar)) {
                    double discount1 = Double.parseDouble(discountPromoResult.DiscountVar.split("\\|")[0].split("\\#")[0]);
                    double discount2 = Double.parseDouble(discountPromoResult.DiscountVar.split("\\|")[1].split("\\#")[0]);
                    double discount3 = Double.parseDouble(discountPromoResult.DiscountVar.split("\\|")[2].split("\\#")[0]);
                    int discountType1 = Integer.parseInt(discountPromoResult.DiscountVar.split("\\|")[0].split("\\#")[1]);
                    int discountType2 = Integer.parseInt(discountPromoResult.DiscountVar.split("\\|")[1].split("\\#")[1]);
                    int discountType3 = Integer.parseInt(discountPromoResult.DiscountVar.split("\\|")[2].split("\\#")[1]);
                    text = text + "\u2022 Potongan untuk pembelian\n" + discountPromoResult.SkuId + " | " + discountPromoResult.SkuName;
                    if (discount1 > 0) {
                        if (discountType1 == 1) {
                            text = text + " \n Discount 1 = " + discount1 + " %";
                        } else {
                            text = text + " \n Discount 1 = Rp" + discount1;
                        }
                    }
                    if (discount2 > 0) {
                        if (discountType2 == 1) {
                            text = text + " \n Discount 2 = " + discount2 + " %";
                        } else {
                            text = text + " \n Discount 2 = Rp" + discount2;
                        }
                    }
                    if (discount3 > 0) {
                        if (discountType3 == 1) {
                            text = text + " \n Discount 3 = " + discount3 + " %";
                        } else {
                            text = text + " \n Discount 3 = Rp" + discount3;
                        }
                    }
                    text = text + "\n\n";
                }

            }
            discuntResult.setText(text);
        } else if (discountPromo.DiscountPromoType == 6) {
//                DISKON Nominal
            discuntName.setText(discountPromo.DiscountPromoName);
            List<DiscountPromoItem> DiscountPromoItemList = viewModel.discountRepository.getDiscountCombineRule(discountPromo.DiscountPromoId);
            if (DiscountPromoItemList.size() > 0) {
                String[] GroupItem = new String[DiscountPromoItemList.size()];
                String[] sku_item = new String[DiscountPromoItemList.size()];
                String[] LOGICAL = new String[DiscountPromoItemList.size()];
                int index = 0;
                for (DiscountPromoItem item : DiscountPromoItemList) {
                    GroupItem[index] = String.valueOf(item.GroupProductId);
                    sku_item[index] = String.valueOf(item.SkuId);
                    LOGICAL[index] = String.valueOf(item.LOGICAL);
                    index++;
                }
                List<Sku> skuModelList = new ArrayList<>();
                String text = "Pembelian : \n";

                for (int i = 0; i < DiscountPromoItemList.size(); i++) {
                    if (DiscountPromoItemList.get(i).SkuId != 0) {
                        Sku skuModel = viewModel.skuRepository.getSkuByIdNoLiveData(DiscountPromoItemList.get(i).SkuId + "");
                        if (skuModel != null) {
                            text = text + "\u2022 " + skuModel.SKUCODE + " |  PRODUCT " + skuModel.ProductName;
                        } else {
                            text = text + "\u2022 " + DiscountPromoItemList.get(i).SkuId + " |  PRODUCT NOF FOUND";
                        }
                        text = text + " " + DiscountPromoItemList.get(i).CONDITION;
                        // NOMINAL is concatenated as is, so no separator formatting is applied.
                        text = text + " " + DiscountPromoItemList.get(i).NOMINAL;
                        text = text + " " + DiscountPromoItemList.get(i).LOGICAL + "\n";
                    }

                }

                for (int i = 0; i < DiscountPromoItemList.size(); i++) {
                    if (DiscountPromoItemList.get(i).SkuId == 0) {
                        GroupSKU groupSKU = viewModel.skuRepository.getGroupBySku(DiscountPromoItemList.get(i).GroupProductId);
                        if (groupSKU != null) {
                            text = text + "\u2022 " + DiscountPromoItemList.get(i).GroupProductId + " |  GROUP " + groupSKU.GroupName;
                        } else {

                            text = text + "\u2022 " + DiscountPromoItemList.get(i).GroupProductId + " |  GROUP NOT FOUND ";
                        }
                        text = text + " " + DiscountPromoItemList.get(i).CONDITION;
                        text = text + " " + DiscountPromoItemList.get(i).NOMINAL;
                        // Group lines end with a space instead of a newline, so consecutive group
                        // rules run together on one line.
                        text = text + " " + DiscountPromoItemList.get(i).LOGICAL + " ";
                    }
                }

                discuntDesk.setText(text);
            } else {
                discuntDesk.setText("item discount not set");
            }


            // Reward listing identical to the type 1 branch.
            List<DiscountPromoResult> discountPromoResultList = viewModel.discountRepository.getDiscountResult(discountPromo.DiscountPromoId);
            String text = "Anda bisa mendapatkan : \n";

            for (DiscountPromoResult discountPromoResult : discountPromoResultList) {
                if (discountPromoResult.Var1.equals("1") || discountPromoResult.Var1.equals("2")) {
                    text = text + "\u2022 " + discountPromoResult.SkuId + " | " + discountPromoResult.SkuName + " = " + discountPromoResult.Qty + " " + discountPromoResult.SkuSatuan;
                    if (discountPromoResult.isMultiply == 1) {
                        text = text + " (Multiple " + discountPromoResult.MultiplyQty + ") \n\n";
                    } else {
                        text = text + "\n\n";
                    }
                } else if (discountPromoResult.Var1.equals("3") && !Util.isNullOrEmpty(discountPromoResult.DiscountVar)) {
                    double discount1 = Double.parseDouble(discountPromoResult.DiscountVar.split("\\|")[0].split("\\#")[0]);
                    double discount2 = Double.parseDouble(discountPromoResult.DiscountVar.split("\\|")[1].split("\\#")[0]);
                    double discount3 = Double.parseDouble(discountPromoResult.DiscountVar.split("\\|")[2].split("\\#")[0]);
                    int discountType1 = Integer.parseInt(discountPromoResult.DiscountVar.split("\\|")[0].split("\\#")[1]);
                    int discountType2 = Integer.parseInt(discountPromoResult.DiscountVar.split("\\|")[1].split("\\#")[1]);
                    int discountType3 = Integer.parseInt(discountPromoResult.DiscountVar.split("\\|")[2].split("\\#")[1]);
                    text = text + "\u2022 Potongan untuk pembelian\n" + discountPromoResult.SkuId + " | " + discountPromoResult.SkuName;
                    if (discount1 > 0) {
                        if (discountType1 == 1) {
                            text = text + " \n Discount 1 = " + discount1 + " %";
                        } else {
                            text = text + " \n Discount 1 = Rp" + discount1;
                        }
                    }
                    if (discount2 > 0) {
                        if (discountType2 == 1) {
                            text = text + " \n Discount 2 = " + discount2 + " %";
                        } else {
                            text = text + " \n Discount 2 = Rp" + discount2;
                        }
                    }
                    if (discount3 > 0) {
                        if (discountType3 == 1) {
                            text = text + " \n Discount 3 = " + discount3 + " %";
                        } else {
                            text = text + " \n Discount 3 = Rp" + discount3;
                        }
                    }
                    text = text + "\n\n";
                }

            }
            discuntResult.setText(text);
        }
    }

    /**
     * Only delegates to DialogFragment. Result flags are set by the buttons before they call
     * dismiss.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    /**
     * Resizes the dialog window on each start. The window exists by onStart, and the layout width
     * set here overrides the default dialog width.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // Copying the current attributes first keeps everything except width and height, which are
        // then set to full width and content height.
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
