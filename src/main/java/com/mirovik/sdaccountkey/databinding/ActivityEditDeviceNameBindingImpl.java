/*
 * Binds an edit-device-name view model to a layout made of a LinearLayout root, a TitleBar and an
 * EditText, in both directions. Setting the view model, or a change to its edtStr property, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and pushes edtStr into the EditText. Text typed into the EditText flows back
 * through the inverse listener into setEdtStr. The title bar's left button calls finish and the
 * right button calls doUpdateDeviceName, each only while a view model is set.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.sdaccountkey.business.account.logindeviceprotect.EditDeviceNameVModel;
import com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter;
import com.mirovik.sdaccountkey.generated.callback.IOnClickWithString;
import com.mirovik.sdaccountkey.generated.callback.OnClickCallback;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public class ActivityEditDeviceNameBindingImpl extends ActivityEditDeviceNameBinding implements OnClickCallback.Listener, IOnClickWithString.Listener {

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
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etDeviceNameEditandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the EditText's current text and writes it into the view model. When no view model
        // is set the typed text is not stored anywhere; it stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.edtStr
            //         is viewModel.setEdtStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etDeviceNameEdit);
            // localize variables for thread safety
            // viewModel
            EditDeviceNameVModel viewModel = mViewModel;
            // viewModel.setEdtStr((java.lang.String) callbackArg_0)
            if (viewModel != null) {
                viewModel.setEdtStr(callbackArg_0);
            }
        }
    };
    // End Inverse Binding Event Handlers
    private final com.mirovik.bender.binding.OnClickCallback mCallback305;
    /**
     * The ids given at construction (1 for the left title-bar button, 2 for the right) route
     * clicks to _internalCallbackOnClick1 and _internalCallbackClick.
     */
    private final com.mirovik.bender.binding.IOnClickWithString mCallback306;

    public ActivityEditDeviceNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 3 views into an array. The casts in the private
        // constructor show the layout: index 0 is the root LinearLayout, 1 the TitleBar and 2 the
        // EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEditDeviceNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local field slots. Only slot 0, the view model, is
        // registered in setViewModel.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (TitleBar) bindings[1]
            );
        // The view tags only served mapBindings for locating views, so they are cleared once the
        // views are held in fields.
        this.etDeviceNameEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback305 = new OnClickCallback(this, 1);
        mCallback306 = new IOnClickWithString(this, 2);
        // Runs last, after both callbacks exist, so the first executeBindings pass can attach them
        // to the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4 ("rebind all"). That bit is inside the 0x7 text
                // mask, so a full rebind both reloads the text and attaches listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 622: id of the "viewModel" variable
        if (622 == variableId) {
            setViewModel((EditDeviceNameVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditDeviceNameVModel ViewModel) {
        // Moves observation of slot 0 from the previous view model to this one, so its property
        // changes arrive in onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding itself learn that variable 622 changed.
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((EditDeviceNameVModel) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 (all properties) sets 0x1 and 164 (edtStr) sets 0x2. Returning true asks for
     * a rebind; any other property id is ignored. Example: a change to edtStr sets 0x2, and 0x2 &
     * 0x7 is nonzero, so the next pass rewrites the EditText.
     */
    private boolean onChangeViewModel(EditDeviceNameVModel ViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 164: id of the "edtStr" property
        if (fieldId == 164) {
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
        // Copy and clear happen under one lock, so a change that arrives during the pass sets
        // fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.edtStr
        java.lang.String viewModelEdtStr = null;
        // viewModel
        EditDeviceNameVModel viewModel = mViewModel;

        // With no view model, viewModelEdtStr stays null and the EditText is given null text.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.edtStr
                    viewModelEdtStr = viewModel.getEdtStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.etDeviceNameEdit, viewModelEdtStr);
        }
        // Listeners are attached only on a full rebind (0x4), so later property changes do not
        // reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etDeviceNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDeviceNameEditandroidTextAttrChanged);
            TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, mCallback305);
            TitleBarBingdingAdapter.setOnRightButtonClickListener(this.titleBar, mCallback306);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick1(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        EditDeviceNameVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local. This handler ignores sourceId because only the
        // left button uses it.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.finish();
        }
    }
    @Override
    public final void _internalCallbackClick(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        EditDeviceNameVModel viewModel = mViewModel;

        // The string passed by the right-button callback is not used; only doUpdateDeviceName is
        // called.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.doUpdateDeviceName();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: viewModel.edtStr
        0x4L: rebind all
    flag mapping end*/
}
