/*
 * Declares the binding for the search-post row layout. It holds three views and the bound
 * PostItemFunc, leaves setItem to a generated subclass, and offers inflate and bind factories that
 * all use R.layout.view_item_search_post. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewItemSearchPostBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView comment;
    @NonNull
    public final android.widget.ImageView like;
    @NonNull
    public final android.widget.TextView likecount;

    @Bindable
    protected com.mirovik.sdaccountkey.business.circle.search.PostItemFunc mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass may watch.
     */
    protected ViewItemSearchPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView comment
        , android.widget.ImageView like
        , android.widget.TextView likecount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.like = like;
        this.likecount = likecount;
    }

    public abstract void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.search.PostItemFunc Item);

    @Nullable
    public com.mirovik.sdaccountkey.business.circle.search.PostItemFunc getItem() {
        return mItem;
    }

    @NonNull
    public static ViewItemSearchPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemSearchPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; attachToRoot
        // follows the usual LayoutInflater rule.
        return androidx.databinding.ViewDataBinding.<ViewItemSearchPostBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.view_item_search_post, root, attachToRoot, component);
    }
    @NonNull
    public static ViewItemSearchPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemSearchPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated without being attached.
        return androidx.databinding.ViewDataBinding.<ViewItemSearchPostBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.view_item_search_post, null, false, component);
    }
    @NonNull
    public static ViewItemSearchPostBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemSearchPostBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Makes a binding for a view that is already inflated; the cast holds because the layout
        // id maps to this binding type.
        return (ViewItemSearchPostBinding)bind(component, view, com.mirovik.sdaccountkey.R.layout.view_item_search_post);
    }
}
