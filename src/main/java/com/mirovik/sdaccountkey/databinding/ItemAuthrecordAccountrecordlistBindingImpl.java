/*
 * Keeps a record row in step with an AuthAccountRecordList. It shows authAccount, createTime and
 * timeRange in three text views, shows beAuthStatusTxt in a fourth whose visibility follows
 * beAuthStatus, and sends clicks on the root layout to item.timelistClick. The item and each of
 * its five observable fields are registered under their own local field id, and a change to one of
 * them sets its own dirty bit. executeBindings takes the bits under the lock and tests a mask for
 * each view that joins the item bit, that field's bit and the full refresh bit 0x40, so only
 * affected views are touched.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAuthrecordAccountrecordlistBindingImpl extends ItemAuthrecordAccountrecordlistBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because every view here carries an expression, so mapBindings finds them all by tag and
   * no id-only view needs a slot.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  // listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback137;

  public ItemAuthrecordAccountrecordlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fills five slots: 0 root layout, 1 creation time, 2 status text, 3 display name, 4 time
    // range, as the constructor below reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemAuthrecordAccountrecordlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 observables: the item at local field 0, then beAuthStatus, authAccount, createTime,
    // beAuthStatusTxt and timeRange at 1 to 5, matching onFieldChange.
    super(bindingComponent, root, 6
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Clearing the tags drops the layout markers used to find these views during mapBindings.
    this.authTimeRange.setTag(null);
    this.createTime.setTag(null);
    this.displayName.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback137 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
    // Replaces the all-ones start value of mDirtyFlags, so the first pass runs as a full refresh.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the full refresh bit: every view mask in executeBindings includes it, so this
        // pass fills all views and attaches the listener.
        mDirtyFlags = 0x40L;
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
    // 295 is the id setItem passes to notifyPropertyChanged; other ids return false and change
    // nothing.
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
    // Moves the item registration to local field 0; the five child fields are registered again in
    // the next executeBindings.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // Setting 0x1 makes every item-dependent mask (0x43, 0x45, 0x49, 0x51, 0x61) match, so all
      // five fields are read again from the new item.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(295);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; each handler sets one bit, 0x1 for the
    // item and 0x2 to 0x20 for the fields in slot order.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList) object, fieldId);
      case 1 :
        return onChangeItemBeAuthStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeItemAuthAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeItemCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeItemBeAuthStatusTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeItemTimeRange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList object, int fieldId) {
    // Only field id 0, a whole-object change, marks the item dirty; other property ids return
    // false and no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemBeAuthStatus(androidx.databinding.ObservableField<java.lang.Integer> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemAuthAccount(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemCreateTime(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemBeAuthStatusTxt(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemTimeRange(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits together under the lock keeps changes that arrive mid-pass for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> itemTimeRange = null;
    androidx.databinding.ObservableField<java.lang.Integer> itemBeAuthStatus = null;
    java.lang.String itemTimeRangeGet = null;
    int beAuthStatusViewVISIBLEViewINVISIBLE = 0;
    com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList item = mItem;
    androidx.databinding.ObservableField<java.lang.String> itemCreateTime = null;
    androidx.databinding.ObservableField<java.lang.String> itemAuthAccount = null;
    boolean beAuthStatus1 = false;
    androidx.databinding.ObservableField<java.lang.String> itemBeAuthStatusTxt = null;
    java.lang.String itemBeAuthStatusTxtGet = null;
    java.lang.String itemAuthAccountGet = null;
    java.lang.String itemCreateTimeGet = null;
    java.lang.Integer itemBeAuthStatusGet = null;

    // 0x7f covers bits 0 to 6; when none is set, no getter runs and every view check below also
    // fails.
    if ((dirtyFlags & 0x7fL) != 0) {



        // 0x43 joins item, beAuthStatus and full refresh. Example: a missing item or a null
        // beAuthStatus value unboxes to 0 through safeUnbox, which is not 1, so the status view
        // becomes INVISIBLE; only the value 1 makes it VISIBLE.
        if ((dirtyFlags & 0x43L) != 0) {

                if (item != null) {
                    // read item.beAuthStatus
                    itemBeAuthStatus = item.beAuthStatus;
                }
                // Registering again moves the listener to the current item's field, or drops it
                // when that field is null.
                updateRegistration(1, itemBeAuthStatus);


                if (itemBeAuthStatus != null) {
                    // read item.beAuthStatus.get()
                    itemBeAuthStatusGet = itemBeAuthStatus.get();
                }


                // read item.beAuthStatus.get() == 1
                beAuthStatus1 = ViewDataBinding.safeUnbox(itemBeAuthStatusGet) == 1;
            if((dirtyFlags & 0x43L) != 0) {
                if(beAuthStatus1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read item.beAuthStatus.get() == 1 ? View.VISIBLE : View.INVISIBLE
                beAuthStatusViewVISIBLEViewINVISIBLE = ((beAuthStatus1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x45 joins item, authAccount and full refresh; the value read here feeds the view held
        // in displayName.
        if ((dirtyFlags & 0x45L) != 0) {

                if (item != null) {
                    // read item.authAccount
                    itemAuthAccount = item.authAccount;
                }
                updateRegistration(2, itemAuthAccount);


                if (itemAuthAccount != null) {
                    // read item.authAccount.get()
                    itemAuthAccountGet = itemAuthAccount.get();
                }
        }
        // 0x49 joins item, createTime and full refresh.
        if ((dirtyFlags & 0x49L) != 0) {

                if (item != null) {
                    // read item.createTime
                    itemCreateTime = item.createTime;
                }
                updateRegistration(3, itemCreateTime);


                if (itemCreateTime != null) {
                    // read item.createTime.get()
                    itemCreateTimeGet = itemCreateTime.get();
                }
        }
        // 0x51 joins item, beAuthStatusTxt and full refresh; it drives the same view as the
        // visibility block but with its own mask, so a text change leaves visibility alone.
        if ((dirtyFlags & 0x51L) != 0) {

                if (item != null) {
                    // read item.beAuthStatusTxt
                    itemBeAuthStatusTxt = item.beAuthStatusTxt;
                }
                updateRegistration(4, itemBeAuthStatusTxt);


                if (itemBeAuthStatusTxt != null) {
                    // read item.beAuthStatusTxt.get()
                    itemBeAuthStatusTxtGet = itemBeAuthStatusTxt.get();
                }
        }
        // 0x61 joins item, timeRange and full refresh.
        if ((dirtyFlags & 0x61L) != 0) {

                if (item != null) {
                    // read item.timeRange
                    itemTimeRange = item.timeRange;
                }
                updateRegistration(5, itemTimeRange);


                if (itemTimeRange != null) {
                    // read item.timeRange.get()
                    itemTimeRangeGet = itemTimeRange.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x61L) != 0) {

        // A missing item or field passes null as the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authTimeRange, itemTimeRangeGet);
    }
    if ((dirtyFlags & 0x49L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, itemCreateTimeGet);
    }
    if ((dirtyFlags & 0x45L) != 0) {

        // The view stored as displayName receives authAccount.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, itemAuthAccountGet);
    }
    if ((dirtyFlags & 0x40L) != 0) {

        // Attached only on a full refresh; because the click reads mItem at click time, swapping
        // items needs no new listener.
        this.mboundView0.setOnClickListener(mCallback137);
    }
    if ((dirtyFlags & 0x43L) != 0) {

        // Example: a change to beAuthStatus alone sets 0x2; 0x2 & 0x43 is nonzero, so visibility
        // updates, while 0x2 & 0x51 is zero, so the status text is left as is.
        this.mboundView2.setVisibility(beAuthStatusViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x51L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBeAuthStatusTxtGet);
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



    itemJavaLangObjectNull = (item) != (null);
    // With no item bound, a click does nothing.
    if (itemJavaLangObjectNull) {




        item.timelistClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): item.beAuthStatus
      flag 2 (0x4L): item.authAccount
      flag 3 (0x8L): item.createTime
      flag 4 (0x10L): item.beAuthStatusTxt
      flag 5 (0x20L): item.timeRange
      flag 6 (0x40L): null
      flag 7 (0x80L): item.beAuthStatus.get() == 1 ? View.VISIBLE : View.INVISIBLE
      flag 8 (0x100L): item.beAuthStatus.get() == 1 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
