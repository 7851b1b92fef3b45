/*
 * Declares the binding for the view_item_post_ask_person layout: its six views as final fields and
 * the PostItemFunc held in mItem, with setItem left abstract for a subclass. Inflate overloads
 * build it from that layout resource through ViewDataBinding.inflateInternal, and bind attaches it
 * to a view already inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;

public abstract class ViewItemPostAskPersonBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountMoney;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView giveTextview;

  @NonNull
  public final TextView iconMoney;

  @NonNull
  public final SimpleDraweeView userImg;

  @NonNull
  public final TextView usernameTv;

  @Bindable
  protected PostItemFunc mItem;

  protected ViewItemPostAskPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountMoney, TextView comment, TextView giveTextview, TextView iconMoney,
      SimpleDraweeView userImg, TextView usernameTv) {
    // _localFieldCount is the number of observed fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountMoney = accountMoney;
    this.comment = comment;
    this.giveTextview = giveTextview;
    this.iconMoney = iconMoney;
    this.userImg = userImg;
    this.usernameTv = usernameTv;
  }

  public abstract void setItem(@Nullable PostItemFunc item);

  @Nullable
  public PostItemFunc getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemPostAskPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemPostAskPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemPostAskPersonBinding>inflateInternal(inflater, R.layout.view_item_post_ask_person, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemPostAskPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemPostAskPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ViewItemPostAskPersonBinding>inflateInternal(inflater, R.layout.view_item_post_ask_person, null, false, component);
  }

  public static ViewItemPostAskPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPostAskPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type; the layout id is passed so the view is bound as this
    // layout.
    return (ViewItemPostAskPersonBinding)bind(component, view, R.layout.view_item_post_ask_person);
  }
}
