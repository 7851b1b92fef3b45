/*
 * Binds the SMS-code login screen to a LoginInputSmsCode model and its nested LoginSms object.
 * Property changes on the model set bits in mDirtyFlags and request a rebind. executeBindings then
 * reads only the values whose bits are set and pushes them into the views. Two inverse listeners
 * copy the code EditText's text and the checkbox state back into LoginSms, and six click listeners
 * reach model methods through _internalCallbackOnClick by source id. Every model access checks
 * info and loginSms for null, so with no model bound the views show defaults and clicks do
 * nothing. mDirtyFlags is only read or written under the instance lock.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class FragmentLoginInputSmsCodeBindingImpl extends FragmentLoginInputSmsCodeBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into slots 11–15 of the 16-slot array
        // that mapBindings fills. The constructor reads the bound views from slots 0–10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirovik.sdaccountkey.R.id.titlebar, 11);
        sViewsWithIds.put(com.mirovik.sdaccountkey.R.id.mainView, 12);
        sViewsWithIds.put(com.mirovik.sdaccountkey.R.id.icon_content, 13);
        sViewsWithIds.put(com.mirovik.sdaccountkey.R.id.tv_voiceExtent, 14);
        sViewsWithIds.put(com.mirovik.sdaccountkey.R.id.tv_procotol, 15);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views with no id are kept here. The number in each name is the view's slot in the
     * bindings array.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView4;
    private final android.widget.EditText mboundView5;
    private final android.widget.CheckBox mboundView9;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback156;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on. The id is not
     * the number in the field name: mCallback151 has id 1, and so on up to mCallback156 with id 6.
     */
    private final android.view.View.OnClickListener mCallback152;
    private final android.view.View.OnClickListener mCallback153;
    private final android.view.View.OnClickListener mCallback154;
    private final android.view.View.OnClickListener mCallback155;
    private final android.view.View.OnClickListener mCallback151;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView9androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user toggles checkbox mboundView9. The new state is written into
        // info.loginSms.agreeProtocol, and it is dropped if info or loginSms is null. The listener
        // is attached only during a full rebind.
        @Override
        public void onChange() {
            // Inverse of info.loginSms.agreeProtocol
            //         is info.loginSms.setAgreeProtocol((callbackArg_0))
            boolean agreeProtocolGet = mboundView9.isChecked();
            // info.loginSms
            com.mirovik.sdaccountkey.business.login.LoginSms loginSms1 = null;
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            com.mirovik.sdaccountkey.business.login.LoginInputSmsCode info = mInfo;
            // info != null
            infoJavaLangObjectNull = (info) != (null);
            // info.loginSms != null
            boolean loginSmsJavaLangObjectNull = false;
            if (infoJavaLangObjectNull) {

                // info.loginSms
                loginSms1 = info.loginSms;

                loginSmsJavaLangObjectNull = (loginSms1) != (null);
                if (loginSmsJavaLangObjectNull) {


                    // If LoginSms then notifies field 27, onChangeInfoLoginSms sets bit 0x40.
                    // executeBindings then calls setChecked again, which leaves the box alone when
                    // the state already matches.
                    loginSms1.setAgreeProtocol(((boolean) (agreeProtocolGet)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of EditText mboundView5 changes. The text is copied into
        // info.loginSms.smsCode, and it is dropped if info or loginSms is null.
        @Override
        public void onChange() {
            // Inverse of info.loginSms.smsCode
            //         is info.loginSms.setSmsCode((java.lang.String) callbackArg_0)
            java.lang.String tvSMSCodeandroidTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // info.loginSms
            com.mirovik.sdaccountkey.business.login.LoginSms infoLoginSms = null;
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            com.mirovik.sdaccountkey.business.login.LoginInputSmsCode info = mInfo;
            // info.loginSms != null
            boolean infoLoginSmsJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                infoLoginSms = info.loginSms;

                infoLoginSmsJavaLangObjectNull = (infoLoginSms) != (null);
                if (infoLoginSmsJavaLangObjectNull) {




                    // A change notification for field 520 sets bit 0x8. That re-renders this
                    // EditText, the text size and nextButton.
                    infoLoginSms.setSmsCode(((java.lang.String) (tvSMSCodeandroidTextGet)));
                }
            }
        }
    };

    public FragmentLoginInputSmsCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 16-slot array. The private constructor
        // then takes its views from that array by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLoginInputSmsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 is info.displayPhone, 1 is info.loginSms
        // and 2 is info itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        this.nextButton.setTag(null);
        this.tvReceiveSms.setTag(null);
        this.tvVoiceSms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 6);
        mCallback152 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback153 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback154 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback155 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 5);
        mCallback151 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Called last so that all six callbacks exist before the first executeBindings installs
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Bit 0x200 is included in every mask tested in
                // executeBindings, so a full rebind refreshes all views. It is also the only bit
                // that installs the listeners.
                mDirtyFlags = 0x200L;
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
        // 262 is the only variable id this binding accepts. Any other id returns false and nothing
        // is stored.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.login.LoginInputSmsCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.login.LoginInputSmsCode Info) {
        // Moves the local-field-2 observer onto the new object, so that its property changes reach
        // onChangeInfo. Bit 0x4 is in every mask that reads info, so every info-derived view is
        // recomputed.
        updateRegistration(2, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for a recognised field id. That tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoDisplayPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInfoLoginSms((com.mirovik.sdaccountkey.business.login.LoginSms) object, fieldId);
            case 2 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.login.LoginInputSmsCode) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoDisplayPhone(androidx.databinding.ObservableField<java.lang.String> InfoDisplayPhone, int fieldId) {
        // Field id 0 is the whole-object notification: the ObservableField's value changed. It
        // sets bit 0x1, which drives the phone text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoLoginSms(com.mirovik.sdaccountkey.business.login.LoginSms InfoLoginSms, int fieldId) {
        // Bits: field 0 (any change) sets 0x2, 520 (smsCode) sets 0x8, 519 (smsBtnEnable) sets
        // 0x10, 627 (voiceBtnEnable) sets 0x20, and 27 (agreeProtocol) sets 0x40. Bit 0x2 is in
        // every loginSms mask, so all of them refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 520) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 519) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 627) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.login.LoginInputSmsCode Info, int fieldId) {
        // Field 0 sets 0x4, which refreshes everything read from info. 489 (showBackBtn) sets 0x80
        // and 605 (userPhoto) sets 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 489) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 605) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock. A change that arrives while
        // views are being set then marks new bits and leads to another pass, instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        int infoShowBackBtnJavaLangObjectVisibile = 0;
        boolean infoLoginSmsVoiceBtnEnable = false;
        java.lang.String infoDisplayPhoneGet = null;
        java.lang.String infoLoginSmsSmsCode = null;
        com.mirovik.sdaccountkey.business.login.LoginSms infoLoginSms = null;
        java.lang.String infoUserPhoto = null;
        boolean infoShowBackBtn = false;
        boolean infoLoginSmsSmsBtnEnable = false;
        boolean infoLoginSmsSmsCodeJavaLangStringIsEmpty = false;
        com.mirovik.sdaccountkey.business.login.LoginInputSmsCode info = mInfo;
        int infoLoginSmsSmsBtnEnableTvReceiveSmsAndroidColorColorFont_blueTvReceiveSmsAndroidColorColorFont_grey2 = 0;
        androidx.databinding.ObservableField<java.lang.String> infoDisplayPhone = null;
        boolean infoLoginSmsSmsCodeJavaLangStringIsEmpty1 = false;
        boolean infoLoginSmsAgreeProtocol = false;
        float infoLoginSmsSmsCodeJavaLangStringIsEmptyMboundView5AndroidDimenFont_48pxMboundView5AndroidDimenFont_28px = 0f;

        // 0x3ff covers bits 0x1–0x200, which are set by notifications and invalidateAll. Higher
        // bits are only ORed into the local copy inside this method.
        if ((dirtyFlags & 0x3ffL) != 0) {

                if ((dirtyFlags & 0x205L) != 0) {

                        if (info != null) {
                            // read info.displayPhone
                            infoDisplayPhone = info.displayPhone;
                        }
                        // Runs after each re-read, so the observer follows a replaced displayPhone
                        // field. With a null value it stops observing slot 0.
                        updateRegistration(0, infoDisplayPhone);


                        if (infoDisplayPhone != null) {
                            // read info.displayPhone.get()
                            infoDisplayPhoneGet = infoDisplayPhone.get();
                        }
                }
                // With a null info, showBackBtn stays false, so mboundView1 becomes GONE.
                if ((dirtyFlags & 0x284L) != 0) {

                        if (info != null) {
                            // read info.showBackBtn
                            infoShowBackBtn = info.isShowBackBtn();
                        }
                    if((dirtyFlags & 0x284L) != 0) {
                        if(infoShowBackBtn) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read info.showBackBtn ? View.VISIBLE : View.GONE
                        infoShowBackBtnJavaLangObjectVisibile = ((infoShowBackBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x304L) != 0) {

                        if (info != null) {
                            // read info.userPhoto
                            infoUserPhoto = info.getUserPhoto();
                        }
                }
                // 0x27e is the union of all loginSms-dependent bits plus 0x4 and 0x200. loginSms
                // is re-read and re-registered in slot 1 whenever any of them is dirty.
                if ((dirtyFlags & 0x27eL) != 0) {

                        if (info != null) {
                            // read info.loginSms
                            infoLoginSms = info.loginSms;
                        }
                        updateRegistration(1, infoLoginSms);
                    // safeUnbox turns a null Boolean, or a null loginSms, into false. The resend
                    // button is then disabled and drawn in font_grey2.
                    if((dirtyFlags & 0x216L) != 0) {
                        // read info.loginSms.smsBtnEnable
                        infoLoginSmsSmsBtnEnable = androidx.databinding.ViewDataBinding.safeUnbox(infoLoginSms != null ? infoLoginSms.getSmsBtnEnable() : null);
                    if((dirtyFlags & 0x216L) != 0) {
                        if(infoLoginSmsSmsBtnEnable) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read info.loginSms.smsBtnEnable ? @color/font_blue : @color/font_grey2
                        infoLoginSmsSmsBtnEnableTvReceiveSmsAndroidColorColorFont_blueTvReceiveSmsAndroidColorColorFont_grey2 = ((infoLoginSmsSmsBtnEnable) ? (getColorFromResource(tvReceiveSms, R.color.font_blue)) : (getColorFromResource(tvReceiveSms, R.color.font_grey2)));
                    }
                    if ((dirtyFlags & 0x246L) != 0) {
                            // read info.loginSms.agreeProtocol
                            infoLoginSmsAgreeProtocol = androidx.databinding.ViewDataBinding.safeUnbox(infoLoginSms != null ? infoLoginSms.getAgreeProtocol() : null);
                    }
                    // A null smsCode leaves the not-empty flag false. Examples: "" gives isEmpty
                    // true, flag false, font_28px and nextButton disabled. "1234" gives flag true,
                    // font_48px and nextButton enabled.
                    if ((dirtyFlags & 0x20eL) != 0) {
                            if(infoLoginSms != null) {
                                // read info.loginSms.smsCode
                                infoLoginSmsSmsCode = infoLoginSms.getSmsCode();
                            }


                            if(infoLoginSmsSmsCode != null) {
                                // read info.loginSms.smsCode.isEmpty()
                                infoLoginSmsSmsCodeJavaLangStringIsEmpty1 = infoLoginSmsSmsCode.isEmpty();
                                // read !info.loginSms.smsCode.isEmpty()
                                infoLoginSmsSmsCodeJavaLangStringIsEmpty = !infoLoginSmsSmsCodeJavaLangStringIsEmpty1;
                            }
                        if((dirtyFlags & 0x20eL) != 0) {
                            if(infoLoginSmsSmsCodeJavaLangStringIsEmpty) {
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // read !info.loginSms.smsCode.isEmpty() ? @dimen/font_48px : @dimen/font_28px
                        infoLoginSmsSmsCodeJavaLangStringIsEmptyMboundView5AndroidDimenFont_48pxMboundView5AndroidDimenFont_28px = ((infoLoginSmsSmsCodeJavaLangStringIsEmpty) ? (mboundView5.getResources().getDimension(R.dimen.font_48px)) : (mboundView5.getResources().getDimension(R.dimen.font_28px)));
                    }


                    // Null loginSms or a null value gives false, which disables tvVoiceSms.
                    if ((dirtyFlags & 0x226L) != 0) {

                            // read info.loginSms.voiceBtnEnable
                            infoLoginSmsVoiceBtnEnable = androidx.databinding.ViewDataBinding.safeUnbox(infoLoginSms != null ? infoLoginSms.getVoiceBtnEnable() : null);
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x304L) != 0) {

            // The URL may be null when info is null or has no photo.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.ivIcon, infoUserPhoto);
        }
        // Reached only when invalidateAll set 0x200. Click listeners and the two inverse listeners
        // are installed once per full rebind, not on each property change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView1.setOnClickListener(mCallback151);
            this.mboundView10.setOnClickListener(mCallback156);
            this.mboundView2.setOnClickListener(mCallback152);
            // Only the after-change inverse listener is given. User typing therefore flows back
            // into loginSms.smsCode through mboundView5androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView9androidCheckedAttrChanged);
            this.nextButton.setOnClickListener(mCallback155);
            this.tvReceiveSms.setOnClickListener(mCallback153);
            this.tvVoiceSms.setOnClickListener(mCallback154);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            this.mboundView1.setVisibility(infoShowBackBtnJavaLangObjectVisibile);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoDisplayPhoneGet);
        }
        if ((dirtyFlags & 0x20eL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged. This
            // stops the value just written back by the inverse listener from resetting the field
            // while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoLoginSmsSmsCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView5, infoLoginSmsSmsCodeJavaLangStringIsEmptyMboundView5AndroidDimenFont_48pxMboundView5AndroidDimenFont_28px);
            // The submit button is enabled only when the code is non-null and non-empty.
            this.nextButton.setEnabled(infoLoginSmsSmsCodeJavaLangStringIsEmpty);
        }
        if ((dirtyFlags & 0x246L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, infoLoginSmsAgreeProtocol);
        }
        if ((dirtyFlags & 0x216L) != 0) {

            this.tvReceiveSms.setEnabled(infoLoginSmsSmsBtnEnable);
            // The colour was chosen in the same pass as the enabled state: font_blue when enabled,
            // font_grey2 when not.
            this.tvReceiveSms.setTextColor(infoLoginSmsSmsBtnEnableTvReceiveSmsAndroidColorColorFont_blueTvReceiveSmsAndroidColorColorFont_grey2);
        }
        if ((dirtyFlags & 0x226L) != 0) {

            this.tvVoiceSms.setEnabled(infoLoginSmsVoiceBtnEnable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // info != null
        boolean infoJavaLangObjectNull = false;
        // info != null
        boolean infoJavaLangObjectNull1 = false;
        // info.loginSms
        com.mirovik.sdaccountkey.business.login.LoginSms infoLoginSms = null;
        // info
        com.mirovik.sdaccountkey.business.login.LoginInputSmsCode info = mInfo;
        // info != null
        boolean infoJavaLangObjectNull2 = false;
        // info.loginSms
        com.mirovik.sdaccountkey.business.login.LoginSms infoLoginSms1 = null;
        // info != null
        boolean infoJavaLangObjectNull3 = false;
        // info.loginSms
        com.mirovik.sdaccountkey.business.login.LoginSms infoLoginSms2 = null;
        // info != null
        boolean infoJavaLangObjectNull4 = false;
        // info != null
        boolean infoJavaLangObjectNull5 = false;


        // Source ids map to views as wired in executeBindings: 1 mboundView1, 2 mboundView2, 3
        // tvReceiveSms, 4 tvVoiceSms, 5 nextButton, 6 mboundView10. info is read once before the
        // switch, so a case works on one snapshot even if setInfo runs meanwhile.
        switch(sourceId) {
            case 6: {
                // info != null
                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {



                    // Cases 6, 2 and 1 call info directly. Cases 3, 4 and 5 go through
                    // info.loginSms and need both to be non-null.
                    info.changeAcount();
                }
                break;
            }
            case 2: {
                // info != null
                infoJavaLangObjectNull1 = (info) != (null);
                if (infoJavaLangObjectNull1) {



                    info.loginWithProblems();
                }
                break;
            }
            case 3: {
                // info != null
                infoJavaLangObjectNull2 = (info) != (null);
                // info.loginSms != null
                boolean infoLoginSmsJavaLangObjectNull1 = false;
                if (infoJavaLangObjectNull2) {


                    // info.loginSms
                    infoLoginSms1 = info.loginSms;

                    infoLoginSmsJavaLangObjectNull1 = (infoLoginSms1) != (null);
                    if (infoLoginSmsJavaLangObjectNull1) {


                        infoLoginSms1.smsCodeBtnClick();
                    }
                }
                break;
            }
            case 4: {
                // info != null
                infoJavaLangObjectNull3 = (info) != (null);
                // info.loginSms != null
                boolean infoLoginSmsJavaLangObjectNull2 = false;
                if (infoJavaLangObjectNull3) {


                    // info.loginSms
                    infoLoginSms2 = info.loginSms;

                    infoLoginSmsJavaLangObjectNull2 = (infoLoginSms2) != (null);
                    if (infoLoginSmsJavaLangObjectNull2) {


                        infoLoginSms2.voiceSmsCodeBtnClick();
                    }
                }
                break;
            }
            case 5: {
                // info != null
                infoJavaLangObjectNull4 = (info) != (null);
                // info.loginSms != null
                boolean infoLoginSmsJavaLangObjectNull3 = false;
                if (infoJavaLangObjectNull4) {


                    // info.loginSms
                    infoLoginSms = info.loginSms;

                    infoLoginSmsJavaLangObjectNull3 = (infoLoginSms) != (null);
                    if (infoLoginSmsJavaLangObjectNull3) {


                        infoLoginSms.submitBtnClick();
                    }
                }
                break;
            }
            case 1: {
                // info != null
                infoJavaLangObjectNull5 = (info) != (null);
                if (infoJavaLangObjectNull5) {



                    info.backClick();
                }
                break;
            }
        }
    }
}
