/*
 * Declares the typed view handles and the PersonInfo variable for the fragment_user_home_info
 * layout, along with static factories that inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding with R.layout.fragment_user_home_info. setPersoninfo is abstract, so the
 * concrete subclass decides how a new value leads to a rebind; getPersoninfo returns the stored
 * field.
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

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.me.myedit.PersonInfo;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

import com.makeramen.RoundedImageView;

public abstract class FragmentUserHomeInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editPhotoImv;

  @NonNull
  public final ImageView nicknameBackImv;

  @NonNull
  public final ImageView sexBackImv;

  @NonNull
  public final ImageView signatureBackImv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RoundedImageView userImg;

  @Bindable
  protected PersonInfo mPersoninfo;

  protected FragmentUserHomeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editPhotoImv, ImageView nicknameBackImv, ImageView sexBackImv,
      ImageView signatureBackImv, TitleBar titleBar, RoundedImageView userImg) {
    // _localFieldCount tells the base class how many observable objects the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhotoImv = editPhotoImv;
    this.nicknameBackImv = nicknameBackImv;
    this.sexBackImv = sexBackImv;
    this.signatureBackImv = signatureBackImv;
    this.titleBar = titleBar;
    this.userImg = userImg;
  }

  public abstract void setPersoninfo(@Nullable PersonInfo Personinfo);

  @Nullable
  public PersonInfo getPersoninfo() {
    return mPersoninfo;
  }

  @NonNull
  public static FragmentUserHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and returns the binding typed as this class.
    return ViewDataBinding.<FragmentUserHomeInfoBinding>inflateInternal(inflater, R.layout.fragment_user_home_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentUserHomeInfoBinding>inflateInternal(inflater, R.layout.fragment_user_home_info, null, false, component);
  }

  @NonNull
  public static FragmentUserHomeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserHomeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view comes from
    // fragment_user_home_info.
    return (FragmentUserHomeInfoBinding)bind(component, view, R.layout.fragment_user_home_info);
  }
}
