/*
 * Lists the items of an order in a RecyclerView, grouping them under headers and showing
 * quantities, unit prices, totals and discount labels. Each holder observes LiveData for its SKU
 * from the view model and fills the row only when the SKU arrives. The context captured in
 * onCreateViewHolder serves as the lifecycle owner. Discount names come from a Realm lookup of
 * Diskon1Value for the current common record, gated by active module 87. Deleting or selecting a
 * row goes to the abstract deleteOrder and onSelectedSkuCart.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.Diskon1Value;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.discount.DiscountPromo;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import io.realm.Realm;

import java.util.List;

public abstract class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    /**
     * Null until addAll is called; until then getItemCount reports zero rows.
     */
    List<TakingOrderModel> orders;
    /**
     * Group name of the row above the row being filled. A group header is shown only when a row's
     * group differs from it.
     */
    String LastGroup = "";

    /**
     * Taken from the parent in onCreateViewHolder and later cast to LifecycleOwner, so the
     * RecyclerView must live in a context that implements LifecycleOwner, or binding throws
     * ClassCastException.
     */
    Context context;
    VisitViewModel viewModel;

    public OrderAdapter(VisitViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cart_order, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        holder
                .bindWith(orders.get(position));

    }

    /**
     * Keeps the given list without copying and resets LastGroup so grouping starts fresh.
     */
    public void addAll(List<TakingOrderModel> orders){
        this.orders = orders;
        LastGroup = "";
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (orders == null){
            return 0;
        }else {
            return orders.size();
        }
    }

    /**
     * Called with the SKU of the row whose delete button was tapped.
     */
    public abstract void deleteOrder(Sku product);
    /**
     * Called with the order row whose product area was tapped.
     */
    public abstract void onSelectedSkuCart(TakingOrderModel order);

    class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtGroupName;
        LinearLayout holderUnitB, holderUnitS;
        TextView txtPriceB;
        TextView txtUnitB;
        TextView txtPriceS;
        TextView txtUnitS;
        TextView txtJumlah;
        EditText etQtyB;
        EditText etQtyS;
        TextView info_discount;

        LinearLayout holderInfo;
        LinearLayout holder_discount;
        RelativeLayout holderProduct;
        RelativeLayout holderGroup;
        ImageButton btnDeleteProduct;
        TakingOrderModel order;
        /**
         * The SKU stream this holder observes, kept so its observer can be detached when the
         * holder is rebound.
         */
        LiveData<Sku> skuData;
        Observer<Sku> skuObserver;

        OrderViewHolder(@NonNull View itemView) {
            super(itemView);

            txtName = itemView.findViewById(R.id.txt_group_product);
            txtGroupName = itemView.findViewById(R.id.txt_group_name);
            txtUnitB = itemView.findViewById(R.id.unit_b);
            txtUnitS = itemView.findViewById(R.id.unit_s);
            txtPriceB = itemView.findViewById(R.id.price_b);
            txtPriceS = itemView.findViewById(R.id.price_s);
            txtJumlah = itemView.findViewById(R.id.jumlah);
            etQtyB = itemView.findViewById(R.id.et_qty_b);
            etQtyS = itemView.findViewById(R.id.et_qty_s);
            holderInfo = itemView.findViewById(R.id.holder_info);
            holder_discount = itemView.findViewById(R.id.holder_discount);
            info_discount = itemView.findViewById(R.id.info_discount);
            holderGroup = itemView.findViewById(R.id.header_group_name);
            holderProduct = itemView.findViewById(R.id.holder_product);
            holderUnitB = itemView.findViewById(R.id.holder_unit_b);
            holderUnitS = itemView.findViewById(R.id.holder_unit_s);
            btnDeleteProduct = itemView.findViewById(R.id.btn_delete_diskon);

        }

        void bindWith(TakingOrderModel data) {
            order = data;
            // Detaches the previous row's observer first; otherwise an update for an old SKU would
            // overwrite this recycled row.
            if (skuData != null) {
                skuData.removeObserver(skuObserver);
            }
            // Looked up by the row's SKUId; nothing on the row changes until this LiveData
            // delivers a value.
            skuData = viewModel.getSkuById(data.realmGet$SKUId());
            // Runs on each SKU emission, so the row is redrawn whenever the stored SKU changes;
            // sku fields are read directly, so a null emission throws.
            skuObserver = sku -> {
                txtName.setText(sku.ProductName);
                // The header shows when the group differs from the row above. For example, groups
                // A, A, B show headers on the first and third rows only.
                int pos = getAdapterPosition();
                // getAdapterPosition returns NO_POSITION (-1) when the holder is not laid out, and
                // such a row is treated like the first one and compared with an empty group.
                LastGroup = pos > 0 ? orders.get(pos - 1).realmGet$GroupName() : "";
                // equals throws if the row's group name is null, and an empty group name on the
                // first row hides its header.
                if (data.realmGet$GroupName().equals(LastGroup)){
                    holderGroup.setVisibility(View.GONE);
                }else {
                    holderGroup.setVisibility(View.VISIBLE);
                }
                txtGroupName.setText(data.realmGet$GroupName());

                // The B unit block is shown only for a positive quantity; zero or a negative value
                // hides it, and the same rule applies to the K block below.
                if (data.realmGet$QTY_B()>0){
                    holderUnitB.setVisibility(View.VISIBLE);
                    etQtyB.setText(String.valueOf(data.realmGet$QTY_B()));
                    txtPriceB.setText("@ Rp "+ Util.CURRENCY_FORMAT.format(data.realmGet$PRICE_B()));
                    txtUnitB.setText(sku.SBESAR);
                }else {
                    holderUnitB.setVisibility(View.GONE);
                }

                LastGroup = data.realmGet$GroupName();
                if (data.realmGet$QTY_K()>0){
                    holderUnitS.setVisibility(View.VISIBLE);
                    etQtyS.setText(String.valueOf(data.realmGet$QTY_K()));
                    txtPriceS.setText("@ Rp "+Util.CURRENCY_FORMAT.format(data.realmGet$PRICE_K()));
                    txtUnitS.setText(sku.SKECIL);

                }else {
                    holderUnitS.setVisibility(View.GONE);
                }

                // The discount label starts hidden, and the branches below decide whether it or
                // the generic info marker is shown.
                holder_discount.setVisibility(View.INVISIBLE);

                // activeModules must already hold a value when rows bind, because getValue() is
                // dereferenced directly.
                if (Util.hasModule(viewModel.activeModules.getValue().get(87))) {
                    // A Realm instance is opened on each bind and closed at the end of this
                    // branch; all reads from d1 happen before the close.
                    Realm realm = Realm.getDefaultInstance();
                    String commonId = viewModel.commonModel.realmGet$CommonID();

                    // Matches on the current common record, the row's SKU and its group id as an
                    // Integer; findFirst gives null when no record matches.
                    Diskon1Value d1 = realm.where(Diskon1Value.class)
                            .equalTo("commonID", commonId)
                            .equalTo("SKUId", data.realmGet$SKUId())
                            .equalTo("GroupId", Integer.valueOf(data.realmGet$GroupId()))
                            .findFirst();

                    if (d1 != null) {
                        Log.d("Diskon1Value_nilai", "SKUId-" + d1.realmGet$SKUId());
                        Log.d("Diskon1Value_nilai", "DiscountPromoID1-" + d1.realmGet$DiscountPromoID_1());
                        Log.d("Diskon1Value_nilai", "DiscountPromoID2-" + d1.realmGet$DiscountPromoID_2());
                        // When a Diskon1Value exists, the generic info marker is hidden first and
                        // shown again only in the no-promo branch below.
                        holderInfo.setVisibility(View.INVISIBLE);

                        // A promo id of 0 means no promo. With ids 5 and 7 both names are joined
                        // with &&; with ids 5 and 0 only the first name shows.
                        if (d1.realmGet$DiscountPromoID_1() != 0 && d1.realmGet$DiscountPromoID_2() != 0) {

                            DiscountPromo dp1 = viewModel.discountRepository.getDiscountPromoById(d1.realmGet$DiscountPromoID_1());
                            DiscountPromo dp2 = viewModel.discountRepository.getDiscountPromoById(d1.realmGet$DiscountPromoID_2());
                            holder_discount.setVisibility(View.VISIBLE);
                            info_discount.setText(dp1.DiscountPromoName + " && " + dp2.DiscountPromoName);

                        } else if (d1.realmGet$DiscountPromoID_1() != 0) {
                            DiscountPromo dp1 = viewModel.discountRepository.getDiscountPromoById(d1.realmGet$DiscountPromoID_1());
                            holder_discount.setVisibility(View.VISIBLE);
                            info_discount.setText(dp1.DiscountPromoName);
                        } else if (d1.realmGet$DiscountPromoID_2() != 0) {
                            DiscountPromo dp2 = viewModel.discountRepository.getDiscountPromoById(d1.realmGet$DiscountPromoID_2());
                            holder_discount.setVisibility(View.VISIBLE);
                            info_discount.setText(dp2.DiscountPromoName);
                        } else {
                            holder_discount.setVisibility(View.INVISIBLE);
                            // Without a promo name, the info marker appears when the four stored
                            // discounts sum above zero; for example 0, 5, 0, 0 sums to 5 and shows
                            // it, while all zeros keep it hidden.
                            if (data.realmGet$DISCOUNT1() + data.realmGet$DISCOUNT2() + data.realmGet$DISCOUNT3() + data.realmGet$DISCOUNT4() > 0) {
                                holderInfo.setVisibility(View.VISIBLE);
                            } else {
                                holderInfo.setVisibility(View.INVISIBLE);
                            }
                        }
                    } else {
                        // No Diskon1Value record matched, so only the summed discounts decide the
                        // info marker.
                        holder_discount.setVisibility(View.INVISIBLE);
                        if (data.realmGet$DISCOUNT1() + data.realmGet$DISCOUNT2() + data.realmGet$DISCOUNT3() + data.realmGet$DISCOUNT4() > 0) {
                            holderInfo.setVisibility(View.VISIBLE);
                        } else {
                            holderInfo.setVisibility(View.INVISIBLE);
                        }
                    }
                    realm.close();
                } else {
                    holder_discount.setVisibility(View.INVISIBLE);
                    if (data.realmGet$DISCOUNT1() + data.realmGet$DISCOUNT2() + data.realmGet$DISCOUNT3() + data.realmGet$DISCOUNT4() > 0) {
                        holderInfo.setVisibility(View.VISIBLE);
                    } else {
                        holderInfo.setVisibility(View.INVISIBLE);
                    }
                }

                txtJumlah.setText("Rp "+ Util.CURRENCY_FORMAT.format(data.realmGet$TOTAL_PRICE()));

                // The listeners capture this emission's sku and data, so a tap acts on the row as
                // it was last bound.
                btnDeleteProduct.setOnClickListener(view -> deleteOrder(sku));
                holderProduct.setOnClickListener(view -> onSelectedSkuCart(data));
            };
            // LiveData delivers the latest SKU once the owner is at least started and keeps
            // delivering until the owner is destroyed or the holder rebinds.
            skuData.observe((LifecycleOwner) context, skuObserver);

        }

    }
}
