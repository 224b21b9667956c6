/*
 * Pairs an asset's identity fields with what its service form needs: the context, listener, asset
 * repository and visit view model. The full constructor stores them, and show() hands them to
 * AssetServiceWidget on first use. The one-argument constructor leaves them null, so show() works
 * only on entries made with the full constructor. The other entries serve only as lookup keys.
 * Identity for equals, hashCode and toString rests on AsetNo alone.
 */
package com.braranex.sadix.model;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.braranex.sadix.widget.AssetServiceWidget;

/**
 * An asset opened on the service screen. show() opens its service form (AssetServiceWidget) in a
 * dialog; the form is built once, so reopening the asset keeps what was entered. Two entries are
 * equal when they have the same asset number.
 */
public class AssetServiceModel {
    public String AsetName;
    public String AsetType;
    public String AsetNo;
    public String AsetIDX;
    public String CustId;
    public String CommonID;

    private Context context;
    private AssetServiceWidget.AssetServiceWidgetListener listener;
    private AssetRepository assetRepository;
    private VisitViewModel viewModel;
    private AssetServiceWidget widget;

    /**
     * Only the number, to look the asset up in the list.
     */
    public AssetServiceModel(String AsetNo) {
        // Every other field stays null, so this entry is useful only for equals-based lookups such
        // as indexOf or contains on a list of full entries.
        this.AsetNo = AsetNo;
    }

    public AssetServiceModel(Context context, String AsetName, String AsetType, String AsetNo, String AsetIDX,
                             AssetServiceWidget.AssetServiceWidgetListener listener, String CustId, String CommonID,
                             AssetRepository assetRepository, VisitViewModel viewModel) {
        this.context = context;
        this.AsetName = AsetName;
        this.AsetType = AsetType;
        this.AsetNo = AsetNo;
        this.AsetIDX = AsetIDX;
        this.listener = listener;
        this.CustId = CustId;
        this.CommonID = CommonID;
        this.assetRepository = assetRepository;
        this.viewModel = viewModel;
    }

    public void show() {
        // The widget is created on the first call only, and later calls reuse the same instance
        // with its entered values.
        if (widget == null) {
            widget = new AssetServiceWidget(context, AsetName, AsetType, AsetIDX, listener, CustId, AsetNo, CommonID,
                    assetRepository, viewModel);
        }
        // A view can have just one parent, and the widget may still sit in the ScrollView of an
        // earlier dialog. It must be detached first, or addView below throws
        // IllegalStateException.
        if (widget.getParent() != null) {
            ((ViewGroup) widget.getParent()).removeView(widget);
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(widget);
        // OK only dismisses the dialog; the entered data lives on in the cached widget, not in
        // this model's fields.
        new AlertDialog.Builder(context)
                .setTitle(AsetName)
                .setView(scrollView)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof AssetServiceModel) {
            String other = ((AssetServiceModel) o).AsetNo;
            // Null-safe comparison: two entries that both have a null AsetNo count as equal.
            return AsetNo == null ? other == null : AsetNo.equals(other);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: the same AsetNo gives the same hash and a null number gives 0,
        // so entries behave as keys in hash-based collections.
        return AsetNo == null ? 0 : AsetNo.hashCode();
    }

    @Override
    public String toString() {
        return AsetNo;
    }
}
