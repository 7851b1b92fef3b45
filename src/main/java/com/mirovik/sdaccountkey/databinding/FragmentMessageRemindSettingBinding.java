/*
 * Declares the binding for the message reminder settings layout. It exposes the title bar and
 * first title text view, and holds a MessageSettingsViewModel for a subclass to bind through
 * setInfo. Each inflate and bind overload funnels into inflateInternal or bind with the
 * fragment_message_remind_setting layout. Those without a component use DataBindingUtil's default
 * component.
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
import com.mirovik.sdaccountkey.business.me.settings.MessageSettingsViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentMessageRemindSettingBinding extends ViewDataBinding {

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTitleFirst;

  @Bindable
  protected MessageSettingsViewModel mInfo;

  /**
   * The views arrive already located by the caller and are stored once. _localFieldCount sizes the
   * base class's observed-field slots.
   */
  protected FragmentMessageRemindSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar, TextView tvTitleFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvTitleFirst = tvTitleFirst;
  }

  /**
   * A subclass decides how storing the view model schedules a rebind.
   */
  public abstract void setInfo(@Nullable MessageSettingsViewModel info);

  @Nullable
  public MessageSettingsViewModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentMessageRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the deprecated overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id fixes which XML is inflated, and root with attachToRoot decide where the
    // result is attached.
    return ViewDataBinding.<FragmentMessageRemindSettingBinding>inflateInternal(inflater, R.layout.fragment_message_remind_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMessageRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // It inflates without a parent and never attaches, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentMessageRemindSettingBinding>inflateInternal(inflater, R.layout.fragment_message_remind_setting, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMessageRemindSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageRemindSettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_message_remind_setting, since bind is
    // asked for that layout id.
    return (FragmentMessageRemindSettingBinding)bind(bindingComponent, view, R.layout.fragment_message_remind_setting);
  }
}
