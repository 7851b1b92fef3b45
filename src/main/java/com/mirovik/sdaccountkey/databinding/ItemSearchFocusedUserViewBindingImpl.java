/*
 * Fills one search result row from an ItemSearchFocusedUser. The nickname, fans count and focused
 * count go into text views, and the head image URL goes into userImg through Adapter.setFrescoUrl.
 * The item is observed at slot 0, and each property notification sets its own dirty bit.
 * executeBindings then refreshes only the views whose mask includes that bit. Bit 0x1 stands for
 * the whole item and 0x20 for a full refresh, so either one updates every view. Tapping the row
 * root calls item.onItemClick() when an item is set.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.business.circle.search.ItemSearchFocusedUser;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

public class ItemSearchFocusedUserViewBindingImpl extends ItemSearchFocusedUserViewBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The root RelativeLayout is kept privately because the base class exposes no field for it. It
   * carries the row's click listener.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback251;

  public ItemSearchFocusedUserViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 views are mapped: index 0 is the root, 1 the image, 2 the nickname, 3 the focused count
    // and 4 the fans count, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemSearchFocusedUserViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (SimpleDraweeView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFansCount.setTag(null);
    this.tvFocusedCount.setTag(null);
    this.tvNickname.setTag(null);
    this.userImg.setTag(null);
    setRootTag(root);
    mCallback251 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x20 matches every mask in executeBindings, so the first pass sets all four views
            // and the click listener.
            mDirtyFlags = 0x20L;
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
    // Only the item's variable id is accepted; any other id returns false and changes nothing.
    boolean variableSet = true;
    if (295 == variableId) {
      setItem((ItemSearchFocusedUser) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setItem(@Nullable ItemSearchFocusedUser Item) {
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
        return onChangeItem((ItemSearchFocusedUser) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItem(ItemSearchFocusedUser Item, int fieldId) {
    // Field id 0 means the whole item changed and sets 0x1, which every view mask includes. Each
    // other listed id sets one bit that exactly one view reads. An unlisted id returns false, so
    // no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 233) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 351) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 191) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 175) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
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
    java.lang.String itemHeadUrl = null;
    java.lang.String itemFocusedCount = null;
    java.lang.String itemNickname = null;
    com.mirovik.sdaccountkey.business.circle.search.ItemSearchFocusedUser item = mItem;
    java.lang.String itemFansCount = null;

    // Every bit that can be set lies within 0x3f, so this test skips work only when nothing is
    // dirty. Example: a notification with field id 351 leaves 0x4. Of 0x23, 0x29, 0x25 and 0x31
    // only 0x25 shares that bit, so only the nickname is read and set.
    if ((dirtyFlags & 0x3fL) != 0) {

      // Each read also needs a non-null item. Otherwise the value stays null, and null is what
      // reaches the views below.
      if ((dirtyFlags & 0x23L) != 0 && item != null) {
        // read item.headUrl
        itemHeadUrl = item.getHeadUrl();
      }
      if ((dirtyFlags & 0x29L) != 0 && item != null) {
        // read item.focusedCount
        itemFocusedCount = item.getFocusedCount();
      }
      if ((dirtyFlags & 0x25L) != 0 && item != null) {
        // read item.nickname
        itemNickname = item.getNickname();
      }
      if ((dirtyFlags & 0x31L) != 0 && item != null) {
        // read item.fansCount
        itemFansCount = item.getFansCount();
      }
    }
    // Runs on a full refresh only, so the listener is attached at creation and after each
    // invalidateAll.
    if ((dirtyFlags & 0x20L) != 0) {

      this.mboundView0.setOnClickListener(mCallback251);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansCount, itemFansCount);
    }
    if ((dirtyFlags & 0x29L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFocusedCount, itemFocusedCount);
    }
    if ((dirtyFlags & 0x25L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, itemNickname);
    }
    if ((dirtyFlags & 0x23L) != 0) {

      // The head URL goes to the image through the Adapter's setFrescoUrl rather than a text
      // adapter.
      com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, itemHeadUrl);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg0) {
    // localize variables for thread safety
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item
    com.mirovik.sdaccountkey.business.circle.search.ItemSearchFocusedUser item = mItem;



    // mItem is read once; with no item set, the tap is ignored.
    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {


      item.onItemClick();
    }
  }
  /**
   * The constructor's invalidateAll overwrites this with 0x20. All reads and writes happen under
   * synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
