/*
 * Binds a blacklist entry to a row. A BlackItemViewModel supplies the fan count, the nickname and
 * a Fresco image URL, and the row has two click areas. setItem observes the item in slot 0.
 * onChangeItem maps property ids 198, 350 and 177 to bits 0x2, 0x4 and 0x8, and a whole-item
 * change to 0x1. executeBindings snapshots and clears the bits, calls only the getters whose bits
 * are set and writes each result to its view. Clicks on the two RelativeLayouts arrive in
 * _internalCallbackOnClick with source ids 1 and 2 and are passed on to the item.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirovik.bender.binding.Adapter;
import com.mirovik.sdaccountkey.R;

/**
 * Implementing the callback interface lets both click listeners report back here with their own
 * source id.
 */
public class ItemBlacklistBindingImpl extends ItemBlacklistBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.fans_fans is the only view found by id. It goes to index 6 and then to the fansFans
        // field, which no step in executeBindings updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fans_fans, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public ItemBlacklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects seven views, at indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBlacklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is used. Index 6 is fansFans, 4 is fansFansNumb, 3 is
        // nickNameFans and 2 is userImg.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            );
        this.fansFansNumb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.nickNameFans.setTag(null);
        this.userImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Runs last so that the first pass attaches the click listeners, which are set only under
        // bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x1f, 0x19, 0x13, 0x15,
                // 0x10), so it forces a full pass.
                mDirtyFlags = 0x10L;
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
        // Only variable id 295 is accepted, and it goes to setItem.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.me.BlacklistViewModel.BlackItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.me.BlacklistViewModel.BlackItemViewModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in all three value masks, so a new item makes all three getters run again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.me.BlacklistViewModel.BlackItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.me.BlacklistViewModel.BlackItemViewModel Item, int fieldId) {
        // Field id 0 means the whole item changed. Ids 198, 350 and 177 set the bits that the
        // mapping lists as frescoUrl, nickName and fansNum. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 198) {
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
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // The bits are taken and cleared under the lock, so a change during the pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String BlackItemViewModelGetFansNum = null;
        java.lang.String BlackItemViewModelGetFrescoUrl = null;
        java.lang.String BlackItemViewModelGetNickName = null;
        com.mirovik.sdaccountkey.business.me.BlacklistViewModel.BlackItemViewModel Item = mItem;

        if ((dirtyFlags & 0x1fL) != 0) {



                // Each getter runs only when its mask matches and the item is non-null. For
                // example, after a nickname change alone (0x4), only getNickName is called. The
                // other locals stay null but are not written, because their masks fail below.
                if (((dirtyFlags & 0x19L) != 0) && (Item != null)) {
                    // read Item.getFansNum()
                    BlackItemViewModelGetFansNum = Item.getFansNum();
                }
                if (((dirtyFlags & 0x13L) != 0) && (Item != null)) {
                    // read Item.getFrescoUrl()
                    BlackItemViewModelGetFrescoUrl = Item.getFrescoUrl();
                }
                if (((dirtyFlags & 0x15L) != 0) && (Item != null)) {
                    // read Item.getNickName()
                    BlackItemViewModelGetNickName = Item.getNickName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Mask 0x19 combines fansNum, the item and invalidate-all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansFansNumb, BlackItemViewModelGetFansNum);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Both listeners read mItem at click time, so they are attached only once.
            this.mboundView1.setOnClickListener(mCallback92);
            this.mboundView5.setOnClickListener(mCallback93);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameFans, BlackItemViewModelGetNickName);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Passes the image view and the URL to Adapter.setFrescoUrl. A null item passes a null
            // URL.
            Adapter.setFrescoUrl(this.userImg, BlackItemViewModelGetFrescoUrl);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 belongs to the listener on mboundView1 and id 2 to the one on mboundView5.
        // Each case reads mItem at click time and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // Item != null
                boolean itemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.me.BlacklistViewModel.BlackItemViewModel Item = mItem;



                itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {




                    // A click on the first area calls toUserInfo on the item.
                    Item.toUserInfo();
                }
                break;
            }
            case 2: {
                // Item != null
                boolean itemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.me.BlacklistViewModel.BlackItemViewModel Item = mItem;



                itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {





                    // A click on the second area calls removeBlackList on the item.
                    Item.removeBlackList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): Item.frescoUrl
        flag 2 (0x4L): Item.nickName
        flag 3 (0x8L): Item.fansNum
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
