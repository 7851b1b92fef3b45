/*
 * Binds one post item from a circle feed to a row that shows the author's avatar, name and badges,
 * the update time, a summary, read and reply counts and a voting block. A PostItemFunc is observed
 * under local field id 0: each property change sets one bit in mDirtyFlags, and executeBindings
 * later takes those bits and refreshes only the views that depend on them. Four click listeners
 * carry source ids 1 to 4 back into _internalCallbackOnClick, which calls a navigation or comment
 * method on the current item. invalidateAll, run at the end of construction, sets the full-rebind
 * bit, so the first pass fills every view and attaches the listeners.
 */
package com.mirovik.sdaccountkey.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.bender.binding.Adapter;
import com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;
import com.mirovik.sdaccountkey.ui.common.widget.VotePostView;
import com.quararex.mcommon.xwidget.spannable.SpannableTextView;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Implements OnClickListener.Listener so the four per-view click listeners can report their source
 * id back to this binding.
 */
public class ViewItemPostVoteHotinfoBindingImpl extends ViewItemPostVoteHotinfoBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvVoteStatus is mapped by id here, to slot 18. The other slots of the 19-element
        // bindings array are filled by mapBindings from the layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvVoteStatus, 18);
    }
    /**
     * The mboundView fields hold views that have no id, known only by their slot in the bindings
     * array. Each is assigned once in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SpannableTextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final VotePostView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback463;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: mCallback460 is
     * 1, 461 is 2, 462 is 3 and mCallback463 is 4.
     */
    private final View.OnClickListener mCallback460;
    private final View.OnClickListener mCallback461;
    private final View.OnClickListener mCallback462;

    /**
     * mapBindings fills 19 slots, indices 0 to 18, which the private constructor below casts to
     * their view types.
     */
    public ViewItemPostVoteHotinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewItemPostVoteHotinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the number of observable local fields; only the item is registered,
        // under local id 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[18]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[2]
            );
        // Each mapped view has its tag reset to null once it has been taken from the bindings
        // array.
        this.comment.setTag(null);
        this.iconSeeCount.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (SpannableTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (VotePostView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvItemCount.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback463 = new OnClickListener(this, 4);
        // The listeners are created before invalidateAll, because the first pass attaches them as
        // soon as the full-rebind bit is set.
        mCallback460 = new OnClickListener(this, 1);
        mCallback461 = new OnClickListener(this, 2);
        mCallback462 = new OnClickListener(this, 3);
        // Requests the first binding pass only after every field above has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit, property or full, is still set.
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
        if (295 == variableId) {
            setItem((PostItemFunc) variable);
        }
        else if (301 == variableId) {
            setItemVoteView((OnItemBind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PostItemFunc Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }
    @Override
    public void setItemVoteView(@Nullable OnItemBind ItemVoteView) {
        this.mItemVoteView = ItemVoteView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((PostItemFunc) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property id to one dirty bit, from 0x4 for headimg up to 0x80000 for
     * countReplySee. Returning true asks the framework to schedule a rebind. For example, a
     * nickName change (350) sets 0x8, which then matches only the 0x100009 checks, so only
     * usernameTv is refreshed.
     */
    private boolean onChangeItem(PostItemFunc Item, int fieldId) {
        // Field id 0 means the whole object changed, so the code sets 0x1, the same bit setItem
        // uses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.headimg
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // item.nickName
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // item.god
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // item.official
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // item.circleMaster
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // item.starter
        else if (fieldId == 529) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // item.lastUpdateTime
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // item.countRead
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // item.countReadSee
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // item.span
        else if (fieldId == 525) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // item.hasRead
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // item.contentBlank
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // item.contentSummary
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // item.votePost
        else if (fieldId == 639) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // item.voteStatus
        else if (fieldId == 641) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // item.voteCountTxt
        else if (fieldId == 629) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // item.votePersonTime
        else if (fieldId == 638) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // item.countReplySee
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // Property ids not listed here cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once, so the whole pass works on one item even if setItem runs meanwhile.
        PostItemFunc Item = mItem;
        int notVotedViewVISIBLEViewGONE = 0;
        int notVotedViewGONEViewVISIBLE = 0;
        int hasReadMboundView9AndroidColorFont_grey3MboundView9AndroidColorFont_black = 0;
        int itemStarter = 0;
        boolean countReadZero = false;
        String voteCountTxt = null;
        int contentBlankViewGONEViewVISIBLEint0 = 0;
        SpannableString contentSummary = null;
        SpannableString span = null;
        int officialViewGONEViewVISIBLEint0 = 0;
        int circleMasterViewGONEViewVISIBLEint0 = 0;
        int godViewGONEViewVISIBLEint0 = 0;
        String countReplySee = null;
        int votePostViewGONEViewVISIBLEint0 = 0;
        String nickName = null;
        String lastUpdateTime = null;
        String votePersonTime = null;
        String headimg = null;

        // This outer check covers bit 0x1, the property bits 0x4 to 0x80000 and 0x100000. Every
        // property read below sits inside it.
        if ((dirtyFlags & 0x1ffffdL) != 0) {

            if ((dirtyFlags & 0x110001L) != 0) {

                    // read Item.voteStatus == 0
                    boolean notVoted = Item == null || Item.getVoteStatus() == 0;
                if((dirtyFlags & 0x110001L) != 0) {
                    // The branch bits OR-ed into the local dirtyFlags in these blocks lie above
                    // 0x100000 and never reach mDirtyFlags. Of them, only 0x200000000 is read
                    // later, to gate countReadSee.
                    if(notVoted) {
                            dirtyFlags |= 0x14000000L;
                    }
                    else {
                            dirtyFlags |= 0xa000000L;
                    }
                }

                    // A null item counts as not voted. When not voted, mboundView14 is shown and
                    // mboundView13 is hidden; after a vote the two swap.
                    notVotedViewVISIBLEViewGONE = ((notVoted) ? (View.VISIBLE) : (View.GONE));
                    notVotedViewGONEViewVISIBLE = ((notVoted) ? (View.GONE) : (View.VISIBLE));
            }
            // When contentBlank is true the summary view mboundView10 is hidden. A null item
            // leaves it false, so the view stays visible.
            if ((dirtyFlags & 0x102001L) != 0) {

                    boolean contentBlank = false;
                    if (Item != null) {
                        // read Item.contentBlank
                        contentBlank = Item.isContentBlank();
                    }
                if((dirtyFlags & 0x102001L) != 0) {
                    if(contentBlank) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    // read contentBlank ? View.GONE : View.VISIBLE
                    contentBlankViewGONEViewVISIBLEint0 = ((contentBlank) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x104001L) != 0) {

                    if (Item != null) {
                        // read Item.contentSummary
                        contentSummary = Item.getContentSummary();
                    }
            }
            if ((dirtyFlags & 0x100801L) != 0) {

                    if (Item != null) {
                        // read Item.span
                        span = Item.getSpan();
                    }
            }
            // The title color is grey3 for a read post and black otherwise, resolved through
            // mboundView9's resources.
            if ((dirtyFlags & 0x101001L) != 0) {

                    boolean hasRead = false;
                    if (Item != null) {
                        // read Item.hasRead
                        hasRead = Item.isHasRead();
                    }
                if((dirtyFlags & 0x101001L) != 0) {
                    if(hasRead) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }

                    // read hasRead ? @color/font_grey3 : @color/font_black
                    hasReadMboundView9AndroidColorFont_grey3MboundView9AndroidColorFont_black = ((hasRead) ? (getColorFromResource(mboundView9, R.color.font_grey3)) : (getColorFromResource(mboundView9, R.color.font_black)));
            }
            // A null item or a read count of 0 sets countReadZero. Only a nonzero count sets
            // branch bit 0x200000000, which decides below whether countReadSee is fetched.
            if ((dirtyFlags & 0x100601L) != 0) {

                    // read Item.countRead == 0
                    countReadZero = Item == null || Item.getCountRead() == 0;
                if((dirtyFlags & 0x100601L) != 0) {
                    if(countReadZero) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // The starter badge mboundView6 is VISIBLE when starter is true, and GONE for false or
            // a null item.
            if ((dirtyFlags & 0x100081L) != 0) {

                    boolean starter = false;
                    if (Item != null) {
                        // read Item.starter
                        starter = Item.isStarter();
                    }
                if((dirtyFlags & 0x100081L) != 0) {
                    if(starter) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read starter ? View.VISIBLE : View.GONE
                    itemStarter = ((starter) ? (View.VISIBLE) : (View.GONE));
            }
            // The variable is VISIBLE when circleMaster is true, whatever its name suggests. The
            // badge view is mboundView5.
            if ((dirtyFlags & 0x100041L) != 0) {

                    boolean circleMaster = false;
                    if (Item != null) {
                        // read Item.circleMaster
                        circleMaster = Item.isCircleMaster();
                    }
                if((dirtyFlags & 0x100041L) != 0) {
                    if(circleMaster) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                    // read circleMaster ? View.VISIBLE : View.GONE
                    circleMasterViewGONEViewVISIBLEint0 = ((circleMaster) ? (View.VISIBLE) : (View.GONE));
            }
            // The god badge mboundView3 shows only when isGod returns true.
            if ((dirtyFlags & 0x100011L) != 0) {

                    boolean god = false;
                    if (Item != null) {
                        // read Item.god
                        god = Item.isGod();
                    }
                if((dirtyFlags & 0x100011L) != 0) {
                    if(god) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // read god ? View.VISIBLE : View.GONE
                    godViewGONEViewVISIBLEint0 = ((god) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (Item != null) {
                        // read Item.countReplySee
                        countReplySee = Item.getCountReplySee();
                    }
            }
            // The vote block mboundView11 is shown only for a vote post.
            if ((dirtyFlags & 0x108001L) != 0) {

                    boolean votePost = false;
                    if (Item != null) {
                        // read Item.votePost
                        votePost = Item.isVotePost();
                    }
                if((dirtyFlags & 0x108001L) != 0) {
                    if(votePost) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                    // read votePost ? View.VISIBLE : View.GONE
                    votePostViewGONEViewVISIBLEint0 = ((votePost) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x100009L) != 0) {

                    if (Item != null) {
                        // read Item.nickName
                        nickName = Item.getNickName();
                    }
            }
            if ((dirtyFlags & 0x100101L) != 0) {

                    if (Item != null) {
                        // read Item.lastUpdateTime
                        lastUpdateTime = Item.getLastUpdateTime();
                    }
            }
            if ((dirtyFlags & 0x140001L) != 0) {

                    if (Item != null) {
                        // read Item.votePersonTime
                        votePersonTime = Item.getVotePersonTime();
                    }
            }
            // The official badge mboundView4 follows isOfficial in the same way.
            if ((dirtyFlags & 0x100021L) != 0) {

                    boolean official = false;
                    if (Item != null) {
                        // read Item.official
                        official = Item.isOfficial();
                    }
                if((dirtyFlags & 0x100021L) != 0) {
                    if(official) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read official ? View.VISIBLE : View.GONE
                    officialViewGONEViewVISIBLEint0 = ((official) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x120001L) != 0) {

                    if (Item != null) {
                        // read Item.voteCountTxt
                        voteCountTxt = Item.getVoteCountTxt();
                    }
            }
            if ((dirtyFlags & 0x100005L) != 0) {

                    if (Item != null) {
                        // read Item.headimg
                        headimg = Item.getHeadimg();
                    }
            }
        }
        String countReadSee = null;
        // countReadSee is fetched only when the nonzero-count branch bit was set in this pass.
        if ((dirtyFlags & 0x200000000L) != 0 && Item != null) {
            // read Item.countReadSee
            countReadSee = Item.getCountReadSee();
        }
        String readCounticonSeeCountAndroidStringRead_count = null;
        // For example, countRead 0 shows the read_count string resource, while countRead 12 shows
        // whatever getCountReadSee returned.
        if ((dirtyFlags & 0x100601L) != 0) {
            // read countRead == 0 ? @string/read_count : Item.countReadSee
            readCounticonSeeCountAndroidStringRead_count = ((countReadZero) ? (iconSeeCount.getResources().getString(R.string.read_count)) : (countReadSee));
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            TextViewBindingAdapter.setText(this.comment, countReplySee);
        }
        // The listeners are attached only on a full rebind, since they are final and never change.
        // Replacing the item does not reattach them.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.comment.setOnClickListener(mCallback463);
            this.mboundView0.setOnClickListener(mCallback460);
            this.userImg.setOnClickListener(mCallback461);
            this.usernameTv.setOnClickListener(mCallback462);
        }
        if ((dirtyFlags & 0x100601L) != 0) {
            TextViewBindingAdapter.setText(this.iconSeeCount, readCounticonSeeCountAndroidStringRead_count);
        }
        if ((dirtyFlags & 0x102001L) != 0) {
            this.mboundView10.setVisibility(contentBlankViewGONEViewVISIBLEint0);
        }
        if ((dirtyFlags & 0x104001L) != 0) {
            SpannableTextViewBindingAdapter.setText(this.mboundView10, contentSummary, null);
        }
        if ((dirtyFlags & 0x108001L) != 0) {
            this.mboundView11.setVisibility(votePostViewGONEViewVISIBLEint0);
        }
        // VotePostView receives the whole item only when the item is replaced or a full rebind
        // runs. Changes to single properties do not reach it through this line.
        if ((dirtyFlags & 0x100001L) != 0) {
            this.mboundView12.setItem(Item);
        }
        if ((dirtyFlags & 0x110001L) != 0) {
            this.mboundView13.setVisibility(notVotedViewGONEViewVISIBLE);
            this.mboundView14.setVisibility(notVotedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, votePersonTime);
        }
        if ((dirtyFlags & 0x100011L) != 0) {
            this.mboundView3.setVisibility(godViewGONEViewVISIBLEint0);
        }
        if ((dirtyFlags & 0x100021L) != 0) {
            this.mboundView4.setVisibility(officialViewGONEViewVISIBLEint0);
        }
        if ((dirtyFlags & 0x100041L) != 0) {
            this.mboundView5.setVisibility(circleMasterViewGONEViewVISIBLEint0);
        }
        if ((dirtyFlags & 0x100081L) != 0) {
            this.mboundView6.setVisibility(itemStarter);
        }
        if ((dirtyFlags & 0x100101L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, lastUpdateTime);
        }
        if ((dirtyFlags & 0x100801L) != 0) {
            // The span goes into mboundView9 as its text, and its color is set in the next step.
            TextViewBindingAdapter.setText(this.mboundView9, span);
        }
        if ((dirtyFlags & 0x101001L) != 0) {
            this.mboundView9.setTextColor(hasReadMboundView9AndroidColorFont_grey3MboundView9AndroidColorFont_black);
        }
        if ((dirtyFlags & 0x120001L) != 0) {
            TextViewBindingAdapter.setText(this.tvItemCount, voteCountTxt);
        }
        if ((dirtyFlags & 0x100005L) != 0) {
            // Passes the head image string, which may be null for a null item, to
            // Adapter.setFrescoUrl for userImg.
            Adapter.setFrescoUrl(this.userImg, headimg);
        }
        if ((dirtyFlags & 0x100009L) != 0) {
            TextViewBindingAdapter.setText(this.usernameTv, nickName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                PostItemFunc Item = mItem;
                // Item != null
                boolean ItemJavaLangObjectNull = false;

                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {

                    Item.gotoPostDetail2();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PostItemFunc Item = mItem;
                // Item != null
                boolean ItemJavaLangObjectNull = false;

                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {

                    Item.gotoPersonInfoHead();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                PostItemFunc Item = mItem;
                // Item != null
                boolean ItemJavaLangObjectNull = false;

                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {

                    Item.gotoPersonInfoName();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                PostItemFunc Item = mItem;
                // Item != null
                boolean ItemJavaLangObjectNull = false;

                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {

                    Item.clickComment2();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
