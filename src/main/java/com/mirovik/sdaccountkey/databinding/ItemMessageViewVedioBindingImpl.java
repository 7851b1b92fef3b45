/*
 * Fills the video message row from a MessageItemViewModel and forwards taps on its clickable area
 * to the item. Item setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, reads the matching item properties, and
 * writes them into the title, content, counters, tag label and DynamicImage. Only the item itself
 * is observed, in slot 0. Bit 0x200 marks a full refresh and appears in every mask, so
 * construction ends with every view bound.
 */
package com.mirovik.sdaccountkey.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.home.MessageItemViewModel;

/**
 * Implements the callback listener interface so mCallback0 can deliver taps to
 * _internalCallbackOnClick.
 */
public class ItemMessageViewVedioBindingImpl extends ItemMessageViewVedioBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps three view ids to bindings slots 8, 9 and 10, which become the image container,
        // praise icon and reply icon.
        sViewsWithIds.put(R.id.news_show_img, 8);
        sViewsWithIds.put(R.id.news_img_praise, 9);
        sViewsWithIds.put(R.id.news_img_mess, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout clickLayout;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage dynamicImage;
    /**
     * Built once in the constructor; set on clickLayout only on full-refresh passes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public ItemMessageViewVedioBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views under root into an 11-slot array, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMessageViewVedioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count, for the item alone. Slot 0 is the outer
        // LinearLayout, 1 the clickable RelativeLayout, 4 the DynamicImage.
        super(bindingComponent, root, 1
            , (com.quararex.mcommon.xwidget.spannable.SpannableTextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears each captured view's tag after its reference is stored.
        this.rootLayout.setTag(null);
        this.clickLayout = (android.widget.RelativeLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.dynamicImage = (com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage) bindings[4];
        this.dynamicImage.setTag(null);
        this.newsContentHome.setTag(null);
        this.newsMessNumb.setTag(null);
        this.newsNameLabel.setTag(null);
        this.newsPraiseNumb.setTag(null);
        this.newsTitleHome.setTag(null);
        setRootTag(root);
        mCallback0 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Forces a first pass that binds every view and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment suffices because 0x200 is part of every mask used in executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings.
     */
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
        // 295 is the id for the item variable, matching the notifyPropertyChanged call in setItem;
        // other ids return false and change nothing.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.home.MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.home.MessageItemViewModel Item) {
        // Swaps the slot-0 listener to the new item before storing it, so the old item's changes
        // no longer reach this row.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in every item-dependent mask, so the next pass re-reads every property of the
            // new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; changes from any other slot are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.home.MessageItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.home.MessageItemViewModel Item, int fieldId) {
        // fieldId 0 signals a whole-item change (0x1). Other ids set one property bit; for example
        // middleImage sets 0x20, which matches only mask 0x221 and so refreshes just the
        // DynamicImage.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 225) {
            // item.hasRead
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 560) {
            // item.title
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 98) {
            // item.contentBlank
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 103) {
            // item.contentSummary
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 339) {
            // item.middleImage
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 545) {
            // item.tagName
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 116) {
            // item.countLikeSee
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 122) {
            // item.countReplySee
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
            // Swaps the flags to zero under the lock, so changes made during this pass leave bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageItemViewModel item = mItem;
        // With a null item, visibility stays 0 (View.VISIBLE), the title colour falls back to
        // font_black, and null strings reach the views.
        int contentVisibility = 0;
        String itemMiddleImage = null;
        String itemTitle = null;
        SpannableString itemContentSummary = null;
        String itemCountLikeSee = null;
        int titleColor = 0;
        String itemTagName = null;
        String itemCountReplySee = null;

        // Masks combine 0x200, 0x1 and one property bit. For example, 0x209 is full refresh, new
        // item, or item.contentBlank; here the bit order differs from the three-picture row.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x209L) != 0) {
                boolean itemContentBlank = false;
                if (item != null) {
                    itemContentBlank = item.isContentBlank();
                }
                if ((dirtyFlags & 0x209L) != 0) {
                    if (itemContentBlank) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // A blank content removes the summary from layout with GONE; a null item keeps it
                // visible.
                contentVisibility = itemContentBlank ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x221L) != 0 && item != null) {
                itemMiddleImage = item.getMiddleImage();
            }
            if ((dirtyFlags & 0x205L) != 0 && item != null) {
                itemTitle = item.getTitle();
            }
            if ((dirtyFlags & 0x211L) != 0 && item != null) {
                itemContentSummary = item.getContentSummary();
            }
            if ((dirtyFlags & 0x281L) != 0 && item != null) {
                itemCountLikeSee = item.getCountLikeSee();
            }
            if ((dirtyFlags & 0x203L) != 0) {
                boolean itemHasRead = false;
                if (item != null) {
                    itemHasRead = item.isHasRead();
                }
                if ((dirtyFlags & 0x203L) != 0) {
                    if (itemHasRead) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Read items get font_grey3 and the rest font_black, resolved through
                // newsTitleHome.
                titleColor = getColorFromResource(newsTitleHome, itemHasRead ? R.color.font_grey3 : R.color.font_black);
            }
            if ((dirtyFlags & 0x241L) != 0 && item != null) {
                itemTagName = item.getTagName();
            }
            if ((dirtyFlags & 0x301L) != 0 && item != null) {
                itemCountReplySee = item.getCountReplySee();
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Attached only on full refresh, since mCallback0 is fixed after construction.
            this.clickLayout.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // Passes the middle image value, which is null when there is no item, to DynamicImage.
            this.dynamicImage.setFixedValue(itemMiddleImage);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            this.newsContentHome.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // Uses mask 0x211, separate from the visibility mask 0x209, so text and visibility
            // update independently on the same view.
            com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.newsContentHome, itemContentSummary, null);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsMessNumb, itemCountReplySee);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsNameLabel, itemTagName);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsPraiseNumb, itemCountLikeSee);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            this.newsTitleHome.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitleHome, itemTitle);
        }
    }
    /**
     * sourceId is not used because there is one callback. Copying mItem to a local keeps a
     * concurrent setItem(null) from nulling it between the check and itemOnClick; with no item,
     * the tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirovik.sdaccountkey.business.home.MessageItemViewModel Item = mItem;
        // item != null
        boolean Itemjava_lang_Object_null = false;



        Itemjava_lang_Object_null = (Item) != (null);
        if (Itemjava_lang_Object_null) {




            Item.itemOnClick();
        }
    }
    /**
     * All bits start set, but invalidateAll in the constructor resets this to 0x200 before any
     * pass; later reads and writes hold the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.hasRead
        flag 2 (0x4L): item.title
        flag 3 (0x8L): item.contentBlank
        flag 4 (0x10L): item.contentSummary
        flag 5 (0x20L): item.middleImage
        flag 6 (0x40L): item.tagName
        flag 7 (0x80L): item.countLikeSee
        flag 8 (0x100L): item.countReplySee
        flag 9 (0x200L): null
    flag mapping end*/
}
