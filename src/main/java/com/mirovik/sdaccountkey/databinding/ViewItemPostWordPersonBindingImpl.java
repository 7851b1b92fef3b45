/*
 * Binds one post list row to a PostItemFunc: the item's name, avatar, update time, span, summary,
 * like, read, reply and share values are pushed into fixed views, and six tappable views report
 * clicks back to the item. A long bit mask, mDirtyFlags, records what is stale: invalidateAll,
 * setItem and property-change notices from the observed item set bits in it, and requestRebind
 * later leads to executeBindings. That method copies and clears the mask under this object's lock,
 * recomputes only the values whose masks hit, then writes them to the views. Click listeners are
 * attached only on a full invalidation, and each one routes by its numeric source id through
 * _internalCallbackOnClick.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

/**
 * Also serves as the listener for every click callback made in the constructor, so all taps arrive
 * in _internalCallbackOnClick carrying their source id.
 */
public class ViewItemPostWordPersonBindingImpl extends ViewItemPostWordPersonBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no id-only views to
     * collect.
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
    private final android.widget.TextView mboundView10;
    /**
     * Views 7, 9 and 11 are the tap targets for source ids 4, 5 and 6, while 8, 10 and 12 show the
     * like, reply and share texts; 3 shows the last update time, 5 the item's span tinted by read
     * state, and 6 the content summary.
     */
    private final android.widget.RelativeLayout mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    private final com.quararex.mcommon.xwidget.spannable.SpannableTextView mboundView6;
    private final android.widget.RelativeLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.RelativeLayout mboundView9;
    /**
     * Root of the row; tapping it sends source id 1.
     */
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each callback is built with its own source id (mCallbackN uses N) and calls back into this
     * object.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the 13 bound views, indices 0 to 12, from the inflated root and hands
     * that array to the private constructor.
     */
    public ViewItemPostWordPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewItemPostWordPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed object, the item, which setItem
        // registers under local id 0; bindings 4, 1 and 2 go to the parent as its public views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once it has been collected, and setRootTag then links the
        // root view to this binding.
        this.iconSeeCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.quararex.mcommon.xwidget.spannable.SpannableTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Marks everything stale so the first binding pass fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20000 is part of every recompute mask and of the
                // listener mask, so it alone forces a full refresh, and it replaces the all-ones
                // starting value during construction.
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a lone 0x20000, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 295 is handled, and it goes to setItem; any other id returns false so the caller
        // learns the variable does not belong to this layout.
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
        // Registers the new item as local field 0, so its later property changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every recompute mask, so a new item refreshes every value, but it does
            // not reattach listeners, which need 0x20000.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to observers of this binding under id 295, then schedules a rebind.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item, int fieldId) {
        // Field id 0 means the whole object changed, so it sets the same bit as replacing the
        // item. Each other known field id sets one bit from 0x2 up to 0x10000, and returning true
        // makes the base class schedule a rebind; unknown ids return false and nothing is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    // Example: field 234 sets 0x2, which only the avatar mask 0x20003 contains, so
                    // only the head image URL is reread and reapplied.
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
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 225) {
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
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    // Fields 115 and 116 (0x800 and 0x1000) both fall inside the like-count mask
                    // 0x21801, so either one reruns the like text.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock: bits set by another thread while this pass runs stay in
        // mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults (null, 0, false) when the item is null. The like, read, reply
        // and share counts then stay 0, so their texts fall back to resource strings and the
        // summary stays visible.
        java.lang.String itemLastUpdateTime = null;
        boolean itemContentBlank = false;
        int itemContentBlankVisibility = 0;
        android.text.SpannableString itemContentSummary = null;
        java.lang.String itemHeadimg = null;
        java.lang.String itemCountShareSee = null;
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
        android.text.SpannableString itemSpan = null;
        java.lang.String itemCountLikeSee = null;
        int itemIsLike = 0;
        boolean itemIsLikeEq1 = false;
        android.graphics.drawable.Drawable itemIsLikeDrawable = null;
        int itemCountLike = 0;
        boolean itemCountLikeEq0 = false;
        int itemCountRead = 0;
        boolean countReadEq0 = false;
        int itemCountReply = 0;
        boolean itemCountReplyEq0 = false;
        int itemCountShare = 0;
        boolean countShareEq0 = false;
        java.lang.String itemCountReplySee = null;
        boolean itemHasRead = false;
        int itemHasReadTextColor = 0;
        java.lang.String itemCountReadSee = null;
        java.lang.String itemNickName = null;
        java.lang.String itemCountLikeEq0StringLikeCountCountLikeSee = null;
        java.lang.String countReadEq0StringReadCountCountReadSee = null;
        java.lang.String itemCountReplyEq0StringCommentCountCountReplySee = null;
        java.lang.String countShareEqual0StringShareCountShareSee = null;

        // 0x3ffff spans bits 0x1 through 0x20000, which covers every bit invalidateAll, setItem or
        // onFieldChange can set.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // 0x20101 = full invalidation, new item, or field 98 (0x100).
            if ((dirtyFlags & 0x20101L) != 0) {

                    if (item != null) {
                        // read itemContentBlank
                        itemContentBlank = item.isContentBlank();
                    }
                if((dirtyFlags & 0x20101L) != 0) {
                    if(itemContentBlank) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read contentBlank ? View.GONE : View.VISIBLE
                    itemContentBlankVisibility = ((itemContentBlank) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x20201L) != 0) {

                    if (item != null) {
                        // read itemContentSummary
                        itemContentSummary = item.getContentSummary();
                    }
            }
            if ((dirtyFlags & 0x20401L) != 0) {

                    if (item != null) {
                        // read itemIsLike
                        itemIsLike = item.getIsLike();
                    }


                    // read isLike == 1
                    itemIsLikeEq1 = (itemIsLike) == (1);
                if((dirtyFlags & 0x20401L) != 0) {
                    if(itemIsLikeEq1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read isLike == 1 ? @drawable/icon_home_like_clicked : @drawable/icon_home_like
                    itemIsLikeDrawable = ((itemIsLikeEq1) ? (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.icon_home_like_clicked)) : (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.icon_home_like)));
            }
            if ((dirtyFlags & 0x20081L) != 0) {

                    if (item != null) {
                        // read itemSpan
                        itemSpan = item.getSpan();
                    }
            }
            if ((dirtyFlags & 0x20041L) != 0) {

                    if (item != null) {
                        // read itemHasRead
                        itemHasRead = item.isHasRead();
                    }
                if((dirtyFlags & 0x20041L) != 0) {
                    if(itemHasRead) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read hasRead ? @color/font_grey3 : @color/font_black
                itemHasReadTextColor = ((itemHasRead) ? (getColorFromResource(mboundView5, R.color.font_grey3)) : (getColorFromResource(mboundView5, R.color.font_black)));
            }
            // 0x20031 = full invalidation, new item, or fields 119 and 120 (0x10, 0x20).
            if ((dirtyFlags & 0x20031L) != 0) {

                    if (item != null) {
                        // read itemCountRead
                        itemCountRead = item.getCountRead();
                    }


                    // read (countRead) == (0)
                    countReadEq0 = (itemCountRead) == (0);
                if((dirtyFlags & 0x20031L) != 0) {
                    // The bit chosen here decides below whether countReadSee is fetched: 0x1000000
                    // (non-zero) triggers the read, while 0x2000000 (zero) skips it because a
                    // resource string is shown instead.
                    if(countReadEq0) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20005L) != 0) {

                    if (item != null) {
                        // read itemNickName
                        itemNickName = item.getNickName();
                    }
            }
            if ((dirtyFlags & 0x20009L) != 0) {

                    if (item != null) {
                        // read itemLastUpdateTime
                        itemLastUpdateTime = item.getLastUpdateTime();
                    }
            }
            // 0x38001 = full invalidation, new item, or fields 125 and 126 (0x8000, 0x10000).
            if ((dirtyFlags & 0x38001L) != 0) {

                    if (item != null) {
                        // read itemCountShare
                        itemCountShare = item.getCountShare();
                    }


                    // read (countShare) == (0)
                    countShareEq0 = (itemCountShare) == (0);
                if((dirtyFlags & 0x38001L) != 0) {
                    if(countShareEq0) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20003L) != 0) {

                    if (item != null) {
                        // read itemHeadimg
                        itemHeadimg = item.getHeadimg();
                    }
            }
            // 0x21801 = full invalidation, new item, or fields 115 and 116 (0x800, 0x1000).
            if ((dirtyFlags & 0x21801L) != 0) {

                    if (item != null) {
                        // read itemCountLike
                        itemCountLike = item.getCountLike();
                    }


                    // read countLike == 0
                    itemCountLikeEq0 = (itemCountLike) == (0);
                if((dirtyFlags & 0x21801L) != 0) {
                    if(itemCountLikeEq0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // 0x26001 = full invalidation, new item, or fields 121 and 122 (0x2000, 0x4000).
            if ((dirtyFlags & 0x26001L) != 0) {

                    if (item != null) {
                        // read itemCountReply
                        itemCountReply = item.getCountReply();
                    }


                    // read countReply == 0
                    itemCountReplyEq0 = (itemCountReply) == (0);
                if((dirtyFlags & 0x26001L) != 0) {
                    if(itemCountReplyEq0) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
        }
        // Display strings are read only for non-zero counts. Example: countShare 3 sets
        // 0x40000000, so getCountShareSee() is called; countShare 0 sets 0x80000000 instead,
        // itemCountShareSee stays null, and the share resource string is used.
        if ((dirtyFlags & 0x40000000L) != 0) {

            if(item != null) {
                        // read item.countShareSee
                        itemCountShareSee = item.getCountShareSee();
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {

            if(item != null) {
                        // read item.countLikeSee
                        itemCountLikeSee = item.getCountLikeSee();
            }
        }
        if ((dirtyFlags & 0x10000000L) != 0) {

            if(item != null) {
                        // read item.countReplySee
                        itemCountReplySee = item.getCountReplySee();
            }
        }
        if ((dirtyFlags & 0x1000000L) != 0) {

            if(item != null) {
                        // read item.countReadSee
                        itemCountReadSee = item.getCountReadSee();
            }
        }
        // A zero like count shows the like_count resource string, otherwise the item's own display
        // string; the same mask that read the count runs this, so the two stay in step.
        if ((dirtyFlags & 0x21801L) != 0) {

                    // read countLike == 0 ? @string/like_count : countLikeSee
                    itemCountLikeEq0StringLikeCountCountLikeSee = ((itemCountLikeEq0) ? (mboundView8.getResources().getString(R.string.like_count)) : (itemCountLikeSee));
        }
        if ((dirtyFlags & 0x20031L) != 0) {

                    // read countRead == 0 ? @string/read_count : countReadSee
                    countReadEq0StringReadCountCountReadSee = ((countReadEq0) ? (iconSeeCount.getResources().getString(R.string.read_count)) : (itemCountReadSee));
        }
        if ((dirtyFlags & 0x26001L) != 0) {

                    // read countReply == 0 ? @string/comment_count : countReplySee
                    itemCountReplyEq0StringCommentCountCountReplySee = ((itemCountReplyEq0) ? (mboundView10.getResources().getString(R.string.comment_count)) : (itemCountReplySee));
        }
        if ((dirtyFlags & 0x38001L) != 0) {

                    // read (countShare) == (0) ? @string/share : countShareSee
                    countShareEqual0StringShareCountShareSee = ((countShareEq0) ? (mboundView12.getResources().getString(R.string.share)) : (itemCountShareSee));
        }
        // batch finished
        if ((dirtyFlags & 0x20031L) != 0) {

            // Each view write uses the same mask as the values it depends on, so a view is touched
            // only when its inputs may have changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconSeeCount, countReadEq0StringReadCountCountReadSee);
        }
        // Listeners go on only during a full invalidation, which the constructor triggers; a new
        // item keeps them, since each callback reads mItem when clicked.
        if ((dirtyFlags & 0x20000L) != 0) {

            // Source ids: root 1 to gotoPostDetail, userImg 2 to gotoPersonInfoHead, usernameTv 3
            // to gotoPersonInfoName, and views 7, 9, 11 to clickLike 4, clickComment 5, clickShare
            // 6.
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView11.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
            this.userImg.setOnClickListener(mCallback2);
            this.usernameTv.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x26001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemCountReplyEq0StringCommentCountCountReplySee);
        }
        if ((dirtyFlags & 0x38001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, countShareEqual0StringShareCountShareSee);
        }
        if ((dirtyFlags & 0x20009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemLastUpdateTime);
        }
        if ((dirtyFlags & 0x20041L) != 0) {

            // mboundView5 gets its colour here and its text from the span below under separate
            // masks (0x20041 and 0x20081), so a read-state change recolours it without resetting
            // its text.
            this.mboundView5.setTextColor(itemHasReadTextColor);
        }
        if ((dirtyFlags & 0x20081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemSpan);
        }
        if ((dirtyFlags & 0x20101L) != 0) {

            // Visibility and text of the summary view are also set under separate masks, 0x20101
            // and 0x20201.
            this.mboundView6.setVisibility(itemContentBlankVisibility);
        }
        if ((dirtyFlags & 0x20201L) != 0) {

            // The summary goes through the SpannableTextViewBindingAdapter with null as its third
            // argument.
            com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.mboundView6, itemContentSummary, null);
        }
        if ((dirtyFlags & 0x20401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView8, itemIsLikeDrawable);
        }
        if ((dirtyFlags & 0x21801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemCountLikeEq0StringLikeCountCountLikeSee);
        }
        if ((dirtyFlags & 0x20003L) != 0) {

            // The avatar URL goes through the project's setFrescoUrl adapter; a null item passes a
            // null URL.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, itemHeadimg);
        }
        if ((dirtyFlags & 0x20005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, itemNickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mItem at click time and stops if it is null, so a tap on a row with no
        // item is ignored.
        switch(sourceId) {
            // Like area, mboundView7.
            case 4: {
                // Item == null
                boolean ItemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item = mItem;



                ItemJavaLangObjectNull = (Item) == (null);
                if (ItemJavaLangObjectNull) {
                    break;
                }
                Item.clickLike();
                break;
            }
            // Avatar, userImg.
            case 2: {
                // Item == null
                boolean ItemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item = mItem;



                ItemJavaLangObjectNull = (Item) == (null);
                if (ItemJavaLangObjectNull) {
                    break;
                }
                Item.gotoPersonInfoHead();
                break;
            }
            // Comment area, mboundView9.
            case 5: {
                // Item == null
                boolean ItemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item = mItem;



                ItemJavaLangObjectNull = (Item) == (null);
                if (ItemJavaLangObjectNull) {
                    break;
                }
                Item.clickComment();
                break;
            }
            // Name text, usernameTv.
            case 3: {
                // Item == null
                boolean ItemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item = mItem;



                ItemJavaLangObjectNull = (Item) == (null);
                if (ItemJavaLangObjectNull) {
                    break;
                }
                Item.gotoPersonInfoName();
                break;
            }
            // Whole row, mboundView0.
            case 1: {
                // Item == null
                boolean ItemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item = mItem;



                ItemJavaLangObjectNull = (Item) == (null);
                if (ItemJavaLangObjectNull) {
                    break;
                }
                Item.gotoPostDetail();
                break;
            }
            // Share area, mboundView11.
            case 6: {
                // Item == null
                boolean ItemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item = mItem;



                ItemJavaLangObjectNull = (Item) == (null);
                if (ItemJavaLangObjectNull) {
                    break;
                }
                Item.clickShare();
                break;
            }
        }
    }
}
