/*
 * Holds typed references to the cloud game layout's content RelativeLayout, its root LinearLayout
 * and its TitleBar, and offers inflate and bind entry points for R.layout.fragment_cloud_game.
 * There is no bindable variable, so FragmentCloudGameBindingImpl only stores views and has no
 * model to observe. Each overload without a component argument forwards to its counterpart with
 * the default DataBindingComponent.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentCloudGameBinding extends ViewDataBinding {

  public final RelativeLayout content;

  /**
   * This field is separate from the _root constructor parameter. FragmentCloudGameBindingImpl
   * fills it from slot 0 of the located views.
   */
  public final LinearLayout root;

  public final TitleBar titleBar;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observed
   * objects, which FragmentCloudGameBindingImpl sets to zero.
   */
  protected FragmentCloudGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, LinearLayout root, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.root = root;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentCloudGameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudGameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root at once. Either way, root
    // supplies the layout params.
    return ViewDataBinding.<FragmentCloudGameBinding>inflateInternal(inflater, R.layout.fragment_cloud_game, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCloudGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the caller must attach the returned root and set its layout params.
    return ViewDataBinding.<FragmentCloudGameBinding>inflateInternal(inflater, R.layout.fragment_cloud_game, null, false, bindingComponent);
  }

  public static FragmentCloudGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloudGameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_cloud_game. This overload reuses an
    // existing hierarchy instead of inflating a new one.
    return (FragmentCloudGameBinding)bind(bindingComponent, view, R.layout.fragment_cloud_game);
  }
}
