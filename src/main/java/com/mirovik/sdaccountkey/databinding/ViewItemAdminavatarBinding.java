/*
 * Declares the binding type for the view_item_adminavatar layout. It holds the bound
 * CircleAdminItemFunc in mItem and leaves setItem to the concrete binding. Its static factories
 * either inflate the layout or bind a view that is already inflated. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call into ViewDataBinding.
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
import com.mirovik.sdaccountkey.business.circle.CircleAdminItemFunc;

public abstract class ViewItemAdminavatarBinding extends ViewDataBinding {
    @Bindable
    protected CircleAdminItemFunc mItem;


    protected ViewItemAdminavatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setItem(@Nullable CircleAdminItemFunc Item);

    @Nullable
    public CircleAdminItemFunc getItem() {
        return mItem;
    }

    @NonNull
    public static ViewItemAdminavatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemAdminavatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return (ViewItemAdminavatarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_adminavatar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemAdminavatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemAdminavatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the layout's root gets no parent layout parameters.
        return (ViewItemAdminavatarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_adminavatar, null, false, bindingComponent);
    }
    @NonNull
    public static ViewItemAdminavatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemAdminavatarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from view_item_adminavatar instead of inflating a new one.
        return (ViewItemAdminavatarBinding)bind(bindingComponent, view, com.mirovik.sdaccountkey.R.layout.view_item_adminavatar);
    }
}
