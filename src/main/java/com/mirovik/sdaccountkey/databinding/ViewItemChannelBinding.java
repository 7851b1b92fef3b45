/*
 * Declares the binding type for the view_item_channel layout. It holds a ChannelItemFunc item,
 * which getItem returns and the concrete binding's setItem writes. The static overloads either
 * inflate the layout or bind a view that already exists. The overloads without a component fill in
 * DataBindingUtil's default component and pass it on.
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
import com.mirovik.sdaccountkey.business.circle.hotnews.ChannelItemFunc;

public abstract class ViewItemChannelBinding extends ViewDataBinding {
    @Bindable
    protected ChannelItemFunc mItem;


    protected ViewItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setItem(@Nullable ChannelItemFunc Item);

    @Nullable
    public ChannelItemFunc getItem() {
        return mItem;
    }

    @NonNull
    public static ViewItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters.
        return (ViewItemChannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_channel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no parent layout parameters are applied.
        return (ViewItemChannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_channel, null, false, bindingComponent);
    }
    @NonNull
    public static ViewItemChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemChannelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from view_item_channel.
        return (ViewItemChannelBinding)bind(bindingComponent, view, com.mirovik.sdaccountkey.R.layout.view_item_channel);
    }
}
