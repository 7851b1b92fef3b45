/*
 * Declares typed view handles for the tab web-view layout and the static factories that produce
 * them. inflate builds a new tree from R.layout.fragment_tab_webview, and bind attaches to a tree
 * that already exists. Both go through ViewDataBinding, which returns the implementation class for
 * this layout. The public view fields are set once by the constructor and are final.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBarThree;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public abstract class FragmentTabWebviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final SmoothProgressBar pb;

  /**
   * The layout's outer RelativeLayout, typed unlike getRoot(). Inside a subclass constructor,
   * this.root means this field, not a parameter named root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TitleBarThree titleBar;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will register;
   * the four views arrive already cast.
   */
  protected FragmentTabWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, SmoothProgressBar pb, RelativeLayout root,
      TitleBarThree titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.pb = pb;
    this.root = root;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentTabWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabWebviewBinding>inflateInternal(inflater, R.layout.fragment_tab_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and no parent layout params
    // are applied until the caller adds it to a container.
    return ViewDataBinding.<FragmentTabWebviewBinding>inflateInternal(inflater, R.layout.fragment_tab_webview, null, false, component);
  }

  public static FragmentTabWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the implementation; the cast narrows the result to
    // this type.
    return (FragmentTabWebviewBinding)bind(component, view, R.layout.fragment_tab_webview);
  }
}
