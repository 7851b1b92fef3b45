/*
 * Binds one top-level comment row to a DetailBaseViewModel.CommentViewModel through the AndroidX
 * data binding library. Changes to the item, or to its SmallImagesViewModel and
 * ReplyCommentViewModel, set bits in a shared dirty-flag word under the object lock. requestRebind
 * later runs executeBindings, which takes and clears those bits, reads only the item values whose
 * bits are set, and derives visibilities, drawables and a like state. It then pushes them into the
 * row's views. Clicks on five views come back through _internalCallbackOnClick with a source id
 * and are forwarded to the current item, and a long click on the root goes through a cached
 * OnLongClickCallbackImpl.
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
import com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel;
import com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel;
import com.mirovik.sdaccountkey.business.circle.detail.ReplyCommentViewModel;

/**
 * Implements the click-listener callback interface so that each listener created in the
 * constructor, which receives this object, reports back here with its own source id.
 */
public class ItemCommentTopBindingImpl extends ItemCommentTopBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that need an id lookup are listed here; R.id.layoutuser_info is placed at
        // index 17 of the bindings array, which the private constructor hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutuser_info, 17);
    }
    // views
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.AnimatedItemView mboundView0;
    /**
     * Each mboundViewN field holds the view at index N of the bindings array built by mapBindings,
     * so the number in the name and the array index in the constructor must stay in step.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.CallTextView mboundView10;
    @NonNull
    private final com.quararex.mcommon.xwidget.spannable.SpannableTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.SmallImagesView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.ReplyCommentView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.LikeEnlargeView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    private com.mirovik.sdaccountkey.databinding.ItemCommentTopBindingImpl.OnLongClickCallbackImpl mItemReplyTopLongClickComSdoBenderBindingOnLongClickCallback;
    // listeners
    private final View.OnClickListener mCallback160;
    /**
     * Each listener is created once in the constructor with a source id (mCallback157 gets 1, 158
     * gets 2, 159 gets 3, 160 gets 4, 161 gets 5) and is attached only on a full refresh; the id
     * selects the branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback157;
    private final View.OnClickListener mCallback161;
    private final View.OnClickListener mCallback158;
    private final View.OnClickListener mCallback159;

    /**
     * mapBindings walks root and fills an 18-slot array (indexes 0 to 17) with the layout's views,
     * then the private constructor picks them out by index.
     */
    public ItemCommentTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemCommentTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observable objects this binding tracks, matching
        // local field ids 0, 1 and 2 in onFieldChange; the views at indexes 17, 2 and 3 go to the
        // superclass.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[17]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.mirovik.sdaccountkey.ui.common.widget.AnimatedItemView) bindings[0];
        // Clears the tag each view carried from the layout so it does not stay on the view after
        // binding.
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
        // Stores this binding as the root view's tag so the binding can be found again from the
        // root.
        setRootTag(root);
        // listeners
        mCallback160 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback157 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback161 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 5);
        mCallback158 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback159 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        // invalidateAll runs last, after every view and listener field is assigned, so the first
        // executeBindings finds no unset field and refreshes every view.
        invalidateAll();
    }

    /**
     * Sets the dirty word to 0x400000 alone, the full-refresh bit. Every update mask tested in
     * executeBindings includes it, and the click listeners are attached only when it is present,
     * so the next pass rewrites all views and listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * Reports whether a change is waiting for executeBindings; since executeBindings zeroes
     * mDirtyFlags under the same lock, this returns false right after a pass until a new change or
     * setItem sets a bit.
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
     * Accepts only variable id 295, the same id setItem passes to notifyPropertyChanged; any other
     * id leaves the binding untouched and returns false, so the caller knows the variable is not
     * part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound item; requestRebind schedules the pass instead of running it here, so
     * several changes before it runs end up in one executeBindings call.
     */
    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.CommentViewModel Item) {
        // Moves the observer for local field 0 to the new item, or drops it for null, so later
        // property changes of this item arrive at onFieldChange case 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every value mask in executeBindings, so a new item refreshes
            // every bound value, but not the click listeners, which need 0x400000.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    /**
     * Routes a property change by the local field id the source was registered under: 0 is the
     * item (setItem), 1 its SmallImagesViewModel and 2 its ReplyCommentViewModel (both registered
     * in executeBindings). Returning true asks the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
     * Maps each property id of the item to one dirty bit, so executeBindings refreshes only the
     * views that depend on it; fieldId 0 marks the whole item and sets 0x1. For example fieldId
     * 274 sets 0x2000, which falls inside 0x402001 (like drawable) and 0x403001 (like state) but
     * no other mask, so only the like icon and the LikeEnlargeView are rewritten. Unknown ids
     * return false and cause no rebind.
     */
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.CommentViewModel Item, int fieldId) {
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
            // Property 518 shares bit 0x2 with changes reported by the SmallImagesViewModel
            // itself, so both lead to re-reading and re-registering that child model.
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
            // Property 440 shares bit 0x4 with changes reported by the ReplyCommentViewModel
            // itself.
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
     * Only a whole-object change of the child model (fieldId 0) counts; it sets 0x2, which
     * re-reads the model from the item and hands it to the SmallImagesView again, while specific
     * property ids return false.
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
     * Same pattern for the reply model: only fieldId 0 counts, and it sets 0x4 so the
     * ReplyCommentView receives the model again.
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

    /**
     * Bits 0x1 to 0x400000 of the taken flags are input changes. Bits from 0x800000 upward are set
     * only in the local copy to record which branch of a condition was taken, and some later steps
     * test them to decide whether to read an item value again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means a change that arrives while
            // views are being updated sets a fresh bit and triggers another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DetailBaseViewModel.CommentViewModel Item = mItem;
        // 8 is View.GONE; the 0 used for visibilities below is View.VISIBLE.
        int viewGone = 8;
        int likeStateDefault = 0;
        boolean isOfficial;
        String itemCountLikeSee;
        String itemCreateTime;
        int itemInActive;
        String itemHeadPic;
        int starterVisibility;
        SmallImagesViewModel itemSmallImagesViewModel;
        int rowIndexVisibility;
        int inActiveContentVisibility;
        Drawable likeDrawable;
        boolean isInActive;
        String itemNickName;
        SpannableString itemContent;
        int itemIsLike;
        OnLongClickCallbackImpl longClickCallback;
        int imagesVisibility;
        boolean contentNull;
        String itemFloorName;
        boolean itemNeedAnimated;
        int acceptIconVisibility;
        Drawable adoptDrawable;
        ReplyCommentViewModel itemReplyCommentViewModel;
        int replyVisibility;
        // 0x7fffff covers all 23 input bits, 0x1 through 0x400000; when none is set every local
        // keeps its default here.
        if ((dirtyFlags & 0x7fffffL) != 0L) {
            // The inactive state is needed when the item, bit 0x1000 or bit 0x2000 changed;
            // getInActive must return exactly 1 for inactive, and a null item counts as 0, so it
            // is treated as active.
            if ((dirtyFlags & 0x403001L) != 0L) {
                if (Item != null) {
                    itemInActive = Item.getInActive();
                } else {
                    itemInActive = 0;
                }
                isInActive = itemInActive == 1;
                if ((dirtyFlags & 0x401001L) != 0L) {
                    if (isInActive) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x403001L) != 0L) {
                    if (isInActive) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                // When its mask is hit, the text view for inactive comments is GONE for an active
                // item and VISIBLE for an inactive one.
                if ((dirtyFlags & 0x401001L) != 0L && !isInActive) {
                    inActiveContentVisibility = 8;
                } else {
                    inActiveContentVisibility = 0;
                }
            } else {
                itemInActive = 0;
                isInActive = false;
                inActiveContentVisibility = 0;
            }
            // The child model is read again whenever the item or the child changed and is
            // re-registered as local field 1, so the observer follows the current object instead
            // of the previous one.
            if ((dirtyFlags & 0x400003L) != 0L) {
                if (Item != null) {
                    itemSmallImagesViewModel = Item.getSmallImagesViewModel();
                } else {
                    itemSmallImagesViewModel = null;
                }
                updateRegistration(1, itemSmallImagesViewModel);
            } else {
                itemSmallImagesViewModel = null;
            }
            // The reply container is VISIBLE only when isHasReply is true; false or a null item
            // gives GONE.
            long replyDirty = dirtyFlags & 0x440001L;
            if (replyDirty != 0L) {
                boolean hasReply;
                if (Item != null) {
                    hasReply = Item.isHasReply();
                } else {
                    hasReply = false;
                }
                if (replyDirty != 0L) {
                    dirtyFlags |= hasReply ? 0x4000000000L : 0x2000000000L;
                }
                if (!hasReply) {
                    replyVisibility = 8;
                } else {
                    replyVisibility = 0;
                }
            } else {
                replyVisibility = 0;
            }
            long rowIndexDirty = dirtyFlags & 0x400009L;
            if (rowIndexDirty != 0L) {
                // The view at index 1 shows only from the second row on: getCommentRowIndex 1
                // gives GONE, 2 gives VISIBLE, and a null item counts as a first row.
                boolean afterFirstRow = Item != null && Item.getCommentRowIndex() > 1;
                if (rowIndexDirty != 0L) {
                    dirtyFlags |= afterFirstRow ? 0x4000000L : 0x2000000L;
                }
                if (!afterFirstRow) {
                    rowIndexVisibility = 8;
                } else {
                    rowIndexVisibility = 0;
                }
            } else {
                rowIndexVisibility = 0;
            }
            long likeDirty = dirtyFlags & 0x402001L;
            if (likeDirty != 0L) {
                if (Item != null) {
                    itemIsLike = Item.getIsLike();
                } else {
                    itemIsLike = 0;
                }
                // getIsLike 0 selects the plain like icon and any other value the clicked one; a
                // null item reads as 0 and so shows as not liked.
                boolean notLiked = itemIsLike == 0;
                if (likeDirty != 0L) {
                    dirtyFlags |= notLiked ? 0x4000000000000L : 0x2000000000000L;
                }
                if (notLiked) {
                    likeDrawable = AppCompatResources.getDrawable(this.mboundView9.getContext(), R.drawable.icon_home_like);
                } else {
                    likeDrawable = AppCompatResources.getDrawable(this.mboundView9.getContext(), R.drawable.icon_home_like_clicked);
                }
            } else {
                itemIsLike = 0;
                likeDrawable = null;
            }
            // The long-click callback and the animation flag follow only the item itself (0x1) or
            // a full refresh; for a null item they stay null and false.
            if ((dirtyFlags & 0x400001L) != 0L && Item != null) {
                // One OnLongClickCallbackImpl is kept in a field and reused for every item, with
                // its value swapped by setValue, so rebinding the row does not allocate a new
                // callback.
                OnLongClickCallbackImpl callbackImpl = this.mItemReplyTopLongClickComSdoBenderBindingOnLongClickCallback;
                if (callbackImpl == null) {
                    callbackImpl = new OnLongClickCallbackImpl();
                    this.mItemReplyTopLongClickComSdoBenderBindingOnLongClickCallback = callbackImpl;
                }
                longClickCallback = callbackImpl.setValue(Item);
                itemNeedAnimated = Item.needAnimated;
            } else {
                itemNeedAnimated = false;
                longClickCallback = null;
            }
            if ((dirtyFlags & 0x404001L) != 0L && Item != null) {
                itemCountLikeSee = Item.getCountLikeSee();
            } else {
                itemCountLikeSee = null;
            }
            // Re-registers the reply model under local field 2, as is done above for field 1.
            if ((dirtyFlags & 0x400005L) != 0L) {
                if (Item != null) {
                    itemReplyCommentViewModel = Item.getReplyCommentViewModel();
                } else {
                    itemReplyCommentViewModel = null;
                }
                updateRegistration(2, itemReplyCommentViewModel);
            } else {
                itemReplyCommentViewModel = null;
            }
            // Content is needed for the text views (0x408001) and for the empty and inactive
            // checks (0x419001); whether it is null is kept in contentNull, and the side bits
            // record which way it went.
            long contentDirty = dirtyFlags & 0x419001L;
            if (contentDirty != 0L) {
                if (Item != null) {
                    itemContent = Item.getContent();
                } else {
                    itemContent = null;
                }
                contentNull = itemContent == null;
                if (contentDirty != 0L) {
                    if (contentNull) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                contentNull = false;
                itemContent = null;
            }
            if ((dirtyFlags & 0x400401L) != 0L && Item != null) {
                itemFloorName = Item.getFloorName();
            } else {
                itemFloorName = null;
            }
            long starterDirty = dirtyFlags & 0x400201L;
            if (starterDirty != 0L) {
                boolean isStarter = Item != null && Item.getIsStarter() == 1;
                if (starterDirty != 0L) {
                    dirtyFlags |= isStarter ? 0x1000000000L : 0x800000000L;
                }
                if (!isStarter) {
                    starterVisibility = 8;
                } else {
                    starterVisibility = 0;
                }
            } else {
                starterVisibility = 0;
            }
            if ((dirtyFlags & 0x400801L) != 0L && Item != null) {
                itemCreateTime = Item.getCreateTime();
            } else {
                itemCreateTime = null;
            }
            // When getAskCommentAdoptedId equals getCommentId the adopted label is chosen,
            // otherwise the adopt selector: adopted id 42 with comment id 42 shows
            // label_world_adopted, while 42 with 7 shows selector_postdetail_adopt. The drawable
            // is loaded with the ImageView's own context, so it follows that view's theme.
            long adoptDirty = dirtyFlags & 0x580001L;
            if (adoptDirty != 0L) {
                int askCommentAdoptedId;
                int commentId;
                if (Item != null) {
                    askCommentAdoptedId = Item.getAskCommentAdoptedId();
                    commentId = Item.getCommentId();
                } else {
                    commentId = 0;
                    askCommentAdoptedId = 0;
                }
                boolean adopted = askCommentAdoptedId == commentId;
                if (adoptDirty != 0L) {
                    dirtyFlags |= adopted ? 0x400000000000L : 0x200000000000L;
                }
                Context context;
                int adoptIconRes;
                if (adopted) {
                    context = this.mboundView16.getContext();
                    adoptIconRes = R.drawable.label_world_adopted;
                } else {
                    context = this.mboundView16.getContext();
                    adoptIconRes = R.drawable.selector_postdetail_adopt;
                }
                adoptDrawable = AppCompatResources.getDrawable(context, adoptIconRes);
            } else {
                adoptDrawable = null;
            }
            // The accept icon, the same ImageView that gets the adoption drawable, is VISIBLE only
            // when isShowAcceptIcon is true.
            long acceptIconDirty = dirtyFlags & 0x600001L;
            if (acceptIconDirty != 0L) {
                boolean showAcceptIcon;
                if (Item != null) {
                    showAcceptIcon = Item.isShowAcceptIcon();
                } else {
                    showAcceptIcon = false;
                }
                if (acceptIconDirty != 0L) {
                    dirtyFlags |= showAcceptIcon ? 0x100000000000L : 0x80000000000L;
                }
                if (!showAcceptIcon) {
                    acceptIconVisibility = 8;
                } else {
                    acceptIconVisibility = 0;
                }
            } else {
                acceptIconVisibility = 0;
            }
            if ((dirtyFlags & 0x400021L) != 0L && Item != null) {
                itemNickName = Item.getNickName();
            } else {
                itemNickName = null;
            }
            // The official check depends on bits 0x40, 0x80 and 0x100 as well as the item bits;
            // getIsOfficial must be exactly 1, and the side bit 0x80000000 (not official) later
            // enables the master check.
            long officialDirty = dirtyFlags & 0x4001c1L;
            if (officialDirty != 0L) {
                isOfficial = Item != null && Item.getIsOfficial() == 1;
                if (officialDirty != 0L) {
                    if (isOfficial) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                isOfficial = false;
            }
            if ((dirtyFlags & 0x400011L) != 0L && Item != null) {
                itemHeadPic = Item.getHeadPic();
            } else {
                itemHeadPic = null;
            }
            long hasImageDirty = dirtyFlags & 0x420001L;
            if (hasImageDirty != 0L) {
                // getHasImage gives a boxed value; safeUnbox turns null, as well as a null item,
                // into false, so the image row is GONE unless the value is true.
                boolean hasImage = ViewDataBinding.safeUnbox(Item != null ? Item.getHasImage() : null);
                if (hasImageDirty != 0L) {
                    dirtyFlags |= hasImage ? 0x10000000000000L : 0x8000000000000L;
                }
                imagesVisibility = hasImage ? 0 : 8;
            } else {
                imagesVisibility = 0;
            }
        } else {
            isOfficial = false;
            acceptIconVisibility = 0;
            replyVisibility = 0;
            imagesVisibility = 0;
            inActiveContentVisibility = 0;
            rowIndexVisibility = 0;
            itemNeedAnimated = false;
            itemInActive = 0;
            isInActive = false;
            itemIsLike = 0;
            contentNull = false;
            starterVisibility = 0;
            adoptDrawable = null;
            longClickCallback = null;
            itemReplyCommentViewModel = null;
            itemContent = null;
            itemSmallImagesViewModel = null;
            itemNickName = null;
            itemHeadPic = null;
            likeDrawable = null;
            itemCreateTime = null;
            itemFloorName = null;
            itemCountLikeSee = null;
        }
        boolean itemContentEmpty;
        boolean isMaster;
        // The side bits 0x20000000 (content present) and 0x80000000 (not official) set above
        // decide whether the empty flag and the master flag are read from the item at all.
        if ((dirtyFlags & 0xa0000000L) != 0L) {
            if ((dirtyFlags & 0x20000000L) != 0L && Item != null) {
                itemContentEmpty = Item.getContentEmpty();
            } else {
                itemContentEmpty = false;
            }
            long masterDirty = dirtyFlags & 0x80000000L;
            if (masterDirty != 0L) {
                // getIsMaster must be exactly 1; the not-master side bit 0x200000000 then enables
                // the god check below.
                isMaster = Item != null && Item.getIsMaster() == 1;
                if (masterDirty != 0L) {
                    if (isMaster) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            } else {
                isMaster = false;
            }
        } else {
            isMaster = false;
            itemContentEmpty = false;
        }
        // The empty state combines both checks: getContentEmpty for non-null content and forced
        // true for null content; side bit 0x8000000000 marks a non-empty result.
        long contentEmptyDirty = dirtyFlags & 0x419001L;
        if (contentEmptyDirty != 0L) {
            // a missing content counts as empty
            if (contentNull) {
                itemContentEmpty = true;
            }
            if (contentEmptyDirty != 0L) {
                if (itemContentEmpty) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        } else {
            itemContentEmpty = false;
        }
        // For non-empty content the inactive state is read from the item again, so hideContent
        // below has a current value even when the earlier inactive block was skipped.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            isInActive = (Item != null ? Item.getInActive() : itemInActive) == 1;
            if ((dirtyFlags & 0x401001L) != 0L) {
                if (isInActive) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x403001L) != 0L) {
                if (isInActive) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
        }
        // The name badge is chosen in layers: the god badge applies when neither official nor
        // master, the master badge then overrides it, and the official badge overrides both,
        // giving the order official, master, god, none. For example, official 0, master 1 and god
        // 1 give label_world_lord.
        long godDirty = dirtyFlags & 0x200000000L;
        // hideContent starts true so empty content stays hidden whatever the inactive state.
        boolean hideContent = true;
        Drawable nameBadge;
        if (godDirty != 0L) {
            boolean isGod = Item != null && Item.getIsGod() == 1;
            if (godDirty != 0L) {
                dirtyFlags |= isGod ? 0x1000000000000L : 0x800000000000L;
            }
            if (isGod) {
                nameBadge = AppCompatResources.getDrawable(this.usernameTv.getContext(), R.drawable.label_world_god);
            } else {
                nameBadge = null;
            }
        } else {
            nameBadge = null;
        }
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (isMaster) {
                nameBadge = AppCompatResources.getDrawable(this.usernameTv.getContext(), R.drawable.label_world_lord);
            }
        } else {
            nameBadge = null;
        }
        long hideContentDirty = dirtyFlags & 0x419001L;
        int contentVisibility;
        if (hideContentDirty != 0L) {
            // Non-empty content is hidden only for an inactive item: content "hi" with getInActive
            // 0 is VISIBLE and with 1 is GONE, while empty content is GONE in both cases.
            if (!itemContentEmpty) {
                hideContent = isInActive;
            }
            if (hideContentDirty != 0L) {
                dirtyFlags |= hideContent ? 0x1000000L : 0x800000L;
            }
            contentVisibility = hideContent ? viewGone : 0;
        } else {
            contentVisibility = 0;
        }
        long badgeDirty = dirtyFlags & 0x4001c1L;
        if (badgeDirty != 0L) {
            if (isOfficial) {
                nameBadge = AppCompatResources.getDrawable(this.usernameTv.getContext(), R.drawable.label_home_official);
            }
        } else {
            nameBadge = null;
        }
        // When the item is active (side bit 0x20000000000) the like value is read fresh from the
        // item; otherwise the value read earlier is used.
        int likeValue = (dirtyFlags & 0x20000000000L) != 0L && Item != null ? Item.getIsLike() : itemIsLike;
        long likeStateDirty = dirtyFlags & 0x403001L;
        // an inactive comment shows -1 instead of its like state
        int likeState = likeStateDirty != 0L ? (isInActive ? -1 : likeValue) : likeStateDefault;
        // batch finished
        if ((dirtyFlags & 0x400001L) != 0) {
            // The root gets the animation flag and the long-click callback only when the item
            // changed or on a full refresh; for a null item the null callback is passed on as is.
            this.mboundView0.setValue(itemNeedAnimated);
            Adapter.setOnLongClick(this.mboundView0, longClickCallback);
        }
        // Click listeners are attached only with the full-refresh bit that invalidateAll sets in
        // the constructor; they can stay attached across items because they read mItem at click
        // time.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.mboundView0.setOnClickListener(mCallback157);
            this.mboundView16.setOnClickListener(mCallback161);
            this.mboundView8.setOnClickListener(mCallback160);
            this.userImg.setOnClickListener(mCallback158);
            this.usernameTv.setOnClickListener(mCallback159);
        }
        if ((dirtyFlags & 0x400009L) != 0) {
            this.mboundView1.setVisibility(rowIndexVisibility);
        }
        // The same SpannableString is set on both text views below, so only their visibilities
        // decide which one is seen: this one follows the combined empty and inactive result.
        if ((dirtyFlags & 0x419001L) != 0) {
            this.mboundView10.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x408001L) != 0) {
            SpannableTextViewBindingAdapter.setText(this.mboundView10, itemContent, null);
            SpannableTextViewBindingAdapter.setText(this.mboundView11, itemContent, null);
        }
        if ((dirtyFlags & 0x401001L) != 0) {
            this.mboundView11.setVisibility(inActiveContentVisibility);
        }
        if ((dirtyFlags & 0x420001L) != 0) {
            this.mboundView12.setVisibility(imagesVisibility);
        }
        // The SmallImagesView receives the model whenever it is re-read, which includes null for a
        // null item.
        if ((dirtyFlags & 0x400003L) != 0) {
            this.mboundView13.setValue(itemSmallImagesViewModel);
        }
        if ((dirtyFlags & 0x440001L) != 0) {
            this.mboundView14.setVisibility(replyVisibility);
        }
        if ((dirtyFlags & 0x400005L) != 0) {
            this.mboundView15.setValue(itemReplyCommentViewModel);
        }
        if ((dirtyFlags & 0x580001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView16, adoptDrawable);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            this.mboundView16.setVisibility(acceptIconVisibility);
        }
        if ((dirtyFlags & 0x400201L) != 0) {
            this.mboundView4.setVisibility(starterVisibility);
        }
        if ((dirtyFlags & 0x400401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, itemFloorName);
        }
        if ((dirtyFlags & 0x400801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, itemCreateTime);
        }
        // likeState is pushed whenever the item, the inactive bit or the like bit changed: -1 for
        // an inactive comment, otherwise getIsLike.
        if (likeStateDirty != 0) {
            this.mboundView7.setValue(likeState);
        }
        if ((dirtyFlags & 0x404001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, itemCountLikeSee);
        }
        if ((dirtyFlags & 0x402001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, likeDrawable);
        }
        // The avatar URL is loaded into userImg through Adapter.setFrescoUrl.
        if ((dirtyFlags & 0x400011L) != 0) {
            Adapter.setFrescoUrl(this.userImg, itemHeadPic);
        }
        if ((dirtyFlags & 0x400021L) != 0) {
            TextViewBindingAdapter.setText(this.usernameTv, itemNickName);
        }
        // The badge is set as the right compound drawable of usernameTv, and null is passed when
        // no badge applies, so the previous badge is cleared whenever mask 0x4001c1 is hit.
        if (badgeDirty != 0) {
            TextViewBindingAdapter.setDrawableRight(this.usernameTv, nameBadge);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.CommentViewModel item = mItem;
        // sourceId is the id each listener was created with: 1 is the root row (replyCommentTop),
        // 2 userImg (commentUserPhotoClick), 3 usernameTv (commentUserNameClick), 4 the text at
        // index 8 (likeCommentClick) and 5 the adopt icon at index 16 (acceptAsk). A click while
        // no item is bound does nothing.
        switch(sourceId) {
            case 1: {
                if (item != null) {
                    item.replyCommentTop();
                }
                break;
            }
            case 2: {
                if (item != null) {
                    item.commentUserPhotoClick();
                }
                break;
            }
            case 3: {
                if (item != null) {
                    item.commentUserNameClick();
                }
                break;
            }
            case 4: {
                if (item != null) {
                    item.likeCommentClick();
                }
                break;
            }
            case 5: {
                if (item != null) {
                    item.acceptAsk();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnLongClickCallbackImpl implements com.mirovik.bender.binding.OnLongClickCallback{
        /**
         * Holds the item that a long click on the root is forwarded to; setValue replaces it on
         * each rebind.
         */
        private com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.CommentViewModel value;
        /**
         * Returns this object for a non-null item, and null for a null item, so that no long-click
         * handler is installed in that case.
         */
        public com.mirovik.sdaccountkey.databinding.ItemCommentTopBindingImpl.OnLongClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.CommentViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public boolean onLongClick() {
            // Forwards to the item and returns its result as the handled flag of the long click.
            return value.replyTopLongClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
