/*
 * Binds one comment row to a DetailBaseViewModel.CommentViewModel. The item's fields drive the
 * row's text, visibility, drawables and custom-view values, and five clicks plus one long click
 * call back into the item. setItem and every observed property change OR a bit into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock,
 * recomputes only the values whose bits are set, and writes only the views those values feed. The
 * item's SmallImagesViewModel and ReplyCommentViewModel are observed as well, under local ids 1
 * and 2, and are re-registered whenever they are read again.
 */
package com.mirovik.sdaccountkey.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.bender.binding.Adapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel;
import com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel;
import com.mirovik.sdaccountkey.business.circle.detail.ReplyCommentViewModel;

/**
 * Implements the click Listener so the five OnClickListener instances built in the constructor all
 * route back through _internalCallbackOnClick with their own source id.
 */
public class ItemCommentBindingImpl extends ItemCommentBinding  implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no child bindings to create and
        // hasPendingBindings only needs to check this binding's own flags.
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id rather than by
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // The user-info container lands in slot 17, which the private constructor passes to the
        // superclass as its first view.
        sViewsWithIds.put(R.id.layoutuser_info, 17);
    }
    // views
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.AnimatedItemView mboundView0;
    /**
     * Visible only when item.commentRowIndex is greater than 1; for example, row index 1 gives
     * GONE and row index 2 gives VISIBLE.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Shows the comment content and is hidden when the content is null, empty, or the item's
     * inActive equals 1.
     */
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.CallTextView mboundView10;
    /**
     * Shows the same content but is VISIBLE only when inActive equals 1, so with non-empty content
     * exactly one of this view and mboundView10 is shown.
     */
    @NonNull
    private final com.quararex.mcommon.xwidget.spannable.SpannableTextView mboundView11;
    /**
     * Visible only when item.hasImage unboxes to true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Receives the item's SmallImagesViewModel through setValue.
     */
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.SmallImagesView mboundView13;
    /**
     * Visible only when item.hasReply is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Receives the item's ReplyCommentViewModel through setValue.
     */
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.ReplyCommentView mboundView15;
    /**
     * Adopt icon: its drawable depends on whether the adopted id equals the comment id, its
     * visibility follows showAcceptIcon, and a click reaches acceptAsk through source id 5.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Visible only when item.isStarter equals 1.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows item.floorName.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows item.createTime.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Receives -1 when inActive equals 1, and otherwise the raw item.isLike value.
     */
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.LikeEnlargeView mboundView7;
    /**
     * Shows item.countLikeSee; a click reaches likeCommentClick through source id 4.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Like icon chosen from item.isLike.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    private OnLongClickCallbackImpl mItemReplyLongClickComSdoBenderBindingOnLongClickCallback;
    /**
     * Bit layout: 0x1 means a new item was set, and 0x2 or 0x4 mean the small-images or reply
     * model changed. Bits 0x8 through 0x200000 each stand for one item property, and 0x400000
     * marks a full invalidation. Higher bits are only ever set on the local copy inside
     * executeBindings, as branch markers. The all-ones start value is replaced by invalidateAll
     * before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Click listeners, each wrapping this binding with a source id. mCallback55 is id 1 on the
     * root, mCallback56 is id 2 on userImg, and mCallback57 is id 3 on usernameTv. mCallback58 is
     * id 4 on mboundView8, and mCallback59 is id 5 on mboundView16.
     */
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback58;

    /**
     * mapBindings walks the inflated root and fills an 18-slot array. Slots 0 to 16 come from view
     * tags and slot 17 comes from sViewsWithIds, and the private constructor then casts each slot
     * to its view type.
     */
    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observable local field ids, 0 to 2, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[17]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.mirovik.sdaccountkey.ui.common.widget.AnimatedItemView) bindings[0];
        // Clears the tag that mapBindings used to locate the view, so the view no longer carries
        // it; every bound view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.mirovik.sdaccountkey.ui.common.widget.CallTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.quararex.mcommon.xwidget.spannable.SpannableTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.mirovik.sdaccountkey.ui.common.widget.SmallImagesView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.mirovik.sdaccountkey.ui.common.widget.ReplyCommentView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.mirovik.sdaccountkey.ui.common.widget.LikeEnlargeView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 5);
        // Source ids are what _internalCallbackOnClick switches on, so the number given here
        // decides which item method a view's click reaches.
        mCallback55 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback56 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback57 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback58 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        // Must come after the listeners are created: the full-invalidation bit makes the first
        // executeBindings attach them, and a null listener would be attached otherwise.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. Every top-level mask in executeBindings contains
                // 0x400000, so the next pass recomputes every value and also reattaches the click
                // listeners.
                mDirtyFlags = 0x400000L;
        }
        // Schedules a later executeBindings instead of updating the views right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single property bit, counts as pending, because this
            // binding has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 295 is accepted, and it is routed to setItem. A value of the wrong type
        // fails the cast with a ClassCastException instead of returning false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller the id is not a variable of this layout; nothing is stored in
            // that case.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.CommentViewModel Item) {
        // Registers the new item as observable local field 0, so its property changes arrive
        // through onFieldChange; the previous item stops being observed under that slot.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every recompute mask, so replacing the item refreshes the whole
            // row on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 295 changed before the rebind is
        // requested.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the item, 1 for its
        // SmallImagesViewModel, and 2 for its ReplyCommentViewModel. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.CommentViewModel) object, fieldId);
            case 1 :
                return onChangeItemSmallImagesViewModel((com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel) object, fieldId);
            case 2 :
                return onChangeItemReplyCommentViewModel((com.mirovik.sdaccountkey.business.circle.detail.ReplyCommentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a property id from the item into one dirty bit and returns true so the framework
     * requests a rebind; an unknown id returns false and nothing is redrawn.
     */
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.CommentViewModel Item, int fieldId) {
        // Field id 0 means the whole object reported a change, which is treated like setting a new
        // item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 276) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 285) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 274) {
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
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 518) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 440) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 486) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the nested model is tracked, and it refreshes just
     * mboundView13 through bit 0x2.
     */
    private boolean onChangeItemSmallImagesViewModel(com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel ItemSmallImagesViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the reply model refreshes only mboundView15, through bit 0x4.
     */
    private boolean onChangeItemReplyCommentViewModel(com.mirovik.sdaccountkey.business.circle.detail.ReplyCommentViewModel ItemReplyCommentViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and is picked up by the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local. With a null item every value keeps its default
        // below, so text becomes null and most optional views become GONE.
        DetailBaseViewModel.CommentViewModel item = mItem;
        String itemCountLikeSee = null;
        String itemCreateTime = null;
        String itemFloorName = null;
        String itemNickName = null;
        String itemHeadPic = null;
        SpannableString itemContent = null;
        SmallImagesViewModel itemSmallImagesViewModel = null;
        ReplyCommentViewModel itemReplyCommentViewModel = null;
        OnLongClickCallbackImpl itemReplyLongClickCallback = null;
        Drawable itemIsLikeIcon = null;
        Drawable itemAdoptIcon = null;
        Drawable usernameTvDrawableRight = null;
        boolean itemNeedAnimated = false;
        int itemInActive = 0;
        boolean itemInActiveInt1 = false;
        int itemIsLike = 0;
        boolean itemContentJavaLangObjectNull = false;
        boolean itemIsOfficialInt1 = false;
        boolean itemIsMasterInt1 = false;
        boolean itemContentEmpty = false;
        int itemInActiveInt1ViewVisibleViewGone = 0;
        int itemHasReplyViewVisibleViewGone = 0;
        int itemRowIndexViewVisibleViewGone = 0;
        int itemStarterViewVisibleViewGone = 0;
        int itemShowAcceptIconViewVisibleViewGone = 0;
        int itemHasImageViewVisibleViewGone = 0;
        int contentEmptyOrInActiveViewGoneViewVisible = 0;
        int itemInActiveInt1IsLikeValue = 0;

        // 0x7fffff covers every stored bit from 0x1 through 0x400000; the derived stage after this
        // block runs only on markers set inside it.
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // 0x403001 is item or full plus bits 0x1000 and 0x2000. For example, a change that
            // sets only 0x2000 re-reads inActive and updates mboundView7 at the 0x403001 write. It
            // leaves mboundView11 alone, because 0x2000 is outside 0x401001.
            if ((dirtyFlags & 0x403001L) != 0) {

                    if (item != null) {
                        // read item.inActive
                        itemInActive = item.getInActive();
                    }
                    // read item.inActive == 1
                itemInActiveInt1 = (itemInActive) == (1);
                if((dirtyFlags & 0x401001L) != 0) {
                    if(itemInActiveInt1) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // Bit 0x20000000000 marks inActive as not 1, which later tells the pass to read
                // item.isLike for mboundView7's value.
                if((dirtyFlags & 0x403001L) != 0) {
                    if(itemInActiveInt1) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x401001L) != 0) {
                    // read item.inActive == 1 ? View.VISIBLE : View.GONE
                    itemInActiveInt1ViewVisibleViewGone = itemInActiveInt1 ? View.VISIBLE : View.GONE;
                }
            }
            // The nested model is re-read and re-registered under slot 1, so a different instance
            // replaces the old observation; a null model registers nothing for that slot.
            if((dirtyFlags & 0x400003L) != 0) {

                    if (item != null) {
                        // read item.smallImagesViewModel
                        itemSmallImagesViewModel = item.getSmallImagesViewModel();
                    }
                updateRegistration(1, itemSmallImagesViewModel);
            }
            // 0x440001 adds the property bit 0x40000 to item and full.
            if((dirtyFlags & 0x440001L) != 0) {
                boolean itemHasReply = false;
                if (item != null) {
                    // read item.hasReply
                    itemHasReply = item.isHasReply();
                }
                if((dirtyFlags & 0x440001L) != 0) {
                    if(itemHasReply) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
            // read item.hasReply ? View.VISIBLE : View.GONE
            itemHasReplyViewVisibleViewGone = itemHasReply ? View.VISIBLE : View.GONE;
            }
            // The null check is folded into the condition, so a missing item gives false and the
            // view becomes GONE.
            if((dirtyFlags & 0x400009L) != 0) {

                    // read item.commentRowIndex > 1
                boolean itemRowIndexInt1 = item != null && item.getCommentRowIndex() > 1;
                if((dirtyFlags & 0x400009L) != 0) {
                    if(itemRowIndexInt1) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            // read item.commentRowIndex > 1 ? View.VISIBLE : View.GONE
            itemRowIndexViewVisibleViewGone = itemRowIndexInt1 ? View.VISIBLE : View.GONE;
            }
            // Any isLike other than 0, for example 1, selects the clicked drawable; 0, including
            // the default for a null item, selects the plain one.
            if((dirtyFlags & 0x402001L) != 0) {

                    if (item != null) {
                        // read item.isLike
                        itemIsLike = item.getIsLike();
                    }
                    // read item.isLike == 0
                boolean itemIsLikeInt0 = (itemIsLike) == (0);
                if((dirtyFlags & 0x402001L) != 0) {
                    if(itemIsLikeInt0) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
            // read item.isLike == 0 ? @drawable/icon_home_like : @drawable/icon_home_like_clicked
            itemIsLikeIcon = itemIsLikeInt0 ? AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.icon_home_like) : AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.icon_home_like_clicked);
            }
            if((dirtyFlags & 0x404001L) != 0) {

                    if (item != null) {
                        // read item.countLikeSee
                        itemCountLikeSee = item.getCountLikeSee();
                    }
            }
            // The reply model is observed under slot 2 and handed to mboundView15 under the same
            // 0x400005 mask.
            if((dirtyFlags & 0x400005L) != 0) {

                    if (item != null) {
                        // read item.replyCommentViewModel
                        itemReplyCommentViewModel = item.getReplyCommentViewModel();
                    }
                updateRegistration(2, itemReplyCommentViewModel);
            }
            // 0x419001 adds bits 0x1000, 0x8000 and 0x10000. Marker 0x20000000 records that
            // content is non-null, which is the only case in which contentEmpty is asked.
            if((dirtyFlags & 0x419001L) != 0) {

                    if (item != null) {
                        // read item.content
                        itemContent = item.getContent();
                    }
                    // read item.content == null
                itemContentJavaLangObjectNull = (itemContent) == (null);
                if((dirtyFlags & 0x419001L) != 0) {
                    if(itemContentJavaLangObjectNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            if((dirtyFlags & 0x400401L) != 0) {

                    if (item != null) {
                        // read item.floorName
                        itemFloorName = item.getFloorName();
                    }
            }
            // Computes mboundView4's visibility; the view is VISIBLE only for an isStarter of
            // exactly 1, so a value of 2 hides it.
            if((dirtyFlags & 0x400201L) != 0) {

                    // read item.isStarter == 1
                boolean itemIsStarterInt1 = item != null && item.getIsStarter() == 1;
                if((dirtyFlags & 0x400201L) != 0) {
                    if(itemIsStarterInt1) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            // read item.isStarter == 1 ? View.VISIBLE : View.GONE
            itemStarterViewVisibleViewGone = itemIsStarterInt1 ? View.VISIBLE : View.GONE;
            }
            // needAnimated is read as a field, not through a getter. Its mask contains no property
            // bit, so it refreshes only when the item is replaced or everything is invalidated.
            if((dirtyFlags & 0x400001L) != 0) {

                    if (item != null) {
                        // read item.needAnimated
                        itemNeedAnimated = item.needAnimated;
                        // One long-click callback object is kept and retargeted on each rebind
                        // instead of allocating a new one.
                        if (mItemReplyLongClickComSdoBenderBindingOnLongClickCallback == null) {
                            mItemReplyLongClickComSdoBenderBindingOnLongClickCallback = new OnLongClickCallbackImpl();
                        }
                        // setValue returns the callback only when the item is non-null; with a
                        // null item, null is passed to Adapter.setOnLongClick.
                        itemReplyLongClickCallback = mItemReplyLongClickComSdoBenderBindingOnLongClickCallback.setValue(item);
                    }
            }
            if((dirtyFlags & 0x400801L) != 0) {

                    if (item != null) {
                        // read item.createTime
                        itemCreateTime = item.getCreateTime();
                    }
            }
            // 0x580001 adds bits 0x80000 and 0x100000, so a change to either compared id refreshes
            // the icon.
            if((dirtyFlags & 0x580001L) != 0) {
                int itemAskCommentAdoptedId = 0;
                int itemCommentId = 0;

                    if (item != null) {
                        // read item.askCommentAdoptedId
                        itemAskCommentAdoptedId = item.getAskCommentAdoptedId();
                        // read item.commentId
                        itemCommentId = item.getCommentId();
                    }
                    // read item.askCommentAdoptedId == item.commentId
                boolean itemAskCommentAdoptedIdItemCommentId = (itemAskCommentAdoptedId) == (itemCommentId);
                if((dirtyFlags & 0x580001L) != 0) {
                    if(itemAskCommentAdoptedIdItemCommentId) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
            // read item.askCommentAdoptedId == item.commentId ? R.drawable.label_world_adopted : R.drawable.selector_postdetail_adopt
            Context adoptIconContext = mboundView16.getContext();
            // A single getDrawable call with the chosen resource id, resolved from mboundView16's
            // context.
            itemAdoptIcon = AppCompatResources.getDrawable(adoptIconContext, itemAskCommentAdoptedIdItemCommentId ? R.drawable.label_world_adopted : R.drawable.selector_postdetail_adopt);
            }
            // 0x600001 adds bit 0x200000; the result drives only mboundView16's visibility.
            if((dirtyFlags & 0x600001L) != 0) {
                boolean itemShowAcceptIcon = false;

                    if (item != null) {
                        // read item.showAcceptIcon
                        itemShowAcceptIcon = item.isShowAcceptIcon();
                    }
                if((dirtyFlags & 0x600001L) != 0) {
                    if(itemShowAcceptIcon) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
            // read item.showAcceptIcon ? View.VISIBLE : View.GONE
            itemShowAcceptIconViewVisibleViewGone = itemShowAcceptIcon ? View.VISIBLE : View.GONE;
            }
            if((dirtyFlags & 0x400021L) != 0) {

                    if (item != null) {
                        // read item.nickName
                        itemNickName = item.getNickName();
                    }
            }
            // 0x4001c1 adds bits 0x40, 0x80 and 0x100, and the same mask guards the final drawable
            // write on usernameTv.
            if((dirtyFlags & 0x4001c1L) != 0) {

                    // read item.isOfficial == 1
                itemIsOfficialInt1 = item != null && item.getIsOfficial() == 1;
                // Marker 0x80000000 means not official; only then is isMaster read, giving the
                // official label precedence.
                if((dirtyFlags & 0x4001c1L) != 0) {
                    if(itemIsOfficialInt1) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            if((dirtyFlags & 0x400011L) != 0) {

                    if (item != null) {
                        // read item.headPic
                        itemHeadPic = item.getHeadPic();
                    }
            }
            if((dirtyFlags & 0x420001L) != 0) {
                Boolean itemHasImage = null;

                    if (item != null) {
                        // read item.hasImage
                        itemHasImage = item.getHasImage();
                    }
                // read ViewDataBinding.safeUnbox(item.hasImage)
                boolean itemHasImageBindingParam = ViewDataBinding.safeUnbox(itemHasImage);
                if((dirtyFlags & 0x420001L) != 0) {
                    if(itemHasImageBindingParam) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
            // read ViewDataBinding.safeUnbox(item.hasImage) ? View.VISIBLE : View.GONE
            itemHasImageViewVisibleViewGone = itemHasImageBindingParam ? View.VISIBLE : View.GONE;
            }
        }
        // Second stage, driven only by markers: 0x20000000 (content non-null) and 0x80000000 (not
        // official).
        if ((dirtyFlags & 0xa0000000L) != 0) {

                // Read only for non-null content; a null content never reaches getContentEmpty.
                if ((dirtyFlags & 0x20000000L) != 0 && item != null) {
                    // read item.contentEmpty
                    itemContentEmpty = item.getContentEmpty();
                }
            // Marker 0x200000000 means not master, which is the only case in which isGod is read.
            if ((dirtyFlags & 0x80000000L) != 0) {

                    // read item.isMaster == 1
                itemIsMasterInt1 = item != null && item.getIsMaster() == 1;
                if((dirtyFlags & 0x80000000L) != 0) {
                    if(itemIsMasterInt1) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x419001L) != 0) {

                // read item.content == null ? true : item.contentEmpty
            if (itemContentJavaLangObjectNull) {
                itemContentEmpty = true;
            }
            if((dirtyFlags & 0x419001L) != 0) {
                if(itemContentEmpty) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        // Marker 0x8000000000 means content is present and non-empty, and it
                        // triggers the extra inActive read just below.
                        dirtyFlags |= 0x8000000000L;
                }
            }
        }
        else {
            // Outside the content mask the value is unused, since both writes that depend on it
            // share that mask.
            itemContentEmpty = false;
        }
        // Needed because the content mask can be set without the inActive masks. A change setting
        // only 0x10000 skips the first inActive read, so itemInActiveInt1 would stay false for the
        // visibility test below without this.
        if ((dirtyFlags & 0x8000000000L) != 0) {

                if (item != null) {
                    // read item.inActive
                    itemInActive = item.getInActive();
                }
                // read item.inActive == 1
            itemInActiveInt1 = (itemInActive) == (1);
            if((dirtyFlags & 0x401001L) != 0) {
                if(itemInActiveInt1) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x403001L) != 0) {
                if(itemInActiveInt1) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
        }
        // Reached only when the item is neither official nor master, so the god label is the
        // lowest-ranked choice.
        if ((dirtyFlags & 0x200000000L) != 0) {

                // read item.isGod == 1
            boolean itemIsGodInt1 = item != null && item.getIsGod() == 1;
            if((dirtyFlags & 0x200000000L) != 0) {
                if(itemIsGodInt1) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            // read item.isGod == 1 ? @drawable/label_world_god : null
            usernameTvDrawableRight = itemIsGodInt1 ? AppCompatResources.getDrawable(usernameTv.getContext(), R.drawable.label_world_god) : null;
        }
        // Precedence chain for usernameTv's right drawable: official gives the official label,
        // else master gives the lord label, else god gives the god label, else null. With
        // isOfficial 0, isMaster 0 and isGod 1, the god label is kept.
        if ((dirtyFlags & 0x80000000L) != 0) {
            // read item.isMaster == 1 ? @drawable/label_world_lord : god label
            if (itemIsMasterInt1) {
                usernameTvDrawableRight = AppCompatResources.getDrawable(usernameTv.getContext(), R.drawable.label_world_lord);
            }
        }
        else {
            // Without the not-official marker the drawable is cleared here, and the official
            // branch below supplies the label when it applies.
            usernameTvDrawableRight = null;
        }
        if ((dirtyFlags & 0x419001L) != 0) {

                // read contentEmpty ? true : item.inActive == 1
            boolean contentEmptyOrInActive = itemContentEmpty ? true : itemInActiveInt1;
            if((dirtyFlags & 0x419001L) != 0) {
                if(contentEmptyOrInActive) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // read contentEmpty || item.inActive == 1 ? View.GONE : View.VISIBLE
            contentEmptyOrInActiveViewGoneViewVisible = contentEmptyOrInActive ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x4001c1L) != 0) {
            // read item.isOfficial == 1 ? @drawable/label_home_official : master or god label
            if (itemIsOfficialInt1) {
                // Assigned last, so an official item shows only the official label even if
                // isMaster or isGod are also 1.
                usernameTvDrawableRight = AppCompatResources.getDrawable(usernameTv.getContext(), R.drawable.label_home_official);
            }
        }
        else {
            usernameTvDrawableRight = null;
        }
        // Marker 0x20000000000 (inActive not 1) ensures isLike is current even when the isLike
        // block above did not run, for example on a change setting only 0x1000.
        if ((dirtyFlags & 0x20000000000L) != 0 && item != null) {
            // read item.isLike
            itemIsLike = item.getIsLike();
        }
        if ((dirtyFlags & 0x403001L) != 0) {
            // read item.inActive == 1 ? -1 : item.isLike
            itemInActiveInt1IsLikeValue = itemInActiveInt1 ? -1 : itemIsLike;
        }
        // batch finished
        if ((dirtyFlags & 0x400001L) != 0) {

            this.mboundView0.setValue(itemNeedAnimated);
            Adapter.setOnLongClick(this.mboundView0, itemReplyLongClickCallback);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once;
        // later item changes never re-set them.
        if ((dirtyFlags & 0x400000L) != 0) {

            this.mboundView0.setOnClickListener(mCallback55);
            this.mboundView16.setOnClickListener(mCallback59);
            this.mboundView8.setOnClickListener(mCallback58);
            this.userImg.setOnClickListener(mCallback56);
            this.usernameTv.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x400009L) != 0) {

            this.mboundView1.setVisibility(itemRowIndexViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x419001L) != 0) {

            this.mboundView10.setVisibility(contentEmptyOrInActiveViewGoneViewVisible);
        }
        // Both content views get the same SpannableString under 0x408001, a subset of the content
        // mask, so itemContent is already read whenever this runs.
        if ((dirtyFlags & 0x408001L) != 0) {

            com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.mboundView10, itemContent, null);
            com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.mboundView11, itemContent, null);
        }
        if ((dirtyFlags & 0x401001L) != 0) {

            // Uses the narrower 0x401001 mask, so bit 0x2000 alone does not touch this view.
            this.mboundView11.setVisibility(itemInActiveInt1ViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x420001L) != 0) {

            this.mboundView12.setVisibility(itemHasImageViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x400003L) != 0) {

            this.mboundView13.setValue(itemSmallImagesViewModel);
        }
        if ((dirtyFlags & 0x440001L) != 0) {

            this.mboundView14.setVisibility(itemHasReplyViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x400005L) != 0) {

            this.mboundView15.setValue(itemReplyCommentViewModel);
        }
        // Drawable and visibility of mboundView16 use different masks, so an id change can swap
        // the icon without changing its visibility.
        if ((dirtyFlags & 0x580001L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView16, itemAdoptIcon);
        }
        if ((dirtyFlags & 0x600001L) != 0) {

            this.mboundView16.setVisibility(itemShowAcceptIconViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x400201L) != 0) {

            this.mboundView4.setVisibility(itemStarterViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x400401L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, itemFloorName);
        }
        if ((dirtyFlags & 0x400801L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, itemCreateTime);
        }
        if ((dirtyFlags & 0x403001L) != 0) {

            // Uses the same 0x403001 mask as the inActive block, so the -1 sentinel and the like
            // value stay in step.
            this.mboundView7.setValue(itemInActiveInt1IsLikeValue);
        }
        if ((dirtyFlags & 0x404001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, itemCountLikeSee);
        }
        if ((dirtyFlags & 0x402001L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, itemIsLikeIcon);
        }
        if ((dirtyFlags & 0x400011L) != 0) {

            // The head picture URL goes to userImg through the Fresco adapter.
            Adapter.setFrescoUrl(this.userImg, itemHeadPic);
        }
        if ((dirtyFlags & 0x400021L) != 0) {

            TextViewBindingAdapter.setText(this.usernameTv, itemNickName);
        }
        if ((dirtyFlags & 0x4001c1L) != 0) {

            // Writes whichever label won the precedence chain, or null to clear it.
            TextViewBindingAdapter.setDrawableRight(this.usernameTv, usernameTvDrawableRight);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener built in the constructor; an id outside 1 to 5
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.CommentViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // mItem is copied to a local before the check, so a setItem on another thread
                // cannot turn it null between the check and the call; a null item makes the click
                // a no-op.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    // Source 1 is the row root, so tapping the row starts a reply to this comment.
                    item.replyComment();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.CommentViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    // Source 2 is the avatar userImg.
                    item.commentUserPhotoClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.CommentViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull3 = false;



                itemJavaLangObjectNull3 = (item) != (null);
                if (itemJavaLangObjectNull3) {



                    // Source 3 is usernameTv.
                    item.commentUserNameClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.CommentViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull77 = false;



                itemJavaLangObjectNull77 = (item) != (null);
                if (itemJavaLangObjectNull77) {



                    // Source 4 is the like-count view mboundView8.
                    item.likeCommentClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.CommentViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull86 = false;



                itemJavaLangObjectNull86 = (item) != (null);
                if (itemJavaLangObjectNull86) {



                    // Source 5 is the adopt icon mboundView16.
                    item.acceptAsk();
                }
                break;
            }
        }
    }
    /**
     * Adapts the item's replyLongClick to the long-click callback interface. A single instance is
     * reused and retargeted by setValue on each rebind.
     */
    public static class OnLongClickCallbackImpl implements com.mirovik.bender.binding.OnLongClickCallback{
        private com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.CommentViewModel value;
        public OnLongClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.CommentViewModel value) {
            this.value = value;
            // Returning null for a null item keeps a callback with no target from being passed on,
            // so onLongClick never sees a null value through this path.
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick() {
            // Returns whatever the item's replyLongClick returns.
            return this.value.replyLongClick();
        }
    }
}
