/*
 * Holds twelve views of mixed types from dialog_attach_submission as final public fields. Each
 * inflate overload names the dialog_attach_submission resource and hands it to
 * ViewDataBinding.inflateInternal. bind looks up a binding for an existing root view of that
 * layout. The overloads without a component argument use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones that take it explicitly.
 */
package com.braranex.sadix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view holder for dialog_attach_submission. A subclass supplies the views; callers get instances through the inflate and bind methods below.
 */
public abstract class DialogAttachSubmissionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout LLLAYOUT;

    @NonNull
    public final NestedScrollView NestedScrool;

    /**
     * Typed as LinearLayout rather than Button, so only View and LinearLayout methods are
     * available on it.
     */
    @NonNull
    public final LinearLayout btnBrowse;

    /**
     * An ImageView, like imagebackground. Any click handling is set on it as on any other View.
     */
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final LinearLayout btnUpload;

    /**
     * Typed as TextView, as is the field named no.
     */
    @NonNull
    public final TextView choosefilename;

    @NonNull
    public final CardView chosefilelayout;

    @NonNull
    public final LinearLayout dataItem;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final ImageView imagebackground;

    @NonNull
    public final TextView no;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The twelve views follow _localFieldCount, sorted by name with uppercase names first, so
     * LLLAYOUT and NestedScrool come before btnBrowse. Five parameters share the LinearLayout
     * type, two share ImageView and two share TextView. A swap among those would still compile and
     * only show up as the wrong view at run time.
     */
    protected DialogAttachSubmissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout LLLAYOUT
        , NestedScrollView NestedScrool
        , LinearLayout btnBrowse
        , ImageView btnClose
        , LinearLayout btnUpload
        , TextView choosefilename
        , CardView chosefilelayout
        , LinearLayout dataItem
        , LinearLayout emptyView
        , ImageView imagebackground
        , TextView no
        , RecyclerView recyclerView) {
        // _localFieldCount goes to ViewDataBinding as the number of observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.LLLAYOUT = LLLAYOUT;
        this.NestedScrool = NestedScrool;
        this.btnBrowse = btnBrowse;
        this.btnClose = btnClose;
        this.btnUpload = btnUpload;
        this.choosefilename = choosefilename;
        this.chosefilelayout = chosefilelayout;
        this.dataItem = dataItem;
        this.emptyView = emptyView;
        this.imagebackground = imagebackground;
        this.no = no;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogAttachSubmissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the globally set component, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAttachSubmissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters for the top view.
        return ViewDataBinding.<DialogAttachSubmissionBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.dialog_attach_submission, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAttachSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAttachSubmissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout_ attributes on the top element stay unresolved until the
        // caller adds the view to a parent, such as a dialog window.
        return ViewDataBinding.<DialogAttachSubmissionBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.dialog_attach_submission, null, false, component);
    }

    public static DialogAttachSubmissionBinding bind(@NonNull View view) {
        // Uses the same global default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAttachSubmissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a dialog_attach_submission layout.
        return (DialogAttachSubmissionBinding)bind(component, view, com.braranex.sadix.R.layout.dialog_attach_submission);
    }
}
