/*
 * Keeps the fifteen views of one comment row in step with a CommentItemFunc. setItem, or a change
 * notice from the item or from either of its two nested view models, sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock, reads only
 * the item values whose bits are set, and pushes them into the views. The four click listeners
 * built in the constructor all pass through _internalCallbackOnClick, which uses a source id to
 * call the item that is current at click time. A reused IMeasureLineCountListenerImpl sends the
 * measured line count of the parent-reply text back to the item.
 */
package com.mirovik.sdaccountkey.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.bender.binding.Adapter;
import com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel;
import com.mirovik.sdaccountkey.business.circle.detail.ReplyCommentViewModel;
import com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc;
import com.mirovik.sdaccountkey.model.Image;
import com.quararex.mcommon.xwidget.spannable.SpannableTextView;

/**
 * Implements the callback Listener so that each wrapper listener built in the constructor can call
 * back into _internalCallbackOnClick with its own source id.
 */
public class ViewItemReplyAtMeBindingImpl extends ViewItemReplyAtMeBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, which tells mapBindings that this layout has no included layouts and
     * no extra views to look up by id.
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
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.SmallImagesView smallImagesView;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.ReplyCommentView replyCommentView;
    @NonNull
    private final android.widget.TextView fromCircleTv;
    @NonNull
    private final android.widget.TextView replyTv;
    @NonNull
    private final android.widget.ImageView godIcon;
    @NonNull
    private final android.widget.ImageView officialIcon;
    @NonNull
    private final android.widget.ImageView circleMasterIcon;
    @NonNull
    private final android.widget.ImageView starterIcon;
    @NonNull
    private final android.widget.TextView createTimeTv;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.CallTextView contentTv;
    @NonNull
    private final android.widget.LinearLayout imageLayout;
    // variables
    @Nullable
    private IMeasureLineCountListenerImpl mMeasureLineCountListener;
    /**
     * These are final and attached only once. They read mItem when a click happens, so replacing
     * the item needs no new listeners.
     */
    private final android.view.View.OnClickListener mCallbackHead;
    private final android.view.View.OnClickListener mCallbackReply;
    private final android.view.View.OnClickListener mCallbackItem;
    private final android.view.View.OnClickListener mCallbackUsername;

    public ViewItemReplyAtMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings returns the layout's 15 views in an array, and the private constructor picks
        // each one out by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewItemReplyAtMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 is the number of observed slots, matching the cases in onFieldChange: 0 for the item,
        // 1 for its SmallImagesViewModel and 2 for its ReplyCommentViewModel. The views at indices
        // 12, 1 and 2 go to the superclass, and the rest are kept in this class's own fields.
        super(bindingComponent, root, 3
            , (com.quararex.mcommon.xwidget.spannable.SpannableTextView) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's layout tag is cleared once that view has been mapped into a field.
        this.itemLayout.setTag(null);
        this.smallImagesView = (com.mirovik.sdaccountkey.ui.common.widget.SmallImagesView) bindings[10];
        this.smallImagesView.setTag(null);
        this.replyCommentView = (com.mirovik.sdaccountkey.ui.common.widget.ReplyCommentView) bindings[11];
        this.replyCommentView.setTag(null);
        this.fromCircleTv = (android.widget.TextView) bindings[13];
        this.fromCircleTv.setTag(null);
        this.replyTv = (android.widget.TextView) bindings[14];
        this.replyTv.setTag(null);
        this.godIcon = (android.widget.ImageView) bindings[3];
        this.godIcon.setTag(null);
        this.officialIcon = (android.widget.ImageView) bindings[4];
        this.officialIcon.setTag(null);
        this.circleMasterIcon = (android.widget.ImageView) bindings[5];
        this.circleMasterIcon.setTag(null);
        this.starterIcon = (android.widget.ImageView) bindings[6];
        this.starterIcon.setTag(null);
        this.createTimeTv = (android.widget.TextView) bindings[7];
        this.createTimeTv.setTag(null);
        this.contentTv = (com.mirovik.sdaccountkey.ui.common.widget.CallTextView) bindings[8];
        this.contentTv.setTag(null);
        this.imageLayout = (android.widget.LinearLayout) bindings[9];
        this.imageLayout.setTag(null);
        this.tvReplyParent.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        // Tags the root view with this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallbackUsername = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        // Source ids: 1 is the whole row, 2 the avatar, 3 the username and 4 the reply text.
        // _internalCallbackOnClick switches on these numbers.
        mCallbackReply = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallbackItem = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallbackHead = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4000 and requests the first
        // bind, which attaches the listeners and reads every item value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the full-refresh bit. Every view block's mask includes it, and it is
                // the only bit that attaches the click listeners.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, including one set only because a nested
            // view model reported a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the only variable id this binding accepts. Any other id returns false, so a
        // caller can tell that the variable does not belong to this layout.
        if (295 == variableId) {
            setItem((CommentItemFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CommentItemFunc Item) {
        // Registers before storing, so a later change notice from the new item reaches
        // onFieldChange as slot 0 in place of the old item's notices.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every view block's mask, so a new item refreshes all the views,
            // not only the ones that changed.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that its item property has changed.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 comes from setItem, and
        // 1 and 2 come from executeBindings. Returning true marks the binding as needing a rebind,
        // while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CommentItemFunc) object, fieldId);
            case 1 :
                return onChangeItemSmallImagesViewModel((SmallImagesViewModel) object, fieldId);
            case 2 :
                return onChangeItemReplyCommentViewModel((ReplyCommentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CommentItemFunc Item, int fieldId) {
        // Field id 0 stands for a change to the whole item and sets the same bit that setItem
        // sets. Each other known id sets a single bit that selects one read in executeBindings.
        // For example, 92 sets 0x10, which only the nickname block (mask 0x4011) tests. An unknown
        // id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 529) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 595) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 440) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 562) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notice (field 0) from the nested images model counts. It sets 0x2, which
     * makes the next bind fetch the model again and call smallImagesView.setValue.
     */
    private boolean onChangeItemSmallImagesViewModel(SmallImagesViewModel SmallImagesViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the nested reply model, using bit 0x4 so that replyCommentView.setValue runs
     * again.
     */
    private boolean onChangeItemReplyCommentViewModel(ReplyCommentViewModel ReplyCommentViewModel, int fieldId) {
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
        // Takes a copy of the flags and clears them under the lock. A notice that arrives during
        // the bind sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentItemFunc item = mItem;
        int contentTvColor = 0;
        int replyCommentViewVisibility = 0;
        int tvReplyParentVisibility = 0;
        int circleMasterIconVisibility = 0;
        int imageLayoutVisibility = 0;
        String itemCreateTimeSee = null;
        int godIconVisibility = 0;
        SpannableString itemTitleForAt = null;
        SpannableString itemUserContentText = null;
        int officialIconVisibility = 0;
        String itemCommentUserNickname = null;
        IMeasureLineCountListenerImpl itemSetTextLines = null;
        boolean itemCommentHeadpicNotNull = false;
        String itemFromCircle = null;
        int starterIconVisibility = 0;
        Image itemCommentHeadpic = null;
        SmallImagesViewModel itemSmallImagesViewModel = null;
        ReplyCommentViewModel itemReplyCommentViewModel = null;
        String itemCommentHeadpicSmall = null;
        String itemHeadpicSmallUrl = null;

        // 0x7fff covers all fifteen input bits, from 0x1 to 0x4000. Each block below tests 0x4000,
        // 0x1 and its own field bit; for example, 0x4201 controls createTimeSee.
        if ((dirtyFlags & 0x7fffL) != 0) {

            if ((dirtyFlags & 0x4011L) != 0) {
                    if (item != null) {
                        // read item.commentUserNickname
                        itemCommentUserNickname = item.getCommentUserNickname();
                    }
            }
            if ((dirtyFlags & 0x4001L) != 0) {
                int itemInActive = 0;
                int itemItemTag = 0;

                    // inActive and itemTag are read as plain fields and have no change bit of
                    // their own, so they refresh only when a new item is set or on a full refresh.
                    if (item != null) {
                        // read item.inActive
                        itemInActive = item.inActive;
                        // read item.itemTag
                        itemItemTag = item.itemTag;
                    }
                // Example: with inActive 2 and itemTag 1, the text is font_grey3, replyCommentView
                // is GONE and tvReplyParent is VISIBLE. With itemTag 2, both views are GONE. With
                // a null item, both values read as 0, giving font_black, replyCommentView VISIBLE
                // and tvReplyParent GONE.
                boolean itemInActiveNotZero = itemInActive != 0;
                boolean itemItemTagZero = itemItemTag == 0;
                boolean itemItemTagOne = itemItemTag == 1;
                // Bits from 0x8000 upward are set only in the local copy, to record which side of
                // each condition was taken, and they never reach mDirtyFlags. Of these bits, only
                // 0x100000 (head picture present) is tested later.
                if((dirtyFlags & 0x4001L) != 0) {
                    if(itemInActiveNotZero) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x4001L) != 0) {
                    if(itemItemTagZero) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x4001L) != 0) {
                    if(itemItemTagOne) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read item.inActive != 0 ? @color/font_grey3 : @color/font_black
                    contentTvColor = itemInActiveNotZero ? getColorFromResource(contentTv, R.color.font_grey3) : getColorFromResource(contentTv, R.color.font_black);
                    // read item.itemTag == 0 ? View.VISIBLE : View.GONE
                    replyCommentViewVisibility = itemItemTagZero ? View.VISIBLE : View.GONE;
                    // read item.itemTag == 1 ? View.VISIBLE : View.GONE
                    tvReplyParentVisibility = itemItemTagOne ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4201L) != 0) {

                    if (item != null) {
                        // read item.createTimeSee
                        itemCreateTimeSee = item.getCreateTimeSee();
                    }
            }
            if ((dirtyFlags & 0x4003L) != 0) {

                    if (item != null) {
                        // read item.smallImagesViewModel
                        itemSmallImagesViewModel = item.getSmallImagesViewModel();
                    }
                    // Runs even when the item is null, so slot 1 always follows the model that is
                    // current now, and notices from an earlier model stop marking this binding.
                    updateRegistration(1, itemSmallImagesViewModel);
            }
            if ((dirtyFlags & 0x5001L) != 0) {

                    // The one listener instance is pointed at the current item. For a null item
                    // nothing runs and itemSetTextLines stays null, so the text adapter gets no
                    // listener.
                    if (item != null) {
                        // read item.titleForAt
                        itemTitleForAt = item.getTitleForAt();
                        // read item::setTextLines
                        itemSetTextLines = (((mMeasureLineCountListener == null) ? (mMeasureLineCountListener = new IMeasureLineCountListenerImpl()) : mMeasureLineCountListener).setValue(item));
                    }
            }
            if ((dirtyFlags & 0x4005L) != 0) {

                    if (item != null) {
                        // read item.replyCommentViewModel
                        itemReplyCommentViewModel = item.getReplyCommentViewModel();
                    }
                    // Slot 2 follows the current reply model in the same way, so its notices set
                    // bit 0x4.
                    updateRegistration(2, itemReplyCommentViewModel);
            }
            if ((dirtyFlags & 0x4101L) != 0) {
                boolean itemIsStarter = false;

                    if (item != null) {
                        // read item.isStarter()
                        itemIsStarter = item.isStarter();
                    }
                if((dirtyFlags & 0x4101L) != 0) {
                    if(itemIsStarter) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read item.isStarter() ? View.VISIBLE : View.GONE
                    starterIconVisibility = itemIsStarter ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4081L) != 0) {
                boolean itemIsCircleMaster = false;

                    if (item != null) {
                        // read item.isCircleMaster()
                        itemIsCircleMaster = item.isCircleMaster();
                    }
                if((dirtyFlags & 0x4081L) != 0) {
                    if(itemIsCircleMaster) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    // read item.isCircleMaster() ? View.VISIBLE : View.GONE
                    circleMasterIconVisibility = itemIsCircleMaster ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4021L) != 0) {
                boolean itemIsGod = false;

                    if (item != null) {
                        // read item.isGod()
                        itemIsGod = item.isGod();
                    }
                if((dirtyFlags & 0x4021L) != 0) {
                    if(itemIsGod) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read item.isGod() ? View.VISIBLE : View.GONE
                    godIconVisibility = itemIsGod ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (item != null) {
                        // read item.fromCircle
                        itemFromCircle = item.getFromCircle();
                    }
            }
            if ((dirtyFlags & 0x4401L) != 0) {

                    if (item != null) {
                        // read item.userContentText
                        itemUserContentText = item.getUserContentText();
                    }
            }
            // Whether the head picture is present decides the avatar URL: its small field when it
            // exists, or an empty string when it does not.
            if ((dirtyFlags & 0x4009L) != 0) {

                    if (item != null) {
                        // read item.commentHeadpic
                        itemCommentHeadpic = item.getCommentHeadpic();
                    }

                    // read (item.commentHeadpic) != null
                    itemCommentHeadpicNotNull = (itemCommentHeadpic) != null;
                if((dirtyFlags & 0x4009L) != 0) {
                    if(itemCommentHeadpicNotNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4041L) != 0) {
                boolean itemIsOfficial = false;

                    if (item != null) {
                        // read item.isOfficial()
                        itemIsOfficial = item.isOfficial();
                    }
                if((dirtyFlags & 0x4041L) != 0) {
                    if(itemIsOfficial) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read item.isOfficial() ? View.VISIBLE : View.GONE
                    officialIconVisibility = itemIsOfficial ? View.VISIBLE : View.GONE;
            }
            // hasImage is boxed and may be null. safeUnbox turns a null value, or a missing item,
            // into false, which hides imageLayout.
            if ((dirtyFlags & 0x4801L) != 0) {

                    // read ViewDataBinding.safeUnbox(item.hasImage)
                    boolean itemHasImage = ViewDataBinding.safeUnbox(item != null ? item.getHasImage() : null);
                if((dirtyFlags & 0x4801L) != 0) {
                    if(itemHasImage) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // read ViewDataBinding.safeUnbox(item.hasImage) ? View.VISIBLE : View.GONE
                    imageLayoutVisibility = itemHasImage ? View.VISIBLE : View.GONE;
            }
        }

        // Reads small only when the recorded non-null bit is set, so a missing head picture is
        // never dereferenced.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (itemCommentHeadpic != null) {
                    // read item.commentHeadpic.small
                    itemCommentHeadpicSmall = itemCommentHeadpic.small;
                }
        }

        if ((dirtyFlags & 0x4009L) != 0) {

                // read (item.commentHeadpic) != null ? item.commentHeadpic.small : ""
                itemHeadpicSmallUrl = itemCommentHeadpicNotNull ? itemCommentHeadpicSmall : "";
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            this.itemLayout.setOnClickListener(mCallbackItem);
            // Runs only on a full refresh. Clicking the row sends source 1, the reply text 4, the
            // avatar 2 and the username 3.
            this.replyTv.setOnClickListener(mCallbackReply);
            this.userImg.setOnClickListener(mCallbackHead);
            this.usernameTv.setOnClickListener(mCallbackUsername);
        }
        // The custom view receives whatever the item returned, which can be null when the item or
        // its model is missing.
        if ((dirtyFlags & 0x4003L) != 0) {
            // api target 1

            this.smallImagesView.setValue(itemSmallImagesViewModel);
        }
        // Colour and visibility both come from the inActive and itemTag values computed above, so
        // they are applied together.
        if ((dirtyFlags & 0x4001L) != 0) {
            // api target 1

            this.replyCommentView.setVisibility(replyCommentViewVisibility);
            this.contentTv.setTextColor(contentTvColor);
            this.tvReplyParent.setVisibility(tvReplyParentVisibility);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            // api target 1

            this.replyCommentView.setValue(itemReplyCommentViewModel);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.fromCircleTv, itemFromCircle);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            // api target 1

            this.godIcon.setVisibility(godIconVisibility);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            // api target 1

            this.officialIcon.setVisibility(officialIconVisibility);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            // api target 1

            this.circleMasterIcon.setVisibility(circleMasterIconVisibility);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            // api target 1

            this.starterIcon.setVisibility(starterIconVisibility);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.createTimeTv, itemCreateTimeSee);
        }
        // The content text is set with no line-count listener, unlike tvReplyParent below.
        if ((dirtyFlags & 0x4401L) != 0) {
            // api target 1

            SpannableTextViewBindingAdapter.setText(this.contentTv, itemUserContentText, null);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            // api target 1

            this.imageLayout.setVisibility(imageLayoutVisibility);
        }
        // Passes itemSetTextLines so that the line count measured in tvReplyParent reaches
        // item.setTextLines.
        if ((dirtyFlags & 0x5001L) != 0) {
            // api target 1

            SpannableTextViewBindingAdapter.setText(this.tvReplyParent, itemTitleForAt, itemSetTextLines);
        }
        // Loads the small avatar URL worked out above into the drawee view.
        if ((dirtyFlags & 0x4009L) != 0) {
            // api target 1

            Adapter.setFrescoUrl(this.userImg, itemHeadpicSmallUrl);
        }
        // Mask 0x4011 means the nickname is set again only for a new item, a full refresh or item
        // field 92.
        if ((dirtyFlags & 0x4011L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.usernameTv, itemCommentUserNickname);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mItem into a local first, so a setItem on another thread cannot change
        // it between the null check and the call. Ids 2 and 3 both call headOnClick, so the avatar
        // and the username behave the same way.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CommentItemFunc item = mItem;
                if (item != null) {
                    item.itemOnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CommentItemFunc item = mItem;
                if (item != null) {
                    item.headOnClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                CommentItemFunc item = mItem;
                if (item != null) {
                    item.headOnClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                CommentItemFunc item = mItem;
                if (item != null) {
                    item.replyClick();
                }
                break;
            }
        }
    }
    // callback impls
    public static class IMeasureLineCountListenerImpl implements SpannableTextView.IMeasureLineCountListener {
        /**
         * The item that measured line counts are reported to; it is replaced on every bind that
         * touches bit 0x1000.
         */
        private CommentItemFunc value;

        /**
         * Returns this only for a non-null item, so the caller gets null in place of a listener
         * with no item to report to.
         */
        public IMeasureLineCountListenerImpl setValue(CommentItemFunc value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void callback(int lineCount) {
            // Passes the measured count to whichever item was bound most recently.
            this.value.setTextLines(lineCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
