/*
 * Exposes the views of fragment_realinfo: two text views, an alert image, a title bar and a
 * display text. It also keeps the RealInfoViewModel the layout binds to. That model changes only
 * through the abstract setRealinfo, whose subclass implementation registers for the model's
 * property changes and requests a rebind. getRealinfo returns the stored reference, which is null
 * until a model is set. The static inflate and bind methods mirror those of the other layouts,
 * each resolving R.layout.fragment_realinfo.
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
import com.mirovik.sdaccountkey.business.me.myedit.RealInfoViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentRealinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView realInfoAlert;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDisplayShow;

  @Bindable
  protected RealInfoViewModel mRealinfo;

  protected FragmentRealinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idTv, TextView nameTv, ImageView realInfoAlert, TitleBar titleBar,
      TextView tvDisplayShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTv = idTv;
    this.nameTv = nameTv;
    this.realInfoAlert = realInfoAlert;
    this.titleBar = titleBar;
    this.tvDisplayShow = tvDisplayShow;
  }

  /**
   * An implementation has to store the model and also schedule a rebind. Assigning mRealinfo alone
   * would leave the views showing old values.
   */
  public abstract void setRealinfo(@Nullable RealInfoViewModel realinfo);

  @Nullable
  public RealInfoViewModel getRealinfo() {
    return mRealinfo;
  }

  @NonNull
  public static FragmentRealinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given component. The result's concrete type comes from the layout id
    // lookup in ViewDataBinding.
    return ViewDataBinding.<FragmentRealinfoBinding>inflateInternal(inflater, R.layout.fragment_realinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller attaches the root later.
    return ViewDataBinding.<FragmentRealinfoBinding>inflateInternal(inflater, R.layout.fragment_realinfo, null, false, component);
  }

  public static FragmentRealinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_realinfo.
    return (FragmentRealinfoBinding)bind(component, view, R.layout.fragment_realinfo);
  }
}
