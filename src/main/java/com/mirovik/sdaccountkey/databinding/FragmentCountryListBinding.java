/*
 * Declares the binding type for the country list fragment layout: one public LinearLayout field
 * plus static helpers to inflate that layout or bind an existing view. Every overload without a
 * component forwards to DataBindingUtil's default component, and all of them resolve the same
 * layout resource.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public abstract class FragmentCountryListBinding extends ViewDataBinding {
    
    public final LinearLayout countryListLayout;
    
    /**
     * Local field count and the LinearLayout come from the generated subclass, which maps them
     * from the inflated root.
     */
    protected FragmentCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout countryListLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryListLayout = countryListLayout;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root or root is only used for
     * layout parameters.
     */
    public static FragmentCountryListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentCountryListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCountryListBinding>inflateInternal(inflater, R.layout.fragment_country_list, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and never attaches.
     */
    public static FragmentCountryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentCountryListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCountryListBinding>inflateInternal(inflater, R.layout.fragment_country_list, null, false, component);
    }
    /**
     * Expects a view inflated from this layout; the cast in the component overload relies on that.
     */
    public static FragmentCountryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentCountryListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCountryListBinding)bind(component, view, R.layout.fragment_country_list);
    }
}
