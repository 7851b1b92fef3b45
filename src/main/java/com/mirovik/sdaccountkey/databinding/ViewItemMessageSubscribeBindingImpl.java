/*
 * Binds one SubscribeViewModel.SubscribeItem to a list row of eight views: a clickable container,
 * a checkbox image, a Fresco avatar, an unread-count badge and three text fields. setItem and
 * onChangeItem do not touch the views. They only record which item properties changed, as bits in
 * mDirtyFlags, and request a rebind. executeBindings later copies and clears those bits under the
 * lock, re-reads only the properties whose masks match, and pushes the values to the views. A
 * click on the container reaches _internalCallbackOnClick, which forwards it to the current item's
 * itemClick.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class ViewItemMessageSubscribeBindingImpl extends ViewItemMessageSubscribeBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null because the row has no included layouts and no extra views
     * looked up by id, so all eight views come from the bindings array.
     */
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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback449;

    public ViewItemMessageSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array and matches the indices 0 to 7 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewItemMessageSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable slot, local id 0. setItem registers the item in that
        // slot, and onFieldChange dispatches on it.
        super(bindingComponent, root, 1
            );
        // Each field holds the view at the same index of the bindings array. Index 1 gets the
        // click listener, 2 the checkbox icon, 3 the avatar URL, 4 the unread count, and 5 to 7
        // the user name, timestamp and last message. Each view's tag is reset to null once the
        // view is held in its field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback449 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // The click callback is created before this call with id 1 and this as its listener, so
        // clicks arrive in _internalCallbackOnClick. invalidateAll then replaces the all-ones
        // initial value of mDirtyFlags, so the first executeBindings fills every view and attaches
        // that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is set, yet every mask in executeBindings includes 0x100, so all
                // property blocks run. It is also the only bit that reattaches the click listener.
                // All reads and writes of mDirtyFlags after construction happen under
                // synchronized(this).
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including bits raised while a previous
            // executeBindings was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setItem also notifies with is accepted. Any other id leaves the binding
        // untouched and returns false, telling the caller the variable was not handled.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.me.message.SubscribeViewModel.SubscribeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.me.message.SubscribeViewModel.SubscribeItem Item) {
        // Registers the new item in observable slot 0, so its property changes reach
        // onFieldChange. This happens before mItem is assigned.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new item re-reads all of its properties.
            // With a null item, every view falls back to the default values declared in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. A change from any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.me.message.SubscribeViewModel.SubscribeItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.me.message.SubscribeViewModel.SubscribeItem Item, int fieldId) {
        // fieldId 0 sets the same bit as setItem, forcing a full re-read. Each other known id sets
        // one property bit; for example, 160 sets 0x2, which executeBindings tests with mask 0x103
        // before re-reading isEdit. Returning true requests a rebind, and unknown ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 589) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 603) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 559) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 307) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change recorded after this point
        // stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int editViewVISIBLEViewGONE = 0;
        int unReadCount1 = 0;
        // mItem is read once into a local, so every property in this pass comes from the same
        // item.
        com.mirovik.sdaccountkey.business.me.message.SubscribeViewModel.SubscribeItem item = mItem;
        int unReadCountUnReadCount0 = 0;
        java.lang.String iconUrl = null;
        java.lang.String userName = null;
        boolean unReadCount0 = false;
        boolean edit = false;
        android.graphics.drawable.Drawable androidBindingAdapterDrawableBoxAccountCheckedIt = null;
        java.lang.String timestamp = null;
        boolean checked = false;
        java.lang.String unReadCountJavaLangString = null;
        java.lang.String lastMessage = null;

        // 0x1ff covers bits 0 to 8. If none of them is set, no property is read, and no view
        // update below finds a matching bit either.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is 0x100 plus 0x1 plus one property bit. Example: a change to bit 0x8
            // alone gives 0x8 & 0x109 != 0, so iconUrl is re-read, while 0x8 & 0x111 == 0 leaves
            // the unread badge alone.
            if (((dirtyFlags & 0x109L) != 0)) {
                    if (item != null) {
                        // read item.iconUrl
                        iconUrl = item.getIconUrl();
                    }
            }
            if (((dirtyFlags & 0x111L) != 0)) {
                    // With a null item the count stays 0, so the badge text becomes "0" but the
                    // badge is GONE. Example: a count of 3 yields text "3" and VISIBLE, while any
                    // count of 0 or below hides it.
                    if (item != null) {
                        // read item.unReadCount
                        unReadCountUnReadCount0 = item.getUnReadCount();
                    }
                // read item.unReadCount > 0
                unReadCount0 = unReadCountUnReadCount0 > 0;

                // read String.valueOf(item.unReadCount)
                unReadCountJavaLangString = java.lang.String.valueOf(unReadCountUnReadCount0);
                if((dirtyFlags & 0x111L) != 0) {
                    if(unReadCount0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read item.unReadCount > 0 ? View.VISIBLE : View.GONE
                unReadCount1 = ((unReadCount0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x105L) != 0)) {
                    // A null item leaves checked false, so the unchecked drawable is chosen. Both
                    // drawables are loaded with the context of mboundView2, the view they are set
                    // on.
                    if (item != null) {
                        // read item.checked
                        checked = item.isChecked();
                    }
                if((dirtyFlags & 0x105L) != 0) {
                    if(checked) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read item.checked ? @drawable/icon_box_account_choosed : @drawable/icon_box_account_unchecked
                androidBindingAdapterDrawableBoxAccountCheckedIt = ((checked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_box_account_choosed)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_box_account_unchecked)));
            }
            if (((dirtyFlags & 0x141L) != 0)) {
                    if (item != null) {
                        // read item.timestamp
                        timestamp = item.getTimestamp();
                    }
            }
            if (((dirtyFlags & 0x181L) != 0)) {
                    if (item != null) {
                        // read item.lastMessage
                        lastMessage = item.getLastMessage();
                    }
            }
            if (((dirtyFlags & 0x121L) != 0)) {
                    if (item != null) {
                        // read item.userName
                        userName = item.getUserName();
                    }
            }
            // edit drives only the checkbox image's visibility. A null item or false gives GONE,
            // so the image takes no space.
            if (((dirtyFlags & 0x103L) != 0)) {
                    if (item != null) {
                        // read item.edit
                        edit = item.isEdit();
                    }
                if((dirtyFlags & 0x103L) != 0) {
                    if(edit) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read item.edit ? View.VISIBLE : View.GONE
                editViewVISIBLEViewGONE = ((edit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The listener is set only on a full invalidation, not on item changes, because the
        // callback looks up mItem when the click happens.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback449);
        }
        // Each view update uses the same mask as the block that computed its value. A view is
        // touched only when its own property, the whole item, or a full invalidation changed.
        if ((dirtyFlags & 0x103L) != 0) {

            this.mboundView2.setVisibility(editViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // The checkbox view gets both its visibility and its drawable from this pass, but
            // under separate masks, so toggling checked does not re-apply visibility.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, androidBindingAdapterDrawableBoxAccountCheckedIt);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // The URL is null when the item is null, and it goes to Adapter.setFrescoUrl for the
            // avatar view.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.mboundView3, iconUrl);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Visibility and text come from the same unReadCount read, so the two always match
            // within one pass.
            this.mboundView4.setVisibility(unReadCount1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, unReadCountJavaLangString);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userName);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, timestamp);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, lastMessage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.mirovik.sdaccountkey.business.me.message.SubscribeViewModel.SubscribeItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // The item is read at click time rather than at bind time, so a click after setItem
        // reaches the newest item, and a click with no item does nothing. sourceId is not checked
        // because the only callback uses id 1.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.itemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.edit
        flag 2 (0x4L): item.checked
        flag 3 (0x8L): item.iconUrl
        flag 4 (0x10L): item.unReadCount
        flag 5 (0x20L): item.userName
        flag 6 (0x40L): item.timestamp
        flag 7 (0x80L): item.lastMessage
        flag 8 (0x100L): null
        flag 9 (0x200L): item.edit ? View.VISIBLE : View.GONE
        flag 10 (0x400L): item.edit ? View.VISIBLE : View.GONE
        flag 11 (0x800L): item.unReadCount > 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): item.unReadCount > 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): item.checked ? @drawable/icon_box_account_choosed : @drawable/icon_box_account_unchecked
        flag 14 (0x4000L): item.checked ? @drawable/icon_box_account_choosed : @drawable/icon_box_account_unchecked
    flag mapping end*/
}
