/*
 * Declares the typed view holder for the dialog_select_post layout. It exposes public references
 * to nine views: the dialog root, the content area, the close icon and its row, and five post-type
 * rows. It also holds a CirclePostBtn slot that subclasses fill through setInfo. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view already inflated from it. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.homepage.CirclePostBtn;

public abstract class DialogSelectPostBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout askPost;

  @NonNull
  public final RelativeLayout contentViewSelect;

  @NonNull
  public final LinearLayout idLlClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout normaltPost;

  @NonNull
  public final RelativeLayout postDialog;

  @NonNull
  public final LinearLayout topicPost;

  @NonNull
  public final LinearLayout videoPost;

  @NonNull
  public final LinearLayout votePost;

  /**
   * Stays null until setInfo is called; getInfo returns whatever was last set, null included.
   */
  @Bindable
  protected CirclePostBtn mInfo;

  /**
   * Views arrive in alphabetical order of their field names. The subclass picks each one from its
   * own slot of the bindings array, so the two orders differ.
   */
  protected DialogSelectPostBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LinearLayout askPost, RelativeLayout contentViewSelect,
      LinearLayout idLlClose, ImageView ivClose, LinearLayout normaltPost, RelativeLayout postDialog,
      LinearLayout topicPost, LinearLayout videoPost, LinearLayout votePost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askPost = askPost;
    this.contentViewSelect = contentViewSelect;
    this.idLlClose = idLlClose;
    this.ivClose = ivClose;
    this.normaltPost = normaltPost;
    this.postDialog = postDialog;
    this.topicPost = topicPost;
    this.videoPost = videoPost;
    this.votePost = votePost;
  }

  /**
   * Implementations register the object for change callbacks as well as storing it.
   */
  public abstract void setInfo(@Nullable CirclePostBtn info);

  @Nullable
  public CirclePostBtn getInfo() {
    return mInfo;
  }

  @NonNull
  public static DialogSelectPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<DialogSelectPostBinding>inflateInternal(inflater, R.layout.dialog_select_post, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and is returned
    // detached.
    return ViewDataBinding.<DialogSelectPostBinding>inflateInternal(inflater, R.layout.dialog_select_post, null, false, component);
  }

  public static DialogSelectPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result; the view must be the root of dialog_select_post.
    return (DialogSelectPostBinding)bind(component, view, R.layout.dialog_select_post);
  }
}
