/*
 * Abstract binding for the fragment_discover_game_list layout that holds a GameListViewModel. Its
 * static inflate and bind helpers create or attach the concrete binding for that layout. The
 * overloads that take no component use the default DataBindingComponent, and the concrete subclass
 * supplies setViewModel.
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
import com.mirovik.sdaccountkey.business.fishpond.gameList.GameListViewModel;

public abstract class FragmentDiscoverGameListBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel; getViewModel returns it, and it is null until a view
     * model is set.
     */
    @Bindable
    protected GameListViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass may register.
     */
    protected FragmentDiscoverGameListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setViewModel(@Nullable GameListViewModel ViewModel);
    @Nullable
    public GameListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentDiscoverGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDiscoverGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds the binding registered for that layout id.
        return ViewDataBinding.<FragmentDiscoverGameListBinding>inflateInternal(inflater, R.layout.fragment_discover_game_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDiscoverGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDiscoverGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the view.
        return ViewDataBinding.<FragmentDiscoverGameListBinding>inflateInternal(inflater, R.layout.fragment_discover_game_list, null, false, component);
    }
    public static FragmentDiscoverGameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDiscoverGameListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_discover_game_list.
        return (FragmentDiscoverGameListBinding)bind(component, view, R.layout.fragment_discover_game_list);
    }
}
