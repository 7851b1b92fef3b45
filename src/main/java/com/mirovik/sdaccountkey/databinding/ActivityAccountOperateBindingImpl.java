/*
 * Maps the account operation layout's title bar and two text views by id. Because the layout binds
 * no expressions, setVariable, onFieldChange and executeBindings do nothing beyond handling the
 * single dirty bit 0x1, which invalidateAll sets and executeBindings clears.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public class ActivityAccountOperateBindingImpl extends ActivityAccountOperateBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The three views are found by id into slots 1 to 3; slot 0 is the root RelativeLayout.
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.tvSetNickName, 2);
    sViewsWithIds.put(R.id.tvUnbindAccount, 3);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityAccountOperateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityAccountOperateBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Zero local fields, which matches an onFieldChange that ignores every notification.
    super(bindingComponent, root, 0
        , (TitleBar) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves 0x1 pending until the first executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
    }
    return false;
  }

  /**
   * Returns true for every id and stores nothing, so the result does not show whether a variable
   * exists.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the pending bit, so hasPendingBindings returns false after one pass.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
          mDirtyFlags = 0x0L;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
