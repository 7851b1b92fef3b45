/*
 * Binds a PostItemFunc to a reply row: title, content, like-count, reply-count and update-time
 * text, with a tap on the root LinearLayout calling gotoPostDetail. setItem and onChangeItem OR
 * bits into mDirtyFlags (0x1 for the whole item, 0x2 to 0x8 for single properties) and request a
 * rebind. executeBindings copies and clears those bits, calls only the getters whose bits are set,
 * and writes the results to the views. Bit 0x10 is set only by invalidateAll. The like and comment
 * images are never changed here.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class ViewItemSearchPostreplyBindingImpl extends ViewItemSearchPostreplyBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The like and comment images are found by id, in slots 6 and 7, so their tags are not
        // cleared and no binding writes to them.
        sViewsWithIds.put(R.id.like, 6);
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
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback337;

    public ViewItemSearchPostreplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are 8 slots, indices 0 to 7. The like count sits in slot 3 and the two extra text
        // views in slots 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewItemSearchPostreplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Only the views that were found by tag have their tag reset. like and comment keep
        // theirs.
        this.likecount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback337 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // This overwrites the all-ones starting value with 0x10, so the first pass attaches the
        // click listener and binds a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask used later (0x1f, 0x19, 0x15, 0x13, 0x11) contains 0x10, so an
                // invalidate rebinds every view.
                mDirtyFlags = 0x10L;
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
        // Any other variable id returns false and changes nothing.
        boolean variableSet = true;
        // 295 is the id of the "item" variable
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.search.PostItemFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.search.PostItemFunc Item) {
        // Observation moves to the new item, so its property changes reach onChangeItem as local
        // field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new item refreshes every view.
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
     * Unknown property ids return false and set no bits. For example, a title-span change sets
     * 0x2, which only the 0x13 mask matches (apart from 0x1f), so only mboundView1 is set again.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes made while the views are
            // being updated are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCountLikeSee = null;
        com.mirovik.sdaccountkey.business.circle.search.PostItemFunc item = mItem;
        java.lang.String itemCountReplySee = null;
        java.lang.String itemLastUpdateTime = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemContentBlankVISIBLEGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemContentBlank = false;
        android.text.SpannableString itemContentSpan = null;
        android.text.SpannableString itemTitleSpan = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    // A null item leaves the span null, which clears the content text.
                    if (item != null) {
                        // read item.contentSpan
                        itemContentSpan = item.getContentSpan();
                    }
            }

            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.contentBlank
                        androidxDatabindingViewDataBindingSafeUnboxItemContentBlank = item.isContentBlank();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemContentBlank) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read item.contentBlank ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxItemContentBlankVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemContentBlank) ? (View.GONE) : (View.VISIBLE));
            }
            // The counts and the update time have no bit of their own, so they are read again only
            // when the whole item changes or on invalidateAll.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (item != null) {
                        // read item.countLikeSee
                        itemCountLikeSee = item.getCountLikeSee();
                        // read item.lastUpdateTime
                        itemLastUpdateTime = item.getLastUpdateTime();
                        // read item.countReplySee
                        itemCountReplySee = item.getCountReplySee();
                    }
            }

            if ((dirtyFlags & 0x13L) != 0) {

                    if (item != null) {
                        // read item.titleSpan
                        itemTitleSpan = item.getTitleSpan();
                    }
            }
        }
        // mboundView4 gets the reply count and mboundView5 the update time. A null item clears all
        // three views.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likecount, itemCountLikeSee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCountReplySee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemLastUpdateTime);
        }
        // The same listener object is attached on each full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback337);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitleSpan);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemContentSpan);
        }
        // A blank item hides the content view, which also hides the text set on it just above.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemContentBlankVISIBLEGONE);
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



        // A tap with no item bound does nothing. mItem is read once, so the check and the call use
        // the same object.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.gotoPostDetail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
