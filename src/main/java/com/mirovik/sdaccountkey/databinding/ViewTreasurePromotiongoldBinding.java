/*
 * Declares the binding for the view_treasure_promotiongold layout. It exposes no views of its own,
 * only the PromotionItemFunc variable held in mItem. The inflate and bind factories without a
 * component argument pass DataBindingUtil's default component to their deprecated twins, which
 * call ViewDataBinding with this layout id and cast the result to this type.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.treasure.func.PromotionItemFunc;

public abstract class ViewTreasurePromotiongoldBinding extends ViewDataBinding {
    protected ViewTreasurePromotiongoldBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the item, observe it for property changes and schedule a rebind; null
     * is accepted.
     */
    public abstract void setItem(@Nullable PromotionItemFunc item);

    @Nullable
    public PromotionItemFunc getItem() {
        return mItem;
    }

    /**
     * Bindable, so setting it is announced as a property change. getItem returns the last value
     * set, or null before any set.
     */
    @Bindable
    @Nullable
    protected PromotionItemFunc mItem;

    /**
     * When attachToRoot is false, root only supplies layout parameters and the view is left
     * detached.
     */
    public static ViewTreasurePromotiongoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTreasurePromotiongoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewTreasurePromotiongoldBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_treasure_promotiongold, root, attachToRoot, component);
    }
    public static ViewTreasurePromotiongoldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTreasurePromotiongoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no container layout parameters.
        return (ViewTreasurePromotiongoldBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_treasure_promotiongold, null, false, component);
    }
    public static ViewTreasurePromotiongoldBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewTreasurePromotiongoldBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewTreasurePromotiongoldBinding)bind(component, view, R.layout.view_treasure_promotiongold);
    }
}
