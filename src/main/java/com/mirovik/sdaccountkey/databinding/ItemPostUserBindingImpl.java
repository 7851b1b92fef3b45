/*
 * Keeps one user row in step with a PostUserItem. The row holds a Fresco-loaded picture, a name,
 * two count texts and a time text. setItem, or a property change reported by the item, sets bits
 * in mDirtyFlags. executeBindings consumes those bits under the lock and rewrites only the views
 * whose masks match. 0x40 marks a full invalidation, and it is the only bit that attaches the
 * click listener, which calls the item's showUserHomeInfo.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPostUserBindingImpl extends ItemPostUserBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There are no included layouts and no views found only by id. mapBindings fills 6 slots:
    // slots 1 to 4 go to the base class fields, and slots 0 and 5 stay private here.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView5;
  // listeners
  private final android.view.View.OnClickListener mCallback122;

  // update flag
  private long mDirtyFlags = -1L;

  public ItemPostUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemPostUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: countFans is 4, countFollow is 3, userImg is 1 and usernameTv is 2.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.countFans.setTag(null);
    this.countFollow.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.userImg.setTag(null);
    this.usernameTv.setTag(null);
    setRootTag(root);
    // listeners
    mCallback122 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is in every mask in executeBindings, so the first pass after construction sets all
        // five views and the click listener.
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
    // 295 selects the item variable; any other id is rejected with false and nothing is stored.
    if (295 == variableId) {
      setItem((com.mirovik.sdaccountkey.business.circle.detail.PostUsersViewModel.PostUserItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.detail.PostUsersViewModel.PostUserItem Item) {
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 is part of every property mask (0x43, 0x45, 0x49, 0x51, 0x61), so a new item
      // refreshes all five views but leaves the listener alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(295);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.mirovik.sdaccountkey.business.circle.detail.PostUsersViewModel.PostUserItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.detail.PostUsersViewModel.PostUserItem Item, int fieldId) {
    // Id 0 marks the whole item as changed. Each other id maps to one bit: 232 to 0x2
    // (getHeadPic), 350 to 0x4 (getNickName), 114 to 0x8 (getCountFollowSee), 112 to 0x10
    // (getCountFansSee) and 508 to 0x20 (getShowTime).
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 232) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 350) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 114) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 112) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 508) {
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
      // Taking and clearing the bits in one locked step means a change that arrives mid-pass
      // schedules its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.mirovik.sdaccountkey.business.circle.detail.PostUsersViewModel.PostUserItem item = mItem;
    java.lang.String itemNickName = null;
    java.lang.String itemCountFansSee = null;
    java.lang.String itemCountFollowSee = null;
    java.lang.String itemHeadPic = null;
    java.lang.String itemShowTime = null;

    // Example: 0x8 on its own passes 0x7f and 0x49 but not 0x43, 0x45, 0x51 or 0x61, so only
    // countFollow is read and rewritten. With a null item every value stays null and is still
    // written to its view.
    if ((dirtyFlags & 0x7fL) != 0) {


        if ((dirtyFlags & 0x49L) != 0) {
                if (item != null) {
                    // read item.getCountFollowSee()
                    itemCountFollowSee = item.getCountFollowSee();
                }
        }

        if ((dirtyFlags & 0x43L) != 0) {
                if (item != null) {
                    // read item.getHeadPic()
                    itemHeadPic = item.getHeadPic();
                }
        }

        if ((dirtyFlags & 0x51L) != 0) {
                if (item != null) {
                    // read item.getCountFansSee()
                    itemCountFansSee = item.getCountFansSee();
                }
        }

        if ((dirtyFlags & 0x45L) != 0) {
                if (item != null) {
                    // read item.getNickName()
                    itemNickName = item.getNickName();
                }
        }

        if ((dirtyFlags & 0x61L) != 0) {
                if (item != null) {
                    // read item.getShowTime()
                    itemShowTime = item.getShowTime();
                }
        }
    }

    if ((dirtyFlags & 0x51L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countFans, itemCountFansSee);
    }
    if ((dirtyFlags & 0x49L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countFollow, itemCountFollowSee);
    }
    if ((dirtyFlags & 0x40L) != 0) {

        this.mboundView0.setOnClickListener(mCallback122);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemShowTime);
    }
    if ((dirtyFlags & 0x43L) != 0) {

        // The picture is passed as a URL string to the Fresco adapter; a null item passes null.
        com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, itemHeadPic);
    }
    if ((dirtyFlags & 0x45L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, itemNickName);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item
    com.mirovik.sdaccountkey.business.circle.detail.PostUsersViewModel.PostUserItem item = mItem;



    itemJavaLangObjectNull = (item) != (null);
    // mItem is copied to a local before the test, so the call uses the same item that passed the
    // check. Without an item the click does nothing.
    if (itemJavaLangObjectNull) {


        item.showUserHomeInfo();
    }
  }
}
