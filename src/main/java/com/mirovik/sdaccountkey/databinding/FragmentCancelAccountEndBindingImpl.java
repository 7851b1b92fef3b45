/*
 * Binds the cancel-account-end layout to a CancelAccountEndViewModel. The constructor takes the
 * root LinearLayout, two TextViews and a TitleBar from the inflated view tree. The view model, set
 * through setViewModel or setVariable, is observed in slot 0, and each change sets a bit in
 * mDirtyFlags under the object lock. executeBindings later snapshots and clears those bits, writes
 * the view model's infoContext into both TextViews, and points the title bar's left button at the
 * view model's finish. Clicks on the second TextView (mboundView3) go through mCallback9 into
 * _internalCallbackOnClick, which calls exit on whatever view model is current at click time.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCancelAccountEndBindingImpl extends FragmentCancelAccountEndBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null: this layout has no included layouts and no views found only by
     * id, so mapBindings locates all four views from the layout alone.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Created on first use in executeBindings and then reused on every rebind, with only its view
     * model reference replaced.
     */
    private OnClickCallbackImpl mViewModelFinishComSdoBenderBindingOnClickCallback;
    /**
     * Built once in the constructor with source id 1 and never replaced, so it only needs
     * attaching on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback9;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentCancelAccountEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers indices 0 to 3: the root, the title bar, and the two TextViews
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCancelAccountEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (index 0) holds the view model, and bindings[1] becomes the
        // inherited titleBar field.
        super(bindingComponent, root, 1
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapping is done, so the tag no longer carries
        // binding markers.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag mapping's null bit, meaning a full rebind; it is the only
                // bit that makes executeBindings attach the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether a view model change or a full rebind, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 622 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.me.settings.CancelAccountEndViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.me.settings.CancelAccountEndViewModel ViewModel) {
        // Registering in slot 0 drops the listener on any previous view model and observes the new
        // one, so its later changes reach onFieldChange with localFieldId 0.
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
                return onChangeViewModel((com.mirovik.sdaccountkey.business.me.settings.CancelAccountEndViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.me.settings.CancelAccountEndViewModel ViewModel, int fieldId) {
        // Only fieldId 0, the all-properties id, marks the view model dirty. Changes to any single
        // property return false and trigger no rebind.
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
            // The bits are copied and cleared under the lock, so a change arriving while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInfoContext = null;
        com.mirovik.sdaccountkey.business.me.settings.CancelAccountEndViewModel viewModel = mViewModel;
        OnClickCallbackImpl viewModelFinishComSdoBenderBindingOnClickCallback = null;

        // 0x3 is the view model bit or the full-rebind bit. With a null view model both locals
        // stay null, so the TextViews get null text and the title bar gets a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.infoContext
                        viewModelInfoContext = viewModel.getInfoContext();

                        OnClickCallbackImpl viewModelFinishComSdoBenderBindingOnClickCallback2 = mViewModelFinishComSdoBenderBindingOnClickCallback;
                        if ((mViewModelFinishComSdoBenderBindingOnClickCallback == null)) {
                            viewModelFinishComSdoBenderBindingOnClickCallback2 = new OnClickCallbackImpl();
                            mViewModelFinishComSdoBenderBindingOnClickCallback = viewModelFinishComSdoBenderBindingOnClickCallback2;
                        }
                        // setValue returns the callback itself here because viewModel is non-null
                        // at this point.
                        viewModelFinishComSdoBenderBindingOnClickCallback = viewModelFinishComSdoBenderBindingOnClickCallback2.setValue(viewModel);
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelInfoContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInfoContext);
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, viewModelFinishComSdoBenderBindingOnClickCallback);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is set only under the full-rebind bit, since mCallback9 never changes
            // after construction.
            this.mboundView3.setOnClickListener(mCallback9);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        private com.mirovik.sdaccountkey.business.me.settings.CancelAccountEndViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.settings.CancelAccountEndViewModel value) {
            this.value = value;
            // Returns null for a null value, so the adapter receives no listener rather than one
            // whose onClick would dereference null.
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick() { 
            value.finish(); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click after setViewModel(null) does nothing
        // instead of failing.
        com.mirovik.sdaccountkey.business.me.settings.CancelAccountEndViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.exit();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
