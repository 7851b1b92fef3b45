/*
 * Abstract binding for the fragment_discover_test layout. It declares no variables and no bound
 * views, only static helpers that inflate the layout or attach to an existing view. The overloads
 * that take no component use the default DataBindingComponent.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public abstract class FragmentDiscoverTestBinding extends ViewDataBinding {
    /**
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    protected FragmentDiscoverTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    @NonNull
    public static FragmentDiscoverTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDiscoverTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds the binding registered for its layout id.
        return ViewDataBinding.<FragmentDiscoverTestBinding>inflateInternal(inflater, R.layout.fragment_discover_test, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDiscoverTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDiscoverTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching the view.
        return ViewDataBinding.<FragmentDiscoverTestBinding>inflateInternal(inflater, R.layout.fragment_discover_test, null, false, component);
    }
    public static FragmentDiscoverTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDiscoverTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_discover_test.
        return (FragmentDiscoverTestBinding)bind(component, view, R.layout.fragment_discover_test);
    }
}
