/*
 * Binds a TopicItemFunc to a topic row: a title span, a follow count and a post count, with a tap
 * on the root RelativeLayout calling gotoTopic. setItem and onChangeItem set dirty bits (0x1 for
 * the whole item, then span, topic type, follow count and post count from 0x2 to 0x10) and request
 * a rebind. executeBindings copies and clears the bits, reads only the matching getters, and
 * writes text and visibility. Bit 0x20 comes only from invalidateAll and attaches the click
 * listener.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewItemSearchTopicBindingImpl extends ViewItemSearchTopicBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all five views by tag, and each one has its tag
        // cleared afterwards.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback448;

    public ViewItemSearchTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are 5 slots, indices 0 to 4: the root and four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemSearchTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback448 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask (0x25, 0x23, 0x31, 0x29) contains 0x20, so this one bit rebinds every
                // view.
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
        // Any variable id other than the item's returns false.
        boolean variableSet = true;
        // 295 is the id of the "item" variable
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.search.TopicItemFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.search.TopicItemFunc Item) {
        // The new item is observed as local field 0, so its property changes arrive at
        // onChangeItem.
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
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.search.TopicItemFunc) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets one bit, and unknown ids return false. For example, a post-count
     * change sets 0x10; only the 0x31 mask matches, so only mboundView4's text is set again.
     */
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.search.TopicItemFunc Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 525) {
            // span
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 582) {
            // topic type
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 114) {
            // follow count
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 118) {
            // post count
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
            // The bits are copied and cleared under the lock, so later changes are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCountPostSee = null;
        com.mirovik.sdaccountkey.business.circle.search.TopicItemFunc item = mItem;
        boolean itemTopicTypeInt2 = false;
        int itemTopicTypeInt2ViewGONEViewVISIBLE = 0;
        java.lang.String itemCountFollowSee = null;
        android.text.SpannableString itemSpan = null;

        // Bits 0x40 and 0x80 are only added to the local copy. 0x3f covers every input bit.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {
                    // For example, topicType 2 gives View.GONE, which hides mboundView2 and
                    // mboundView3. A null item or any other type shows them.
                    if (item != null) {
                        // read item.topicType
                        itemTopicTypeInt2 = item.getTopicType() == 2;
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(itemTopicTypeInt2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read item.topicType == 2 ? View.GONE : View.VISIBLE
                    itemTopicTypeInt2ViewGONEViewVISIBLE = ((itemTopicTypeInt2) ? (View.GONE) : (View.VISIBLE));
            }

            // A null item leaves the span null, which clears the title text.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (item != null) {
                        // read item.span
                        itemSpan = item.getSpan();
                    }
            }

            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.countPostSee
                        itemCountPostSee = item.getCountPostSee();
                    }
            }

            if ((dirtyFlags & 0x29L) != 0) {

                    if (item != null) {
                        // read item.countFollowSee
                        itemCountFollowSee = item.getCountFollowSee();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The same listener object is attached again on each full invalidate.
            this.mboundView0.setOnClickListener(mCallback448);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSpan);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // mboundView3 gets this visibility and also the follow-count text below, so a type-2
            // topic hides that count.
            this.mboundView2.setVisibility(itemTopicTypeInt2ViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(itemTopicTypeInt2ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCountFollowSee);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The post count goes into mboundView4, which keeps its visibility whatever the topic
            // type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCountPostSee);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.mirovik.sdaccountkey.business.circle.search.TopicItemFunc item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // A tap with no item bound does nothing. The single read of mItem keeps the check and the
        // call on the same object.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.gotoTopic();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
