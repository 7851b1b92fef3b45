/*
 * Drives one fans row from a FansItemViewModel: avatar, nickname, two counters, a button's text
 * and selected state, visibility of the follow controls, and two click handlers. setItem and the
 * item's change notifications set bits in mDirtyFlags. executeBindings snapshots and clears those
 * bits, reads only the item properties whose masks match, and pushes them into the views. Clicks
 * go through OnClickListener objects that call _internalCallbackOnClick with a source id, which
 * forwards to the current item.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.bender.binding.Adapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.me.FansViewModel;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

public class FansItemViewBindingImpl extends FansItemViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by their ids rather than tags and placed in slots 8 and 9 of
        // the bindings array; they are also the only mapped views whose tags are not cleared
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fouce_fans, 8);
        sViewsWithIds.put(R.id.fans_fans, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback386;
    private final android.view.View.OnClickListener mCallback385;

    // change mask
    private long mDirtyFlags = -1L;

    public FansItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 to 9, matching the indexes cast in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FansItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 5, 8, 4, 3 and 2 become fansFans, fansFansNumb, fouceFans, fouceFansNumb,
        // nickNameFans and userImg; slots 0, 1, 6 and 7 are kept privately below.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            );
        this.fansFansNumb.setTag(null);
        this.fouceFansNumb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.nickNameFans.setTag(null);
        this.userImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback386 = new OnClickListener(this, 2);
        mCallback385 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, yet every property mask includes it, so the first pass reads
                // all properties and also attaches the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 295 is accepted; any other id returns false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.me.FansViewModel.FansItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.me.FansViewModel.FansItemViewModel Item) {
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
                return onChangeItem((com.mirovik.sdaccountkey.business.me.FansViewModel.FansItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each reported field id to its own bit: 198 to 0x2, 350 to 0x4, 190 to 0x8, 144 to 0x10,
     * 546 to 0x20 and 478 to 0x40, while 0 counts as replacing the whole item (0x1). Unknown ids
     * return false and request nothing.
     */
    private boolean onChangeItem(FansViewModel.FansItemViewModel Item, int fieldId) {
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
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 546) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 478) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes that arrive during this pass
        // schedule a new one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.fansNumb
        java.lang.String itemFansNumb = null;
        // item.currentUser
        boolean itemCurrentUser = false;
        // item.selected
        boolean itemSelected = false;
        // item.text
        java.lang.String itemText = null;
        // item.nickName
        java.lang.String itemNickName = null;
        // item.focusNumb
        java.lang.String itemFocusNumb = null;
        // item.frescoUrl
        java.lang.String itemFrescoUrl = null;
        int itemCurrentUserViewGoneViewVisible = 0;
        // item
        com.mirovik.sdaccountkey.business.me.FansViewModel.FansItemViewModel item = mItem;

        // With a null item every local keeps its default, so text views get null, the button is
        // unselected and the visibility value stays 0, leaving the follow controls shown.
        itemJavaLangObjectNull = (item) != (null);
        if ((dirtyFlags & 0xffL) != 0) {


            // Each read mask is 0x81 plus one bit. Field id 350, for example, sets only 0x4, which
            // passes just the 0x85 test, so only the nickname is read and set. fansNumb is a plain
            // field with no bit of its own, so it is refreshed only when the item is replaced or
            // everything is invalidated.
            if (((dirtyFlags & 0x81L) != 0) && itemJavaLangObjectNull) {
                    // item.fansNumb
                itemFansNumb = item.fansNumb;
            }
            if (((dirtyFlags & 0x91L) != 0) && itemJavaLangObjectNull) {
                    // item.currentUser
                itemCurrentUser = item.isCurrentUser();
            }
            if (((dirtyFlags & 0xc1L) != 0) && itemJavaLangObjectNull) {
                    // item.selected
                itemSelected = item.isSelected();
            }
            if (((dirtyFlags & 0xa1L) != 0) && itemJavaLangObjectNull) {
                    // item.text
                itemText = item.getText();
            }
            if (((dirtyFlags & 0x85L) != 0) && itemJavaLangObjectNull) {
                    // item.nickName
                itemNickName = item.getNickName();
            }
            if (((dirtyFlags & 0x89L) != 0) && itemJavaLangObjectNull) {
                    // item.focusNumb
                itemFocusNumb = item.getFocusNumb();
            }
            if (((dirtyFlags & 0x83L) != 0) && itemJavaLangObjectNull) {
                    // item.frescoUrl
                itemFrescoUrl = item.getFrescoUrl();
            }


            if ((dirtyFlags & 0x91L) != 0) {
                // the current user's own entry hides the follow controls
                itemCurrentUserViewGoneViewVisible = ((itemCurrentUser) ? (8) : (0));
                if ((dirtyFlags & 0x91L) != 0) {
                    if(itemCurrentUser) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.fansFansNumb, itemFansNumb);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.fouceFansNumb, itemFocusNumb);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on a full invalidation; they read mItem at click time,
            // so swapping the item needs no reattachment.
            this.mboundView1.setOnClickListener(mCallback385);
            this.mboundView6.setOnClickListener(mCallback386);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // One computed value drives both the RelativeLayout and the Button, so they always
            // show or hide together.
            this.mboundView6.setVisibility(itemCurrentUserViewGoneViewVisible);
            this.mboundView7.setVisibility(itemCurrentUserViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, itemText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView7.setSelected(itemSelected);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameFans, itemNickName);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            Adapter.setFrescoUrl(this.userImg, itemFrescoUrl);
        }
    }

    /**
     * Source id 1 forwards to itemOnClick and id 2 to fansOnClick on whichever item is set at
     * click time; a click with no item set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.mirovik.sdaccountkey.business.me.FansViewModel.FansItemViewModel item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.itemOnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.mirovik.sdaccountkey.business.me.FansViewModel.FansItemViewModel item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.fansOnClick();
                }
                break;
            }
        }
    }
}
