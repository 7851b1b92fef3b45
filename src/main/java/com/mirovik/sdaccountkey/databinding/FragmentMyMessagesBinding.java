/*
 * Declares the base binding for a messages screen: it exposes a title bar, a login layout, a
 * record frame with its image, and seven image views such as accepted, at and reply, each paired
 * with a view of the same name ending in BackImv, plus the MyMessagesViewModel variable set
 * through setInfo. A subclass finds the views and passes them to the constructor, which only
 * stores them. The static inflate and bind methods all resolve to the fragment_my_messages layout,
 * using either the default or a given binding component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.me.message.MyMessagesViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentMyMessagesBinding extends ViewDataBinding {
  /**
   * Each of the seven images from here to sysmessage has a partner named with a BackImv suffix,
   * and the constructor stores them pair by pair.
   */
  @NonNull
  public final ImageView accepted;

  @NonNull
  public final ImageView acceptedBackImv;

  @NonNull
  public final ImageView at;

  @NonNull
  public final ImageView atBackImv;

  /**
   * The record frame and its image are separate fields, so code can reach the container and the
   * image independently.
   */
  @NonNull
  public final FrameLayout flRecord;

  @NonNull
  public final ImageView ivRecord;

  /**
   * Exposed as a plain view reference; nothing in this class binds a value to it.
   */
  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final ImageView message;

  @NonNull
  public final ImageView messageBackImv;

  @NonNull
  public final ImageView praise;

  @NonNull
  public final ImageView praiseBackImv;

  @NonNull
  public final ImageView reply;

  @NonNull
  public final ImageView replyBackImv;

  @NonNull
  public final ImageView securityNotification;

  @NonNull
  public final ImageView securityNotificationBackImv;

  @NonNull
  public final ImageView sysmessage;

  @NonNull
  public final ImageView sysmessageBackImv;

  /**
   * The only field typed as TitleBar; every other view here is a stock Android widget.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Set only by the subclass's setInfo; getInfo returns it as is, null until set.
   */
  @Bindable
  protected MyMessagesViewModel mInfo;

  /**
   * The views arrive already cast by the subclass in the listed order; since most share the
   * ImageView type, swapping two arguments would still compile but store the wrong views.
   */
  protected FragmentMyMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accepted, ImageView acceptedBackImv, ImageView at, ImageView atBackImv,
      FrameLayout flRecord, ImageView ivRecord, LinearLayout loginLayout, ImageView message,
      ImageView messageBackImv, ImageView praise, ImageView praiseBackImv, ImageView reply,
      ImageView replyBackImv, ImageView securityNotification,
      ImageView securityNotificationBackImv, ImageView sysmessage, ImageView sysmessageBackImv,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accepted = accepted;
    this.acceptedBackImv = acceptedBackImv;
    this.at = at;
    this.atBackImv = atBackImv;
    this.flRecord = flRecord;
    this.ivRecord = ivRecord;
    this.loginLayout = loginLayout;
    this.message = message;
    this.messageBackImv = messageBackImv;
    this.praise = praise;
    this.praiseBackImv = praiseBackImv;
    this.reply = reply;
    this.replyBackImv = replyBackImv;
    this.securityNotification = securityNotification;
    this.securityNotificationBackImv = securityNotificationBackImv;
    this.sysmessage = sysmessage;
    this.sysmessageBackImv = sysmessageBackImv;
    this.titleBar = titleBar;
  }

  public abstract void setInfo(@Nullable MyMessagesViewModel info);

  @Nullable
  public MyMessagesViewModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentMyMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and resolves to the overload that takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_my_messages through the data-binding runtime, which creates the matching
    // binding class and returns it.
    return ViewDataBinding.<FragmentMyMessagesBinding>inflateInternal(inflater, R.layout.fragment_my_messages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<FragmentMyMessagesBinding>inflateInternal(inflater, R.layout.fragment_my_messages, null, false, component);
  }

  public static FragmentMyMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_my_messages layout.
    return (FragmentMyMessagesBinding)bind(component, view, R.layout.fragment_my_messages);
  }
}
