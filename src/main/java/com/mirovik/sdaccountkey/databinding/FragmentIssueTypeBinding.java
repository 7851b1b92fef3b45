/*
 * Abstract binding base for the fragment_issue_type layout. It keeps the header LinearLayout and a
 * bindable IssueTypeViewModel, and leaves setInfo to a subclass that tracks changes. Every static
 * inflate and bind helper resolves through ViewDataBinding with R.layout.fragment_issue_type. The
 * overloads without a component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public abstract class FragmentIssueTypeBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.LinearLayout header;
    /**
     * Set by the subclass's setInfo; getInfo returns it as stored, so it is null before any model
     * is set.
     */
    @Bindable
    protected com.mirovik.sdaccountkey.business.circle.detail.IssueTypeViewModel mInfo;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; header comes from
     * that subclass's mapped views.
     */
    protected FragmentIssueTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout header
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }
    public abstract void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.detail.IssueTypeViewModel Info);
    @Nullable
    public com.mirovik.sdaccountkey.business.circle.detail.IssueTypeViewModel getInfo() {
        return mInfo;
    }
    @NonNull
    public static FragmentIssueTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIssueTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentIssueTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_issue_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentIssueTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIssueTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentIssueTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_issue_type, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentIssueTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIssueTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from fragment_issue_type; the cast assumes that layout maps
        // to this binding class.
        return (FragmentIssueTypeBinding)bind(bindingComponent, view, R.layout.fragment_issue_type);
    }
}
