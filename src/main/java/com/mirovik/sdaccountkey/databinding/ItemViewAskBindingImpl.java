/*
 * Keeps an item_view_ask row in step with a MessageItemViewModel. setItem and the item's property
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and rewrites only the views that depend on them. The item's span fills
 * questionTextView, and its read state picks that view's text colour. tagName and countReplySee
 * fill two further TextViews, and a click listener on the inner RelativeLayout forwards taps to
 * the item's itemOnClick. The flag mapping block at the end names each bit.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public class ItemViewAskBindingImpl extends ItemViewAskBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemViewAskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five views. Index 2 is handed to the base class as questionTextView,
        // and the rest are kept here as mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemViewAskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 observes the item.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.questionTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback175 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings (for example, 0x25 =
                // 0x20|0x4|0x1), so this one bit rebinds all views and attaches the click
                // listener.
                mDirtyFlags = 0x20L;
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
        // Only id 295, the one setItem notifies, is accepted; other ids return false. An object of
        // another type throws ClassCastException at the cast.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.home.MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.home.MessageItemViewModel Item) {
        // Moves the slot 0 observer from the old item to the new one before setting bit 0x1, which
        // every item-derived mask includes.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.home.MessageItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.home.MessageItemViewModel Item, int fieldId) {
        // _all sets 0x1 and so refreshes everything. Each numeric id sets one property bit per the
        // flag mapping; for example, 225 sets 0x2 for hasRead and 122 sets 0x10 for countReplySee.
        if (fieldId == com.mirovik.bender.binding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 525) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 545) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive while views
            // are being written set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemHasRead = false;
        java.lang.String itemTagName = null;
        java.lang.String itemCountReplySee = null;
        com.mirovik.sdaccountkey.business.home.MessageItemViewModel item = mItem;
        android.text.SpannableString itemSpan = null;
        int itemHasReadQuestionTextViewFontGrey3QuestionTextViewFontBlack = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: a change to span alone leaves dirtyFlags at 0x4, which passes only the 0x25
            // test, so only questionTextView's text is reset.
            if ((dirtyFlags & 0x25L) != 0) {
                // read item.span
                itemSpan = ((item != null) ? item.getSpan() : null);
            }
            // A null item leaves hasRead false, so the question shows in font_black; a read item
            // switches to font_grey3. The colour is resolved through questionTextView's resources.
            if((dirtyFlags & 0x23L) != 0) {
                if (item != null) {
                    // read item.hasRead
                    itemHasRead = item.isHasRead();
                }
                if(itemHasRead) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // read item.hasRead ? @color/font_grey3 : @color/font_black
                itemHasReadQuestionTextViewFontGrey3QuestionTextViewFontBlack = ((itemHasRead) ? (getColorFromResource(questionTextView, R.color.font_grey3)) : (getColorFromResource(questionTextView, R.color.font_black)));
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.tagName
                    itemTagName = item.getTagName();
                }
            }
            // 0x31 joins the countReplySee bit 0x10 with the item bit and the full-invalidate bit.
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.countReplySee
                    itemCountReplySee = item.getCountReplySee();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is independent of the item, so it is set only on a full invalidation;
            // it sits on mboundView1, not on the root.
            this.mboundView1.setOnClickListener(mCallback175);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTagName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCountReplySee);
        }
        // The colour and the span text both target questionTextView but sit under different masks,
        // so either can change without the other.
        if ((dirtyFlags & 0x23L) != 0) {
            this.questionTextView.setTextColor(itemHasReadQuestionTextViewFontGrey3QuestionTextViewFontBlack);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTextView, itemSpan);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.mirovik.sdaccountkey.business.home.MessageItemViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // The item is read at click time, so after the row is rebound to another message the tap
        // reaches the new one; with no item, the tap is ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.itemOnClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.hasRead
        flag 2 (0x4L): item.span
        flag 3 (0x8L): item.tagName
        flag 4 (0x10L): item.countReplySee
        flag 5 (0x20L): null
        flag 6 (0x40L): item.hasRead ? @color/font_grey3 : @color/font_black
        flag 7 (0x80L): item.hasRead ? @color/font_grey3 : @color/font_black
    flag mapping end*/
}
