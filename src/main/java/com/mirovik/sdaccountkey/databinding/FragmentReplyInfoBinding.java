/*
 * Abstract binding for the fragment_reply_info layout. It holds a ReplyInfoViewModel in mInfo and
 * exposes the layout's header LinearLayout. Each static inflate and bind overload resolves to
 * ViewDataBinding's inflateInternal or bind with this layout's resource id. The overloads that
 * take no component use DataBindingUtil's default component. The concrete subclass must implement
 * setInfo to store the model and request a rebind.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.detail.ReplyInfoViewModel;

public abstract class FragmentReplyInfoBinding extends ViewDataBinding {

    @Bindable
    protected ReplyInfoViewModel mInfo;

    @NonNull
    public final LinearLayout header;

    /**
     * The subclass passes its count of observed fields and the header view it found after
     * inflation.
     */
    protected FragmentReplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }

    /**
     * getInfo only returns mInfo, so it sees whatever the implementation stores there.
     */
    public abstract void setInfo(@Nullable ReplyInfoViewModel info);

    @Nullable
    public ReplyInfoViewModel getInfo() {
        return mInfo;
    }

    @NonNull
    public static FragmentReplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component and keeps the caller's parent and attachment flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentReplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReplyInfoBinding>inflateInternal(inflater, R.layout.fragment_reply_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentReplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false for attaching returns a detached root view.
        return ViewDataBinding.<FragmentReplyInfoBinding>inflateInternal(inflater, R.layout.fragment_reply_info, null, false, component);
    }
    @NonNull
    public static FragmentReplyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentReplyInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of fragment_reply_info.
        return (FragmentReplyInfoBinding)bind(component, view, R.layout.fragment_reply_info);
    }
}
