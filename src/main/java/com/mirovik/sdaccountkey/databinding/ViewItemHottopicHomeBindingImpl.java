/*
 * Binds one hot-topic row for the home screen to a HotTopicInfo item. setItem registers the item,
 * onFieldChange maps its property changes to bits in mDirtyFlags, and executeBindings re-reads
 * only the flagged values and pushes them into the views. The last row shows "#topic#" as its
 * title, keeps the slot-4 LinearLayout visible and gets no right padding. Every other row shows
 * the plain topic, removes that layout with GONE and gets content_side_margin as right padding on
 * the clickable RelativeLayout. A click calls gotoTopicDetail on the item current at click time.
 * mDirtyFlags is touched only inside synchronized(this).
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mirovik.sdaccountkey.R;

public class ViewItemHottopicHomeBindingImpl extends ViewItemHottopicHomeBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take slots 6 and 7 of the eight-slot bindings array.
        sViewsWithIds.put(R.id.news_show_img, 6);
        sViewsWithIds.put(R.id.news_name_label, 7);
    }

    /**
     * 0x1 means the item was replaced or changed as a whole, 0x2 to 0x10 mean single property
     * changes, and 0x20 means a full rebind. Bits from 0x40 to 0x800 exist only on the local copy
     * in executeBindings. The initial -1 keeps hasPendingBindings true until invalidateAll sets
     * 0x20.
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
    private final android.view.View.OnClickListener mCallback278;

    public ViewItemHottopicHomeBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings collects the eight views the private constructor casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewItemHottopicHomeBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // One observed field, the item in local slot 0.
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
        mCallback278 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Forces a full first pass, so the listener and all views are set even before any item
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 appears in every mask tested later, so this value alone reruns every read and
            // every view update.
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
        // 295 is the item's variable id. Other ids return false and change nothing.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.home.HotTopicInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.home.HotTopicInfo Item) {
        // Registers the new item in observed slot 0, so its property changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is inside every item mask, so a new item refreshes all item-driven views.
            // Only 0x20 re-attaches the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the item, in slot 0, is observed.
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.mirovik.sdaccountkey.business.home.HotTopicInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(com.mirovik.sdaccountkey.business.home.HotTopicInfo Item, int fieldId) {
        // Known ids set one bit and return true, and others return false. In executeBindings, 352
        // affects padding, visibility and title, 571 only the image, 570 only the title, 114 only
        // the count text, and 0 all of them.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 352) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 571) {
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
        // Snapshots and clears the bits atomically, so changes made during this pass wait for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean notLastItem = false;
        java.lang.String topic = null;
        java.lang.String topicJavaLangStringPlusCom = null;
        float notLastItemContentSideMargin = 0f;
        int notLastItemViewGONEViewVISIBLEViewGONE = 0;
        java.lang.String topicBackground = null;
        com.mirovik.sdaccountkey.business.home.HotTopicInfo Item = mItem;
        java.lang.String countFollowSee = null;
        java.lang.String topicNotLastItemTopicJavaLangStringPlusCom = null;

        // 0x3f is the union of every input bit, so an empty set skips straight to the view
        // updates, where every mask then fails.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x2b holds the bits the title depends on, and notLastItem is read here under
            // it.
            if ((dirtyFlags & 0x2bL) != 0) {
                if (Item != null) {
                    // read Item.notLastItem
                    notLastItem = Item.getNotLastItem();
                }
                // 0x80 (not last) or 0x40 (last) later decides whether the topic is read and
                // whether it gets decorated.
                if ((dirtyFlags & 0x2bL) != 0) {
                    if (notLastItem) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            // Mask 0x25 covers a full rebind, a new item, or field 571, and re-reads the
            // background url.
            if ((dirtyFlags & 0x25L) != 0) {
                if (Item != null) {
                    // read Item.topicBackground
                    topicBackground = Item.getTopicBackground();
                }
            }
            // 0x23 is a subset of 0x2b, so notLastItem has already been read whenever this runs.
            if ((dirtyFlags & 0x23L) != 0) {
                if (notLastItem) {
                    dirtyFlags |= 0xa00L;
                } else {
                    dirtyFlags |= 0x500L;
                }
            }
            // Not-last rows get GONE (8) and a right padding of content_side_margin. The last row
            // gets VISIBLE (0) and zero padding.
            if ((dirtyFlags & 0x23L) != 0) {
                // read notLastItem ? 8 : 0
                notLastItemViewGONEViewVISIBLEViewGONE = (notLastItem) ? (8) : (0);
                // read notLastItem ? @dimen/content_side_margin : 0
                notLastItemContentSideMargin = (notLastItem) ? (this.mboundView1.getResources().getDimension(R.dimen.content_side_margin)) : (0f);
            }
            // Mask 0x31 covers a full rebind, a new item, or field 114, and re-reads the count
            // text.
            if (((dirtyFlags & 0x31L) != 0) && (dirtyFlags & 0x31L) != 0) {
                if (Item != null) {
                    // read Item.countFollowSee
                    countFollowSee = Item.getCountFollowSee();
                }
            }
            // Reached only when 0x40 or 0x80 was set above, so the topic is read only when the
            // title is rebuilt.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (Item != null) {
                    // read Item.topic
                    topic = Item.getTopic();
                }
                // Only the last row builds the decorated form. For example, "Travel" becomes
                // "#Travel#".
                if ((dirtyFlags & 0x40L) != 0) {
                    // read ("#" + Item.topic) + "#"
                    topicJavaLangStringPlusCom = ("#" + topic) + "#";
                }
            }
            // Not-last rows show the plain topic, and the last row shows the "#...#" string.
            if ((dirtyFlags & 0x2bL) != 0) {
                // read notLastItem ? Item.topic : topicJavaLangStringPlusCom
                topicNotLastItemTopicJavaLangStringPlusCom = (notLastItem) ? (topic) : (topicJavaLangStringPlusCom);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // Padding and visibility share mask 0x23 because both come from notLastItem.
            ViewBindingAdapter.setPaddingRight(this.mboundView1, notLastItemContentSideMargin);
            this.mboundView4.setVisibility(notLastItemViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener never changes, so it is set only on a full rebind. A changed item is
            // picked up at click time.
            this.mboundView1.setOnClickListener(mCallback278);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The background url goes to the custom image view's setFixedValue4_3 setter.
            this.mboundView2.setFixedValue4_3(topicBackground);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.newsMessNumb, countFollowSee);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            TextViewBindingAdapter.setText(this.newsTitleHome, topicNotLastItemTopicJavaLangStringPlusCom);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirovik.sdaccountkey.business.home.HotTopicInfo Item = mItem;
        // Item != null
        boolean ItemJavaLangObjectNull = false;


        // Reads mItem once into a local, so a concurrent setItem(null) cannot slip between the
        // check and the call. A click with no item does nothing.
        ItemJavaLangObjectNull = (Item) != (null);
        if (ItemJavaLangObjectNull) {


            Item.gotoTopicDetail();
        }
    }
}
