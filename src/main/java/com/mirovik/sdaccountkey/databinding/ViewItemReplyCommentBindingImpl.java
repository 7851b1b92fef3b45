/*
 * Binds a CommentItemFunc to a reply-comment list row. It fills text views, an avatar, an image
 * indicator and two child widgets, and routes four click sources back to the item. Each observed
 * change sets a bit in mDirtyFlags, and requestRebind later runs executeBindings. That method
 * copies and clears the bits under the lock and refreshes only the views whose masks intersect
 * them. Three observables are watched in local slots 0 to 2: the item itself, and its small-images
 * and reply-comment view models, which are re-registered on each matching pass. invalidateAll sets
 * bit 0x400, which every mask contains, so the first pass writes every view and attaches the
 * listeners.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewItemReplyCommentBindingImpl extends ViewItemReplyCommentBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-change bits, guarded by synchronized(this). It starts at -1 (all bits set) and the
     * constructor's invalidateAll narrows it to 0x400. Bits 0x1 to 0x400 live here;
     * executeBindings adds 0x800 and higher only to its local copy, to record which way a
     * condition went.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.CallTextView mboundView5;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.CallTextView mboundView6;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.SmallImagesView mboundView8;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.ReplyCommentView mboundView9;

    public ViewItemReplyCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven views are collected from the inflated tree into an array indexed by binding slot,
        // and the private constructor casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewItemReplyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local slots: the item, its small-images model and its
        // reply-comment model. Entries 7, 3 and 1 go to the base class; the remaining views are
        // kept in private fields here.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings read to locate the view leaves the tag free; every
        // bound view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.mirovik.sdaccountkey.ui.common.widget.CallTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.mirovik.sdaccountkey.ui.common.widget.CallTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.mirovik.sdaccountkey.ui.common.widget.SmallImagesView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.mirovik.sdaccountkey.ui.common.widget.ReplyCommentView) bindings[9];
        this.mboundView9.setTag(null);
        this.replyImg.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback201 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback198 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback199 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback200 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 alone is enough because every mask in
                // executeBindings includes it, so all views are refreshed and the click listeners
                // are attached.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, even a single-property bit such as 0x10, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the same id setItem passes to notifyPropertyChanged. Any other id leaves the
        // binding untouched and returns false, telling the caller the variable does not belong to
        // this layout.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc Item) {
        // Puts the new item in slot 0, replacing whatever was watched there, so its property
        // changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new item refreshes all item-derived views,
            // but not the listeners, which need 0x400.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the item, 1 for the
        // small-images model, 2 for the reply-comment model. Returning true tells the caller that
        // the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc) object, fieldId);
            case 1 :
                return onChangeItemSmallImagesViewModel((com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel) object, fieldId);
            case 2 :
                return onChangeItemReplyCommentViewModel((com.mirovik.sdaccountkey.business.circle.detail.ReplyCommentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc Item, int fieldId) {
        // fieldId 0 means the whole item changed and maps to 0x1. Each other listed id maps to one
        // property bit; for example 139 maps to 0x10, which only the createTimeSee mask 0x411
        // tests. An unlisted id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 595) {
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
        else if (fieldId == 440) {
            // This id shares bit 0x4 with a change reported by the reply-comment model itself, so
            // both cases re-read getReplyCommentViewModel and re-register slot 2.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSmallImagesViewModel(com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel ItemSmallImagesViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object change is tracked. 0x2 reaches only the 0x403 mask, so
                    // mboundView8 is given its model again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets changes that arrive during this pass set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentUserNickname = null;
        int itemInActive = 0;
        boolean itemInActiveEqualsOne = false;
        int itemInActiveEqualsOneViewVisibleViewGone = 0;
        java.lang.String itemCreateTimeSee = null;
        com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc item = mItem;
        com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel itemSmallImagesViewModel = null;
        int itemHasImageViewVisibleViewGone = 0;
        com.mirovik.sdaccountkey.model.Image itemCommentHeadpic = null;
        com.mirovik.sdaccountkey.business.circle.detail.ReplyCommentViewModel itemReplyCommentViewModel = null;
        int userContentTextNullOrInActiveViewGoneViewVisible = 0;
        java.lang.String itemCommentHeadpicSmall = null;
        java.lang.String itemCountLikeSee = null;
        java.lang.String itemParentTitleDis = null;
        android.text.SpannableString itemUserContentText = null;
        boolean userContentTextNull = false;
        boolean userContentTextNullOrInActive = false;
        java.lang.Boolean itemHasImage = null;

        // 0x7ff covers every persisted bit, 0x1 through 0x400; all the property reads below sit
        // inside this test.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if (((dirtyFlags & 0x409L) != 0)) {

                    if (item != null) {
                        // read item.commentUserNickname
                        commentUserNickname = item.getCommentUserNickname();
                    }
            }
            // mboundView6's visibility follows inActive. A value of 1 gives VISIBLE; any other
            // value, including the default 0 left by a null item, gives GONE.
            if (((dirtyFlags & 0x401L) != 0)) {

                    if (item != null) {
                        // read item.inActive
                        itemInActive = item.inActive;
                    }

                    // read item.inActive == 1
                    itemInActiveEqualsOne = (itemInActive) == (1);
                if((dirtyFlags & 0x401L) != 0) {
                    if(itemInActiveEqualsOne) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read item.inActive == 1 ? View.VISIBLE : View.GONE
                    itemInActiveEqualsOneViewVisibleViewGone = ((itemInActiveEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x411L) != 0)) {

                    if (item != null) {
                        // read item.createTimeSee
                        itemCreateTimeSee = item.getCreateTimeSee();
                    }
            }
            if (((dirtyFlags & 0x403L) != 0)) {

                    if (item != null) {
                        // read item.smallImagesViewModel
                        itemSmallImagesViewModel = item.getSmallImagesViewModel();
                    }
                    // Re-registering slot 1 moves the watch to the model now returned, or to none
                    // if the item or its model is null, so later changes inside that model set
                    // 0x2.
                    updateRegistration(1, itemSmallImagesViewModel);
            }
            // mboundView5's visibility is settled further down, because it also depends on
            // inActive, which this pass may not have read yet.
            if (((dirtyFlags & 0x481L) != 0)) {

                    if (item != null) {
                        // read item.userContentText
                        itemUserContentText = item.getUserContentText();
                    }


                    // read item.userContentText == null
                    userContentTextNull = (itemUserContentText) == (null);
                if((dirtyFlags & 0x481L) != 0) {
                    if(userContentTextNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            // A non-null text sets 0x800, which makes the next block read inActive
                            // even when the 0x401 block was skipped. Example: only field 595
                            // changed, so dirtyFlags is 0x80; 0x401 misses, the text is non-null,
                            // 0x800 is set, and inActive is fetched below.
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if (((dirtyFlags & 0x421L) != 0)) {

                    if (item != null) {
                        // read item.commentHeadpic
                        itemCommentHeadpic = item.getCommentHeadpic();
                    }


                    // A null item or a null headpic leaves the URL null, and that null is passed
                    // on to setFrescoUrl.
                    if (itemCommentHeadpic != null) {
                        // read item.commentHeadpic.small
                        itemCommentHeadpicSmall = itemCommentHeadpic.small;
                    }
            }
            if (((dirtyFlags & 0x441L) != 0)) {

                    if (item != null) {
                        // read item.countLikeSee
                        itemCountLikeSee = item.getCountLikeSee();
                    }
            }
            if (((dirtyFlags & 0x601L) != 0)) {

                    if (item != null) {
                        // read item.parentTitleDis
                        itemParentTitleDis = item.getParentTitleDis();
                    }
            }
            if (((dirtyFlags & 0x405L) != 0)) {

                    if (item != null) {
                        // read item.replyCommentViewModel
                        itemReplyCommentViewModel = item.getReplyCommentViewModel();
                    }
                    // Same re-registration as slot 1: changes inside the current reply-comment
                    // model will set 0x4.
                    updateRegistration(2, itemReplyCommentViewModel);
            }
            if (((dirtyFlags & 0x501L) != 0)) {

                    if (item != null) {
                        // read item.hasImage
                        itemHasImage = item.getHasImage();
                    }


                    // read safeUnbox(item.hasImage)
                    boolean itemHasImage_1 = androidx.databinding.ViewDataBinding.safeUnbox(itemHasImage);
                if((dirtyFlags & 0x501L) != 0) {
                    if(itemHasImage_1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read safeUnbox(item.hasImage) ? View.VISIBLE : View.GONE
                    itemHasImageViewVisibleViewGone = ((itemHasImage_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Reached only when the content text is non-null; it supplies itemInActiveEqualsOne to the
        // OR below.
        if ((dirtyFlags & 0x800L) != 0) {

                if (item != null) {
                    // read item.inActive
                    itemInActive = item.inActive;
                }

                // read item.inActive == 1
                itemInActiveEqualsOne = (itemInActive) == (1);
            if((dirtyFlags & 0x401L) != 0) {
                if(itemInActiveEqualsOne) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // When the text is null, inActive is not needed; otherwise it decides. Example: text
        // present and inActive 1 gives true, so mboundView5 is GONE while the 0x401 block makes
        // mboundView6 VISIBLE.
        if ((dirtyFlags & 0x481L) != 0) {

                // read item.userContentText == null ? true : item.inActive == 1
                userContentTextNullOrInActive = ((userContentTextNull) ? (true) : (itemInActiveEqualsOne));
            if((dirtyFlags & 0x481L) != 0) {
                if(userContentTextNullOrInActive) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read (item.userContentText == null ? true : item.inActive == 1) ? View.GONE : View.VISIBLE
                userContentTextNullOrInActiveViewGoneViewVisible = ((userContentTextNullOrInActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Listeners are attached only on the full pass from invalidateAll. They read mItem at
        // click time, so swapping the item later needs no reattachment.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView0.setOnClickListener(mCallback198);
            this.mboundView10.setOnClickListener(mCallback201);
            this.userImg.setOnClickListener(mCallback200);
            this.usernameTv.setOnClickListener(mCallback199);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemParentTitleDis);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCreateTimeSee);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCountLikeSee);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // Both content views receive the same text, and the two computed visibility values
            // decide which of them shows.
            this.mboundView5.setVisibility(userContentTextNullOrInActiveViewGoneViewVisible);
            com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.mboundView5, itemUserContentText, null);
            com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.mboundView6, itemUserContentText, null);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            this.mboundView6.setVisibility(itemInActiveEqualsOneViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            this.mboundView8.setValue(itemSmallImagesViewModel);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            this.mboundView9.setValue(itemReplyCommentViewModel);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.replyImg.setVisibility(itemHasImageViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, itemCommentHeadpicSmall);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, commentUserNickname);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc item = mItem;


        // mItem was copied to a local, so the null check and the call use the same reference.
        // sourceId is the id given to each callback in the constructor; ids 2 and 3, the username
        // and the avatar, both call headOnClick, and a null item ignores the click.
        switch(sourceId) {
            case 4: {
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.detailOnClick();
                }
                break;
            }
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.replyClick();
                }
                break;
            }
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.headOnClick();
                }
                break;
            }
            case 3: {
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.headOnClick();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback201;
    /**
     * Listeners built once in the constructor, one per click source, and reused on every full
     * pass.
     */
    private final android.view.View.OnClickListener mCallback198;
    private final android.view.View.OnClickListener mCallback199;
    private final android.view.View.OnClickListener mCallback200;
}
