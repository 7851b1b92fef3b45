/*
 * Gives typed access to the views of the view_item_search_user layout and to the UserItemFunc
 * shown in it. The static inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal with that layout id, while bind attaches to a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component. The concrete subclass supplies setItem, which stores mItem and schedules the rebind
 * that reads it.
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
import com.mirovik.sdaccountkey.business.circle.search.UserItemFunc;

public abstract class ViewItemSearchUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView fouceFans;
    @NonNull
    public final TextView fouceFansNumb;
    @NonNull
    public final TextView foucePosts;
    @NonNull
    public final TextView foucePostsNumb;
    @NonNull
    public final TextView nickNameFans;
    @NonNull
    public final SimpleDraweeView userImg;
    /**
     * Written only through setItem in the subclass; getItem returns it as is, so it is null until
     * an item has been set.
     */
    @Bindable
    protected UserItemFunc mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass can watch. The view
     * arguments arrive already resolved from the layout's tagged views.
     */
    protected ViewItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fouceFans, TextView fouceFansNumb, TextView foucePosts, TextView foucePostsNumb, TextView nickNameFans, SimpleDraweeView userImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fouceFans = fouceFans;
        this.fouceFansNumb = fouceFansNumb;
        this.foucePosts = foucePosts;
        this.foucePostsNumb = foucePostsNumb;
        this.nickNameFans = nickNameFans;
        this.userImg = userImg;
    }

    public abstract void setItem(@Nullable UserItemFunc item);

    @Nullable
    public UserItemFunc getItem() {
        return mItem;
    }

    @NonNull
    public static ViewItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemSearchUserBinding>inflateInternal(inflater, R.layout.view_item_search_user, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewItemSearchUserBinding>inflateInternal(inflater, R.layout.view_item_search_user, null, false, component);
    }

    /**
     * The view must be the root of a view_item_search_user layout, because the cast below assumes
     * that binding type.
     */
    public static ViewItemSearchUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemSearchUserBinding)bind(component, view, R.layout.view_item_search_user);
    }
}
