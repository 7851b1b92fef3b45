/*
 * Fills the post row from a PostItemFunc and forwards row clicks back to it. setItem stores the
 * item, registers it for property changes in slot 0 and schedules a rebind. onChangeItem turns
 * each reported property id into one bit of mDirtyFlags. executeBindings takes and clears those
 * bits under the lock, recomputes only the values whose mask matches, and then writes them to the
 * views. Bit 0x800000 is set only by invalidateAll, and every mask includes it, so a full
 * invalidation refreshes everything. It also attaches the six click listeners. Each click looks up
 * mItem at the moment of the click and does nothing while it is null.
 */
package com.mirovik.sdaccountkey.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;
import com.mirovik.sdaccountkey.ui.common.widget.SmallImagesListPostView;
import com.quararex.mcommon.xwidget.spannable.SpannableTextView;

/**
 * Acting as the OnClickListener.Listener lets the six listeners share one handler, told apart by
 * the source id each was built with.
 */
public class ViewItemPostBindingImpl extends ViewItemPostBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings receives no included layouts and no extra id lookup.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The digit in each mboundView name is that view's slot in the bindings array built by
     * mapBindings.
     */
    private final SpannableTextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @Nullable
    private final SmallImagesListPostView mboundView12;
    @NonNull
    private final RelativeLayout mboundView13;
    @Nullable
    private final TextView mboundView14;
    @NonNull
    private final RelativeLayout mboundView15;
    @Nullable
    private final TextView mboundView16;
    @NonNull
    private final RelativeLayout mboundView17;
    @Nullable
    private final TextView mboundView18;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @Nullable
    private final TextView mboundView9;
    /**
     * The number in each callback name does not match its source id: mCallback110 is id 1 and
     * mCallback115 is id 6.
     */
    private final View.OnClickListener mCallback112;
    private final View.OnClickListener mCallback113;
    private final View.OnClickListener mCallback114;
    private final View.OnClickListener mCallback110;
    private final View.OnClickListener mCallback115;
    private final View.OnClickListener mCallback111;
    /**
     * Bits 0 to 22 mark item properties that changed and bit 23 marks a full invalidation. All
     * access happens under synchronized(this).
     */
    private long mDirtyFlags;

    public ViewItemPostBindingImpl(@NonNull DataBindingComponent bindingComponent, View root) {
        // 19 is the number of view slots, 0 through 18, that mapBindings fills from the inflated
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ViewItemPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers slot 0 for the item and slot 1 for its
        // SmallImagesViewModel. Slot 0 of bindings is the root LinearLayout.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // invalidateAll replaces this at the end of construction, so the -1 never reaches
        // executeBindings.
        this.mDirtyFlags = -1L;
        // Each view's tag is cleared once it is held in a field, and the root then gets the
        // binding's own tag through setRootTag.
        this.iconSeeCount.setTag(null);
        this.llPostItem.setTag(null);
        this.mboundView10 = (com.quararex.mcommon.xwidget.spannable.SpannableTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.mirovik.sdaccountkey.ui.common.widget.SmallImagesListPostView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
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
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 3);
        mCallback113 = new OnClickListener(this, 4);
        mCallback114 = new OnClickListener(this, 5);
        mCallback110 = new OnClickListener(this, 1);
        mCallback115 = new OnClickListener(this, 6);
        mCallback111 = new OnClickListener(this, 2);
        // This schedules the first complete bind, including attaching the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because bit 23 alone matches every
                // mask in executeBindings and forces every value to be recomputed.
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the variable id for item, the same id setItem reports through
        // notifyPropertyChanged. Any other id is left alone and reported as not set.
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
        // Registering in slot 0 routes the item's later property changes to onFieldChange with
        // localFieldId 0, and it also detaches any earlier item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 appears in every item-related mask, so a new item re-reads all of its values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        // The rebind is only requested here; the views are updated later in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means the change maps to a bound value and has been marked dirty. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) object, fieldId);
            case 1 :
                return onChangeItemSmallImagesViewModel((SmallImagesViewModel) object, fieldId);
        }
        return false;
    }
    // maps property ids of the item to dirty flags
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item, int fieldId) {
        // fieldId 0 stands for every property at once and maps to bit 0, which all masks share.
        // For example, id 98 sets 0x2000, which only mask 0x802001 (the content visibility)
        // contains.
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
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 529) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 525) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 518) {
            // Id 518 shares bit 0x2 with the view model's own changes, so swapping the view model
            // and changing it both land in mask 0x800003.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 115) {
            // The read, like, reply and share counts each map two property ids to two bits. For
            // like, ids 115 and 116 set 0x20000 and 0x40000, and both are inside mask 0x860001.
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // Properties that no view uses are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeItemSmallImagesViewModel(SmallImagesViewModel smallImagesViewModel, int fieldId) {
        // Only the all-properties id 0 is handled, so any change reported by the view model
        // refreshes the small image list.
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
        // Taking the bits and zeroing them under one lock means a change that arrives during this
        // pass sets fresh bits and gets its own later pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mItem once keeps every value in this pass taken from the same item, even if
        // setItem runs meanwhile.
        PostItemFunc item = mItem;
        SmallImagesViewModel itemSmallImagesViewModel = null;
        int itemContentVisibility = 0;
        SpannableString itemContentSummary = null;
        Drawable itemIsLikeDrawable = null;
        SpannableString itemSpan = null;
        int itemHasReadColor = 0;
        boolean itemCountReadZero = false;
        int itemIsStarterVISIBLEGONE = 0;
        int itemCircleMasterVisibility = 0;
        int itemGodVisibility = 0;
        java.lang.String itemNickName = null;
        java.lang.String itemLastUpdateTime = null;
        int itemOfficialVisibility = 0;
        boolean itemCountShareZero = false;
        java.lang.String itemHeadimg = null;
        boolean itemCountLikeZero = false;
        boolean itemCountReplyZero = false;
        int itemHasImageVISIBLEGONE = 0;
        java.lang.String itemCountShareSee = null;
        java.lang.String itemCountLikeSee = null;
        java.lang.String itemCountReplySee = null;
        java.lang.String itemCountReadSee = null;
        java.lang.String countLikeText = null;
        java.lang.String countReadText = null;
        java.lang.String countReplyText = null;
        java.lang.String countShareText = null;

        // 0xffffff covers bits 0 to 23, that is, every bit mDirtyFlags can hold.
        if ((dirtyFlags & 0xffffffL) != 0) {
            if ((dirtyFlags & 0x800003L) != 0) {
                if (item != null) {
                    // read item.smallImagesViewModel
                    itemSmallImagesViewModel = item.getSmallImagesViewModel();
                }
                // Re-registering slot 1 moves the change listener to the current view model, or
                // drops it when the item or view model is null.
                updateRegistration(1, itemSmallImagesViewModel);
            }
            if ((dirtyFlags & 0x802001L) != 0) {
                boolean itemContentBlank = false;
                if (item != null) {
                    // read item.contentBlank
                    itemContentBlank = item.isContentBlank();
                }
                if ((dirtyFlags & 0x802001L) != 0) {
                    if (itemContentBlank) {
                        // Bits above 23 exist only in this local copy. They record which branch a
                        // condition took. Of them, only the four count-is-nonzero bits are tested
                        // later, to decide whether to read the display text.
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // the summary view is hidden when the content is blank
                itemContentVisibility = itemContentBlank ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x804001L) != 0) {
                if (item != null) {
                    // read item.contentSummary
                    itemContentSummary = item.getContentSummary();
                }
            }
            if ((dirtyFlags & 0x810001L) != 0) {
                // Only a value of exactly 1 counts as liked. A null item gives the unliked icon.
                boolean itemIsLikeLike = item != null && item.getIsLike() == 1;
                if ((dirtyFlags & 0x810001L) != 0) {
                    if (itemIsLikeLike) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // read item.isLike == 1 ? icon_home_like_clicked : icon_home_like
                itemIsLikeDrawable = (itemIsLikeLike) ? (AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.icon_home_like_clicked)) : (AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.icon_home_like));
            }
            if ((dirtyFlags & 0x800801L) != 0) {
                if (item != null) {
                    // read item.span
                    itemSpan = item.getSpan();
                }
            }
            if ((dirtyFlags & 0x801001L) != 0) {
                boolean itemHasRead = false;
                if (item != null) {
                    // read item.hasRead
                    itemHasRead = item.isHasRead();
                }
                if ((dirtyFlags & 0x801001L) != 0) {
                    if (itemHasRead) {
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                // read hasRead ? font_grey3 : font_black
                itemHasReadColor = (itemHasRead) ? (getColorFromResource(mboundView9, R.color.font_grey3)) : (getColorFromResource(mboundView9, R.color.font_black));
            }
            if ((dirtyFlags & 0x800601L) != 0) {
                // read item.countRead == 0
                itemCountReadZero = !(item != null && item.getCountRead() != 0);
                if ((dirtyFlags & 0x800601L) != 0) {
                    if (itemCountReadZero) {
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x800081L) != 0) {
                boolean itemIsStarter = false;
                if (item != null) {
                    // read item.isStarter
                    itemIsStarter = item.isStarter();
                }
                if ((dirtyFlags & 0x800081L) != 0) {
                    if (itemIsStarter) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // read isStarter ? VISIBLE : GONE
                itemIsStarterVISIBLEGONE = itemIsStarter ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800041L) != 0) {
                boolean itemIsCircleMaster = false;
                if (item != null) {
                    // read item.isCircleMaster
                    itemIsCircleMaster = item.isCircleMaster();
                }
                if ((dirtyFlags & 0x800041L) != 0) {
                    if (itemIsCircleMaster) {
                        dirtyFlags |= 0x200000000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // read isCircleMaster ? VISIBLE : GONE
                itemCircleMasterVisibility = itemIsCircleMaster ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800011L) != 0) {
                boolean itemIsGod = false;
                if (item != null) {
                    // read item.isGod
                    itemIsGod = item.isGod();
                }
                if ((dirtyFlags & 0x800011L) != 0) {
                    if (itemIsGod) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // read isGod ? VISIBLE : GONE
                itemGodVisibility = itemIsGod ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800009L) != 0) {
                if (item != null) {
                    // read item.nickName
                    itemNickName = item.getNickName();
                }
            }
            if ((dirtyFlags & 0x800101L) != 0) {
                if (item != null) {
                    // read item.lastUpdateTime
                    itemLastUpdateTime = item.getLastUpdateTime();
                }
            }
            if ((dirtyFlags & 0x800021L) != 0) {
                // A null item counts as not official, so the badge is GONE.
                boolean itemIsOfficial = false;
                if (item != null) {
                    // read item.isOfficial
                    itemIsOfficial = item.isOfficial();
                }
                if ((dirtyFlags & 0x800021L) != 0) {
                    if (itemIsOfficial) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // read isOfficial ? VISIBLE : GONE
                itemOfficialVisibility = itemIsOfficial ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xe00001L) != 0) {
                // read item.countShare == 0
                itemCountShareZero = !(item != null && item.getCountShare() != 0);
                if ((dirtyFlags & 0xe00001L) != 0) {
                    if (itemCountShareZero) {
                        dirtyFlags |= 0x80000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x800005L) != 0) {
                if (item != null) {
                    // read item.headimg
                    itemHeadimg = item.getHeadimg();
                }
            }
            if ((dirtyFlags & 0x860001L) != 0) {
                // read item.countLike == 0
                itemCountLikeZero = !(item != null && item.getCountLike() != 0);
                if ((dirtyFlags & 0x860001L) != 0) {
                    if (itemCountLikeZero) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x980001L) != 0) {
                // read item.countReply == 0
                itemCountReplyZero = !(item != null && item.getCountReply() != 0);
                if ((dirtyFlags & 0x980001L) != 0) {
                    if (itemCountReplyZero) {
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x808001L) != 0) {
                // When there is no image, the image container is hidden. The
                // SmallImagesListPostView is still given its view model.
                boolean itemHasImage = false;
                if (item != null) {
                    // read item.hasImage
                    itemHasImage = item.isHasImage();
                }
                if ((dirtyFlags & 0x808001L) != 0) {
                    if (itemHasImage) {
                        dirtyFlags |= 0x800000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                // read hasImage ? VISIBLE : GONE
                itemHasImageVISIBLEGONE = itemHasImage ? View.VISIBLE : View.GONE;
            }
        }
        // The share text getter is called only for a nonzero count, because a zero count shows the
        // fixed share string instead.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (item != null) {
                // read item.countShareSee
                itemCountShareSee = item.getCountShareSee();
            }
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (item != null) {
                // read item.countLikeSee
                itemCountLikeSee = item.getCountLikeSee();
            }
        }
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (item != null) {
                // read item.countReplySee
                itemCountReplySee = item.getCountReplySee();
            }
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (item != null) {
                // read item.countReadSee
                itemCountReadSee = item.getCountReadSee();
            }
        }
        // countLike 0 gives the like_count resource text. Countlike 12 with countLikeSee "12"
        // gives "12". A null item counts as zero, so it also gets the resource text.
        if ((dirtyFlags & 0x860001L) != 0) {
            // read countLike == 0 ? @string/like_count : countLikeSee
            countLikeText = itemCountLikeZero ? mboundView14.getResources().getString(R.string.like_count) : itemCountLikeSee;
        }
        if ((dirtyFlags & 0x800601L) != 0) {
            // read countRead == 0 ? @string/read_count : countReadSee
            countReadText = itemCountReadZero ? iconSeeCount.getResources().getString(R.string.read_count) : itemCountReadSee;
        }
        if ((dirtyFlags & 0x980001L) != 0) {
            // read countReply == 0 ? @string/comment_count : countReplySee
            countReplyText = itemCountReplyZero ? mboundView16.getResources().getString(R.string.comment_count) : itemCountReplySee;
        }
        if ((dirtyFlags & 0xe00001L) != 0) {
            // read countShare == 0 ? @string/share : countShareSee
            countShareText = itemCountShareZero ? mboundView18.getResources().getString(R.string.share) : itemCountShareSee;
        }
        // batch finished
        if ((dirtyFlags & 0x800601L) != 0) {
            // The read-count text goes to iconSeeCount, one of the id-bearing views.
            TextViewBindingAdapter.setText(this.iconSeeCount, countReadText);
        }
        // Only bit 23 attaches the listeners, since they do not depend on the item and are set
        // once per full invalidation.
        if ((dirtyFlags & 0x800000L) != 0) {
            this.llPostItem.setOnClickListener(mCallback110);
            this.mboundView13.setOnClickListener(mCallback113);
            this.mboundView15.setOnClickListener(mCallback114);
            this.mboundView17.setOnClickListener(mCallback115);
            this.userImg.setOnClickListener(mCallback111);
            this.usernameTv.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0x802001L) != 0) {
            // Blank content sets the summary view to GONE. Its text is still updated under its own
            // mask.
            this.mboundView10.setVisibility(itemContentVisibility);
        }
        if ((dirtyFlags & 0x804001L) != 0) {
            com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.mboundView10, itemContentSummary, null);
        }
        if ((dirtyFlags & 0x808001L) != 0) {
            this.mboundView11.setVisibility(itemHasImageVISIBLEGONE);
        }
        if ((dirtyFlags & 0x800003L) != 0) {
            // The view model may be null here when the item or its view model is missing.
            this.mboundView12.setValueByType(itemSmallImagesViewModel);
        }
        if ((dirtyFlags & 0x810001L) != 0) {
            // Only the left drawable is set, and it switches between the liked and unliked icons.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView14, itemIsLikeDrawable);
        }
        if ((dirtyFlags & 0x860001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, countLikeText);
        }
        if ((dirtyFlags & 0x980001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, countReplyText);
        }
        if ((dirtyFlags & 0xe00001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, countShareText);
        }
        if ((dirtyFlags & 0x800011L) != 0) {
            this.mboundView3.setVisibility(itemGodVisibility);
        }
        if ((dirtyFlags & 0x800021L) != 0) {
            this.mboundView4.setVisibility(itemOfficialVisibility);
        }
        if ((dirtyFlags & 0x800041L) != 0) {
            this.mboundView5.setVisibility(itemCircleMasterVisibility);
        }
        if ((dirtyFlags & 0x800081L) != 0) {
            this.mboundView6.setVisibility(itemIsStarterVISIBLEGONE);
        }
        if ((dirtyFlags & 0x800101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemLastUpdateTime);
        }
        if ((dirtyFlags & 0x800801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemSpan);
        }
        if ((dirtyFlags & 0x801001L) != 0) {
            // The title text and its colour have separate masks, so a change to the read state
            // recolours the text without re-reading the span.
            this.mboundView9.setTextColor(itemHasReadColor);
        }
        if ((dirtyFlags & 0x800005L) != 0) {
            // With no item the head image value is null, and that null is still passed on.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, itemHeadimg);
        }
        if ((dirtyFlags & 0x800009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, itemNickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids match the listeners' construction: 1 is the whole row, 2 the avatar, 3 the
        // name, 4 the like box, 5 the comment box and 6 the share box.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // Without a bound item the row click is ignored.
                    item.gotoPostDetail();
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
            case 4: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // Only the item's handler is called. The icon and count change only if the
                    // item then reports a property change through onChangeItem.
                    item.clickLike();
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


                    item.clickComment();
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


                    item.clickShare();
                }
                break;
            }
        }
    }
}
