/*
 * Binds one user row to a WeMediaUserItemFunc: avatar, nickname, two count texts and a button. The
 * button shows the item's follow text and selected state, and its clicks call item.fansOnClick.
 * Property changes on the item, or on its headpic object, set bits in mDirtyFlags. executeBindings
 * then re-reads only the matching getters and updates those views. The headpic is observed in a
 * second slot that follows whichever headpic object the item currently returns.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public class ViewItemWemediauserBindingImpl extends ViewItemWemediauserBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // fouce_fans and fans_fans have ids but no binding expressions, so mapBindings finds them
        // by id and puts them at indices 6 and 7 of the eight-slot array. That is why the
        // constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fouce_fans, 6);
        sViewsWithIds.put(R.id.fans_fans, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Bit 0x1 means the item was replaced or all of its properties changed, 0x2 the headpic, 0x4
     * to 0x40 one item property each, and 0x80 a full refresh set by invalidateAll. Each view's
     * mask is its own bit plus 0x1 and 0x80.
     */
    private long mDirtyFlags = -1L;

    public ViewItemWemediauserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewItemWemediauserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the item and 1 for item.headpic. The array indices map as 7
        // fansFans, 4 fansFansNumb, 6 fouceFans, 3 fouceFansNumb, 2 nickNameFans and 1 userImg.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.fansFansNumb.setTag(null);
        this.fouceFansNumb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.nickNameFans.setTag(null);
        this.userImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback202 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 matches every mask, so the first pass writes every view and attaches the
                // click listener.
                mDirtyFlags = 0x80L;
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
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.WeMediaUserItemFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.WeMediaUserItemFunc Item) {
        // Re-registers slot 0 on the new item; headpic slot 1 is re-registered in the next pass
        // because 0x1 is in its 0x83 mask.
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
        // Slot 1 reports changes of the headpic object, which can only invalidate the avatar.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.WeMediaUserItemFunc) object, fieldId);
            case 1 :
                return onChangeItemHeadpic((com.mirovik.sdaccountkey.business.circle.WeMediaUserItemFunc.HeadpicItemFunc) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.WeMediaUserItemFunc Item, int fieldId) {
        // Example: id 351 sets 0x4, which only the 0x85 mask reads, so the next pass re-reads
        // getNickname and sets nickNameFans alone. Id 235 shares bit 0x2 with changes to the
        // headpic object itself. Ids not listed return false and cause no rebind.
        if (fieldId == com.mirovik.bender.binding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 235) {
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
        else if (fieldId == 194) {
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
    private boolean onChangeItemHeadpic(com.mirovik.sdaccountkey.business.circle.WeMediaUserItemFunc.HeadpicItemFunc HeadpicItem, int fieldId) {
        if (fieldId == com.mirovik.bender.binding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change arriving mid-pass is handled by
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.followText
        java.lang.String itemFollowText = null;
        // item.selected
        boolean itemSelected = false;
        // item.headpic
        com.mirovik.sdaccountkey.business.circle.WeMediaUserItemFunc.HeadpicItemFunc itemHeadpic = null;
        // item.nickname
        java.lang.String itemNickname = null;
        // item.count_fans_see
        java.lang.String itemCountFansSee = null;
        // item.headpic.middle
        java.lang.String itemHeadpicMiddle = null;
        // item
        com.mirovik.sdaccountkey.business.circle.WeMediaUserItemFunc item = mItem;
        // item.count_follow_see
        java.lang.String itemCountFollowSee = null;


        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x89L) != 0) {

                if (item != null) {
                    // item.count_follow_see
                    itemCountFollowSee = item.getCount_follow_see();
                }
            }
            // Re-registers slot 1 on the current headpic whenever the item or its headpic changes.
            // A replaced headpic is then watched, and the old one no longer triggers rebinds; with
            // a null item or headpic, the avatar URL stays null.
            if ((dirtyFlags & 0x83L) != 0) {

                if (item != null) {
                    // item.headpic
                    itemHeadpic = item.getHeadpic();
                }

                    updateRegistration(1, itemHeadpic);

                if (itemHeadpic != null) {
                    // read item.headpic.middle
                    itemHeadpicMiddle = itemHeadpic.getMiddle();
                }
            }
            // A null item leaves the button not selected; each text getter likewise yields null
            // text when the item is null.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (item != null) {
                    // item.selected
                    itemSelected = item.isSelected();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                if (item != null) {
                    // item.followText
                    itemFollowText = item.getFollowText();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                if (item != null) {
                    // item.count_fans_see
                    itemCountFansSee = item.getCount_fans_see();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                if (item != null) {
                    // item.nickname
                    itemNickname = item.getNickname();
                }
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansFansNumb, itemCountFansSee);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fouceFansNumb, itemCountFollowSee);
        }
        // The click listener is attached only on a full refresh; it reads mItem at click time, so
        // it does not need rebinding after setItem.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView5.setOnClickListener(mCallback202);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemFollowText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView5.setSelected(itemSelected);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameFans, itemNickname);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, itemHeadpicMiddle);
        }
    }
    private final com.mirovik.sdaccountkey.generated.callback.OnClickListener mCallback202;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.mirovik.sdaccountkey.business.circle.WeMediaUserItemFunc item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.fansOnClick();
        }
    }
}
