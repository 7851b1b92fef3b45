/*
 * Declares the binding type for the account game-lock row: a clickable layout and two text views,
 * bindable AccountGameLockInfo item and AccountGameLockViewModel fields, and inflate and bind
 * factories for R.layout.item_account_game_lock. Overloads without a component forward
 * DataBindingUtil's default component to the component overloads. Those overloads build the
 * concrete binding through ViewDataBinding, and subclasses supply setItem and setViewModel.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.manage.AccountGameLockViewModel;
import com.mirovik.sdaccountkey.business.model.accountgamelock.AccountGameLockInfo;

public abstract class ItemAccountGameLockBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rlConsumeInfo;
    @NonNull
    public final TextView tvAddressLoginCount;
    @NonNull
    public final TextView tvDispName;
    /**
     * Set by the subclass setters and returned as is by the getters.
     */
    @Bindable
    protected AccountGameLockInfo mItem;
    @Bindable
    protected AccountGameLockViewModel mViewModel;
    /**
     * Views arrive in the order rlConsumeInfo, tvAddressLoginCount, tvDispName, which the subclass
     * must match when it casts its mapped views.
     */
    protected ItemAccountGameLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rlConsumeInfo, TextView tvAddressLoginCount, TextView tvDispName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlConsumeInfo = rlConsumeInfo;
        this.tvAddressLoginCount = tvAddressLoginCount;
        this.tvDispName = tvDispName;
    }

    public abstract void setItem(@Nullable AccountGameLockInfo item);

    @Nullable
    public AccountGameLockInfo getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable AccountGameLockViewModel viewModel);

    @Nullable
    public AccountGameLockViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemAccountGameLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The row is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAccountGameLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAccountGameLockBinding>inflateInternal(inflater, R.layout.item_account_game_lock, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAccountGameLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAccountGameLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the row is returned unattached.
        return ViewDataBinding.<ItemAccountGameLockBinding>inflateInternal(inflater, R.layout.item_account_game_lock, null, false, component);
    }

    public static ItemAccountGameLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAccountGameLockBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of item_account_game_lock for the cast to hold.
        return (ItemAccountGameLockBinding)bind(component, view, R.layout.item_account_game_lock);
    }
}
