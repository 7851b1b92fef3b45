/*
 * Binds one post list item to a PostItemFunc: the item's nickname, avatar, update time, text,
 * counts, like state, images and official mark are pushed into the layout's views, and seven views
 * forward clicks to methods of the item. Changes are tracked in the mDirtyFlags bitmask. setItem,
 * invalidateAll and the property callbacks in onChangeItem and onChangeItemSmallImagesViewModel
 * only set bits and request a rebind. executeBindings later takes and clears the mask and updates
 * just the views whose bits are set. The item is observed in registration slot 0 and its
 * SmallImagesViewModel in slot 1, so changes to either reach onFieldChange.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class ViewItemPostHotinfoBindingImpl extends ViewItemPostHotinfoBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so only the id table below is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps tv_view3 to slot 16 of the bindings array because that view has an id but no
        // binding expression; the other slots are filled from the tags the layout puts on bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_view3, 16);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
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
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.SmallImagesListPostView mboundView7;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback366;
    private final android.view.View.OnClickListener mCallback362;
    private final android.view.View.OnClickListener mCallback367;
    private final android.view.View.OnClickListener mCallback363;
    private final android.view.View.OnClickListener mCallback368;
    private final android.view.View.OnClickListener mCallback364;
    private final android.view.View.OnClickListener mCallback365;

    public ViewItemPostHotinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, indices 0 to 16, which matches the highest index
        // read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewItemPostHotinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the item and slot 1 for its SmallImagesViewModel, matching
        // the two cases in onFieldChange. Indices 5, 3, 16, 1 and 2 are the views exposed through
        // the public fields.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find each view frees them for other use;
        // setRootTag then ties the root view to this binding.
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
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.mirovik.sdaccountkey.ui.common.widget.SmallImagesListPostView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvOffice.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback366 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 5);
        mCallback362 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback367 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 6);
        mCallback363 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback368 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 7);
        mCallback364 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback365 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        // Forces a full first bind so every view receives its value and the click listeners get
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100000 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x100000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes made before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own pending flags count, since the layout includes no child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the only variable id this binding accepts, the same id setItem reports; any other
        // id is ignored and reported with false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item) {
        // Moves the slot 0 observer from the previous item to the new one, so property changes of
        // a replaced item stop marking this binding dirty; a null item just unregisters.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 appears in every mask in executeBindings, so a new item refreshes all
            // item-driven views; it leaves 0x100000 unset, so listeners are not reattached.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its item variable changed.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that this binding became dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) object, fieldId);
            case 1 :
                return onChangeItemSmallImagesViewModel((com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item, int fieldId) {
        // Field id 0 means all properties changed, so it marks the whole item dirty; each other id
        // sets one bit that executeBindings tests. For example id 350 sets 0x8, which matches only
        // the mask 0x100009, so only usernameTv is refreshed with the nickname.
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
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 381) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 518) {
            // This property shares bit 0x2 with the SmallImagesViewModel itself, so both replacing
            // the item's model and a change inside it rerun the block that re-registers the model
            // and rebinds mboundView7.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 182) {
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
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // Unknown property ids are ignored and leave no bit set.
        return false;
    }
    private boolean onChangeItemSmallImagesViewModel(com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel SmallImagesViewModel, int fieldId) {
        // Only whole-object notifications, field id 0, are tracked for the SmallImagesViewModel;
        // any other id returns false.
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
        // Takes and clears the pending flags under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mItem once keeps every view in this pass consistent with a single item even if
        // setItem runs meanwhile.
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item = mItem;
        com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel smallImagesViewModel = null;
        android.graphics.drawable.Drawable likeDrawable = null;
        android.text.SpannableString span = null;
        java.lang.String nickName = null;
        java.lang.String lastUpdateTime = null;
        java.lang.String headImage = null;
        com.mirovik.sdaccountkey.model.Image firstImage = null;
        java.lang.String firstImageSmall = null;
        boolean isLikeClicked = false;
        boolean postHasCover = false;
        boolean hasRead = false;
        boolean official = false;
        boolean hasImage = false;
        boolean countReadZero = false;
        boolean countShareZero = false;
        boolean countLikeZero = false;
        boolean countReplyZero = false;
        int hasReadTextColor = 0;
        int coverVisibility = 0;
        int smallImagesVisibility = 0;
        int officialVisibility = 0;
        int hasImageVisibility = 0;
        java.lang.String countShareSee = null;
        java.lang.String countLikeSee = null;
        java.lang.String countReplySee = null;
        java.lang.String countReadSee = null;
        java.lang.String readCountText = null;
        java.lang.String likeCountText = null;
        java.lang.String replyCountText = null;
        java.lang.String shareCountText = null;

        // bits above 0x100000 record which branch of each condition was taken
        if ((dirtyFlags & 0x1fffffL) != 0) {
            if ((dirtyFlags & 0x100003L) != 0) {
                if (Item != null) {
                    // read Item.smallImagesViewModel
                    smallImagesViewModel = Item.getSmallImagesViewModel();
                }
                // Registering after reading the model moves the slot 1 observer to whichever model
                // the item now holds; with a null item or model it unregisters.
                updateRegistration(1, smallImagesViewModel);
            }
            if ((dirtyFlags & 0x102001L) != 0) {
                if (Item != null) {
                    // read Item.isLike == 1
                    isLikeClicked = Item.getIsLike() == 1;
                }
                dirtyFlags |= isLikeClicked ? 0x10000000L : 0x8000000L;
                // With a null item isLikeClicked stays false, so the normal like icon is shown.
                likeDrawable = isLikeClicked ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.icon_home_like_clicked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.icon_home_like);
            }
            if ((dirtyFlags & 0x100801L) != 0) {
                if (Item != null) {
                    // read Item.span
                    span = Item.getSpan();
                }
            }
            if ((dirtyFlags & 0x100201L) != 0) {
                if (Item != null) {
                    // read Item.postHasCover
                    postHasCover = Item.getPostHasCover();
                }
                // Cover and small image strip are mutually exclusive: with a cover mboundView8
                // shows and mboundView7 is gone, without one the reverse.
                dirtyFlags |= postHasCover ? 0x5000000000L : 0x2800000000L;
                // read postHasCover ? View.VISIBLE : View.GONE
                coverVisibility = (postHasCover) ? (View.VISIBLE) : (View.GONE);
                // read postHasCover ? View.GONE : View.VISIBLE
                smallImagesVisibility = (postHasCover) ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0x101001L) != 0) {
                if (Item != null) {
                    // read Item.hasRead
                    hasRead = Item.isHasRead();
                }
                dirtyFlags |= hasRead ? 0x400000000L : 0x200000000L;
                // Read posts get the font_grey3 colour and unread ones font_black, resolved
                // against mboundView9's resources.
                hasReadTextColor = hasRead ? getColorFromResource(mboundView9, R.color.font_grey3) : getColorFromResource(mboundView9, R.color.font_black);
            }
            if ((dirtyFlags & 0x1000c1L) != 0) {
                // read Item.countRead == 0
                countReadZero = Item == null || Item.getCountRead() == 0;
                // The not-zero bit 0x80000000 is what later allows countReadSee to be read, so the
                // display string is fetched only when the count is nonzero.
                dirtyFlags |= countReadZero ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x100009L) != 0) {
                if (Item != null) {
                    // read Item.nickName
                    nickName = Item.getNickName();
                }
            }
            if ((dirtyFlags & 0x100021L) != 0) {
                if (Item != null) {
                    // read Item.lastUpdateTime
                    lastUpdateTime = Item.getLastUpdateTime();
                }
            }
            if ((dirtyFlags & 0x100401L) != 0) {
                if (Item != null) {
                    // read Item.firstImage
                    firstImage = Item.getFirstImage();
                }
                // A null item or a null first image leaves firstImageSmall null, and that null is
                // still passed to mboundView8.
                if (firstImage != null) {
                    // read Item.firstImage.small
                    firstImageSmall = firstImage.small;
                }
            }
            if ((dirtyFlags & 0x100011L) != 0) {
                if (Item != null) {
                    // read Item.official
                    official = Item.isOfficial();
                }
                dirtyFlags |= official ? 0x1000000L : 0x800000L;
                // tvOffice shows only for official posts and is gone otherwise.
                officialVisibility = official ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x1c0001L) != 0) {
                // read Item.countShare == 0
                countShareZero = Item == null || Item.getCountShare() == 0;
                dirtyFlags |= countShareZero ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x100005L) != 0) {
                if (Item != null) {
                    // read Item.headimg
                    headImage = Item.getHeadimg();
                }
            }
            if ((dirtyFlags & 0x10c001L) != 0) {
                // read Item.countLike == 0
                countLikeZero = Item == null || Item.getCountLike() == 0;
                dirtyFlags |= countLikeZero ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x130001L) != 0) {
                // read Item.countReply == 0
                countReplyZero = Item == null || Item.getCountReply() == 0;
                dirtyFlags |= countReplyZero ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x100101L) != 0) {
                if (Item != null) {
                    // read Item.hasImage
                    hasImage = Item.isHasImage();
                }
                dirtyFlags |= hasImage ? 0x10000000000L : 0x8000000000L;
                // read hasImage ? View.VISIBLE : View.GONE
                hasImageVisibility = (hasImage) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // These four reads sit outside the first block because they depend on branch bits set
        // inside it, not on the change bits. Example: countShare 7 sets 0x2000000, so
        // getCountShareSee supplies the share label; countShare 0 sets 0x4000000 instead and the
        // label becomes the share string.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (Item != null) {
                // read Item.countShareSee
                countShareSee = Item.getCountShareSee();
            }
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (Item != null) {
                // read Item.countLikeSee
                countLikeSee = Item.getCountLikeSee();
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            if (Item != null) {
                // read Item.countReplySee
                countReplySee = Item.getCountReplySee();
            }
        }
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (Item != null) {
                // read Item.countReadSee
                countReadSee = Item.getCountReadSee();
            }
        }
        // Each label uses the same mask as its zero test, so it is recomputed when either the
        // count or its display string changes. Example: reply ids 121 and 122 set 0x10000 and
        // 0x20000, both inside 0x130001.
        if ((dirtyFlags & 0x130001L) != 0) {
            replyCountText = countReplyZero ? mboundView13.getResources().getString(R.string.comment_count) : countReplySee;
        }
        if ((dirtyFlags & 0x1c0001L) != 0) {
            shareCountText = countShareZero ? mboundView15.getResources().getString(R.string.share) : countShareSee;
        }
        if ((dirtyFlags & 0x10c001L) != 0) {
            likeCountText = countLikeZero ? mboundView11.getResources().getString(R.string.like_count) : countLikeSee;
        }
        if ((dirtyFlags & 0x1000c1L) != 0) {
            readCountText = countReadZero ? iconSeeCount.getResources().getString(R.string.read_count) : countReadSee;
        }

        if ((dirtyFlags & 0x1000c1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconSeeCount, readCountText);
        }
        // Listeners are attached only on a full rebind; they read mItem at click time, so a new
        // item needs no reattachment.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.mboundView0.setOnClickListener(mCallback362);
            this.mboundView10.setOnClickListener(mCallback366);
            this.mboundView12.setOnClickListener(mCallback367);
            this.mboundView14.setOnClickListener(mCallback368);
            this.mboundView8.setOnClickListener(mCallback365);
            this.userImg.setOnClickListener(mCallback363);
            this.usernameTv.setOnClickListener(mCallback364);
        }
        if ((dirtyFlags & 0x102001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView11, likeDrawable);
        }
        if ((dirtyFlags & 0x10c001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, likeCountText);
        }
        if ((dirtyFlags & 0x130001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, replyCountText);
        }
        if ((dirtyFlags & 0x1c0001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, shareCountText);
        }
        if ((dirtyFlags & 0x100021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, lastUpdateTime);
        }
        if ((dirtyFlags & 0x100101L) != 0) {
            this.mboundView6.setVisibility(hasImageVisibility);
        }
        if ((dirtyFlags & 0x100201L) != 0) {
            this.mboundView7.setVisibility(smallImagesVisibility);
            this.mboundView8.setVisibility(coverVisibility);
        }
        if ((dirtyFlags & 0x100003L) != 0) {
            // The model is passed even when null, leaving how an empty strip looks to
            // SmallImagesListPostView.
            this.mboundView7.setValueNoMargin(smallImagesViewModel);
        }
        if ((dirtyFlags & 0x100401L) != 0) {
            // Only the small variant of the first image is loaded into the cover view.
            this.mboundView8.setValueWidthMatchNoMargin(firstImageSmall);
        }
        if ((dirtyFlags & 0x100801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, span);
        }
        if ((dirtyFlags & 0x101001L) != 0) {
            this.mboundView9.setTextColor(hasReadTextColor);
        }
        if ((dirtyFlags & 0x100011L) != 0) {
            this.tvOffice.setVisibility(officialVisibility);
        }
        if ((dirtyFlags & 0x100005L) != 0) {
            // The avatar URL goes through setFrescoUrl into the SimpleDraweeView userImg.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, headImage);
        }
        if ((dirtyFlags & 0x100009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, nickName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item != null
                itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {


                    // A click on the root row opens the post detail unless a child with its own
                    // listener handles it first.
                    Item.gotoPostDetail2();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item != null
                itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {


                    // The like icon and count change only if the item later notifies ids that set
                    // 0x2000, 0x4000 or 0x8000.
                    Item.clickLike();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item != null
                itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {


                    // mboundView12 forwards comment clicks to the item, with no null item giving
                    // no action.
                    Item.clickComment2();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item != null
                itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {


                    // mboundView14 forwards share clicks; the share label changes only through ids
                    // that set 0x40000 or 0x80000.
                    Item.clickShare();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item != null
                itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {


                    // Clicking the avatar and clicking the name call separate item methods.
                    Item.gotoPersonInfoHead();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item != null
                itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {


                    Item.gotoPersonInfoName();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item != null
                itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {


                    // The cover image mboundView8 forwards its clicks here even while it is gone,
                    // though a gone view receives no touches.
                    Item.showImage();
                }
                break;
            }
        }
    }
}
