/*
 * Binds one hot-topic list row to a HotTopicInfo item. setItem stores the item and registers it
 * for property changes, onFieldChange turns each reported change into a bit in mDirtyFlags, and
 * executeBindings later copies only the affected item values into the views. The title shows the
 * topic as is on rows that are not last and as "#topic#" on the last row, and the LinearLayout at
 * slot 4 is visible only on the last row. A click on the RelativeLayout at slot 1 calls
 * gotoTopicDetail on whatever item is current when the click happens. Setters and the binding pass
 * share mDirtyFlags, and every access to it is inside synchronized(this).
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.sdaccountkey.R;

public class ViewItemHottopicBindingImpl extends ViewItemHottopicBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go into fixed slots 6 and 7 of the
        // eight-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_show_img, 6);
        sViewsWithIds.put(R.id.news_name_label, 7);
    }

    /**
     * Pending work as bits: 0x1 means the item was replaced or changed as a whole, 0x2 to 0x10
     * mean single item properties changed, and 0x20 means a full rebind. Bits 0x40 to 0x200 are
     * only ever set on the local copy inside executeBindings. The initial -1 marks every bit
     * pending until invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    public ViewItemHottopicBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings fills an array of eight views, and the private constructor casts each slot
        // to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewItemHottopicBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // The 1 is the number of observed fields, and only the item in local slot 0 is ever
        // registered.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.newsMessNumb.setTag(null);
        this.newsTitleHome.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind, so the first binding pass attaches the listener and sets every view
        // even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask that executeBindings tests, so this single value forces
            // all reads and view updates. Assigning rather than OR-ing can drop narrower bits
            // because 0x20 covers them.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 295 is the id under which this layout takes its item. Any other id returns false and
        // leaves the state unchanged.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.home.HotTopicInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.home.HotTopicInfo Item) {
        // Registers the new item in observed slot 0, so its later property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is in every item mask, so a new item refreshes every item-driven view. It
            // does not re-attach the click listener, which only 0x20 does.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is observed, so any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.mirovik.sdaccountkey.business.home.HotTopicInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(com.mirovik.sdaccountkey.business.home.HotTopicInfo Item, int fieldId) {
        // Each known field id sets one bit and returns true, and unknown ids return false without
        // marking anything. Traced through executeBindings, 0 refreshes everything, 571 the
        // background image, 352 the slot-4 visibility and the title, 570 the title only, and 114
        // the count text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 571) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 352) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 570) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 114) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock, so a change that arrives during this
        // pass stays pending for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean notLastItem = false;
        java.lang.String topicBackground = null;
        java.lang.String topic = null;
        java.lang.String topicJavaLangStringPlusCom = null;
        java.lang.String notLastItemTopicTopicJavaLangStringPlusCom = null;
        com.mirovik.sdaccountkey.business.home.HotTopicInfo Item = mItem;
        java.lang.String countFollowSee = null;
        int notLastItemViewINVISIBLEViewVISIBLE = 0;

        // Mask 0x23 covers a full rebind, a new item, or field 571, and re-reads the background
        // url.
        if ((dirtyFlags & 0x23L) != 0) {
            if (Item != null) {
                // read Item.topicBackground
                topicBackground = Item.getTopicBackground();
            }
        }
        // Mask 0x2d covers every bit the title depends on. The visibility mask 0x25 is a subset of
        // it, so notLastItem is always read before either of them uses it.
        if ((dirtyFlags & 0x2dL) != 0) {
            if (Item != null) {
                // read Item.notLastItem
                notLastItem = Item.getNotLastItem();
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (notLastItem) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // 0x200 (not last) or 0x100 (last) records which title form is needed. These two bits
            // alone gate the topic read below.
            if ((dirtyFlags & 0x2dL) != 0) {
                if (notLastItem) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // The last row, where notLastItem is false, shows the slot-4 layout. Other rows hide
            // it with INVISIBLE, so it still takes up its space.
            if ((dirtyFlags & 0x25L) != 0) {
                // read notLastItem ? View.INVISIBLE : View.VISIBLE
                notLastItemViewINVISIBLEViewVISIBLE = (notLastItem) ? (View.INVISIBLE) : (View.VISIBLE);
            }
        }
        if (((dirtyFlags & 0x31L) != 0) && (dirtyFlags & 0x31L) != 0) {
            if (Item != null) {
                // read Item.countFollowSee
                countFollowSee = Item.getCountFollowSee();
            }
        }
        // Entered only when 0x100 or 0x200 was set above, which happens only under mask 0x2d.
        if ((dirtyFlags & 0x300L) != 0) {
            if (Item != null) {
                // read Item.topic
                topic = Item.getTopic();
            }
            // Only the last row needs the decorated form. For example, the topic "Travel" becomes
            // "#Travel#".
            if ((dirtyFlags & 0x100L) != 0) {
                // read ("#" + Item.topic) + "#"
                topicJavaLangStringPlusCom = ("#" + topic) + "#";
            }
        }
        // A row that is not last gets the plain topic, and the last row gets the "#...#" string
        // built above.
        if ((dirtyFlags & 0x2dL) != 0) {
            // read notLastItem ? Item.topic : topicJavaLangStringPlusCom
            notLastItemTopicTopicJavaLangStringPlusCom = (notLastItem) ? (topic) : (topicJavaLangStringPlusCom);
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener never changes, so it is attached only on a full rebind. A changed item
            // is picked up when the click reads mItem.
            this.mboundView1.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.mboundView2.setFixedValue(topicBackground);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView4.setVisibility(notLastItemViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.newsMessNumb, countFollowSee);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            TextViewBindingAdapter.setText(this.newsTitleHome, notLastItemTopicTopicJavaLangStringPlusCom);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirovik.sdaccountkey.business.home.HotTopicInfo Item = mItem;
        // Item != null
        boolean ItemJavaLangObjectNull = false;


        // mItem is read once into a local, so a setItem(null) on another thread between the check
        // and the call cannot cause a NullPointerException. A click while no item is set does
        // nothing. sourceId is ignored because this binding creates only one listener.
        ItemJavaLangObjectNull = (Item) != (null);
        if (ItemJavaLangObjectNull) {


            Item.gotoTopicDetail();
        }
    }
}
