/*
 * Binds one private-message person item to a list row. The row holds a TextView and an ImageView
 * shown only while the item reports edit mode, an image loaded from the icon URL, an unread-count
 * badge, and the user name, timestamp and last message. The item is observed as local field 0, and
 * onChangeItem maps each of its property ids to its own bit, so executeBindings re-reads only the
 * getters that changed. Replacing the item sets 0x1, which every mask includes. A click on the
 * root LinearLayout calls the item's itemClick.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.bender.binding.Adapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.me.message.PrivateViewModel;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

public class ItemMessagePersonBindingImpl extends ItemMessagePersonBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final ImageView mboundView2;

  @NonNull
  private final SimpleDraweeView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final TextView mboundView7;

  @Nullable
  private final View.OnClickListener mCallback17;

  /**
   * Bits, as used by onChangeItem and executeBindings: 0x1 item, 0x2 edit, 0x4 checked, 0x8 icon
   * URL, 0x10 unread count, 0x20 user name, 0x40 timestamp, 0x80 last message and 0x100 invalidate
   * all. 0x200 to 0x4000 only record branches on the local copy. The -1 start passes every test on
   * the first pass.
   */
  private long mDirtyFlags = -1L;

  public ItemMessagePersonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root LinearLayout followed by the seven child views cast in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemMessagePersonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (SimpleDraweeView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // listeners
    mCallback17 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x100 is in every mask tested in executeBindings, so this single bit refreshes all views
      // and attaches the click listener.
      mDirtyFlags = 0x100L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (295 == variableId) {
      setItem((PrivateViewModel.PersonItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PrivateViewModel.PersonItem Item) {
    // Registers the item as local field 0 so its property notifications reach onFieldChange,
    // replacing the observer on any earlier item.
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
        return onChangeItem((PrivateViewModel.PersonItem) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItem(PrivateViewModel.PersonItem Item, int fieldId) {
    // Id 0 marks the whole item. Each of the seven other listed ids sets one bit that a single
    // getter block tests; for example, 603 sets 0x20, and only the 0x121 user-name block runs.
    // Unlisted ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 160) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 67) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 247) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 589) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 603) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 559) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 307) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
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
    java.lang.String itemLastMessage = null;
    int itemUnReadCountViewVISIBLEViewGONE = 0;
    boolean itemUnReadCountNotEmpty = false;
    java.lang.String itemUnReadCount = null;
    PrivateViewModel.PersonItem item = mItem;
    java.lang.String itemUserName = null;
    int ViewVISIBLEViewGONE = 0;
    boolean itemEdit = false;
    java.lang.String itemTimestamp = null;
    boolean itemChecked = false;
    java.lang.String itemIconUrl = null;
    android.graphics.drawable.Drawable mboundView2AndroidDrawableIconBoxAccountChoosedMboundView2AndroidDrawableIconBoxAccountUnchecked = null;

    // 0x1ff covers every input bit, so any recorded change enters this block.
    if ((dirtyFlags & 0x1ffL) != 0) {






        // Each mask is 0x101 plus one field bit. A block runs when the item was replaced,
        // everything was invalidated, or its own field changed.
        if ((dirtyFlags & 0x109L) != 0) {
          if (item != null) {
            // read item.iconUrl
            itemIconUrl = item.getIconUrl();
          }
        }
        if ((dirtyFlags & 0x121L) != 0) {
          if (item != null) {
            // read item.userName
            itemUserName = item.getUserName();
          }
        }
        // A null item counts as unchecked and gets the unchecked drawable.
        if ((dirtyFlags & 0x105L) != 0) {
          if (item != null) {
            // read item.isChecked()
            itemChecked = item.isChecked();
          }
          if((dirtyFlags & 0x105L) != 0) {
            if(itemChecked) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
          }


            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), itemChecked ? R.drawable.icon_box_account_choosed : R.drawable.icon_box_account_unchecked)
            mboundView2AndroidDrawableIconBoxAccountChoosedMboundView2AndroidDrawableIconBoxAccountUnchecked = AppCompatResources.getDrawable(mboundView2.getContext(), itemChecked ? R.drawable.icon_box_account_choosed : R.drawable.icon_box_account_unchecked);
        }
        if ((dirtyFlags & 0x141L) != 0) {
          if (item != null) {
            // read item.timestamp
            itemTimestamp = item.getTimestamp();
          }
        }
        if ((dirtyFlags & 0x181L) != 0) {
          if (item != null) {
            // read item.lastMessage
            itemLastMessage = item.getLastMessage();
          }
        }
        // With a null item isEdit reads as false, so both edit-mode views become GONE.
        if ((dirtyFlags & 0x103L) != 0) {
          if (item != null) {
            // read item.isEdit()
            itemEdit = item.isEdit();
          }
          if((dirtyFlags & 0x103L) != 0) {
            if(itemEdit) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
          }


            // read itemEdit ? View.VISIBLE : View.GONE
            ViewVISIBLEViewGONE = itemEdit ? View.VISIBLE : View.GONE;
        }
        // Example: a count of "3" has length 1, so the badge is VISIBLE, while a null or empty
        // count gives GONE. A null item yields a null count and therefore GONE.
        if ((dirtyFlags & 0x111L) != 0) {
          if (item != null) {
            // read item.unReadCount
            itemUnReadCount = item.getUnReadCount();
          }


            // read ((itemUnReadCount) != (null)) && ((itemUnReadCount.length()) > (0))
            itemUnReadCountNotEmpty = ((itemUnReadCount) != (null)) && ((itemUnReadCount.length()) > (0));
          if((dirtyFlags & 0x111L) != 0) {
            if(itemUnReadCountNotEmpty) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
          }


            // read itemUnReadCountNotEmpty ? View.VISIBLE : View.GONE
            itemUnReadCountViewVISIBLEViewGONE = itemUnReadCountNotEmpty ? View.VISIBLE : View.GONE;
        }
    }
    // The listener is attached only on a full invalidation, which means the first pass after
    // construction or a pass after invalidateAll.
    if ((dirtyFlags & 0x100L) != 0) {

      this.mboundView0.setOnClickListener(mCallback17);
    }
    if ((dirtyFlags & 0x103L) != 0) {

      // One visibility value drives both mboundView1 and mboundView2, so they appear and disappear
      // together.
      this.mboundView1.setVisibility(ViewVISIBLEViewGONE);
      this.mboundView2.setVisibility(ViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x105L) != 0) {

      ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidDrawableIconBoxAccountChoosedMboundView2AndroidDrawableIconBoxAccountUnchecked);
    }
    if ((dirtyFlags & 0x109L) != 0) {

      // Receives null when no item is set or the item has no icon URL.
      Adapter.setFrescoUrl(this.mboundView3, itemIconUrl);
    }
    if ((dirtyFlags & 0x111L) != 0) {

      // Visibility is applied before the text. A hidden badge still receives the raw count, which
      // may be null.
      this.mboundView4.setVisibility(itemUnReadCountViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.mboundView4, itemUnReadCount);
    }
    if ((dirtyFlags & 0x121L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView5, itemUserName);
    }
    if ((dirtyFlags & 0x141L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView6, itemTimestamp);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView7, itemLastMessage);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item
    PrivateViewModel.PersonItem item = mItem;



    // sourceId is ignored because the row has one click source; with no item the click does
    // nothing.
    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {


      item.itemClick();
    }
  }
}
