/*
 * Declares the typed binding for the view_item_wemediauser layout. It exposes the layout's text
 * views and image as final fields and holds the WeMediaUserItemFunc item that a subclass binds.
 * Its static inflate and bind methods create or attach an instance from the layout resource.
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
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.WeMediaUserItemFunc;

public abstract class ViewItemWemediauserBinding extends ViewDataBinding {
    @NonNull
    public final TextView fansFans;
    @NonNull
    public final TextView fansFansNumb;
    @NonNull
    public final TextView fouceFans;
    @NonNull
    public final TextView fouceFansNumb;
    @NonNull
    public final TextView nickNameFans;
    @NonNull
    public final SimpleDraweeView userImg;
    /**
     * The bound item; it stays null until setItem is called, and getItem returns it as is.
     */
    @Bindable
    protected WeMediaUserItemFunc mItem;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ViewItemWemediauserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView fansFans, TextView fansFansNumb, TextView fouceFans, TextView fouceFansNumb,
        TextView nickNameFans, SimpleDraweeView userImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fansFans = fansFans;
        this.fansFansNumb = fansFansNumb;
        this.fouceFans = fouceFans;
        this.fouceFansNumb = fouceFansNumb;
        this.nickNameFans = nickNameFans;
        this.userImg = userImg;
    }

    public abstract void setItem(@Nullable WeMediaUserItemFunc item);
    @Nullable
    public WeMediaUserItemFunc getItem() {
        return mItem;
    }

    @NonNull
    public static ViewItemWemediauserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each overload without a component uses the default binding component and forwards to the
        // matching deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemWemediauserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.view_item_wemediauser and casts the binding that inflateInternal
        // creates for it.
        return ((ViewItemWemediauserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_wemediauser, root, attachToRoot, component));
    }
    @NonNull
    public static ViewItemWemediauserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemWemediauserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ViewItemWemediauserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_wemediauser, null, false, component));
    }
    @NonNull
    public static ViewItemWemediauserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemWemediauserBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ViewItemWemediauserBinding)bind(component, view, R.layout.view_item_wemediauser);
    }
}
