/*
 * Binds one post entry in a list (the layout view_item_post) to a PostItemFunc object. It exposes
 * the four views that have ids: the read-count text, the root row, the avatar and the user name.
 * It also holds the bound item in mItem, which getItem returns and which a concrete subclass sets
 * through setItem. The static inflate and bind factories all go through ViewDataBinding with that
 * single layout id. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;

public abstract class ViewItemPostBinding extends ViewDataBinding {
    @NonNull
    public final TextView iconSeeCount;
    @NonNull
    public final LinearLayout llPostItem;
    @NonNull
    public final SimpleDraweeView userImg;
    @NonNull
    public final TextView usernameTv;
    /**
     * Only the concrete subclass assigns this, from its setItem, so it stays null until an item is
     * bound.
     */
    @Bindable
    protected PostItemFunc mItem;

    /**
     * The view arguments arrive already found by the caller and are stored as-is. The local field
     * count is handed on to the base class, which uses it to size its observer slots.
     */
    protected ViewItemPostBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView iconSeeCount, LinearLayout llPostItem, SimpleDraweeView userImg, TextView usernameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconSeeCount = iconSeeCount;
        this.llPostItem = llPostItem;
        this.userImg = userImg;
        this.usernameTv = usernameTv;
    }

    /**
     * Null is accepted and clears the bound item.
     */
    public abstract void setItem(@Nullable PostItemFunc item);

    @Nullable
    public PostItemFunc getItem() {
        return mItem;
    }

    @NonNull
    public static ViewItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot with a null root cannot attach, so the view is then returned unparented.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemPostBinding>inflateInternal(inflater, R.layout.view_item_post, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the inflated view is never attached to any parent.
        return ViewDataBinding.<ViewItemPostBinding>inflateInternal(inflater, R.layout.view_item_post, null, false, component);
    }

    public static ViewItemPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemPostBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from view_item_post.
        return (ViewItemPostBinding)bind(component, view, R.layout.view_item_post);
    }
}
