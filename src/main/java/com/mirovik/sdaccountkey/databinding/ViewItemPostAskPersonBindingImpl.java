/*
 * Binds one row of a post list to a PostItemFunc. It shows the item's head image, nickname, last
 * update time, span text, amount, reply count, read colour and a status label, and sends four
 * kinds of click back to the item. setItem, or a property change on the observed item, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks they hit. Bit 0x200, set by invalidateAll, is in every
 * mask, so it forces a full refresh, and it is the only bit that attaches the click listeners.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public class ViewItemPostAskPersonBindingImpl extends ViewItemPostAskPersonBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by id rather than by binding tag: icon_money fills slot 9 and
        // give_textview fills slot 10 of the bindings array. The private constructor hands them to
        // the base class as its third and fourth TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_money, 9);
        sViewsWithIds.put(R.id.give_textview, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Each of the four listeners wraps this binding with an id from 1 to 4, and
     * _internalCallbackOnClick switches on that id to pick the item method to call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback401;
    @Nullable
    private final android.view.View.OnClickListener mCallback403;
    @Nullable
    private final android.view.View.OnClickListener mCallback402;
    @Nullable
    private final android.view.View.OnClickListener mCallback400;

    /**
     * mapBindings walks root and returns an 11-slot array, slots 0 through 10, which the private
     * constructor unpacks by index and casts to the expected view types.
     */
    public ViewItemPostAskPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewItemPostAskPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only field 0, the item, is used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is reset to null once mapBindings has located it, so the layout's
        // binding tags are not left on the views.
        this.accountMoney.setTag(null);
        this.comment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback401 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback403 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback402 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback400 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs only after all four listeners are built, so the first pass can attach
        // them. The ids are 1 for the root row, 2 for the user image, 3 for the nickname view and
        // 4 for the comment view, matching the assignments in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced. No update is
                // lost, because 0x200 alone triggers every update block.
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
        // Only variable id 295 is accepted, and it is routed to setItem after a cast. Any other id
        // returns false and leaves the binding untouched; a value of the wrong type for 295 fails
        // the cast.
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
        // Moves observation from the previous item to this one under local field 0, so later
        // property changes on the new item reach onFieldChange. A null item simply stops
        // observation.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every data mask, so a new item refreshes all data-driven views. It is
            // not in the listener mask 0x200, so the listeners stay as they are.
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that its item property, id 295, changed, then
        // schedules executeBindings.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed here. Any other local field id is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id reported by the item to one dirty bit. Field 0 sets 0x1, which refreshes
     * everything. The other ids each feed one mask: 234 sets 0x2 for the head image, 350 sets 0x4
     * for the nickname, 308 sets 0x8 for the update time, 32 sets 0x10 for the amount, 225 sets
     * 0x20 for the read colour, 525 sets 0x40 for the span, 507 sets 0x80 for the status label and
     * 122 sets 0x100 for the reply count. An unknown id returns false to report no change.
     */
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 234) {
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
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 525) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 507) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 122) {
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
        synchronized(this) {
            // The flags are copied and cleared together under the lock. Changes that arrive during
            // this pass then set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
        int itemAmount = 0;
        boolean hasReadJavaLangObjectNullItem = false;
        int hasReadItemHasReadColor4333335AndColor4666666 = 0;
        java.lang.String stringValueOfItemAmount = null;
        java.lang.String itemNickName = null;
        java.lang.String itemLastUpdateTime = null;
        android.text.SpannableString itemSpan = null;
        int amountIsZeroViewGONEViewVISIBLE = 0;
        java.lang.String itemHeadimg = null;
        java.lang.String itemCountReplySee = null;
        boolean itemShowStatusEqualsAdopteAnswerItemShowWaitingAnswer = false;
        android.graphics.drawable.Drawable showStatusJavaLangObjectNullItemShowStatusEqualsAdopteAnswerDrawableLabelWorldWaitAnswerDrawableLabelWorldAdopte = null;

        // 0x3ff covers bits 0 to 9: the item bit, the eight property bits and the invalidate bit.
        // Values are read from the item only when at least one of them is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The status label depends only on the item bit, the showStatus bit 0x80 and the
            // invalidate bit.
            if ((dirtyFlags & 0x281L) != 0) {

                    // read item.showStatus == 2
                    itemShowStatusEqualsAdopteAnswerItemShowWaitingAnswer = (item != null) ? (item.getShowStatus() == 2) : false;
                if((dirtyFlags & 0x281L) != 0) {
                    if(itemShowStatusEqualsAdopteAnswerItemShowWaitingAnswer) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // When showStatus is 2 the label_world_wait_answer drawable is chosen. Any
                    // other status, or a null item, gives label_world_adopte. Both are loaded with
                    // mboundView7's context.
                    showStatusJavaLangObjectNullItemShowStatusEqualsAdopteAnswerDrawableLabelWorldWaitAnswerDrawableLabelWorldAdopte = itemShowStatusEqualsAdopteAnswerItemShowWaitingAnswer ? AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.label_world_wait_answer) : AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.label_world_adopte);
            }

            if ((dirtyFlags & 0x205L) != 0) {
                // read item != null
                itemNickName = (item != null) ? item.getNickName() : null;
            }

            if ((dirtyFlags & 0x209L) != 0) {
                // read item != null
                itemLastUpdateTime = (item != null) ? item.getLastUpdateTime() : null;
            }

            // A null item counts as unread. For example, hasRead false gives font_black and
            // hasRead true gives font_grey3, resolved against mboundView6.
            if ((dirtyFlags & 0x221L) != 0) {
                // read item != null
                hasReadJavaLangObjectNullItem = (item != null) ? item.isHasRead() : false;
            if((dirtyFlags & 0x221L) != 0) {
                if(hasReadJavaLangObjectNullItem) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read item.hasRead ? font_grey3 : font_black
                hasReadItemHasReadColor4333335AndColor4666666 = hasReadJavaLangObjectNullItem ? getColorFromResource(mboundView6, R.color.font_grey3) : getColorFromResource(mboundView6, R.color.font_black);
            }

            if ((dirtyFlags & 0x203L) != 0) {
                // read item != null
                itemHeadimg = (item != null) ? item.getHeadimg() : null;
            }

            // The amount is turned into text by string concatenation, so 15 becomes "15". An
            // amount of 0, which is also what a null item yields, still sets accountMoney to "0"
            // but hides mboundView4 with GONE instead of VISIBLE.
            if ((dirtyFlags & 0x211L) != 0) {
                // read item != null
                itemAmount = (item != null) ? item.getAmount() : 0;
                // read (item.amount)
                stringValueOfItemAmount = ("" + (itemAmount));
            if((dirtyFlags & 0x211L) != 0) {
                if((itemAmount) == (0)) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read item.amount == 0 ? View.GONE : View.VISIBLE
                amountIsZeroViewGONEViewVISIBLE = ((itemAmount) == (0)) ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            if ((dirtyFlags & 0x301L) != 0) {
                // read item != null
                itemCountReplySee = (item != null) ? item.getCountReplySee() : null;
            }

            if ((dirtyFlags & 0x241L) != 0) {
                // read item != null
                itemSpan = (item != null) ? item.getSpan() : null;
            }
        }
        // Each block below applies values under the same mask that computed them. A view is
        // therefore never set from a default local left behind by a skipped branch.
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountMoney, stringValueOfItemAmount);
            this.mboundView4.setVisibility(amountIsZeroViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, itemCountReplySee);
        }
        // The listeners never read the item, so they are attached only on the invalidate pass and
        // not on every item change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.comment.setOnClickListener(mCallback403);
            this.mboundView0.setOnClickListener(mCallback400);
            this.userImg.setOnClickListener(mCallback401);
            this.usernameTv.setOnClickListener(mCallback402);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemLastUpdateTime);
        }
        // mboundView6 is written under two masks: its colour under 0x221 and its span text under
        // 0x241. A read-state change recolours it without resetting its text.
        if ((dirtyFlags & 0x221L) != 0) {

            this.mboundView6.setTextColor(hasReadItemHasReadColor4333335AndColor4666666);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemSpan);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, showStatusJavaLangObjectNullItemShowStatusEqualsAdopteAnswerDrawableLabelWorldWaitAnswerDrawableLabelWorldAdopte);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, itemHeadimg);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, itemNickName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes by listener id. 1 opens the post detail, 2 and 3 go to the person info through
        // the head image or the name, and 4 calls clickComment. While no item is bound, a click
        // does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
                if (item != null) {
                    item.gotoPersonInfoHead();
                }
                break;
            }
            case 4: {
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
                if (item != null) {
                    item.clickComment();
                }
                break;
            }
            case 3: {
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
                if (item != null) {
                    item.gotoPersonInfoName();
                }
                break;
            }
            case 1: {
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
                if (item != null) {
                    item.gotoPostDetail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
