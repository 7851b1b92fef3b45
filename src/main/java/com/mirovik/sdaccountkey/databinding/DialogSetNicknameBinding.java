/*
 * Declares the typed view holder for the dialog_set_nickname layout. It exposes public references
 * to the nickname EditText, the character-count text and the cancel and OK texts, and has no
 * bindable variables. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * When no component is passed, they use DataBindingUtil's default component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public abstract class DialogSetNicknameBinding extends ViewDataBinding {

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOk;

  /**
   * DialogSetNicknameBindingImpl passes 0 as _localFieldCount, since there is nothing to observe.
   */
  protected DialogSetNicknameBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, EditText etNickName, TextView tvCancel, TextView tvCount,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickName = etNickName;
    this.tvCancel = tvCancel;
    this.tvCount = tvCount;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogSetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<DialogSetNicknameBinding>inflateInternal(inflater, R.layout.dialog_set_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetNicknameBinding>inflateInternal(inflater, R.layout.dialog_set_nickname, null, false, component);
  }

  public static DialogSetNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_set_nickname; the cast narrows the base result.
    return (DialogSetNicknameBinding)bind(component, view, R.layout.dialog_set_nickname);
  }
}
