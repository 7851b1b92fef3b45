/*
 * Binds one vote-option row to a VoteOptionItem: an image, a delete-image icon, an editable
 * description and a delete-row icon. setItem and the item's property notifications only set bits
 * in mDirtyFlags. executeBindings later takes and clears those bits, calls only the getters whose
 * bits are set, and writes the results into the views. The description is two-way: text typed into
 * the EditText goes back to the item through setDesc.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewItemVoteOptionBindingImpl extends ViewItemVoteOptionBinding  {

    /**
     * Both are null because this layout has no included layouts and no views found only by id, so
     * mapBindings locates every view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Runs on each text change once setTextWatcher has installed it. It copies mItem into a local,
     * so a concurrent setItem cannot clear it between the null check and the setDesc call. With no
     * item, the typed text is dropped.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.desc
            //         is item.setDesc((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // item
            com.mirovik.sdaccountkey.business.circle.vote.VoteOptionItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            // item != null ? item.setDesc(item.desc) : null
            if (itemJavaLangObjectNull) {
                item.setDesc(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then overwrites it with 0x20. Bit 0x1 means the item was
     * replaced or all of its properties changed, 0x2 to 0x10 mark one property each, and 0x20 is a
     * full refresh. Each view update tests a mask that joins its own bit with 0x1 and 0x20.
     */
    private long mDirtyFlags = -1L;

    public ViewItemVoteOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: mapBindings collects the root and the four tagged children into an array
        // indexed 0 to 4, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemVoteOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 holds the item. bindings[1] is handed up as
        // the image field.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x20 alone matches every mask in executeBindings, so
                // all views are rewritten and the text watcher is attached.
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
        // 295 is the only variable id accepted; any other id returns false, so the caller knows
        // nothing was set. A value of another type fails the cast with ClassCastException.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.vote.VoteOptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.vote.VoteOptionItem Item) {
        // Moves the slot-0 observable registration to the new item, so its property notifications
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is part of every mask except the one for the text watcher, so a new item
            // refreshes all views but does not reattach the watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.vote.VoteOptionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.vote.VoteOptionItem Item, int fieldId) {
        // Maps each property id to one dirty bit and leaves the view work to executeBindings. For
        // example, id 148 sets 0x8, which only the 0x29 mask reads, so the next pass re-reads
        // getDesc and sets the EditText text while leaving the other views alone. Ids not listed
        // return false. The click callbacks have no bit of their own and are re-read only on 0x1
        // or 0x20.
        if (fieldId == com.mirovik.bender.binding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 318) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 184) {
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
        // Copies and clears the bits under the lock. A change that arrives during this pass
        // therefore sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.mirovik.sdaccountkey.business.circle.vote.VoteOptionItem item = mItem;
        // item.localMediaPath
        java.lang.String itemLocalMediaPath = null;
        // Adapter.setOnClick(image, item.onSelectImage)
        com.mirovik.bender.binding.OnClickCallback itemOnSelectImageComSdoBenderBindingOnClickCallbackImage = null;
        // Adapter.setOnClick(mboundView2, item.onDeleteImage)
        com.mirovik.bender.binding.OnClickCallback itemOnDeleteImageComSdoBenderBindingOnClickCallbackMboundView2 = null;
        // Adapter.setOnClick(mboundView4, item.onDeleteItem)
        com.mirovik.bender.binding.OnClickCallback itemOnDeleteItemComSdoBenderBindingOnClickCallbackMboundView4 = null;
        // item.isFirstTwo()
        boolean itemIsFirstTwo = false;
        // item != null ? item.isFirstTwo() : false
        boolean itemIsFirstTwo1 = false;
        // item.onSelectImage
        com.mirovik.bender.binding.OnClickCallback itemOnSelectImage = null;
        // item.desc
        java.lang.String itemDesc = null;
        // item.onDeleteItem
        com.mirovik.bender.binding.OnClickCallback itemOnDeleteItem = null;
        // item.onDeleteImage
        com.mirovik.bender.binding.OnClickCallback itemOnDeleteImage = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.getImageSelected()
        int itemImageSelected = 0;
        // item.getImageSelected() == 1
        boolean itemImageSelected1 = false;
        // item != null ? item.getImageSelected() == 1 : false
        boolean itemImageSelected2 = false;

        int itemImageSelected1Int0 = 0;

        if ((dirtyFlags & 0x3fL) != 0) {



                // item != null
                itemJavaLangObjectNull = (item) != (null);
            // The three click callbacks are read together; with a null item they stay null and are
            // passed to setOnClick as null.
            if ((dirtyFlags & 0x21L) != 0) {
                if (itemJavaLangObjectNull) {
                    // item.onSelectImage
                    itemOnSelectImage = item.getOnSelectImage();
                    // item.onDeleteItem
                    itemOnDeleteItem = item.getOnDeleteItem();
                    // item.onDeleteImage
                    itemOnDeleteImage = item.getOnDeleteImage();
                }

                // read Adapter.setOnClick(image, item.onSelectImage)
                itemOnSelectImageComSdoBenderBindingOnClickCallbackImage = itemOnSelectImage;
                // read Adapter.setOnClick(mboundView2, item.onDeleteImage)
                itemOnDeleteImageComSdoBenderBindingOnClickCallbackMboundView2 = itemOnDeleteImage;
                // read Adapter.setOnClick(mboundView4, item.onDeleteItem)
                itemOnDeleteItemComSdoBenderBindingOnClickCallbackMboundView4 = itemOnDeleteItem;
            }
            // A null item counts as not first-two, so the delete-row icon is VISIBLE; it is GONE
            // only when isFirstTwo() is true.
            if ((dirtyFlags & 0x31L) != 0) {

                    // item != null ? item.isFirstTwo() : false
                    itemIsFirstTwo1 = (itemJavaLangObjectNull) ? (item.isFirstTwo()) : (false);
                    itemIsFirstTwo = itemIsFirstTwo1;
                if((dirtyFlags & 0x31L) != 0) {
                    if(itemIsFirstTwo) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (itemJavaLangObjectNull) {
                    // item.desc
                    itemDesc = item.getDesc();
                }
            }
            // The delete-image icon is VISIBLE only when getImageSelected() returns exactly 1; 0,
            // 2 or a null item give GONE.
            if ((dirtyFlags & 0x25L) != 0) {

                if (itemJavaLangObjectNull) {
                    // item.getImageSelected()
                    itemImageSelected = item.getImageSelected();
                    // item.getImageSelected() == 1
                    itemImageSelected1 = (itemImageSelected) == (1);
                }
                    // item != null ? item.getImageSelected() == 1 : false
                    itemImageSelected2 = (itemJavaLangObjectNull) ? (itemImageSelected1) : (false);
                if((dirtyFlags & 0x25L) != 0) {
                    if(itemImageSelected2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // item != null ? item.getImageSelected() == 1 : false ? View.VISIBLE : View.GONE
                    itemImageSelected1Int0 = ((itemImageSelected2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // localMediaPath is re-read on 0x1, 0x2 or 0x20; a null item sends null to
            // setFrescoUrl.
            if ((dirtyFlags & 0x23L) != 0) {

                if (itemJavaLangObjectNull) {
                    // item.localMediaPath
                    itemLocalMediaPath = item.getLocalMediaPath();
                }
            }
        }
        // Each view is written under the same mask that computed its value, so it changes only
        // when its inputs were read in this pass.
        if ((dirtyFlags & 0x21L) != 0) {

            com.mirovik.bender.binding.Adapter.setOnClick(this.image, itemOnSelectImageComSdoBenderBindingOnClickCallbackImage);
            com.mirovik.bender.binding.Adapter.setOnClick(this.mboundView2, itemOnDeleteImageComSdoBenderBindingOnClickCallbackMboundView2);
            com.mirovik.bender.binding.Adapter.setOnClick(this.mboundView4, itemOnDeleteItemComSdoBenderBindingOnClickCallbackMboundView4);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.image, itemLocalMediaPath);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView2.setVisibility(itemImageSelected1Int0);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDesc);
        }
        // Installed only on a full refresh. The listener reads mItem at each edit, so it follows
        // later setItem calls without being reattached.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView4.setVisibility(((itemIsFirstTwo) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
    }
}
