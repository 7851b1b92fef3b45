/*
 * Binds one issue-type item to a row holding a description TextView and a selection ImageView. The
 * item is observed as local field 0. Both setItem and the item's own notifications for field ids
 * 0, 292 and 290 set bits in mDirtyFlags and schedule executeBindings. executeBindings then reads
 * isIssueSeleted and getIssueTypeDesc and updates only the views those bits cover. A click on the
 * inner RelativeLayout ends in the item's onClick.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.detail.IssueTypeViewModel;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

public class ItemIssuetypeBindingImpl extends ItemIssuetypeBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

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
  private final RelativeLayout mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final ImageView mboundView3;

  @Nullable
  private final View.OnClickListener mCallback361;

  /**
   * Bits are 0x1 for item replaced, 0x2 and 0x4 for single field changes, and 0x8 for invalidate
   * all. 0x10 and 0x20 are set only on the local copy inside executeBindings. Starting at -1 makes
   * every mask test pass until the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  public ItemIssuetypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root LinearLayout, the RelativeLayout, the TextView and the ImageView,
    // matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemIssuetypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback361 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone reaches every block in executeBindings, because the 0xd, 0xb and 0x8 masks all
      // contain it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (295 == variableId) {
      setItem((IssueTypeViewModel.IssueTypeItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable IssueTypeViewModel.IssueTypeItem Item) {
    // Registers the item as local field 0 so its notifications reach onFieldChange, replacing the
    // observer on any earlier item.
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
        return onChangeItem((IssueTypeViewModel.IssueTypeItem) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItem(IssueTypeViewModel.IssueTypeItem Item, int fieldId) {
    // Id 0 marks the whole item with 0x1. Id 292 sets 0x2, which only the 0xb description block
    // tests, and id 290 sets 0x4, which only the 0xd image block tests. Any other id returns false
    // and triggers nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 292) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 290) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
    java.lang.String itemIssueTypeDesc = null;
    boolean itemIssueSeleted = false;
    android.graphics.drawable.Drawable mboundView3AndroidDrawableIconMeSexChoosedMboundView3AndroidDrawableIconMeSexUnchecked = null;
    IssueTypeViewModel.IssueTypeItem item = mItem;

    if ((dirtyFlags & 0xfL) != 0) {





        // Example: a notification for 290 leaves dirtyFlags at 0x4. Since 0x4 & 0xd is nonzero the
        // drawable is reloaded, but 0x4 & 0xb is zero, so the text is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
          // A null item reads as not selected and gets the unchecked drawable.
          if (item != null) {
            // read item.isIssueSeleted()
            itemIssueSeleted = item.isIssueSeleted();
          }
          // These branch bits go only into the local dirtyFlags, and no later test in this method
          // reads them.
          if((dirtyFlags & 0xdL) != 0) {
            if(itemIssueSeleted) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
          }


            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), itemIssueSeleted ? R.drawable.icon_me_sex_choosed : R.drawable.icon_me_sex__unchecked)
            mboundView3AndroidDrawableIconMeSexChoosedMboundView3AndroidDrawableIconMeSexUnchecked = AppCompatResources.getDrawable(mboundView3.getContext(), itemIssueSeleted ? R.drawable.icon_me_sex_choosed : R.drawable.icon_me_sex__unchecked);
        }
        if ((dirtyFlags & 0xbL) != 0) {


            // A null item leaves the description null, and the TextView is handed null.
            if (item != null) {
                // read item.issueTypeDesc
                itemIssueTypeDesc = item.getIssueTypeDesc();
            }
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      this.mboundView1.setOnClickListener(mCallback361);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, itemIssueTypeDesc);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3AndroidDrawableIconMeSexChoosedMboundView3AndroidDrawableIconMeSexUnchecked);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item
    IssueTypeViewModel.IssueTypeItem item = mItem;



    // sourceId is ignored because the row has one click source; with no item the click does
    // nothing.
    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {


      item.onClick();
    }
  }
}
