/*
 * Binds one post list row to a PostItemFunc: it takes the inflated layout's 17 views, watches the
 * item for property changes, and writes its author, badges, summary, read state and like, reply,
 * share and read counts into those views. It also sends six click targets back to item actions.
 * The mDirtyFlags bitmask drives all of this: setItem and invalidateAll set bits, onChangeItem
 * turns each recognised property id into one bit, and executeBindings takes and clears the mask,
 * then recomputes and writes only the views whose mask overlaps it. Bit 0x1 (the item itself) and
 * 0x200000 (full invalidation) are in every mask that writes item data, so either bit rebinds all
 * of them. The mask is changed only while holding this object's lock; reading the item and writing
 * to views happen outside that lock.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.mirovik.sdaccountkey.R;

/**
 * Implements OnClickListener.Listener so the six wrapper listeners built in the constructor can
 * send their clicks, each tagged with a source id, into _internalCallbackOnClick.
 */
public class ViewItemPostWordBindingImpl extends ViewItemPostWordBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views are declared, so mapBindings receives null for both
     * tables.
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
    /**
     * Holds the content summary as spannable text; it is bound through the SpannableTextView
     * adapter rather than the plain TextView one.
     */
    @NonNull
    private final com.quararex.mcommon.xwidget.spannable.SpannableTextView mboundView10;
    /**
     * The RelativeLayouts at indices 11, 13 and 15 only receive click listeners (like, comment and
     * share); no item data is written to them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    /**
     * Receives the like count text and a left drawable that switches between the clicked and plain
     * like icons.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * The four ImageViews at indices 3 to 6 only have their visibility bound, from isGod,
     * isOfficial, isCircleMaster and isStarter in that order.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * mboundView7 shows the last update time; mboundView9 shows the item's span, in grey once read
     * and in black otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each wrapper passes its own source id, one less than the field's numeric suffix, to
     * _internalCallbackOnClick; the wrappers are created once and reused across binds.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings collects the root's tagged views into an array with 17 slots, indices 0 to 16,
     * which the private constructor casts to their view types.
     */
    public ViewItemPostWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewItemPostWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field (slot 0, the item) is declared, and the views at indices 8, 1
        // and 2 are handed to the parent binding, which holds them as iconSeeCount, userImg and
        // usernameTv.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is cleared once it has been found; the root instead gets
        // setRootTag below, which links it back to this binding.
        this.iconSeeCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.quararex.mcommon.xwidget.spannable.SpannableTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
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
        mCallback6 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 5);
        // Source ids: 1 for the root row, 2 for userImg, 3 for usernameTv, 4 for the like area, 5
        // for the comment area and 6 for the share area, matching the listener wiring in
        // executeBindings and the cases in _internalCallbackOnClick.
        mCallback2 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind; until that bind runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that setItem, onChangeItem and invalidateAll use when
        // they write it.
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
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that its own item property changed; the views
        // themselves are updated later by the requested rebind, not here.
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
     * Turns an item property id into one dirty bit and returns true so that a rebind is scheduled;
     * unknown ids return false and schedule nothing. Some views depend on two ids: the like count
     * text uses 115 and 116 (bits 0x8000 and 0x10000), and either one falls inside mask 0x218001.
     */
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item, int fieldId) {
        // Id 0 marks the whole item as changed; bit 0x1 is in every item mask, so every
        // item-driven view is recomputed.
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
            // Ids 119 and 120 both gate the read count, since bits 0x100 and 0x200 make up mask
            // 0x200301 together with 0x1 and 0x200000.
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
        else if (fieldId == 525) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 121) {
            // Ids 121 and 122 feed mask 0x260001, which controls the reply count text.
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 125) {
            // Ids 125 and 126 feed mask 0x380001, which controls the share count text.
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a property change that arrives during
        // this pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so every value in this pass comes from the same
        // object even if setItem runs meanwhile.
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
        // These defaults are what the views get when item is null: the summary visible, the plain
        // like icon, black span text, every badge GONE, the resource string for each count, and
        // null for the name, time, span and image url.
        int colorFromResource = 0;
        java.lang.String countLikeSee = null;
        java.lang.String countLikeText = null;
        android.text.SpannableString contentSummary = null;
        java.lang.String countShareSee = null;
        java.lang.String countShareText = null;
        java.lang.String countReplySee = null;
        java.lang.String countReplyText = null;
        java.lang.String countReadSee = null;
        java.lang.String countReadText = null;
        android.graphics.drawable.Drawable isLikeiconLikeClickedIconLike = null;
        java.lang.String lastUpdateTime = null;
        android.text.SpannableString span = null;
        int officialViewVISIBLEViewGONE = 0;
        int godViewVISIBLEViewGONE = 0;
        int starterViewVISIBLEViewGONE = 0;
        int circleMasterViewVISIBLEViewGONE = 0;
        int contentSummaryVisibility = 0;
        boolean contentBlank = false;
        boolean officialESportsIs = false;
        boolean hasRead = false;
        boolean isStarter = false;
        boolean isCircleMaster = false;
        boolean isGod = false;
        int likeIcon = 0;
        boolean isLike = false;
        int countRead = 0;
        boolean countReadZero = false;
        int countShare = 0;
        boolean countShareZero = false;
        int countLike = 0;
        boolean countLikeZero = false;
        int countReply = 0;
        boolean countReplyZero = false;
        java.lang.String nickName = null;
        java.lang.String headimg = null;

        // 0x3fffff covers bits 0x1 through 0x200000, which are all the bits setItem, onChangeItem
        // and invalidateAll can set; the higher bits used below are set within this method from
        // branch results.
        if (((dirtyFlags & 0x3fffffL) != 0)) {


            if (((dirtyFlags & 0x201001L) != 0)) {

                    if (item != null) {
                        // read item.isContentBlank()
                        contentBlank = item.isContentBlank();
                    }
                if (((dirtyFlags & 0x201001L) != 0)) {
                    if(contentBlank) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read (item.isContentBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                    contentSummaryVisibility = ((contentBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x202001L) != 0)) {


                    if (item != null) {
                        // read item.getContentSummary()
                        contentSummary = item.getContentSummary();
                    }
            }
            // getIsLike returns an int; only the value 1 selects the clicked icon, so 0, 2 or -1
            // all show the plain icon.
            if (((dirtyFlags & 0x204001L) != 0)) {

                    if (item != null) {
                        // read item.getIsLike()
                        likeIcon = item.getIsLike();
                    }


                    // read (item.getIsLike() == 1)
                    isLike = likeIcon == 1;
                if (((dirtyFlags & 0x204001L) != 0)) {
                    if(isLike) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read (item.getIsLike() == 1) ? @drawable/icon_home_like_clicked : @drawable/icon_home_like
                    isLikeiconLikeClickedIconLike = ((isLike) ? (AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.icon_home_like_clicked)) : (AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.icon_home_like)));
            }
            if (((dirtyFlags & 0x200801L) != 0)) {

                    if (item != null) {
                        // read item.getSpan()
                        span = item.getSpan();
                    }
            }
            // The read state picks the span text color, grey when read and black when unread, and
            // the color is resolved through mboundView9's resources.
            if (((dirtyFlags & 0x200401L) != 0)) {

                    if (item != null) {
                        // read item.isHasRead()
                        hasRead = item.isHasRead();
                    }
                if (((dirtyFlags & 0x200401L) != 0)) {
                    if(hasRead) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read (item.isHasRead) ? (@color/font_grey3) : (@color/font_black)
                    colorFromResource = ((hasRead) ? (getColorFromResource(mboundView9, R.color.font_grey3)) : (getColorFromResource(mboundView9, R.color.font_black)));
            }
            // Only the zero test happens here; the read count text is chosen after this block, so
            // getCountReadSee is called only when the count is nonzero.
            if (((dirtyFlags & 0x200301L) != 0)) {

                    if (item != null) {
                        // read item.getCountRead()
                        countRead = item.getCountRead();
                    }


                    // read item.getCountRead() == 0
                    countReadZero = countRead == 0;
                if (((dirtyFlags & 0x200301L) != 0)) {
                    if(countReadZero) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            // Bit 0x400000000 records a nonzero read count and gates the
                            // getCountReadSee call below.
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            if (((dirtyFlags & 0x200041L) != 0)) {

                    if (item != null) {
                        // read item.isStarter()
                        isStarter = item.isStarter();
                    }
                if (((dirtyFlags & 0x200041L) != 0)) {
                    if(isStarter) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read ((item.isStarter)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                    starterViewVISIBLEViewGONE = ((isStarter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x200021L) != 0)) {

                    if (item != null) {
                        // read item.isCircleMaster()
                        isCircleMaster = item.isCircleMaster();
                    }
                if (((dirtyFlags & 0x200021L) != 0)) {
                    if(isCircleMaster) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                    // read ((item.isCircleMaster)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                    circleMasterViewVISIBLEViewGONE = ((isCircleMaster) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x200009L) != 0)) {

                    if (item != null) {
                        // read item.isGod()
                        isGod = item.isGod();
                    }
                if (((dirtyFlags & 0x200009L) != 0)) {
                    if(isGod) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read ((item.isGod)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                    godViewVISIBLEViewGONE = ((isGod) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x200005L) != 0)) {

                    if (item != null) {
                        // read item.getNickName()
                        nickName = item.getNickName();
                    }
            }
            if (((dirtyFlags & 0x200081L) != 0)) {

                    if (item != null) {
                        // read item.getLastUpdateTime()
                        lastUpdateTime = item.getLastUpdateTime();
                    }
            }
            if (((dirtyFlags & 0x200011L) != 0)) {

                    if (item != null) {
                        // read item.isOfficial()
                        officialESportsIs = item.isOfficial();
                    }
                if (((dirtyFlags & 0x200011L) != 0)) {
                    if(officialESportsIs) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read ((item.isOfficial)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                    officialViewVISIBLEViewGONE = ((officialESportsIs) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x380001L) != 0)) {

                    if (item != null) {
                        // read item.getCountShare()
                        countShare = item.getCountShare();
                    }


                    // read item.getCountShare() == 0
                    countShareZero = countShare == 0;
                if (((dirtyFlags & 0x380001L) != 0)) {
                    if(countShareZero) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            // A nonzero share count sets 0x400000, which lies just above the
                            // 0x3fffff range, so it cannot be confused with a property bit.
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // The avatar url depends on bit 0x2 (id 234) as well as on bit 0x1.
            if (((dirtyFlags & 0x200003L) != 0)) {

                    if (item != null) {
                        // read item.getHeadimg()
                        headimg = item.getHeadimg();
                    }
            }
            if (((dirtyFlags & 0x218001L) != 0)) {

                    if (item != null) {
                        // read item.getCountLike()
                        countLike = item.getCountLike();
                    }


                    // read item.getCountLike() == 0
                    countLikeZero = countLike == 0;
                if (((dirtyFlags & 0x218001L) != 0)) {
                    if(countLikeZero) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
            }
            if (((dirtyFlags & 0x260001L) != 0)) {

                    if (item != null) {
                        // read item.getCountReply()
                        countReply = item.getCountReply();
                    }


                    // read item.getCountReply() == 0
                    countReplyZero = countReply == 0;
                if (((dirtyFlags & 0x260001L) != 0)) {
                    if(countReplyZero) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
        }
        // Formatted counts are fetched only for nonzero values. Example: a countShare of 0 sets
        // 0x800000, so this read is skipped and the share string resource is shown; a countShare
        // of 12 sets 0x400000, and getCountShareSee supplies the text.
        if (((dirtyFlags & 0x400000L) != 0)) {

                if (item != null) {
                    // read item.getCountShareSee()
                    countShareSee = item.getCountShareSee();
                }
        }
        // The same rule applies to likes: bit 0x4000000000 is set only when countLike is nonzero.
        if (((dirtyFlags & 0x4000000000L) != 0)) {

                if (item != null) {
                    // read item.getCountLikeSee()
                    countLikeSee = item.getCountLikeSee();
                }
        }
        if (((dirtyFlags & 0x1000000000L) != 0)) {

                if (item != null) {
                    // read item.getCountReplySee()
                    countReplySee = item.getCountReplySee();
                }
        }
        if (((dirtyFlags & 0x400000000L) != 0)) {

                if (item != null) {
                    // read item.getCountReadSee()
                    countReadSee = item.getCountReadSee();
                }
        }
        // When a count is zero, its text comes from a string resource looked up through the target
        // view's resources, not from the item.
        if (((dirtyFlags & 0x380001L) != 0)) {

                // read item.getCountShare() == 0 ? @string/share : countShareSee
                countShareText = ((countShareZero) ? (mboundView16.getResources().getString(R.string.share)) : (countShareSee));
        }
        if (((dirtyFlags & 0x200301L) != 0)) {

                // read item.getCountRead() == 0 ? @string/read_count : countReadSee
                countReadText = ((countReadZero) ? (iconSeeCount.getResources().getString(R.string.read_count)) : (countReadSee));
        }
        if (((dirtyFlags & 0x260001L) != 0)) {

                // read item.getCountReply() == 0 ? @string/comment_count : countReplySee
                countReplyText = ((countReplyZero) ? (mboundView14.getResources().getString(R.string.comment_count)) : (countReplySee));
        }
        if (((dirtyFlags & 0x218001L) != 0)) {

                // read item.getCountLike() == 0 ? @string/like_count : countLikeSee
                countLikeText = ((countLikeZero) ? (mboundView12.getResources().getString(R.string.like_count)) : (countLikeSee));
        }
        // The listeners do not change, so they are attached only on a full invalidation, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x200000L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
            this.mboundView11.setOnClickListener(mCallback5);
            this.mboundView13.setOnClickListener(mCallback6);
            this.mboundView15.setOnClickListener(mCallback7);
            this.userImg.setOnClickListener(mCallback3);
            this.usernameTv.setOnClickListener(mCallback4);
        }
        // The summary view is hidden when the content is blank and shown otherwise. Its text is
        // bound separately under mask 0x202001.
        if ((dirtyFlags & 0x201001L) != 0) {

            this.mboundView10.setVisibility(contentSummaryVisibility);
        }
        if ((dirtyFlags & 0x202001L) != 0) {

            com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.mboundView10, contentSummary, null);
        }
        // The icon and the text of mboundView12 use different masks, so a like toggle can redraw
        // the icon without touching the count, and the other way round.
        if ((dirtyFlags & 0x204001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView12, isLikeiconLikeClickedIconLike);
        }
        if ((dirtyFlags & 0x218001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, countLikeText);
        }
        if ((dirtyFlags & 0x260001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, countReplyText);
        }
        if ((dirtyFlags & 0x380001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, countShareText);
        }
        // Each badge image follows one item flag with its own bit, so a change to one badge leaves
        // the others untouched.
        if ((dirtyFlags & 0x200009L) != 0) {

            this.mboundView3.setVisibility(godViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200011L) != 0) {

            this.mboundView4.setVisibility(officialViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200021L) != 0) {

            this.mboundView5.setVisibility(circleMasterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200041L) != 0) {

            this.mboundView6.setVisibility(starterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, lastUpdateTime);
        }
        // The color and the text of mboundView9 update independently: the read state under
        // 0x200401 and the span under 0x200801.
        if ((dirtyFlags & 0x200401L) != 0) {

            this.mboundView9.setTextColor(colorFromResource);
        }
        if ((dirtyFlags & 0x200801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, span);
        }
        // The avatar url is passed to the Fresco adapter as it is; it is null when item is null.
        if ((dirtyFlags & 0x200003L) != 0) {

            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, headimg);
        }
        if ((dirtyFlags & 0x200301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconSeeCount, countReadText);
        }
        if ((dirtyFlags & 0x200005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, nickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the wrapper's source id; every case copies mItem into a local and does
        // nothing if it is null, so clicks before setItem, or after setItem(null), are ignored.
        switch(sourceId) {
            // Source id 1 is the root row, which opens the post detail.
            case 1: {
                // localize instance field
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
                // is loaded?
                boolean itemJavaLangObjectNull = false;
                // item is loaded?
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.gotoPostDetail();
                }
                break;
            }
            // Source id 5 is the comment area.
            case 5: {
                // localize instance field
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
                // is loaded?
                boolean itemJavaLangObjectNull = false;
                // item is loaded?
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.clickComment();
                }
                break;
            }
            // Source id 3 is the user name text.
            case 3: {
                // localize instance field
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
                // is loaded?
                boolean itemJavaLangObjectNull = false;
                // item is loaded?
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.gotoPersonInfoName();
                }
                break;
            }
            // Source id 2 is the avatar image.
            case 2: {
                // localize instance field
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
                // is loaded?
                boolean itemJavaLangObjectNull = false;
                // item is loaded?
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.gotoPersonInfoHead();
                }
                break;
            }
            // Source id 4 is the like area.
            case 4: {
                // localize instance field
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
                // is loaded?
                boolean itemJavaLangObjectNull = false;
                // item is loaded?
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.clickLike();
                }
                break;
            }
            // Source id 6 is the share area.
            case 6: {
                // localize instance field
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
                // is loaded?
                boolean itemJavaLangObjectNull = false;
                // item is loaded?
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.clickShare();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
