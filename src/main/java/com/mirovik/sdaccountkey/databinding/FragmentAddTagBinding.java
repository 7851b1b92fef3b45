/*
 * Declares the binding for the fragment_add_tag layout. It exposes only its TitleBar as a public
 * final field, plus one bindable AddTag variable whose setter is left abstract. The static inflate
 * and bind methods create a binding for that layout or attach one to an existing view. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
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
import com.mirovik.sdaccountkey.business.circle.subject.AddTag;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentAddTagBinding extends ViewDataBinding {

    @NonNull
    public final TitleBar titleBar;
    /**
     * Holds the AddTag last passed to setInfo, and is null before the first call.
     */
    @Bindable
    protected AddTag mInfo;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots.
     */
    protected FragmentAddTagBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    public abstract void setInfo(@Nullable AddTag Info);

    @Nullable
    public AddTag getInfo() {
        return mInfo;
    }

    @NonNull
    public static FragmentAddTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAddTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_tag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAddTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentAddTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_tag, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAddTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddTagBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding found for R.layout.fragment_add_tag being this type.
        return (FragmentAddTagBinding)bind(bindingComponent, view, R.layout.fragment_add_tag);
    }
}
