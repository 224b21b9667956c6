package com.braranex.sadix.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.braranex.sadix.model.ComboBoxModel;

import java.util.List;

/**
 * Spinner adapter over value/text pairs; each row shows the item's text. The given list is used
 * as is, so add() also appends to it.
 */
public class ComboBoxAdapter extends ArrayAdapter<ComboBoxModel> {

    public ComboBoxAdapter(Context context, List<ComboBoxModel> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * Position of the item with the same value, -1 when there is none.
     */
    public int indexOf(ComboBoxModel item) {
        return getPosition(item);
    }
}
