/*
 * Holds the SearchKeyText shown by a view_item_srearchhistory row, and creates or attaches that
 * layout's binding. The inflate overloads call ViewDataBinding.inflateInternal with the layout id,
 * and bind wraps an existing root view. The overloads without a component use DataBindingUtil's
 * default. No views are exposed as fields; the subclass keeps them private and implements setItem.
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
import com.mirovik.sdaccountkey.business.circle.search.SearchKeyText;

public abstract class ViewItemSrearchhistoryBinding extends ViewDataBinding {
    @Bindable
    protected SearchKeyText mItem;

    protected ViewItemSrearchhistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SearchKeyText item);

    @Nullable
    public SearchKeyText getItem() {
        return mItem;
    }

    @NonNull
    public static ViewItemSrearchhistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemSrearchhistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemSrearchhistoryBinding>inflateInternal(inflater, R.layout.view_item_srearchhistory, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemSrearchhistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemSrearchhistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewItemSrearchhistoryBinding>inflateInternal(inflater, R.layout.view_item_srearchhistory, null, false, component);
    }

    public static ViewItemSrearchhistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemSrearchhistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemSrearchhistoryBinding)bind(component, view, R.layout.view_item_srearchhistory);
    }
}
