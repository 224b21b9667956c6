/*
 * Builds a full-width payment panel by inflating the bayar_tagihan layout and filling its
 * jenis_bayar spinner with the combo-box entries that CtrlConfig returns for the "PAYMENT_METHOD"
 * key. Each constructor stores the context and creates the CtrlConfig before calling init, because
 * init reads both to build the spinner's adapter.
 */
package com.braranex.sadix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.ComboBoxAdapter;
import com.braranex.sadix.database.CtrlConfig;
import com.braranex.sadix.model.ComboBoxModel;

public class BayarTagihanWidget extends LinearLayout {

    private  LayoutInflater mInflater;
    private CtrlConfig ctrlConfig;
    private Context context;
    private ComboBoxModel model;
    private double amount = 0;

    public BayarTagihanWidget(Context context) {
        super(context);
        this.context = context;
        this.ctrlConfig = new CtrlConfig(context);
        init();
    }

    public BayarTagihanWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.ctrlConfig = new CtrlConfig(context);
        init();
    }

    public BayarTagihanWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.ctrlConfig = new CtrlConfig(context);
        init();
    }

    private void init() {
        // Width MATCH_PARENT and height WRAP_CONTENT make the widget span its parent while growing
        // only as tall as the inflated panel.
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mInflater = LayoutInflater.from(context);
        // Inflated with a null root, so the XML root's own layout params are not applied; the
        // params built below take their place before the panel is added.
        LinearLayout paymentLayout =
                (LinearLayout) mInflater.inflate(
                        R.layout.bayar_tagihan, null);
        ViewGroup.LayoutParams paymentLayoutParams =
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                       ViewGroup.LayoutParams.WRAP_CONTENT);


        // The spinner is looked up inside the inflated panel, not through this widget, because the
        // panel is not yet a child when this runs.
        Spinner cbJenis =  paymentLayout.findViewById(R.id.jenis_bayar);
        cbJenis.setAdapter(new ComboBoxAdapter(context,ctrlConfig.listComboBox("PAYMENT_METHOD")));

        paymentLayout.setLayoutParams(paymentLayoutParams);
        this.addView(paymentLayout);
    }
}
