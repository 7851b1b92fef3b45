/*
 * Declares the binding for the item_big_image layout, which holds a
 * DetailBaseViewModel.ContentViewModel in the bindable mItem field. The static inflate and bind
 * methods create an instance for that layout or attach one to it. The concrete subclass implements
 * setItem and the view updates.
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

/**
 * ItemBigImageBinding
 */
public abstract class ItemBigImageBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.ContentViewModel mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass uses.
     */
    protected ItemBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the item, observe it and schedule a rebind.
     */
    public abstract void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.ContentViewModel Item);

    @Nullable
    public com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.ContentViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component and
        // delegate to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_big_image into root, attaching it only when attachToRoot is true,
        // and returns the binding for it.
        return ViewDataBinding.<ItemBigImageBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.item_big_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBigImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false produce a detached view.
        return ViewDataBinding.<ItemBigImageBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.item_big_image, null, false, component);
    }

    @NonNull
    public static ItemBigImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBigImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from item_big_image.
        return (ItemBigImageBinding)bind(component, view, com.mirovik.sdaccountkey.R.layout.item_big_image);
    }
}
