/*
 * Keeps the views of one vote-post list row in step with a PostItemFunc. setItem registers the
 * item for change callbacks, onChangeItem turns each reported field id into one bit of
 * mDirtyFlags, and executeBindings later takes a snapshot of those bits and rewrites only the
 * views whose mask overlaps them. Bit 0x1 means the whole item changed and bit 0x80000 means
 * everything must be rebound, so both are part of every mask that updates view content.
 * mDirtyFlags is touched only inside synchronized(this). Clicks on four views come back through
 * _internalCallbackOnClick, which forwards each one to whatever item is bound when the click
 * happens.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the click listeners built in the constructor can call
 * back into this binding with a numeric source id instead of each holding its own logic.
 */
public class ViewItemPostVoteBindingImpl extends ViewItemPostVoteBinding implements OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvVoteStatus is never bound in this class, so it is located by its resource id and
        // stored at index 18 of the bindings array, the last of the 19 slots requested at
        // construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvVoteStatus, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.quararex.mcommon.xwidget.spannable.SpannableTextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.VotePostView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback431;
    /**
     * The four listeners are created once in the constructor with source ids 1 to 4 (mCallback428
     * is 1, 429 is 2, 430 is 3, 431 is 4) and are attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback428;
    @Nullable
    private final android.view.View.OnClickListener mCallback429;
    @Nullable
    private final android.view.View.OnClickListener mCallback430;

    /**
     * mapBindings walks the inflated tree and fills a 19-slot array with the views this binding
     * needs, which the private constructor then casts into typed fields.
     */
    public ViewItemPostVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 passed to the superclass reserves one observable slot, local
     * field 0, which setItem uses for the item.
     */
    private ViewItemPostVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tag after mapping frees each view's tag, since the binding now holds the
        // view directly.
        this.comment.setTag(null);
        this.iconSeeCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.quararex.mcommon.xwidget.spannable.SpannableTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.mirovik.sdaccountkey.ui.common.widget.VotePostView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvItemCount.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        // Stores this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback431 = new OnClickListener(this, 4);
        // These source ids must match the cases in _internalCallbackOnClick: 1 is the root, 2 the
        // avatar, 3 the name, 4 the comment count.
        mCallback428 = new OnClickListener(this, 1);
        mCallback429 = new OnClickListener(this, 2);
        mCallback430 = new OnClickListener(this, 3);
        // Runs last so that every field above is assigned before the first rebind is scheduled;
        // that first pass sets every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80000 is the bit just above the nineteen field bits (0x1 to 0x40000), so every
                // mask in executeBindings matches it; assigning rather than OR-ing also replaces
                // the -1 the field starts with.
                mDirtyFlags = 0x80000L;
        }
        // Only schedules executeBindings; the views are not touched until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 295 is accepted, the same id setItem notifies; any other id returns false so the
        // caller knows the variable does not belong to this layout.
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
        // Moves the change listener to the new item under local field 0, which is how later
        // property changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is included in every content mask, so a new item refreshes all item-driven views
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its item property changed, separate from the
        // rebind requested next.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable registered, so every other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item, int fieldId) {
        // Field id 0 is treated as a change to the whole item, so it sets the same bit as setItem.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 234) {
            // Each specific field id sets a single bit from 0x2 up to 0x40000. For example, 641
            // sets 0x8000, which the 0x88001 mask in executeBindings uses to refresh only the two
            // vote-status views.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 214) {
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
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 529) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 525) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 639) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 641) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 629) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 638) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // An unknown field id leaves the flags alone and returns false, so no rebind is requested
        // for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // set lands in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once so that every value in this pass comes from the same object, even if
        // setItem runs meanwhile.
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
        java.lang.String itemCountReadSee = null;
        boolean itemIsVotePost = false;
        java.lang.String voteCountTxt = null;
        android.text.SpannableString contentSummary = null;
        java.lang.String votePersonTime = null;
        java.lang.String countReplySee = null;
        java.lang.String itemCountReadInt0ReadCountItemCountReadSee = null;
        boolean itemIsStarter = false;
        android.text.SpannableString span = null;
        boolean itemIsCircleMaster = false;
        boolean itemIsHasRead = false;
        boolean itemIsOfficial = false;
        java.lang.String lastUpdateTime = null;
        boolean itemIsContentBlank = false;
        int itemIsContentBlankViewGONE = 0;
        int itemCountRead = 0;
        boolean itemCountReadInt0 = false;
        int itemIntegerVoteStatus = 0;
        boolean itemIntegerVoteStatusInt0 = false;
        java.lang.String headimg = null;
        int itemIntegerVoteStatusViewGONEViewVISIBLE = 0;
        int itemIntegerVoteStatusViewVISIBLEViewGONE = 0;
        boolean itemIsGod = false;
        java.lang.String nickName = null;
        int itemColorIsHasReadFontGrey3FontBlack = 0;
        int itemIsVotePostViewVISIBLEViewGONE = 0;
        int itemIsStarterViewVISIBLEViewGONE = 0;
        int itemIsCircleMasterViewVISIBLEViewGONE = 0;
        int itemIsGodViewVISIBLEViewGONE = 0;
        int itemIsOfficialViewVISIBLEViewGONE = 0;

        // 0xfffff covers bits 0x1 through 0x80000; when none are set no item getters run at all,
        // though the branch bits checked further down stay clear as a result.
        if ((dirtyFlags & 0xfffffL) != 0) {


                // Mask 0x88001 is full rebind, field 641 and whole item. With a null item
                // voteStatus falls back to 0, so mboundView13 becomes GONE and mboundView14
                // VISIBLE.
                if ((dirtyFlags & 0x88001L) != 0) {
                        // read item.voteStatus
                        itemIntegerVoteStatus = ((item) != null) ? item.getVoteStatus() : 0;


                        // read item.voteStatus == 0
                        itemIntegerVoteStatusInt0 = (itemIntegerVoteStatus) == (0);
                    // The bits above 0x80000 set here and below record which branch was taken, and
                    // only in the local copy; they are never written back to mDirtyFlags.
                    if((dirtyFlags & 0x88001L) != 0) {
                        if(itemIntegerVoteStatusInt0) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                        // read item.voteStatus == 0 ? View.GONE : View.VISIBLE
                        itemIntegerVoteStatusViewGONEViewVISIBLE = itemIntegerVoteStatusInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
                        // read item.voteStatus == 0 ? View.VISIBLE : View.GONE
                        itemIntegerVoteStatusViewVISIBLEViewGONE = itemIntegerVoteStatusInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // A blank content flag hides the summary view mboundView10; a null item counts as
                // not blank, so the view stays visible.
                if ((dirtyFlags & 0x81001L) != 0) {

                        // read item.isContentBlank
                        itemIsContentBlank = ((item) != null) ? item.isContentBlank() : false;
                    if((dirtyFlags & 0x81001L) != 0) {
                        if(itemIsContentBlank) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }


                        // read item.isContentBlank ? View.GONE : View.VISIBLE
                        itemIsContentBlankViewGONE = itemIsContentBlank ? android.view.View.GONE : android.view.View.VISIBLE;
                }




                // Mask 0x82001 ties the summary text to field 103 (bit 0x2000) alone, separate
                // from the blank check, so text and visibility refresh independently.
                if ((dirtyFlags & 0x82001L) != 0) {

                        // read item.contentSummary
                        contentSummary = ((item) != null) ? item.getContentSummary() : null;
                }
                if ((dirtyFlags & 0x80401L) != 0) {

                        // read item.span
                        span = ((item) != null) ? item.getSpan() : null;
                }

                // A read post gets font_grey3 and an unread one font_black; both colors are
                // resolved against mboundView9's resources on each pass that matches this mask.
                if ((dirtyFlags & 0x80801L) != 0) {
                        // read item.isHasRead
                        itemIsHasRead = ((item) != null) ? item.isHasRead() : false;
                    if((dirtyFlags & 0x80801L) != 0) {
                        if(itemIsHasRead) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }


                        // read item.isHasRead ? @color/font_grey3 : @color/font_black
                        itemColorIsHasReadFontGrey3FontBlack = itemIsHasRead ? getColorFromResource(mboundView9, R.color.font_grey3) : getColorFromResource(mboundView9, R.color.font_black);
                }

                // Mask 0x80301 includes two field bits, 0x100 and 0x200 (ids 119 and 120), so a
                // change to either recomputes the read-count label.
                if ((dirtyFlags & 0x80301L) != 0) {
                        // read item.countRead
                        itemCountRead = ((item) != null) ? item.getCountRead() : 0;


                        // read item.countRead == 0
                        itemCountReadInt0 = (itemCountRead) == (0);
                    // Bit 0x100000000, set only when countRead is non-zero, decides below whether
                    // countReadSee is fetched at all.
                    if((dirtyFlags & 0x80301L) != 0) {
                        if(itemCountReadInt0) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x80041L) != 0) {
                        // read item.isStarter
                        itemIsStarter = ((item) != null) ? item.isStarter() : false;
                    if((dirtyFlags & 0x80041L) != 0) {
                        if(itemIsStarter) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read item.isStarter ? View.VISIBLE : View.GONE
                        itemIsStarterViewVISIBLEViewGONE = itemIsStarter ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x80021L) != 0) {
                        // read item.isCircleMaster
                        itemIsCircleMaster = ((item) != null) ? item.isCircleMaster() : false;
                    if((dirtyFlags & 0x80021L) != 0) {
                        if(itemIsCircleMaster) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }


                        // read item.isCircleMaster ? View.VISIBLE : View.GONE
                        itemIsCircleMasterViewVISIBLEViewGONE = itemIsCircleMaster ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x80009L) != 0) {
                        // read item.isGod
                        itemIsGod = ((item) != null) ? item.isGod() : false;
                    if((dirtyFlags & 0x80009L) != 0) {
                        if(itemIsGod) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                        // read item.isGod ? View.VISIBLE : View.GONE
                        itemIsGodViewVISIBLEViewGONE = itemIsGod ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // Mask 0xc0001 follows field 122 (bit 0x40000), whose text goes to the comment
                // view.
                if ((dirtyFlags & 0xc0001L) != 0) {
                        // read item.countReplySee
                        countReplySee = ((item) != null) ? item.getCountReplySee() : null;
                }
                if ((dirtyFlags & 0x84001L) != 0) {
                        // read item.isVotePost
                        itemIsVotePost = ((item) != null) ? item.isVotePost() : false;
                    if((dirtyFlags & 0x84001L) != 0) {
                        if(itemIsVotePost) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }


                        // read item.isVotePost ? View.VISIBLE : View.GONE
                        itemIsVotePostViewVISIBLEViewGONE = itemIsVotePost ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // Mask 0x80005 follows field 350 (bit 0x4) and feeds the name view.
                if ((dirtyFlags & 0x80005L) != 0) {
                        // read item.nickName
                        nickName = ((item) != null) ? item.getNickName() : null;
                }
                if ((dirtyFlags & 0x80081L) != 0) {

                        // read item.lastUpdateTime
                        lastUpdateTime = ((item) != null) ? item.getLastUpdateTime() : null;
                }
                if ((dirtyFlags & 0xa0001L) != 0) {

                        // read item.votePersonTime
                        votePersonTime = ((item) != null) ? item.getVotePersonTime() : null;
                }
                if ((dirtyFlags & 0x80011L) != 0) {
                        // read item.isOfficial
                        itemIsOfficial = ((item) != null) ? item.isOfficial() : false;
                    if((dirtyFlags & 0x80011L) != 0) {
                        if(itemIsOfficial) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read item.isOfficial ? View.VISIBLE : View.GONE
                        itemIsOfficialViewVISIBLEViewGONE = itemIsOfficial ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x90001L) != 0) {

                        // read item.voteCountTxt
                        voteCountTxt = ((item) != null) ? item.getVoteCountTxt() : null;
                }
                // Mask 0x80003 follows field 234 (bit 0x2) and feeds the avatar image.
                if ((dirtyFlags & 0x80003L) != 0) {

                        // read item.headimg
                        headimg = ((item) != null) ? item.getHeadimg() : null;
                }
        }

        // Example: countRead 5 sets the bit, so countReadSee is read and shown; countRead 0 leaves
        // the bit clear and countReadSee stays null because it is not used.
        if ((dirtyFlags & 0x100000000L) != 0) {

                // read item.countReadSee
                itemCountReadSee = ((item) != null) ? item.getCountReadSee() : null;
        }

        // With countRead 0 the label becomes the read_count string taken from iconSeeCount's
        // resources; otherwise it is the item's own countReadSee text.
        if ((dirtyFlags & 0x80301L) != 0) {

                // read (item.countRead == 0) ? @string/read_count : item.countReadSee
                itemCountReadInt0ReadCountItemCountReadSee = ((itemCountReadInt0) ? (iconSeeCount.getResources().getString(R.string.read_count)) : (itemCountReadSee));
        }

        // Listeners are attached only when the full-rebind bit is set. setItem does not need to
        // reattach them, because each click reads mItem when it happens.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.comment.setOnClickListener(mCallback431);
            this.mboundView0.setOnClickListener(mCallback428);
            this.userImg.setOnClickListener(mCallback429);
            this.usernameTv.setOnClickListener(mCallback430);
        }

        if ((dirtyFlags & 0x80301L) != 0) {
            TextViewBindingAdapter.setText(this.iconSeeCount, itemCountReadInt0ReadCountItemCountReadSee);
        }
        if ((dirtyFlags & 0x81001L) != 0) {

            this.mboundView10.setVisibility(itemIsContentBlankViewGONE);
        }
        if ((dirtyFlags & 0x82001L) != 0) {


            // Runs on its own mask so that a summary change does not also recompute visibility,
            // and the reverse.
            SpannableTextViewBindingAdapter.setText(this.mboundView10, contentSummary, null);
        }
        if ((dirtyFlags & 0x84001L) != 0) {

            this.mboundView11.setVisibility(itemIsVotePostViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80001L) != 0) {

            // The vote widget gets the whole item only when the item is replaced or fully rebound;
            // single-field changes do not reach it through this line.
            this.mboundView12.setItem(item);
        }
        if ((dirtyFlags & 0x88001L) != 0) {

            this.mboundView13.setVisibility(itemIntegerVoteStatusViewGONEViewVISIBLE);
            this.mboundView14.setVisibility(itemIntegerVoteStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, votePersonTime);
        }
        if ((dirtyFlags & 0x80009L) != 0) {

            this.mboundView3.setVisibility(itemIsGodViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80011L) != 0) {

            this.mboundView4.setVisibility(itemIsOfficialViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80021L) != 0) {

            this.mboundView5.setVisibility(itemIsCircleMasterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80041L) != 0) {

            this.mboundView6.setVisibility(itemIsStarterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, lastUpdateTime);
        }
        if ((dirtyFlags & 0x80401L) != 0) {


            // Text and color of mboundView9 use separate masks (0x400 and 0x800), so marking a
            // post read recolors it without resetting its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, span);
        }
        if ((dirtyFlags & 0x80801L) != 0) {

            this.mboundView9.setTextColor(itemColorIsHasReadFontGrey3FontBlack);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, countReplySee);
        }
        if ((dirtyFlags & 0x90001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCount, voteCountTxt);
        }
        if ((dirtyFlags & 0x80003L) != 0) {

            // Passes the avatar URL to the shared adapter only when field 234 or the item itself
            // changed, so other updates do not reload the image.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, headimg);
        }
        if ((dirtyFlags & 0x80005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, nickName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each OnClickListener in the constructor; a click
        // while no item is bound does nothing.
        switch(sourceId) {
            case 1: {
                // Reads mItem at click time, so the action always targets the item currently shown
                // even after setItem has replaced it.
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                if (item != null) {
                    // item.gotoPostDetail()
                    item.gotoPostDetail();
                }
                break;
            }
            case 2: {
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                if (item != null) {
                    // item.gotoPersonInfoHead()
                    item.gotoPersonInfoHead();
                }
                break;
            }
            case 3: {
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                if (item != null) {
                    // item.gotoPersonInfoName()
                    item.gotoPersonInfoName();
                }
                break;
            }
            case 4: {
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;


                if (item != null) {
                    // item.clickComment()
                    item.clickComment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
