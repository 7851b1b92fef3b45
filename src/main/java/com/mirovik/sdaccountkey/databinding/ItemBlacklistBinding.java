/*
 * Declares the binding for the item_blacklist layout. It exposes two fan text views, a nickname
 * text view and a SimpleDraweeView for the user image as public fields, and it holds a
 * BlacklistViewModel.BlackItemViewModel as the bindable item. The static inflate and bind methods
 * create or attach instances, and the subclass supplies setItem and the view updates.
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
import com.mirovik.sdaccountkey.business.me.BlacklistViewModel;

/**
 * ItemBlacklistBinding
 */
public abstract class ItemBlacklistBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView fansFans;
    @NonNull
    public final TextView fansFansNumb;
    @NonNull
    public final TextView nickNameFans;
    @NonNull
    public final SimpleDraweeView userImg;
    // variables
    @Bindable
    protected com.mirovik.sdaccountkey.business.me.BlacklistViewModel.BlackItemViewModel mItem;

    /**
     * The subclass passes in the views it found in the inflated layout. The fields are final, so
     * they stay fixed for the life of the binding.
     */
    protected ItemBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fansFans,
        TextView fansFansNumb, TextView nickNameFans, SimpleDraweeView userImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fansFans = fansFans;
        this.fansFansNumb = fansFansNumb;
        this.nickNameFans = nickNameFans;
        this.userImg = userImg;
    }

    /**
     * Implementations store the item, observe it and schedule a rebind.
     */
    public abstract void setItem(@Nullable BlacklistViewModel.BlackItemViewModel Item);

    @Nullable
    public com.mirovik.sdaccountkey.business.me.BlacklistViewModel.BlackItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_blacklist into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ItemBlacklistBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.item_blacklist, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attaching produces a detached view.
        return ViewDataBinding.<ItemBlacklistBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.item_blacklist, null, false, component);
    }

    @NonNull
    public static ItemBlacklistBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from item_blacklist, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the existing or new binding for that view, cast to this type.
        return (ItemBlacklistBinding)bind(component, view, com.mirovik.sdaccountkey.R.layout.item_blacklist);
    }
}
