/*
 * Binds a captcha dialog to the Captcha object in mInfo. executeBindings copies its code, image
 * URL and image mode into the views, and a text listener writes edits back through setCaptchaCode.
 * Changes reach the views through a dirty bit mask: setInfo and onChangeInfo set bits and schedule
 * a pass, and executeBindings reads and clears the mask, then updates only the views whose bits
 * are set. Clicks on four views share one callback, which switches on the id each listener was
 * built with and calls refreshCaptcha, verifyCaptchaCode or cancel on the current Captcha.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.mirovik.sdaccountkey.R;

public class DialogCaptchaBindingImpl extends DialogCaptchaBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by resource id rather than by layout tag. refreshCaptcha
        // lands in slot 8 of the bindings array and is passed to the base constructor from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshCaptcha, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * On each text change this reads etInput and stores the text in the current Captcha, and does
     * nothing while no Captcha is set. It is attached in executeBindings only when bit 0x10 is
     * set, which invalidateAll sets.
     */
    private InverseBindingListener etInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.captchaCode
            //         is info.setCaptchaCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            com.mirovik.sdaccountkey.business.login.Captcha info = mInfo;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {
                info.setCaptchaCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    
    public DialogCaptchaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array with the layout's views, in the order the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCaptchaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects. Slot 0 holds the Captcha, matching
        // updateRegistration(0, ...) in setInfo and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.captchaLayout.setTag(null);
        this.etInput.setTag(null);
        this.ivCaptcha.setTag(null);
        this.llAliWeb.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // The id passed to each listener is what _internalCallbackOnClick switches on: 2 for
        // ivCaptcha, 4 for tvConfirm, 3 for tvCancel and 1 for mboundView2, as wired in
        // executeBindings. The id, not the digit in the field name, selects the action.
        mCallback2 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so this one bit makes the
                // next pass rebuild all views and reattach the listeners.
                mDirtyFlags = 0x10L;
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
        // Only id 262, the id setInfo notifies with, is applied. Any other id returns false so the
        // caller knows the value was not taken, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.login.Captcha) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.login.Captcha Info) {
        // Moves the slot 0 change listener from the old Captcha to the new one, so that later
        // property changes of the new object reach onChangeInfo.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 is in every info mask, so a new Captcha, or null, refreshes the text, the
            // visibility and the image together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.login.Captcha) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.login.Captcha Info, int fieldId) {
        // fieldId 0 reports that the whole object changed, so it sets the same bit as replacing
        // the Captcha. A true return from any branch makes the base class schedule a rebind, while
        // an unknown field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // info.imageCode
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // info.captchaImageUrl
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // info.captchaCode
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives while the views
            // are being updated then sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoCaptchaCode = null;
        int infoImageCode = 0;
        boolean infoImageCodeInt1 = false;
        int infoImageCodeInt1ViewVISIBLEViewGONE = 0;
        int infoImageCodeInt1ViewGONEViewVISIBLE = 0;
        java.lang.String infoCaptchaImageUrl = null;
        com.mirovik.sdaccountkey.business.login.Captcha info = mInfo;

        // Bits are 0x1 new Captcha, 0x2 imageCode, 0x4 captchaImageUrl, 0x8 captchaCode and 0x10
        // full refresh. Each mask below is 0x11 plus one property bit. For example, a change to
        // captchaImageUrl alone gives 0x4, which passes only the 0x15 tests, so just the image URL
        // is reset.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (info != null) {
                        // read info.captchaCode
                        infoCaptchaCode = info.getCaptchaCode();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (info != null) {
                        // read info.imageCode
                        infoImageCode = info.getImageCode();
                    }


                    // read info.imageCode == 1
                    infoImageCodeInt1 = (infoImageCode) == (1);
                if((dirtyFlags & 0x13L) != 0) {
                    if(infoImageCodeInt1) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }


                    // read info.imageCode == 1 ? View.VISIBLE : View.GONE
                    infoImageCodeInt1ViewVISIBLEViewGONE = ((infoImageCodeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read info.imageCode == 1 ? View.GONE : View.VISIBLE
                    infoImageCodeInt1ViewGONEViewVISIBLE = ((infoImageCodeInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (info != null) {
                        // read info.captchaImageUrl
                        infoCaptchaImageUrl = info.getCaptchaImageUrl();
                    }
            }
        }
        if ((0x13L & dirtyFlags) != 0) {

            this.captchaLayout.setVisibility(infoImageCodeInt1ViewVISIBLEViewGONE);
            this.llAliWeb.setVisibility(infoImageCodeInt1ViewGONEViewVISIBLE);
        }
        if ((0x19L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, infoCaptchaCode);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh, because the listener objects never change after the
            // constructor.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputTextChanged);
            this.ivCaptcha.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback1);
            this.tvCancel.setOnClickListener(mCallback3);
            this.tvConfirm.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs when the Captcha, its image URL or everything is dirty. With no Captcha the URL
            // passed is null.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.ivCaptcha, infoCaptchaImageUrl);
        }
    }
    /**
     * mInfo is read once, so the null check and the call use the same object. Each click does
     * nothing while no Captcha is set, and ids 3 and 1 both end in cancel.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // info
        com.mirovik.sdaccountkey.business.login.Captcha info = mInfo;
        // info != null

        boolean info_JavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // info != null
                info_JavaLangObjectNull = (info) != (null);
                if (info_JavaLangObjectNull) {



                    info.refreshCaptcha();
                }
                break;
            }
            case 4: {
                // info != null
                info_JavaLangObjectNull = (info) != (null);
                if (info_JavaLangObjectNull) {



                    info.verifyCaptchaCode();
                }
                break;
            }
            case 3: {
                // info != null
                info_JavaLangObjectNull = (info) != (null);
                if (info_JavaLangObjectNull) {



                    info.cancel();
                }
                break;
            }
            case 1: {
                // info != null
                info_JavaLangObjectNull = (info) != (null);
                if (info_JavaLangObjectNull) {



                    info.cancel();
                }
                break;
            }
        }
    }
}
