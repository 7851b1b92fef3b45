/*
 * Binding for the view_item_reply_me layout. It holds the reply-parent text, avatar and username
 * views plus the ReplyItemViewModel item. Its static methods either inflate the layout or bind an
 * existing view, casting the library's result to this type.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewItemReplyMeBinding extends ViewDataBinding {
    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.CallTextView tvReplyParent;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView userImg;
    @NonNull
    public final android.widget.TextView usernameTv;
    @Bindable
    protected com.mirovik.sdaccountkey.business.me.message.ReplyViewModel.ReplyItemViewModel mItem;

    protected ViewItemReplyMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mirovik.sdaccountkey.ui.common.widget.CallTextView tvReplyParent
        , com.facebook.drawee.view.SimpleDraweeView userImg
        , android.widget.TextView usernameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReplyParent = tvReplyParent;
        this.userImg = userImg;
        this.usernameTv = usernameTv;
    }
    /**
     * Implemented by the concrete binding; getItem returns whatever was last stored in mItem.
     */
    public abstract void setItem(@Nullable com.mirovik.sdaccountkey.business.me.message.ReplyViewModel.ReplyItemViewModel Item);
    @Nullable
    public com.mirovik.sdaccountkey.business.me.message.ReplyViewModel.ReplyItemViewModel getItem() {
        return mItem;
    }
    @NonNull
    public static ViewItemReplyMeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemReplyMeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root still supplies layout params, but the new view is not
        // added to it.
        return (ViewItemReplyMeBinding)ViewDataBinding.inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.view_item_reply_me, root, attachToRoot, component);
    }
    @NonNull
    public static ViewItemReplyMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemReplyMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return (ViewItemReplyMeBinding)ViewDataBinding.inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.view_item_reply_me, null, false, component);
    }
    @NonNull
    public static ViewItemReplyMeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemReplyMeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from view_item_reply_me.
        return (ViewItemReplyMeBinding)bind(component, view, com.mirovik.sdaccountkey.R.layout.view_item_reply_me);
    }
}
