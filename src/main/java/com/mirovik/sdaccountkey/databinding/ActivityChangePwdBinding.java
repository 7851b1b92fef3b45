/*
 * Declares the typed view holder for the change-password layout activity_change_pwd. It exposes
 * the container, three text inputs and the title bar as final fields, and holds one bindable
 * ChangePassword model. The static inflate methods build an instance by inflating that layout,
 * while the bind methods wrap a view already inflated from it. In both cases the subclass
 * constructor assigns the fields, and the subclass's setInfo stores the model that getInfo reads
 * back.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.changepwd.ChangePassword;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText etNew;

  @NonNull
  public final EditText etNewConfirm;

  @NonNull
  public final EditText etOrigin;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Last model given to setInfo; null until one is set. getInfo returns it as is.
   */
  @Bindable
  protected ChangePassword mInfo;

  /**
   * Takes views already looked up by the subclass. The local field count tells the base class how
   * many observable objects it may track.
   */
  protected ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, EditText etNew, EditText etNewConfirm, EditText etOrigin,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.etNew = etNew;
    this.etNewConfirm = etNewConfirm;
    this.etOrigin = etOrigin;
    this.titleBar = titleBar;
  }

  public abstract void setInfo(@Nullable ChangePassword info);

  @Nullable
  public ChangePassword getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, null, false, component);
  }

  public static ActivityChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here must match the layout the view came from for the cast to the result
    // to hold.
    return (ActivityChangePwdBinding)bind(component, view, R.layout.activity_change_pwd);
  }
}
