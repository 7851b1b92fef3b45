/*
 * Binds one left-menu row to a LeftMenuViewModel.GameInfoModel. The row is a clickable
 * RelativeLayout holding a name TextView, a SimpleDraweeView image and a divider View. setItem and
 * the item's change notices set bits in mDirtyFlags; executeBindings takes and clears them, then
 * refreshes only the views whose masks match. Bit 0x1 is the whole item, 0x2 the game name, 0x4
 * the image URL, 0x8 the last-item state and 0x10 a full refresh, which invalidateAll sets. A
 * click on the row is routed through _internalCallbackOnClick to item.gameItemClick.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

public class FragmentHomeLeftItemBindingImpl extends FragmentHomeLeftItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all five views are reached through their slots in the mapped
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    // helper fields
    private long mDirtyFlags = -1L;

    public FragmentHomeLeftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeLeftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field: the item, registered at index 0 in setItem.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback455 = new OnClickListener(this, 1);
        // This runs after mCallback455 is built, because the first pass attaches that listener to
        // mboundView1 under the 0x10 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x13, 0x15, 0x19), so the next
                // pass rewrites every view.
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
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id returns false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.home.LeftMenuViewModel.GameInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.home.LeftMenuViewModel.GameInfoModel Item) {
        // This moves the observation from the old item to the new one, so the new item's property
        // notices reach onFieldChange as local field 0.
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
                return onChangeItem((com.mirovik.sdaccountkey.business.home.LeftMenuViewModel.GameInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.home.LeftMenuViewModel.GameInfoModel Item, int fieldId) {
        // Field id 0 means the whole item changed and dirties every view that depends on the item.
        // Each of the other three ids dirties one view's bit, and unknown ids return false with no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 206: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 254: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 306: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bit set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetImageUrl = null;
        com.mirovik.sdaccountkey.business.home.LeftMenuViewModel.GameInfoModel item = mItem;
        java.lang.String itemGetGameName = null;
        int mboundView4Visibility = 0;
        boolean itemIsLastItem = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a notice with field id 254 leaves 0x4. Then 0x4 & 0x15 is nonzero while 0x4
            // & 0x13 and 0x4 & 0x19 are zero, so only the image URL is reread and rebound.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (item != null) {
                        // read item.imageUrl
                        itemGetImageUrl = item.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    if (item != null) {
                        // read item.gameName
                        itemGetGameName = item.getGameName();
                    }
            }

                // With a null item, itemIsLastItem stays false, so the divider is shown.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (item != null) {
                            // read item.isLastItem
                            itemIsLastItem = item.isLastItem();
                        }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(itemIsLastItem) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // The divider is hidden for the last item and shown for every other item.
                        mboundView4Visibility = ((itemIsLastItem)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback455);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // With a null item the name is set to null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetGameName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The URL, or null when there is no item, goes to setFrescoUrl for the image view.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.mboundView3, itemGetImageUrl);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setVisibility(mboundView4Visibility);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback455;
    // callback functions

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.mirovik.sdaccountkey.business.home.LeftMenuViewModel.GameInfoModel item = mItem;


        boolean itemJavaLangObjectNull = false;



        // item is read once into a local so it cannot change between the null check and the call;
        // a click with no item does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.gameItemClick();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.gameName
        flag 2 (0x4L): item.imageUrl
        flag 3 (0x8L): item.isLastItem
        flag 4 (0x10L): null
    flag mapping end*/
}
