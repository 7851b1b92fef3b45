/*
 * Keeps the views of the login-device protection screen in step with a LoginDeviceProtectVModel
 * and sends two clicks back to it. onFieldChange turns a change to the view model or to its data
 * list into a bit in mDirtyFlags and schedules a rebind. setViewModel and invalidateAll set bits
 * in the same way. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose mask matches, so every write to mDirtyFlags happens inside
 * synchronized(this).
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

/**
 * Implements both click listener interfaces so that this binding can serve as the listener of both
 * callback objects built in the constructor.
 */
public class ActivityAccountLoginDeviceProtectBindingImpl extends ActivityAccountLoginDeviceProtectBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickCallback.Listener, com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no binding expression to slots 6, 7 and 8 of the
     * bindings array, after slots 0 to 5, which hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_protect, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_tip, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bottom container whose visibility follows protectStatus: it is hidden when protectStatus is
     * 1 and shown otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // click callbacks
    @Nullable
    private final com.mirovik.bender.binding.OnClickCallback mCallback469;
    /**
     * Both click objects are built once in the constructor and attached in executeBindings only on
     * a full rebind (bit 0x20).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback470;

    public ActivityAccountLoginDeviceProtectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 9 views, enough for every slot index up to the 8 used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAccountLoginDeviceProtectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches the view model's data list and
        // slot 1 the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.slipBtnProtectSwitch.setTag(null);
        this.titleBar.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback469 = new com.mirovik.sdaccountkey.generated.callback.OnClickCallback(this, 1);
        // Source id 1 goes on the title bar's left button and id 2 on the protect switch, as
        // executeBindings shows.
        mCallback470 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches listeners, builds the
        // adapter and sets every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings includes 0x20, so this
                // bit alone forces every view to refresh and attaches the one-time listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 622 is the variable id of viewModel
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.logindeviceprotect.LoginDeviceProtectVModel) variable);
        }
        else {
            // Any other id is not declared by this layout, so false tells the caller the variable
            // was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.logindeviceprotect.LoginDeviceProtectVModel ViewModel) {
        // Registers the new model in slot 1 so its property changes reach onFieldChange; passing
        // null drops the listener from the old model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every refresh mask, so a new model refreshes the list, the checkbox
            // and the protect-status views.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel variable changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot numbers passed to updateRegistration; returning true
        // reports that a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.logindeviceprotect.DeviceBean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.logindeviceprotect.LoginDeviceProtectVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.logindeviceprotect.DeviceBean> ViewModelData, int fieldId) {
        // Only field id 0 is acted on for the list; it sets bit 0x1, which only the 0x33 mask
        // reads, so the adapter is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.logindeviceprotect.LoginDeviceProtectVModel ViewModel, int fieldId) {
        // 0 means all properties changed; the others are single property ids of the view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 412) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 297) {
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
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being written then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBottomContainerVis = 0;
        int viewModelProtectStatus = 0;
        boolean viewModelCheckBoxValue = false;
        int viewModelRecyclerViewVis = 0;
        boolean viewModelProtectStatusEqualsIntegerZero = false;
        boolean viewModelProtectStatusEqualsIntegerOne = false;
        java.lang.String viewModelIsProtectTip = null;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.logindeviceprotect.DeviceBean> viewModelData = null;
        OnItemBindClass viewModelItemBinding = null;
        com.mirovik.sdaccountkey.business.account.logindeviceprotect.LoginDeviceProtectVModel viewModel = mViewModel;

        // 0x3f covers all six dirty bits; when none of them is set, nothing is read from the view
        // model.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x33L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.data
                    viewModelData = viewModel.data;
                }
                // Moves slot 0 onto the list just read, so edits to a replaced list stop marking
                // this binding dirty; with no view model the list is null and the listener is
                // dropped.
                updateRegistration(0, viewModelData);
            }

                // With no view model the checkbox value stays false.
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checkBoxValue
                        viewModelCheckBoxValue = viewModel.getCheckBoxValue();
                    }
                }
            // Example: protectStatus 1 hides the bottom container, shows the list and picks the
            // first tip string. A value of 0 shows the container, hides the list and picks the
            // second. Any other value, such as 2, shows both and picks the second. No view model
            // reads as 0.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.protectStatus
                        viewModelProtectStatus = viewModel.protectStatus;
                    }


                    // read viewModel.protectStatus == 0
                    viewModelProtectStatusEqualsIntegerZero = (viewModelProtectStatus) == (0);
                    // read viewModel.protectStatus == 1
                    viewModelProtectStatusEqualsIntegerOne = (viewModelProtectStatus) == (1);
                if((dirtyFlags & 0x26L) != 0) {
                    if(viewModelProtectStatusEqualsIntegerZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x26L) != 0) {
                    if(viewModelProtectStatusEqualsIntegerOne) {
                            dirtyFlags |= 0x880L;
                    }
                    else {
                            dirtyFlags |= 0x440L;
                    }
                }
                    // read viewModel.protectStatus == 1 ? View.GONE : View.VISIBLE
                    viewModelBottomContainerVis = ((viewModelProtectStatusEqualsIntegerOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.protectStatus == 0 ? View.GONE : View.VISIBLE
                    viewModelRecyclerViewVis = ((viewModelProtectStatusEqualsIntegerZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // tip text depends on whether the protection is switched on
                    viewModelIsProtectTip = ((viewModelProtectStatusEqualsIntegerOne) ? ("\u5df2\u5f00\u542f\uff0c\u53ea\u5141\u8bb8\u5728\u4ee5\u4e0b\u5e38\u7528\u8bbe\u5907\u767b\u5f55") : ("\u7acb\u5373\u5f00\u542f\uff0c\u8bbe\u7f6e\u53ea\u5141\u8bb8\u767b\u5f55\u7684\u8bbe\u5907"));
            }
        }
        // The three status-driven views share the 0x26 mask that guarded the protectStatus reads
        // above.
        if ((dirtyFlags & 0x26L) != 0) {

            this.mboundView5.setVisibility(viewModelBottomContainerVis);
            this.recyclerView.setVisibility(viewModelRecyclerViewVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, viewModelIsProtectTip);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full rebind: it turns off the list's item animations and attaches the
            // two click objects, which never change afterwards.
            this.recyclerView.setItemAnimator(null);
            this.slipBtnProtectSwitch.setOnClickListener(mCallback470);
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, mCallback469);
        }
        // Resets the adapter from the item layout choice and the list; with no view model both are
        // null.
        if ((dirtyFlags & 0x33L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelData, null, null, null, null);
        }
        // Sets the switch to checkBoxValue whenever a new model, property 66 or a full rebind
        // marks it dirty.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.slipBtnProtectSwitch, viewModelCheckBoxValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick1(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.mirovik.sdaccountkey.business.account.logindeviceprotect.LoginDeviceProtectVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives while no view model is bound is ignored.
        if (viewModelJavaLangObjectNull) {




            viewModel.finish();
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mirovik.sdaccountkey.business.account.logindeviceprotect.LoginDeviceProtectVModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached through the protect switch's click object; the switch's checked state is
            // written back from checkBoxValue only when the 0x2a mask matches.
            viewModel.onLoginDeviceProtect();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
