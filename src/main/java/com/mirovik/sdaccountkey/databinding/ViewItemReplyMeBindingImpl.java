/*
 * Binds one reply-list row to a ReplyItemViewModel. setItem stores the model and watches it as
 * slot 0, and the model's SmallImagesViewModel is watched as slot 1. Each property change from
 * either one arrives through onFieldChange and sets one bit in mDirtyFlags. executeBindings later
 * takes and clears those bits, reads only the model values whose bits are set, and pushes them
 * into the row's views, so a change to one property updates only the views that depend on it. Bit
 * 0x1 (whole item) and bit 0x2000 (invalidateAll) are part of every test, so either one forces a
 * full rebind.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the generated click Listener so that each of the five click callbacks built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class ViewItemReplyMeBindingImpl extends ViewItemReplyMeBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * Both are left null, so mapBindings has no included layouts and no extra id-only views to
     * collect.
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
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.SmallImagesView mboundView10;
    @NonNull
    private final com.quararex.mcommon.xwidget.spannable.SpannableTextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.CallTextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    private com.mirovik.sdaccountkey.databinding.ViewItemReplyMeBindingImpl.IMeasureLineCountListenerImpl lineCountListener;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Each callback wraps this binding with a source id (mCallback17 is 1, mCallback19 is 2,
     * mCallback25 is 3, mCallback21 is 4, mCallback23 is 5). The id, not the field name, decides
     * what _internalCallbackOnClick does.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback19;

    /**
     * mapBindings walks the root view and collects 16 tagged views into an array, indexed as the
     * private constructor reads it.
     */
    public ViewItemReplyMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the base class is the number of watched slots (the item and its
     * SmallImagesViewModel). The views at indexes 11, 1 and 2 go to the base class, which exposes
     * them as tvReplyParent, userImg and usernameTv below.
     */
    private ViewItemReplyMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.mirovik.sdaccountkey.ui.common.widget.CallTextView) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used to find the view; every
        // bound view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.mirovik.sdaccountkey.ui.common.widget.SmallImagesView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.quararex.mcommon.xwidget.spannable.SpannableTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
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
        this.mboundView8 = (com.mirovik.sdaccountkey.ui.common.widget.CallTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvReplyParent.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback21 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback23 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback25 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting flag value with 0x2000 and schedules the first bind,
        // which sets the click listeners and reads every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x2000 is part of every mask in
                // executeBindings, so any other pending bits add nothing to a full rebind.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings to run later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings, which clears them all at
        // once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the same variable id that setItem reports through notifyPropertyChanged; any
        // other id is not handled and the method returns false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.me.message.ReplyViewModel.ReplyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.me.message.ReplyViewModel.ReplyItemViewModel Item) {
        // Makes the new model the watched slot 0 and stops watching the previous one; with null,
        // nothing is watched in that slot.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 marks the whole item as changed, and every block in executeBindings tests it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        // The dirty bit is set before the rebind is scheduled, so the coming pass sees it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the item and 1 for its
        // SmallImagesViewModel. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.me.message.ReplyViewModel.ReplyItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemSmallImagesViewModel((com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each property id of the item its own dirty bit, and fieldId 0 (all properties) sets
     * 0x1. Example: a change with id 610 sets 0x8; in executeBindings only the 0x2009 tests match
     * it, so only usernameTv gets new text. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.me.message.ReplyViewModel.ReplyItemViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 608) {
            // user_headpic
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 610) {
            // user_nickname
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 214) {
            // god
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 353) {
            // official
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 72) {
            // circleMaster
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 529) {
            // starter
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 106) {
            // content_display
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 518) {
            // smallImagesViewModel
            synchronized(this) {
                    // Uses the same bit as a change inside the SmallImagesViewModel, so replacing
                    // that object re-reads it and moves the slot-1 watch to the new one.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 367) {
            // parentDisplayContent
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 298) {
            // itemTag
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 547) {
            // textLines
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 79) {
            // circle_name
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change inside the nested model with fieldId 0 sets 0x2, so mboundView10 is given the model
     * again; every other id is ignored.
     */
    private boolean onChangeItemSmallImagesViewModel(com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel SmallImagesViewModel, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item is null: strings and models stay null, and int
        // visibilities stay 0, which is View.VISIBLE, unless a block below sets them.
        android.text.SpannableString parentDisplayContent = null;
        int tvReplyParentVisibility = 0;
        int moreVisibility = 0;
        int starterVisibility = 0;
        int circleMasterVisibility = 0;
        java.lang.String userHeadpic = null;
        android.text.SpannableString contentDisplay = null;
        com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel smallImagesViewModel = null;
        java.lang.String circleName = null;
        int imagesVisibility = 0;
        ViewItemReplyMeBindingImpl.IMeasureLineCountListenerImpl lineCountListener = null;
        int parentContentVisibility = 0;
        int officialVisibility = 0;
        int contentVisibility = 0;
        java.lang.String userNickname = null;
        int godVisibility = 0;
        int colorGetColor2 = 0;
        java.lang.String createTime = null;
        com.mirovik.sdaccountkey.business.me.message.ReplyViewModel.ReplyItemViewModel Item = mItem;

        // 0x3fff covers bits 0x1 through 0x2000, every bit that onFieldChange or invalidateAll can
        // set. This first half only reads values; the second half, from the 0x2000 test on, writes
        // them to views.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // The listener object is created once and reused, and setValue points it at the
            // current item. With a null item this block is skipped and the local listener stays
            // null.
            if ((dirtyFlags & 0x2201L) != 0 && Item != null) {
                // read Item .parentDisplayContent
                parentDisplayContent = Item.getParentDisplayContent();
                if (this.lineCountListener == null) {
                    this.lineCountListener = new ViewItemReplyMeBindingImpl.IMeasureLineCountListenerImpl();
                }
                lineCountListener = this.lineCountListener.setValue(Item);
            }
            if ((dirtyFlags & 0x2003L) != 0) {
                if (Item != null) {
                    // read Item .smallImagesViewModel
                    smallImagesViewModel = Item.getSmallImagesViewModel();
                }
                // Runs even when the model is null, which drops the slot-1 watch when the item or
                // its nested model goes away.
                updateRegistration(1, smallImagesViewModel);
            }
            if ((dirtyFlags & 0x2005L) != 0 && Item != null) {
                // read Item .user_headpic
                userHeadpic = Item.getUser_headpic();
            }
            // itemTag chooses which parent-content view is shown. 0 shows tvReplyParent, 1 shows
            // mboundView12, and any other value, such as 2, hides both. A null item reads as 0, so
            // tvReplyParent shows.
            if ((dirtyFlags & 0x2401L) != 0) {
                int itemTag = 0;
                if (Item != null) {
                    // read Item .itemTag
                    itemTag = Item.getItemTag();
                }
                boolean tagZero = (itemTag == 0);
                boolean tagEquals1 = (itemTag == 1);
                if((dirtyFlags & 0x2401L) != 0) {
                    if(tagZero) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x2401L) != 0) {
                    if(tagEquals1) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read Item .itemTag == 0 ? View.VISIBLE : View.GONE
                    tvReplyParentVisibility = ((tagZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Item .itemTag == 1 ? View.VISIBLE : View.GONE
                    parentContentVisibility = ((tagEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The more control is visible only when the measured line count is above 2: 3 lines
            // gives VISIBLE and 2 gives GONE. A null item counts as not above.
            if ((dirtyFlags & 0x2801L) != 0) {
                // read Item .textLines > 2
                boolean textLinesOverTwo = Item != null && Item.getTextLines() > 2;
                if((dirtyFlags & 0x2801L) != 0) {
                    if(textLinesOverTwo) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read Item .textLines > 2 ? View.VISIBLE : View.GONE
                    moreVisibility = ((textLinesOverTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // These three are plain fields read without getters and only under 0x2001, so changes
            // to them show up only on a whole-item or full rebind.
            if ((dirtyFlags & 0x2001L) != 0) {
                // A nonzero comment_inactive turns the reply text grey and 0 keeps it black; the
                // color is resolved through mboundView8's resources.
                int commentInactive = 0;
                boolean hasImage = false;
                if (Item != null) {
                    // read Item .create_time
                    createTime = Item.create_time;
                    // read Item .comment_inactive
                    commentInactive = Item.comment_inactive;
                    // read Item .hasImage
                    hasImage = Item.hasImage;
                }
                if((dirtyFlags & 0x2001L) != 0) {
                    if(hasImage) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // read Item .comment_inactive != 0
                    boolean isCommentInactive = (commentInactive != 0);
                    // read Item .hasImage ? View.VISIBLE : View.GONE
                    imagesVisibility = ((hasImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x2001L) != 0) {
                    if(isCommentInactive) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                        // read Item .comment_inactive != 0 ? R.color.font_grey3 : R.color.font_black
                        colorGetColor2 = getColorFromResource(mboundView8, (isCommentInactive) ? (com.mirovik.sdaccountkey.R.color.font_grey3) : (com.mirovik.sdaccountkey.R.color.font_black));
            }
            // The starter flag drives the badge in mboundView6.
            if ((dirtyFlags & 0x2081L) != 0) {
                boolean starter = false;
                if (Item != null) {
                    // read Item .isStarter()
                    starter = Item.isStarter();
                }
                if((dirtyFlags & 0x2081L) != 0) {
                    if(starter) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read Item .isStarter() ? View.VISIBLE : View.GONE
                    starterVisibility = ((starter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The circle-master flag drives the badge in mboundView5.
            if ((dirtyFlags & 0x2041L) != 0) {
                boolean circleMaster = false;
                if (Item != null) {
                    // read Item .isCircleMaster()
                    circleMaster = Item.isCircleMaster();
                }
                if((dirtyFlags & 0x2041L) != 0) {
                    if(circleMaster) {
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                    // read Item .isCircleMaster() ? View.VISIBLE : View.GONE
                    circleMasterVisibility = ((circleMaster) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The god flag drives the badge in mboundView3.
            if ((dirtyFlags & 0x2011L) != 0) {
                boolean userIsGod = false;
                if (Item != null) {
                    // read Item .isGod()
                    userIsGod = Item.isGod();
                }
                if((dirtyFlags & 0x2011L) != 0) {
                    if(userIsGod){
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                    // read Item .isGod() ? View.VISIBLE : View.GONE
                    godVisibility = ((userIsGod) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask is 0x3001 because circle_name has its own bit, 0x1000.
            if ((dirtyFlags & 0x3001L) != 0 && Item != null) {
                // read Item .circle_name
                circleName = Item.getCircle_name();
            }
            // This rule runs the other way from the rest: null content hides mboundView8, and any
            // non-null value, even an empty one, shows it.
            if ((dirtyFlags & 0x2101L) != 0) {
                if (Item != null) {
                    // read Item .content_display
                    contentDisplay = Item.getContent_display();
                }
                    // read Item .content_display == null
                    boolean contentIsNull = (contentDisplay == null);
                if((dirtyFlags & 0x2101L) != 0) {
                    if(contentIsNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read Item .content_display == null ? View.GONE : View.VISIBLE
                    contentVisibility = ((contentIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The official flag drives the badge in mboundView4.
            if ((dirtyFlags & 0x2021L) != 0) {
                boolean userIsOfficial = false;
                if (Item != null) {
                    // read Item .isOfficial()
                    userIsOfficial = Item.isOfficial();
                }
                if((dirtyFlags & 0x2021L) != 0) {
                    if(userIsOfficial) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read Item .isOfficial() ? View.VISIBLE : View.GONE
                    officialVisibility = ((userIsOfficial) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2009L) != 0 && Item != null) {
                // read Item .user_nickname
                userNickname = Item.getUser_nickname();
            }
        }
        // Click listeners are set only on a full invalidation, because each callback reads mItem
        // when the click happens and needs no rebinding when the item changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView0.setOnClickListener(mCallback17);
            this.mboundView13.setOnClickListener(mCallback21);
            this.mboundView15.setOnClickListener(mCallback23);
            this.userImg.setOnClickListener(mCallback19);
            this.usernameTv.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            // Given the nested model, which may be null.
            this.mboundView10.setValue(smallImagesViewModel);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

                // Both views get the same parent text just below, so visibility alone decides
                // which one the user sees.
                this.mboundView12.setVisibility(parentContentVisibility);
                this.tvReplyParent.setVisibility(tvReplyParentVisibility);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            // The line-count listener is passed to both views. It writes the measured count into
            // the item's textLines, which controls mboundView13 under bit 0x800.
            com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.mboundView12, parentDisplayContent, lineCountListener);
            com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.tvReplyParent, parentDisplayContent, lineCountListener);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            this.mboundView13.setVisibility(moreVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, circleName);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            this.mboundView3.setVisibility(godVisibility);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            this.mboundView4.setVisibility(officialVisibility);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            this.mboundView5.setVisibility(circleMasterVisibility);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            this.mboundView6.setVisibility(starterVisibility);
        }
        if ((dirtyFlags & 0x2001L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, createTime);
                // colorGetColor2 already holds a resolved color value, not a resource id.
                this.mboundView8.setTextColor(colorGetColor2);
                this.mboundView9.setVisibility(imagesVisibility);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            this.mboundView8.setVisibility(contentVisibility);
            // The reply body gets no line-count listener.
            com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.mboundView8, contentDisplay, null);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, userHeadpic);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, userNickname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the constructor. 1 (root row) calls itemClick, 2 (userImg) and 3
        // (usernameTv) call userInfoClick, 4 (mboundView13) calls GotoReplyFragment, and 5
        // (mboundView15) calls replyClick. Each case reads mItem when the click happens and
        // ignores the click if no item is set.
        switch(sourceId) {
            case 1: {
                com.mirovik.sdaccountkey.business.me.message.ReplyViewModel.ReplyItemViewModel Item = mItem;
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {

                    Item.itemClick();
                }
                break;
            }
            case 2: {
                com.mirovik.sdaccountkey.business.me.message.ReplyViewModel.ReplyItemViewModel Item = mItem;
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {

                    Item.userInfoClick();
                }
                break;
            }
            case 3: {
                com.mirovik.sdaccountkey.business.me.message.ReplyViewModel.ReplyItemViewModel Item = mItem;
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {

                    Item.userInfoClick();
                }
                break;
            }
            case 4: {
                com.mirovik.sdaccountkey.business.me.message.ReplyViewModel.ReplyItemViewModel Item = mItem;
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {

                    Item.GotoReplyFragment();
                }
                break;
            }
            case 5: {
                com.mirovik.sdaccountkey.business.me.message.ReplyViewModel.ReplyItemViewModel Item = mItem;
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {

                    Item.replyClick();
                }
                break;
            }
        }
    }
    /**
     * A line-count callback tied to one item. setValue returns null for a null item, so no
     * listener reaches the views in that case.
     */
    public static class IMeasureLineCountListenerImpl implements com.quararex.mcommon.xwidget.spannable.SpannableTextView.IMeasureLineCountListener{
        private com.mirovik.sdaccountkey.business.me.message.ReplyViewModel.ReplyItemViewModel value;
        public ViewItemReplyMeBindingImpl.IMeasureLineCountListenerImpl setValue(com.mirovik.sdaccountkey.business.me.message.ReplyViewModel.ReplyItemViewModel value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void callback(int lineCount){
            // value is the item last passed to setValue; executeBindings only calls setValue with
            // a non-null item.
            value.setTextLines(lineCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL ;
}
