/*
 * Binds the views of a face-verification screen to a FaceVerifyViewModel. The constructor fetches
 * fifteen mapped views, creates three click callbacks and marks everything dirty. setViewModel and
 * the observable change handlers set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the instance lock and refreshes only the views whose
 * inputs changed. The model's scanSuccess, verifyStep and verifyResult observables are registered
 * as local fields 0 to 2 and the model itself as field 3, so their changes return through
 * onFieldChange, while clicks return through _internalCallbackOnClick with source ids 1 to 3.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

/**
 * Implementing the Listener interface lets each callback object hand its click back to this
 * binding together with the source id it was built with.
 */
public class FragmentFaceVerifyBindingImpl extends FragmentFaceVerifyBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id lookups when it
     * fills the bindings array.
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
    /**
     * Each mboundViewN field holds the unnamed view found at index N of the bindings array, for
     * example mboundView7 is bindings[7].
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback421;
    /**
     * Each callback wraps this binding with a source id: mCallback419 is 1 (set on mboundView7,
     * calls clickVerify), mCallback420 is 2 (mboundView10, calls finish) and mCallback421 is 3
     * (mboundView14, calls finish).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback419;
    @Nullable
    private final android.view.View.OnClickListener mCallback420;
    // listeners
    private OnClickCallbackImpl mViewModelFinishComSdoBenderBindingOnClickCallback;

    /**
     * mapBindings walks root and returns an array of 15 views, indexed the way the private
     * constructor casts them.
     */
    public FragmentFaceVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFaceVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to super is the number of observable slots, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange; the six named views come from fixed array indices.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // Each view's tag is cleared once the view has been taken from the array, so no layout tag
        // is left on it.
        this.ivRemind.setTag(null);
        this.llError.setTag(null);
        this.llInit.setTag(null);
        this.llResult.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titlebar.setTag(null);
        this.tvResultInfo.setTag(null);
        // setRootTag ties root to this binding, so a later bind on the same root can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback421 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback419 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback420 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // invalidateAll comes last so the callbacks already exist when executeBindings installs
        // them under bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is included in every mask that executeBindings tests (0x1ff, 0x108, 0x109,
                // 0x10a, 0x10c, 0x118, 0x128, 0x148, 0x188 and 0x100 itself), so a full
                // invalidation rereads every input and reinstalls the click listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; any nonzero bit means executeBindings still
        // has work to do.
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
        // 622 is the only variable id this binding accepts; for any other id it returns false so
        // the caller knows nothing was set here.
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.login.FaceVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.login.FaceVerifyViewModel ViewModel) {
        // Moves the observer in slot 3 to the new model, so the model's property changes arrive as
        // onFieldChange(3, ...).
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every read mask except the listener-only 0x100 test, so a new
            // model refreshes every bound value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot maps to its own
        // dirty bit; returning true makes the binding schedule a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScanSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyStep((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelVerifyResult((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.login.FaceVerifyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScanSuccess(androidx.databinding.ObservableBoolean ViewModelScanSuccess, int fieldId) {
        // fieldId 0 is what an ObservableBoolean or ObservableInt reports on set, so only a
        // whole-value change marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyStep(androidx.databinding.ObservableInt ViewModelVerifyStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyResult(androidx.databinding.ObservableBoolean ViewModelVerifyResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.login.FaceVerifyViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole model (bit 0x8). The ids below each mark the bit of one
        // getter: 466 sets 0x10 (scanFailedInfo on mboundView5), 468 sets 0x20 (sdkErrorInfo on
        // mboundView9), 453 sets 0x40 (resultBtnStr on mboundView10 and mboundView14) and 613 sets
        // 0x80 (verifyResultInfo on tvResultInfo).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 466) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 468) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 453) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 613) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Any other property id of the model returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and gets a later rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.verifyResultInfo
        java.lang.String viewModelVerifyResultInfo = null;
        // viewModel.scanSuccess
        androidx.databinding.ObservableBoolean viewModelScanSuccess = null;
        // viewModel
        com.mirovik.sdaccountkey.business.login.FaceVerifyViewModel viewModel = mViewModel;
        // viewModel.sdkErrorInfo
        java.lang.String viewModelSdkErrorInfo = null;
        // viewModel.resultBtnStr
        java.lang.String viewModelResultBtnStr = null;
        // viewModel.verifyStep.get()
        int viewModelVerifyStepGet = 0;
        android.graphics.drawable.Drawable viewModelScanSuccessBoolean0MboundView3AndroidDrawableIconFaceVerifyFailedMboundView3AndroidDrawableIconFaceVerifySuccess = null;
        androidx.databinding.ObservableBoolean viewModelVerifyResult = null;
        // These defaults reach the views when the model or an observable is null: safeUnbox gives
        // false or 0, so a null model puts the failed icon on mboundView3 and ivRemind, and step 0
        // hides llInit, llError and llResult.
        boolean viewModelScanSuccessGet = false;
        boolean viewModelVerifyResultGet = false;
        androidx.databinding.ObservableInt viewModelVerifyStep = null;
        OnClickCallbackImpl viewModelFinishComSdoBenderBindingOnClickCallback = null;
        android.graphics.drawable.Drawable viewModelVerifyResultBooleanTrueIvRemindAndroidDrawableIconFaceVerifySuccessIvRemindAndroidDrawableIconFaceVerifyFailed = null;
        int viewModelVerifyStepGetLlErrorAndroidViewViewGONELlErrorAndroidViewViewVISIBLE = 0;
        int viewModelVerifyStepGetLlInitAndroidViewViewGONELlInitAndroidViewViewVISIBLE = 0;
        java.lang.String viewModelVerifyStepGetMboundView7AndroidStringFaceVerifyToCheckMboundView7AndroidStringFaceVerifyIKnown = null;
        int viewModelScanSuccessBoolean0MboundView4AndroidViewViewVISIBLEMboundView4AndroidViewViewGONE = 0;
        int viewModelVerifyStepGetLlResultAndroidViewViewGONELlResultAndroidViewViewVISIBLE = 0;
        java.lang.String viewModelScanFailedInfo = null;
        int viewModelScanSuccessBoolean0MboundView6AndroidViewViewGONEMboundView6AndroidViewViewVISIBLE = 0;

        // 0x1ff covers every bit from 0x1 to 0x100 that mDirtyFlags can hold; if none is set,
        // nothing is read and nothing is written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // One OnClickCallbackImpl is created when first needed and then reused, with setValue
            // pointing it at the current model; with a null model the local stays null and the
            // title bar receives null.
            if ((dirtyFlags & 0x108L) != 0) {


                    // read viewModel::finish
                        if (viewModel != null) {
                            // is not null
                            viewModelFinishComSdoBenderBindingOnClickCallback = (((mViewModelFinishComSdoBenderBindingOnClickCallback == null) ? (mViewModelFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mViewModelFinishComSdoBenderBindingOnClickCallback).setValue(viewModel));
                        }
            }
            if ((dirtyFlags & 0x118L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.scanFailedInfo
                        viewModelScanFailedInfo = viewModel.getScanFailedInfo();
                    }
            }
            if ((dirtyFlags & 0x128L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sdkErrorInfo
                        viewModelSdkErrorInfo = viewModel.getSdkErrorInfo();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.verifyResultInfo
                        viewModelVerifyResultInfo = viewModel.getVerifyResultInfo();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.resultBtnStr
                        viewModelResultBtnStr = viewModel.getResultBtnStr();
                    }
            }
            // Runs on a change to scanSuccess itself (0x1), a new model (0x8) or a full
            // invalidation (0x100).
            if ((dirtyFlags & 0x109L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scanSuccess
                    viewModelScanSuccess = viewModel.scanSuccess;
                }
                // Registering again on every pass moves the slot-0 observer to the current model's
                // scanSuccess, so swapping models also moves the subscription.
                updateRegistration(0, viewModelScanSuccess);


                // read viewModel.scanSuccess.get()
                viewModelScanSuccessGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScanSuccess != null ? viewModelScanSuccess.get() : null);
                // Example: scanSuccess true gives mboundView3 the success icon, hides mboundView4
                // and mboundView5, shows mboundView6 and sets mboundView7 to face_verify_to_check;
                // false gives the failed icon, shows mboundView4 and mboundView5, hides
                // mboundView6 and sets face_verify_i_known.
                if(viewModelScanSuccessGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }


                // read viewModel.scanSuccess.get() ? @drawable/icon_face_verify_success : @drawable/icon_face_verify_failed
                viewModelScanSuccessBoolean0MboundView3AndroidDrawableIconFaceVerifyFailedMboundView3AndroidDrawableIconFaceVerifySuccess = viewModelScanSuccessGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_face_verify_success) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_face_verify_failed);
                // read viewModel.scanSuccess.get() ? View.GONE : View.VISIBLE
                viewModelScanSuccessBoolean0MboundView4AndroidViewViewVISIBLEMboundView4AndroidViewViewGONE = ((viewModelScanSuccessGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.scanSuccess.get() ? View.VISIBLE : View.GONE
                viewModelScanSuccessBoolean0MboundView6AndroidViewViewGONEMboundView6AndroidViewViewVISIBLE = ((viewModelScanSuccessGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.scanSuccess.get() ? @string/face_verify_to_check : @string/face_verify_i_known
                viewModelVerifyStepGetMboundView7AndroidStringFaceVerifyToCheckMboundView7AndroidStringFaceVerifyIKnown = viewModelScanSuccessGet ? mboundView7.getResources().getString(R.string.face_verify_to_check) : mboundView7.getResources().getString(R.string.face_verify_i_known);
            }
            // Slot 2 follows verifyResult, and its result picks only the ivRemind icon.
            if ((dirtyFlags & 0x10cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.verifyResult
                    viewModelVerifyResult = viewModel.verifyResult;
                }
                updateRegistration(2, viewModelVerifyResult);


                // read viewModel.verifyResult.get()
                viewModelVerifyResultGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVerifyResult != null ? viewModelVerifyResult.get() : null);
                // true shows the success icon on ivRemind and false shows the failed icon.
                if(viewModelVerifyResultGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }


                // read viewModel.verifyResult.get() ? @drawable/icon_face_verify_success : @drawable/icon_face_verify_failed
                viewModelVerifyResultBooleanTrueIvRemindAndroidDrawableIconFaceVerifySuccessIvRemindAndroidDrawableIconFaceVerifyFailed = viewModelVerifyResultGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRemind.getContext(), R.drawable.icon_face_verify_success) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRemind.getContext(), R.drawable.icon_face_verify_failed);
            }
            if ((dirtyFlags & 0x10aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.verifyStep
                    viewModelVerifyStep = viewModel.verifyStep;
                }
                // Slot 1 follows verifyStep; the step number picks which of the three panels is
                // shown.
                updateRegistration(1, viewModelVerifyStep);


                // read viewModel.verifyStep.get()
                viewModelVerifyStepGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVerifyStep != null ? viewModelVerifyStep.get() : null);
                // Only step 1 shows llInit, 2 shows llError and 3 shows llResult; any other value
                // hides all three. For example, step 2 makes llError VISIBLE and both other panels
                // GONE.
                if(viewModelVerifyStepGet == 2) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                if(viewModelVerifyStepGet == 3) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                if(viewModelVerifyStepGet == 1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }


                // read viewModel.verifyStep.get() == 3 ? View.VISIBLE : View.GONE
                viewModelVerifyStepGetLlResultAndroidViewViewGONELlResultAndroidViewViewVISIBLE = ((viewModelVerifyStepGet == 3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.verifyStep.get() == 2 ? View.VISIBLE : View.GONE
                viewModelVerifyStepGetLlErrorAndroidViewViewGONELlErrorAndroidViewViewVISIBLE = ((viewModelVerifyStepGet == 2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.verifyStep.get() == 1 ? View.VISIBLE : View.GONE
                viewModelVerifyStepGetLlInitAndroidViewViewGONELlInitAndroidViewViewVISIBLE = ((viewModelVerifyStepGet == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10cL) != 0) {
            // Each write uses the same mask as its read above, so a view is written only from a
            // value recomputed in this pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRemind, viewModelVerifyResultBooleanTrueIvRemindAndroidDrawableIconFaceVerifySuccessIvRemindAndroidDrawableIconFaceVerifyFailed);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            this.llError.setVisibility(viewModelVerifyStepGetLlErrorAndroidViewViewGONELlErrorAndroidViewViewVISIBLE);
            this.llInit.setVisibility(viewModelVerifyStepGetLlInitAndroidViewViewGONELlInitAndroidViewViewVISIBLE);
            this.llResult.setVisibility(viewModelVerifyStepGetLlResultAndroidViewViewGONELlResultAndroidViewViewVISIBLE);
        }
        // Listeners are installed only on a full invalidation, because the callback objects never
        // change; they read mViewModel at click time.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView10.setOnClickListener(mCallback420);
            this.mboundView14.setOnClickListener(mCallback421);
            this.mboundView7.setOnClickListener(mCallback419);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // Both result buttons show the same resultBtnStr text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelResultBtnStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelResultBtnStr);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelScanSuccessBoolean0MboundView3AndroidDrawableIconFaceVerifyFailedMboundView3AndroidDrawableIconFaceVerifySuccess);
            this.mboundView4.setVisibility(viewModelScanSuccessBoolean0MboundView4AndroidViewViewVISIBLEMboundView4AndroidViewViewGONE);
            // mboundView5's visibility follows scanSuccess here, while its text is written
            // separately under 0x118.
            this.mboundView5.setVisibility(viewModelScanSuccessBoolean0MboundView4AndroidViewViewVISIBLEMboundView4AndroidViewViewGONE);
            this.mboundView6.setVisibility(viewModelScanSuccessBoolean0MboundView6AndroidViewViewGONEMboundView6AndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelVerifyStepGetMboundView7AndroidStringFaceVerifyToCheckMboundView7AndroidStringFaceVerifyIKnown);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelScanFailedInfo);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelSdkErrorInfo);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The title bar's left button gets the finish callback, or null when there is no
            // model.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titlebar, viewModelFinishComSdoBenderBindingOnClickCallback);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultInfo, viewModelVerifyResultInfo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mirovik.sdaccountkey.business.login.FaceVerifyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local at click time, so the null check and the call use
        // the same reference; source 1 calls clickVerify, 2 and 3 call finish, and a null model
        // ignores the click.
        switch(sourceId) {
            case 3: {
                // viewModel.finish()


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.finish();
                }
                break;
            }
            case 1: {
                // viewModel.clickVerify()


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickVerify();
                }
                break;
            }
            case 2: {
                // viewModel.finish()


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.finish();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        /**
         * The model whose finish runs when the title bar's left button is clicked; executeBindings
         * reuses one instance and resets this through setValue.
         */
        private com.mirovik.sdaccountkey.business.login.FaceVerifyViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.login.FaceVerifyViewModel value) {
            this.value = value;
            // Returns null for a null model, so the result can go straight to the listener setter
            // and clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
