/*
 * Binds a video-post card: it keeps the item, records what changed as bits in a dirty-flag mask,
 * and copies item values onto the views when the framework runs executeBindings. setItem and
 * onChangeItem only set bits and request a rebind. executeBindings takes and clears the bits under
 * a lock, reads item values, resolves resources chosen by branch bits, and then writes to the
 * views. Seven numbered click listeners share one callback method, which uses a source id to pick
 * the item action. A separate callback object forwards taps on the video player to the item.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mirovik.sdaccountkey.R;

public class ViewItemVideopostHotinfoBindingImpl extends ViewItemVideopostHotinfoBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, each with its slot in the
        // bindings array. tv_view3 takes slot 16, the last of the 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_view3, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private com.mirovik.sdaccountkey.databinding.ViewItemVideopostHotinfoBindingImpl.OnClickCallbackImpl mItemGotoVideoActivityComSdoBenderBindingOnClickCallback;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback81;

    public ViewItemVideopostHotinfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 17-entry array, finding views by their
        // layout tags and by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewItemVideopostHotinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the item is observed. Each id-bearing
        // view is taken from its slot, for example slot 5 for iconSeeCount and slot 16 for
        // tvView3.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage) bindings[6]
            , (cn.jzvd.JZVideoPlayerStandard) bindings[7]
            );
        // The layout tags were only needed so mapBindings could locate the views; clearing them
        // leaves each view's tag free for other use.
        this.iconSeeCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvOffice.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        this.videoImg.setTag(null);
        this.videoplayer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback79 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback82 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 5);
        mCallback83 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 6);
        mCallback84 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 7);
        mCallback80 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback78 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        // Forces a complete first bind, which includes the listener setup that only bit 0x40000
        // triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x40000, so a full invalidation rebinds
                // every view and attaches the click listeners. Assigning rather than OR-ing drops
                // the finer bits, which add nothing once this bit is set.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is still waiting for executeBindings. The initial all-ones value
            // makes a new binding report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the same id setItem raises. Any other variable id is ignored and reported as not
        // set.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item) {
        // Moves the change listener from the old item to the new one under local field 0, so later
        // property changes on the item arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every item-derived mask, so replacing the item refreshes every
            // item-backed view. It does not redo the listener setup, which only 0x40000 triggers.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its item property changed.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is registered. Returning false for any other field tells
        // the framework no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) object, fieldId);
        }
        return false;
    }
    // field ids are the generated BR ids of the item's bindable properties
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
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
                return true;
        }
        else if (fieldId == 620) {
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
        // Reading and clearing the flags in one locked step means a change that arrives while
        // views are being updated sets fresh bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemHasVideoOutViewGoneViewVisible = 0;
        java.lang.String itemLastUpdateTime = null;
        com.mirovik.sdaccountkey.model.Image itemFirstImage = null;
        java.lang.String itemCountReplyText = null;
        com.mirovik.sdaccountkey.databinding.ViewItemVideopostHotinfoBindingImpl.OnClickCallbackImpl itemGotoVideoActivityComSdoBenderBindingOnClickCallback = null;
        int itemIsOfficialViewVisibleViewGone = 0;
        java.lang.String itemCountReadText = null;
        java.lang.String itemNickName = null;
        boolean itemHasRead = false;
        java.lang.CharSequence itemSpan = null;
        int itemIsLike = 0;
        boolean itemIsLike1 = false;
        int itemCountRead = 0;
        boolean itemCountRead0 = false;
        java.lang.String itemCountLikeText = null;
        java.lang.String itemHeadimg = null;
        android.graphics.drawable.Drawable itemIsLike1IconHomeLike = null;
        java.lang.String itemCountShareSee = null;
        java.lang.String itemCountLikeSee = null;
        java.lang.String itemCountReadSee = null;
        java.lang.String itemCountReplySee = null;
        java.lang.String itemCountShareText = null;
        boolean itemHasVideoOut = false;
        int itemCountLike = 0;
        boolean itemCountLike0 = false;
        int itemHasReadColor = 0;
        int itemCountShare = 0;
        boolean itemCountShare0 = false;
        int itemCountReply = 0;
        boolean itemCountReply0 = false;
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
        boolean itemIsOfficial = false;
        int itemHasVideoOutViewVisibleViewGone = 0;
        java.lang.String itemFirstImageSmall = null;
        java.lang.String itemVideoSrc = null;

        // Mask 0x7ffff covers bits 0 through 18, the only bits set from outside this method. If
        // none of them is set, nothing below touches a view, because every later test either
        // includes one of these bits or checks a branch bit that is only set inside this block.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each block tests the item bit 0x1, the full-rebind bit 0x40000, and the bits of the
            // properties it reads. With a null item, the values keep their defaults of null, 0 or
            // false.
            if ((dirtyFlags & 0x40101L) != 0) {

                    if (item != null) {
                        // read item.videoSrc
                        itemVideoSrc = item.getVideoSrc();
                    }
            }
            if ((dirtyFlags & 0x40801L) != 0) {

                    if (item != null) {
                        // read item.isLike
                        itemIsLike = item.getIsLike();
                    }


                    // read (item.isLike) == (1)
                    itemIsLike1 = (itemIsLike) == (1);
                // Branch bits above 0x40000 live only in this local copy and choose which resource
                // to load after the read phase. isLike 1 sets 0x10000000 for the clicked like
                // icon; any other value, including the 0 left by a null item, sets 0x8000000 for
                // the plain icon.
                if((dirtyFlags & 0x40801L) != 0) {
                    if(itemIsLike1) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x40201L) != 0) {

                    if (item != null) {
                        // read item.span
                        itemSpan = item.getSpan();
                    }
            }
            if ((dirtyFlags & 0x40401L) != 0) {

                    if (item != null) {
                        // read item.hasRead
                        itemHasRead = item.isHasRead();
                    }
                // hasRead true sets 0x1000000000, which picks the grey text colour; false sets
                // 0x800000000, which picks black.
                if((dirtyFlags & 0x40401L) != 0) {
                    if(itemHasRead) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x40061L) != 0) {

                    if (item != null) {
                        // read item.countRead
                        itemCountRead = item.getCountRead();
                    }


                    // read item.countRead == 0
                    itemCountRead0 = (itemCountRead) == (0);
                // A read count of 0 sets 0x100000000, so countReadSee is never fetched and the
                // read_count string is shown. A nonzero count sets 0x80000000, so countReadSee is
                // fetched and shown.
                if((dirtyFlags & 0x40061L) != 0) {
                    if(itemCountRead0) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x40005L) != 0) {

                    if (item != null) {
                        // read item.nickName
                        itemNickName = item.getNickName();
                    }
            }
            if ((dirtyFlags & 0x40011L) != 0) {

                    if (item != null) {
                        // read item.lastUpdateTime
                        itemLastUpdateTime = item.getLastUpdateTime();
                    }
            }
            if ((dirtyFlags & 0x40001L) != 0) {

                    if (item != null) {
                        // read (item) != (null) ? (item::gotoVideoActivity) : (null)
                        itemGotoVideoActivityComSdoBenderBindingOnClickCallback = (((mItemGotoVideoActivityComSdoBenderBindingOnClickCallback == null) ? (mItemGotoVideoActivityComSdoBenderBindingOnClickCallback = new com.mirovik.sdaccountkey.databinding.ViewItemVideopostHotinfoBindingImpl.OnClickCallbackImpl()) : mItemGotoVideoActivityComSdoBenderBindingOnClickCallback).setValue(item));
                        // read item.hasVideoOut
                        itemHasVideoOut = item.hasVideoOut;
                    }
                if((dirtyFlags & 0x40001L) != 0) {
                    if(itemHasVideoOut) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read item.hasVideoOut ? View.GONE : View.VISIBLE
                    itemHasVideoOutViewGoneViewVisible = ((itemHasVideoOut) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read item.hasVideoOut ? View.VISIBLE : View.GONE
                    itemHasVideoOutViewVisibleViewGone = ((itemHasVideoOut) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x40081L) != 0) {

                    if (item != null) {
                        // read item.firstImage
                        itemFirstImage = item.getFirstImage();
                    }


                    // firstImage can be null even when an item is set. In that case small stays
                    // null and null is passed on as the image URL.
                    if (itemFirstImage != null) {
                        // read item.firstImage.small
                        itemFirstImageSmall = itemFirstImage.small;
                    }
            }
            if ((dirtyFlags & 0x40009L) != 0) {

                    if (item != null) {
                        // read item.isOfficial()
                        itemIsOfficial = item.isOfficial();
                    }
                if((dirtyFlags & 0x40009L) != 0) {
                    if(itemIsOfficial) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read item.isOfficial() ? View.VISIBLE : View.GONE
                    itemIsOfficialViewVisibleViewGone = ((itemIsOfficial) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The share count is tied to field bits 0x10000 and 0x20000 as well as the item bit,
            // so a change to either of two properties re-evaluates it.
            if ((dirtyFlags & 0x70001L) != 0) {

                    if (item != null) {
                        // read item.countShare
                        itemCountShare = item.getCountShare();
                    }


                    // read item.countShare == 0
                    itemCountShare0 = (itemCountShare) == (0);
                if((dirtyFlags & 0x70001L) != 0) {
                    if(itemCountShare0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x40003L) != 0) {

                    if (item != null) {
                        // read item.headimg
                        itemHeadimg = item.getHeadimg();
                    }
            }
            // Likes use field bits 0x1000 and 0x2000. The zero test picks between the like_count
            // string and countLikeSee, the same way as for reads.
            if ((dirtyFlags & 0x43001L) != 0) {

                    if (item != null) {
                        // read item.countLike
                        itemCountLike = item.getCountLike();
                    }


                    // read item.countLike == 0
                    itemCountLike0 = (itemCountLike) == (0);
                if((dirtyFlags & 0x43001L) != 0) {
                    if(itemCountLike0) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // Replies use field bits 0x4000 and 0x8000 and pick between the comment_count string
            // and countReplySee.
            if ((dirtyFlags & 0x4c001L) != 0) {

                    if (item != null) {
                        // read item.countReply
                        itemCountReply = item.getCountReply();
                    }


                    // read item.countReply == 0
                    itemCountReply0 = (itemCountReply) == (0);
                if((dirtyFlags & 0x4c001L) != 0) {
                    if(itemCountReply0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x10000000L) != 0) {

                // read @drawable/icon_home_like_clicked
                itemIsLike1IconHomeLike = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.icon_home_like_clicked);
        }
        // Whenever mask 0x40801 matched, exactly one of 0x10000000 and 0x8000000 is set, so only
        // one like icon is loaded per pass.
        if ((dirtyFlags & 0x8000000L) != 0) {

                // read @drawable/icon_home_like
                itemIsLike1IconHomeLike = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.icon_home_like);
        }
        // Sets the colour of the post text in mboundView9: grey when the item has been read, black
        // otherwise.
        if ((dirtyFlags & 0x1000000000L) != 0) {

                // read @color/font_grey3
                itemHasReadColor = getColorFromResource(mboundView9, R.color.font_grey3);
        }
        if ((dirtyFlags & 0x800000000L) != 0) {

                // read @color/font_black
                itemHasReadColor = getColorFromResource(mboundView9, R.color.font_black);
        }
        // Each "See" string is read only when its count is nonzero. For a zero count it stays null
        // and the fallback string is used instead.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (item != null) {
                    // read item.countShareSee
                    itemCountShareSee = item.getCountShareSee();
                }
        }
        if ((dirtyFlags & 0x20000000L) != 0) {

                if (item != null) {
                    // read item.countLikeSee
                    itemCountLikeSee = item.getCountLikeSee();
                }
        }
        if ((dirtyFlags & 0x80000L) != 0) {

                if (item != null) {
                    // read item.countReplySee
                    itemCountReplySee = item.getCountReplySee();
                }
        }
        if ((dirtyFlags & 0x80000000L) != 0) {

                if (item != null) {
                    // read item.countReadSee
                    itemCountReadSee = item.getCountReadSee();
                }
        }

        // Example: countReply 0 shows the comment_count string, while countReply 12 shows whatever
        // countReplySee returns.
        if ((dirtyFlags & 0x4c001L) != 0) {

                // read item.countReply == 0 ? @string/comment_count : item.countReplySee
                itemCountReplyText = ((itemCountReply0) ? (mboundView13.getResources().getString(R.string.comment_count)) : (itemCountReplySee));
        }
        if ((dirtyFlags & 0x70001L) != 0) {

                // read item.countShare == 0 ? @string/share : item.countShareSee
                itemCountShareText = ((itemCountShare0) ? (mboundView15.getResources().getString(R.string.share)) : (itemCountShareSee));
        }
        if ((dirtyFlags & 0x43001L) != 0) {

                // read item.countLike == 0 ? @string/like_count : item.countLikeSee
                itemCountLikeText = ((itemCountLike0) ? (mboundView11.getResources().getString(R.string.like_count)) : (itemCountLikeSee));
        }
        if ((dirtyFlags & 0x40061L) != 0) {

                // read item.countRead == 0 ? @string/read_count : item.countReadSee
                itemCountReadText = ((itemCountRead0) ? (iconSeeCount.getResources().getString(R.string.read_count)) : (itemCountReadSee));
        }
        // batch finished
        if ((dirtyFlags & 0x40801L) != 0) {

            // Places the chosen like icon to the left of the like count text in mboundView11.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView11, itemIsLike1IconHomeLike);
        }
        if ((dirtyFlags & 0x43001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemCountLikeText);
        }
        if ((dirtyFlags & 0x70001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, itemCountShareText);
        }
        if ((dirtyFlags & 0x4c001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemCountReplyText);
        }
        if ((dirtyFlags & 0x40011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemLastUpdateTime);
        }
        if ((dirtyFlags & 0x40201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemSpan);
        }
        if ((dirtyFlags & 0x40401L) != 0) {

            // itemHasReadColor already holds a resolved colour, not a resource id, because
            // getColorFromResource looked it up.
            this.mboundView9.setTextColor(itemHasReadColor);
        }
        if ((dirtyFlags & 0x40061L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconSeeCount, itemCountReadText);
        }
        if ((dirtyFlags & 0x40009L) != 0) {

            this.tvOffice.setVisibility(itemIsOfficialViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x40003L) != 0) {

            // Only the item bit, field bit 0x2 or a full rebind reaches this call, so other
            // property changes leave the head image alone.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, itemHeadimg);
        }
        if ((dirtyFlags & 0x40005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, itemNickName);
        }
        if ((dirtyFlags & 0x40081L) != 0) {

            // The same small image URL feeds both the DynamicImage and the player background, so
            // under mask 0x40081 they change together.
            this.videoImg.setValueWidthMatchNoMargin(itemFirstImageSmall);
            com.mirovik.bender.binding.Adapter.setBgUrl(this.videoplayer, itemFirstImageSmall);
        }
        if ((dirtyFlags & 0x40101L) != 0) {

            com.mirovik.bender.binding.Adapter.setVideoUrl(this.videoplayer, itemVideoSrc);
        }
        if ((dirtyFlags & 0x40001L) != 0) {

            this.mboundView8.setVisibility(itemHasVideoOutViewVisibleViewGone);
            // Only taps on the video player go through OnClickCallbackImpl; the other clickable
            // views use the numbered listeners.
            com.mirovik.bender.binding.Adapter.setOnClick(this.videoplayer, itemGotoVideoActivityComSdoBenderBindingOnClickCallback);
            this.videoplayer.setVisibility(itemHasVideoOutViewGoneViewVisible);
        }
        // Listeners are attached only on a full rebind. They read mItem when clicked, so they need
        // no update when the item changes.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.mboundView0.setOnClickListener(mCallback78);
            this.mboundView10.setOnClickListener(mCallback82);
            this.mboundView12.setOnClickListener(mCallback83);
            this.mboundView14.setOnClickListener(mCallback84);
            this.mboundView8.setOnClickListener(mCallback81);
            this.userImg.setOnClickListener(mCallback79);
            this.usernameTv.setOnClickListener(mCallback80);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        /**
         * The item that taps are forwarded to; each setValue call replaces it.
         */
        private com.mirovik.sdaccountkey.business.circle.func.PostItemFunc value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.func.PostItemFunc value) {
            this.value = value;
            // Returning null for a null item lets the result be passed on directly as "no click
            // handler".
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Forwards the tap to gotoVideoActivity on the item most recently set.
            this.value.gotoVideoActivity();
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // With no item bound, every click is ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            // Source ids follow the listener setup. Id 1 is the root layout (gotoPostDetail2), 2
            // the head image, 3 the user name, 4 mboundView8, and 5 to 7 are mboundView10, 12 and
            // 14 (like, comment and share). Any other id falls through and does nothing.
            switch(sourceId) {
                case 2: {
                    // item::gotoPersonInfoHead
                    item.gotoPersonInfoHead();
                    break;
                }
                case 5: {
                    // item::clickLike
                    item.clickLike();
                    break;
                }
                case 6: {
                    // item::clickComment2
                    item.clickComment2();
                    break;
                }
                case 7: {
                    // item::clickShare
                    item.clickShare();
                    break;
                }
                case 3: {
                    // item::gotoPersonInfoName
                    item.gotoPersonInfoName();
                    break;
                }
                case 1: {
                    // item::gotoPostDetail2
                    item.gotoPostDetail2();
                    break;
                }
                case 4: {
                    // item::go2Webview
                    item.go2Webview();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
