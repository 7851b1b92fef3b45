/*
 * Binding base for the activity_up_sms layout that exposes tvContent and a bindable UpGoingSms
 * info variable, plus the usual inflate and bind factories. setInfo is abstract, and the concrete
 * class stores the value in mInfo and schedules a rebind. getInfo returns whatever was last
 * stored.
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
import com.mirovik.sdaccountkey.business.login.UpGoingSms;

public abstract class ActivityUpSmsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @Bindable
  protected UpGoingSms mInfo;

  protected ActivityUpSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * The concrete class implements this to store info, observe it and schedule a rebind.
   */
  public abstract void setInfo(@Nullable UpGoingSms info);

  @Nullable
  public UpGoingSms getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityUpSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent of the
    // inflated view.
    return ViewDataBinding.<ActivityUpSmsBinding>inflateInternal(inflater, R.layout.activity_up_sms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<ActivityUpSmsBinding>inflateInternal(inflater, R.layout.activity_up_sms, null, false, component);
  }

  public static ActivityUpSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_up_sms layout for the cast to hold.
    return (ActivityUpSmsBinding)bind(component, view, R.layout.activity_up_sms);
  }
}
