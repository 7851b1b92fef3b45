/*
 * Declares the views and the bindable AuthAccountRecord for the fragment_auth_account_record
 * layout, leaving setInfo to a subclass. The static inflate and bind methods all resolve the
 * binding for that same layout resource. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated Object-typed overloads, which do the actual work. The
 * inflater-only inflate uses no parent and does not attach.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecord;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentAuthAccountRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout recordTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final ImageView toTopBtn;

  /**
   * Read by getInfo; only the subclass's setInfo is expected to assign it.
   */
  @Bindable
  protected AuthAccountRecord mInfo;

  protected FragmentAuthAccountRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, LinearLayout recordTab,
      RecyclerView recyclerView, TitleBar titlebar, ImageView toTopBtn) {
    // _localFieldCount sets how many observable slots the base class reserves for the subclass's
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.recordTab = recordTab;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    this.toTopBtn = toTopBtn;
  }

  /**
   * Implementations store the record and request a rebind; a null record is allowed.
   */
  public abstract void setInfo(@Nullable AuthAccountRecord info);

  @Nullable
  public AuthAccountRecord getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentAuthAccountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthAccountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentAuthAccountRecordBinding>inflateInternal(inflater, R.layout.fragment_auth_account_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthAccountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthAccountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentAuthAccountRecordBinding>inflateInternal(inflater, R.layout.fragment_auth_account_record, null, false, component);
  }

  public static FragmentAuthAccountRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentAuthAccountRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_auth_account_record.
    return (FragmentAuthAccountRecordBinding)bind(component, view, R.layout.fragment_auth_account_record);
  }
}
