/*
 * Base binding for the view_item_search_topic layout. It holds the bound TopicItemFunc and exposes
 * no views of its own. The static inflate and bind methods pass the view_item_search_topic
 * resource to ViewDataBinding, which returns the concrete subclass. Callers then call setItem, and
 * getItem returns the last value stored.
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

public abstract class ViewItemSearchTopicBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.mirovik.sdaccountkey.business.circle.search.TopicItemFunc mItem;

    /**
     * No views are passed in; the subclass keeps its own references to the bound views.
     */
    protected ViewItemSearchTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.search.TopicItemFunc Item);

    @Nullable
    public com.mirovik.sdaccountkey.business.circle.search.TopicItemFunc getItem() {
        return mItem;
    }

    @NonNull
    public static ViewItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return (ViewItemSearchTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_search_topic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates a detached view with no parent layout params.
        return (ViewItemSearchTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_search_topic, null, false, bindingComponent);
    }
    @NonNull
    public static ViewItemSearchTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemSearchTopicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This binds a view that already uses this layout.
        return (ViewItemSearchTopicBinding)bind(bindingComponent, view, R.layout.view_item_search_topic);
    }
}
