/*
 * Binds one comment-reply row to a CommentItemFunc item. setItem and the item's property-change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then re-reads only the
 * item getters whose bits are set and pushes those values into the views. Bit 0x400 marks the
 * first pass, which also attaches four click listeners; each reports a source id to
 * _internalCallbackOnClick, which calls the matching handler on the item. The item's
 * SmallImagesViewModel is observed in a second slot, so a change to it sets bit 0x2 and refreshes
 * only the image strip.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

/**
 * Implementing the click Listener lets each of the four OnClickListener objects call back into
 * this binding with just an integer source id.
 */
public class ViewItemReply2BindingImpl extends ViewItemReply2Binding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Used by mapBindings to find the view whose id is person_img.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the person_img view at index 11 of the bindings array, which the constructor passes
        // to the parent as the RelativeLayout.
        sViewsWithIds.put(R.id.person_img, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows parentTitleDis; its click goes to detailOnClick.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows createTimeSee.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows countLikeSee.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the user content; hidden when that content is null or the item's inActive equals 1.
     */
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.CallTextView mboundView5;
    /**
     * Shows the same user content as mboundView5, but visible only when inActive equals 1.
     */
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.CallTextView mboundView6;
    /**
     * Receives the item's SmallImagesViewModel.
     */
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.SmallImagesView mboundView8;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback128;
    @NonNull
    private final android.view.View.OnClickListener mCallback126;
    @NonNull
    private final android.view.View.OnClickListener mCallback127;
    @NonNull
    private final android.view.View.OnClickListener mCallback125;

    public ViewItemReply2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 12 views at indexes 0 to 11, which
        // the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewItemReply2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots: slot 0 for the item and slot 1 for its
        // SmallImagesViewModel. The array indexes passed on are 9 contentTextview, 11 the
        // person_img layout, 7 replyImg, 1 userImg and 2 usernameTv.
        super(bindingComponent, root, 2
            , (com.quararex.mcommon.xwidget.spannable.SpannableTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.contentTextview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.mirovik.sdaccountkey.ui.common.widget.CallTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.mirovik.sdaccountkey.ui.common.widget.CallTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.mirovik.sdaccountkey.ui.common.widget.SmallImagesView) bindings[8];
        this.mboundView8.setTag(null);
        this.replyImg.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        // Stores this binding on the root view, so binding the same view again returns it.
        setRootTag(root);
        // listeners
        mCallback128 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback126 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback127 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback125 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; without it nothing is shown until setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x400 rather than ORing it in. Every mask in
                // executeBindings contains 0x400, so the next pass refreshes every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 295 maps to this layout's item. Any other id returns false and changes
        // nothing.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc Item) {
        // Moves the slot 0 observer from the previous item to the new one, so the old item's
        // changes stop reaching this binding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Every mask in executeBindings contains 0x1, so a new item causes every value to be
            // re-read.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own observers that the item variable changed.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number says which observed object changed. A true return marks a change and
        // leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc) object, fieldId);
            case 1 :
                return onChangeItemSmallImagesViewModel((com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means all properties changed, so it sets 0x1. Each other recognised id sets only
     * its own bit. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc Item, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // commentHeadpic
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // commentUserNickname
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // createTimeSee
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // countLikeSee
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // userContentText
        else if (fieldId == 595) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // hasImage
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // titleText
        else if (fieldId == 565) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // parentTitleDis
        else if (fieldId == 369) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSmallImagesViewModel(com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel ItemSmallImagesViewModel, int fieldId) {
        // Only a whole-object change sets 0x2; any specific property id returns false.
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc item = mItem;
        java.lang.String itemCommentUserNickname = null;
        int itemInActive = 0;
        boolean itemInActiveInt1 = false;
        int itemInActiveViewVISIBLEViewGONE = 0;
        java.lang.String itemCreateTimeSee = null;
        com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel itemSmallImagesViewModel = null;
        android.text.SpannableString itemTitleText = null;
        android.text.SpannableString itemUserContentText = null;
        boolean itemUserContentText_null = false;
        com.mirovik.sdaccountkey.model.Image itemCommentHeadpic = null;
        java.lang.String itemCommentHeadpicSmall = null;
        java.lang.String itemCountLikeSee = null;
        java.lang.String itemParentTitleDis = null;
        java.lang.Boolean itemHasImage = null;
        boolean itemHasImageGet = false;
        int itemHasImageViewVISIBLEViewGONE = 0;
        boolean itemUserContentTextNullOrInActive = false;
        int mboundView5Visibility = 0;

        // 0x7ff covers bits 0 through 10. Bits 0x800 and above are set only in this local copy, to
        // record which branch was taken.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each mask combines the initial bit, the item bit and one property bit. For example,
            // 0x409 is 0x400, 0x1 and 0x8 (nickname).
            if ((dirtyFlags & 0x409L) != 0) {
                    if (item != null) {
                        itemCommentUserNickname = item.getCommentUserNickname();
                    }
            }
            // inActive is read as a field and has no property bit, so it is re-read only for a new
            // item or on the first pass. With a null item it stays 0, so mboundView6 is GONE.
            if ((dirtyFlags & 0x401L) != 0) {
                    if (item != null) {
                        itemInActive = item.inActive;
                    }
                    itemInActiveInt1 = itemInActive == 1;
                if((dirtyFlags & 0x401L) != 0) {
                    if(itemInActiveInt1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                itemInActiveViewVISIBLEViewGONE = ((itemInActiveInt1) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x411L) != 0) {
                    if (item != null) {
                        itemCreateTimeSee = item.getCreateTimeSee();
                    }
            }
            // Re-registers slot 1 to the current view model. When that value is null, the old one
            // is only unregistered.
            if ((dirtyFlags & 0x403L) != 0) {
                    if (item != null) {
                        itemSmallImagesViewModel = item.getSmallImagesViewModel();
                    }
                    updateRegistration(1, itemSmallImagesViewModel);
            }
            if ((dirtyFlags & 0x501L) != 0) {
                    if (item != null) {
                        itemTitleText = item.getTitleText();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                    if (item != null) {
                        itemUserContentText = item.getUserContentText();
                    }
                    itemUserContentText_null = itemUserContentText == null;
                if((dirtyFlags & 0x441L) != 0) {
                    if(itemUserContentText_null) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // The small URL stays null when either the item or its headpic is null.
            if ((dirtyFlags & 0x405L) != 0) {
                    if (item != null) {
                        itemCommentHeadpic = item.getCommentHeadpic();
                    }
                    if (itemCommentHeadpic != null) {
                        itemCommentHeadpicSmall = itemCommentHeadpic.small;
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                    if (item != null) {
                        itemCountLikeSee = item.getCountLikeSee();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                    if (item != null) {
                        itemParentTitleDis = item.getParentTitleDis();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (item != null) {
                    itemHasImage = item.getHasImage();
                }
                // A null Boolean unboxes to false, so replyImg is GONE.
                itemHasImageGet = ViewDataBinding.safeUnbox(itemHasImage);
                if((dirtyFlags & 0x481L) != 0) {
                    if(itemHasImageGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                itemHasImageViewVISIBLEViewGONE = ((itemHasImageGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // user content is present, so the inactive state decides which text view shows it
        if ((dirtyFlags & 0x800L) != 0) {
                // This repeats the inActive check because a content-only change (0x40 without 0x1)
                // skips the earlier inActive block, which would leave itemInActiveInt1 false.
                itemInActiveInt1 = ((item != null) ? (item.inActive) : (itemInActive)) == 1;
            if((dirtyFlags & 0x401L) != 0) {
                if(itemInActiveInt1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x441L) != 0) {
                // Null content forces true. For example, with content present and inActive 0 the
                // result is false and mboundView5 is VISIBLE; with inActive 1 it becomes GONE,
                // while mboundView6 becomes VISIBLE.
                itemUserContentTextNullOrInActive = ((itemUserContentText_null) ? (true) : (itemInActiveInt1));
            if((dirtyFlags & 0x441L) != 0) {
                if(itemUserContentTextNullOrInActive) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // hidden when there is no user content or the item is inactive
            mboundView5Visibility = ((itemUserContentTextNullOrInActive) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x501L) != 0) {
            com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.contentTextview, itemTitleText, null);
        }
        // The click listeners never change, so they are attached only on the first pass.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView0.setOnClickListener(mCallback125);
            this.mboundView10.setOnClickListener(mCallback128);
            this.userImg.setOnClickListener(mCallback126);
            this.usernameTv.setOnClickListener(mCallback127);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemParentTitleDis);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCreateTimeSee);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCountLikeSee);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            this.mboundView5.setVisibility(mboundView5Visibility);
            // Both views get the same content; their visibility decides which one shows.
            com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.mboundView5, itemUserContentText, null);
            com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.mboundView6, itemUserContentText, null);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // mboundView6 visibility follows only the 0x401 mask, so it changes with a new item or
            // on the first pass.
            this.mboundView6.setVisibility(itemInActiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            this.mboundView8.setValue(itemSmallImagesViewModel);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.replyImg.setVisibility(itemHasImageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // Loads the headpic's small URL into the avatar; this receives null when there is no
            // headpic.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, itemCommentHeadpicSmall);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, itemCommentUserNickname);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mItem into a local first, so a concurrent setItem cannot null it
        // between the check and the call. A click with no item does nothing. Cases 2 and 3 both
        // call headOnClick, for the avatar and the name.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.detailOnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.headOnClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.headOnClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.replyClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.smallImagesViewModel
        flag 2 (0x4L): item.commentHeadpic
        flag 3 (0x8L): item.commentUserNickname
        flag 4 (0x10L): item.createTimeSee
        flag 5 (0x20L): item.countLikeSee
        flag 6 (0x40L): item.userContentText
        flag 7 (0x80L): item.hasImage
        flag 8 (0x100L): item.titleText
        flag 9 (0x200L): item.parentTitleDis
        flag 10 (0x400L): initial binding
    flag mapping end*/
}
