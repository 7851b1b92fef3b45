/*
 * Declares the binding for the game selection layout, holding its pinned-header list, its wave
 * side bar and the SelectGame model, and leaves setInfo to a concrete subclass. All the inflate
 * and bind overloads resolve to fragment_select_game. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSelectGameBinding extends ViewDataBinding {

    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.pinnedheaderlistview.PinnedHeaderListView pinnedHeaderListView;
    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.WaveSideBar waveSideBar;
    /**
     * Null until setInfo runs; getInfo returns it unchanged.
     */
    @Bindable
    protected com.mirovik.sdaccountkey.business.login.SelectGame mInfo;

    /**
     * Views arrive already resolved; _localFieldCount is passed on to the base class.
     */
    protected FragmentSelectGameBinding(Object _bindingComponent, View _root, int _localFieldCount, com.mirovik.sdaccountkey.ui.common.pinnedheaderlistview.PinnedHeaderListView pinnedHeaderListView, com.mirovik.sdaccountkey.ui.common.widget.WaveSideBar waveSideBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinnedHeaderListView = pinnedHeaderListView;
        this.waveSideBar = waveSideBar;
    }

    public abstract void setInfo(@Nullable com.mirovik.sdaccountkey.business.login.SelectGame Info);

    @Nullable
    public com.mirovik.sdaccountkey.business.login.SelectGame getInfo() {
        return mInfo;
    }

    @NonNull
    public static FragmentSelectGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The view is added to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.fragment_select_game, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view is not attached anywhere.
        return ViewDataBinding.<FragmentSelectGameBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.fragment_select_game, null, false, bindingComponent);
    }

    public static FragmentSelectGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectGameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the layout id selects which binding class the
        // mapper builds.
        return (FragmentSelectGameBinding)bind(bindingComponent, view, com.mirovik.sdaccountkey.R.layout.fragment_select_game);
    }
}
