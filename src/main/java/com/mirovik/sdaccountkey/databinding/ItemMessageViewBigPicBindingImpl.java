/*
 * Binds a big-picture message item. It maps the inflated layout into a seven-slot view array,
 * observes the MessageItemViewModel set as item, and writes its tag name, middle image, title and
 * topic count into the views. Calls to setItem or invalidateAll, and field changes on the item,
 * set bits in mDirtyFlags under the object lock. requestRebind then leads to executeBindings,
 * which takes and clears the flags and rewrites only the views whose mask matches. A click on
 * mboundView1 returns through _internalCallbackOnClick, which calls itemOnClick on the current
 * item.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class ItemMessageViewBigPicBindingImpl extends ItemMessageViewBigPicBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with no binding expression needs an id entry; news_show_img goes to slot
        // 6, which the constructor casts to newsShowImg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_show_img, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public ItemMessageViewBigPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a seven-entry array; the slot order must
        // match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMessageViewBigPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the item, at local id 0, is
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage) bindings[2];
        this.mboundView2.setTag(null);
        this.newsMessNumb.setTag(null);
        this.newsNameLabel.setTag(null);
        this.newsTitleHome.setTag(null);
        // Once their tags are cleared, the bound views keep no layout tags, and setRootTag records
        // this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback75 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask that executeBindings tests (0x7d, 0x51, 0x45,
                // 0x49, 0x61 and 0x40), so a full invalidate refreshes all views and attaches the
                // click listener.
                mDirtyFlags = 0x40L;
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
        // Variable id 295 carries the item and 294 the String it; any other id returns false to
        // report that this layout has no such variable.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.home.MessageItemViewModel) variable);
        }
        else if (294 == variableId) {
            setIt((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.home.MessageItemViewModel Item) {
        // Registering at local id 0 moves change listening from the previous item to the new one,
        // so onFieldChange only hears from the current item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in all four item masks, so a new item refreshes every item-driven view
            // but does not touch the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }
    public void setIt(@Nullable java.lang.String It) {
        // Only the field is stored; no dirty bit is set, no rebind is requested, and
        // executeBindings does not read mIt.
        this.mIt = It;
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
        // fieldId 0 means the whole item changed and sets the same bit as setItem. Each other id
        // sets one bit that only one view's mask tests: for example, 339 sets 0x4, which only 0x45
        // matches, so only the middle image is set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 339) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 560) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 545) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 572) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // An unrecognised field id returns false, so no rebind follows from it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTagName = null;
        java.lang.String itemMiddleImage = null;
        // mItem is read once, so every getter in this pass uses the same item even if setItem runs
        // meanwhile.
        com.mirovik.sdaccountkey.business.home.MessageItemViewModel item = mItem;
        java.lang.String itemTopicCountFollowSee = null;
        java.lang.String itemTitle = null;
        java.lang.String itTo = null;
        java.lang.String jAVA_LANG_STRING_HashItemTitleHash = null;

        // 0x7d is the union of the four item masks; when none of them is dirty, the getters are
        // skipped.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                if (item != null) {
                    // read item.tagName
                    itemTagName = item.getTagName();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (item != null) {
                    // read item.middleImage
                    itemMiddleImage = item.getMiddleImage();
                }
            }
            // With a null item the title stays null, and Java string concatenation makes the text
            // "#null#"; a title of Sale becomes #Sale#.
            if ((dirtyFlags & 0x49L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }

                    // read ("#")
                    jAVA_LANG_STRING_HashItemTitleHash = ("#") + (itemTitle);


                    // read ("#") + (itemTitle)
                    itTo = (jAVA_LANG_STRING_HashItemTitleHash) + ("#");
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (item != null) {
                    // read item.topicCountFollowSee
                    itemTopicCountFollowSee = item.getTopicCountFollowSee();
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is attached only on a full invalidate, because mCallback75 reads mItem
            // at click time and serves any item.
            this.mboundView1.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Runs when the item or its middle image changed (bits 0x1 or 0x4) or on a full
            // invalidate; a null item passes null.
            this.mboundView2.setFixedValue(itemMiddleImage);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so rebinds
            // triggered by other bits do not reset this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsMessNumb, itemTopicCountFollowSee);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsNameLabel, itemTagName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitleHome, itTo);
        }
    }
    /**
     * Invoked by mCallback75; sourceId and the clicked view are unused, and a click with no item
     * set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.mirovik.sdaccountkey.business.home.MessageItemViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.itemOnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
