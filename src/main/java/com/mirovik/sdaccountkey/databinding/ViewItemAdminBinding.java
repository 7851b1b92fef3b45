/*
 * Declares the binding for the view_item_admin layout: six views plus a bindable
 * CircleAdminItemFunc item that subclasses set through setItem. The static inflate and bind
 * methods all resolve, by that layout id, to a subclass instance created by ViewDataBinding.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewItemAdminBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView fansFans;
    @NonNull
    public final android.widget.TextView fansFansNumb;
    @NonNull
    public final android.widget.TextView fouceFans;
    @NonNull
    public final android.widget.TextView fouceFansNumb;
    @NonNull
    public final android.widget.TextView nickNameFans;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView userImg;
    /**
     * getItem returns this field; only a subclass's setItem assigns it.
     */
    @Bindable
    protected com.mirovik.sdaccountkey.business.circle.CircleAdminItemFunc mItem;

    protected ViewItemAdminBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView fansFans
        , android.widget.TextView fansFansNumb
        , android.widget.TextView fouceFans
        , android.widget.TextView fouceFansNumb
        , android.widget.TextView nickNameFans
        , com.facebook.drawee.view.SimpleDraweeView userImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fansFans = fansFans;
        this.fansFansNumb = fansFansNumb;
        this.fouceFans = fouceFans;
        this.fouceFansNumb = fouceFansNumb;
        this.nickNameFans = nickNameFans;
        this.userImg = userImg;
    }
    public abstract void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.CircleAdminItemFunc Item);
    @Nullable
    public com.mirovik.sdaccountkey.business.circle.CircleAdminItemFunc getItem() {
        return mItem;
    }
    @NonNull
    public static ViewItemAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemAdminBinding) ViewDataBinding.inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.view_item_admin, root, attachToRoot, component);
    }
    @NonNull
    public static ViewItemAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new root is not added anywhere, and the
        // caller must attach it.
        return (ViewItemAdminBinding) ViewDataBinding.inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.view_item_admin, null, false, component);
    }
    @NonNull
    public static ViewItemAdminBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemAdminBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_item_admin; bind looks the layout up by
        // that id.
        return (ViewItemAdminBinding)bind(component, view, com.mirovik.sdaccountkey.R.layout.view_item_admin);
    }
}
