/*
 * Shows discount promotions in a paged RecyclerView list, one row per promo, each with a checkbox
 * to choose it and a collapsible detail area. bindWith picks a label from the promo's type code.
 * It then builds the condition and reward text from rows it reads synchronously from the view
 * model's discount and SKU repositories. A SparseBooleanArray keyed by adapter position holds each
 * row's checked state. Checkbox clicks flip that state and report the new value to the subclass
 * through listenOnDiscountCheckedChanged, while every bind resets it from the view model's
 * applied-discount check. updateItem and updateItemtrue let the host set one position's state and
 * redraw all rows.
 */
package com.braranex.sadix.fragment.kunjungan.order;

import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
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
 * The class is abstract so that a subclass supplies the click callback. Paging calls getItem,
 * onCreateViewHolder and onBindViewHolder, and the diffing uses DiscountPromo.DIFF_CALLBACK.
 */
public abstract class DiscountPromoAdapter extends PagedListAdapter<DiscountPromo, DiscountPromoAdapter.DiscountPromoViewHolder> {
    /**
     * Holds the last list passed to setData. The binding path reads rows through getItem, not
     * through this field.
     */
    private List<DiscountPromo> discountPromos = new ArrayList<>();
    /**
     * Checked state is keyed by adapter position, not by promo id, so an entry belongs to a slot
     * in the list. A position that was never put reads as false.
     */
    private SparseBooleanArray itemStateArray= new SparseBooleanArray();

    /**
     * Supplies the repositories queried during each bind, plus the applied-discount and principle
     * checks used to set the checkbox.
     */
    private VisitViewModel viewModel;

    DiscountPromoAdapter(VisitViewModel viewmodel) {
        // The diff callback lets submitList work out which items changed between successive paged
        // lists.
        super(DiscountPromo.DIFF_CALLBACK);

        this.viewModel = viewmodel;
    }

    @Override
    public DiscountPromoAdapter.DiscountPromoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each call inflates a fresh item_list_diskon row. The holder looks up its child views
        // once, so later binds reuse them.
        return new DiscountPromoAdapter.DiscountPromoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_diskon, null));
    }

    @Override
    public void onBindViewHolder(DiscountPromoAdapter.DiscountPromoViewHolder holder, int position) {
        // With placeholders enabled, getItem can return null for a row that is not loaded yet.
        // Such a row is not bound and keeps whatever it showed before.
        DiscountPromo data = getItem(position);
        if (data != null) {
            holder.bindWith(data);
        }
    }

    /**
     * Replaces the shown list. submitList hands it to the paging differ, which compares it with
     * the current list using DIFF_CALLBACK.
     */
    public void setData(PagedList<DiscountPromo> discountPromos) {
        this.discountPromos = discountPromos;
        submitList(discountPromos);
    }
    /**
     * Marks one position unchecked and redraws every row. bindWith writes the array again from
     * viewModel.isDiscountApplied, so the value put here lasts only until that rebind runs.
     */
    public void updateItem(int position){
        // Any exception here is printed to the stack trace and not rethrown to the caller.
        try {
            itemStateArray.put(position, false);
            notifyDataSetChanged();

        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Same steps as updateItem, but marks the position checked. A rebind again replaces the value
     * with the view model's answer.
     */
    public void updateItemtrue(int position){
        try {
            itemStateArray.put(position, true);
            notifyDataSetChanged();

        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Called on each checkbox click with the promo, the state the row is switching to (the
     * negation of its stored state) and the holder's current adapter position. It runs before the
     * checkbox and the stored state are changed.
     */
    abstract void listenOnDiscountCheckedChanged(DiscountPromo promo, boolean checked, int position);

    /**
     * A non-static inner class, so its click listener can reach the enclosing adapter's
     * itemStateArray, viewModel and listenOnDiscountCheckedChanged.
     */
    class DiscountPromoViewHolder extends RecyclerView.ViewHolder {
        CheckBox ckDiscount;
        RelativeLayout RL;
        RelativeLayout RLAYOUT;
        TextView discuntType;
        TextView discuntName;
        TextView discuntDesk;
        TextView discuntResult;
        ImageView show_detail;
        LinearLayout LLDetail;

        DiscountPromoViewHolder(View itemView) {
            super(itemView);
            // The checkbox has the id item. RLAYOUT, LLDetail and show_detail are wired by
            // setupExpanded as the click target, the collapsible area and its arrow icon.
            ckDiscount = itemView.findViewById(R.id.item);
            RL = itemView.findViewById(R.id.RL);
            RLAYOUT = itemView.findViewById(R.id.RLAYOUT);
            discuntType = itemView.findViewById(R.id.discuntType);
            discuntName = itemView.findViewById(R.id.discuntName);
            discuntDesk = itemView.findViewById(R.id.discuntDesk);
            discuntResult = itemView.findViewById(R.id.discuntResult);
            show_detail = itemView.findViewById(R.id.show_detail);
            LLDetail = itemView.findViewById(R.id.LLDetail);
        }

        /**
         * Toggles the detail layout between expanded and collapsed when any of the
         * given views is clicked. The layout starts expanded when type is "open".
         */
        public void setupExpanded(View v, LinearLayout l, ImageView im, String type) {
            // A one-element array is used because lambdas can only capture effectively final
            // locals. All three listeners share this cell, so a tap on any of them flips the same
            // flag: 1 means expanded, 0 means collapsed.
            final int[] isExpanded = {0};
            // type must not be null. Any value other than "open" starts the area collapsed.
            if (type.equals("open")) {
                isExpanded[0] = 1;
                Util.expandFast(l);
                im.setImageDrawable(im.getResources().getDrawable(R.drawable.ic_expand_less));
            } else {
                isExpanded[0] = 0;
                Util.collapseFast(l);
                im.setImageDrawable(im.getResources().getDrawable(R.drawable.ic_expand_more));
            }
            // Each listener flips the shared flag. From 0 it expands and shows the less icon; from
            // 1 it collapses and shows the more icon. Calling setupExpanded again replaces these
            // listeners, each with a fresh flag.
            im.setOnClickListener(view -> {
                switch (isExpanded[0]) {
                    case 0:
                        Util.expandFast(l);
                        isExpanded[0] = 1;
                        im.setImageDrawable(view.getResources().getDrawable(R.drawable.ic_expand_less));
                        break;

                    case 1:
                        Util.collapseFast(l);
                        im.setImageDrawable(view.getResources().getDrawable(R.drawable.ic_expand_more));
                        isExpanded[0] = 0;
                        break;
                }
            });
            // A tap on the detail area itself also toggles it, so an expanded area collapses when
            // touched.
            l.setOnClickListener(view -> {
                switch (isExpanded[0]) {
                    case 0:
                        Util.expandFast(l);
                        isExpanded[0] = 1;
                        im.setImageDrawable(view.getResources().getDrawable(R.drawable.ic_expand_less));
                        break;

                    case 1:
                        Util.collapseFast(l);
                        im.setImageDrawable(view.getResources().getDrawable(R.drawable.ic_expand_more));
                        isExpanded[0] = 0;
                        break;
                }
            });
            // The third click target is the view passed as v; bindWith passes RLAYOUT.
            v.setOnClickListener(view -> {
                switch (isExpanded[0]) {
                    case 0:
                        Util.expandFast(l);
                        isExpanded[0] = 1;
                        im.setImageDrawable(view.getResources().getDrawable(R.drawable.ic_expand_less));
                        break;

                    case 1:
                        Util.collapseFast(l);
                        im.setImageDrawable(view.getResources().getDrawable(R.drawable.ic_expand_more));
                        isExpanded[0] = 0;
                        break;
                }
            });
        }

        /**
         * Fills the text views from promo and from repository reads, resets the detail area, then
         * wires the checkbox and sets its state. Each repository call runs synchronously on the
         * thread doing the bind, once per bind.
         */
        public void bindWith(DiscountPromo promo) {
            // Every bind starts collapsed. The area is hidden here, and setupExpanded with "close"
            // resets the flag and the icon, so a recycled row never keeps a previous promo's
            // expanded state.
            LLDetail.setVisibility(View.GONE);
            discuntName.setText(promo.DiscountPromoName);
            setupExpanded(RLAYOUT, LLDetail, show_detail, "close");

            // Handled type codes are 1, 2, 3, 5 and 6. Any other code sets the type label and
            // clears the description and result views.
            if (promo.DiscountPromoType == 1) {
                discuntType.setText("Discount Minimal Order");
                // Type 1 reads a single total rule. Its MinOrder fills the description, and its
                // DiscountHeader decides between showing a flat amount and listing rewards.
                DiscountTotal discountTotalRule = viewModel.discountRepository.getDiscountTotalRule(promo.DiscountPromoId);

                if (discountTotalRule != null) {
                    discuntDesk.setText("minimal total bayar " + Util.getSeperator(String.valueOf(discountTotalRule.MinOrder)));
                }else{
                    discuntDesk.setText("discount total not set");
                }

                // A nonzero DiscountHeader shows only that amount and reads no result rows. Zero,
                // or a missing rule, falls through to the reward list. For example, a
                // DiscountHeader of 5000 is passed to Util.getSeperator as "5000".
                if (discountTotalRule != null && discountTotalRule.DiscountHeader != 0) {
                    discuntResult.setText("Anda mendapatkan diskon " + Util.getSeperator(String.valueOf(discountTotalRule.DiscountHeader)));
                } else {
                    // Starts the reward text. Each matching result row appends a block that ends
                    // in a blank line.
                    String descnya = "Anda bisa mendapatkan : \n";

                    // Reward rows come from getDiscountResult, and the same formatting loop
                    // repeats for types 2, 3, 5 and 6. Var1 picks the format. Rows with any other
                    // Var1 add nothing, so with no matching rows only the header line remains.
                    for (DiscountPromoResult result : viewModel.discountRepository.getDiscountResult(promo.DiscountPromoId)) {

                        // Var1 "1" or "2" prints a product line with id, name, quantity and unit,
                        // plus the MultiplyQty note when isMultiply is 1. Var1 must not be null,
                        // or equals throws.
                        if (result.Var1.equals("1") || result.Var1.equals("2")) {

                            descnya = descnya + " " + result.SkuId + " | " + result.SkuName + " = " + result.Qty + " " + result.SkuSatuan;
                            if (result.isMultiply == 1) {
                                descnya =   descnya + " (Multiple "+result.MultiplyQty+") \n\n";
                            }else{
                                descnya = descnya + "\n\n";
                            }
                        } else if (result.Var1.equals("3")) {
                            // Var1 "3" needs a non-empty DiscountVar. An empty or null one adds
                            // nothing for that row.
                            if (!Util.isNullOrEmpty(result.DiscountVar)) {
                                // DiscountVar holds three value#type pairs separated by '|'. For
                                // "10#1|5000#2|0#1" the values are 10.0, 5000.0 and 0.0, and the
                                // types are 1, 2 and 1. Fewer than three pairs, a pair without
                                // '#', or a non-numeric part throws out of bindWith.
                                double valueD1 = Double.parseDouble(result.DiscountVar.split("\\|")[0].split("\\#")[0]);
                                double valueD2 = Double.parseDouble(result.DiscountVar.split("\\|")[1].split("\\#")[0]);
                                double valueD3 = Double.parseDouble(result.DiscountVar.split("\\|")[2].split("\\#")[0]);
                                int typeD1 = Integer.parseInt(result.DiscountVar.split("\\|")[0].split("\\#")[1]);
                                int typeD2 = Integer.parseInt(result.DiscountVar.split("\\|")[1].split("\\#")[1]);
                                int typeD3 = Integer.parseInt(result.DiscountVar.split("\\|")[2].split("\\#")[1]);

                                descnya = descnya + " Potongan untuk pembelian\n" + result.SkuId + " | " + result.SkuName;

                                // Only positive values print. Type 1 prints as a percent and any
                                // other type as Rp. The example above gives "Discount 1 = 10.0 %"
                                // and "Discount 2 = Rp5000.0", and skips Discount 3 because its
                                // value is 0.0. Doubles print with a decimal point.
                                if (valueD1 > 0) {
                                    if (typeD1 == 1) {
                                        descnya = descnya + " \n Discount 1 = " + valueD1 + " %";
                                    } else {
                                        descnya = descnya + " \n Discount 1 = Rp" + valueD1;
                                    }
                                }
                                if (valueD2 > 0) {
                                    if (typeD2 == 1) {
                                        descnya = descnya + " \n Discount 2 = " + valueD2 + " %";
                                    } else {
                                        descnya = descnya + " \n Discount 2 = Rp" + valueD2;
                                    }
                                }
                                if (valueD3 > 0) {
                                    if (typeD3 == 1) {
                                        descnya = descnya + " \n Discount 3 = " + valueD3 + " %";
                                    } else {
                                        descnya = descnya + " \n Discount 3 = Rp" + valueD3;
                                    }
                                }
                                descnya = descnya + "\n\n";
                            }
                        }
                    }

                    // Reached only when no flat header amount applies.
                    discuntResult.setText(descnya);
                }
            } else if (promo.DiscountPromoType == 2) {
                discuntType.setText("Discount Product Line");
                // Type 2 reads its conditions with getDiscountItem, while types 3, 5 and 6 use
                // getDiscountCombineRule.
                List<DiscountPromoItem> discountRulesItem = viewModel.discountRepository.getDiscountItem(promo.DiscountPromoId);

                // With at least one condition row, the conditions fill the description and the
                // rewards fill the result.
                if (discountRulesItem.size() > 0) {

                    String[] GroupProductId = new String[discountRulesItem.size()];
                    String[] SkuId = new String[discountRulesItem.size()];
                    String[] LOGICAL = new String[discountRulesItem.size()];
                    int i=0;
                    for (DiscountPromoItem item : discountRulesItem) {
                        GroupProductId[i] = String.valueOf(item.GroupProductId);
                        SkuId[i] = String.valueOf(item.SkuId);
                        LOGICAL[i] = String.valueOf(item.LOGICAL);
                        i++;
                    }
                    String descnya = "Pembelian : \n";
                    // Conditions print in list order. Each row is either a SKU row (non-zero
                    // SkuId) or a group row (SkuId zero), so SKU and group lines can interleave,
                    // unlike the two-pass layout of types 3, 5 and 6.
                    for (int ruleIndex = 0; ruleIndex < discountRulesItem.size(); ruleIndex++) {

                        if (discountRulesItem.get(ruleIndex).SkuId != 0) {
                            // The SKU lookup takes the id as a string. A missing SKU still prints
                            // its raw id, so the condition stays visible. CONDITION, QTY and
                            // LOGICAL then follow, separated by spaces.
                            Sku s = viewModel.skuRepository.getSkuByIdNoLiveData(discountRulesItem.get(ruleIndex).SkuId + "");
                            if (s != null) {
                                descnya = descnya + s.SKUCODE + " |  PRODUCT " + s.ProductName;
                            } else {
                                descnya = descnya + discountRulesItem.get(ruleIndex).SkuId + " |  PRODUCT NOF FOUND";
                            }
                            descnya = descnya + " " + discountRulesItem.get(ruleIndex).CONDITION;
                            descnya = descnya + " " + discountRulesItem.get(ruleIndex).QTY;
                            descnya = descnya + " " + discountRulesItem.get(ruleIndex).LOGICAL + "\n";
                        }


                        if (discountRulesItem.get(ruleIndex).SkuId == 0) {
                            // Group rows look up the group by GroupProductId. A missing group
                            // prints the id followed by GROUP NOT FOUND.
                            GroupSKU gs = viewModel.skuRepository.getGroupBySku(discountRulesItem.get(ruleIndex).GroupProductId);
                            if (gs != null) {

                                descnya = descnya + discountRulesItem.get(ruleIndex).GroupProductId + " |  GROUP " + gs.GroupName;
                            } else {
                                descnya = descnya + discountRulesItem.get(ruleIndex).GroupProductId + " |  GROUP NOT FOUND ";
                            }
                            descnya = descnya + " " + discountRulesItem.get(ruleIndex).CONDITION;
                            descnya = descnya + " " + discountRulesItem.get(ruleIndex).QTY;
                            descnya = descnya + " " + discountRulesItem.get(ruleIndex).LOGICAL + "\n";

                        }
                    }
                    discuntDesk.setText(descnya);

                    // The reward text for this type is built only inside the non-empty branch.
                    String descnyaResult = "Anda bisa mendapatkan : \n";
                    for (DiscountPromoResult result : viewModel.discountRepository.getDiscountResult(promo.DiscountPromoId)) {

                        if (result.Var1.equals("1") || result.Var1.equals("2")) {

                            descnyaResult = descnyaResult + " " + result.SkuId + " | " + result.SkuName + " = " + result.Qty + " " + result.SkuSatuan;
                            if (result.isMultiply == 1) {
                                descnyaResult =   descnyaResult + " (Multiple "+result.MultiplyQty+") \n\n";
                            }else{
                                descnyaResult = descnyaResult + "\n\n";
                            }
                        } else if (result.Var1.equals("3")) {
                            if (!Util.isNullOrEmpty(result.DiscountVar)) {
                                double valueD1 = Double.parseDouble(result.DiscountVar.split("\\|")[0].split("\\#")[0]);
                                double valueD2 = Double.parseDouble(result.DiscountVar.split("\\|")[1].split("\\#")[0]);
                                double valueD3 = Double.parseDouble(result.DiscountVar.split("\\|")[2].split("\\#")[0]);
                                int typeD1 = Integer.parseInt(result.DiscountVar.split("\\|")[0].split("\\#")[1]);
                                int typeD2 = Integer.parseInt(result.DiscountVar.split("\\|")[1].split("\\#")[1]);
                                int typeD3 = Integer.parseInt(result.DiscountVar.split("\\|")[2].split("\\#")[1]);

                                descnyaResult = descnyaResult + " Potongan untuk pembelian\n" + result.SkuId + " | " + result.SkuName;

                                if (valueD1 > 0) {
                                    if (typeD1 == 1) {
                                        descnyaResult = descnyaResult + " \n Discount 1 = " + valueD1 + " %";
                                    } else {
                                        descnyaResult = descnyaResult + " \n Discount 1 = Rp" + valueD1 ;
                                    }
                                }
                                if (valueD2 > 0) {
                                    if (typeD2 == 1) {
                                        descnyaResult = descnyaResult + " \n Discount 2 = " + valueD2 + " %";
                                    } else {
                                        descnyaResult = descnyaResult + " \n Discount 2 = Rp" + valueD2;
                                    }
                                }
                                if (valueD3 > 0) {
                                    if (typeD3 == 1) {
                                        descnyaResult = descnyaResult + " \n Discount 3 = " + valueD3 + " %";
                                    } else {
                                        descnyaResult = descnyaResult + " \n Discount 3 = Rp" + valueD3 ;
                                    }
                                }
                                descnyaResult = descnyaResult + "\n\n";
                            }
                        }
                    }
                    // When the item list is empty, this type sets the description and clears the
                    // result, because the result text is built only when items exist. Types 3, 5
                    // and 6 build the result either way.
                    discuntResult.setText(descnyaResult);
                }else{
                    // With no condition rows the result view is emptied as well, which types 3, 5
                    // and 6 do not do.
                    discuntDesk.setText("item discount not set");
                    discuntResult.setText("");
                }

            } else if (promo.DiscountPromoType == 3) {
                discuntType.setText("Discount Product Combine");
                // Types 3, 5 and 6 all read their conditions through getDiscountCombineRule.
                List<DiscountPromoItem> discountRulesItem = viewModel.discountRepository.getDiscountCombineRule(promo.DiscountPromoId);
                if (discountRulesItem.size() > 0) {

                    String[] GroupProductId = new String[discountRulesItem.size()];
                    String[] SkuId = new String[discountRulesItem.size()];
                    String[] LOGICAL = new String[discountRulesItem.size()];
                    int i=0;
                    for (DiscountPromoItem item : discountRulesItem) {
                        GroupProductId[i] = String.valueOf(item.GroupProductId);
                        SkuId[i] = String.valueOf(item.SkuId);
                        LOGICAL[i] = String.valueOf(item.LOGICAL);
                        i++;
                    }
                    // Set by the group pass below. It decides whether the minimum-quantity text is
                    // added.
                    boolean hasGroup = false;
                    String descnya = "Pembelian : \n";
                    // Conditions print in two passes, all SKU rows first and then all group rows,
                    // so SKU conditions come before group ones whatever the list order.
                    for (int ruleIndex = 0; ruleIndex < discountRulesItem.size(); ruleIndex++) {


                        if (discountRulesItem.get(ruleIndex).SkuId != 0) {
                            Sku s = viewModel.skuRepository.getSkuByIdNoLiveData(discountRulesItem.get(ruleIndex).SkuId + "");
                            if (s != null) {
                                descnya = descnya + s.SKUCODE + " |  PRODUCT " + s.ProductName;
                            } else {
                                descnya = descnya + discountRulesItem.get(ruleIndex).SkuId + " |  PRODUCT NOF FOUND";
                            }
                            descnya = descnya + " " + discountRulesItem.get(ruleIndex).CONDITION;
                            descnya = descnya + " " + discountRulesItem.get(ruleIndex).QTY;
                            descnya = descnya + " " + discountRulesItem.get(ruleIndex).LOGICAL + "\n";
                        }
                    }
                    // Group rows in this type print only the id, the name and LOGICAL, with no
                    // CONDITION, no QTY and no newline. Each one sets hasGroup.
                    for (int ruleIndex = 0; ruleIndex < discountRulesItem.size(); ruleIndex++) {
                        if (discountRulesItem.get(ruleIndex).SkuId == 0) {
                            GroupSKU gs = viewModel.skuRepository.getGroupBySku(discountRulesItem.get(ruleIndex).GroupProductId);
                            if (gs != null) {

                                descnya = descnya + discountRulesItem.get(ruleIndex).GroupProductId + " |  GROUP " + gs.GroupName;
                            } else {
                                descnya = descnya + discountRulesItem.get(ruleIndex).GroupProductId + " |  GROUP NOT FOUND ";
                            }
                            // Trailing spaces run consecutive group entries onto one line.
                            descnya = descnya + " " + discountRulesItem.get(ruleIndex).LOGICAL + " ";
                            hasGroup = true;
                        }
                    }

                    String minim = "";

                    // Any group row adds "Minimal " and the promo's MinQty after the conditions,
                    // so a MinQty of 12 gives "Minimal 12". With SKU rows only, nothing is added.
                    if (hasGroup) {
                        minim = "Minimal "+promo.MinQty;
                    } else {
                        minim = "";
                    }
                    // The Minimal text follows the last condition directly, with no separator.
                    discuntDesk.setText(descnya + minim);
                }else{
                    // With no condition rows only the description changes. The reward text below
                    // is still built and shown.
                    discuntDesk.setText("item discount not set");
                }

                // Type 3's rewards are built whether or not condition rows exist.
                String descnyaResult = "Anda bisa mendapatkan : \n";
                for (DiscountPromoResult result : viewModel.discountRepository.getDiscountResult(promo.DiscountPromoId)) {

                    if (result.Var1.equals("1") || result.Var1.equals("2")) {

                        descnyaResult = descnyaResult + " " + result.SkuId + " | " + result.SkuName + " = " + result.Qty + " " + result.SkuSatuan;
                        if (result.isMultiply == 1) {
                            descnyaResult =   descnyaResult + " (Multiple "+result.MultiplyQty+") \n\n";
                        }else{
                            descnyaResult = descnyaResult + "\n\n";
                        }
                    } else if (result.Var1.equals("3")) {
                        if (!Util.isNullOrEmpty(result.DiscountVar)) {
                            double valueD1 = Double.parseDouble(result.DiscountVar.split("\\|")[0].split("\\#")[0]);
                            double valueD2 = Double.parseDouble(result.DiscountVar.split("\\|")[1].split("\\#")[0]);
                            double valueD3 = Double.parseDouble(result.DiscountVar.split("\\|")[2].split("\\#")[0]);
                            int typeD1 = Integer.parseInt(result.DiscountVar.split("\\|")[0].split("\\#")[1]);
                            int typeD2 = Integer.parseInt(result.DiscountVar.split("\\|")[1].split("\\#")[1]);
                            int typeD3 = Integer.parseInt(result.DiscountVar.split("\\|")[2].split("\\#")[1]);

                            descnyaResult = descnyaResult + " Potongan untuk pembelian\n" + result.SkuId + " | " + result.SkuName;

                            if (valueD1 > 0) {
                                if (typeD1 == 1) {
                                    descnyaResult = descnyaResult + " \n Discount 1 = " + valueD1 + " %";
                                } else {
                                    descnyaResult = descnyaResult + " \n Discount 1 = Rp" + valueD1 ;
                                }
                            }
                            if (valueD2 > 0) {
                                if (typeD2 == 1) {
                                    descnyaResult = descnyaResult + " \n Discount 2 = " + valueD2 + " %";
                                } else {
                                    descnyaResult = descnyaResult + " \n Discount 2 = Rp" + valueD2;
                                }
                            }
                            if (valueD3 > 0) {
                                if (typeD3 == 1) {
                                    descnyaResult = descnyaResult + " \n Discount 3 = " + valueD3 + " %";
                                } else {
                                    descnyaResult = descnyaResult + " \n Discount 3 = Rp" + valueD3 ;
                                }
                            }
                            descnyaResult = descnyaResult + "\n\n";
                        }
                    }
                }
                // Set for every type-3 promo, whether or not conditions exist.
                discuntResult.setText(descnyaResult);
            } else if (promo.DiscountPromoType == 5) {
                // Type 5 prints money amounts from NOMINAL in place of quantities.
                discuntType.setText("Minimal Order Group Price");
                List<DiscountPromoItem> discountRulesItem = viewModel.discountRepository.getDiscountCombineRule(promo.DiscountPromoId);
                if (discountRulesItem.size() > 0) {

                    String[] GroupProductId = new String[discountRulesItem.size()];
                    String[] SkuId = new String[discountRulesItem.size()];
                    String[] LOGICAL = new String[discountRulesItem.size()];
                    int i=0;
                    for (DiscountPromoItem item : discountRulesItem) {
                        GroupProductId[i] = String.valueOf(item.GroupProductId);
                        SkuId[i] = String.valueOf(item.SkuId);
                        LOGICAL[i] = String.valueOf(item.LOGICAL);
                        i++;
                    }
                    // As in type 3, SKU rows come first and group rows second.
                    String descnya = "Pembelian : \n";
                    for (int ruleIndex = 0; ruleIndex < discountRulesItem.size(); ruleIndex++) {
                        if (discountRulesItem.get(ruleIndex).SkuId != 0) {
                            Sku s = viewModel.skuRepository.getSkuByIdNoLiveData(discountRulesItem.get(ruleIndex).SkuId + "");
                            if (s != null) {
                                descnya = descnya + s.SKUCODE + " |  PRODUCT " + s.ProductName;
                            } else {
                                descnya = descnya + discountRulesItem.get(ruleIndex).SkuId + " |  PRODUCT NOF FOUND";
                            }
                            descnya = descnya + " " + discountRulesItem.get(ruleIndex).CONDITION;
                            // Amounts get an "Rp " prefix, and the NOMINAL number is passed to
                            // Util.getSeperator as a string.
                            descnya = descnya + " " + "Rp " + Util.getSeperator(String.valueOf(discountRulesItem.get(ruleIndex).NOMINAL));
                            descnya = descnya + " " + discountRulesItem.get(ruleIndex).LOGICAL + "\n";


                        }
                    }
                    // The second pass adds the group rows after all SKU rows, using the same
                    // CONDITION, Rp NOMINAL and LOGICAL layout and ending each line with a
                    // newline.
                    for (int ruleIndex = 0; ruleIndex < discountRulesItem.size(); ruleIndex++) {
                        if (discountRulesItem.get(ruleIndex).SkuId == 0) {
                            GroupSKU gs = viewModel.skuRepository.getGroupBySku(discountRulesItem.get(ruleIndex).GroupProductId);
                            if (gs != null) {

                                descnya = descnya + discountRulesItem.get(ruleIndex).GroupProductId + " |  GROUP " + gs.GroupName;
                            } else {
                                descnya = descnya + discountRulesItem.get(ruleIndex).GroupProductId + " |  GROUP NOT FOUND ";
                            }
                            descnya = descnya + " " + discountRulesItem.get(ruleIndex).CONDITION;
                            descnya = descnya + " " + "Rp " + Util.getSeperator(String.valueOf(discountRulesItem.get(ruleIndex).NOMINAL));
                            descnya = descnya + " " + discountRulesItem.get(ruleIndex).LOGICAL + "\n";

                        }
                    }

                    discuntDesk.setText(descnya);
                }else{
                    // The rewards below are still built and shown when there are no condition
                    // rows.
                    discuntDesk.setText("item discount not set");
                }
                String descnyaResult = "Anda bisa mendapatkan : \n";
                for (DiscountPromoResult result : viewModel.discountRepository.getDiscountResult(promo.DiscountPromoId)) {

                    if (result.Var1.equals("1") || result.Var1.equals("2")) {

                        descnyaResult = descnyaResult + " " + result.SkuId + " | " + result.SkuName + " = " + result.Qty + " " + result.SkuSatuan;
                        if (result.isMultiply == 1) {
                            descnyaResult =   descnyaResult + " (Multiple "+result.MultiplyQty+") \n\n";
                        }else{
                            descnyaResult = descnyaResult + "\n\n";
                        }
                    } else if (result.Var1.equals("3")) {
                        if (!Util.isNullOrEmpty(result.DiscountVar)) {
                            double valueD1 = Double.parseDouble(result.DiscountVar.split("\\|")[0].split("\\#")[0]);
                            double valueD2 = Double.parseDouble(result.DiscountVar.split("\\|")[1].split("\\#")[0]);
                            double valueD3 = Double.parseDouble(result.DiscountVar.split("\\|")[2].split("\\#")[0]);
                            int typeD1 = Integer.parseInt(result.DiscountVar.split("\\|")[0].split("\\#")[1]);
                            int typeD2 = Integer.parseInt(result.DiscountVar.split("\\|")[1].split("\\#")[1]);
                            int typeD3 = Integer.parseInt(result.DiscountVar.split("\\|")[2].split("\\#")[1]);

                            descnyaResult = descnyaResult + " Potongan untuk pembelian\n" + result.SkuId + " | " + result.SkuName;

                            if (valueD1 > 0) {
                                if (typeD1 == 1) {
                                    descnyaResult = descnyaResult + " \n Discount 1 = " + valueD1 + " %";
                                } else {
                                    descnyaResult = descnyaResult + " \n Discount 1 = Rp" + valueD1 ;
                                }
                            }
                            if (valueD2 > 0) {
                                if (typeD2 == 1) {
                                    descnyaResult = descnyaResult + " \n Discount 2 = " + valueD2 + " %";
                                } else {
                                    descnyaResult = descnyaResult + " \n Discount 2 = Rp" + valueD2;
                                }
                            }
                            if (valueD3 > 0) {
                                if (typeD3 == 1) {
                                    descnyaResult = descnyaResult + " \n Discount 3 = " + valueD3 + " %";
                                } else {
                                    descnyaResult = descnyaResult + " \n Discount 3 = Rp" + valueD3 ;
                                }
                            }
                            descnyaResult = descnyaResult + "\n\n";
                        }
                    }
                }

                // Set for every type-5 promo, whether or not conditions exist.
                discuntResult.setText(descnyaResult);
            } else if (promo.DiscountPromoType == 6) {
                discuntType.setText("Minimal Order Group QTY");
                // Type 6 uses the same two-pass layout, but appends NOMINAL as is, without the Rp
                // prefix or getSeperator.
                List<DiscountPromoItem> discountRulesItem = viewModel.discountRepository.getDiscountCombineRule(promo.DiscountPromoId);
                if (discountRulesItem.size() > 0){

                    String[] GroupProductId = new String[discountRulesItem.size()];
                    String[] SkuId = new String[discountRulesItem.size()];
                    String[] LOGICAL = new String[discountRulesItem.size()];
                    int i=0;
                    for (DiscountPromoItem item: discountRulesItem){
                        GroupProductId[i] = String.valueOf(item.GroupProductId);
                        SkuId[i] = String.valueOf(item.SkuId);
                        LOGICAL[i] = String.valueOf(item.LOGICAL);
                        i++;
                    }
                    String descnya = "Pembelian : \n";
                    for (int ruleIndex = 0; ruleIndex < discountRulesItem.size(); ruleIndex++) {

                            if (discountRulesItem.get(ruleIndex).SkuId != 0) {
                            Sku s = viewModel.skuRepository.getSkuByIdNoLiveData(discountRulesItem.get(ruleIndex).SkuId + "");
                            if (s != null) {
                                descnya = descnya + s.SKUCODE + " |  PRODUCT " + s.ProductName;
                            } else {
                                descnya = descnya + discountRulesItem.get(ruleIndex).SkuId + " |  PRODUCT NOF FOUND";
                            }
                            descnya = descnya + " " + discountRulesItem.get(ruleIndex).CONDITION;
                            // NOMINAL is concatenated in its default string form.
                            descnya = descnya + " " + discountRulesItem.get(ruleIndex).NOMINAL;
                            descnya = descnya + " " + discountRulesItem.get(ruleIndex).LOGICAL + "\n";

                        }
                    }
                    for (int ruleIndex = 0; ruleIndex < discountRulesItem.size(); ruleIndex++) {
                        if (discountRulesItem.get(ruleIndex).SkuId == 0) {
                            GroupSKU gs = viewModel.skuRepository.getGroupBySku(discountRulesItem.get(ruleIndex).GroupProductId);
                            if (gs != null) {

                                descnya = descnya + discountRulesItem.get(ruleIndex).GroupProductId + " |  GROUP " + gs.GroupName;
                            } else {
                                descnya = descnya + discountRulesItem.get(ruleIndex).GroupProductId + " |  GROUP NOT FOUND ";
                            }
                            descnya = descnya + " " + discountRulesItem.get(ruleIndex).CONDITION;
                            descnya = descnya + " " + discountRulesItem.get(ruleIndex).NOMINAL;
                            // Group lines for this type end in a space rather than a newline, so
                            // consecutive group conditions share one line.
                            descnya = descnya + " " + discountRulesItem.get(ruleIndex).LOGICAL + " ";

                        }
                   }
                    discuntDesk.setText(descnya);
                }else{
                    discuntDesk.setText("item discount not set");
                }
                // Type 6 rewards are built whether or not condition rows exist.
                String descnyaResult = "Anda bisa mendapatkan : \n";
                for (DiscountPromoResult result : viewModel.discountRepository.getDiscountResult(promo.DiscountPromoId)) {

                    if (result.Var1.equals("1") || result.Var1.equals("2")) {

                        descnyaResult = descnyaResult + " " + result.SkuId + " | " + result.SkuName + " = " + result.Qty + " " + result.SkuSatuan;
                        if (result.isMultiply == 1) {
                            descnyaResult =   descnyaResult + " (Multiple "+result.MultiplyQty+") \n\n";
                        }else{
                            descnyaResult = descnyaResult + "\n\n";
                        }
                    } else if (result.Var1.equals("3")) {
                        if (!Util.isNullOrEmpty(result.DiscountVar)) {
                            double valueD1 = Double.parseDouble(result.DiscountVar.split("\\|")[0].split("\\#")[0]);
                            double valueD2 = Double.parseDouble(result.DiscountVar.split("\\|")[1].split("\\#")[0]);
                            double valueD3 = Double.parseDouble(result.DiscountVar.split("\\|")[2].split("\\#")[0]);
                            int typeD1 = Integer.parseInt(result.DiscountVar.split("\\|")[0].split("\\#")[1]);
                            int typeD2 = Integer.parseInt(result.DiscountVar.split("\\|")[1].split("\\#")[1]);
                            int typeD3 = Integer.parseInt(result.DiscountVar.split("\\|")[2].split("\\#")[1]);

                            descnyaResult = descnyaResult + " Potongan untuk pembelian\n" + result.SkuId + " | " + result.SkuName;

                            if (valueD1 > 0) {
                                if (typeD1 == 1) {
                                    descnyaResult = descnyaResult + " \n Discount 1 = " + valueD1 + " %";
                                } else {
                                    descnyaResult = descnyaResult + " \n Discount 1 = Rp" + valueD1 ;
                                }
                            }
                            if (valueD2 > 0) {
                                if (typeD2 == 1) {
                                    descnyaResult = descnyaResult + " \n Discount 2 = " + valueD2 + " %";
                                } else {
                                    descnyaResult = descnyaResult + " \n Discount 2 = Rp" + valueD2 ;
                                }
                            }
                            if (valueD3 > 0) {
                                if (typeD3 == 1) {
                                    descnyaResult = descnyaResult + " \n Discount 3 = " + valueD3 + " %";
                                } else {
                                    descnyaResult = descnyaResult + " \n Discount 3 = Rp" + valueD3 ;
                                }
                            }
                            descnyaResult = descnyaResult + "\n\n";
                        }
                    }
                }
          discuntResult.setText(descnyaResult);
        } else {
            // Unhandled types show their numeric code; a code of 4 shows "Type 4".
            discuntType.setText("Type "+promo.DiscountPromoType);
            discuntDesk.setText("");
            discuntResult.setText("");
        }

            // Re-enabled on every bind, so a holder disabled for an earlier promo starts out
            // enabled. The principle check below may disable it again.
            ckDiscount.setEnabled(true);
            // A click listener, not a checked-change listener, so the setChecked calls made during
            // bind never reach the subclass callback.
            ckDiscount.setOnClickListener(view -> {
                // The subclass hears the new state first. The position is read at click time, so
                // it reflects where the row currently sits.
                listenOnDiscountCheckedChanged(promo, !itemStateArray.get(getAdapterPosition(), false), getAdapterPosition());
                // The checkbox is set from the negated stored state rather than left to its own
                // toggle, so the view matches the value about to be stored.
                ckDiscount.setChecked(!itemStateArray.get(getAdapterPosition()));
                // The flipped state is stored last, after the callback and the checkbox update.
                itemStateArray.put(getAdapterPosition(),!itemStateArray.get(getAdapterPosition()));
            });



        // The view model decides the state on each bind. This overwrites any value stored for this
        // position by a click or by updateItem or updateItemtrue.
        if (viewModel.isDiscountApplied(promo)) {
            Log.d("isDiscountApplied","TRue");
            itemStateArray.put(getAdapterPosition(), true);
            ckDiscount.setChecked(true);
            // In principle mode, an applied discount stays enabled only when its applied principle
            // id equals the current principle's id. Both ids are parsed as ints, so a non-numeric
            // id throws.
            if (viewModel.isPrinciple){
                if (Integer.parseInt(viewModel.getAppliedDiscountPrincipleId(promo)) != Integer.parseInt(viewModel.principle.realmGet$PrinsipleId())) {
                    // A discount applied under another principle is shown checked but locked. Its
                    // stored state is set back to false while the box stays checked.
                    ckDiscount.setEnabled(false);
                    itemStateArray.put(getAdapterPosition(), false);
                }else{
                    ckDiscount.setEnabled(true);
                }
            }

        } else {
            Log.d("isDiscountApplied","FALSE");
            // Not applied: the stored state and the checkbox are both cleared.
            itemStateArray.put(getAdapterPosition(), false);
            ckDiscount.setChecked(false);

        }
        }
    }
}
