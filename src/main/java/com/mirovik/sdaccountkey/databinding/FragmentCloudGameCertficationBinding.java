/*
 * Exposes the certification layout's views, which are three TextViews, an ImageView and a
 * TitleBar, together with a bindable Certification in mCertification. It provides inflate and bind
 * entry points for R.layout.fragment_cloud_game_certfication. setCertification is abstract, so the
 * implementing class decides how the Certification reaches the views, and getCertification returns
 * whatever that class last stored. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.openapi.ui.certification.Certification;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentCloudGameCertficationBinding extends ViewDataBinding {

  /**
   * Null until an implementation of setCertification stores a value, and getCertification hands it
   * back as it is.
   */
  @Bindable
  protected Certification mCertification;

  public final TextView idTv;

  public final TextView nameTv;

  public final ImageView realInfoAlert;

  public final TitleBar titleBar;

  public final TextView tvDisplayShow;

  /**
   * Called by the implementing class with views already located. _localFieldCount is the number of
   * observed objects the base class tracks.
   */
  protected FragmentCloudGameCertficationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView idTv, TextView nameTv, ImageView realInfoAlert,
      TitleBar titleBar, TextView tvDisplayShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTv = idTv;
    this.nameTv = nameTv;
    this.realInfoAlert = realInfoAlert;
    this.titleBar = titleBar;
    this.tvDisplayShow = tvDisplayShow;
  }

  /**
   * Declared here so callers can set the Certification through this type without knowing the
   * implementing class. The annotation allows null.
   */
  public abstract void setCertification(@Nullable Certification certification);

  @Nullable
  public Certification getCertification() {
    return mCertification;
  }

  @NonNull
  public static FragmentCloudGameCertficationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudGameCertficationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates fragment_cloud_game_certfication with the given component for binding adapters.
    // attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<FragmentCloudGameCertficationBinding>inflateInternal(inflater, R.layout.fragment_cloud_game_certfication, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCloudGameCertficationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudGameCertficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the caller must attach the returned root and set its layout params.
    return ViewDataBinding.<FragmentCloudGameCertficationBinding>inflateInternal(inflater, R.layout.fragment_cloud_game_certfication, null, false, bindingComponent);
  }

  public static FragmentCloudGameCertficationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloudGameCertficationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses an existing view hierarchy instead of inflating a new one. The cast holds only for a
    // view that was inflated from this layout.
    return (FragmentCloudGameCertficationBinding)bind(bindingComponent, view, R.layout.fragment_cloud_game_certfication);
  }
}
