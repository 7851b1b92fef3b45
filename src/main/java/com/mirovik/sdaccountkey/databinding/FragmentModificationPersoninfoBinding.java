/*
 * Declares the base binding for the personal-information edit screen: it holds the included edit
 * layout's binding and the title bar, keeps the ModifyPersonInfo variable that a subclass assigns
 * through setModificationinfo, and offers static inflate and bind entry points that all resolve to
 * the fragment_modification_personinfo layout.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.me.myedit.ModifyPersonInfo;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentModificationPersoninfoBinding extends ViewDataBinding {
  /**
   * Binding of the included edit layout; the subclass links it as a child so it is executed within
   * this binding's pass.
   */
  @NonNull
  public final EditPersonDataBinding includeLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only the subclass setter writes this field; getModificationinfo returns it as is, null until
   * set.
   */
  @Bindable
  protected ModifyPersonInfo mModificationinfo;

  /**
   * _localFieldCount is the number of observer slots the subclass registers; the two views arrive
   * already found and cast by the subclass.
   */
  protected FragmentModificationPersoninfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditPersonDataBinding includeLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayout = includeLayout;
    this.titleBar = titleBar;
  }

  public abstract void setModificationinfo(@Nullable ModifyPersonInfo modificationinfo);

  @Nullable
  public ModifyPersonInfo getModificationinfo() {
    return mModificationinfo;
  }

  @NonNull
  public static FragmentModificationPersoninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModificationPersoninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the data-binding runtime, which creates the matching binding
    // class and returns it.
    return ViewDataBinding.<FragmentModificationPersoninfoBinding>inflateInternal(inflater, R.layout.fragment_modification_personinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModificationPersoninfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModificationPersoninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned unattached.
    return ViewDataBinding.<FragmentModificationPersoninfoBinding>inflateInternal(inflater, R.layout.fragment_modification_personinfo, null, false, component);
  }

  public static FragmentModificationPersoninfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModificationPersoninfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_modification_personinfo layout.
    return (FragmentModificationPersoninfoBinding)bind(component, view, R.layout.fragment_modification_personinfo);
  }
}
