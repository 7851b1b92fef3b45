/*
 * Gives typed access to the views and the bound model of the select-game dialog layout. The
 * subclass constructor hands in the pinned-header list and the wave side bar, which are kept as
 * final fields. mInfo holds the current SelectGameDialogVM, which setInfo in the concrete class
 * writes. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_select_game_home and uses DataBindingUtil's default component when the caller
 * gives none, while bind wraps a view already inflated from that layout. Callers inflate or bind
 * first, then call setInfo so the model's values reach the views.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.home.SelectGameDialogVM;
import com.mirovik.sdaccountkey.ui.common.pinnedheaderlistview.PinnedHeaderListView;
import com.mirovik.sdaccountkey.ui.common.widget.WaveSideBar;

public abstract class DialogSelectGameHomeBinding extends ViewDataBinding {
  @NonNull
  public final PinnedHeaderListView pinnedHeaderListView;

  @NonNull
  public final WaveSideBar waveSideBar;

  @Bindable
  protected SelectGameDialogVM mInfo;

  protected DialogSelectGameHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinnedHeaderListView pinnedHeaderListView, WaveSideBar waveSideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinnedHeaderListView = pinnedHeaderListView;
    this.waveSideBar = waveSideBar;
  }

  /**
   * DialogSelectGameHomeBindingImpl implements this. It registers for the model's change events
   * and schedules a rebind. Passing null leaves the views with null listeners and default values
   * on the next pass.
   */
  public abstract void setInfo(@Nullable SelectGameDialogVM info);

  @Nullable
  public SelectGameDialogVM getInfo() {
    return mInfo;
  }

  @NonNull
  public static DialogSelectGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller decides through root and attachToRoot whether the inflated view joins a parent.
    return ViewDataBinding.<DialogSelectGameHomeBinding>inflateInternal(inflater, R.layout.dialog_select_game_home, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectGameHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned view has no parent and the caller
    // must attach it.
    return ViewDataBinding.<DialogSelectGameHomeBinding>inflateInternal(inflater, R.layout.dialog_select_game_home, null, false, component);
  }

  public static DialogSelectGameHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectGameHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectGameHomeBinding)bind(component, view, R.layout.dialog_select_game_home);
  }
}
