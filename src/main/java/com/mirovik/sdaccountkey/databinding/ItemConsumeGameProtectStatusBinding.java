/*
 * Gives typed access to the views of the item_consume_game_protect_status layout and holds the two
 * bindable inputs that drive them: a ConsumeGameInfo item and an AccountConsumeProtectGamesVModel.
 * Callers get an instance from one of the static inflate or bind factories. Each factory ends in
 * the base class's inflateInternal or bind with this layout id. Callers then supply data through
 * setItem and setViewModel. Those setters are abstract here;
 * ItemConsumeGameProtectStatusBindingImpl implements them, records which inputs changed, and
 * pushes the values into the view fields on its next binding pass.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectGamesVModel;
import com.mirovik.sdaccountkey.business.model.accountconsumeprotect.ConsumeGameInfo;

public abstract class ItemConsumeGameProtectStatusBinding extends ViewDataBinding {

    /**
     * Looked up by its view id only; executeBindings in the Impl never writes to it, so it keeps
     * whatever the layout declares.
     */
    @NonNull
    public final RelativeLayout layoutConsumeProtect;

    /**
     * The switch's checked state follows the item's protect status, and its clicks go to the view
     * model's onConsumeProtect, as wired in the Impl.
     */
    @NonNull
    public final CheckBox slipBtnProtectSwitch;

    @NonNull
    public final RelativeLayout staticKeyBlockTxtLayout;

    //游戏状态
    @NonNull
    public final TextView tvGameLockText;

    //游戏名称标题
    @NonNull
    public final TextView tvGameName;

    /**
     * Null until setItem is called; the Impl's setter also subscribes to the item, so property
     * changes on it refresh the views.
     */
    @Bindable
    protected ConsumeGameInfo mItem;

    @Bindable
    protected AccountConsumeProtectGamesVModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 2,
     * one for the item and one for the view model.
     */
    protected ItemConsumeGameProtectStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout layoutConsumeProtect, CheckBox slipBtnProtectSwitch, RelativeLayout staticKeyBlockTxtLayout,
        TextView tvGameLockText, TextView tvGameName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutConsumeProtect = layoutConsumeProtect;
        this.slipBtnProtectSwitch = slipBtnProtectSwitch;
        this.staticKeyBlockTxtLayout = staticKeyBlockTxtLayout;
        this.tvGameLockText = tvGameLockText;
        this.tvGameName = tvGameName;
    }

    public abstract void setItem(@Nullable ConsumeGameInfo item);

    public abstract void setViewModel(@Nullable AccountConsumeProtectGamesVModel viewModel);

    public ConsumeGameInfo getItem() {
        return mItem;
    }

    public AccountConsumeProtectGamesVModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemConsumeGameProtectStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default binding component; callers that need a custom component use
        // the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConsumeGameProtectStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this item layout into root, attaching it only if attachToRoot is true, and
        // returns the binding created for the inflated root view.
        return ViewDataBinding.<ItemConsumeGameProtectStatusBinding>inflateInternal(inflater, R.layout.item_consume_game_protect_status, root, attachToRoot, component);
    }

    @NonNull
    public static ItemConsumeGameProtectStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConsumeGameProtectStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemConsumeGameProtectStatusBinding>inflateInternal(inflater, R.layout.item_consume_game_protect_status, null, false, component);
    }

    public static ItemConsumeGameProtectStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConsumeGameProtectStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an already inflated item_consume_game_protect_status
        // layout, since the cast assumes the binding found for it is of this type.
        return (ItemConsumeGameProtectStatusBinding)bind(component, view, R.layout.item_consume_game_protect_status);
    }
}
