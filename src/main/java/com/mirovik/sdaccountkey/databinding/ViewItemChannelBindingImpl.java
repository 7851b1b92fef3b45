/*
 * Shows a channel's name in a text view and opens that channel's news when the text is tapped.
 * setItem and the item's property changes set bits in mDirtyFlags: 0x1 for a new item, 0x2 for
 * field 64 and 0x4 for a full refresh. executeBindings rereads getChannelName when any of these is
 * set, and attaches the click listener only on a full refresh. The listener reads mItem at click
 * time, so it follows whichever item is bound.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewItemChannelBindingImpl extends ViewItemChannelBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views carry binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback217;

    public ViewItemChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the LinearLayout root at 0 and the name TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewItemChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback217 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls under both the 0x7 mask and the listener mask, so the first pass
                // sets the text and attaches the listener.
                mDirtyFlags = 0x4L;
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
        // 295 is the same item id used by the other item bindings; any other id returns false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.hotnews.ChannelItemFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.hotnews.ChannelItemFunc Item) {
        // Registers the item as local field 0 so its changes reach onFieldChange; the 0x1 bit set
        // below forces the name to be reread.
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
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.hotnews.ChannelItemFunc) object, fieldId);
        }
        return false;
    }
    // field ids are the generated BR ids of the item's bindable properties
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.hotnews.ChannelItemFunc Item, int fieldId) {
        // Field 0 and field 64 each set a bit under the 0x7 mask, so either one causes the name to
        // be reread; any other id sets nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any change made during the update for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemChannelName = null;
        com.mirovik.sdaccountkey.business.circle.hotnews.ChannelItemFunc Item = mItem;

        // For example, if only field 64 changed, dirtyFlags is 0x2: 0x2 & 0x7 is nonzero, so the
        // name is read and set, while 0x2 & 0x4 is zero, so the listener is not attached again.
        if ((dirtyFlags & 0x7L) != 0) {


                // With a null item the text is set to null.
                if (Item != null) {
                    itemChannelName = Item.getChannelName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback217);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemChannelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Item != null
        boolean itemJavaLangObjectNull = false;
        // Item
        com.mirovik.sdaccountkey.business.circle.hotnews.ChannelItemFunc Item = mItem;



        // A tap with no item bound does nothing.
        itemJavaLangObjectNull = (Item) != (null);
        if (itemJavaLangObjectNull) {


            Item.gotoChannelNews();
        }
    }
    /**
     * The constructor's invalidateAll replaces this starting value with 0x4.
     */
    private long mDirtyFlags = -1L;
}
