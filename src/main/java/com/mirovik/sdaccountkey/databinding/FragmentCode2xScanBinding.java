/*
 * Base data-binding class for the fragment_code2x_scan layout. It holds the layout's cancel
 * button, title bar, status bar view and ZXing scanner view, plus the Code2xScanViewModel variable
 * that getInfo returns. Every inflate and bind overload funnels into ViewDataBinding with that one
 * layout id, and the overloads without a component pass DataBindingUtil's default component.
 * Writing the variable is left to the abstract setInfo, so a concrete subclass supplies the
 * store-and-refresh logic.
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

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.login.Code2xScanViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentCode2xScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final View viewBarStatus;

  @NonNull
  public final ZXingView zxingview;

  /**
   * Backing field for the bound view model; the subclass's setInfo assigns it, and getInfo returns
   * null until then.
   */
  @Bindable
  protected Code2xScanViewModel mInfo;

  protected FragmentCode2xScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel, TitleBar titlebar, View viewBarStatus, ZXingView zxingview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.titlebar = titlebar;
    this.viewBarStatus = viewBarStatus;
    this.zxingview = zxingview;
  }

  /**
   * Implementations store the model in mInfo and schedule a rebind; null is accepted and clears
   * the model.
   */
  public abstract void setInfo(@Nullable Code2xScanViewModel info);

  @Nullable
  public Code2xScanViewModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentCode2xScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCode2xScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCode2xScanBinding>inflateInternal(inflater, R.layout.fragment_code2x_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCode2xScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCode2xScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: root is null and attachToRoot is false, so the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentCode2xScanBinding>inflateInternal(inflater, R.layout.fragment_code2x_scan, null, false, component);
  }

  public static FragmentCode2xScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCode2xScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_code2x_scan, because
    // ViewDataBinding.bind picks the binding class from that layout id.
    return (FragmentCode2xScanBinding)bind(component, view, R.layout.fragment_code2x_scan);
  }
}
