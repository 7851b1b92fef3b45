/*
 * Declares the binding for the fragment_admin layout, with one bindable variable, a
 * CircleAdminViewModel held in mItem, and the static factories that create it. Each inflate or
 * bind overload without a component forwards to a deprecated overload with DataBindingUtil's
 * default component. That overload inflates or binds the layout and casts the result to this type,
 * while setItem is left to an implementation such as FragmentAdminBindingImpl.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAdminBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.mirovik.sdaccountkey.business.circle.CircleAdminViewModel mItem;

    /**
     * _localFieldCount is the number of observable slots the implementation uses;
     * FragmentAdminBindingImpl passes 2.
     */
    protected FragmentAdminBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.CircleAdminViewModel Item);
    @Nullable
    public com.mirovik.sdaccountkey.business.circle.CircleAdminViewModel getItem() {
        return mItem;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the inflated view to root, false uses root
     * only for layout parameters.
     */
    @NonNull
    public static FragmentAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAdminBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.fragment_admin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is inflated detached, with no parent layout
        // parameters.
        return (FragmentAdminBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.fragment_admin, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAdminBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdminBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for view.
        return (FragmentAdminBinding)bind(bindingComponent, view, com.mirovik.sdaccountkey.R.layout.fragment_admin);
    }

}
