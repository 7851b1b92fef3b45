/*
 * Abstract base for the SMS-code login screen binding: it holds the nine views of
 * fragment_login_input_sms_code as public fields, plus the bindable LoginInputSmsCode model, whose
 * setter is left abstract. All static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). After inflating, callers read the views
 * directly from the fields.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.login.LoginInputSmsCode;

public abstract class FragmentLoginInputSmsCodeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RelativeLayout iconContent;
    @NonNull
    public final SimpleDraweeView ivIcon;
    @NonNull
    public final LinearLayout mainView;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final RelativeLayout titlebar;
    @NonNull
    public final TextView tvProcotol;
    @NonNull
    public final TextView tvReceiveSms;
    @NonNull
    public final TextView tvVoiceExtent;
    @NonNull
    public final TextView tvVoiceSms;
    // variables
    @Bindable
    protected LoginInputSmsCode mInfo;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the view arguments arrive already found
     * in the inflated layout and are stored unchanged.
     */
    protected FragmentLoginInputSmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout iconContent
        , SimpleDraweeView ivIcon
        , LinearLayout mainView
        , TextView nextButton
        , RelativeLayout titlebar
        , TextView tvProcotol
        , TextView tvReceiveSms
        , TextView tvVoiceExtent
        , TextView tvVoiceSms
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconContent = iconContent;
        this.ivIcon = ivIcon;
        this.mainView = mainView;
        this.nextButton = nextButton;
        this.titlebar = titlebar;
        this.tvProcotol = tvProcotol;
        this.tvReceiveSms = tvReceiveSms;
        this.tvVoiceExtent = tvVoiceExtent;
        this.tvVoiceSms = tvVoiceSms;
    }
    public abstract void setInfo(@Nullable LoginInputSmsCode Info);
    /**
     * Returns mInfo as last assigned, which is null until something sets it.
     */
    @Nullable
    public LoginInputSmsCode getInfo() {
        return mInfo;
    }
    @NonNull
    public static FragmentLoginInputSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; when attachToRoot is true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginInputSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentLoginInputSmsCodeBinding)ViewDataBinding.<FragmentLoginInputSmsCodeBinding>inflateInternal(inflater, R.layout.fragment_login_input_sms_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoginInputSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginInputSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so no layout parameters from a container are applied to the
        // root view.
        return (FragmentLoginInputSmsCodeBinding)ViewDataBinding.<FragmentLoginInputSmsCodeBinding>inflateInternal(inflater, R.layout.fragment_login_input_sms_code, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentLoginInputSmsCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginInputSmsCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast assumes the view was inflated from
        // fragment_login_input_sms_code.
        return (FragmentLoginInputSmsCodeBinding)bind(bindingComponent, view, R.layout.fragment_login_input_sms_code);
    }
}
