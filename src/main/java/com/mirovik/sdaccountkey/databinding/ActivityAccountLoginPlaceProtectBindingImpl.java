/*
 * Keeps the login place protection screen's list in step with a LoginPlaceProtectVModel and wires
 * the title bar's left button to finish it. setViewModel and onFieldChange set bits in mDirtyFlags
 * under the object lock and schedule a rebind. executeBindings later takes and clears those bits,
 * resets the adapter when any bit is set, and attaches the one-time listener on a full rebind.
 * Slot 0 watches the view model and slot 1 its data list, so the cases in onFieldChange must stay
 * matched to the updateRegistration calls.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class ActivityAccountLoginPlaceProtectBindingImpl extends ActivityAccountLoginPlaceProtectBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The tip container and its image get slots 3 and 4; slots 0 to 2 hold the root, the title
        // bar and the list.
        sViewsWithIds.put(R.id.rl_tip, 3);
        sViewsWithIds.put(R.id.iv_tips, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click callbacks
    @Nullable
    private final com.mirovik.bender.binding.OnClickCallback mCallback332;

    public ActivityAccountLoginPlaceProtectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the indices 0 to 4 used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAccountLoginPlaceProtectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model and 1 for its data list.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback332 = new com.mirovik.sdaccountkey.generated.callback.OnClickCallback(this, 1);
        // Sets bit 0x8 so the first pass attaches the listener and builds the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full refresh because both masks in executeBindings contain
                // it.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 622 is the variable id of viewModel
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectVModel) variable);
        }
        else {
            // Any other id is not declared by this layout, so false reports that the variable was
            // not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectVModel ViewModel) {
        // Slot 0 follows the new model's property changes; passing null drops the registration on
        // the old model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in the 0xf mask, so the adapter is rebuilt from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the slots given to updateRegistration: 0 is the view model and 1 is
        // the list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectVModel) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.loginplaceprotect.AccountLoginCityProtectInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectVModel ViewModel, int fieldId) {
        // 0 means all properties changed; 297 is a single property id of the view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.loginplaceprotect.AccountLoginCityProtectInfo> ViewModelData, int fieldId) {
        // Only field id 0 is acted on for the list; it sets 0x2, which also resets the adapter.
        if (fieldId == 0) {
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
        // Copies and clears the flags in one locked step, so changes made during binding set fresh
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemBindClass viewModelItemBinding = null;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.loginplaceprotect.AccountLoginCityProtectInfo> viewModelData = null;
        com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectVModel viewModel = mViewModel;

        // Every dirty bit reaches this branch, so any change re-reads the view model; a null model
        // leaves both values null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.data
                    viewModelData = viewModel.data;
                }
                // Moves slot 1 onto the list just read, so a replaced list stops marking this
                // binding dirty; a null list drops the listener.
                updateRegistration(1, viewModelData);
        }
        // Only a full rebind turns off item animations and attaches the back-button callback.
        if ((dirtyFlags & 0x8L) != 0) {

            this.recyclerView.setItemAnimator(null);
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, mCallback332);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Reset after any change with the item layout choice and the list; the other adapter
            // parameters stay null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelData, null, null, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick1(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model bound does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
