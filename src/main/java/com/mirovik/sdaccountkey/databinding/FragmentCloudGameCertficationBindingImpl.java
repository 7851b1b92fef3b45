/*
 * Keeps the certification screen's views in step with a Certification object. Property changes on
 * that object arrive in onFieldChange, which sets one bit per property in mDirtyFlags;
 * setCertification and invalidateAll also set bits, and each of these asks for a rebind.
 * executeBindings later takes and clears the bits under the lock. It then pushes only the affected
 * values into the display text, the two EditTexts, the submit button and the title bar. Text typed
 * into the two EditTexts flows back through the inverse listeners into setRealName and
 * setRealIdNum, and taps on the submit button reach _internalCallbackOnClick, which calls submit.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class FragmentCloudGameCertficationBindingImpl extends FragmentCloudGameCertficationBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so null is passed straight to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id land in slots 6 to 9 of the array built by mapBindings; the
        // constructor reads every slot from 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.real_info_alert, 6);
        sViewsWithIds.put(R.id.tv_display_show, 7);
        sViewsWithIds.put(R.id.nameTv, 8);
        sViewsWithIds.put(R.id.idTv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2 shows the display name, slots 3 and 4 are the name and ID-number inputs, and slot 5
     * is the submit button whose clicks go through mCallback390.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // variables
    private final View.OnClickListener mCallback390;
    /**
     * One reusable title-bar callback, created on first need in executeBindings and pointed at the
     * current certification each time any of the 0x41 bits are dirty.
     */
    private com.mirovik.sdaccountkey.databinding.FragmentCloudGameCertficationBindingImpl.OnClickCallbackImpl mCertificationFinishComSdoBenderBindingOnClickCallback;
    /**
     * Installed as a text watcher only in the full binding pass; each change to mboundView3's text
     * is read back and written to the current certification.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of certification.realName
            //         is certification.setRealName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // certification
            com.mirovik.sdaccountkey.openapi.ui.certification.Certification certification = mCertification;
            boolean certificationJavaLangObjectNull = false;
            // certification != null
            certificationJavaLangObjectNull = (certification) != (null);



            // With no certification set, the typed text stays only in the EditText.
            if (certificationJavaLangObjectNull) {


                certification.setRealName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works like the name listener, but for mboundView4 and setRealIdNum.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of certification.realIdNum
            //         is certification.setRealIdNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // certification
            com.mirovik.sdaccountkey.openapi.ui.certification.Certification certification = mCertification;
            boolean certificationJavaLangObjectNull = false;
            // certification != null
            certificationJavaLangObjectNull = (certification) != (null);



            if (certificationJavaLangObjectNull) {


                certification.setRealIdNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bits mean: 0x1 the certification object, 0x2 display name, 0x4 name selection, 0x8 real
     * name, 0x10 ID number, 0x20 submit-enabled, and 0x40 a full pass that also installs
     * listeners. Starting at -1 sets every bit, so the first executeBindings binds everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentCloudGameCertficationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills ten slots, indices 0 to 9, before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCloudGameCertficationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the certification is observed, in registration slot
        // 0; slots 9, 8, 6, 1 and 7 go to the base class's view fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been taken from the array.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.titleBar.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the root.
        setRootTag(root);
        // listeners
        mCallback390 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // The listener field is assigned before this call because the full pass it schedules
        // attaches mCallback390 to the submit button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone still matches every mask tested in executeBindings (0x43, 0x49, 0x45,
                // 0x40, 0x51, 0x61, 0x41), so it forces a complete rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 61 is handled; any other id returns false so the caller knows this
        // binding has no such variable.
        if (61 == variableId) {
            setCertification((com.mirovik.sdaccountkey.openapi.ui.certification.Certification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCertification(@Nullable com.mirovik.sdaccountkey.openapi.ui.certification.Certification Certification) {
        // Moves the slot 0 observer onto the new object, so its later property changes reach
        // onFieldChange and the old object stops reporting.
        updateRegistration(0, Certification);
        this.mCertification = Certification;
        synchronized(this) {
            // 0x1 is part of every property mask, so a new object refreshes all six bound values,
            // but it does not reinstall listeners, which needs 0x40.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration and holds the certification.
        switch (localFieldId) {
            case 0 :
                return onChangeCertification((com.mirovik.sdaccountkey.openapi.ui.certification.Certification) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit and returns true to request a rebind; id 0 means the
     * whole object changed. Example: fieldId 423 sets 0x8, and executeBindings then refreshes only
     * the name text, because 0x8 matches 0x49 and none of the other masks.
     */
    private boolean onChangeCertification(com.mirovik.sdaccountkey.openapi.ui.certification.Certification Certification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 344) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 423) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 421) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 534) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown property ids leave the flags unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // certification
        com.mirovik.sdaccountkey.openapi.ui.certification.Certification certification = mCertification;
        // certification.displayName
        java.lang.String certificationDisplayName = null;
        // certification.realName
        java.lang.String certificationRealName = null;
        // certification.submitEnable
        boolean certificationSubmitEnable = false;
        // certification::finish
        com.mirovik.bender.binding.OnClickCallback certificationFinishComSdoBenderBindingOnClickCallback = null;
        // certification.nameSelection
        int certificationNameSelection = 0;
        // certification.realIdNum
        java.lang.String certificationRealIdNum = null;

        // 0x7f is the union of all seven bits. Each read below checks its own mask and falls back
        // to null, false or 0 when the certification is null.
        if ((dirtyFlags & 0x7fL) != 0) {



                // read certification.displayName
                certificationDisplayName = (((dirtyFlags & 0x43L) != 0) && certification != null) ? certification.getDisplayName() : null;
                // read certification.realName
                certificationRealName = (((dirtyFlags & 0x49L) != 0) && certification != null) ? certification.getRealName() : null;
                // read certification.submitEnable
                certificationSubmitEnable = (((dirtyFlags & 0x61L) != 0) && certification != null) ? certification.isSubmitEnable() : false;
                // read certification::finish
                if (((dirtyFlags & 0x41L) != 0) && certification != null) {
                    if (mCertificationFinishComSdoBenderBindingOnClickCallback == null) {
                        mCertificationFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl();
                    }
                    // The certification is non-null here, so setValue returns the shared callback
                    // itself.
                    certificationFinishComSdoBenderBindingOnClickCallback = mCertificationFinishComSdoBenderBindingOnClickCallback.setValue(certification);
                }
                // read certification.nameSelection
                certificationNameSelection = (((dirtyFlags & 0x45L) != 0) && certification != null) ? certification.getNameSelection() : 0;
                // read certification.realIdNum
                certificationRealIdNum = (((dirtyFlags & 0x51L) != 0) && certification != null) ? certification.getRealIdNum() : null;
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, certificationDisplayName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, certificationRealName);
        }
        // Bit 0x4 is set only by property 344, so the cursor position can be reapplied without
        // rewriting the text.
        if ((dirtyFlags & 0x45L) != 0) {

            // The selection is applied after the text of the same field within the same pass.
            this.mboundView3.setSelection(certificationNameSelection);
        }
        // Listeners are wired only in the 0x40 pass, at start or after invalidateAll; ordinary
        // property changes never reattach them.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback390);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, certificationRealIdNum);
        }
        // Example: after fieldId 534 sets 0x20, 0x20 & 0x61 is nonzero and only the enabled state
        // of the button is refreshed.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView5.setEnabled(certificationSubmitEnable);
        }
        // With no certification set, the callback stays null and a null listener is passed for the
        // title bar's left button.
        if ((dirtyFlags & 0x41L) != 0) {

            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, certificationFinishComSdoBenderBindingOnClickCallback);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // certification
        com.mirovik.sdaccountkey.openapi.ui.certification.Certification certification = mCertification;
        // certification != null
        boolean certificationJavaLangObjectNull = false;



        certificationJavaLangObjectNull = (certification) != (null);
        // sourceId is not checked because mCallback390, built with id 1, is the only click source;
        // a tap while no certification is set does nothing.
        if (certificationJavaLangObjectNull) {


            certification.submit();
        }
    }
    /**
     * Adapts certification::finish to the OnClickCallback that the title bar expects.
     */
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.openapi.ui.certification.Certification value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.openapi.ui.certification.Certification value) {
            this.value = value;
            // A null value yields no callback at all, rather than one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Uses the value from the latest setValue; executeBindings hands this object out only
            // while that value is non-null.
            this.value.finish();
        }
    }
}
