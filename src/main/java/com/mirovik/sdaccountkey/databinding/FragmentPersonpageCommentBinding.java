/*
 * Declares the binding for the fragment_personpage_comment layout. It exposes that layout's
 * LoadingLayout and keeps a CommentItemViewModel as the bindable item, and leaves setItem to a
 * subclass. Every static inflate and bind helper resolves to the same layout, and the forms
 * without a component pass DataBindingUtil's default component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.func.CommentItemViewModel;
import com.quararex.mcommon.xwidget.LoadingLayout;

public abstract class FragmentPersonpageCommentBinding extends ViewDataBinding {
    @NonNull
    public final LoadingLayout viewLoading;

    @Bindable
    protected CommentItemViewModel mItem;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; viewLoading is kept as a public
     * final field.
     */
    protected FragmentPersonpageCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadingLayout viewLoading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewLoading = viewLoading;
    }
    /**
     * A subclass decides how the item reaches the views; getItem only returns the stored mItem.
     */
    public abstract void setItem(@Nullable CommentItemViewModel item);
    @Nullable
    public CommentItemViewModel getItem() {
        return mItem;
    }
    @NonNull
    public static FragmentPersonpageCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonpageCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_personpage_comment into root and casts the result. attachToRoot
        // decides whether the new view is added to root.
        return (FragmentPersonpageCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personpage_comment, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPersonpageCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonpageCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view is not attached to any parent.
        return (FragmentPersonpageCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personpage_comment, null, false, component);
    }
    public static FragmentPersonpageCommentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPersonpageCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // fragment_personpage_comment.
        return (FragmentPersonpageCommentBinding)bind(component, view, R.layout.fragment_personpage_comment);
    }
}
