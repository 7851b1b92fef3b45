/*
 * Declares the binding for the search title bar layout. It holds the layout's EditText and the
 * SearchTitle variable that a subclass applies to the views, and it offers factories that inflate
 * the layout or bind a view that is already inflated. Each factory without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component, and that twin reaches
 * ViewDataBinding with the view_search_title_bar layout id.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.common.SearchTitle;

public abstract class ViewSearchTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final EditText seachEditText;

    protected ViewSearchTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText seachEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seachEditText = seachEditText;
    }

    /**
     * Implementations store the value in mInfo, observe it for changes and schedule a rebind; null
     * is accepted.
     */
    public abstract void setInfo(@Nullable SearchTitle info);

    @Nullable
    public SearchTitle getInfo() {
        return mInfo;
    }

    /**
     * Marked bindable so that setting it is announced as a property change. getInfo returns the
     * last value set, or null before any set.
     */
    @Bindable
    @Nullable
    protected SearchTitle mInfo;

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new view is left
     * detached.
     */
    public static ViewSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewSearchTitleBarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_search_title_bar, root, attachToRoot, component);
    }
    public static ViewSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no layout parameters come from a container and the view
        // stays detached.
        return (ViewSearchTitleBarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_search_title_bar, null, false, component);
    }
    public static ViewSearchTitleBarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewSearchTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewSearchTitleBarBinding)bind(component, view, R.layout.view_search_title_bar);
    }
}
