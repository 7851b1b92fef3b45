/*
 * Holds typed references to the four views of the fragment_real_name_verify_result layout: a
 * finish button, a result image, a title bar and a tips text. Its static methods either inflate
 * that layout or bind a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads, and those call ViewDataBinding
 * with this layout id. The view fields are final and set once in the constructor.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentRealNameVerifyResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTips;

  /**
   * Only stores the views a subclass resolved. _localFieldCount tells the base class how many
   * observed objects the subclass tracks.
   */
  protected FragmentRealNameVerifyResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFinish, ImageView ivResult, TitleBar titleBar,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.ivResult = ivResult;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentRealNameVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealNameVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRealNameVerifyResultBinding>inflateInternal(inflater, R.layout.fragment_real_name_verify_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealNameVerifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealNameVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false make the view inflate detached and without parent layout params.
    return ViewDataBinding.<FragmentRealNameVerifyResultBinding>inflateInternal(inflater, R.layout.fragment_real_name_verify_result, null, false, component);
  }

  public static FragmentRealNameVerifyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealNameVerifyResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by this layout id. The cast assumes the view was inflated from
    // fragment_real_name_verify_result.
    return (FragmentRealNameVerifyResultBinding)bind(component, view, R.layout.fragment_real_name_verify_result);
  }
}
