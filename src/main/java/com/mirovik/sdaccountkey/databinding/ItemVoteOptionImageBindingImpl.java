/*
 * Binds one vote option to an image-style option row: an image, an index label, a tick icon, a
 * progress bar with a percent label, and content text. setItem and each observed field change on
 * the option set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the lock, reads only the properties whose bits are set, and then pushes the
 * values into the views. Clicks on the image and on the select row go through two listener
 * objects, tagged 1 and 2, to _internalCallbackOnClick, which calls viewVoteImage or select on the
 * current option. The constructor ends with invalidateAll, so the first pass fills every view and
 * attaches both listeners.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class ItemVoteOptionImageBindingImpl extends ItemVoteOptionImageBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.AnimatorProgressBar mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback255;
    private final android.view.View.OnClickListener mCallback256;

    public ItemVoteOptionImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 views, slots 0 to 8, from the root. Both sIncludes and
        // sViewsWithIds are null, so no view here is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVoteOptionImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots, used only by the item at slot 0. bindings[8] goes
        // to the base class as its public TextView, which executeBindings fills with the item's
        // content.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view no longer carries a
        // binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.mirovik.sdaccountkey.ui.common.widget.AnimatorProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvContent.setTag(null);
        // Links this binding to the root view, so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback255 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback256 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first executeBindings, so the views are never
        // left unbound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x200 rather than ORing it in, and no pending change is lost: 0x200
                // is part of every mask in executeBindings, so it alone forces every property to
                // be read again.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending while any dirty bit is set. Only executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the id that maps to item. For any other id nothing changes and false is returned,
        // so the caller knows the variable was not taken.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel.VoteOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel.VoteOption Item) {
        // Moves the observer in slot 0 from the old option to the new one, so that the new
        // option's field changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new item refreshes every view that depends
            // on the item. The listeners are not wired again, because that needs 0x200.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        // The rebind is only scheduled here; the view updates happen later in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel.VoteOption) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property id of the option to its own dirty bit, and fieldId 0 (the whole
     * object) to 0x1. It returns true only for ids that some view uses. Example: a votePercent
     * change (636) sets 0x80, which matches only mask 0x281, so only mboundView7 is rewritten.
     */
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel.VoteOption Item, int fieldId) {
        // whole item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // voteImage
        else if (fieldId == 632) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // optionIndex
        else if (fieldId == 359) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // hasVoted
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // hasSelected
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // voteProgress
        else if (fieldId == 640) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // isVote
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // votePercent
        else if (fieldId == 636) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // content
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel.VoteOption item = mItem;
        int itemVoteProgress = 0;
        java.lang.String itemVotePercent = null;
        java.lang.String stringValueOfItemOptionIndex = null;
        boolean itemIsHasVoted = false;
        int voteVisibles1 = 0;
        int voteVisibles2 = 0;
        java.lang.String itemVoteImage = null;
        boolean itemIsHasSelected = false;
        android.graphics.drawable.Drawable itemIsHasSelectedDrawable = null;
        java.lang.String itemContent = null;
        boolean itemIsVote = false;
        android.graphics.drawable.Drawable itemIsVoteDrawable = null;

        // 0x3ff covers bits 0 to 9, which are all the input flags. Each inner mask is its own
        // property bit plus 0x1 (item) plus 0x200 (everything), for example 0x221 = 0x20 | 0x1 |
        // 0x200 for voteProgress.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x221L) != 0) {
                // With a null item the locals keep their defaults: progress 0, null texts, false
                // flags.
                if (item != null) {
                    // read item.voteProgress
                    itemVoteProgress = item.getVoteProgress();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                if (item != null) {
                    // read item.votePercent
                    itemVotePercent = item.getVotePercent();
                }
            }
            // With a null item the index reads as 0, so the label shows "0".
            if ((dirtyFlags & 0x205L) != 0) {
                    // read ("" + item.optionIndex)
                    stringValueOfItemOptionIndex = "" + (item != null ? item.getOptionIndex() : 0);
            }
            // hasVoted chooses which panel is shown. If the user has not voted, the select row
            // mboundView3 is visible and the result panel mboundView5 is gone; after voting, the
            // two swap.
            if ((dirtyFlags & 0x209L) != 0) {
                if (item != null) {
                    // read item.isHasVoted
                    itemIsHasVoted = item.isHasVoted();
                }
                if((dirtyFlags & 0x209L) != 0) {
                    if(itemIsHasVoted) {
                            dirtyFlags |= 0x800L | 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L | 0x10000L;
                    }
                }
                // read item.isHasVoted ? View.GONE : View.VISIBLE
                voteVisibles1 = ((itemIsHasVoted) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.isHasVoted ? View.VISIBLE : View.GONE
                voteVisibles2 = ((itemIsHasVoted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x203L) != 0) {
                if (item != null) {
                    // read item.voteImage
                    itemVoteImage = item.getVoteImage();
                }
            }
            // The tick drawable is resolved with mboundView4's context: icon_me_sex_choosed when
            // the option is selected, icon_me_sex__unchecked otherwise.
            if ((dirtyFlags & 0x211L) != 0) {
                if (item != null) {
                    // read item.isHasSelected
                    itemIsHasSelected = item.isHasSelected();
                }
                if((dirtyFlags & 0x211L) != 0) {
                    if(itemIsHasSelected) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read item.isHasSelected ? R.drawable.icon_me_sex_choosed : R.drawable.icon_me_sex__unchecked
                    itemIsHasSelectedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(),
                            (itemIsHasSelected) ? (R.drawable.icon_me_sex_choosed) : (R.drawable.icon_me_sex__unchecked));
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                }
            }
            // Only an isVote of exactly 1 counts as voted. Any other value, or a null item, gives
            // false and the plain progress_vote_image drawable.
            if ((dirtyFlags & 0x241L) != 0) {
                    // read item.isVote == 1
                    itemIsVote = item != null && item.getIsVote() == 1;
                if((dirtyFlags & 0x241L) != 0) {
                    if(itemIsVote) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read item.isVote == 1 ? R.drawable.progress_vote_image_voted : R.drawable.progress_vote_image
                    itemIsVoteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(),
                            (itemIsVote) ? (R.drawable.progress_vote_image_voted) : (R.drawable.progress_vote_image));
            }
        }
        // All writes come after all reads, and each write is gated by the same mask as its read.
        // Example: if only content changed, the flags are 0x101, so tvContent is the only view
        // touched.
        if ((dirtyFlags & 0x203L) != 0) {
            this.mboundView1.setTwoFixedValue(itemVoteImage);
        }
        // The listeners are attached only on a full invalidate, because the listener objects are
        // final and never need to be replaced.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView1.setOnClickListener(mCallback255);
            this.mboundView3.setOnClickListener(mCallback256);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfItemOptionIndex);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.mboundView3.setVisibility(voteVisibles1);
            this.mboundView5.setVisibility(voteVisibles2);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, itemIsHasSelectedDrawable);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            this.mboundView6.setAnimatorValue(itemVoteProgress);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.mboundView6.setProgressDrawable(itemIsVoteDrawable);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemVotePercent);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mItem is read at click time, so a click always acts on the current option. If no item is
        // set, the click does nothing.
        switch (sourceId) {
            case 1: {
                // item
                com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel.VoteOption item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.viewVoteImage();
                }
                break;
            }
            case 2: {
                // item
                com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel.VoteOption item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.select();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.voteImage
        flag 2 (0x4L): item.optionIndex
        flag 3 (0x8L): item.isHasVoted
        flag 4 (0x10L): item.isHasSelected
        flag 5 (0x20L): item.voteProgress
        flag 6 (0x40L): item.isVote
        flag 7 (0x80L): item.votePercent
        flag 8 (0x100L): item.content
        flag 9 (0x200L): null
        flag 10 (0x400L): item.isHasVoted false
        flag 11 (0x800L): item.isHasVoted true
        flag 12 (0x1000L): item.isVote != 1
        flag 13 (0x2000L): item.isVote == 1
        flag 14 (0x4000L): item.isHasSelected false
        flag 15 (0x8000L): item.isHasSelected true
        flag 16 (0x10000L): item.isHasVoted false
        flag 17 (0x20000L): item.isHasVoted true
    flag mapping end*/
}
