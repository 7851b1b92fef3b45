/*
 * Keeps the TagView2 in the post-tag row in step with the item's tagCallBackModels list. setItem
 * and change notifications from the item or from the list set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the list from
 * the current item, moves the list listener onto it and hands it to the view. Observed slot 0
 * watches the list and slot 1 watches the item.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewItemSubjectPostTagBindingImpl extends ViewItemSubjectPostTagBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.mirovik.sdaccountkey.ui.common.widget.TagView2 mboundView1;

  public ViewItemSubjectPostTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the view count: the root LinearLayout at index 0 and the TagView2 at index 1; there
    // are no included layouts and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewItemSubjectPostTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 here is the number of observed slots: the list in slot 0 and the item in slot 1.
    super(bindingComponent, root, 2
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.mirovik.sdaccountkey.ui.common.widget.TagView2) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with the 0x4 bit so the first pass refreshes the view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Leftover bits are dropped, and 0x4 alone still falls inside the
        // 0x7 mask used by executeBindings.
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
      // Variable id 295 is item; any other id returns false, so the caller can tell this layout
      // has no such variable.
      setItem((com.mirovik.sdaccountkey.business.circle.subject.ItemContent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.subject.ItemContent Item) {
    // Moves the listener from the old item to the new one, so later property changes on it arrive
    // in onChangeItem.
    updateRegistration(1, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(295);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the observed slot. Slot 0 is the list and slot 1 is the item; any other slot
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeItemTagCallBackModels((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.topic.TagCallBackModel>) object, fieldId);
      case 1 :
        return onChangeItem((com.mirovik.sdaccountkey.business.circle.subject.ItemContent) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemTagCallBackModels(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.topic.TagCallBackModel> ItemTagCallBackModels, int fieldId) {
    // whole object changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.subject.ItemContent Item, int fieldId) {
    // whole object changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    // tagCallBackModels changed
    else if (fieldId == 543) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a change that arrives during the pass set fresh
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.mirovik.sdaccountkey.business.circle.subject.ItemContent Item = mItem;
    androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.topic.TagCallBackModel> ItemTagCallBackModels = null;

    // Any of the three bits causes a re-read. For example, only 0x1 being set (the list was
    // swapped on the same item) still fetches the list again from the item.
    if ((dirtyFlags & 0x7L) != 0) {



        if (Item != null) {
          // read Item.tagCallBackModels
          ItemTagCallBackModels = Item.getTagCallBackModels();
        }
        // With a null item this registers null, which drops the old list listener, and the view
        // then receives null.
        updateRegistration(0, ItemTagCallBackModels);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.mboundView1.setValue(ItemTagCallBackModels);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.tagCallBackModels
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
