/*
 * Declares the binding type for the view_item_bottom layout. It exposes the tvShort text view and
 * holds a PostItemFunc item, which getItem returns and the concrete binding sets. The static
 * inflate and bind overloads either create the layout's views or attach to views that already
 * exist. The shorter overloads fill in DataBindingUtil's default component before delegating.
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
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;

public abstract class ViewItemBottomBinding extends ViewDataBinding {
    /**
     * Found by its view id rather than a binding tag, and passed in by the concrete constructor.
     */
    @NonNull
    public final android.widget.TextView tvShort;

    @Bindable
    protected PostItemFunc mItem;


    protected ViewItemBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvShort) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // Assigned once here; the field is public and final, so callers can reach the view
        // directly.
        this.tvShort = tvShort;
    }
    public abstract void setItem(@Nullable PostItemFunc Item);

    @Nullable
    public PostItemFunc getItem() {
        return mItem;
    }

    @NonNull
    public static ViewItemBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters.
        return (ViewItemBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root has no parent layout parameters.
        return (ViewItemBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_bottom, null, false, bindingComponent);
    }
    @NonNull
    public static ViewItemBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemBottomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from view_item_bottom.
        return (ViewItemBottomBinding)bind(bindingComponent, view, com.mirovik.sdaccountkey.R.layout.view_item_bottom);
    }
}
