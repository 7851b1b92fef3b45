/*
 * Base binding for the dialog_full_error layout. It exposes the error image, the message text and
 * two buttons as fields and declares no bindable variable. Callers get an instance from the static
 * inflate overloads, which inflate the layout, or from bind, which wraps a view already inflated.
 * The overloads without a component pass DataBindingUtil's default component, and text, images and
 * clicks are left to the caller through these fields.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogFullErrorBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnNegative;
    @NonNull
    public final android.widget.TextView btnPositive;
    @NonNull
    public final android.widget.ImageView ivError;
    @NonNull
    public final android.widget.TextView tvErrorMsg;

    protected DialogFullErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnNegative
        , android.widget.TextView btnPositive
        , android.widget.ImageView ivError
        , android.widget.TextView tvErrorMsg
    ) {
        // The subclass passes 0 for _localFieldCount because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.ivError = ivError;
        this.tvErrorMsg = tvErrorMsg;
    }
    @NonNull
    public static DialogFullErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFullErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return androidx.databinding.ViewDataBinding.<DialogFullErrorBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.dialog_full_error, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFullErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFullErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is left detached.
        return androidx.databinding.ViewDataBinding.<DialogFullErrorBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.dialog_full_error, null, false, component);
    }
    public static DialogFullErrorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFullErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_full_error layout for the cast to hold.
        return (DialogFullErrorBinding)bind(component, view, com.mirovik.sdaccountkey.R.layout.dialog_full_error);
    }
}
