/*
 * Binds a PostItemFunc post item to a fifteen-view list row: avatar, name, badges, post text, an
 * adopted comment with thumbnail images, and read and reply counts. Setters and observable-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the lock, calls only the item getters whose bits are set, and writes the
 * results into the views. Two observables are watched: the item in slot 0, and its reply
 * SmallImagesViewModel in slot 1, which is re-registered whenever the item changes. Clicks on the
 * row, the avatar and the name go through numbered callbacks back to the item's navigation
 * methods.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

/**
 * Implements the generated click-listener interface so that all three view callbacks arrive at
 * _internalCallbackOnClick, told apart by source id.
 */
public class ViewItemPostaqBindingImpl extends ViewItemPostaqBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts and no id-only views, so mapBindings receives null for
     * both.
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
     * Each mboundViewN is the view at index N of the mapBindings array; this one receives the
     * adopted comment's spannable content and its read or unread colour.
     */
    @NonNull
    private final com.quararex.mcommon.xwidget.spannable.SpannableTextView mboundView10;
    /**
     * Container whose visibility follows item.isReplyHasImage.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Receives the item's reply SmallImagesViewModel through setValue, which may be null.
     */
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.SmallImagesView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Indices 3 to 6 are badge icons, shown or hidden by isGod, isOfficial, isCircleMaster and
     * isStarter in that order.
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
     * Shows item.lastUpdateTime.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * The listeners are created once, with source ids 2 (avatar), 3 (name) and 1 (row), and are
     * reused for every item.
     */
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;

    /**
     * mapBindings walks the root's view tree and collects the 15 views by their binding index
     * before delegating.
     */
    public ViewItemPostaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewItemPostaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots (item and reply model); the views at indices 14,
        // 8, 9, 1 and 2 go to the superclass, and the rest are kept here.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that layout processing put on each bound view, so the tag is
        // free for other use.
        this.comment.setTag(null);
        this.iconSeeCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.quararex.mcommon.xwidget.spannable.SpannableTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.mirovik.sdaccountkey.ui.common.widget.SmallImagesView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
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
        this.textView2.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // listeners
        mCallback39 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field is assigned, so the first executeBindings can write to
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20000 is part of every mask in executeBindings, so it forces every view to
                // be written and the click listeners to be attached; it replaces the flags rather
                // than ORing because all work is pending anyway.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single property bit from onChangeItem, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the generated id of the item variable; any other id is refused with false.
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
        // Moves observable slot 0 to the new item, so that item's property changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a replaced item has all of its
            // values re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the item and 1 is its reply
        // SmallImagesViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) object, fieldId);
            case 1 :
                return onChangeItemReplySmallImagesViewModel((com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item, int fieldId) {
        // Field id 0 means all properties changed and is treated like a new item (bit 0x1). Every
        // other id marks one property bit: for example, 234 sets 0x4, which only the 0x20005 mask
        // tests, so only the avatar URL is re-read and userImg reloaded. Unknown ids return false
        // and cause no rebind.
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
        else if (fieldId == 22) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 443) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 445) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 24) {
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
        return false;
    }
    private boolean onChangeItemReplySmallImagesViewModel(com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel ReplySmallImagesViewModel, int fieldId) {
        // Only a whole-object change (id 0) of the nested model is handled; other ids return
        // false.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCountReplySee = null;
        java.lang.String itemAdoptedCommentNickname = null;
        // mItem is read once into a local, so every getter in this pass uses the same item.
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
        android.text.SpannableString adoptedCommentContentText = null;
        com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel itemReplySmallImagesViewModel = null;
        int mboundView11Visibility = 0;
        java.lang.String nickName = null;
        java.lang.String lastUpdateTime = null;
        int mboundView4Visibility = 0;
        android.text.SpannableString itemSpan = null;
        int textView2TextColor = 0;
        int mboundView10TextColor = 0;
        java.lang.String itemHeadimg = null;
        boolean itemCountReadEqualZero = false;
        int mboundView6Visibility = 0;
        int mboundView5Visibility = 0;
        int mboundView3Visibility = 0;
        java.lang.String countReadSee = null;

        // 0x3ffff covers every input bit from 0x1 to 0x20000; with none of them set, no getter is
        // called.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Each block's mask is 0x20000 (full invalidate) or 0x1 (new item) or the property's
            // own bit; here that bit is 0x8000, from field id 24.
            if ((dirtyFlags & 0x28001L) != 0) {
                    if (item != null) {
                        // read item.adoptedCommentNickname
                        itemAdoptedCommentNickname = item.getAdoptedCommentNickname();
                    }
            }

            if ((dirtyFlags & 0x22001L) != 0) {
                    if (item != null) {
                        // read item.adoptedCommentContentText
                        adoptedCommentContentText = item.getAdoptedCommentContentText();
                    }
            }

            if ((dirtyFlags & 0x20003L) != 0) {
                    if (item != null) {
                        // read item.reply_smallImagesViewModel
                        itemReplySmallImagesViewModel = item.getReplySmallImagesViewModel();
                    }
                // Registers whatever model the item now returns, null included, so slot 1 always
                // follows the current item's model.
                updateRegistration(1, itemReplySmallImagesViewModel);
            }

            if ((dirtyFlags & 0x24001L) != 0) {
                boolean itemIsReplyHasImage = false;
                    if (item != null) {
                        // read item.isReplyHasImage
                        itemIsReplyHasImage = item.isReplyHasImage();
                    }
                // Bits above 0x20000 exist only in this local copy and record the branch taken:
                // 0x800000 when the reply has an image, 0x400000 when it does not.
                if((dirtyFlags & 0x24001L) != 0) {
                    if(itemIsReplyHasImage) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read item.isReplyHasImage ? View.VISIBLE : View.GONE
                    mboundView11Visibility = ((itemIsReplyHasImage) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x20009L) != 0) {
                    if (item != null) {
                        // read item.nickName
                        nickName = item.getNickName();
                    }
            }

            if ((dirtyFlags & 0x20101L) != 0) {
                    if (item != null) {
                        // read item.lastUpdateTime
                        lastUpdateTime = item.getLastUpdateTime();
                    }
            }

            // A null item leaves isOfficial false, so the badge becomes GONE; the badge blocks
            // below follow the same rule.
            if ((dirtyFlags & 0x20021L) != 0) {
                boolean itemIsOfficial = false;
                    if (item != null) {
                        // read item.isOfficial
                        itemIsOfficial = item.isOfficial();
                    }
                if((dirtyFlags & 0x20021L) != 0) {
                    if(itemIsOfficial) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read item.isOfficial ? View.VISIBLE : View.GONE
                    mboundView4Visibility = ((itemIsOfficial) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x20801L) != 0) {
                    if (item != null) {
                        // read item.span
                        itemSpan = item.getSpan();
                    }
            }

            // hasRead chooses both colours: read posts show textView2 and mboundView10 in
            // font_grey3, and unread posts in font_black.
            if ((dirtyFlags & 0x21001L) != 0) {
                boolean itemHasRead = false;
                    if (item != null) {
                        // read item.hasRead
                        itemHasRead = item.isHasRead();
                    }
                if((dirtyFlags & 0x21001L) != 0) {
                    if(itemHasRead) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read item.hasRead ? @color/font_grey3 : @color/font_black
                    textView2TextColor = ((itemHasRead) ? (getColorFromResource(textView2, R.color.font_grey3)) : (getColorFromResource(textView2, R.color.font_black)));
                    // read item.hasRead ? @color/font_grey3 : @color/font_black
                    mboundView10TextColor = getColorFromResource(mboundView10, ((itemHasRead) ? (R.color.font_grey3) : (R.color.font_black)));
            }

            // Field id 234 (bit 0x4) or a new item re-reads the avatar URL.
            if ((dirtyFlags & 0x20005L) != 0) {
                    if (item != null) {
                        // read item.headimg
                        itemHeadimg = item.getHeadimg();
                    }
            }

            // The mask holds bits 0x200 and 0x400 (field ids 119 and 120), so either change
            // re-tests the count; a null item counts as zero.
            if ((dirtyFlags & 0x20601L) != 0) {
                    // read item.countRead == 0, a missing item counts as 0
                    itemCountReadEqualZero = item == null || item.getCountRead() == 0;
                if((dirtyFlags & 0x20601L) != 0) {
                    if(itemCountReadEqualZero) {
                            // 0x80000 marks a zero count and 0x40000 a non-zero one; the latter
                            // decides below whether the item's count text is read.
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }

            if ((dirtyFlags & 0x20081L) != 0) {
                boolean itemIsStarter = false;
                    if (item != null) {
                        // read item.isStarter
                        itemIsStarter = item.isStarter();
                    }
                if((dirtyFlags & 0x20081L) != 0) {
                    if(itemIsStarter) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read item.isStarter ? View.VISIBLE : View.GONE
                    mboundView6Visibility = ((itemIsStarter) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x20041L) != 0) {
                boolean itemIsCircleMaster = false;
                    if (item != null) {
                        // read item.isCircleMaster
                        itemIsCircleMaster = item.isCircleMaster();
                    }
                if((dirtyFlags & 0x20041L) != 0) {
                    if(itemIsCircleMaster) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read item.isCircleMaster ? View.VISIBLE : View.GONE
                    mboundView5Visibility = ((itemIsCircleMaster) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x20011L) != 0) {
                boolean itemIsGod = false;
                    if (item != null) {
                        // read item.isGod
                        itemIsGod = item.isGod();
                    }
                if((dirtyFlags & 0x20011L) != 0) {
                    if(itemIsGod) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // read item.isGod ? View.VISIBLE : View.GONE
                    mboundView3Visibility = ((itemIsGod) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x30001L) != 0) {
                    if (item != null) {
                        // read item.countReplySee
                        itemCountReplySee = item.getCountReplySee();
                    }
            }
        }

        // Only a non-zero count uses the item's text: for example, countRead 5 sets 0x40000, and
        // getCountReadSee's result is shown.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (item != null) {
                    // read item.countReadSee
                    countReadSee = item.getCountReadSee();
                }
        }
        // With a zero count or no item, iconSeeCount shows the read_count string resource instead.
        // Outside this mask the value is cleared, but it is also not written, because the setText
        // below uses the same mask.
        if ((dirtyFlags & 0x20601L) != 0) {
            if(itemCountReadEqualZero) {
                countReadSee = iconSeeCount.getResources().getString(R.string.read_count);
            }
        }
        else {
            countReadSee = null;
        }
        // batch finished
        if ((dirtyFlags & 0x30001L) != 0) {
            // From here on, each view is written only when its mask matches, using the values
            // computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, itemCountReplySee);
        }
        if ((dirtyFlags & 0x20601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconSeeCount, countReadSee);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Listeners are attached only on full invalidation; they read mItem at click time, so
            // a new item needs no reattachment.
            this.mboundView0.setOnClickListener(mCallback38);
            this.userImg.setOnClickListener(mCallback39);
            this.usernameTv.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            this.mboundView10.setTextColor(mboundView10TextColor);
            this.textView2.setTextColor(textView2TextColor);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            // Sets the adopted comment text through the project's spannable adapter, passing null
            // as the third argument.
            com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.mboundView10, adoptedCommentContentText, null);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            this.mboundView11.setVisibility(mboundView11Visibility);
        }
        if ((dirtyFlags & 0x20003L) != 0) {
            // Passes null when there is no item, because the local model was never assigned.
            this.mboundView12.setValue(itemReplySmallImagesViewModel);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemAdoptedCommentNickname);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x20041L) != 0) {
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, lastUpdateTime);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, itemSpan);
        }
        if ((dirtyFlags & 0x20005L) != 0) {
            // Loads the avatar URL into the drawee view through the project's Fresco adapter.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, itemHeadimg);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, nickName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was created with: 1 is the row, 2 the avatar, 3 the
        // name.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                // mItem is copied to a local before the null test, so a concurrent setItem cannot
                // clear it between the test and the call.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    // An avatar tap with no item bound does nothing.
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



                    // A name tap goes to the same kind of person page, through a separate method.
                    item.gotoPersonInfoName();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    // A tap anywhere else on the row opens the post detail.
                    item.gotoPostDetail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
