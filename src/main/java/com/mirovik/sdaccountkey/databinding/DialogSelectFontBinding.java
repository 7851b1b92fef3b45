/*
 * Declares the typed binding for the dialog_select_font layout. It exposes the cancel TextView,
 * the font list LinearLayout and the SeekBar, and holds the bound SelectFontViewModel. Callers
 * obtain it through an inflate or bind overload, each of which ends in a ViewDataBinding call with
 * the dialog_select_font resource and returns the concrete subclass. The subclass implements
 * setInfo so the model is observed and the views are refreshed; getInfo returns whatever setInfo
 * last stored.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.detail.SelectFontViewModel;

public abstract class DialogSelectFontBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout llFontList;

  @NonNull
  public final SeekBar mySeekBar;

  @Bindable
  protected SelectFontViewModel mInfo;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The three views are
   * located by the subclass before this constructor runs.
   */
  protected DialogSelectFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, LinearLayout llFontList, SeekBar mySeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.llFontList = llFontList;
    this.mySeekBar = mySeekBar;
  }

  public abstract void setInfo(@Nullable SelectFontViewModel info);

  @Nullable
  public SelectFontViewModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static DialogSelectFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component last set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogSelectFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog view is added to root. With false, root only supplies
    // layout params, as with LayoutInflater.
    return ViewDataBinding.<DialogSelectFontBinding>inflateInternal(inflater, R.layout.dialog_select_font, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectFontBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent layout params until the caller
    // places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogSelectFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectFontBinding>inflateInternal(inflater, R.layout.dialog_select_font, null, false, component);
  }

  public static DialogSelectFontBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads, so binding adapters behave the same either
    // way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogSelectFontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_select_font layout.
    return (DialogSelectFontBinding)bind(component, view, R.layout.dialog_select_font);
  }
}
