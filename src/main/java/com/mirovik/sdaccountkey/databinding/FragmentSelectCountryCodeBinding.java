/*
 * Declares the binding for the country-code selection layout: it holds the three views with ids
 * that the layout exposes and the SelectCountryCode model in mInfo, and leaves setInfo to a
 * concrete subclass. All the static inflate and bind overloads resolve to the
 * fragment_select_country_code layout. Overloads without a component fill in DataBindingUtil's
 * default component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSelectCountryCodeBinding extends ViewDataBinding {

    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.pinnedheaderlistview.PinnedHeaderListView pinnedHeaderListView;
    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar;
    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.WaveSideBar waveSideBar;
    /**
     * The bindable model; null until setInfo runs, and returned unchanged by getInfo.
     */
    @Bindable
    protected com.mirovik.sdaccountkey.business.login.SelectCountryCode mInfo;

    /**
     * Views arrive already resolved from the subclass; _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected FragmentSelectCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.mirovik.sdaccountkey.ui.common.pinnedheaderlistview.PinnedHeaderListView pinnedHeaderListView, com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar, com.mirovik.sdaccountkey.ui.common.widget.WaveSideBar waveSideBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinnedHeaderListView = pinnedHeaderListView;
        this.titleBar = titleBar;
        this.waveSideBar = waveSideBar;
    }

    public abstract void setInfo(@Nullable com.mirovik.sdaccountkey.business.login.SelectCountryCode Info);

    @Nullable
    public com.mirovik.sdaccountkey.business.login.SelectCountryCode getInfo() {
        return mInfo;
    }

    @NonNull
    public static FragmentSelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the view is inflated against root's layout params but not added
        // to it.
        return ViewDataBinding.inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.fragment_select_country_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view is not attached anywhere.
        return ViewDataBinding.<FragmentSelectCountryCodeBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.fragment_select_country_code, null, false, bindingComponent);
    }

    public static FragmentSelectCountryCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectCountryCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the layout id tells the binding mapper which
        // binding class to build for it.
        return (FragmentSelectCountryCodeBinding)bind(bindingComponent, view, com.mirovik.sdaccountkey.R.layout.fragment_select_country_code);
    }
}
