/*
 * Declares the typed binding for the dialog_search_focused_user layout. It exposes three views to
 * callers: the FrameLayout mainView, the included title bar's own binding, and the LoadingLayout.
 * It also holds the bound SearchFocusedUserDialogModel. Callers get an instance through an inflate
 * or bind overload, each of which ends in a ViewDataBinding call with the
 * dialog_search_focused_user resource and returns the concrete subclass. setInfo is abstract so
 * that subclass can register the model for change tracking and schedule a rebind; getInfo simply
 * returns what setInfo last stored.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.search.SearchFocusedUserDialogModel;
import com.quararex.mcommon.xwidget.LoadingLayout;

public abstract class DialogSearchFocusedUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final ViewSearchTitleBarBinding titleBar;

  @NonNull
  public final LoadingLayout viewLoading;

  @Bindable
  protected SearchFocusedUserDialogModel mInfo;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The subclass has already located the three views before this runs, and the fields stay fixed
   * afterwards.
   */
  protected DialogSearchFocusedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainView, ViewSearchTitleBarBinding titleBar, LoadingLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.titleBar = titleBar;
    this.viewLoading = viewLoading;
  }

  public abstract void setInfo(@Nullable SearchFocusedUserDialogModel info);

  @Nullable
  public SearchFocusedUserDialogModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static DialogSearchFocusedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogSearchFocusedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules. With true, the dialog view is added to root. With
    // false, root only supplies layout params.
    return ViewDataBinding.<DialogSearchFocusedUserBinding>inflateInternal(inflater, R.layout.dialog_search_focused_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchFocusedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogSearchFocusedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSearchFocusedUserBinding>inflateInternal(inflater, R.layout.dialog_search_focused_user, null, false, component);
  }

  public static DialogSearchFocusedUserBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads, so binding adapters behave identically
    // whichever way the binding was obtained.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogSearchFocusedUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_search_focused_user layout.
    return (DialogSearchFocusedUserBinding)bind(component, view, R.layout.dialog_search_focused_user);
  }
}
