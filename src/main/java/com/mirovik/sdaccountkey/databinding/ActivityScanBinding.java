/*
 * Declares the binding for the activity_scan layout: it holds the llTop view and a bindable
 * Code2xScanViewModel, while a subclass supplies setViewModel and the view lookup. The static
 * inflate and bind methods all end in the library's inflateInternal or bind with
 * R.layout.activity_scan. The overloads without a component fill in DataBindingUtil's default one.
 */
package com.mirovik.sdaccountkey.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.R;

@SuppressWarnings("unchecked")
public abstract class ActivityScanBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout llTop;
    // variables
    @Bindable
    protected com.mirovik.sdaccountkey.business.login.Code2xScanViewModel mViewModel;

    /**
     * Keeps the view that the subclass found; _localFieldCount is passed up to size the slots for
     * observed objects.
     */
    protected ActivityScanBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.widget.LinearLayout llTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTop = llTop;
    }
    //getters and abstract setters
    public abstract void setViewModel(@Nullable com.mirovik.sdaccountkey.business.login.Code2xScanViewModel viewModel);
    /**
     * Returns the last model stored by the subclass's setViewModel, or null before one is set.
     */
    @Nullable
    public com.mirovik.sdaccountkey.business.login.Code2xScanViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityScanBinding)androidx.databinding.ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityScanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view is not added to any parent,
        // so the caller must attach it.
        return (ActivityScanBinding)androidx.databinding.ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityScanBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from activity_scan; the cast expects a binding made for
        // that layout.
        return (ActivityScanBinding)bind(bindingComponent, view, R.layout.activity_scan);
    }
}
