/*
 * Binds a message item to a six-view row: the create time text, a view hidden when readFlag is 1,
 * the title, an icon loaded through Adapter.setFrescoUrl, the subject, and a root click that calls
 * itemClick on the item. Only one slot (0) observes the item. Each of its property ids maps to its
 * own dirty bit, and executeBindings reads only the getters, and sets only the views, whose masks
 * overlap the dirty bits.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewItemSubscribeDetailBindingImpl extends ViewItemSubscribeDetailBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final com.facebook.drawee.view.SimpleDraweeView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  // listeners
  private final android.view.View.OnClickListener mCallback369;

  public ViewItemSubscribeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six views: the root LinearLayout at index 0 and the five children at indexes 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewItemSubscribeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot, holding the item.
    super(bindingComponent, root, 1
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    mCallback369 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is set only here. It belongs to every view's mask, so all views refresh, and it is
        // the only bit that attaches the click listener.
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
    // variable id of "item"
    if (295 == variableId) {
      setItem((com.mirovik.sdaccountkey.business.me.message.SubscribeDetailViewModel.MessageViewItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.mirovik.sdaccountkey.business.me.message.SubscribeDetailViewModel.MessageViewItem Item) {
    // Slot 0 now follows the new item, so its property notifications reach onChangeItem.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 is part of every field mask, so replacing the item re-reads all five getters.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(295);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.mirovik.sdaccountkey.business.me.message.SubscribeDetailViewModel.MessageViewItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.mirovik.sdaccountkey.business.me.message.SubscribeDetailViewModel.MessageViewItem Item, int fieldId) {
    // whole object changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    // createTime
    else if (fieldId == 138) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    // readFlag
    else if (fieldId == 420) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    // title
    else if (fieldId == 560) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
        return true;
      }
    }
    // iconUrl
    else if (fieldId == 247) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
        return true;
      }
    }
    // subject
    else if (fieldId == 533) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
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
    com.mirovik.sdaccountkey.business.me.message.SubscribeDetailViewModel.MessageViewItem Item = mItem;
    java.lang.String itemCreateTime = null;
    int itemReadFlag = 0;
    boolean itemReadFlagBoolean = false;
    java.lang.String itemSubject = null;
    int itemReadFlagViewGONEViewVISIBLE = 0;
    java.lang.String itemIconUrl = null;
    java.lang.String itemTitle = null;

    // 0x7f covers bits 0 to 6, meaning the item, its five properties and the full refresh.
    if ((dirtyFlags & 0x7fL) != 0) {


      // 0x43 is the item bit, the createTime bit and the full-refresh bit together.
      if ((dirtyFlags & 0x43L) != 0) {
        if (Item != null) {
          // read Item.createTime
          itemCreateTime = Item.getCreateTime();
        }
      }
      if ((dirtyFlags & 0x45L) != 0) {
        if (Item != null) {
          // read Item.readFlag
          itemReadFlag = Item.getReadFlag();
        }


        // read Item.readFlag == 1
        itemReadFlagBoolean = (itemReadFlag) == (1);
        if (itemReadFlagBoolean) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }


        // read Item.readFlag == 1 ? View.GONE : View.VISIBLE
        itemReadFlagViewGONEViewVISIBLE = ((itemReadFlagBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      // 0x61 is the item bit, the subject bit and the full-refresh bit.
      if ((dirtyFlags & 0x61L) != 0) {
        if (Item != null) {
          // read Item.subject
          itemSubject = Item.getSubject();
        }
      }
      // 0x51 is the item bit, the iconUrl bit and the full-refresh bit.
      if ((dirtyFlags & 0x51L) != 0) {
        if (Item != null) {
          // read Item.iconUrl
          itemIconUrl = Item.getIconUrl();
        }
      }
      // 0x49 is the item bit, the title bit and the full-refresh bit.
      if ((dirtyFlags & 0x49L) != 0) {
        if (Item != null) {
          // read Item.title
          itemTitle = Item.getTitle();
        }
      }
    }
    if ((dirtyFlags & 0x40L) != 0) {

        // The listener does not depend on the item, since the item is read at click time, so it is
        // attached only on a full refresh.
        this.mboundView0.setOnClickListener(mCallback369);
    }
    if ((dirtyFlags & 0x43L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCreateTime);
    }
    if ((dirtyFlags & 0x45L) != 0) {

        this.mboundView2.setVisibility(itemReadFlagViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x49L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
    }
    if ((dirtyFlags & 0x51L) != 0) {

        // The url may be null when there is no item, and it is passed on unchanged.
        com.mirovik.bender.binding.Adapter.setFrescoUrl(this.mboundView4, itemIconUrl);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemSubject);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    com.mirovik.sdaccountkey.business.me.message.SubscribeDetailViewModel.MessageViewItem Item = mItem;
    // item != null
    boolean ItemJavaLangObjectNull = false;



    // sourceId is not checked, because the only listener created here uses id 1.
    ItemJavaLangObjectNull = (Item) != (null);
    if (ItemJavaLangObjectNull) {




      // A click while no item is set does nothing.
      Item.itemClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): item.createTime
      flag 2 (0x4L): item.readFlag
      flag 3 (0x8L): item.title
      flag 4 (0x10L): item.iconUrl
      flag 5 (0x20L): item.subject
      flag 6 (0x40L): null
      flag 7 (0x80L): item.readFlag != 1
      flag 8 (0x100L): item.readFlag == 1
    flag mapping end*/
}
