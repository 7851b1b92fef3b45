/*
 * Keeps an account list row in step with an AuthAccountRecordList: it shows item.displayName in a
 * text view and sends clicks on the root layout to item.accountlistClick. setItem and the
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views those bits touch.
 * displayName is registered as an observable of its own, so a change to it redraws the text
 * without the item being set again.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public class ItemAuthrecordAccountlistBindingImpl extends ItemAuthrecordAccountlistBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // right_arrow has an id but no expression, so this entry tells mapBindings to place it in slot
    // 2 of the bindings array, the slot the constructor hands to the base class.
    sViewsWithIds.put(R.id.right_arrow, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback405;

  public ItemAuthrecordAccountlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills a three slot array: 0 the root RelativeLayout, 1
    // the text view, 2 the arrow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemAuthrecordAccountlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observables watched here: local field 0 is the item and 1 its
    // displayName, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the tag drops the layout marker used to find the view during mapBindings.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback405 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
    // Overwrites the all-ones start value of mDirtyFlags with 0x4, so the first executeBindings
    // both attaches the click listener and reads the item.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone forces a full refresh because every check in executeBindings masks with 0x7 or
        // 0x4.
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
    // 295 is the id that setItem announces through notifyPropertyChanged; any other id returns
    // false and changes nothing.
    if (295 == variableId) {
      setItem((com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList Item) {
    // Registers the new item at local field 0 and drops the listener on the previous one, so
    // notifications from it arrive in onFieldChange.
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
        return onChangeItem((com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList) object, fieldId);
      case 1 :
        return onChangeItemDisplayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList object, int fieldId) {
    // Field id 0 signals that the whole object changed; other property ids return false and leave
    // the dirty bits alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemDisplayName(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing inside the lock means a change arriving during the update sets fresh
      // bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDisplayNameGet = null;
    com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList item = mItem;
    androidx.databinding.ObservableField<java.lang.String> itemDisplayName = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.displayName
                    itemDisplayName = item.displayName;
                }
                // Registering again on each pass moves the listener to the current item's
                // displayName, or drops it when the item or that field is null.
                updateRegistration(1, itemDisplayName);


                if (itemDisplayName != null) {
                    // read item.displayName.get()
                    itemDisplayNameGet = itemDisplayName.get();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

        // Runs only on a full refresh; since the click reads mItem at click time, swapping items
        // needs no new listener.
        this.mboundView0.setOnClickListener(mCallback405);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: setItem sets 0x1; 0x1 & 0x7 is nonzero, so the text is refreshed, while 0x1 &
        // 0x4 is zero, so the listener is left as is. A null item or displayName passes null here.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDisplayNameGet);
    }
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item
    com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList item = mItem;



    // With no item bound, a click does nothing.
    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {




        item.accountlistClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): item.displayName
      flag 2 (0x4L): null
    flag mapping end*/
}
