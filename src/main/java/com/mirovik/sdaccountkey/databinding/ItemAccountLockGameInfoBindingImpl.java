/*
 * Fills one locked-game row from a GameLockInfo. The game name goes into tvLockedGameName, and
 * tvLockedType shows either a fixed tip message, when the protect status equals "0", or the item's
 * current protect element string. A click on rlItem calls viewModel.goItemDetail(item). The
 * setters and the view-model observer only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views whose inputs changed. Bit 0x1 marks the view model, 0x2 the item, and 0x4 a full refresh;
 * 0x8 and 0x10 record which branch the status test took within one pass.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.sdaccountkey.R;

public class ItemAccountLockGameInfoBindingImpl extends ItemAccountLockGameInfoBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only rl_split is found by id, at slot 4 of the bindings array; slots 0–3 are the root
    // LinearLayout, rlItem and the two text views.
    sViewsWithIds.put(R.id.rl_split, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback434;

  public ItemAccountLockGameInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Five slots, indexes 0 to 4, matching the casts in the private constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemAccountLockGameInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 1 reserves observer slot 0, which setViewModel uses for the view
      // model.
      super(bindingComponent, root, 1
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags on the views held in fields once they have been mapped.
    this.mboundView0.setTag(null);
    this.rlItem.setTag(null);
    this.tvLockedGameName.setTag(null);
    this.tvLockedType.setTag(null);
    setRootTag(root);
    // listeners
    mCallback434 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
    // Marks everything dirty so the first pass sets both texts and the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x6 mask of the text block and also meets the listener test, so one
        // bit refreshes every view.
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
      // Id 295 routes to setItem and 622 to setViewModel; any other id returns false. A value of
      // the wrong type makes the cast throw ClassCastException.
      if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.model.accountgamelock.GameLockInfo) variable);
      }
      else if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.manage.AccountLockedGamesViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItem(@Nullable com.mirovik.sdaccountkey.business.model.accountgamelock.GameLockInfo Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x2 makes the next executeBindings re-read the item and reset both texts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(295);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.manage.AccountLockedGamesViewModel ViewModel) {
    // Registers the view model in observer slot 0 so its change callbacks arrive in onFieldChange
    // with localFieldId 0; this happens before the field is assigned.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(622);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed object, so every other slot falls through to false.
        return onChangeViewModel((com.mirovik.sdaccountkey.business.account.manage.AccountLockedGamesViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.manage.AccountLockedGamesViewModel ViewModel, int fieldId) {
    // Only a whole-object change, field id 0, is accepted; other property ids return false and set
    // no bit.
    if (fieldId == 0) {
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
      // The flags are copied and cleared inside the lock, so setter calls that arrive during the
      // view updates leave new bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.mirovik.sdaccountkey.business.model.accountgamelock.GameLockInfo item = mItem;
    java.lang.String itemGameName = null;
    java.lang.String itemCurProtectElementStr = null;
    java.lang.String itemProtectStatus = null;
    com.mirovik.sdaccountkey.business.account.manage.AccountLockedGamesViewModel viewModel = mViewModel;
    boolean itemProtectStatus0 = false;
    java.lang.String itemProtectStatusZeroTipMessage = null;

    // Runs when the item changed or on a full refresh; a null item yields null name and status.
    if ((dirtyFlags & 0x6L) != 0) {



                // read item != null
        itemGameName = ((item) != null) ? item.getGameName() : null;
                // read item != null
        itemProtectStatus = ((item) != null) ? item.getProtectStatus() : null;


                // read "0".equals(item.getProtectStatus())
        itemProtectStatus0 = ("0").equals(itemProtectStatus);
            // Records which branch was taken: status "0" sets 0x10, and anything else, null
            // included, sets 0x8. The element string is read only on the 0x8 path, so for status
            // "0" getCurProtectElementStr is never called.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemProtectStatus0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read "未开启动态密码验证，建议开启"
        itemProtectStatusZeroTipMessage = "未开启动态密码验证，建议开启";
    }
    // Example: status "1" sets 0x8, so the element string is fetched and then shown in
    // tvLockedType; for a null item it stays null.
    if ((dirtyFlags & 0x8L) != 0) {
                // read item != null
            itemCurProtectElementStr = ((item) != null) ? item.getCurProtectElementStr() : null;
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

        // Passes null through when the item is null.
        TextViewBindingAdapter.setText(this.tvLockedGameName, itemGameName);

        // Example: status "0" shows the tip message; any other status shows
        // itemCurProtectElementStr, which may be null.
        TextViewBindingAdapter.setText(this.tvLockedType, itemProtectStatus0 ? itemProtectStatusZeroTipMessage : itemCurProtectElementStr);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The listener is attached only on a full refresh, because it dispatches through the
        // fields and not through a captured item.
        this.rlItem.setOnClickListener(mCallback434);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Reads mItem and mViewModel at click time, so the click always uses the latest values. A null
   * view model makes the click do nothing, and a null item is passed on to goItemDetail as is.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    com.mirovik.sdaccountkey.business.model.accountgamelock.GameLockInfo item = mItem;
    // viewModel
    com.mirovik.sdaccountkey.business.account.manage.AccountLockedGamesViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {






        viewModel.goItemDetail(item);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): item
      flag 2 (0x4L): null
      flag 3 (0x8L): "0".equals(item.getProtectStatus()) is false
      flag 4 (0x10L): "0".equals(item.getProtectStatus()) is true
    flag mapping end*/
}
