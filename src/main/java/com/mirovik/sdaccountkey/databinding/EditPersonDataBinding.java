/*
 * Declares the binding for the edit_person_data layout: one EditText and a bindable
 * ModificationData variable. Subclasses supply setData, while getData returns the mData field this
 * class holds. Static factories inflate the layout or bind an existing view through
 * R.layout.edit_person_data, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.me.myedit.ModificationData;

public abstract class EditPersonDataBinding extends ViewDataBinding {

  // variables

  @Nullable
  @Bindable
  protected ModificationData mData;
  /**
   * The only view this binding exposes. It is final and set once in the constructor.
   */
  @NonNull
  public final EditText modifyText;

  protected EditPersonDataBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText modifyText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modifyText = modifyText;
  }

  /**
   * getData returns mData, so an implementation must store the value in mData for getData to
   * return it.
   */
  public abstract void setData(@Nullable ModificationData data);

  /**
   * Returns whatever setData stored, or null if nothing was set.
   */
  public ModificationData getData() {
    return mData;
  }

  /**
   * Inflates into the optional parent; attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static EditPersonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EditPersonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EditPersonDataBinding)ViewDataBinding.<EditPersonDataBinding>inflateInternal(inflater, R.layout.edit_person_data, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, as the null and false in the overload below
   * show.
   */
  @NonNull
  public static EditPersonDataBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EditPersonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (EditPersonDataBinding)ViewDataBinding.<EditPersonDataBinding>inflateInternal(inflater, R.layout.edit_person_data, null, false, component);
  }
  /**
   * Attaches the binding to a view already inflated from this layout.
   */
  @NonNull
  public static EditPersonDataBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EditPersonDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditPersonDataBinding)bind(component, view, R.layout.edit_person_data);
  }
}
