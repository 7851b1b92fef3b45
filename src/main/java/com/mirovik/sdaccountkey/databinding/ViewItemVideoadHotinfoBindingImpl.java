/*
 * Binds a PostItemFunc to the views of a feed row showing an ad with image or video, and sends
 * taps on those views back to the item. setItem makes the item the observed object at local field
 * 0. onChangeItem turns each property-change id into one bit of mDirtyFlags. executeBindings takes
 * and clears those bits, reads only the item values whose bits are set, and pushes them into text,
 * colour, visibility, image and video-player setters. Six click listeners share
 * _internalCallbackOnClick, which reads mItem at tap time, while a tap on the video player goes
 * through a reused OnClickCallbackImpl.
 */
package com.mirovik.sdaccountkey.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.bender.binding.Adapter;
import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;
import com.mirovik.sdaccountkey.model.Image;

public class ViewItemVideoadHotinfoBindingImpl extends ViewItemVideoadHotinfoBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to slots in the bindings array;
     * tv_view3 goes to slot 16, the last of the 17 slots that mapBindings fills, and from there
     * reaches the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_view3, 16);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundView field is a view reached only through the bindings array, and the number in
     * its name is its slot, so mboundView10 is bindings[10]; mboundView10 is tapped for clickLike.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Shows the like text, with a drawable on its left that depends on the item's like state.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Tapped for clickComment2.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    /**
     * Shows the reply count text.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Tapped for clickShare.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    /**
     * Shows the share count text.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows the item's getLocalTimeServer string.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Hidden when the item reports an ad video, shown otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Shows the item's span, coloured by whether the item has been read.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private OnClickCallbackImpl mItemGotoAdVideoActivityComSdoBenderBindingOnClickCallback;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback415;
    /**
     * The number each OnClickListener gets in the constructor, not the number in the field name,
     * picks the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback416;
    @Nullable
    private final android.view.View.OnClickListener mCallback413;
    @Nullable
    private final android.view.View.OnClickListener mCallback417;
    @Nullable
    private final android.view.View.OnClickListener mCallback414;
    @Nullable
    private final android.view.View.OnClickListener mCallback418;

    /**
     * mapBindings walks the root view and fills a 17-slot array with the bound views before the
     * private constructor takes them apart.
     */
    public ViewItemVideoadHotinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewItemVideoadHotinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, matching the single item registered at local
        // field 0; slots 5, 3, 16, 1, 2, 6 and 7 become the superclass views in parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage) bindings[6]
            , (cn.jzvd.JZVideoPlayerStandard) bindings[7]
            );
        // Each bound view's tag is cleared once the view is held in a field, so the tag no longer
        // carries layout data.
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
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback415 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        // Source ids 1 to 6 match the cases in _internalCallbackOnClick; for example mCallback416
        // carries 4, which calls clickLike.
        mCallback416 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback413 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback417 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 5);
        mCallback414 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback418 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 6);
        // Replaces the initial all-ones value of mDirtyFlags with the single full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200000 is the top one of the 22 tracked bits (mask 0x3fffff) and appears
                // in each update mask in executeBindings, so a full pass sets every bound view and
                // attaches the click listeners.
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet taken a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 295 is used by this layout; any other id returns false to tell the
        // caller the variable was not set.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item) {
        // Registers this item as the observed object at local field 0, so its later property
        // changes come in through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in each mask that reads an item value in executeBindings, so a new item
            // refreshes all item-driven views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its variable 295 changed.
        notifyPropertyChanged(295);
        // Schedules executeBindings; the dirty bit set above tells it what to redo.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the item, is the only registered slot; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item, int fieldId) {
        // Each property id sets one dirty bit and returns true so the base class rebinds; id 0
        // sets bit 0x1, which redoes everything as setItem does. For example id 234 sets 0x2,
        // which is only in mask 0x200003, so only userImg reloads the head image.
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
        else if (fieldId == 319) {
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
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 525) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 225) {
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
            // Ids 115 and 116 set 0x8000 and 0x10000, both in mask 0x218001 for the like-count
            // text.
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 121) {
            // Ids 121 and 122 set 0x20000 and 0x40000, both in mask 0x260001 for the reply-count
            // text.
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
            // Ids 125 and 126 set 0x80000 and 0x100000, both in mask 0x380001 for the share-count
            // text.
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
        // An unknown property id sets no bit and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once so the whole pass works on one reference even if setItem runs
        // meanwhile.
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
        java.lang.String itemCountReplySee = null;
        java.lang.String itemCountLikeSee = null;
        java.lang.String itemCountShareSee = null;
        java.lang.String itemCountReadSee = null;
        java.lang.String itemCountReplyText = null;
        java.lang.String itemCountLikeText = null;
        java.lang.String itemCountShareText = null;
        java.lang.String itemCountReadText = null;
        int itemIsAdHasVideoViewGONEViewVISIBLE = 0;
        int itemIsAdHasImageViewVISIBLEViewGONE = 0;
        int itemIsOfficialViewVISIBLEViewGONE = 0;
        int itemHasReadColor = 0;
        Image itemFirstImage = null;
        SpannableString itemSpan = null;
        Drawable itemIsLikeInt1Drawable = null;
        OnClickCallbackImpl itemGotoAdVideoActivity = null;
        java.lang.String itemAdVedioUrl = null;
        java.lang.String itemNickName = null;
        java.lang.String itemHeadimg = null;
        java.lang.String itemAdCoverUrl = null;
        java.lang.String itemSmallUrl = null;
        java.lang.String itemLocalTimeServer = null;
        boolean itemIsLikeInt1 = false;
        boolean itemHasRead = false;
        boolean itemIsOfficial = false;
        boolean itemIsAdHasVideo = false;
        boolean itemIsAdHasImage = false;
        boolean itemCountReplyInt0 = false;
        boolean itemCountLikeInt0 = false;
        boolean itemCountShareInt0 = false;
        boolean itemCountReadInt0 = false;
        int itemCountReply = 0;
        int itemCountLike = 0;
        int itemCountShare = 0;
        int itemCountRead = 0;

        // Skips all item reads when none of the 22 tracked bits is set.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            if ((dirtyFlags & 0x200801L) != 0) {
                    // read item.isAdHasVideo()
                    itemIsAdHasVideo = item != null ? item.isAdHasVideo() : false;
                if((dirtyFlags & 0x200801L) != 0) {
                    if(itemIsAdHasVideo) {
                            // These local bits record which side of the condition was taken; the
                            // later phase tests such bits only for the four counts.
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read item.isAdHasVideo() ? View.GONE : View.VISIBLE
                    itemIsAdHasVideoViewGONEViewVISIBLE = ((itemIsAdHasVideo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The getter is called only for a non-null item; otherwise the value stays null and
            // the setter below gets null.
            if (((dirtyFlags & 0x200201L) != 0) && (item != null)) {
                    // read item.getAdCoverUrl()
                    itemAdCoverUrl = item.getAdCoverUrl();
            }
            if (((dirtyFlags & 0x200001L) != 0) && (item != null)) {


                    // read item::gotoAdVideoActivity
                    itemGotoAdVideoActivity = (((mItemGotoAdVideoActivityComSdoBenderBindingOnClickCallback == null) ? (mItemGotoAdVideoActivityComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mItemGotoAdVideoActivityComSdoBenderBindingOnClickCallback).setValue(item));
            }
            if (((dirtyFlags & 0x200011L) != 0) && (item != null)) {
                    // read item.getLocalTimeServer()
                    itemLocalTimeServer = item.getLocalTimeServer();
            }
            if ((dirtyFlags & 0x204001L) != 0) {
                    // read item.getIsLike() == 1
                    itemIsLikeInt1 = ((item != null) && ((item.getIsLike()) == (1)));
                if((dirtyFlags & 0x204001L) != 0) {
                    if(itemIsLikeInt1) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read item.getIsLike() == 1 ? @drawable/icon_home_like_clicked : @drawable/icon_home_like
                    itemIsLikeInt1Drawable = ((itemIsLikeInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.icon_home_like_clicked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.icon_home_like)));
            }
            if (((dirtyFlags & 0x201001L) != 0) && (item != null)) {
                    // read item.getSpan()
                    itemSpan = item.getSpan();
            }
            if ((dirtyFlags & 0x202001L) != 0) {

                    // read item.isHasRead()
                    itemHasRead = item != null ? item.isHasRead() : false;
                if((dirtyFlags & 0x202001L) != 0) {
                    if(itemHasRead) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read item.isHasRead() ? @color/font_grey3 : @color/font_black
                    itemHasReadColor = getColorFromResource(mboundView9, itemHasRead ? R.color.font_grey3 : R.color.font_black);
            }
            if ((dirtyFlags & 0x200061L) != 0) {


                    // read item.getCountRead() == 0
                    itemCountRead = item != null ? item.getCountRead() : 0;
                    itemCountReadInt0 = itemCountRead == 0;
                if((dirtyFlags & 0x200061L) != 0) {
                    if(itemCountReadInt0) {
                            // The non-zero bit 0x400000000 set below is what later allows
                            // getCountReadSee to be called.
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            if (((dirtyFlags & 0x200401L) != 0) && (item != null)) {
                    // read item.getAdVedioUrl()
                    itemAdVedioUrl = item.getAdVedioUrl();
            }
            if (((dirtyFlags & 0x200005L) != 0) && (item != null)) {
                    // read item.getNickName()
                    itemNickName = item.getNickName();
            }
            if ((dirtyFlags & 0x200081L) != 0) {
                    // read item.getFirstImage()
                    itemFirstImage = item != null ? item.getFirstImage() : null;
                // small is read only when getFirstImage returns an image; otherwise itemSmallUrl
                // stays null.
                if (itemFirstImage != null) {
                    // read item.getFirstImage().small
                    itemSmallUrl = itemFirstImage.small;
                }
            }
            if ((dirtyFlags & 0x200009L) != 0) {
                    // read item.isOfficial()
                    itemIsOfficial = item != null ? item.isOfficial() : false;
                if((dirtyFlags & 0x200009L) != 0) {
                    if(itemIsOfficial) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read item.isOfficial() ? View.VISIBLE : View.GONE
                    itemIsOfficialViewVISIBLEViewGONE = ((itemIsOfficial) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x200101L) != 0) {
                    // read item.isAdHasImage()
                    itemIsAdHasImage = item != null ? item.isAdHasImage() : false;
                if((dirtyFlags & 0x200101L) != 0) {
                    if(itemIsAdHasImage) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read item.isAdHasImage() ? View.VISIBLE : View.GONE
                    itemIsAdHasImageViewVISIBLEViewGONE = ((itemIsAdHasImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This mask includes the bits for ids 125 and 126 plus the item and full-refresh bits.
            if ((dirtyFlags & 0x380001L) != 0) {

                    // read item.getCountShare() == 0
                    itemCountShare = item != null ? item.getCountShare() : 0;
                    itemCountShareInt0 = itemCountShare == 0;
                if((dirtyFlags & 0x380001L) != 0) {
                    if(itemCountShareInt0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if (((dirtyFlags & 0x200003L) != 0) && (item != null)) {
                    // read item.getHeadimg()
                    itemHeadimg = item.getHeadimg();
            }
            if ((dirtyFlags & 0x218001L) != 0) {

                    // read item.getCountLike() == 0
                    itemCountLike = item != null ? item.getCountLike() : 0;
                    itemCountLikeInt0 = itemCountLike == 0;
                if((dirtyFlags & 0x218001L) != 0) {
                    if(itemCountLikeInt0) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x260001L) != 0) {

                    // read item.getCountReply() == 0
                    itemCountReply = item != null ? item.getCountReply() : 0;
                    itemCountReplyInt0 = itemCountReply == 0;
                if((dirtyFlags & 0x260001L) != 0) {
                    if(itemCountReplyInt0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000000L) != 0) {
                // read item.getCountShareSee()
                itemCountShareSee = ((item != null) ? item.getCountShareSee() : null);
        }
        // Each See string is fetched only when its count was non-zero. Example: getCountLike() of
        // 0 sets 0x200000000, skips this read, and the text becomes the like_count string; 12 sets
        // 0x100000000 and the text is getCountLikeSee().
        if ((dirtyFlags & 0x100000000L) != 0) {
                // read item.getCountLikeSee()
                itemCountLikeSee = ((item != null) ? item.getCountLikeSee() : null);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
                // read item.getCountReplySee()
                itemCountReplySee = ((item != null) ? item.getCountReplySee() : null);
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
                // read item.getCountReadSee()
                itemCountReadSee = ((item != null) ? item.getCountReadSee() : null);
        }

        // A zero count shows a label string from resources; a non-zero count shows the matching
        // See string.
        if ((dirtyFlags & 0x260001L) != 0) {
                // read item.getCountReply() == 0 ? mboundView13.getResources().getString(R.string.comment_count) : countReplySee
                itemCountReplyText = ((itemCountReplyInt0) ? (mboundView13.getResources().getString(R.string.comment_count)) : (itemCountReplySee));
        }
        if ((dirtyFlags & 0x380001L) != 0) {
                // read item.getCountShare() == 0 ? mboundView15.getResources().getString(R.string.share) : countShareSee
                itemCountShareText = ((itemCountShareInt0) ? (mboundView15.getResources().getString(R.string.share)) : (itemCountShareSee));
        }
        if ((dirtyFlags & 0x218001L) != 0) {
                // read item.getCountLike() == 0 ? mboundView11.getResources().getString(R.string.like_count) : countLikeSee
                itemCountLikeText = ((itemCountLikeInt0) ? (mboundView11.getResources().getString(R.string.like_count)) : (itemCountLikeSee));
        }
        if ((dirtyFlags & 0x200061L) != 0) {
                // read item.getCountRead() == 0 ? iconSeeCount.getResources().getString(R.string.read_count) : countReadSee
                itemCountReadText = ((itemCountReadInt0) ? (iconSeeCount.getResources().getString(R.string.read_count)) : (itemCountReadSee));
        }

        if ((dirtyFlags & 0x200061L) != 0) {

            // Runs with the same mask that computed itemCountReadText, so the text is never stale
            // for that mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconSeeCount, itemCountReadText);
        }
        // Listeners are attached only on a full pass; they read mItem when tapped, so a new item
        // needs no new listeners.
        if ((dirtyFlags & 0x200000L) != 0) {

            this.mboundView0.setOnClickListener(mCallback413);
            this.mboundView10.setOnClickListener(mCallback416);
            this.mboundView12.setOnClickListener(mCallback417);
            this.mboundView14.setOnClickListener(mCallback418);
            this.userImg.setOnClickListener(mCallback414);
            this.usernameTv.setOnClickListener(mCallback415);
        }
        if ((dirtyFlags & 0x204001L) != 0) {

            // The like icon is set separately from the like text because the two have different
            // masks.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView11, itemIsLikeInt1Drawable);
        }
        if ((dirtyFlags & 0x218001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemCountLikeText);
        }
        if ((dirtyFlags & 0x260001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemCountReplyText);
        }
        if ((dirtyFlags & 0x380001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, itemCountShareText);
        }
        if ((dirtyFlags & 0x200011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemLocalTimeServer);
        }
        if ((dirtyFlags & 0x200801L) != 0) {

            // The image view is hidden when the ad has a video.
            this.mboundView8.setVisibility(itemIsAdHasVideoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x201001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemSpan);
        }
        if ((dirtyFlags & 0x202001L) != 0) {

            // Colour and span are set under different masks, so a change in read state recolours
            // without resetting the text.
            this.mboundView9.setTextColor(itemHasReadColor);
        }
        if ((dirtyFlags & 0x200009L) != 0) {

            this.tvOffice.setVisibility(itemIsOfficialViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200003L) != 0) {

            // Loads the head image URL into the SimpleDraweeView through the shared Adapter.
            Adapter.setFrescoUrl(this.userImg, itemHeadimg);
        }
        if ((dirtyFlags & 0x200005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, itemNickName);
        }
        if ((dirtyFlags & 0x200081L) != 0) {

            // Passes the first image's small URL, or null when there is no item or no image.
            this.videoImg.setFixedValue(itemSmallUrl);
        }
        if ((dirtyFlags & 0x200001L) != 0) {

            // With a null item the branch above is skipped, so null is passed and the player gets
            // no tap callback.
            Adapter.setOnClick(this.videoplayer, itemGotoAdVideoActivity);
        }
        if ((dirtyFlags & 0x200101L) != 0) {

            // Shown only when the item reports an ad image.
            this.videoplayer.setVisibility(itemIsAdHasImageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200201L) != 0) {

            // Sets the cover image URL behind the player.
            com.mirovik.bender.binding.Adapter.setBgUrl(this.videoplayer, itemAdCoverUrl);
        }
        if ((dirtyFlags & 0x200401L) != 0) {

            // Sets the video URL the player loads.
            com.mirovik.bender.binding.Adapter.setVideoUrl(this.videoplayer, itemAdVedioUrl);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks the target: 1 the root row calls gotoAdDetail, 2 userImg
        // gotoPersonInfoHead, 3 usernameTv gotoPersonInfoName, 4 mboundView10 clickLike, 5
        // mboundView12 clickComment2, 6 mboundView14 clickShare.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                // The check and the call use the same local copy, so a tap while no item is bound
                // does nothing.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {





                    item.gotoAdDetail();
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





                    item.clickComment2();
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
    // callback impls
    public static class OnClickCallbackImpl implements OnClickCallback {
        /**
         * The item whose gotoAdVideoActivity runs on tap; each bind with a non-null item replaces
         * it.
         */
        private PostItemFunc value;

        /**
         * Returns null for a null item, so the setter receives no callback rather than one with
         * nothing to call.
         */
        public OnClickCallbackImpl setValue(PostItemFunc value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * value is non-null whenever this instance was handed out, because setValue returns null
         * otherwise.
         */
        @Override
        public void onClick() {
            this.value.gotoAdVideoActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
