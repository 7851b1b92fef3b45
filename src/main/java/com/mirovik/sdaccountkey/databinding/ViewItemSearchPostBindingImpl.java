/*
 * Binds a PostItemFunc to a post row: a LinearLayout root with title, content, reply-count and
 * update-time text views, plus the like and comment images and the like count from the parent
 * class. A tap on the row calls the item's gotoPostDetail. setItem, onChangeItem and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits under the lock, calls only the item getters whose bits are set, and then writes the results
 * to the views. Bit 0x1 means the whole item, bits 0x2 to 0x10 mean single properties, and bit
 * 0x20 is set only by invalidateAll.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class ViewItemSearchPostBindingImpl extends ViewItemSearchPostBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the comment image is listed here, in slot 7, so mapBindings finds it by its view id
        // rather than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback456;

    public ViewItemSearchPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills an array of 8 slots, indices 0 to 7. The private constructor casts
        // each slot by index, so the size must cover the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewItemSearchPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, id 0, for the item.
        // updateRegistration(0, ...) and the case 0 in onFieldChange both depend on that id. Slot
        // 3 is the like image and slot 4 the like count.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Views that were found by tag get their tag reset to null once they are mapped. The
        // comment image was found by id, so its tag is left as it is.
        this.like.setTag(null);
        this.likecount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback456 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones starting value of mDirtyFlags with 0x20. The first pass
        // attaches the click listener, and the item, still null, yields blank text and visible
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any pending bits are dropped. Every read and
                // write mask below (0x3f, 0x31, 0x29, 0x25, 0x23, 0x21) contains 0x20, so this
                // single bit still forces a full rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true from construction until executeBindings has taken and cleared
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the id of the "item" variable
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.search.PostItemFunc) variable);
        }
        else {
            // Any other variable id is reported as not handled and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.search.PostItemFunc Item) {
        // This moves observation to the new item, so that item's property changes reach
        // onFieldChange as local field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new item refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.search.PostItemFunc) object, fieldId);
        }
        return false;
    }
    /**
     * This maps one property id to one dirty bit and returns true so the base class schedules a
     * rebind. An unknown id returns false and sets nothing. For example, a content-blank change
     * sets 0x8; in executeBindings only the 0x29 mask matches (apart from 0x3f), so only the
     * visibility of mboundView2 is recomputed.
     */
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.search.PostItemFunc Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 564) {
            // title span
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 102) {
            // content span
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 98) {
            // content blank
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 451) {
            // resource type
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
            // The bits are copied and cleared inside the lock. A change that arrives while the
            // views are being updated then sets fresh bits for the next pass instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCountLikeSee = null;
        com.mirovik.sdaccountkey.business.circle.search.PostItemFunc item = mItem;
        java.lang.String itemCountReplySee = null;
        java.lang.String itemLastUpdateTime = null;
        boolean itemResourceTypeInt4 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemContentBlank = false;
        int itemResourceTypeInt4ViewGONEViewVISIBLE = 0;
        int itemContentBlankVISIBLEGONE = 0;
        android.text.SpannableString itemContentSpan = null;
        android.text.SpannableString itemTitleSpan = null;

        // 0x3f covers all six input bits. Bits 0x40 and above are only added to the local copy.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // With a null item, itemResourceTypeInt4 stays false, so the like image and
                    // like count end up VISIBLE.
                    if (item != null) {
                        // read item.resourceType
                        itemResourceTypeInt4 = item.getResourceType() == 4;
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(itemResourceTypeInt4) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read item.resourceType == 4 ? View.GONE : View.VISIBLE
                    itemResourceTypeInt4ViewGONEViewVISIBLE = ((itemResourceTypeInt4) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x25L) != 0) {

                    if (item != null) {
                        // read item.contentSpan
                        itemContentSpan = item.getContentSpan();
                    }
            }

            if ((dirtyFlags & 0x29L) != 0) {

                    // With a null item, the flag stays false, so mboundView2 stays VISIBLE with
                    // null text.
                    if (item != null) {
                        // read item.contentBlank
                        androidxDatabindingViewDataBindingSafeUnboxItemContentBlank = item.isContentBlank();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemContentBlank) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read item.contentBlank ? View.GONE : View.VISIBLE
                    itemContentBlankVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemContentBlank) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    // These three strings have no property bit of their own, so they are read
                    // again only when the whole item changes or on invalidateAll.
                    if (item != null) {
                        // read item.countLikeSee
                        itemCountLikeSee = item.getCountLikeSee();
                        // read item.lastUpdateTime
                        itemLastUpdateTime = item.getLastUpdateTime();
                        // read item.countReplySee
                        itemCountReplySee = item.getCountReplySee();
                    }
            }

            if ((dirtyFlags & 0x23L) != 0) {

                    if (item != null) {
                        // read item.titleSpan
                        itemTitleSpan = item.getTitleSpan();
                    }
            }
        }
        // For example, resourceType 4 gives View.GONE, which hides both the like image and its
        // count. Any other value, or no item, shows them.
        if ((dirtyFlags & 0x31L) != 0) {

            this.like.setVisibility(itemResourceTypeInt4ViewGONEViewVISIBLE);
            this.likecount.setVisibility(itemResourceTypeInt4ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likecount, itemCountLikeSee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemCountReplySee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemLastUpdateTime);
        }
        // The listener is attached only on a full invalidate. mCallback456 is one fixed object, so
        // attaching it again changes nothing.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback456);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitleSpan);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemContentSpan);
        }
        // The content view's visibility is set after its text, from the contentBlank flag. A blank
        // item hides the whole view.
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView2.setVisibility(itemContentBlankVISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.mirovik.sdaccountkey.business.circle.search.PostItemFunc item = mItem;



        // mItem was read once into a local, so the null check and the call use the same object. A
        // tap with no item bound does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.gotoPostDetail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
