/*
 * Binds one PostItemFunc to the fifteen views of the post-person row, pushing its texts, counts,
 * colours, drawables and visibilities into them and routing six click targets back to the item. A
 * long of dirty bits drives everything. setItem and property-change callbacks from the item (slot
 * 0) or its small-images model (slot 1) set bits, and requestRebind schedules executeBindings.
 * That method snapshots and clears the bits, then redoes only the view updates whose mask matches.
 * Bit 0x80000 means rebind everything, bit 0x1 means the item object itself changed, and each
 * other low bit stands for one property of the item.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

public class ViewItemPostPersonBindingImpl extends ViewItemPostPersonBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * Passed to mapBindings; null means there are no included layouts and no extra id-to-index map
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Like-count text; shows either the like label or the count, with a liked or unliked left
     * drawable.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Tap target for comments, wired to source id 5.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    /**
     * Comment-count text.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Tap target for sharing, wired to source id 6.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    /**
     * Share-count text.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows the item's last update time.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Title text: the item's span, in grey once the post is read and in black otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Content summary; set to GONE when the item reports blank content.
     */
    @NonNull
    private final com.quararex.mcommon.xwidget.spannable.SpannableTextView mboundView6;
    /**
     * Container for the image strip; VISIBLE only when the item has images.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Receives the item's SmallImagesViewModel through setValueByType.
     */
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.SmallImagesListPostView mboundView8;
    /**
     * Tap target for liking, wired to source id 4.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    /**
     * Each listener wraps this binding with a source id from 1 to 6. When tapped,
     * _internalCallbackOnClick maps that id to an item method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;

    /**
     * mapBindings walks root and collects 15 views into an array indexed 0 to 14 by their layout
     * markers. The private constructor then casts that array into fields.
     */
    public ViewItemPostPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewItemPostPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 watches the item and slot 1 watches its
        // SmallImagesViewModel. Indexes 4, 1 and 2 fill the base class's iconSeeCount, userImg and
        // usernameTv.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the marker the layout used to locate that view; setRootTag
        // then records this binding on the root view.
        this.iconSeeCount.setTag(null);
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
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.quararex.mcommon.xwidget.spannable.SpannableTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.mirovik.sdaccountkey.ui.common.widget.SmallImagesListPostView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new OnClickListener(this, 1);
        mCallback180 = new OnClickListener(this, 5);
        mCallback177 = new OnClickListener(this, 2);
        mCallback181 = new OnClickListener(this, 6);
        mCallback178 = new OnClickListener(this, 3);
        mCallback179 = new OnClickListener(this, 4);
        // Forces the first pass to bind everything. Because it runs after the field initializer,
        // it also replaces the all-ones start value with the single 0x80000 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80000 is part of every mask in executeBindings, so one pass refreshes every view and
        // reattaches the click listeners. Assigning instead of OR-ing drops narrower bits, which
        // this one already covers.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from setItem, a property change or invalidateAll, means
        // executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so a caller setting variables generically can tell this
        // layout lacks that variable. The value is cast, so a non-PostItemFunc object throws
        // ClassCastException.
        boolean variableSet = true;
        // 295 is the generated id of the "item" variable
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering in slot 0 replaces whatever was watched there before, so later property changes
     * on this item reach onFieldChange. Bit 0x1 sits in every item-dependent mask, so the next
     * pass rereads every property. notifyPropertyChanged then tells this binding's own observers,
     * and requestRebind schedules the pass.
     */
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item) {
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
        // localFieldId is the slot given to updateRegistration: 0 for the item, 1 for its
        // SmallImagesViewModel. Returning true asks for a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) object, fieldId);
            case 1 :
                return onChangeItemSmallImagesViewModel((com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel) object, fieldId);
        }
        return false;
    }
    // field ids are the generated property ids; 0 stands for all properties
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item, int fieldId) {
        // Each recognised property id sets one bit for just the views that depend on it. For
        // example, id 234 sets 0x4, which only the avatar mask 0x80005 tests, so only userImg is
        // reloaded. Id 0 sets 0x1 and refreshes everything tied to the item. Unknown ids return
        // false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 350) {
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
            // Ids 119 and 120 set 0x20 and 0x40, which both fall inside mask 0x80061. A change to
            // either one recomputes the read-count check and rewrites iconSeeCount.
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
        else if (fieldId == 525) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 518) {
            // Id 518 shares bit 0x2 with a whole change inside the SmallImagesViewModel. Either
            // one rereads item.getSmallImagesViewModel(), re-registers slot 1 and passes the model
            // to the image strip.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 115) {
            // The counts are fed by pairs of ids: 115/116 go to like mask 0x86001, 121/122 to
            // reply mask 0x98001, and 125/126 to share mask 0xe0001.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSmallImagesViewModel(com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel ItemSmallImagesViewModel, int fieldId) {
        // Only a whole-object change (id 0) of the images model is acted on; it reuses bit 0x2, so
        // the strip is rebound with the current model.
        if (fieldId == 0) {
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
        // Bits are copied and cleared under the lock. A change that lands while views are being
        // updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so every view in this pass sees the same item even if setItem
        // replaces it meanwhile.
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
        int contentVisibility = 0;
        // These defaults (0 equals View.VISIBLE) are applied only when their own mask matched, and
        // in that case they have already been recomputed from the item.
        int imagesVisibility = 0;
        int titleColor = 0;
        boolean countReadZero = false;
        boolean countShareZero = false;
        boolean countLikeZero = false;
        boolean countReplyZero = false;
        android.graphics.drawable.Drawable likeDrawable = null;
        android.text.SpannableString span = null;
        android.text.SpannableString contentSummary = null;
        java.lang.String itemLastUpdateTime = null;
        java.lang.String itemHeadimg = null;
        java.lang.String itemNickName = null;
        java.lang.String countReadSee = null;
        java.lang.String countShareSee = null;
        java.lang.String countLikeSee = null;
        java.lang.String countReplySee = null;
        java.lang.String readText = null;
        java.lang.String likeText = null;
        java.lang.String commentText = null;
        java.lang.String shareText = null;
        com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel smallImagesViewModel = null;

        // Bits 0 to 19 are the ones set from outside. This block reads item properties and, for
        // each boolean, ORs a branch bit above 0xfffff into the local copy so later steps know
        // which side was taken.
        if ((dirtyFlags & 0xfffffL) != 0) {

            if ((dirtyFlags & 0x80003L) != 0) {
                // read item.smallImagesViewModel
                smallImagesViewModel = (item != null) ? item.getSmallImagesViewModel() : null;
                // Re-registering slot 1 swaps the watched images model whenever the item or its
                // model changes; a null model leaves that slot watching nothing.
                updateRegistration(1, smallImagesViewModel);
            }
            if ((dirtyFlags & 0x80201L) != 0) {
                // read item.contentBlank
                boolean contentBlank = (item != null) ? item.isContentBlank() : false;
                if (contentBlank) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
                // read contentBlank ? View.GONE : View.VISIBLE
                contentVisibility = contentBlank ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x80401L) != 0) {
                // read item.contentSummary
                contentSummary = (item != null) ? item.getContentSummary() : null;
            }
            if ((dirtyFlags & 0x81001L) != 0) {
                // read item.isLike == 1
                boolean isLike = item != null && item.getIsLike() == 1;
                if (isLike) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
                likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView10.getContext(),
                        isLike ? R.drawable.icon_home_like_clicked : R.drawable.icon_home_like);
            }
            if ((dirtyFlags & 0x80081L) != 0) {
                // read item.span
                span = (item != null) ? item.getSpan() : null;
            }
            if ((dirtyFlags & 0x80101L) != 0) {
                // read item.hasRead
                boolean hasRead = (item != null) ? item.isHasRead() : false;
                if (hasRead) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
                // Read posts get the grey font_grey3 title colour; unread posts and a null item
                // get font_black.
                titleColor = hasRead ? getColorFromResource(this.mboundView5, R.color.font_grey3) : getColorFromResource(this.mboundView5, R.color.font_black);
            }
            if ((dirtyFlags & 0x80061L) != 0) {
                // read item.getCountRead() == 0
                countReadZero = item == null || item.getCountRead() == 0;
                if (countReadZero) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x80009L) != 0) {
                // read item.nickName
                itemNickName = ((item != null) ? item.getNickName() : null);
            }
            if ((dirtyFlags & 0x80011L) != 0) {
                // read item.lastUpdateTime
                itemLastUpdateTime = ((item != null) ? item.getLastUpdateTime() : null);
            }
            // Mask 0xe0001 combines the whole-item bit, the two share-count property bits and
            // 0x80000.
            if ((dirtyFlags & 0xe0001L) != 0) {
                // read item.getCountShare() == 0
                countShareZero = item == null || item.getCountShare() == 0;
                if (countShareZero) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x80005L) != 0) {
                // read item.headimg
                itemHeadimg = ((item != null) ? item.getHeadimg() : null);
            }
            if ((dirtyFlags & 0x86001L) != 0) {
                // read item.getCountLike() == 0
                countLikeZero = item == null || item.getCountLike() == 0;
                if (countLikeZero) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x98001L) != 0) {
                // read item.getCountReply() == 0
                countReplyZero = item == null || item.getCountReply() == 0;
                if (countReplyZero) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x80801L) != 0) {
                // read item.hasImage
                boolean hasImage = (item != null) ? item.isHasImage() : false;
                if (hasImage) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
                // read hasImage ? View.VISIBLE : View.GONE
                imagesVisibility = hasImage ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // the "...See" texts are only read when the matching count is not zero
        if ((dirtyFlags & 0x40000000L) != 0) {
            // Branch bits exist only in this local copy, so these reads happen only in the same
            // pass that just ran the matching zero check.
            countShareSee = (item != null) ? item.getCountShareSee() : null;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            countLikeSee = (item != null) ? item.getCountLikeSee() : null;
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            countReplySee = (item != null) ? item.getCountReplySee() : null;
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            countReadSee = (item != null) ? item.getCountReadSee() : null;
        }
        if ((dirtyFlags & 0x86001L) != 0) {
            // A zero like count shows the like_count label from mboundView10's resources.
            // Otherwise it shows countLikeSee, which was read above because bit 0x100000 was set.
            likeText = countLikeZero ? this.mboundView10.getResources().getString(R.string.like_count) : countLikeSee;
        }
        if ((dirtyFlags & 0x80061L) != 0) {
            readText = countReadZero ? this.iconSeeCount.getResources().getString(R.string.read_count) : countReadSee;
        }
        if ((dirtyFlags & 0x98001L) != 0) {
            commentText = countReplyZero ? this.mboundView12.getResources().getString(R.string.comment_count) : countReplySee;
        }
        // Example: countShare 0 shows R.string.share, while any other count shows
        // getCountShareSee().
        if ((dirtyFlags & 0xe0001L) != 0) {
            shareText = countShareZero ? this.mboundView14.getResources().getString(R.string.share) : countShareSee;
        }
        if ((dirtyFlags & 0x80061L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconSeeCount, readText);
        }
        // Listeners are attached only in full passes. They read mItem at tap time, so replacing
        // the item needs no reattachment.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.mboundView0.setOnClickListener(mCallback176);
            this.mboundView11.setOnClickListener(mCallback180);
            this.mboundView13.setOnClickListener(mCallback181);
            this.mboundView9.setOnClickListener(mCallback179);
            this.userImg.setOnClickListener(mCallback177);
            this.usernameTv.setOnClickListener(mCallback178);
        }
        if ((dirtyFlags & 0x81001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView10, likeDrawable);
        }
        if ((dirtyFlags & 0x86001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, likeText);
        }
        if ((dirtyFlags & 0x98001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, commentText);
        }
        if ((dirtyFlags & 0xe0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, shareText);
        }
        if ((dirtyFlags & 0x80011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemLastUpdateTime);
        }
        if ((dirtyFlags & 0x80081L) != 0) {

            // Title text and colour use separate masks, so a read-state change recolours the title
            // without resetting its span.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, span);
        }
        if ((dirtyFlags & 0x80101L) != 0) {

            this.mboundView5.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x80201L) != 0) {

            this.mboundView6.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x80401L) != 0) {

            com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.mboundView6, contentSummary, null);
        }
        if ((dirtyFlags & 0x80801L) != 0) {

            this.mboundView7.setVisibility(imagesVisibility);
        }
        if ((dirtyFlags & 0x80003L) != 0) {

            // Receives null when the item is null or has no model.
            this.mboundView8.setValueByType(smallImagesViewModel);
        }
        if ((dirtyFlags & 0x80005L) != 0) {

            // The avatar URL goes to a Fresco adapter; a null item passes null.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, itemHeadimg);
        }
        if ((dirtyFlags & 0x80009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, itemNickName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean item1 = false;
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                item1 = (item) != (null);
                if (item1) {


                    item.gotoPostDetail();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item != null
                boolean item5 = false;
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                item5 = (item) != (null);
                if (item5) {


                    item.clickComment();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean item2 = false;
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                item2 = (item) != (null);
                if (item2) {


                    item.gotoPersonInfoHead();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // item != null
                boolean item6 = false;
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                item6 = (item) != (null);
                if (item6) {


                    item.clickShare();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item != null
                boolean item3 = false;
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                item3 = (item) != (null);
                if (item3) {


                    item.gotoPersonInfoName();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item != null
                boolean item4 = false;
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                item4 = (item) != (null);
                if (item4) {


                    item.clickLike();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
