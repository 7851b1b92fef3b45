/*
 * Declares the binding for the hot news channels fragment layout, exposing its dismiss button and
 * a ChannelItemViewModel as the bound info. All inflate and bind factories resolve to
 * fragment_hotnews_channels. Overloads without a component use DataBindingUtil's default, and
 * setInfo is left abstract for the implementing subclass.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.hotnews.ChannelItemViewModel;

public abstract class FragmentHotnewsChannelsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dismissBtn;
    /**
     * Returned by getInfo; subclasses assign it in setInfo.
     */
    @Bindable
    protected ChannelItemViewModel mInfo;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected FragmentHotnewsChannelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView dismissBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissBtn = dismissBtn;
    }

    public abstract void setInfo(@Nullable ChannelItemViewModel Info);

    @Nullable
    public ChannelItemViewModel getInfo() {
        return mInfo;
    }

    @NonNull
    public static FragmentHotnewsChannelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHotnewsChannelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentHotnewsChannelsBinding>inflateInternal(inflater, R.layout.fragment_hotnews_channels, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHotnewsChannelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHotnewsChannelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentHotnewsChannelsBinding>inflateInternal(inflater, R.layout.fragment_hotnews_channels, null, false, component);
    }

    @NonNull
    public static FragmentHotnewsChannelsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHotnewsChannelsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against the fragment_hotnews_channels layout and casts the result
        // to this type.
        return (FragmentHotnewsChannelsBinding)bind(component, view, R.layout.fragment_hotnews_channels);
    }
}
