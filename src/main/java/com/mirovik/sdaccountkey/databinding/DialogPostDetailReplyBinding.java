/*
 * Base binding for the dialog_post_detail_reply layout. It exposes the photo selector, the edit
 * container, the text field, the emotion panel and two icon views as fields, and holds a bindable
 * PostDetailReply whose setter the subclass implements. Instances come from the static inflate
 * overloads, which inflate the layout, or from bind, which wraps a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class DialogPostDetailReplyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.img.AddPhotoSelectorQQ addPhoto;
    @NonNull
    public final android.widget.LinearLayout editLayout;
    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.CallEditText editText;
    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.EmotionPanelWrapper emotionPanelWrapper;
    /**
     * Both icons are typed as plain View, so only View methods are available through these fields
     * without a cast.
     */
    @NonNull
    public final android.view.View ivPostExpression;
    @NonNull
    public final android.view.View ivPostImage;
    /**
     * Written by the subclass's setInfo. getInfo returns null until one is set.
     */
    @Bindable
    protected com.mirovik.sdaccountkey.business.circle.detail.PostDetailReply mInfo;

    protected DialogPostDetailReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mirovik.sdaccountkey.ui.common.widget.img.AddPhotoSelectorQQ addPhoto
        , android.widget.LinearLayout editLayout
        , com.mirovik.sdaccountkey.ui.common.widget.CallEditText editText
        , com.mirovik.sdaccountkey.ui.common.widget.EmotionPanelWrapper emotionPanelWrapper
        , android.view.View ivPostExpression
        , android.view.View ivPostImage
    ) {
        // The base class receives the root and the count of observed objects the subclass tracks,
        // and the view fields are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.addPhoto = addPhoto;
        this.editLayout = editLayout;
        this.editText = editText;
        this.emotionPanelWrapper = emotionPanelWrapper;
        this.ivPostExpression = ivPostExpression;
        this.ivPostImage = ivPostImage;
    }
    public abstract void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.detail.PostDetailReply Info);
    @Nullable
    public com.mirovik.sdaccountkey.business.circle.detail.PostDetailReply getInfo() {
        return mInfo;
    }

    @NonNull
    public static DialogPostDetailReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPostDetailReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return androidx.databinding.ViewDataBinding.<DialogPostDetailReplyBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.dialog_post_detail_reply, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPostDetailReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPostDetailReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is left detached and its layout parameters
        // from the layout file are not applied.
        return androidx.databinding.ViewDataBinding.<DialogPostDetailReplyBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.dialog_post_detail_reply, null, false, component);
    }
    public static DialogPostDetailReplyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPostDetailReplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a dialog_post_detail_reply layout.
        return (DialogPostDetailReplyBinding)bind(component, view, com.mirovik.sdaccountkey.R.layout.dialog_post_detail_reply);
    }
}
