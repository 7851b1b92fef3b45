/*
 * Concrete banner page binding that loads the item's adImage URL into a SimpleDraweeView and sends
 * image clicks to the item's imgOnClick. Calling setItem, or a change reported by the observed
 * item, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and applies only the updates they cover. Bit 0x4 marks the full
 * refresh set by invalidateAll, and only that refresh attaches the click listener.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BannerImagePageBindingImpl extends BannerImagePageBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public BannerImagePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the root, the LinearLayout at index 0 and the image at
        // index 1, which the private constructor casts by index; no included layouts or id-only
        // views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BannerImagePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, is reserved for the item, matching
        // updateRegistration(0, ...) in setItem.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag records this binding on the root view so that bind(view) can return it later.
        setRootTag(root);
        // listeners
        mCallback103 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings loads the image and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x4 alone reaches every update: executeBindings
                // tests 0x7 for the image and 0x4 for the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 295, the same id setItem notifies, maps to setItem; any other id returns false
        // to tell the caller the variable was not set.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.home.BannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.home.BannerViewModel Item) {
        // Slot 0 moves the change listener from the old item to the new one, so later item changes
        // reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that item changed, then schedules a rebind instead of
        // updating views at once.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.home.BannerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.home.BannerViewModel Item, int fieldId) {
        // fieldId 0 marks the whole item with 0x1, and fieldId 11 marks 0x2, which the flag
        // mapping lists as item.adImage. Both return true so a rebind follows; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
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
            // Copies and clears the flags in one locked step, so changes arriving during this pass
            // set fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.home.BannerViewModel item = mItem;
        java.lang.String itemAdImage = null;

        // Any of the three bits re-reads the image URL; with a null item, itemAdImage stays null
        // and is passed on as is.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.adImage
                    itemAdImage = item.getAdImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setItem only 0x1 is set, so 0x1 & 0x7 is nonzero and the URL is
            // reloaded, while 0x1 & 0x4 is zero and the listener is not attached again.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.mboundView1, itemAdImage);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh.
            this.mboundView1.setOnClickListener(mCallback103);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirovik.sdaccountkey.business.home.BannerViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is read once into a local so the null check and the call see the same object, and
        // a click with no item does nothing; sourceId is not checked because the image is the only
        // clickable view here.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.imgOnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.adImage
        flag 2 (0x4L): null
    flag mapping end*/
}
