/*
 * Abstract binding for the view_item_messagesys layout. It exposes one view by name, tvDdot, and
 * keeps the bound MessageViewItem in mItem, while a subclass supplies setItem. Every static
 * factory ends in inflateInternal or bind with that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import com.mirovik.sdaccountkey.business.me.message.SysMessageViewModel;

public abstract class ViewItemMessagesysBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDdot;
    @Bindable
    protected SysMessageViewModel.MessageViewItem mItem;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. It sets how many observables a subclass
     * can register.
     */
    protected ViewItemMessagesysBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDdot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDdot = tvDdot;
    }
    public abstract void setItem(@Nullable SysMessageViewModel.MessageViewItem Item);

    @Nullable
    public SysMessageViewModel.MessageViewItem getItem() {
        return mItem;
    }

    @NonNull
    public static ViewItemMessagesysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root, following LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemMessagesysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewItemMessagesysBinding>inflateInternal(inflater, R.layout.view_item_messagesys, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemMessagesysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemMessagesysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the returned root view has no parent.
        return ViewDataBinding.<ViewItemMessagesysBinding>inflateInternal(inflater, R.layout.view_item_messagesys, null, false, bindingComponent);
    }
    @NonNull
    public static ViewItemMessagesysBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemMessagesysBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Used for a view that already exists. The result of the generic bind is cast to this
        // type.
        return (ViewItemMessagesysBinding)bind(bindingComponent, view, R.layout.view_item_messagesys);
    }
}
