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
import com.mirovik.sdaccountkey.auth.authadd.AuthSelectAreaItemFunc;

/**
 * Base binding for view_auth_item_select_area; holds the bound AuthSelectAreaItemFunc, and the
 * subclass decides how setItem observes it.
 */
public abstract class ViewAuthItemSelectAreaBinding extends ViewDataBinding {

        /**
         * Read by the subclass when binding; getItem returns it with no null check.
         */
        @Bindable
        protected AuthSelectAreaItemFunc mItem;

        protected ViewAuthItemSelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
            super(_bindingComponent, _root, _localFieldCount);
        }
        public abstract void setItem(@Nullable AuthSelectAreaItemFunc Item);
        @Nullable
        public AuthSelectAreaItemFunc getItem() {
            return mItem;
        }
    /**
     * Inflates and binds the layout for a type-safe generated view.
     */
    @NonNull
    public static ViewAuthItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component; the form taking a component is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a type-safe generated view.
     */
    @NonNull
    @Deprecated
    public static ViewAuthItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ViewAuthItemSelectAreaBinding)inflateInternal(inflater, R.layout.view_auth_item_select_area, root, attachToRoot, component));
    }
    /**
     * Inflates and binds the layout for a type-safe generated view.
     */
    @NonNull
    public static ViewAuthItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the inflated root is not attached and
        // gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a type-safe generated view.
     */
    @NonNull
    @Deprecated
    public static ViewAuthItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((ViewAuthItemSelectAreaBinding)inflateInternal(inflater, R.layout.view_auth_item_select_area, null, false, component));
    }
    /**
     * Binds a view returning the ViewDataBinding class.
     */
    @NonNull
    public static ViewAuthItemSelectAreaBinding bind(@NonNull View view) {
        // The view must come from view_auth_item_select_area; the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view returning the ViewDataBinding class.
     */
    @NonNull
    @Deprecated
    public static ViewAuthItemSelectAreaBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ViewAuthItemSelectAreaBinding)bind(component, view, R.layout.view_auth_item_select_area));
    }
    }
