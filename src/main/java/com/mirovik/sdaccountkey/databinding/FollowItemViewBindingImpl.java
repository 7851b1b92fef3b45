/*
 * Binds one follow-list row to a FocusItemViewModel held in mItem. Changes to the item or its
 * properties set bits in mDirtyFlags, and executeBindings later reads those bits and updates only
 * the matching views. The listed properties are the fans and follow counts, nickname, image URL,
 * button text, selected state and current-user visibility. Two click listeners are created once in
 * the constructor. At click time they forward to the item's itemOnClick or fansOnClick through
 * _internalCallbackOnClick. Any method that touches mDirtyFlags does so inside a lock on this
 * binding.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public class FollowItemViewBindingImpl extends FollowItemViewBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these two views are found by id, and they go into slots 8 and 9 of the bindings
        // array. sIncludes is null because the layout has no included layouts.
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
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback123;

    public FollowItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, so indices 0 to 9 are valid. That is exactly the set
        // of indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FollowItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only one observable is tracked, the item at local id 0.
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
        mCallback124 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback123 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts as all ones, and invalidateAll replaces it with flag 8 alone. Every
        // apply mask includes 0x100, so the first pass attaches the listeners and refreshes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag counts as pending, including bits 9 and 10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 295 returns false, so the caller knows this binding does not hold that
        // variable.
        boolean variableSet = true;
        // 295: item
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.me.FocusViewModel.FocusItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.me.FocusViewModel.FocusItemViewModel Item) {
        // Registering the item at local id 0 routes its property-change events to onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Flag 0 is part of every apply mask, so a new item refreshes all item-bound views.
            // Flag 8 is not set here, so the listeners are not reattached; they read mItem only
            // when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the item) is registered; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.me.FocusViewModel.FocusItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.me.FocusViewModel.FocusItemViewModel Item, int fieldId) {
        // fieldId 0 sets the same flag as setItem, so every item-bound view is refreshed.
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
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 546) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 478) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Returning false for an unlisted field means no flag is set, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFansNum = null;
        int isCurrentUserViewGONEViewVISIBLE = 0;
        com.mirovik.sdaccountkey.business.me.FocusViewModel.FocusItemViewModel item = mItem;
        boolean isCurrentUser = false;
        boolean itemSelected = false;
        java.lang.String itemFollowImgUrl = null;
        java.lang.String itemNickName = null;
        java.lang.String itemFollowNum = null;
        java.lang.String itemFollowText = null;

        // 0x1ff covers flags 0 to 8. Bits 9 and 10 are not part of this test.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each mask combines flag 0, flag 8 and one property flag. For example, 0x111 = 0x1 |
            // 0x10 | 0x100 for fansNum, so a fansNum change alone (0x10) passes this test.
            if ((dirtyFlags & 0x111L) != 0) {
                // With a null item the locals keep their defaults: null strings, false for
                // selected, and VISIBLE, because isCurrentUser stays false.
                if (item != null) {
                    // read item.fansNum
                    itemFansNum = item.getFansNum();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (item != null) {
                    // read item.currentUser
                    isCurrentUser = item.isCurrentUser();
                }
                if ((dirtyFlags & 0x121L) != 0) {
                    if (isCurrentUser) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read item.currentUser ? View.GONE : View.VISIBLE
                isCurrentUserViewGONEViewVISIBLE = ((isCurrentUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                if (item != null) {
                    // read item.frescoUrl
                    itemFollowImgUrl = item.getFrescoUrl();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (item != null) {
                    // read item.nickName
                    itemNickName = item.getNickName();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (item != null) {
                    // read item.followNum
                    itemFollowNum = item.getFollowNum();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (item != null) {
                    // read item.text
                    itemFollowText = item.getText();
                }
            }
        }
        // The apply phase reuses the read-phase masks, so a view is touched only when its own
        // input or flag 0 or flag 8 changed.
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansFansNumb, itemFansNum);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fouceFansNumb, itemFollowNum);
        }
        // Flag 8 is set only by invalidateAll, so the listeners are attached on a full
        // invalidation, not on each item change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback123);
            this.mboundView6.setOnClickListener(mCallback124);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.mboundView6.setVisibility(isCurrentUserViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemFollowText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView7.setSelected(itemSelected);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameFans, itemNickName);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The image view receives the item's frescoUrl string, which is null when the item is
            // null.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, itemFollowImgUrl);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirovik.sdaccountkey.business.me.FocusViewModel.FocusItemViewModel item = mItem;

        // Source ids 1 and 2 are the ones passed to the listener objects in the constructor: id 1
        // comes from mboundView1 and id 2 from mboundView6.
        switch(sourceId) {
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.itemOnClick();
                }
                break;
            }
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.fansOnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.frescoUrl
        flag 2 (0x4L): item.nickName
        flag 3 (0x8L): item.followNum
        flag 4 (0x10L): item.fansNum
        flag 5 (0x20L): item.currentUser
        flag 6 (0x40L): item.text
        flag 7 (0x80L): item.selected
        flag 8 (0x100L): null
        flag 9 (0x200L): item.currentUser ? View.GONE : View.VISIBLE
        flag 10 (0x400L): item.currentUser ? View.GONE : View.VISIBLE
    flag mapping end*/
}
