/*
 * Binds one device row. It fills the name and model text from a DeviceBean and shows or hides
 * three views according to its count, display type and section values. A tap anywhere on the row
 * goes to LoginDeviceProtectVModel.clickItem. Setters OR bits into mDirtyFlags (0x1 view model,
 * 0x2 item, 0x4 full refresh) and request a rebind; executeBindings then takes and clears the bits
 * under the lock and applies only what they require. Only the view model is registered for change
 * callbacks, so a changed item must be set again to redraw.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class ItemAccountLoginDeviceProtectBindingImpl extends ItemAccountLoginDeviceProtectBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Two views are located by id rather than by tag: bottom_line goes into slot 6 and
        // llFooterView into slot 7.
        sViewsWithIds.put(R.id.bottom_line, 6);
        sViewsWithIds.put(R.id.llFooterView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAccountLoginDeviceProtectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 5 come from binding tags, and 6 and 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAccountLoginDeviceProtectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the abstract class constructor's parameter list, or each field
        // receives the wrong view.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.llDeviceChildInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeviceMe.setTag(null);
        this.tvDeviceModel.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvFooterView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full refresh rebinds every item-driven view and
                // reattaches the root click listener.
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
        // Unknown ids return false and change nothing; a value of the wrong type fails the cast
        // with ClassCastException.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.model.logindeviceprotect.DeviceBean) variable);
        }
        else if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.logindeviceprotect.LoginDeviceProtectVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.model.logindeviceprotect.DeviceBean Item) {
        // No updateRegistration here, so edits inside the DeviceBean do not mark the row dirty;
        // only a new setItem call or invalidateAll does.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.logindeviceprotect.LoginDeviceProtectVModel ViewModel) {
        // Moves the local field 0 registration to the new view model, so its change callbacks
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.logindeviceprotect.LoginDeviceProtectVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.logindeviceprotect.LoginDeviceProtectVModel ViewModel, int fieldId) {
        // Only the whole-object change id 0 sets bit 0x1; executeBindings reads no view model
        // value, so this only leaves a pass pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a setter during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetDeviceName = null;
        int itemCount0 = 0;
        java.lang.String itemGetDeviceModel = null;
        int itemDisplayType = 0;
        com.mirovik.sdaccountkey.business.model.logindeviceprotect.DeviceBean item = mItem;
        int tvFooterViewAndroidVisibilityViewVISIBLEViewGONE = 0;
        com.mirovik.sdaccountkey.business.account.logindeviceprotect.LoginDeviceProtectVModel viewModel = mViewModel;
        boolean itemCount = false;
        boolean itemDisplayType1 = false;
        int llDeviceChildInfoAndroidVisibilityViewVISIBLEViewGONE = 0;
        boolean itemSection1 = false;
        int tvDeviceMeAndroidVisibilityViewVISIBLEViewGONE = 0;
        int itemSection = 0;

        // Item data is read only when the item changed or a full refresh is due; with a null item
        // every int stays 0, so the count counts as 0, and both strings stay null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.deviceName
                    itemGetDeviceName = item.getDeviceName();
                    // read item.count
                    itemCount0 = item.getCount();
                    // read item.deviceModel
                    itemGetDeviceModel = item.getDeviceModel();
                    // read item.displayType
                    itemDisplayType = item.getDisplayType();
                    // read item.section
                    itemSection = item.getSection();
                }

                // read item.count == 0
                itemCount = (itemCount0) == (0);
                // read item.displayType == 1
                itemDisplayType1 = (itemDisplayType) == (1);
                // read item.section == 1
                itemSection1 = (itemSection) == (1);
                // Branch bits record the three tests: 0x40 or 0x20 for count == 0, 0x100 or 0x80
                // for displayType == 1, and 0x10 or 0x8 for section == 1.
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemCount) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemDisplayType1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemSection1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read item.count == 0 ? View.GONE : View.VISIBLE
            llDeviceChildInfoAndroidVisibilityViewVISIBLEViewGONE = ((itemCount) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read item.displayType == 1 ? View.VISIBLE : View.GONE
            tvDeviceMeAndroidVisibilityViewVISIBLEViewGONE = ((itemDisplayType1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.section == 1 ? View.VISIBLE : View.GONE
            tvFooterViewAndroidVisibilityViewVISIBLEViewGONE = ((itemSection1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked case: count 0, displayType 1 and section 2 hide llDeviceChildInfo, show
        // tvDeviceMe and hide tvFooterView; a null item hides all three and passes null text to
        // both labels.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llDeviceChildInfo.setVisibility(llDeviceChildInfoAndroidVisibilityViewVISIBLEViewGONE);
            this.tvDeviceMe.setVisibility(tvDeviceMeAndroidVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceModel, itemGetDeviceModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, itemGetDeviceName);
            this.tvFooterView.setVisibility(tvFooterViewAndroidVisibilityViewVISIBLEViewGONE);
        }
        // The listener goes on the root layout, so a tap anywhere on the row reaches clickItem; it
        // is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback136);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.mirovik.sdaccountkey.business.model.logindeviceprotect.DeviceBean item = mItem;
        // viewModel
        com.mirovik.sdaccountkey.business.account.logindeviceprotect.LoginDeviceProtectVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Item and view model are read at tap time; the item may be null and is passed on as it
        // is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.clickItem(item);
        }
    }

}
