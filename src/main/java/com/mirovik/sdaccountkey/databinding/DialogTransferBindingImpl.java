/*
 * Connects the transfer dialog layout to a TransferDialogViewModel in both directions. The
 * constructor finds the layout's 34 views, clears the tags on the bound ones, creates three click
 * callbacks and marks everything for a first binding pass. setViewModel and property-change
 * notices for receiver or amount set bits in mDirtyFlags. executeBindings takes and clears those
 * bits, reads only the view model values they cover, and writes them into the views. Typing in any
 * of the nine edit fields runs an InverseBindingListener that writes the text straight back to the
 * matching view model field. Clicks on the SMS, confirm and cancel buttons reach
 * _internalCallbackOnClick with ids 1, 2 and 3.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.mirovik.sdaccountkey.R;

/**
 * Implementing the Listener interface lets each
 * com.mirovik.sdaccountkey.generated.callback.OnClickListener created in the constructor call back
 * into _internalCallbackOnClick with the small id it was built with.
 */
public class DialogTransferBindingImpl extends DialogTransferBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no other bound layouts through include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have no binding expressions to their slots, 15 to 33, in
     * the array that mapBindings fills. Slots 0 to 14 hold the root and the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line2_account, 15);
        sViewsWithIds.put(R.id.rl_security_card, 16);
        sViewsWithIds.put(R.id.tv_explain_account, 17);
        sViewsWithIds.put(R.id.security_card_tv1, 18);
        sViewsWithIds.put(R.id.security_card_tv2, 19);
        sViewsWithIds.put(R.id.security_card_tv3, 20);
        sViewsWithIds.put(R.id.rl_asix, 21);
        sViewsWithIds.put(R.id.tv_unlockme_account, 22);
        sViewsWithIds.put(R.id.a6_tv1, 23);
        sViewsWithIds.put(R.id.a6_tv2, 24);
        sViewsWithIds.put(R.id.a6_tv3, 25);
        sViewsWithIds.put(R.id.a6_tv4, 26);
        sViewsWithIds.put(R.id.rl_aeight, 27);
        sViewsWithIds.put(R.id.tv_challenge_account, 28);
        sViewsWithIds.put(R.id.rl_verify_account, 29);
        sViewsWithIds.put(R.id.tv_ma_challenge, 30);
        sViewsWithIds.put(R.id.a8_tv, 31);
        sViewsWithIds.put(R.id.rl_sms, 32);
        sViewsWithIds.put(R.id.tv_mobilesafe_account, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback513;
    /**
     * mCallback513 (id 1) goes to smsBtn, this one (id 2) to btnConfirm and mCallback515 (id 3) to
     * btnCancel. All three are final and built once in the constructor, and only the initial
     * binding pass attaches them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback514;
    @Nullable
    private final android.view.View.OnClickListener mCallback515;
    // Inverse Binding Event Handlers

    private InverseBindingListener a6Et1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in a6Et1 and copies the current text into viewModel.a6Key1. It
        // sets no dirty flag, so the write does not trigger a rebind that would push the same text
        // back into the field. With no view model set, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.a6Key1
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(a6Et1);
            // localize variables for thread safety
            // viewModel
            com.mirovik.sdaccountkey.business.transfer.TransferDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // The check and the write use the local copy, so a setViewModel call on another thread
            // cannot swap in a different object between them.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.a6Key1 = callbackArg_0;
            }
        }
    };
    /**
     * Same pattern as the a6Et1 listener: text from a6Et2 goes into viewModel.a6Key2 only when a
     * view model is set.
     */
    private InverseBindingListener a6Et2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.a6Key2
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(a6Et2);
            // localize variables for thread safety
            // viewModel
            com.mirovik.sdaccountkey.business.transfer.TransferDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.a6Key2 = callbackArg_0;
            }
        }
    };
    /**
     * Copies a6Et3's text into viewModel.a6Key3 when a view model is present.
     */
    private InverseBindingListener a6Et3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.a6Key3
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(a6Et3);
            // localize variables for thread safety
            // viewModel
            com.mirovik.sdaccountkey.business.transfer.TransferDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.a6Key3 = callbackArg_0;
            }
        }
    };
    /**
     * Copies a6Et4's text into viewModel.a6Key4 when a view model is present.
     */
    private InverseBindingListener a6Et4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.a6Key4
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(a6Et4);
            // localize variables for thread safety
            // viewModel
            com.mirovik.sdaccountkey.business.transfer.TransferDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.a6Key4 = callbackArg_0;
            }
        }
    };
    /**
     * Copies a8Et's text into viewModel.a8key. The field name uses a lower-case k, unlike the a6
     * keys.
     */
    private InverseBindingListener a8EtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.a8key
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(a8Et);
            // localize variables for thread safety
            // viewModel
            com.mirovik.sdaccountkey.business.transfer.TransferDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.a8key = callbackArg_0;
            }
        }
    };
    /**
     * Copies securityCardEt1's text into viewModel.securityCardKey1 when a view model is present.
     */
    private InverseBindingListener securityCardEt1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.securityCardKey1
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(securityCardEt1);
            // localize variables for thread safety
            // viewModel
            com.mirovik.sdaccountkey.business.transfer.TransferDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.securityCardKey1 = callbackArg_0;
            }
        }
    };
    /**
     * Copies securityCardEt2's text into viewModel.securityCardKey2 when a view model is present.
     */
    private InverseBindingListener securityCardEt2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.securityCardKey2
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(securityCardEt2);
            // localize variables for thread safety
            // viewModel
            com.mirovik.sdaccountkey.business.transfer.TransferDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.securityCardKey2 = callbackArg_0;
            }
        }
    };
    /**
     * Copies securityCardEt3's text into viewModel.securityCardKey3 when a view model is present.
     */
    private InverseBindingListener securityCardEt3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.securityCardKey3
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(securityCardEt3);
            // localize variables for thread safety
            // viewModel
            com.mirovik.sdaccountkey.business.transfer.TransferDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.securityCardKey3 = callbackArg_0;
            }
        }
    };
    /**
     * Copies smsEt's text into viewModel.smsCode, which makes the typed code readable from the
     * view model when getSmsVerifyCode or transfer runs.
     */
    private InverseBindingListener smsEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(smsEt);
            // localize variables for thread safety
            // viewModel
            com.mirovik.sdaccountkey.business.transfer.TransferDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.smsCode = callbackArg_0;
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and returns a 34-element array, slots 0 to 33,
     * that the private constructor unpacks.
     */
    public DialogTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private DialogTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the view model is watched, as local
        // field id 0. The casts must follow the parameter order of DialogTransferBinding's
        // constructor. Swapping two slots would assign the wrong view to a field or fail the cast.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[15]
            );
        // Tags on the bound views were only needed for mapBindings to find them. Clearing them
        // leaves each view's tag free for other uses.
        this.a6Et1.setTag(null);
        this.a6Et2.setTag(null);
        this.a6Et3.setTag(null);
        this.a6Et4.setTag(null);
        this.a8Et.setTag(null);
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        // The root RelativeLayout is kept only here, because the base class has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.securityCardEt1.setTag(null);
        this.securityCardEt2.setTag(null);
        this.securityCardEt3.setTag(null);
        this.smsBtn.setTag(null);
        this.smsEt.setTag(null);
        this.tvAccountAccount.setTag(null);
        this.tvGamecoinAccount.setTag(null);
        // Tags the root so DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        // listeners
        mCallback513 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // These ids must match the case labels in _internalCallbackOnClick: 1 for SMS, 2 for
        // confirm, 3 for cancel.
        mCallback514 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback515 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        // Starts the first pass with the initial-binding flag set, so watchers and click listeners
        // are attached before the user can interact.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 3 (0x8) alone passes every mask in
                // executeBindings: 0x8 & 0xb, 0x8 & 0x9 and 0x8 & 0xd are all nonzero, so a full
                // rebind covers any bits it replaces.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed. This layout has no child bindings to consult as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 622 is the variable id this class uses for viewModel; setViewModel notifies with the
        // same number.
        boolean variableSet = true;
        // viewModel
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.transfer.TransferDialogViewModel) variable);
        }
        else {
            // Any other id is left unhandled and reported as not set, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.transfer.TransferDialogViewModel ViewModel) {
        // Registers this binding as the observer of the new view model under local field id 0,
        // replacing any earlier registration. That registration is what lets onFieldChange receive
        // receiver and amount notices.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 (0x1) passes the 0xb, 0x9 and 0xd masks, so a new view model refreshes every
            // displayed value. It does not pass 0x8, so watchers and click listeners are not
            // re-attached; they read mViewModel when they fire.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model is the only observed field, so local field 0 is the only case.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.transfer.TransferDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.transfer.TransferDialogViewModel ViewModel, int fieldId) {
        // Field id 0 is a change notice for all properties at once, so it is treated like
        // replacing the view model and refreshes everything under flag 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // receiver
        else if (fieldId == 427) {
            synchronized(this) {
                    // A receiver change sets flag 1 (0x2), which passes only the 0xb mask, so only
                    // tvAccountAccount is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // amount
        else if (fieldId == 32) {
            // An amount change sets flag 2 (0x4), which passes only the 0xd mask, so only
            // tvGamecoinAccount is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id is ignored. The key and SMS fields are read only under flag 0 or
        // 3, so a single-property notice for them does not reach the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSecurityCardKey2 = null;
        java.lang.String viewModelSmsCode = null;
        java.lang.String viewModelA6Key2 = null;
        java.lang.String viewModelAmount = null;
        java.lang.String viewModelReceiver = null;
        java.lang.String viewModelA6Key4 = null;
        java.lang.String viewModelSecurityCardKey1 = null;
        java.lang.String viewModelSecurityCardKey3 = null;
        java.lang.String viewModelA8key = null;
        java.lang.String viewModelA6Key1 = null;
        java.lang.String viewModelA6Key3 = null;
        com.mirovik.sdaccountkey.business.transfer.TransferDialogViewModel viewModel = mViewModel;

        // 0xf covers all four flags. Values are read only when at least one is set.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xb covers flags 0, 1 and 3. For example, dirty 0x4 (amount only) gives 0x4 &
                // 0xb = 0, so the receiver getter is not called.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.receiver
                            viewModelReceiver = viewModel.getReceiver();
                        }
                }
                // 0x9 covers flags 0 and 3 only. The nine input strings have no flag of their own
                // and are re-read just when the view model is replaced, all properties are
                // notified, or on the first pass.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.securityCardKey2
                            viewModelSecurityCardKey2 = viewModel.securityCardKey2;
                            // read viewModel.smsCode
                            viewModelSmsCode = viewModel.smsCode;
                            // read viewModel.a6Key2
                            viewModelA6Key2 = viewModel.a6Key2;
                            // read viewModel.a6Key4
                            viewModelA6Key4 = viewModel.a6Key4;
                            // read viewModel.a8key
                            viewModelA8key = viewModel.a8key;
                            // read viewModel.securityCardKey1
                            viewModelSecurityCardKey1 = viewModel.securityCardKey1;
                            // read viewModel.securityCardKey3
                            viewModelSecurityCardKey3 = viewModel.securityCardKey3;
                            // read viewModel.a6Key1
                            viewModelA6Key1 = viewModel.a6Key1;
                            // read viewModel.a6Key3
                            viewModelA6Key3 = viewModel.a6Key3;
                        }
                }
                // 0xd covers flags 0, 2 and 3, so the amount getter runs for a new view model, an
                // amount notice or the first pass.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.amount
                            viewModelAmount = viewModel.getAmount();
                        }
                }
        }
        // With a null view model the locals stay null, and null is what is passed to each field.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.a6Et1, viewModelA6Key1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.a6Et2, viewModelA6Key2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.a6Et3, viewModelA6Key3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.a6Et4, viewModelA6Key4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.a8Et, viewModelA8key);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.securityCardEt1, viewModelSecurityCardKey1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.securityCardEt2, viewModelSecurityCardKey2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.securityCardEt3, viewModelSecurityCardKey3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsEt, viewModelSmsCode);
        }
        // Runs only on the first pass. The watchers and listeners read mViewModel each time they
        // fire, so they still work after the view model is replaced without being attached again.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.a6Et1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, a6Et1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.a6Et2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, a6Et2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.a6Et3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, a6Et3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.a6Et4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, a6Et4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.a8Et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, a8EtandroidTextAttrChanged);
            this.btnCancel.setOnClickListener(mCallback515);
            this.btnConfirm.setOnClickListener(mCallback514);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.securityCardEt1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, securityCardEt1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.securityCardEt2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, securityCardEt2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.securityCardEt3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, securityCardEt3androidTextAttrChanged);
            this.smsBtn.setOnClickListener(mCallback513);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smsEtandroidTextAttrChanged);
        }
        // Same 0xb mask as the read above, so the receiver text is set only when it was just read.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountAccount, viewModelReceiver);
        }
        // Same 0xd mask as the amount read, so a receiver-only change leaves the amount text
        // alone.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGamecoinAccount, viewModelAmount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mirovik.sdaccountkey.business.transfer.TransferDialogViewModel viewModel = mViewModel;

        // Each callback reads the view model copied above. With none set, a click does nothing.
        switch(sourceId) {
            // Id 1 comes from smsBtn through mCallback513.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.getSmsVerifyCode();
                }
            }
            break;
            // Id 2 comes from btnConfirm through mCallback514. The transfer reads whatever input
            // the watchers have already copied into the view model.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.transfer();
                }
            }
            break;
            // Id 3 comes from btnCancel through mCallback515. Ids other than 1 to 3 fall through
            // the switch and are ignored.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.cancel();
                }
            }
            break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.receiver
        flag 2 (0x4L): viewModel.amount
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
