/*
 * Exposes the name text, ID text and title bar of fragment_realinfo_show, and keeps the
 * RealInfoShow object bound to that layout. setRealinfo is abstract and left to a subclass that
 * stores the object and triggers a rebind; getRealinfo returns it, or null until one is set. The
 * static inflate and bind methods resolve R.layout.fragment_realinfo_show, and the overloads
 * without a component pass DataBindingUtil's default component.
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
import com.mirovik.sdaccountkey.business.me.myedit.RealInfoShow;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentRealinfoShowBinding extends ViewDataBinding {
  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected RealInfoShow mRealinfo;

  protected FragmentRealinfoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idTv, TextView nameTv, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTv = idTv;
    this.nameTv = nameTv;
    this.titleBar = titleBar;
  }

  /**
   * An implementation must store the object and request a rebind. Otherwise the name and ID views
   * keep showing the old values.
   */
  public abstract void setRealinfo(@Nullable RealInfoShow realinfo);

  @Nullable
  public RealInfoShow getRealinfo() {
    return mRealinfo;
  }

  @NonNull
  public static FragmentRealinfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealinfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given component. The concrete type is resolved through the layout id.
    return ViewDataBinding.<FragmentRealinfoShowBinding>inflateInternal(inflater, R.layout.fragment_realinfo_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealinfoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealinfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached.
    return ViewDataBinding.<FragmentRealinfoShowBinding>inflateInternal(inflater, R.layout.fragment_realinfo_show, null, false, component);
  }

  public static FragmentRealinfoShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealinfoShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_realinfo_show.
    return (FragmentRealinfoShowBinding)bind(component, view, R.layout.fragment_realinfo_show);
  }
}
