/*
 * Declares the view fields and factory methods for the R.layout.activity_ad_view layout: a
 * SplashAdView, a TextView and a bindable AdImgViewModel held in mInfo. Each inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. The overloads without a component supply DataBindingUtil.getDefaultComponent(). setInfo is
 * abstract, so a subclass decides how a new model is observed and pushed to the views.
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
import com.mirovik.sdaccountkey.business.welcome.AdImgViewModel;

public abstract class ActivityAdViewBinding extends ViewDataBinding {

    @NonNull
    public final com.mirovik.sdaccountkey.common.widget.SplashAdView adView;

    @NonNull
    public final android.widget.TextView tvPass;

    @Bindable
    protected AdImgViewModel mInfo;

    /**
     * _localFieldCount passes straight through and tells the base class how many observable
     * objects the binding tracks.
     */
    protected ActivityAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mirovik.sdaccountkey.common.widget.SplashAdView adView
        , android.widget.TextView tvPass
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.tvPass = tvPass;
    }

    /**
     * getInfo only returns mInfo, so an implementation must store the argument there for the
     * getter to see it.
     */
    public abstract void setInfo(@Nullable AdImgViewModel Info);

    @Nullable
    public AdImgViewModel getInfo() {
        return mInfo;
    }

    @NonNull
    public static ActivityAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAdViewBinding>inflateInternal(inflater, R.layout.activity_ad_view, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the returned root view has no
        // parent.
        return inflate(inflater, null, false, component);
    }
    @NonNull
    public static ActivityAdViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAdViewBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<ActivityAdViewBinding>bind(component, view, R.layout.activity_ad_view);
    }
}
