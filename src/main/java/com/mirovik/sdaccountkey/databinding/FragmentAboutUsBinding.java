/*
 * Defines the abstract binding for the fragment_about_us layout. It exposes two views,
 * showDebugMode and titleBar, and one bindable AboutUsViewModel variable, mInfo. A subclass
 * implements setInfo and fills mInfo, and getInfo simply returns it. The static inflate and bind
 * overloads supply the default component when none is given, then pass that layout id to
 * ViewDataBinding's inflateInternal or bind.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.me.settings.AboutUsViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView showDebugMode;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Written only through the subclass's setInfo, and stays null until that is called.
   */
  @Bindable
  protected AboutUsViewModel mInfo;

  /**
   * The view references come from the subclass after layout mapping. _localFieldCount tells the
   * base class how many observables it will track.
   */
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView showDebugMode, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showDebugMode = showDebugMode;
    this.titleBar = titleBar;
  }

  public abstract void setInfo(@Nullable AboutUsViewModel info);

  @Nullable
  public AboutUsViewModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call, which lets the overloads without a component
    // share the deprecated paths.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the fixed about-us layout id with the caller's parent and attach
    // choice.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached to any
    // parent.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, checked against the about-us layout id, and casts the result
    // to this type.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
