/*
 * Gives typed access to the views of the item_discover_game_list layout (three DynamicImage views
 * and two TextViews) and holds two bindable inputs: a DiscoveryGameResponse.DiscoveryGame item and
 * a GameListViewModel. Instances come from the static inflate or bind factories. Each factory ends
 * in the base class's inflateInternal or bind with this layout id, using the default component
 * unless one is passed. setItem and setViewModel are abstract and left to a subclass, and the
 * getters return the last values stored in mItem and mViewModel.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.fishpond.gameList.GameListViewModel;
import com.mirovik.sdaccountkey.model.DiscoveryGameResponse;
import com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage;

public abstract class ItemDiscoverGameListBinding extends ViewDataBinding {

    @NonNull
    public final DynamicImage ivGame;

    @NonNull
    public final DynamicImage ivGameFlag;

    //游戏图标标识
    @NonNull
    public final DynamicImage ivGameIcon;

    //游戏说明语
    @NonNull
    public final TextView tvGameIntro;

    //游戏名称标题
    @NonNull
    public final TextView tvGameName;

    /**
     * Null until a subclass's setItem stores a value; getItem returns it as is.
     */
    @Bindable
    protected DiscoveryGameResponse.DiscoveryGame mItem;

    /**
     * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
     */
    @Bindable
    protected GameListViewModel mViewModel;

    /**
     * Stores the views resolved from the inflated layout; _localFieldCount goes straight to the
     * base class as the number of observed slots.
     */
    protected ItemDiscoverGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DynamicImage ivGame, DynamicImage ivGameFlag, DynamicImage ivGameIcon, TextView tvGameIntro,
        TextView tvGameName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGame = ivGame;
        this.ivGameFlag = ivGameFlag;
        this.ivGameIcon = ivGameIcon;
        this.tvGameIntro = tvGameIntro;
        this.tvGameName = tvGameName;
    }

    public abstract void setItem(@Nullable DiscoveryGameResponse.DiscoveryGame item);

    public abstract void setViewModel(@Nullable GameListViewModel viewModel);

    public DiscoveryGameResponse.DiscoveryGame getItem() {
        return mItem;
    }

    public GameListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemDiscoverGameListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component; the four-argument overload accepts a custom one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDiscoverGameListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true, and returns the binding
        // tied to the new root view.
        return ViewDataBinding.<ItemDiscoverGameListBinding>inflateInternal(inflater, R.layout.item_discover_game_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDiscoverGameListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDiscoverGameListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemDiscoverGameListBinding>inflateInternal(inflater, R.layout.item_discover_game_list, null, false, component);
    }

    public static ItemDiscoverGameListBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDiscoverGameListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for the view is of this type, so the view must be the
        // root of an item_discover_game_list layout.
        return (ItemDiscoverGameListBinding)bind(component, view, R.layout.item_discover_game_list);
    }
}
