/*
 * Keeps one admin-list row in step with a CircleAdminItemFunc item: the nickname, the follow and
 * fan counts, the avatar URL, and a button's text, selected state and visibility. setItem and
 * property changes reported by the item set bits in mDirtyFlags. requestRebind then leads to
 * executeBindings, which calls only the item getters whose bits are set and updates only those
 * views. The three click listeners are attached on a full refresh and send each click back through
 * _internalCallbackOnClick to whatever item is bound at that moment. Every read and write of
 * mDirtyFlags happens under the instance lock, so a change that arrives while views are being
 * updated is kept for the next pass.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class ViewItemAdminBindingImpl extends ViewItemAdminBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by id rather than by binding tag; 7 and 8 are their slots in
        // the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fouce_fans, 7);
        sViewsWithIds.put(R.id.fans_fans, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback193;
    private final android.view.View.OnClickListener mCallback191;
    private final android.view.View.OnClickListener mCallback192;

    public ViewItemAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns nine slots, 0 through 8, which the
        // private constructor casts to typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewItemAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the item, registered as field 0 in
        // setItem, is watched.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // views' tags are free for other uses.
        this.fansFansNumb.setTag(null);
        this.fouceFansNumb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.nickNameFans.setTag(null);
        this.userImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback193 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback191 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback192 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x100, which executeBindings treats as a full refresh: every mask it tests
        // includes 0x100, so the first pass reads every getter and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x100 already selects every view
                // update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change from setItem, onChangeItem or invalidateAll has not yet been
            // applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the same id that setItem reports through notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.CircleAdminItemFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.CircleAdminItemFunc Item) {
        // Registers the item as local field 0 so its property changes come back through
        // onFieldChange; passing null drops the watch on the previous item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every per-view mask, so a new item rereads all seven values even
            // when they match the old item's.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.CircleAdminItemFunc) object, fieldId);
        }
        return false;
    }
    // field ids are the generated BR ids of the item's bindable properties
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.CircleAdminItemFunc Item, int fieldId) {
        // Field id 0 sets the same bit as replacing the item, so every view is refreshed. Each
        // other id sets a bit of its own: 234 sets 0x2, 610 sets 0x4, 130 sets 0x8, 128 sets 0x10,
        // 144 sets 0x20, 546 sets 0x40 and 478 sets 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 610) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 128) {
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
        // Field ids not listed above set no bit and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and clearing the field under the lock means a change during the
            // updates below sets a fresh bit and is applied on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserNickname = null;
        int itemCurrentVisibility = 0;
        java.lang.String itemCountFansSee = null;
        java.lang.String itemText = null;
        java.lang.String itemHeadimg = null;
        java.lang.String itemCountFollowSee = null;
        boolean itemSelected = false;
        // Read once, so every getter below works on the same item even if setItem runs in the
        // meantime.
        com.mirovik.sdaccountkey.business.circle.CircleAdminItemFunc Item = mItem;

        // 0x1ff covers all nine bits. Each inner test pairs one property bit with 0x1 (new item)
        // and 0x100 (full refresh). For example, if only field 130 changed, dirtyFlags is 0x8: 0x8
        // & 0x109 is nonzero, so the follow count is read, while 0x8 & 0x105 is zero, so the
        // nickname getter is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x105L) != 0) {
                // With a null item the strings stay null, selected stays false and the button
                // stays VISIBLE.
                if (Item != null) {
                    itemUserNickname = Item.getUser_nickname();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (Item != null) {
                    itemCountFollowSee = Item.getCount_follow_see();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                boolean itemCurrent = false;
                if (Item != null) {
                    itemCurrent = Item.isCurrentUser();
                }
                if(itemCurrent) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // the button is hidden on the current user's own entry
                itemCurrentVisibility = (itemCurrent) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (Item != null) {
                    itemSelected = Item.isSelected();
                }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                if (Item != null) {
                    itemHeadimg = Item.getHeadimg();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (Item != null) {
                    itemCountFansSee = Item.getCount_fans_see();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (Item != null) {
                    itemText = Item.getText();
                }
            }
        }

        // Each view is written under the same mask used to read its value, so a view changes only
        // when its own property, the item or a full refresh is marked.
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansFansNumb, itemCountFansSee);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fouceFansNumb, itemCountFollowSee);
        }
        // Listeners are attached only on a full refresh. Replacing the item does not reattach
        // them, because they read mItem at click time.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView1.setOnClickListener(mCallback191);
            this.mboundView6.setOnClickListener(mCallback193);
            this.userImg.setOnClickListener(mCallback192);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.mboundView6.setVisibility(itemCurrentVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.mboundView6.setSelected(itemSelected);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameFans, itemUserNickname);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // The avatar URL is passed as is, null included, to the Fresco URL adapter for the
            // SimpleDraweeView.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, itemHeadimg);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the row container and case 2 the avatar, and both open the person's info. Case
        // 3 is the button, which calls fansOnClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Item != null
                boolean itemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.CircleAdminItemFunc Item = mItem;



                itemJavaLangObjectNull = (Item) != (null);
                // A click on a row with no item bound does nothing.
                if (itemJavaLangObjectNull) {


                    Item.gotoPersonInfo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Item != null
                boolean itemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.CircleAdminItemFunc Item = mItem;



                itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {


                    Item.gotoPersonInfo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Item != null
                boolean itemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.CircleAdminItemFunc Item = mItem;



                itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {


                    Item.fansOnClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x100
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
}
