/*
 * Fills the jijiehao item views from a PostItemFunc and routes clicks on the RelativeLayout at
 * binding index 1 to the item. setItem and onChangeItem only set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and refreshes only the views whose inputs changed. Bit 0x1 means the whole item; 0x2,
 * 0x4, 0x8 and 0x10 mean headimg, nickName, contentSummary and publishTime; 0x20 means a full
 * invalidate. The click callback reads mItem when the click happens, so it follows later setItem
 * calls.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemJijiehaoBindingImpl extends ViewItemJijiehaoBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback184;

    public ViewItemJijiehaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views at indices 0 to 5; with sIncludes and sViewsWithIds both
        // null, none of them is found by id or taken from an included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewItemJijiehaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 that setItem
        // registers; bindings indices 4, 3 and 2 become fouceFans, nickNameFans and userImg.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            );
        this.fouceFans.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nickNameFans.setTag(null);
        this.userImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Runs after every view field is assigned, so the first rebind can touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 is part of every update mask in
                // executeBindings, so it alone refreshes every view.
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
        boolean variableSet = true;
        // Only id 295, the same id setItem passes to notifyPropertyChanged, is accepted; any other
        // id changes nothing and returns false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item) {
        // Moves observation slot 0 to the new item, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone refreshes every item-derived view, because each property mask below
            // also contains 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item, int fieldId) {
        // Field id 0 signals that the whole item changed, so it sets the same bit as setItem.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // headimg
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // nickName
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // contentSummary
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // publishTime
        else if (fieldId == 414) {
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
        java.lang.String itemPublishTime = null;
        java.lang.String itemNickName = null;
        java.lang.String itemHeadimg = null;
        android.text.SpannableString itemContentSummary = null;
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;

        // 0x3f is the union of all six bits; when none is set, no getter runs and every local
        // stays null.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a publishTime change sets 0x10, which 0x31 (0x20|0x10|0x1) matches while
            // 0x25, 0x23 and 0x29 do not, so only getPublishTime runs and only mboundView5 is
            // updated.
            if ((dirtyFlags & 0x31L) != 0) {
                // With a null item the locals stay null, and the views below still get null text
                // or a null url rather than being skipped.
                if (item != null) {
                    itemPublishTime = item.getPublishTime();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (item != null) {
                    itemNickName = item.getNickName();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (item != null) {
                    itemHeadimg = item.getHeadimg();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    itemContentSummary = item.getContentSummary();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // contentSummary is a SpannableString, so fouceFans receives the item's styled text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fouceFans, itemContentSummary);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full invalidate, since the listener object is created once and
            // never replaced.
            this.mboundView1.setOnClickListener(mCallback184);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemPublishTime);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameFans, itemNickName);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, itemHeadimg);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


        // The null test and the call use the same local copy of mItem; a click while no item is
        // set does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.gotoAssemble();
        }
    }
    // dirty flag or listener change count
    private long mDirtyFlags = -1L;
}
