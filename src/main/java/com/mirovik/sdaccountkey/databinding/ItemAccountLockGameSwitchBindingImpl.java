/*
 * Fills one option row from a GameLockStatus. tvLockedStatus shows the item's value, and
 * ivCheckedFlag is VISIBLE only when the item's key equals the string in
 * viewModel.curProtectStatus; otherwise it is GONE. A click on the row calls
 * viewModel.selectCheckItem(item). Two observer slots feed mDirtyFlags: slot 0 holds the
 * curProtectStatus ObservableField (bit 0x1) and slot 1 holds the view model (bit 0x2). Bit 0x4
 * marks the item and 0x8 a full refresh. executeBindings takes and clears the bits under the lock.
 * It then re-reads only what those bits require, so a selection change moves the check mark
 * without touching the label.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.sdaccountkey.R;

public class ItemAccountLockGameSwitchBindingImpl extends ItemAccountLockGameSwitchBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only ivUncCheckedFlag is found by id, at slot 3; the root RelativeLayout is slot 0, the text
    // slot 1 and the checked image slot 2.
    sViewsWithIds.put(R.id.ivUncCheckedFlag, 3);
  }
  // listeners
  private final android.view.View.OnClickListener mCallback90;

  public ItemAccountLockGameSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots, indexes 0 to 3, matching the casts below.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemAccountLockGameSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 2 reserves observer slots 0 and 1 for the status field and the view
      // model.
      super(bindingComponent, root, 2
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.TextView) bindings[1]
      );
    this.ivCheckedFlag.setTag(null);
    this.rlItem.setTag(null);
    this.tvLockedStatus.setTag(null);
    setRootTag(root);
    // listeners
    mCallback90 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
    // The first pass sets the check mark, the listener and the label.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside the 0xf, 0x8 and 0xc masks, so every view block in executeBindings
        // runs.
        mDirtyFlags = 0x8L;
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
      // Id 295 goes to setItem and 622 to setViewModel; other ids return false, and a wrong type
      // makes the cast throw.
      if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.model.accountgamelock.GameLockStatus) variable);
      }
      else if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.manage.AccountLockedGameSwitchViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItem(@Nullable com.mirovik.sdaccountkey.business.model.accountgamelock.GameLockStatus Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x4 refreshes both the label and the check mark, since it lies inside both 0xc and 0xf.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(295);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.manage.AccountLockedGameSwitchViewModel ViewModel) {
    // Observer slot 1 watches the view model object itself; slot 0 is bound later, in
    // executeBindings, to its curProtectStatus field.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(622);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Both casts rely on the slot use fixed in setViewModel and executeBindings.
        return onChangeViewModelCurProtectStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModel((com.mirovik.sdaccountkey.business.account.manage.AccountLockedGameSwitchViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCurProtectStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelCurProtectStatus, int fieldId) {
    // A change to the status field's value arrives as field id 0 and sets 0x1. Only the check mark
    // is recomputed then, because 0x1 is outside the 0xc label mask.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.manage.AccountLockedGameSwitchViewModel ViewModel, int fieldId) {
    // Field id 0 marks the whole view model changed; id 141 sets only 0x1, the same bit a change
    // to the status field sets.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 141) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so changes made while views update leave
      // bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.mirovik.sdaccountkey.business.model.accountgamelock.GameLockStatus item = mItem;
    int ivCheckedFlagVISIBILITYIVCHECKEDFLAGVISIBLEViewVISIBLEViewGONE = 0;
    java.lang.String itemKey = null;
    com.mirovik.sdaccountkey.business.account.manage.AccountLockedGameSwitchViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelCurProtectStatus = null;
    java.lang.String viewModelCurProtectStatusGet = null;
    boolean itemKeyViewModelCurProtectStatusGet = false;
    java.lang.String itemValue = null;

    // Any input change or a full refresh recomputes the key comparison.
    if ((dirtyFlags & 0xfL) != 0) {





        // The value is fetched only when the item changed or on a full refresh, so it stays null
        // on a status-only pass; the label update below uses the same 0xc mask and never sees that
        // null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.getValue()
                    itemValue = item.getValue();
                }
        }
        if (item != null) {
            // read item.getKey()
            itemKey = item.getKey();
        }


        if (viewModel != null) {
            // read viewModel.curProtectStatus
            viewModelCurProtectStatus = viewModel.curProtectStatus;
        }
        // Re-registered on every pass so slot 0 follows whatever field the current view model
        // holds; with no view model it is given null.
        updateRegistration(0, viewModelCurProtectStatus);


        if (viewModelCurProtectStatus != null) {
            // read viewModel.curProtectStatus.get()
            viewModelCurProtectStatusGet = viewModelCurProtectStatus.get();
        }


        // read itemKey.equals(viewModel.curProtectStatus.get())
        itemKeyViewModelCurProtectStatusGet = (itemKey != null) && (itemKey).equals(viewModelCurProtectStatusGet);
            // Example: key "1" with current status "1" sets 0x20 and shows the check; a null key
            // or a mismatch sets 0x10 and hides it.
            if((dirtyFlags & 0xfL) != 0) {
                if(itemKeyViewModelCurProtectStatusGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


        // read itemKey.equals(viewModel.curProtectStatus.get()) ? View.VISIBLE : View.GONE
        ivCheckedFlagVISIBILITYIVCHECKEDFLAGVISIBLEViewVISIBLEViewGONE = ((itemKeyViewModelCurProtectStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0xfL) != 0) {

        // GONE, not INVISIBLE, so an unchecked row gives up the image's space.
        this.ivCheckedFlag.setVisibility(ivCheckedFlagVISIBILITYIVCHECKEDFLAGVISIBLEViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The listener needs only a full refresh, because the click reads the fields when it
        // happens.
        this.rlItem.setOnClickListener(mCallback90);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // A null item leaves the label text null.
        TextViewBindingAdapter.setText(this.tvLockedStatus, itemValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Reads the fields at click time. With a null view model nothing happens; otherwise
   * selectCheckItem gets the current item, which may be null.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    com.mirovik.sdaccountkey.business.model.accountgamelock.GameLockStatus item = mItem;
    // viewModel
    com.mirovik.sdaccountkey.business.account.manage.AccountLockedGameSwitchViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {






        viewModel.selectCheckItem(item);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.curProtectStatus
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): item
      flag 3 (0x8L): null
      flag 4 (0x10L): item.key.equals(viewModel.curProtectStatus.get()) is false
      flag 5 (0x20L): item.key.equals(viewModel.curProtectStatus.get()) is true
    flag mapping end*/
}
