/*
 * Binds one SysMessageViewModel.MessageViewItem to a system-message row: creation time, title, an
 * image shown on demand, a subject that can be hidden, and an unread dot in tvDdot. setItem and
 * onChangeItem only set bits in mDirtyFlags and request a rebind. executeBindings copies and
 * clears the bits under the lock, re-reads the properties whose masks match, and updates just
 * those views. A click on the root layout reaches _internalCallbackOnClick, which calls itemClick
 * on the current item.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewItemMessagesysBindingImpl extends ViewItemMessagesysBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so the six views come solely from the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback330;

    public ViewItemMessagesysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the bindings array to indices 0 to 5, all of which are used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewItemMessagesysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at index 2 is handed to the base class as the public tvDdot. The other views
        // stay private here. The count 1 gives one observable slot, local id 0, for the item.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // tvDdot is assigned by the base constructor, so its tag is reset here after the others.
        this.tvDdot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback330 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // The click callback with id 1 already exists, so the first pass can attach it.
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask below contains 0x100, so this one bit refreshes all views and is the
                // only bit that reattaches the click listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits set during an earlier executeBindings count as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as not set.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.me.message.SysMessageViewModel.MessageViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.me.message.SysMessageViewModel.MessageViewItem Item) {
        // Registers the item in slot 0 before storing it, so later property changes arrive in
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new or null item refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Other slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.me.message.SysMessageViewModel.MessageViewItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.me.message.SysMessageViewModel.MessageViewItem Item, int fieldId) {
        // fieldId 0 sets the same bit as setItem and re-reads everything. Each other known id sets
        // one bit; for example, 420 sets 0x4, which the readFlag block tests through mask 0x105.
        // Unknown ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 420) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 560) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 500) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 533) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 495) {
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
        // Copying and clearing under the lock keeps any bit set after this point for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int readFlagItemReadFlag10 = 0;
        int showImgItemShowImgViewVISIBLEViewGONE = 0;
        int showContentViewVISIBLEViewGONE = 0;
        java.lang.String iconUrl = null;
        int readFlag1 = 0;
        java.lang.String createTime = null;
        java.lang.String title = null;
        // One read of mItem, so every value in this pass comes from the same item.
        com.mirovik.sdaccountkey.business.me.message.SysMessageViewModel.MessageViewItem item = mItem;
        java.lang.CharSequence subject = null;
        boolean showImg = false;
        boolean readFlagItemReadFlag1 = false;
        boolean showContent = false;

        // 0x1ff spans bits 0 to 8. With none of them set, nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if (((dirtyFlags & 0x105L) != 0)) {
                    // For a null item, readFlag1 stays 0 and the item != null test makes the
                    // comparison false, so the dot is VISIBLE. Example: readFlag 1 hides the dot
                    // with GONE, while 0 or any other value shows it.
                    if (item != null) {
                        // read item.readFlag
                        readFlag1 = item.getReadFlag();
                    }


                    // read item.readFlag == 1
                    readFlagItemReadFlag1 = (item != null) && (readFlag1) == (1);
                if((dirtyFlags & 0x105L) != 0) {
                    if(readFlagItemReadFlag1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read item.readFlag == 1 ? View.GONE : View.VISIBLE
                readFlagItemReadFlag10 = ((readFlagItemReadFlag1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // createTime, title, subject and iconUrl stay null for a null item and are passed on
            // as null.
            if (((dirtyFlags & 0x103L) != 0)) {
                    if (item != null) {
                        // read item.createTime
                        createTime = item.getCreateTime();
                    }
            }
            if (((dirtyFlags & 0x109L) != 0)) {
                if (item != null) {
                    // read item.title
                    title = item.getTitle();
                }
            }
            // showContent only controls the subject's visibility. A null item or false gives GONE.
            if (((dirtyFlags & 0x181L) != 0)) {
                if (item != null) {
                    // read item.showContent
                    showContent = item.getShowContent();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if(showContent) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read item.showContent ? View.VISIBLE : View.GONE
                showContentViewVISIBLEViewGONE = ((showContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null item leaves showImg false, so the image is GONE.
            if (((dirtyFlags & 0x111L) != 0)) {
                if (item != null) {
                    // read item.showImg
                    showImg = item.getShowImg();
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    if(showImg) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read item.showImg ? View.VISIBLE : View.GONE
                showImgItemShowImgViewVISIBLEViewGONE = ((showImg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // subject is read as a CharSequence, and the other text values as Strings. All go
            // through TextViewBindingAdapter.setText.
            if (((dirtyFlags & 0x141L) != 0)) {
                if (item != null) {
                    // read item.subject
                    subject = item.getSubject();
                }
            }
            if (((dirtyFlags & 0x121L) != 0)) {
                if (item != null) {
                    // read item.iconUrl
                    iconUrl = item.getIconUrl();
                }
            }
        }
        // The listener is attached only on full invalidation, because the callback reads mItem at
        // click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView0.setOnClickListener(mCallback330);
        }
        // Each view update reuses the mask of the block that produced its value. Example: bit 0x8
        // alone matches only 0x109, so only the title text is rewritten.
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, createTime);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // mboundView4 gets visibility and its URL under separate masks, 0x111 and 0x121. A
            // change to showImg does not re-send the URL.
            this.mboundView4.setVisibility(showImgItemShowImgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // iconUrl, possibly null, goes to DynamicImage.setValueWidthMatch.
            this.mboundView4.setValueWidthMatch(iconUrl);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, subject);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Like the image, the subject view gets text and visibility under different masks,
            // 0x141 and 0x181.
            this.mboundView5.setVisibility(showContentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // tvDdot's visibility follows readFlag as traced above.
            this.tvDdot.setVisibility(readFlagItemReadFlag10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.mirovik.sdaccountkey.business.me.message.SysMessageViewModel.MessageViewItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is looked up when the click happens, so the newest item receives it, and a click
        // without an item is dropped. sourceId is not examined because the only callback has id 1.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.itemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.createTime
        flag 2 (0x4L): item.readFlag
        flag 3 (0x8L): item.title
        flag 4 (0x10L): item.showImg
        flag 5 (0x20L): item.iconUrl
        flag 6 (0x40L): item.subject
        flag 7 (0x80L): item.showContent
        flag 8 (0x100L): null
        flag 9 (0x200L): item.readFlag == 1 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): item.readFlag == 1 ? View.GONE : View.VISIBLE
        flag 11 (0x800L): item.showImg ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): item.showImg ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): item.showContent ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): item.showContent ? View.VISIBLE : View.GONE
    flag mapping end*/
}
