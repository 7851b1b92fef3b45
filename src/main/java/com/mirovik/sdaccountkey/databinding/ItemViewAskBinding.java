/*
 * Declares the binding type for the item_view_ask layout. It exposes the question TextView as
 * questionTextView, holds a MessageItemViewModel in mItem, and offers static factories that
 * inflate the layout or attach to an existing view. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_view_ask, and ItemViewAskBindingImpl implements
 * setItem and the view updates.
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
import com.mirovik.sdaccountkey.business.home.MessageItemViewModel;

public abstract class ItemViewAskBinding extends ViewDataBinding {
    @NonNull
    public final TextView questionTextView;
    /**
     * Set through the subclass's setItem; it is null until an item is supplied, and getItem
     * returns it unchanged.
     */
    @Bindable
    protected MessageItemViewModel mItem;

    protected ItemViewAskBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView questionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionTextView = questionTextView;
    }

    public abstract void setItem(@Nullable MessageItemViewModel item);

    @Nullable
    public MessageItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemViewAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; the three-argument form lets the parent supply layout
        // params and can attach the root to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemViewAskBinding>inflateInternal(inflater, R.layout.item_view_ask, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewAskBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemViewAskBinding>inflateInternal(inflater, R.layout.item_view_ask, null, false, component);
    }

    public static ItemViewAskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewAskBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view inflated from item_view_ask and casts it to this
        // type.
        return (ItemViewAskBinding)bind(component, view, R.layout.item_view_ask);
    }
}
