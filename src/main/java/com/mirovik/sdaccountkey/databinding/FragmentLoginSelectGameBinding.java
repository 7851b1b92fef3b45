/*
 * Abstract base binding for the game-selection login screen. It exposes the pinned-header list and
 * the side bar, and holds the bound SelectGame model. setInfo is implemented by the concrete
 * binding class. The static inflate and bind overloads all pass
 * R.layout.fragment_login_select_game to ViewDataBinding. The overloads without a component
 * argument use DataBindingUtil's default component.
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
import com.mirovik.sdaccountkey.business.login.SelectGame;
import com.mirovik.sdaccountkey.ui.common.pinnedheaderlistview.PinnedHeaderListView;
import com.mirovik.sdaccountkey.ui.common.widget.WaveSideBar;

public abstract class FragmentLoginSelectGameBinding extends ViewDataBinding {

    @NonNull
    public final PinnedHeaderListView pinnedHeaderListView;
    @NonNull
    public final WaveSideBar waveSideBar;

    @Bindable
    protected SelectGame mInfo;

    /**
     * Stores the two views that the concrete class resolved from the layout. _localFieldCount is
     * handed to ViewDataBinding for observable tracking.
     */
    protected FragmentLoginSelectGameBinding(Object _bindingComponent, View _root, int _localFieldCount, PinnedHeaderListView pinnedHeaderListView, WaveSideBar waveSideBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinnedHeaderListView = pinnedHeaderListView;
        this.waveSideBar = waveSideBar;
    }
    /**
     * The implementation should set mInfo, which getInfo returns. getInfo returns null until a
     * model is bound.
     */
    public abstract void setInfo(@Nullable SelectGame info);

    @Nullable
    public SelectGame getInfo() {
        return mInfo;
    }

    @NonNull
    public static FragmentLoginSelectGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginSelectGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding.<FragmentLoginSelectGameBinding>inflateInternal(inflater, R.layout.fragment_login_select_game, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLoginSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginSelectGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginSelectGameBinding>inflateInternal(inflater, R.layout.fragment_login_select_game, null, false, component);
    }
    public static FragmentLoginSelectGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLoginSelectGameBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type. This assumes the view was inflated from
        // fragment_login_select_game.
        return (FragmentLoginSelectGameBinding)bind(component, view, R.layout.fragment_login_select_game);
    }
}
