/*
 * Base binding for the dialog_delete_reason layout. It holds the cancel TextView, the RecyclerView
 * and the bindable DeleteReasonViewModel, and leaves setInfo to the subclass. The static inflate
 * and bind methods build an instance from the layout or from an existing view, and each overload
 * without a component passes DataBindingUtil's default component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class DialogDeleteReasonBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reasonAdapter;
    /**
     * Written only by the subclass's setInfo. getInfo returns it as stored, which is null until a
     * model is set.
     */
    @Bindable
    protected com.mirovik.sdaccountkey.business.circle.detail.DeleteReasonViewModel mInfo;

    protected DialogDeleteReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCancel
        , androidx.recyclerview.widget.RecyclerView reasonAdapter
    ) {
        // _localFieldCount is the number of observable objects the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.reasonAdapter = reasonAdapter;
    }
    public abstract void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.detail.DeleteReasonViewModel Info);
    @Nullable
    public com.mirovik.sdaccountkey.business.circle.detail.DeleteReasonViewModel getInfo() {
        return mInfo;
    }

    @NonNull
    public static DialogDeleteReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDeleteReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return androidx.databinding.ViewDataBinding.<DialogDeleteReasonBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.dialog_delete_reason, root, attachToRoot, component);
    }
    @NonNull
    public static DialogDeleteReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDeleteReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is left detached.
        return androidx.databinding.ViewDataBinding.<DialogDeleteReasonBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.dialog_delete_reason, null, false, component);
    }
    public static DialogDeleteReasonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDeleteReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_delete_reason layout for the cast to hold.
        return (DialogDeleteReasonBinding)bind(component, view, com.mirovik.sdaccountkey.R.layout.dialog_delete_reason);
    }
}
