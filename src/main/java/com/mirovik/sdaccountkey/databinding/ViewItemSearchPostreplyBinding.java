/*
 * Base binding for the view_item_search_postreply layout. It exposes the comment, like and
 * likecount views and holds the bound PostItemFunc. The static inflate and bind methods leave the
 * layout work to ViewDataBinding, which returns the concrete subclass. Callers inflate or bind
 * first and then call setItem; getItem returns whatever setItem stored last.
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

public abstract class ViewItemSearchPostreplyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView comment;
    @NonNull
    public final android.widget.ImageView like;
    @NonNull
    public final android.widget.TextView likecount;

    @Bindable
    protected com.mirovik.sdaccountkey.business.circle.search.PostItemFunc mItem;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The three views
     * are passed in after mapBindings has located them.
     */
    protected ViewItemSearchPostreplyBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static ViewItemSearchPostreplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemSearchPostreplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the layout resource maps to this binding class. With attachToRoot
        // true, the inflated view is added to root.
        return (ViewItemSearchPostreplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_search_postreply, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemSearchPostreplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemSearchPostreplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates a detached view, so the caller has to add
        // it to a parent.
        return (ViewItemSearchPostreplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_search_postreply, null, false, bindingComponent);
    }
    @NonNull
    public static ViewItemSearchPostreplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemSearchPostreplyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This wraps a view that is already inflated from this layout instead of inflating a new
        // one.
        return (ViewItemSearchPostreplyBinding)bind(bindingComponent, view, R.layout.view_item_search_postreply);
    }
}
