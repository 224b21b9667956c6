/*
 * Gives typed, final access to the views of the dialog_comment_submission layout, plus static ways
 * to obtain an instance. Every inflate overload and bind pass that layout id to ViewDataBinding,
 * which builds the concrete subclass. Overloads without a component argument fill in
 * DataBindingUtil's default component first. A subclass supplies the views through the protected
 * constructor, which stores each one exactly once.
 */
package com.braranex.sadix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class DialogCommentSubmissionBinding extends ViewDataBinding {

    @NonNull
    public final EditText EtComment;
    @NonNull
    public final LinearLayout LLLAYOUT;
    @NonNull
    public final NestedScrollView NestedScrool;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final LinearLayout btnSubmit;
    @NonNull
    public final CardView cardView;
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
     * Arguments are stored by position. DialogCommentSubmissionBindingImpl passes bindings[4] as
     * EtComment, bindings[7] as LLLAYOUT and so on, so the parameter order here and the cast order
     * there must change together.
     */
    protected DialogCommentSubmissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText EtComment, LinearLayout LLLAYOUT, NestedScrollView NestedScrool, ImageView btnClose
        , LinearLayout btnSubmit, CardView cardView, LinearLayout dataItem, LinearLayout emptyView
        , ImageView imagebackground, TextView no, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.EtComment = EtComment;
        this.LLLAYOUT = LLLAYOUT;
        this.NestedScrool = NestedScrool;
        this.btnClose = btnClose;
        this.btnSubmit = btnSubmit;
        this.cardView = cardView;
        this.dataItem = dataItem;
        this.emptyView = emptyView;
        this.imagebackground = imagebackground;
        this.no = no;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogCommentSubmissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCommentSubmissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added under root; with false, root only
        // supplies layout parameters for the new root view.
        return ViewDataBinding.<DialogCommentSubmissionBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.dialog_comment_submission, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommentSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCommentSubmissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is detached and receives no layout
        // parameters from a parent; the caller adds it to a container.
        return ViewDataBinding.<DialogCommentSubmissionBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.dialog_comment_submission, null, false, component);
    }

    public static DialogCommentSubmissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCommentSubmissionBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout. The cast holds only if
        // the binding created for this layout id extends this class.
        return (DialogCommentSubmissionBinding)bind(component, view, com.braranex.sadix.R.layout.dialog_comment_submission);
    }
}
