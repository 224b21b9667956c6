/*
 * Lists paired Bluetooth devices and marks the one whose name matches the saved printername
 * preference with a blue name and active icons. Tapping a row or its name hands that device's name
 * and address to the subclass's onItemClick. The subclass can then save a new choice and call
 * updateAdapter to redraw the marks.
 */
package com.braranex.sadix.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.util.Util;

import java.util.ArrayList;
import java.util.Set;

public abstract class PrinterListAdapter extends RecyclerView.Adapter<PrinterListAdapter.PrinterListViewHolder> {
    ArrayList<BluetoothDevice> pairedDevices;
    Context mContext;
    public PrinterListAdapter(Set<BluetoothDevice> devices) {
        // Copied into a list so devices can be read by position; row order follows the set's
        // iteration order.
        pairedDevices = new ArrayList<>();
        pairedDevices.addAll(devices);
    }

    @Override
    public PrinterListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for bind, which needs a Context for preferences and colors; it is set here because
        // the constructor receives none.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_printer_device, parent, false);
        return new PrinterListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PrinterListViewHolder holder, int position) {
        // The preference is read on every bind; when it is null, the colors and icons are not set
        // here.
        if(Util.getStringPreference(mContext, "printername") != null) {
            if(Util.getStringPreference(mContext, "printername").equals(pairedDevices.get(position).getName())){
                holder.txtName.setTextColor(mContext.getResources().getColor(android.R.color.holo_blue_dark));
                holder.icChecked.setVisibility(View.VISIBLE);
                holder.icIconActive.setVisibility(View.VISIBLE);
                holder.icIconNoActive.setVisibility(View.GONE);
            } else {
                holder.txtName.setTextColor(mContext.getResources().getColor(android.R.color.black));
                holder.icChecked.setVisibility(View.GONE);
                holder.icIconActive.setVisibility(View.GONE);
                holder.icIconNoActive.setVisibility(View.VISIBLE);
            }
        }

        holder.txtName.setText(pairedDevices.get(position).getName());
        holder.layoutPrinter.setOnClickListener(v -> {
            // The position captured at bind time selects the device, so both listeners report the
            // same name and address.
            onItemClick(this, pairedDevices.get(position).getName(), pairedDevices.get(position).getAddress());
        });

        holder.txtName.setOnClickListener(v -> {
            onItemClick(this, pairedDevices.get(position).getName(), pairedDevices.get(position).getAddress());
        });
    }

    public abstract void onItemClick(PrinterListAdapter adapter, String name, String address);

    @Override
    public int getItemCount() {
        return pairedDevices.size();
    }

    /**
     * Redraws every row, for example after the saved printer name changes.
     */
    public void updateAdapter(){
        notifyDataSetChanged();
    }

    class PrinterListViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        RelativeLayout layoutPrinter;
        ImageView icChecked, icIconActive, icIconNoActive;

        public PrinterListViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txt_bt_name);
            layoutPrinter = itemView.findViewById(R.id.layout_printer);
            icChecked = itemView.findViewById(R.id.ic_bt_checked);
            icIconActive = itemView.findViewById(R.id.ic_bt_active);
            icIconNoActive = itemView.findViewById(R.id.ic_bt_nonactive);
        }
    }
}
