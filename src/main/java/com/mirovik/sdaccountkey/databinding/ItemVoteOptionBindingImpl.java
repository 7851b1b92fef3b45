/*
 * Keeps the views of one vote-option row in step with a VoteDetailViewModel.VoteOption. setItem
 * and the item's property callbacks (onFieldChange, then onChangeItem) only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads just
 * the item properties whose bits are set, and writes the results to the views. mDirtyFlags is
 * touched by both the change side and the rebind, so every access is under synchronized(this).
 * Clicks on mboundView1 return through _internalCallbackOnClick, which calls select() on the
 * current item.
 */
package com.mirovik.sdaccountkey.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mirovik.sdaccountkey.R;

public class ItemVoteOptionBindingImpl extends ItemVoteOptionBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both null: the layout has no included layouts and no views bound by id alone, so
        // mapBindings collects views only by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.AnimatorProgressBar mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback227;

    public ItemVoteOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 11 tagged views into an array indexed 0 to 10, which the private
        // constructor casts to the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemVoteOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, which is only the item registered as id 0 in
        // setItem; bindings[3] is tvContent, held by the base class.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is mapped, so the binding markers do not stay on the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.mirovik.sdaccountkey.ui.common.widget.AnimatorProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvContent.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback227 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the rebind-everything bit. Every mask in executeBindings includes it,
                // so all values are read and all views are written, including the click listener.
                // Plain assignment is enough because this bit already covers every other bit.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 295 is the only variable id this binding accepts, and it is routed to setItem; for any
        // other id nothing is set and false is returned.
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
        // Registers the new item as local field 0 so its property changes reach onFieldChange; a
        // null item only drops observation of the previous one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 means the whole item changed. Every mask in executeBindings includes it, so all
            // properties are read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed. A true result tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel.VoteOption) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id from the item to its own dirty bit. Id 0 (the whole item) maps to 0x1,
     * hasVoted to 0x2, hasSelected to 0x4, optionIndex to 0x8, content to 0x10, voteProgress to
     * 0x20, isVote to 0x40, isShowAnimator to 0x80 and votePercent to 0x100. Unknown ids return
     * false and cause no rebind.
     */
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel.VoteOption Item, int fieldId) {
        // whole item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.hasVoted
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // item.hasSelected
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // item.optionIndex
        else if (fieldId == 359) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // item.content
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // item.voteProgress
        else if (fieldId == 640) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // item.isVote
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // item.isShowAnimator
        else if (fieldId == 488) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // item.votePercent
        else if (fieldId == 636) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being written sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so every value in this pass comes from the same item even if setItem
        // runs at the same time.
        com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel.VoteOption Item = mItem;
        java.lang.String optionIndexString = null;
        java.lang.String votePercent = null;
        java.lang.String content = null;
        int voteProgress = 0;
        int mboundView1Visibility = 0;
        int mboundView4Visibility = 0;
        int mboundView5Visibility = 0;
        int mboundView7Visibility = 0;
        int backgroundColor = 0;
        Drawable mboundView6ProgressDrawable = null;
        Drawable mboundView7ProgressDrawable = null;

        // 0x3ff covers bits 0x1 through 0x200. If none of them is set, nothing is read and every
        // local keeps its default.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is one property bit plus 0x1 and 0x200. For example, 0x221 is voteProgress
            // 0x20, item 0x1 and all 0x200, so voteProgress is read again when it changes, when
            // the item is replaced, or when everything is invalidated.
            if ((dirtyFlags & 0x221L) != 0) {
                    // read item != null ? item.voteProgress : 0
                voteProgress = (((Item) != null) ? (Item.getVoteProgress()) : (0));
            }
            // A null item counts as not animating, so mboundView7 stays VISIBLE.
            if ((dirtyFlags & 0x281L) != 0) {


                    // read item.isShowAnimator
                boolean isShowAnimator = ((Item != null) ? (Item.isShowAnimator()) : (false));
                if (isShowAnimator) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }


                    // read item.isShowAnimator ? View.GONE : View.VISIBLE
                mboundView7Visibility = ((isShowAnimator) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x301L) != 0) {


                    // read item.votePercent
                votePercent = ((Item != null) ? (Item.getVotePercent()) : (null));
            }
            // A null item yields the text "0"; otherwise the index is turned into a string by
            // concatenation.
            if ((dirtyFlags & 0x209L) != 0) {

                    // read (item != null ? item.optionIndex : 0) + ""
                optionIndexString = "" + ((Item != null) ? (Item.getOptionIndex()) : (0));
            }
            // Exactly one of mboundView1 and mboundView5 ends up VISIBLE and the other GONE. A
            // null item counts as not voted, which shows mboundView1.
            if ((dirtyFlags & 0x203L) != 0) {


                    // read item.hasVoted
                boolean hasVoted = ((Item != null) ? (Item.isHasVoted()) : (false));
                if(hasVoted) {
                        dirtyFlags |= 0x20000L|0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L|0x40000L;
                }


                    // read item.hasVoted ? View.GONE : View.VISIBLE
                mboundView1Visibility = ((hasVoted) ? (View.GONE) : (View.VISIBLE));


                    // read item.hasVoted ? View.VISIBLE : View.GONE
                mboundView5Visibility = ((hasVoted) ? (View.VISIBLE) : (View.GONE));
            }
            // hasSelected shows mboundView4 and picks colorPrimary instead of press_bg for
            // mboundView1's background. The color is resolved through mboundView1's context.
            if ((dirtyFlags & 0x205L) != 0) {


                    // read item.hasSelected
                boolean hasSelected = ((Item != null) ? (Item.isHasSelected()) : (false));
                if(hasSelected) {
                        dirtyFlags |= 0x2000L|0x200000L;
                }
                else {
                        dirtyFlags |= 0x1000L|0x100000L;
                }


                    // read item.hasSelected ? View.VISIBLE : View.GONE
                mboundView4Visibility = ((hasSelected) ? (View.VISIBLE) : (View.GONE));


                    // read item.hasSelected ? @color/colorPrimary : @color/press_bg
                backgroundColor = getColorFromResource(mboundView1, hasSelected ? R.color.colorPrimary : R.color.press_bg);
            }
            if ((dirtyFlags & 0x211L) != 0) {


                    // read item.content
                content = ((Item != null) ? (Item.getContent()) : (null));
            }
            // isVote is an int compared with 1. Any other value, including the 0 used for a null
            // item, selects progress_vote_text for both bars.
            if ((dirtyFlags & 0x241L) != 0) {


                    // read item.isVote
                int isVoteJavaLangInteger = ((Item != null) ? (Item.getIsVote()) : (0));
                    // read item.isVote == 1
                boolean isVote1 = (isVoteJavaLangInteger) == (1);
                if(isVote1) {
                        dirtyFlags |= 0x8000L|0x800000L;
                }
                else {
                        dirtyFlags |= 0x4000L|0x400000L;
                }


                    // read item.isVote == 1 ? @drawable/progress_vote_text_voted : @drawable/progress_vote_text
                mboundView6ProgressDrawable = ((isVote1) ? (AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.progress_vote_text_voted)) : (AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.progress_vote_text)));


                    // read item.isVote == 1 ? @drawable/progress_vote_text_voted : @drawable/progress_vote_text
                mboundView7ProgressDrawable = ((isVote1) ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.progress_vote_text_voted)) : (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.progress_vote_text)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback227);
        }
        // Each view is written under the same mask that computed its value. Outside that mask the
        // local still holds a default such as 0 or null, and writing it would wipe the view.
        if ((dirtyFlags & 0x203L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        // Converters.convertColorToDrawable wraps the int color in a ColorDrawable, which is then
        // set as mboundView1's background.
        if ((dirtyFlags & 0x205L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(backgroundColor));
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, votePercent);
        }
        // The same index text goes to both mboundView2 and mboundView8.
        if ((dirtyFlags & 0x209L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, optionIndexString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, optionIndexString);
        }
        // Both bars get the same value. mboundView7 is shown only when isShowAnimator is false.
        if ((dirtyFlags & 0x221L) != 0) {
            // api target 1

            this.mboundView6.setAnimatorValue(voteProgress);
            this.mboundView7.setProgress(voteProgress);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // api target 1

            this.mboundView6.setProgressDrawable(mboundView6ProgressDrawable);
            this.mboundView7.setProgressDrawable(mboundView7ProgressDrawable);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // api target 1

            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        // content is written to both mboundView9 and tvContent; a null item clears both.
        if ((dirtyFlags & 0x211L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel.VoteOption Item = mItem;



        // mItem is read once into a local. A click while no item is set is ignored, and sourceId
        // is not checked because 1 is the only callback id.
        itemJavaLangObjectNull = (Item) != (null);
        if (itemJavaLangObjectNull) {




            Item.select();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
