/*
 * Keeps one post list row in step with a PostItemFunc. setItem, or a property change on the
 * observed item, sets bits in mDirtyFlags and asks for a rebind; executeBindings then reads those
 * bits and refreshes only the views they cover. Bits 0x1 to 0x2000 track the item reference and
 * its watched properties, and 0x4000 marks a full refresh; bits from 0x8000 up record the outcome
 * of a condition within a single pass. Four click listeners carry source ids 1 to 4 back into
 * _internalCallbackOnClick, which forwards each click to a method on whatever item is current at
 * that moment. After construction, every update of mDirtyFlags happens while holding this
 * instance's lock.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewItemPostAskBindingImpl extends ViewItemPostAskBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no id-only views to
     * resolve.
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
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback467;
    /**
     * Each listener pairs this binding with a source id, so all four clicks arrive at
     * _internalCallbackOnClick and are told apart only by that id.
     */
    private final android.view.View.OnClickListener mCallback465;
    private final android.view.View.OnClickListener mCallback468;
    private final android.view.View.OnClickListener mCallback466;

    /**
     * mapBindings gathers 12 views into an array; the private constructor relies on each index: 0
     * is the root LinearLayout, 11, 8, 1 and 2 go to the superclass, and the rest fill the
     * mboundView fields.
     */
    public ViewItemPostAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewItemPostAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the item, registered in slot 0 by setItem,
        // is the only one.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags after the views are located stops them from being matched again as
        // binding markers.
        this.comment.setTag(null);
        this.iconSeeCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        mCallback467 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        // Id mapping used by the click switch: 1 is the root row, 2 the avatar, 3 the user name
        // and 4 the comment view (see executeBindings).
        mCallback465 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback468 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback466 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Starts with a full refresh so the first pass binds every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. This is still a full refresh, because 0x4000 is part
                // of every mask that executeBindings tests against its 0x7fff range.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the only variable id this binding accepts; every other id returns false so the
        // caller knows the variable was not applied.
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
        // Moves the observer in slot 0 from the old item to the new one, so later property changes
        // on the new item reach onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask that executeBindings tests, so replacing the item refreshes
            // all item-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; changes from any other slot are reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) object, fieldId);
        }
        return false;
    }
    // maps each changed property id of the item to its own dirty bit
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item, int fieldId) {
        // Field id 0 sets the same 0x1 bit as setItem, so every item-driven view is refreshed.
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
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 529) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 525) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 507) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Property ids with no bit are ignored and return false, so they trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
        android.graphics.drawable.Drawable itemShowStatusLabel = null;
        java.lang.String itemNickName = null;
        java.lang.String itemLastUpdateTime = null;
        java.lang.String itemHeadimg = null;
        java.lang.String itemCountReplySee = null;
        java.lang.String itemCountReadSee = null;
        java.lang.String iconSeeCountText = null;
        android.text.SpannableString itemSpan = null;
        int itemIsGodVisibility = 0;
        int itemIsOfficialVisibility = 0;
        int itemIsCircleMasterVisibility = 0;
        int itemIsStarterVisibility = 0;
        int itemIsHasReadTextColor = 0;
        boolean itemCountReadZero = false;

        // 0x7fff covers bits 0x1 through 0x4000, so this block runs for any item-driven change.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Example: a change reported under field id 507 sets only 0x1000, which matches 0x5001
            // but none of the other masks, so only the status label is re-read and redrawn.
            if ((dirtyFlags & 0x5001L) != 0) {
                // read item.showStatus == 2
                boolean itemShowStatusEq2 = item != null && item.getShowStatus() == 2;
                if (itemShowStatusEq2) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                // The drawable is resolved against mboundView10's context, the same view that
                // receives it as a background below.
                itemShowStatusLabel = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView10.getContext(), itemShowStatusEq2 ? com.mirovik.sdaccountkey.R.drawable.label_world_wait_answer : com.mirovik.sdaccountkey.R.drawable.label_world_adopte);
            }
            if ((dirtyFlags & 0x4005L) != 0) {
                // With a null item, the nick name stays null, and so do the other strings and the
                // span below.
                if (item != null) {
                    itemNickName = item.getNickName();
                }
            }
            if ((dirtyFlags & 0x4081L) != 0) {
                if (item != null) {
                    itemLastUpdateTime = item.getLastUpdateTime();
                }
            }
            if ((dirtyFlags & 0x4011L) != 0) {
                boolean itemIsOfficial = item != null && item.isOfficial();
                if (itemIsOfficial) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // A null item leaves the flag false, so the badge is GONE; the other three badges
                // follow the same rule.
                itemIsOfficialVisibility = ((itemIsOfficial) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4401L) != 0) {
                if (item != null) {
                    itemSpan = item.getSpan();
                }
            }
            if ((dirtyFlags & 0x4801L) != 0) {
                boolean itemIsHasRead = item != null && item.isHasRead();
                if (itemIsHasRead) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                // Both colours come from mboundView9's resources and are applied to that view's
                // text further down.
                itemIsHasReadTextColor = ((itemIsHasRead) ? (getColorFromResource(this.mboundView9, com.mirovik.sdaccountkey.R.color.font_grey3)) : (getColorFromResource(this.mboundView9, com.mirovik.sdaccountkey.R.color.font_black)));
            }
            if ((dirtyFlags & 0x4003L) != 0) {
                if (item != null) {
                    itemHeadimg = item.getHeadimg();
                }
            }
            if ((dirtyFlags & 0x4301L) != 0) {
                // without an item or with no reads, the placeholder text is shown
                itemCountReadZero = item == null || item.getCountRead() == 0;
                // 0x8000 is set on the local copy only when the count is non-zero; it decides
                // below whether getCountReadSee is called.
                if (itemCountReadZero) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x4041L) != 0) {
                boolean itemIsStarter = item != null && item.isStarter();
                if (itemIsStarter) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                itemIsStarterVisibility = ((itemIsStarter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4021L) != 0) {
                boolean itemIsCircleMaster = item != null && item.isCircleMaster();
                if (itemIsCircleMaster) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                itemIsCircleMasterVisibility = ((itemIsCircleMaster) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4009L) != 0) {
                boolean itemIsGod = item != null && item.isGod();
                if (itemIsGod) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
                itemIsGodVisibility = ((itemIsGod) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6001L) != 0) {
                if (item != null) {
                    itemCountReplySee = item.getCountReplySee();
                }
            }
        }
        // Runs outside the 0x7fff block. Example: a full refresh with a read count of 5 sets
        // 0x8000 above, so the count text is fetched; with a count of 0 it is skipped.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (item != null) {
                itemCountReadSee = item.getCountReadSee();
            }
        }
        if ((dirtyFlags & 0x4301L) != 0) {
            // The read_count string is used when itemCountReadZero is true; otherwise the item's
            // own count text is used.
            iconSeeCountText = ((itemCountReadZero) ? (this.iconSeeCount.getResources().getString(com.mirovik.sdaccountkey.R.string.read_count)) : (itemCountReadSee));
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, itemCountReplySee);
        }
        // The listeners do not depend on item data, so they are attached only on a full refresh,
        // which at construction is the first pass.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.comment.setOnClickListener(mCallback468);
            this.mboundView0.setOnClickListener(mCallback465);
            this.userImg.setOnClickListener(mCallback466);
            this.usernameTv.setOnClickListener(mCallback467);
        }
        if ((dirtyFlags & 0x4301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconSeeCount, iconSeeCountText);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, itemShowStatusLabel);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            this.mboundView3.setVisibility(itemIsGodVisibility);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            this.mboundView4.setVisibility(itemIsOfficialVisibility);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            this.mboundView5.setVisibility(itemIsCircleMasterVisibility);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            this.mboundView6.setVisibility(itemIsStarterVisibility);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemLastUpdateTime);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemSpan);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            this.mboundView9.setTextColor(itemIsHasReadTextColor);
        }
        if ((dirtyFlags & 0x4003L) != 0) {
            // The avatar is set from the head image string, which may be null when there is no
            // item.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, itemHeadimg);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, itemNickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids with no case are ignored.
        switch(sourceId) {
            case 4: {
                // item.clickComment()
                itemClickComment();
                break;
            }
            case 3: {
                // item.gotoPersonInfoName()
                itemGotoPersonInfoName();
                break;
            }
            case 2: {
                // item.gotoPersonInfoHead()
                itemGotoPersonInfoHead();
                break;
            }
            case 1: {
                // item.gotoPostDetail()
                itemGotoPostDetail();
                break;
            }
        }
    }
    private void itemClickComment() {
        // The item is read when the click happens, not when the listener is attached, so a later
        // setItem needs no re-attach; if no item is set, the click does nothing.
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item = mItem;
        if (Item != null) {
            Item.clickComment();
        }
    }
    private void itemGotoPersonInfoName() {
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item = mItem;
        if (Item != null) {
            Item.gotoPersonInfoName();
        }
    }
    private void itemGotoPersonInfoHead() {
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item = mItem;
        if (Item != null) {
            Item.gotoPersonInfoHead();
        }
    }
    private void itemGotoPostDetail() {
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item = mItem;
        if (Item != null) {
            Item.gotoPostDetail();
        }
    }
}
