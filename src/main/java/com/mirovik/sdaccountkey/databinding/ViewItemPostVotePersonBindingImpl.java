/*
 * Binds one PostItemFunc to a post row that shows the author, vote state, summary and counts, and
 * routes four taps back to that item. Item replacement and item property notifications set bits in
 * the 64-bit mDirtyFlags mask. executeBindings then re-reads only the item properties whose bits
 * are set and pushes them into the cached views. mItem and mDirtyFlags are the shared state, and
 * each read or write of mDirtyFlags is done under synchronized(this). The constructor caches every
 * view and all four listeners before invalidateAll asks for the first full bind.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

/**
 * Also implements the callback listener interface, so each click wrapper built in the constructor
 * reports back here with its own source id.
 */
public class ViewItemPostVotePersonBindingImpl extends ViewItemPostVotePersonBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts are used, so mapBindings has no nested bindings to create.
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Registers tvVoteStatus at slot 13 so mapBindings fills bindings[13] even though no
        // expression targets it. This is why the constructor hands bindings[13] to super without
        // clearing a tag on it.
        sViewsWithIds.put(R.id.tvVoteStatus, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundView field holds the view at that slot of the bindings array; these views have
     * binding expressions but no id, so they are reachable only through these fields.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.quararex.mcommon.xwidget.spannable.SpannableTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.VotePostView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ViewItemPostVotePersonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 must cover the highest slot used, 13 (tvVoteStatus), or mapBindings
        // would have nowhere to store it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewItemPostVotePersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable this class registers, the item
        // at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tag each bound view carried so mapBindings could locate it, leaving
        // the tags free for other use.
        this.comment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.quararex.mcommon.xwidget.spannable.SpannableTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.mirovik.sdaccountkey.ui.common.widget.VotePostView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvItemCount.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        // Links this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback52 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback54 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback53 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by flag 13 alone.
                // 0x2000 is part of every test mask in executeBindings (e.g. 0x2201, 0x3001), so
                // the next pass refreshes every view and also attaches the click listeners, which
                // only this flag does.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; there are no child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for variable id 295, which is cast to PostItemFunc; an object of
        // another type throws ClassCastException, and any other id returns false without changing
        // state.
        boolean variableSet = true;
        // 295: item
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
        // Moves the observer on local field 0 from the old item to the new one, so onFieldChange
        // hears only from the current item; passing null just drops the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every test mask of executeBindings, so replacing the item refreshes
            // every item-derived view, but not the click listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its item property changed, separately
        // from scheduling the view update.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, so every other id returns false and leaves the
        // mask alone.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id the item reports to its own bit, as in the flag mapping; true tells
     * the framework a rebind is needed. For example, voteStatus (641) sets 0x200: 0x200 & 0x2201
     * is non-zero, so the vote views update, while 0x200 & 0x2003 is zero, so the avatar is not
     * reloaded.
     */
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // headimg
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // nickName
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // lastUpdateTime
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // span
        else if (fieldId == 525) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // hasRead
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // contentBlank
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // contentSummary
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // votePost
        else if (fieldId == 639) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // voteStatus
        else if (fieldId == 641) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // voteCountTxt
        else if (fieldId == 629) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // votePersonTime
        else if (fieldId == 638) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // countReplySee
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Unknown property ids are ignored and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a change that arrives while views are
        // being set marks fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVoteCountTxt = null;
        int itemVoteStatus = 0;
        boolean itemVoteStatusInt0 = false;
        int itemVoteStatusInt0ViewVISIBLEViewGONE = 0;
        int itemVoteStatusInt0ViewGONEViewVISIBLE = 0;
        android.text.SpannableString userTxtSpan = null;
        boolean itemHasRead = false;
        int itemHasReadColorFontGrey3ColorFontBlack = 0;
        java.lang.String userTxtLastUpdateTime = null;
        java.lang.String userTxtVotePersonTime = null;
        android.text.SpannableString itemContentSummary = null;
        java.lang.String userTxtHeadimg = null;
        boolean itemVotePost = false;
        int itemVotePostViewVISIBLEViewGONE = 0;
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
        boolean itemContentBlank = false;
        int itemContentBlankViewGONE = 0;
        java.lang.String itemCountReplySee = null;
        java.lang.String userTxtNickName = null;

        // 0x3fff covers flags 0 to 13; every setter test below also lies within this range, so
        // with no bit set nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // A null item reads as voteStatus 0. Worked case: status 0 makes mboundView9 VISIBLE
            // and mboundView8 GONE; any other value, e.g. 2, swaps them.
            if ((dirtyFlags & 0x2201L) != 0) {

                    // read item.voteStatus
                    itemVoteStatus = (item) != (null) ? item.getVoteStatus() : 0;


                    // read item.voteStatus == 0
                    itemVoteStatusInt0 = (itemVoteStatus) == (0);
                // The extra bits from 0x4000 upward only record which branch was taken, per the
                // flag mapping, on this local copy.
                if((dirtyFlags & 0x2201L) != 0) {
                    if(itemVoteStatusInt0) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read item.voteStatus == 0 ? View.VISIBLE : View.GONE
                    itemVoteStatusInt0ViewVISIBLEViewGONE = (itemVoteStatusInt0) ? (View.VISIBLE) : (View.GONE);
                    // read item.voteStatus == 0 ? View.GONE : View.VISIBLE
                    itemVoteStatusInt0ViewGONEViewVISIBLE = (itemVoteStatusInt0) ? (View.GONE) : (View.VISIBLE);
            }

                // contentBlank true hides the summary view mboundView5 (GONE); false, or a null
                // item, leaves it VISIBLE.
                if ((dirtyFlags & 0x2041L) != 0) {


                    // read item.contentBlank
                    itemContentBlank = (item) != (null) ? item.isContentBlank() : false;
                if((dirtyFlags & 0x2041L) != 0) {
                    if(itemContentBlank) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read item.contentBlank ? View.GONE : View.VISIBLE
                    itemContentBlankViewGONE = (itemContentBlank) ? (View.GONE) : (View.VISIBLE);
                }

                // votePost false, or a null item, hides the vote block mboundView6.
                if ((dirtyFlags & 0x2101L) != 0) {


                    // read item.votePost
                    itemVotePost = (item) != (null) ? item.isVotePost() : false;
                if((dirtyFlags & 0x2101L) != 0) {
                    if(itemVotePost) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read item.votePost ? View.VISIBLE : View.GONE
                    itemVotePostViewVISIBLEViewGONE = (itemVotePost) ? (View.VISIBLE) : (View.GONE);
                }

                // Mask 0x2005 combines full rebind (0x2000), nickName (0x4) and item (0x1); the
                // other property masks follow the same pattern.
                if ((dirtyFlags & 0x2005L) != 0) {


                    // read item.nickName
                    userTxtNickName = (item) != (null) ? item.getNickName() : null;
                }

                if ((dirtyFlags & 0x2009L) != 0) {


                    // read item.lastUpdateTime
                    userTxtLastUpdateTime = (item) != (null) ? item.getLastUpdateTime() : null;
                }

                if ((dirtyFlags & 0x2081L) != 0) {


                    // read item.contentSummary
                    itemContentSummary = (item) != (null) ? item.getContentSummary() : null;
                }

                if ((dirtyFlags & 0x2801L) != 0) {


                    // read item.votePersonTime
                    userTxtVotePersonTime = (item) != (null) ? item.getVotePersonTime() : null;
                }

                if ((dirtyFlags & 0x2011L) != 0) {


                    // read item.span
                    userTxtSpan = (item) != (null) ? item.getSpan() : null;
                }

                // The colour is resolved against mboundView4's context: grey3 for a read post,
                // black otherwise or when item is null.
                if ((dirtyFlags & 0x2021L) != 0) {


                    // read item.hasRead
                    itemHasRead = (item) != (null) ? item.isHasRead() : false;
                if((dirtyFlags & 0x2021L) != 0) {
                    if(itemHasRead) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read item.hasRead ? @color/font_grey3 : @color/font_black
                    itemHasReadColorFontGrey3ColorFontBlack = (itemHasRead) ? getColorFromResource(mboundView4, R.color.font_grey3) : getColorFromResource(mboundView4, R.color.font_black);
                }

                // The vote count text is re-read on full rebind, item replacement or a
                // voteCountTxt change (0x400).
                if ((dirtyFlags & 0x2401L) != 0) {


                    // read item.voteCountTxt
                    itemVoteCountTxt = (item) != (null) ? item.getVoteCountTxt() : null;
                }

                if ((dirtyFlags & 0x2003L) != 0) {


                    // read item.headimg
                    userTxtHeadimg = (item) != (null) ? item.getHeadimg() : null;
                }

                // 0x3001 is full rebind, countReplySee (0x1000) and item; countReplySee's bit lies
                // above 0x2000, hence the leading 3.
                if ((dirtyFlags & 0x3001L) != 0) {


                    // read item.countReplySee
                    itemCountReplySee = (item) != (null) ? item.getCountReplySee() : null;
                }
        }
        // batch finished

        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, itemCountReplySee);
        }
        // Listeners are attached only on a full rebind; setItem does not re-attach them because
        // each click reads mItem at the moment it happens.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.comment.setOnClickListener(mCallback54);
            this.mboundView0.setOnClickListener(mCallback51);
            this.userImg.setOnClickListener(mCallback52);
            this.usernameTv.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, userTxtVotePersonTime);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userTxtLastUpdateTime);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userTxtSpan);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            // The colour is set after the text, so both follow the same hasRead value in one pass.
            this.mboundView4.setTextColor(itemHasReadColorFontGrey3ColorFontBlack);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            this.mboundView5.setVisibility(itemContentBlankViewGONE);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            // Passes the summary to SpannableTextViewBindingAdapter with null as the extra
            // argument.
            com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.mboundView5, itemContentSummary, null);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            this.mboundView6.setVisibility(itemVotePostViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2001L) != 0) {

            // The vote widget receives the whole item only on replacement or full rebind; a change
            // to a single property such as voteStatus does not call setItem on it again.
            this.mboundView7.setItem(item);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            // The two views take opposite visibilities, so exactly one of them shows for any
            // voteStatus.
            this.mboundView8.setVisibility(itemVoteStatusInt0ViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(itemVoteStatusInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCount, itemVoteCountTxt);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            // Loads the headimg address into the avatar through setFrescoUrl; a null item passes
            // null.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, userTxtHeadimg);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, userTxtNickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given in the constructor: 1 is the row root (gotoPostDetail), 2
        // the avatar (gotoPersonInfoHead), 3 the name (gotoPersonInfoName) and 4 the comment text
        // (clickComment). mItem is copied to a local so the null check and the call use the same
        // reference; with no item, or an unknown id, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.gotoPostDetail();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.gotoPersonInfoHead();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.gotoPersonInfoName();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.clickComment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.headimg
        flag 2 (0x4L): item.nickName
        flag 3 (0x8L): item.lastUpdateTime
        flag 4 (0x10L): item.span
        flag 5 (0x20L): item.hasRead
        flag 6 (0x40L): item.contentBlank
        flag 7 (0x80L): item.contentSummary
        flag 8 (0x100L): item.votePost
        flag 9 (0x200L): item.voteStatus
        flag 10 (0x400L): item.voteCountTxt
        flag 11 (0x800L): item.votePersonTime
        flag 12 (0x1000L): item.countReplySee
        flag 13 (0x2000L): rebind everything
        flags 14 to 23: branches taken for voteStatus, hasRead, votePost and contentBlank
    flag mapping end*/
}
