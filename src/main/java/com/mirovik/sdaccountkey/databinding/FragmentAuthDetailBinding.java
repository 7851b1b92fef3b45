/*
 * Abstract binding type for the fragment_auth_detail layout. It holds references to its
 * display-name row, reply region and title bar, and keeps the AuthDetail that setInfo supplies.
 * The static inflate and bind overloads all resolve to R.layout.fragment_auth_detail. Overloads
 * without a component parameter pass DataBindingUtil's default component on to the deprecated
 * overloads that take one.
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
import com.mirovik.sdaccountkey.auth.authrecord.AuthDetail;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentAuthDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recordDetailDisplayname;

  @NonNull
  public final LinearLayout replyRegion;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Filled by subclasses in setInfo; getInfo returns it as is, or null before a record is set.
   */
  @Bindable
  protected AuthDetail mInfo;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected FragmentAuthDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout recordDetailDisplayname, LinearLayout replyRegion, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordDetailDisplayname = recordDetailDisplayname;
    this.replyRegion = replyRegion;
    this.titleBar = titleBar;
  }

  /**
   * Subclasses store the record in mInfo and schedule a rebind.
   */
  public abstract void setInfo(@Nullable AuthDetail info);

  @Nullable
  public AuthDetail getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentAuthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the cast type is checked
    // against the layout's binding class.
    return ViewDataBinding.<FragmentAuthDetailBinding>inflateInternal(inflater, R.layout.fragment_auth_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached anywhere.
    return ViewDataBinding.<FragmentAuthDetailBinding>inflateInternal(inflater, R.layout.fragment_auth_detail, null, false, component);
  }

  @NonNull
  public static FragmentAuthDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view, which must come from fragment_auth_detail.
    return (FragmentAuthDetailBinding)bind(component, view, R.layout.fragment_auth_detail);
  }
}
