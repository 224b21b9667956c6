package com.braranex.sadix.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.braranex.sadix.model.AssetServiceModel;

import java.util.List;

/**
 * The assets opened on the service screen; each row shows the asset number.
 */
public class AssetServiceAdapter extends ArrayAdapter<AssetServiceModel> {

    public AssetServiceAdapter(Context context, List<AssetServiceModel> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }

    /**
     * Position of the asset with the same number, -1 when it is not listed.
     */
    public int indexOf(AssetServiceModel item) {
        return getPosition(item);
    }
}
