/*
 * Declares the binding for the person info fragment layout: it exposes eight located views as
 * final fields and holds a PersonInfo variable that a concrete subclass stores through
 * setPersoninfo. The static inflate overloads build the layout R.layout.fragment_person_info, and
 * the bind overloads attach to an already inflated view. The overloads without a component
 * argument forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentPersonInfoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView editPhotoImv;
    @NonNull
    public final android.widget.ImageView nicknameBackImv;
    @NonNull
    public final android.widget.ImageView realInfoImv;
    @NonNull
    public final com.mirovik.sdaccountkey.common.widget.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.ImageView sexBackImv;
    @NonNull
    public final android.widget.ImageView signatureBackImv;
    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView userImg;
    @Bindable
    protected com.mirovik.sdaccountkey.business.me.myedit.PersonInfo mPersoninfo;

    /**
     * The views arrive already located by the subclass, and _localFieldCount tells the base class
     * how many observable fields to track.
     */
    protected FragmentPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView editPhotoImv
        , android.widget.ImageView nicknameBackImv
        , android.widget.ImageView realInfoImv
        , com.mirovik.sdaccountkey.common.widget.SmartRefreshLayout refreshLayout
        , android.widget.ImageView sexBackImv
        , android.widget.ImageView signatureBackImv
        , com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar
        , com.facebook.drawee.view.SimpleDraweeView userImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editPhotoImv = editPhotoImv;
        this.nicknameBackImv = nicknameBackImv;
        this.realInfoImv = realInfoImv;
        this.refreshLayout = refreshLayout;
        this.sexBackImv = sexBackImv;
        this.signatureBackImv = signatureBackImv;
        this.titleBar = titleBar;
        this.userImg = userImg;
    }
    /**
     * The subclass implements storing and observing the value; getPersoninfo returns whatever was
     * stored last, null before any call.
     */
    public abstract void setPersoninfo(@Nullable com.mirovik.sdaccountkey.business.me.myedit.PersonInfo Personinfo);
    @Nullable
    public com.mirovik.sdaccountkey.business.me.myedit.PersonInfo getPersoninfo() {
        return mPersoninfo;
    }
    @NonNull
    public static FragmentPersonInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentPersonInfoBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.fragment_person_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPersonInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return androidx.databinding.ViewDataBinding.<FragmentPersonInfoBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.fragment_person_info, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentPersonInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonInfoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a fragment_person_info layout.
        return (FragmentPersonInfoBinding)bind(bindingComponent, view, com.mirovik.sdaccountkey.R.layout.fragment_person_info);
    }
}
