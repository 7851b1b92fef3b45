/*
 * Declares the abstract binding for the fragment_search_tag layout: it keeps the SearchTag model
 * in mInfo and offers inflate and bind factories for that layout. A subclass supplies setInfo and
 * the view updates, and the factories without a component argument use DataBindingUtil's default
 * component.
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
import com.mirovik.sdaccountkey.business.circle.subject.SearchTag;

public abstract class FragmentSearchTagBinding extends ViewDataBinding {
    // variables
    @Nullable
    @Bindable
    protected SearchTag mInfo;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass registers.
     */
    protected FragmentSearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass stores the value in mInfo and schedules a rebind.
     */
    public abstract void setInfo(@Nullable SearchTag Info);
    @Nullable
    public SearchTag getInfo() {
        return mInfo;
    }

    @NonNull
    public static FragmentSearchTagBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the new root is added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchTagBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentSearchTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_tag, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static FragmentSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must add the root view itself.
        return (FragmentSearchTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_tag, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSearchTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchTagBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from fragment_search_tag instead of inflating a new one.
        return (FragmentSearchTagBinding)bind(bindingComponent, view, R.layout.fragment_search_tag);
    }
}
