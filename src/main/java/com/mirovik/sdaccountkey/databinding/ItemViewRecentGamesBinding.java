/*
 * Declares the binding type for the item_view_recent_games layout. It exposes the game logo
 * SimpleDraweeView and the game name TextView, holds a RecenGames item in mItem, and provides
 * static factories to inflate the layout or attach to an existing view. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_view_recent_games, and
 * ItemViewRecentGamesBindingImpl provides setItem and keeps both views current.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.home.RecenGames;

public abstract class ItemViewRecentGamesBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView gameLogo;
    @NonNull
    public final TextView gameName;
    /**
     * Set through the subclass's setItem; it is null until then, and getItem returns it unchanged.
     */
    @Bindable
    protected RecenGames mItem;

    protected ItemViewRecentGamesBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView gameLogo, TextView gameName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameLogo = gameLogo;
        this.gameName = gameName;
    }

    public abstract void setItem(@Nullable RecenGames item);

    @Nullable
    public RecenGames getItem() {
        return mItem;
    }

    @NonNull
    public static ItemViewRecentGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true, the inflated root is added
        // to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewRecentGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemViewRecentGamesBinding>inflateInternal(inflater, R.layout.item_view_recent_games, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewRecentGamesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewRecentGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemViewRecentGamesBinding>inflateInternal(inflater, R.layout.item_view_recent_games, null, false, component);
    }

    public static ItemViewRecentGamesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewRecentGamesBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from item_view_recent_games, cast to
        // this type.
        return (ItemViewRecentGamesBinding)bind(component, view, R.layout.item_view_recent_games);
    }
}
