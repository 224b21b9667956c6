/*
 * Lists cart packet entries, each with an editable quantity field, a formatted price and a remove
 * button, and reports edits and removals to abstract callbacks. The subclass handles onUpdate and
 * onDeletion and then calls runUpdate or runDeletion to change the list and refresh the row. A
 * quantity edit is noticed only while the field has focus, and it is reported one second after the
 * first change.
 */
package com.braranex.sadix.adapter.cartadapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.PacketData;
import com.braranex.sadix.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

public abstract class CartPacketAdapter extends RecyclerView.Adapter<CartPacketAdapter.CartViewHolder> {

    List<PacketData> Datas;
    Activity context;
    Timer timer;
    /**
     * The Context must be an Activity, since it is cast here and later used for runOnUiThread. Any
     * other Context throws ClassCastException.
     */
    public CartPacketAdapter(Context context) {
        this.context = (Activity) context;
        timer = new Timer();
        Datas = new ArrayList<>();
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_packet, parent, false);
        return new CartViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CartViewHolder holder, final int position) {
        holder.etQty.setTag(R.id.tag_position, position);
        PacketData packetData = Datas.get(position);
        // The watcher removes itself after its first afterTextChanged call, so one focus session
        // reports at most one edit, and focusing again adds it back. The Runnable reads the
        // Editable one second later, so it sees the text as it is then.
        final TextWatcher listener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable text) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Empty text counts as 0. Any other non-integer text
                                            // makes Integer.parseInt throw NumberFormatException.
                                            // The number goes to onUpdate as its third argument.
                                            final int PricePacket = text.toString().equals("") ? 0 : Integer.parseInt(text.toString());
                                            context.runOnUiThread(() -> CartPacketAdapter.this.onUpdate(holder.getAdapterPosition(), packetData, PricePacket));
                                        }

                                        private void finish() {}
                                    }, 1000
                );
                holder.etQty.removeTextChangedListener(this);
            }
        };
        holder.etQty.setText(String.valueOf(packetData.realmGet$Qty()));
        holder.etQty.setSelection(holder.etQty.getText().length());
        holder.txtPacketName.setText(packetData.realmGet$PacketName());
        double prc = packetData.realmGet$Price();
        // Uses as many decimals as Double.toString shows, adds US thousands separators, then keeps
        // the part before the dot. For example, 15000.0 becomes "15,000.0" and then "15,000". An
        // exponent form such as 1.5E7 gives three decimals, "15,000,000.000", which still ends as
        // "15,000,000".
        String price = String.format(Locale.US, "%,." + Double.toString(prc).split("\\.")[1].length() + "f", prc).split("\\.")[0];
        holder.txtPrice.setText("Rp " + price);
        holder.btnRemove.setOnClickListener(v -> CartPacketAdapter.this.onDeletion(holder.getAdapterPosition(), packetData));
        // The watcher is attached only while the field is focused, so text set on an unfocused row
        // fires no update.
        holder.etQty.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                holder.etQty.addTextChangedListener(listener);

            } else {
                holder.etQty.removeTextChangedListener(listener);
            }
        });


    }

    @Override
    public int getItemCount() {
        return Datas.size();
    }

    public void setData(List<PacketData> data){
        Datas = data;
        notifyDataSetChanged();
    }

    /**
     * Removes by index from the backing list, which after setData is the caller's list, and
     * animates only that row. An invalid position makes List.remove throw
     * IndexOutOfBoundsException.
     */
    public void runDeletion(int position){
        Datas.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Rebinding the row afterwards resets its quantity text and price label from the updated
     * model.
     */
    public void runUpdate(int position, int price, int qty){
        Datas.get(position).realmSet$Price(price);
        Datas.get(position).realmSet$Qty(qty);
        notifyItemChanged(position);
    }

    class CartViewHolder extends RecyclerView.ViewHolder{

        TextView txtPacketName, txtPrice;
        EditText etQty;
        ImageButton btnRemove;

        public CartViewHolder(View itemView) {
            super(itemView);
            txtPacketName = itemView.findViewById(R.id.txt_packet_name);
            etQty = itemView.findViewById(R.id.et_quantity);

            btnRemove = itemView.findViewById(R.id.btn_delete_cart);
            txtPrice = itemView.findViewById(R.id.txt_price_item);

        }
    }

    public abstract void onDeletion(int position, PacketData packetData);
    public abstract void onUpdate(int position, PacketData packetData, int price);
}
