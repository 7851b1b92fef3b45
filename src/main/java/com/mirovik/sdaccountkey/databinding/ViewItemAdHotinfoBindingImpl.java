/*
 * Binds one post item (PostItemFunc) to a list row: the public constructor collects the row's 16
 * views, clears their binding tags, creates seven click listeners with ids 1 to 7, and calls
 * invalidateAll so the first pass writes every view. setItem and onChangeItem OR bits into
 * mDirtyFlags under the object lock. executeBindings takes the flags and clears them, then calls
 * only the item getters whose bits are set and passes the results to text, drawable, color,
 * visibility and image setters. Clicks return through _internalCallbackOnClick, which picks a
 * method on the current item by listener id.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.bender.binding.Adapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each OnClickListener created in the constructor call
 * back into this object with its own numeric id.
 */
public class ViewItemAdHotinfoBindingImpl extends ViewItemAdHotinfoBinding implements OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tv_view3 has no binding expression, so its id is registered here for mapBindings to find
        // it. Slot 15 is the last of the 16 slots, and that bindings entry goes to super as a
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_view3, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the like count, with a liked or unliked icon as its left drawable.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Clicking it fires listener id 6, which calls clickComment2 on the item.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    /**
     * Shows the reply count, or the comment_count string when the count is zero.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Clicking it fires listener id 7, which calls clickShare on the item.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    /**
     * Shows the share count, or the share string when the count is zero.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows the item's local server time string.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * VISIBLE only when isAdHasImage() is true, otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Receives the small URL of the item's first image, and its click calls showImage (id 4).
     */
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage mboundView7;
    /**
     * Shows the item's span text, grey once read and black before.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Clicking it fires listener id 5, which calls clickLike on the item.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback358;
    /**
     * _internalCallbackOnClick switches on the id passed to OnClickListener, not on the number in
     * the field name; this field carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback354;
    @Nullable
    private final android.view.View.OnClickListener mCallback359;
    @Nullable
    private final android.view.View.OnClickListener mCallback355;
    @Nullable
    private final android.view.View.OnClickListener mCallback356;
    @Nullable
    private final android.view.View.OnClickListener mCallback360;
    @Nullable
    private final android.view.View.OnClickListener mCallback357;

    /**
     * mapBindings walks the inflated tree and fills a 16-slot array, indexes 0 to 15, with the
     * tagged views and the id-mapped view.
     */
    public ViewItemAdHotinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewItemAdHotinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which matches the single slot 0 that setItem
        // registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings found these views by their layout tags. Clearing the tags afterwards leaves
        // View.setTag/getTag free for other code.
        this.iconSeeCount.setTag(null);
        // The row root; its click calls gotoAdDetail on the item (id 1).
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvOffice.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        // Ties the root view to this binding so a later lookup from the view returns this object.
        setRootTag(root);
        // listeners
        mCallback358 = new OnClickListener(this, 5);
        // These ids, 1 to 7, are the sourceId cases in _internalCallbackOnClick. Views receive the
        // listeners only in executeBindings, under the 0x40000 bit.
        mCallback354 = new OnClickListener(this, 1);
        mCallback359 = new OnClickListener(this, 6);
        mCallback355 = new OnClickListener(this, 2);
        mCallback356 = new OnClickListener(this, 3);
        mCallback360 = new OnClickListener(this, 7);
        mCallback357 = new OnClickListener(this, 4);
        // This runs last because the listeners must exist before the first executeBindings
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings rather than running it now.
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
            setItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item) {
        // Moves this binding's change listener from the previous item to the new one in slot 0.
        // Later property changes on the item then reach onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in every item mask, so a new item refreshes all item-driven views, but not
            // the listeners, which need 0x40000.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its item variable changed.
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
    /**
     * Maps each item property id to its own dirty bit, from 0x2 up to 0x20000; fieldId 0 marks the
     * whole item. Returning true makes the base class schedule a rebind, and unknown ids return
     * false and cause none. Example: id 234 sets 0x2, which appears only in mask 0x40003, so only
     * userImg reloads its head image.
     */
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 234) {
            // Paired with mask 0x40003 in executeBindings, this bit refreshes only the head image.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 350) {
            // 0x4 belongs only to mask 0x40005, the nickname text.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 353) {
            // 0x8 belongs only to mask 0x40009, the official badge visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 319) {
            // 0x10 belongs only to mask 0x40011, the time text.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 119) {
            // 0x20 and the 0x40 bit set for id 120 are both in mask 0x40061, so either id
            // recomputes the read-count text.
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
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 525) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 115) {
            // 0x1000 and 0x2000 (id 116) both feed the like-count mask 0x43001.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 121) {
            // 0x4000 and 0x8000 (id 122) both feed the reply-count mask 0x4c001.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 125) {
            // 0x10000 and 0x20000 (id 126) both feed the share-count mask 0x70001.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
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
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
        // These defaults stand when the item is null: null texts, zero color, and GONE (0) only
        // where a visibility is computed.
        java.lang.String itemLocalTimeServer = null;
        android.graphics.drawable.Drawable itemIsLikeDrawable = null;
        android.text.SpannableString itemSpan = null;
        int itemHasReadColor = 0;
        boolean itemCountReadEmpty = false;
        java.lang.String itemNickName = null;
        java.lang.String itemFirstImageSmall = null;
        int itemOfficialVisibility = 0;
        int itemAdHasImageVisibility = 0;
        boolean itemCountShareEmpty = false;
        java.lang.String itemHeadimg = null;
        boolean itemCountLikeEmpty = false;
        boolean itemCountReplyEmpty = false;

        // the branch flags set below select which "see" texts are read afterwards
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // Each mask has the form 0x40000 (full invalidation) | 0x1 (new item) | the property
            // bits it depends on. Example: 0x40011 reacts to either of those or to bit 0x10.
            if ((dirtyFlags & 0x40011L) != 0) {
                if (item != null) {
                    itemLocalTimeServer = item.getLocalTimeServer();
                }
            }
            if ((dirtyFlags & 0x40801L) != 0) {
                // A null item counts as not liked.
                boolean itemIsLike = item != null && item.getIsLike() == 1;
                if (itemIsLike) {
                        // Bits from 0x80000 upward are set only inside this pass and are never
                        // stored back into mDirtyFlags.
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
                // The drawable is resolved through mboundView10's context, the view that displays
                // it.
                itemIsLikeDrawable = ((itemIsLike) ? (AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.icon_home_like_clicked)) : (AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.icon_home_like)));
            }
            if ((dirtyFlags & 0x40201L) != 0) {
                if (item != null) {
                    itemSpan = item.getSpan();
                }
            }
            if ((dirtyFlags & 0x40401L) != 0) {
                boolean itemHasRead = false;
                if (item != null) {
                    itemHasRead = item.isHasRead();
                }
                if (itemHasRead) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
                // getColorFromResource resolves font_grey3 for read items and font_black
                // otherwise, using mboundView8's resources.
                itemHasReadColor = getColorFromResource(mboundView8, ((itemHasRead) ? (R.color.font_grey3) : (R.color.font_black)));
            }
            if ((dirtyFlags & 0x40061L) != 0) {
                // A null item is treated like a zero count, so the placeholder string is shown.
                itemCountReadEmpty = item == null || item.getCountRead() == 0;
                if (itemCountReadEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x40005L) != 0) {
                if (item != null) {
                    itemNickName = item.getNickName();
                }
            }
            if ((dirtyFlags & 0x40101L) != 0) {
                com.mirovik.sdaccountkey.model.Image itemFirstImage = null;
                if (item != null) {
                    itemFirstImage = item.getFirstImage();
                }
                // With no first image, itemFirstImageSmall stays null and null goes to the
                // DynamicImage setter.
                if (itemFirstImage != null) {
                    itemFirstImageSmall = itemFirstImage.small;
                }
            }
            if ((dirtyFlags & 0x40009L) != 0) {
                boolean itemOfficial = false;
                if (item != null) {
                    itemOfficial = item.isOfficial();
                }
                if (itemOfficial) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // GONE rather than INVISIBLE, so the badge takes no space when the item is not
                // official.
                itemOfficialVisibility = ((itemOfficial) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x40081L) != 0) {
                boolean itemAdHasImage = false;
                if (item != null) {
                    itemAdHasImage = item.isAdHasImage();
                }
                if (itemAdHasImage) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                itemAdHasImageVisibility = ((itemAdHasImage) ? (View.VISIBLE) : (View.GONE));
            }
            // The mask is 0x40000|0x20000|0x10000|0x1, the full, item and two share-property bits.
            if ((dirtyFlags & 0x70001L) != 0) {
                itemCountShareEmpty = item == null || item.getCountShare() == 0;
                if (itemCountShareEmpty) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x40003L) != 0) {
                if (item != null) {
                    itemHeadimg = item.getHeadimg();
                }
            }
            if ((dirtyFlags & 0x43001L) != 0) {
                itemCountLikeEmpty = item == null || item.getCountLike() == 0;
                if (itemCountLikeEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x4c001L) != 0) {
                itemCountReplyEmpty = item == null || item.getCountReply() == 0;
                if (itemCountReplyEmpty) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        java.lang.String itemCountShareSee = null;
        // Each "See" getter runs only when its non-empty branch bit was set above. Example: a
        // share count of 0 sets 0x100000000 but not 0x80000000, so getCountShareSee is skipped and
        // the text becomes R.string.share.
        if ((dirtyFlags & 0x80000000L) != 0 && item != null) {
            itemCountShareSee = item.getCountShareSee();
        }
        java.lang.String itemCountLikeSee = null;
        if ((dirtyFlags & 0x200000L) != 0 && item != null) {
            itemCountLikeSee = item.getCountLikeSee();
        }
        java.lang.String itemCountReplySee = null;
        if ((dirtyFlags & 0x8000000L) != 0 && item != null) {
            itemCountReplySee = item.getCountReplySee();
        }
        java.lang.String itemCountReadSee = null;
        if ((dirtyFlags & 0x2000000L) != 0 && item != null) {
            itemCountReadSee = item.getCountReadSee();
        }
        java.lang.String itemCountLikeText = null;
        if ((dirtyFlags & 0x43001L) != 0) {
            // Example: a like count of 0 gives the like_count string from mboundView10's
            // resources; a count of 12 gives getCountLikeSee().
            itemCountLikeText = ((itemCountLikeEmpty) ? (mboundView10.getResources().getString(R.string.like_count)) : (itemCountLikeSee));
        }
        java.lang.String itemCountReadText = null;
        if ((dirtyFlags & 0x40061L) != 0) {
            itemCountReadText = ((itemCountReadEmpty) ? (iconSeeCount.getResources().getString(R.string.read_count)) : (itemCountReadSee));
        }
        java.lang.String itemCountReplyText = null;
        if ((dirtyFlags & 0x4c001L) != 0) {
            itemCountReplyText = ((itemCountReplyEmpty) ? (mboundView12.getResources().getString(R.string.comment_count)) : (itemCountReplySee));
        }
        java.lang.String itemCountShareText = null;
        if ((dirtyFlags & 0x70001L) != 0) {
            itemCountShareText = ((itemCountShareEmpty) ? (mboundView14.getResources().getString(R.string.share)) : (itemCountShareSee));
        }
        // batch finished
        if ((dirtyFlags & 0x40061L) != 0) {
            TextViewBindingAdapter.setText(iconSeeCount, itemCountReadText);
        }
        // The listeners never change, so they are attached only on full invalidation; a new item
        // alone does not reattach them.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.mboundView0.setOnClickListener(mCallback354);
            this.mboundView11.setOnClickListener(mCallback359);
            this.mboundView13.setOnClickListener(mCallback360);
            this.mboundView7.setOnClickListener(mCallback357);
            this.mboundView9.setOnClickListener(mCallback358);
            this.userImg.setOnClickListener(mCallback355);
            this.usernameTv.setOnClickListener(mCallback356);
        }
        if ((dirtyFlags & 0x40801L) != 0) {
            // Uses the drawable chosen above from getIsLike() == 1.
            TextViewBindingAdapter.setDrawableLeft(mboundView10, itemIsLikeDrawable);
        }
        if ((dirtyFlags & 0x43001L) != 0) {
            TextViewBindingAdapter.setText(mboundView10, itemCountLikeText);
        }
        if ((dirtyFlags & 0x4c001L) != 0) {
            TextViewBindingAdapter.setText(mboundView12, itemCountReplyText);
        }
        if ((dirtyFlags & 0x70001L) != 0) {
            TextViewBindingAdapter.setText(mboundView14, itemCountShareText);
        }
        if ((dirtyFlags & 0x40011L) != 0) {
            TextViewBindingAdapter.setText(mboundView4, itemLocalTimeServer);
        }
        if ((dirtyFlags & 0x40081L) != 0) {
            mboundView6.setVisibility(itemAdHasImageVisibility);
        }
        if ((dirtyFlags & 0x40101L) != 0) {
            // Passes the small URL into the DynamicImage's own setter, which is skipped when 0x100
            // and the mask's other bits are clear.
            mboundView7.setValueWidthMatchNoMargin(itemFirstImageSmall);
        }
        if ((dirtyFlags & 0x40201L) != 0) {
            TextViewBindingAdapter.setText(mboundView8, itemSpan);
        }
        if ((dirtyFlags & 0x40401L) != 0) {
            mboundView8.setTextColor(itemHasReadColor);
        }
        if ((dirtyFlags & 0x40009L) != 0) {
            tvOffice.setVisibility(itemOfficialVisibility);
        }
        if ((dirtyFlags & 0x40003L) != 0) {
            // Hands the head image URL to the shared Fresco adapter for the SimpleDraweeView.
            Adapter.setFrescoUrl(userImg, itemHeadimg);
        }
        if ((dirtyFlags & 0x40005L) != 0) {
            TextViewBindingAdapter.setText(usernameTv, itemNickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mItem into a local first, so the null check and the call see the same
        // item, and does nothing when no item is set. Ids map to views: 1 root, 2 userImg, 3
        // usernameTv, 4 mboundView7, 5 mboundView9, 6 mboundView11, 7 mboundView13.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.gotoAdDetail();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.clickShare();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.clickComment2();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.clickLike();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.showImage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.gotoPersonInfoName();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.gotoPersonInfoHead();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
