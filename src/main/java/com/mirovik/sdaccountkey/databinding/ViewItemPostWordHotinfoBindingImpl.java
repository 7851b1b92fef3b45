/*
 * Binds one post list row to a PostItemFunc. It finds the row's views, watches the item for
 * property changes, and copies its name, avatar, time, text, read colour, like icon, official
 * badge and four counters into those views. Changes arrive through setItem or onFieldChange, which
 * OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and refreshes only the views whose masks overlap them. Six click listeners
 * share one callback, _internalCallbackOnClick, which passes each click by source id to a method
 * on the current item.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class ViewItemPostWordHotinfoBindingImpl extends ViewItemPostWordHotinfoBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_view3 has an id but no binding expression, so it is looked up by id and stored at
        // slot 13 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_view3, 13);
    }
    /**
     * Each bit marks one part as stale: 0x1 is the item itself, 0x2 to 0x8000 are single item
     * properties, and 0x10000 is a full rebind. Starting at -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x10000.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    /**
     * Each listener carries a source id from 1 to 6, set in the constructor. The number in the
     * field name is not that id; for example, mCallback62 sends 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * Collects 14 views under root into slots 0 to 13, found by binding tag or by the id map, and
     * hands the array to the private constructor.
     */
    public ViewItemPostWordHotinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 1, because only the item is observed, and five views picked by
     * slot index to the superclass. bindings[13] is the id-only view, and its tag is left as it
     * is.
     */
    private ViewItemPostWordHotinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find each view, then points the root's
        // tag at this binding.
        this.iconSeeCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvOffice.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback63 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback65 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 6);
        mCallback64 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 5);
        // Source ids pair each listener with a case in _internalCallbackOnClick. Which view
        // receives which listener is decided in executeBindings.
        mCallback60 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind with the full-rebind bit.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are dropped. Nothing is lost, because 0x10000
     * is part of every mask in executeBindings and every view refreshes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit, including the initial -1, is still waiting for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 295 and routes it to setItem. Any other id returns false and leaves
     * the binding unchanged. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new item as the observable at local field 0 so its property changes reach
     * onFieldChange, then stores it. It then sets bit 0x1 so every read in executeBindings
     * repeats, notifies observers of this binding, and schedules a rebind. A null item leaves
     * every view at its empty state.
     */
    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only observed field, so any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property id to one dirty bit and returns true so a rebind follows; unknown
     * ids return false. Id 0 sets 0x1, the bit in every mask. Some pairs of ids share one view:
     * 119 and 120 (bits 0x20 and 0x40) both refresh the read counter, as do 115/116 for likes,
     * 121/122 for replies and 125/126 for shares.
     */
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item, int fieldId) {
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
        else if (fieldId == 353) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 525) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 121) {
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
        else if (fieldId == 125) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives mid-bind sets
     * fresh bits for the next pass instead of being wiped. Each item read is guarded by a mask of
     * the bits it depends on. Bits above 0x10000 are added only to the local copy, to record which
     * branch a count check took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mItem once keeps every view in this pass tied to the same item.
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
        android.graphics.drawable.Drawable textViewMboundView8AndroidDrawableLeftItemIsLike = null;
        android.text.SpannableString textViewMboundView6Span = null;
        int textViewMboundView6AndroidColorItemIsHasRead1 = 0;
        boolean itemCountReadZero = false;
        java.lang.String itemName = null;
        java.lang.String itemLastUpdateTime1 = null;
        int itemOfficialVisibility = 0;
        boolean itemCountShareZero = false;
        java.lang.String itemHeadimg = null;
        boolean itemCountLikeZero = false;
        boolean itemCountReplyZero = false;

        // 0x1ffff covers every stored bit. With none set, nothing is read, and every setter below
        // is skipped too, because each of their masks lies inside 0x1ffff.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // Example: after onChangeItem for id 274, only 0x200 is set. 0x200 & 0x10201 is
            // non-zero, so the like icon is rebuilt, while 0x200 & 0x10101 is zero, so the text
            // span is left alone.
            if((dirtyFlags & 0x10201L) != 0) {
                // read item.isLike == 1
                boolean itemIsLike = item != null && item.getIsLike() == 1;
                if(itemIsLike) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                // read itemIsLike ? @drawable/icon_home_like_clicked : @drawable/icon_home_like
                textViewMboundView8AndroidDrawableLeftItemIsLike = itemIsLike ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.icon_home_like_clicked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.icon_home_like);
            }
            if((dirtyFlags & 0x10101L) != 0) {
                // read item.span
                textViewMboundView6Span = (item != null) ? item.getSpan() : null;
            }
            // Read posts get grey text; unread posts and a null item get black.
            if((dirtyFlags & 0x10081L) != 0) {
                // read item.isHasRead
                boolean itemIsHasRead = item != null ? item.isHasRead() : false;
                if(itemIsHasRead) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                // read itemIsHasRead ? @color/font_grey3 : @color/font_black
                textViewMboundView6AndroidColorItemIsHasRead1 = itemIsHasRead ? getColorFromResource(mboundView6, R.color.font_grey3) : getColorFromResource(mboundView6, R.color.font_black);
            }
            // A null item counts as zero, which shows the placeholder string. This zero test also
            // decides whether getCountReadSee is called at all.
            if((dirtyFlags & 0x10061L) != 0) {
                // read item.countRead == 0
                itemCountReadZero = item == null || item.getCountRead() == 0;
                if(itemCountReadZero) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x10005L) != 0) {
                // read item.nickName
                itemName = item != null ? item.getNickName() : null;
            }
            if((dirtyFlags & 0x10011L) != 0) {
                // read item.lastUpdateTime
                itemLastUpdateTime1 = (item != null) ? item.getLastUpdateTime() : null;
            }
            // The badge is hidden with GONE, which also removes its layout space, unless
            // isOfficial returns true.
            if((dirtyFlags & 0x10009L) != 0) {
                // read item.isOfficial
                boolean itemIsOfficial = item != null ? item.isOfficial() : false;
                if(itemIsOfficial) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // read itemIsOfficial ? android:visible : android:gone
                itemOfficialVisibility = itemIsOfficial ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Share depends on 0x4000 and 0x8000 as well as 0x1 and 0x10000, which gives mask
            // 0x1c001.
            if((dirtyFlags & 0x1c001L) != 0) {
                // read item.countShare == 0
                itemCountShareZero = item == null || item.getCountShare() == 0;
                if(itemCountShareZero) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x10003L) != 0) {
                // read item.headimg
                itemHeadimg = (item != null) ? item.getHeadimg() : null;
            }
            if((dirtyFlags & 0x10c01L) != 0) {
                // read item.countLike == 0
                itemCountLikeZero = item == null || item.getCountLike() == 0;
                if(itemCountLikeZero) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x13001L) != 0) {
                // read item.countReply == 0
                itemCountReplyZero = item == null || item.getCountReply() == 0;
                if(itemCountReplyZero) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // the "See" texts are only read when the matching count is non-zero
        java.lang.String itemCountShareSee = (dirtyFlags & 0x20000000L) != 0 && item != null ? item.getCountShareSee() : null;
        // Bits 0x20000, 0x8000000, 0x2000000 and 0x20000000 are set above only when the item is
        // non-null and that count is non-zero. Each formatted text is therefore fetched only in
        // that case and otherwise stays null, where the placeholder takes its place.
        java.lang.String itemCountLikeSee = (dirtyFlags & 0x20000L) != 0 && item != null ? item.getCountLikeSee() : null;
        java.lang.String itemCountReplySee = (dirtyFlags & 0x8000000L) != 0 && item != null ? item.getCountReplySee() : null;
        java.lang.String itemCountReadSee = (dirtyFlags & 0x2000000L) != 0 && item != null ? item.getCountReadSee() : null;
        java.lang.String itemCountLikeSee1 = null;
        java.lang.String itemCountReadSee1 = null;
        java.lang.String itemCountReplySee1 = null;
        java.lang.String itemCountShareSee1 = null;
        // Example: a countLike of 0 gives the like_count resource string. A countLike of 12 leaves
        // itemCountLikeZero false, sets 0x20000 and shows the text from getCountLikeSee.
        if ((dirtyFlags & 0x10c01L) != 0) {
                // read itemCountLikeZero ? @string/like_count : itemCountLikeSee
                itemCountLikeSee1 = itemCountLikeZero ? mboundView8.getResources().getString(R.string.like_count) : itemCountLikeSee;
        }
        if ((dirtyFlags & 0x10061L) != 0) {
                // read itemCountReadZero ? @string/read_count : itemCountReadSee
                itemCountReadSee1 = itemCountReadZero ? iconSeeCount.getResources().getString(R.string.read_count) : itemCountReadSee;
        }
        if ((dirtyFlags & 0x13001L) != 0) {
                // read itemCountReplyZero ? @string/comment_count : itemCountReplySee
                itemCountReplySee1 = itemCountReplyZero ? mboundView10.getResources().getString(R.string.comment_count) : itemCountReplySee;
        }
        if ((dirtyFlags & 0x1c001L) != 0) {
                // read itemCountShareZero ? @string/share : itemCountShareSee
                itemCountShareSee1 = itemCountShareZero ? mboundView12.getResources().getString(R.string.share) : itemCountShareSee;
        }
        // The read counter text goes to iconSeeCount, whose resources also supplied its
        // placeholder.
        if ((dirtyFlags & 0x10061L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconSeeCount, itemCountReadSee1);
        }
        // Listeners are attached only on a full rebind. They read mItem when clicked, so a new
        // item needs no reattaching.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.mboundView0.setOnClickListener(mCallback60);
            // Root opens the detail, userImg and usernameTv open the person, mboundView7 likes,
            // mboundView9 comments and mboundView11 shares.
            this.mboundView11.setOnClickListener(mCallback65);
            this.mboundView7.setOnClickListener(mCallback63);
            this.mboundView9.setOnClickListener(mCallback64);
            this.userImg.setOnClickListener(mCallback61);
            this.usernameTv.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x13001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemCountReplySee1);
        }
        if ((dirtyFlags & 0x1c001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemCountShareSee1);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemLastUpdateTime1);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            // mboundView6 gets its colour and its span text under separate masks, 0x10081 and
            // 0x10101, so a read-state change recolours it without resetting the text.
            this.mboundView6.setTextColor(textViewMboundView6AndroidColorItemIsHasRead1);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, textViewMboundView6Span);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            // mboundView8 likewise gets its left drawable and its text under separate masks, so
            // toggling isLike swaps the icon without recomputing the like count.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView8, textViewMboundView8AndroidDrawableLeftItemIsLike);
        }
        if ((dirtyFlags & 0x10c01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemCountLikeSee1);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            this.tvOffice.setVisibility(itemOfficialVisibility);
        }
        if ((dirtyFlags & 0x10003L) != 0) {
            // Passes the avatar string, which is null when there is no item, to the Fresco adapter
            // for the SimpleDraweeView.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, itemHeadimg);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, itemName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired: 1 is the root, 2 the avatar, 3 the name, 4
        // the like area, 5 the comment area and 6 the share area. Each case copies mItem into a
        // local before the null check, so a concurrent setItem cannot null it between the check
        // and the call. With no item, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                boolean itemnotNull = false;

                itemnotNull = item != null;
                if (itemnotNull) {




                    item.gotoPostDetail2();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                boolean itemnotNull = false;

                itemnotNull = item != null;
                if (itemnotNull) {




                    item.gotoPersonInfoHead();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                boolean itemnotNull = false;

                itemnotNull = item != null;
                if (itemnotNull) {




                    item.gotoPersonInfoName();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                boolean itemnotNull = false;

                itemnotNull = item != null;
                if (itemnotNull) {




                    item.clickLike();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                boolean itemnotNull = false;

                itemnotNull = item != null;
                if (itemnotNull) {




                    item.clickComment2();
                }
                break;
            }
            // Share area click. A source id outside 1 to 6 matches no case and is dropped.
            case 6: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                boolean itemnotNull = false;

                itemnotNull = item != null;
                if (itemnotNull) {




                    item.clickShare();
                }
                break;
            }
        }
    }
}
