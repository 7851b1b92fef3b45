/*
 * Declares the binding type for the item_type_view layout. It exposes the root LinearLayout as
 * test, holds a TypeItemViewModel in mItem, and offers static factories that either inflate the
 * layout or attach to a view that is already inflated. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_type_view, and ItemTypeViewBindingImpl supplies
 * setItem and the actual view updates.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.home.TypeViewModel;

public abstract class ItemTypeViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout test;
    /**
     * Written through the subclass's setItem; it is null until an item is supplied, and getItem
     * returns it unchanged.
     */
    @Bindable
    protected TypeViewModel.TypeItemViewModel mItem;

    protected ItemTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout test) {
        super(_bindingComponent, _root, _localFieldCount);
        this.test = test;
    }

    public abstract void setItem(@Nullable TypeViewModel.TypeItemViewModel item);

    @Nullable
    public TypeViewModel.TypeItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers need not pass one; with attachToRoot true the
        // inflated root is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTypeViewBinding>inflateInternal(inflater, R.layout.item_type_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTypeViewBinding>inflateInternal(inflater, R.layout.item_type_view, null, false, component);
    }

    public static ItemTypeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view inflated from item_type_view and casts it to
        // this type.
        return (ItemTypeViewBinding)bind(component, view, R.layout.item_type_view);
    }
}
