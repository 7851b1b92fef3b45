/*
 * Declares the binding type for the consume-protection game row: it exposes the row layout and the
 * game-name text, keeps the bound item and view model as bindable fields, and offers inflate and
 * bind factories. The factories without a component argument pass DataBindingUtil's default
 * component to their component overloads. Those overloads build the concrete binding through
 * ViewDataBinding for R.layout.item_account_consume_protect_game, and subclasses implement setItem
 * and setViewModel.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.consumeprotect.ConsumeProtectGamesVModel;
import com.mirovik.sdaccountkey.business.model.accountconsumeprotect.ConsumeGameInfo;

public abstract class ItemAccountConsumeProtectGameBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final TextView tvLockedGameName;
    /**
     * Set by the subclass setters and returned unchanged by the getters.
     */
    @Bindable
    protected ConsumeGameInfo mItem;
    @Bindable
    protected ConsumeProtectGamesVModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass uses.
     */
    protected ItemAccountConsumeProtectGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlItem, TextView tvLockedGameName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlItem = rlItem;
        this.tvLockedGameName = tvLockedGameName;
    }

    public abstract void setItem(@Nullable ConsumeGameInfo item);

    @Nullable
    public ConsumeGameInfo getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable ConsumeProtectGamesVModel viewModel);

    @Nullable
    public ConsumeProtectGamesVModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemAccountConsumeProtectGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The row is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAccountConsumeProtectGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAccountConsumeProtectGameBinding>inflateInternal(inflater, R.layout.item_account_consume_protect_game, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAccountConsumeProtectGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAccountConsumeProtectGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the row comes back unattached and gets no layout params from a
        // parent.
        return ViewDataBinding.<ItemAccountConsumeProtectGameBinding>inflateInternal(inflater, R.layout.item_account_consume_protect_game, null, false, component);
    }

    public static ItemAccountConsumeProtectGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAccountConsumeProtectGameBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of item_account_consume_protect_game.
        return (ItemAccountConsumeProtectGameBinding)bind(component, view, R.layout.item_account_consume_protect_game);
    }
}
