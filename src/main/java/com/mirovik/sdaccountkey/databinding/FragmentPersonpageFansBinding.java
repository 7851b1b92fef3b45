/*
 * Abstract binding for the fans fragment layout. It holds the loading view as viewLoading and the
 * bindable FansViewModel in mItem, and leaves setItem to FragmentPersonpageFansBindingImpl, which
 * tracks changes and updates the views. Every inflate and bind overload ends at
 * R.layout.fragment_personpage_fans, and the shorter forms pass DataBindingUtil's default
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

public abstract class FragmentPersonpageFansBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.quararex.mcommon.xwidget.LoadingLayout viewLoading;

    @Bindable
    protected com.mirovik.sdaccountkey.business.me.FansViewModel mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the fans
     * implementation passes 2.
     */
    protected FragmentPersonpageFansBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quararex.mcommon.xwidget.LoadingLayout viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        // Binding fields
        this.viewLoading = viewLoading;
    }

    /**
    - Getter of the bindable variable
     */
    @Nullable
    public com.mirovik.sdaccountkey.business.me.FansViewModel getItem(){
        return mItem;
    }

    /**
    - Setter of the bindable variable
     */
    public abstract void setItem(@Nullable com.mirovik.sdaccountkey.business.me.FansViewModel Item);

    @NonNull
    public static FragmentPersonpageFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has LayoutInflater's meaning: when true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonpageFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPersonpageFansBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personpage_fans, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPersonpageFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonpageFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the binding's root view is returned without being
        // attached to any view group.
        return (FragmentPersonpageFansBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personpage_fans, null, false, component);
    }

    public static FragmentPersonpageFansBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonpageFansBinding bind(@NonNull View v, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one; the cast
        // expects a view from fragment_personpage_fans.
        return (FragmentPersonpageFansBinding)bind(component, v, R.layout.fragment_personpage_fans);
    }
}
