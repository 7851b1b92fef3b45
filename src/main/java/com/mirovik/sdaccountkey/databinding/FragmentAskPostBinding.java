/*
 * Declares the binding for the fragment_ask_post layout, holding one bindable AskPost variable in
 * mInfo. It exposes three views: a photo selector and two EditText fields. The inflate and bind
 * overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component, which build the binding for this layout and cast it to this type.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAskPostBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.mirovik.sdaccountkey.business.circle.ask.AskPost mInfo;
    // views
    public final com.mirovik.sdaccountkey.ui.common.widget.img.AddPhotoSelectorQQ addPhoto;
    public final android.widget.EditText editText;
    public final android.widget.EditText etReward;

    /**
     * editText and etReward share the EditText type, so their argument order must match the fields
     * or the two would be swapped without any compile error.
     */
    protected FragmentAskPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mirovik.sdaccountkey.ui.common.widget.img.AddPhotoSelectorQQ addPhoto, android.widget.EditText editText, android.widget.EditText etReward) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPhoto = addPhoto;
        this.editText = editText;
        this.etReward = etReward;
    }
    /**
     * Only declared here; getInfo returns the value an implementation stored in mInfo, or null if
     * none was set.
     */
    public abstract void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.ask.AskPost Info);
    @Nullable
    public com.mirovik.sdaccountkey.business.circle.ask.AskPost getInfo() {
        return mInfo;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the view to root, false uses root only for
     * layout parameters.
     */
    @NonNull
    public static FragmentAskPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAskPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAskPostBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.fragment_ask_post, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAskPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAskPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is inflated detached.
        return (FragmentAskPostBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.fragment_ask_post, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAskPostBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAskPostBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for view.
        return (FragmentAskPostBinding)bind(bindingComponent, view, com.mirovik.sdaccountkey.R.layout.fragment_ask_post);
    }

}
