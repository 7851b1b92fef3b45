/*
 * Declares the typed holder for the cloud game layout activity_cloud_game. It exposes the
 * top-level RelativeLayout as the final field root and has no bindable variables. The static
 * inflate methods create an instance by inflating the layout, either under a given parent or
 * standalone, and the bind methods wrap a view already inflated from it.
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

public abstract class ActivityCloudGameBinding extends ViewDataBinding {
  /**
   * Holds the layout's top-level view, the same view the subclass maps into slot 0; it is the only
   * view this class exposes.
   */
  @NonNull
  public final RelativeLayout root;

  protected ActivityCloudGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static ActivityCloudGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudGameBinding>inflateInternal(inflater, R.layout.activity_cloud_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached, and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudGameBinding>inflateInternal(inflater, R.layout.activity_cloud_game, null, false, component);
  }

  public static ActivityCloudGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_cloud_game for the cast to the result to
    // hold.
    return (ActivityCloudGameBinding)bind(component, view, R.layout.activity_cloud_game);
  }
}
