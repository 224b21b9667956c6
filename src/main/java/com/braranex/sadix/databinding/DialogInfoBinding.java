/*
 * Holds typed references to the views of the dialog_info layout and offers static inflate and bind
 * entry points for it. Those views include a PDFView from the barteksc pdfviewer library, a
 * VideoView and a WebView. Every entry point passes R.layout.dialog_info to ViewDataBinding, which
 * creates the concrete subclass. Overloads without a component argument use DataBindingUtil's
 * default one.
 */
package com.braranex.sadix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class DialogInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final ImageView btnShare;
    @NonNull
    public final LinearLayout latouttittle;
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final TextView titleHeader;
    @NonNull
    public final VideoView videoPlayer;
    @NonNull
    public final WebView web;

    /**
     * DialogInfoBindingImpl fills these fields positionally; for example, bindings[4] becomes
     * btnClose and bindings[8] becomes btnNext. Reordering these parameters therefore needs the
     * matching change to those casts.
     */
    protected DialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose, Button btnNext, ImageView btnShare, LinearLayout latouttittle
        , PDFView pdfView, TextView titleHeader, VideoView videoPlayer, WebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnNext = btnNext;
        this.btnShare = btnShare;
        this.latouttittle = latouttittle;
        this.pdfView = pdfView;
        this.titleHeader = titleHeader;
        this.videoPlayer = videoPlayer;
        this.web = web;
    }

    @NonNull
    public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so the deprecated four-argument form does not have to be
        // called directly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added under root or only given root's
        // layout parameters.
        return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.dialog_info, root, attachToRoot, component);
    }

    @NonNull
    public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view is detached and has no layout parameters
        // derived from a parent.
        return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.dialog_info, null, false, component);
    }

    public static DialogInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view inflated from dialog_info; the cast assumes the binding created for
        // that id extends DialogInfoBinding.
        return (DialogInfoBinding)bind(component, view, com.braranex.sadix.R.layout.dialog_info);
    }
}
