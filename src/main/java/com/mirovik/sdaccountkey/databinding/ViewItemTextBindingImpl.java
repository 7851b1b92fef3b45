/*
 * Binds an ItemText to a RelativeLayout root, which gets the item's click callback, and to a
 * TextView showing its text. One slot observes the item. Only property id 546 (onClickCallback)
 * has its own bit, so the text is refreshed as a side effect of any pass.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewItemTextBindingImpl extends ViewItemTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ViewItemTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views: the root at index 0 and the TextView at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot, holding the item.
    super(bindingComponent, root, 1
    );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x7 mask, so the next pass re-reads both the callback and the text.
        mDirtyFlags = 0x4L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of "item"
    if (295 == variableId) {
      setItem((com.mirovik.sdaccountkey.business.common.ItemText) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.mirovik.sdaccountkey.business.common.ItemText Item) {
    // Slot 0 follows the new item so its notifications reach onChangeItem.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(295);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.mirovik.sdaccountkey.business.common.ItemText) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.mirovik.sdaccountkey.business.common.ItemText Item, int fieldId) {
    // whole object changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    // onClickCallback changed
    else if (fieldId == 546) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.mirovik.sdaccountkey.business.common.ItemText Item = mItem;
    com.mirovik.bender.binding.OnClickCallback itemOnClickCallback = null;
    java.lang.String itemText = null;

    // For example, when only 0x2 is set because the callback changed, the text is still read and
    // set again, since every step shares this mask.
    if ((dirtyFlags & 0x7L) != 0) {


        // 0x7 combines the item flag (0x1), the callback flag (0x2) and the initial flag (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
          if (Item != null) {
            // read Item.onClickCallback
            itemOnClickCallback = Item.getOnClickCallback();
          }
        }
        // The text has no property bit of its own, so a text change on the same item shows only
        // after some other bit is set.
        if (Item != null) {
          // read Item.text
          itemText = Item.getText();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // With no item, a null callback is handed to Adapter.setOnClick.
        com.mirovik.bender.binding.Adapter.setOnClick(this.mboundView0, itemOnClickCallback);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): item.onClickCallback
      flag 2 (0x4L): null
    flag mapping end*/
}
