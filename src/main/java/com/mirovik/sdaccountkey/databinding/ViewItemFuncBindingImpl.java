/*
 * Pushes an ItemFuncNew's menu name, logo, unread count and click callback into the views of
 * view_item_func. Pending work is kept as bits in mDirtyFlags: setItem sets 0x1, the observed
 * item's field notices set 0x1, 0x2 or 0x4, and invalidateAll sets 0x8. Each of these leads to a
 * rebind request. executeBindings later takes and clears the mask under the object lock and
 * updates only the view groups whose mask overlaps it. The constructor ends with invalidateAll, so
 * the first pass binds every view.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.business.treasure.ItemFuncNew;

public class ViewItemFuncBindingImpl extends ViewItemFuncBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final SimpleDraweeView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ViewItemFuncBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five bound views into an array. Indices 0 to 3 go to
        // the private fields here, and index 4 becomes tvUnreadCount through the superclass
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemFuncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0, which setItem uses for the
        // item.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvUnreadCount.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x8 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 lies inside each of the masks 0xb, 0x9 and 0xd
                // used in executeBindings, so this one bit alone refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until a pass clears the mask, and again after any
            // setItem or field notice.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 295 is accepted, and its value is cast to ItemFuncNew before setItem.
        // Any other id leaves the binding untouched and returns false, telling the caller it was
        // not handled.
        if (295 == variableId) {
            setItem((ItemFuncNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemFuncNew Item) {
        // Moves the observer in slot 0 from the old item to the new one before the field is
        // written. Later property changes on the new item then arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every update mask, so a new item, even null, refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 295 changed, then schedules the view
        // update.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemFuncNew) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the item's property ids to dirty bits. Id 0 sets 0x1 and refreshes everything. Id 333
     * sets 0x2, which only the 0xb mask picks up, so just the menu name is rewritten. Id 332 sets
     * 0x4, caught only by 0xd, so just the logo reloads. Unread count and callback sit under 0x9,
     * so they refresh only on 0x1 or 0x8. Other ids return false, so no rebind is requested.
     */
    private boolean onChangeItem(ItemFuncNew Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 333) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 332) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets notices that arrive during this pass set
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when item is null: null name and logo, count 0
        // and no callback.
        java.lang.String itemMenuName = null;
        com.mirovik.bender.binding.OnClickCallback itemOnClickCallback = null;
        java.lang.String javaLangStringValueOfItemUnreadCount = null;
        int itemUnreadCount = 0;
        int tvUnreadCountVISIBLEInvisible = 0;
        java.lang.String itemMenuLogo = null;
        com.mirovik.sdaccountkey.business.treasure.ItemFuncNew item = mItem;
        boolean itemUnreadCountGt0 = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb combines 0x8, 0x2 and 0x1, covering full invalidation, a new item or a menu-name
            // change.
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.menuName
                    itemMenuName = item.getMenuName();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.menuLogo
                    itemMenuLogo = item.getMenuLogo();
                }
            }
            // Example: an unreadCount of 3 gives the text "3" and VISIBLE. A count of 0, a
            // negative count or a null item gives "0" and GONE.
            if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.unreadCount
                    itemUnreadCount = item.getUnreadCount();
                    // read item.onClickCallback
                    itemOnClickCallback = item.getOnClickCallback();
                }

                // read String.valueOf(item.unreadCount)
                javaLangStringValueOfItemUnreadCount = java.lang.String.valueOf(itemUnreadCount);
                // read item.unreadCount > 0
                itemUnreadCountGt0 = (itemUnreadCount) > (0);
                if(itemUnreadCountGt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read item.unreadCount > 0 ? View.VISIBLE : View.GONE
                tvUnreadCountVISIBLEInvisible = ((itemUnreadCountGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The content description is set only when the build SDK reported by the binding is 4
            // or higher. The text view receives the same name unconditionally.
            if (getBuildSdkInt() >= 4) {
                mboundView1.setContentDescription(itemMenuName);
            }
            TextViewBindingAdapter.setText(this.mboundView3, itemMenuName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The click callback goes on mboundView1, the same LinearLayout that carries the menu
            // name as its description.
            com.mirovik.bender.binding.Adapter.setOnClick(this.mboundView1, itemOnClickCallback);
            TextViewBindingAdapter.setText(this.tvUnreadCount, javaLangStringValueOfItemUnreadCount);
            this.tvUnreadCount.setVisibility(tvUnreadCountVISIBLEInvisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The logo string goes to Adapter.setFrescoUrl for the SimpleDraweeView. A null item
            // passes null.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.mboundView2, itemMenuLogo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
