/*
 * Declares the binding for the view_item_post_ask_hotinfo layout. It exposes four views and holds
 * a bindable PostItemFunc, and a subclass must implement setItem to refresh the views. The inflate
 * and bind helpers load or attach that layout and cast the result to this type.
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

public abstract class ViewItemPostAskHotinfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView comment;
    @NonNull
    public final android.widget.TextView iconSeeCount;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView userImg;
    @NonNull
    public final android.widget.TextView usernameTv;

    /**
     * Holds the item last passed to setItem and returned by getItem; it is null until an item is
     * set.
     */
    @Bindable
    protected com.mirovik.sdaccountkey.business.circle.func.PostItemFunc mItem;

    /**
     * The superclass receives _localFieldCount, which is the number of observed fields.
     */
    protected ViewItemPostAskHotinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView comment
        , android.widget.TextView iconSeeCount
        , com.facebook.drawee.view.SimpleDraweeView userImg
        , android.widget.TextView usernameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.iconSeeCount = iconSeeCount;
        this.userImg = userImg;
        this.usernameTv = usernameTv;
    }

    /**
     * Implementations decide how a new item reaches the views.
     */
    public abstract void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item);

    @Nullable
    public com.mirovik.sdaccountkey.business.circle.func.PostItemFunc getItem() {
        return mItem;
    }

    /**
     * Uses the default binding component; a false attachToRoot leaves the inflated view unattached
     * to root.
     */
    @NonNull
    public static ViewItemPostAskHotinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemPostAskHotinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemPostAskHotinfoBinding) ViewDataBinding.inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.view_item_post_ask_hotinfo, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the new root is not attached.
     */
    @NonNull
    public static ViewItemPostAskHotinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemPostAskHotinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is not attached to anything.
        return (ViewItemPostAskHotinfoBinding) ViewDataBinding.inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.view_item_post_ask_hotinfo, null, false, component);
    }
    /**
     * Binds an existing view of this layout using the default component.
     */
    public static ViewItemPostAskHotinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemPostAskHotinfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemPostAskHotinfoBinding)bind(component, view, com.mirovik.sdaccountkey.R.layout.view_item_post_ask_hotinfo);
    }
}
