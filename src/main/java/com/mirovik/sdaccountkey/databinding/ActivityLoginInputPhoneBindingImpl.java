/*
 * Keeps a login form that takes a phone number and an SMS code in step with a LoginInputPhone
 * model and the LoginSms object held in its loginSms field. When the model or its LoginSms reports
 * a property change, onFieldChange sets a bit in mDirtyFlags and a rebind follows. executeBindings
 * then takes and clears those bits, recomputes only the values whose bits are set, and writes them
 * to the views. In the other direction, the two text watchers and the checkbox listener copy user
 * edits back into LoginSms, and six click listeners reach model methods through
 * _internalCallbackOnClick. mDirtyFlags is shared by all of these paths and is only read or
 * changed inside synchronized(this).
 */
package com.mirovik.sdaccountkey.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.login.LoginInputPhone;
import com.mirovik.sdaccountkey.business.login.LoginSms;

/**
 * Implements the numbered click-callback interface, so each listener built in the constructor
 * calls back into this binding with its own source id.
 */
public class ActivityLoginInputPhoneBindingImpl extends ActivityLoginInputPhoneBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 12 to 17 in the bindings
        // array, which the constructor then passes to the superclass as plain view references.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 12);
        sViewsWithIds.put(R.id.logo_content, 13);
        sViewsWithIds.put(R.id.iv_logo, 14);
        sViewsWithIds.put(R.id.tv_country, 15);
        sViewsWithIds.put(R.id.tv_voiceExtent, 16);
        sViewsWithIds.put(R.id.tv_procotol, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.EditText mboundView7;
    // listeners
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the etPhone text changes and stores the new text as LoginSms.formatedPhone.
        @Override
        public void onChange() {
            // Inverse of info.loginSms.formatedPhone
            //         is info.loginSms.setFormatedPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // info.loginSms
            com.mirovik.sdaccountkey.business.login.LoginSms infoLoginSms = null;
            // info
            com.mirovik.sdaccountkey.business.login.LoginInputPhone info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info.loginSms != null
            boolean infoLoginSmsJavaLangObjectNull = false;



            // If info or info.loginSms is null, the typed text is simply not stored; the field
            // keeps its text and nothing is thrown.
            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                infoLoginSms = info.loginSms;

                infoLoginSmsJavaLangObjectNull = (infoLoginSms) != (null);
                if (infoLoginSmsJavaLangObjectNull) {




                    infoLoginSms.setFormatedPhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView11androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles the checkbox in mboundView11 and copies its checked state
        // into LoginSms.agreeProtocol, with the same null guard as the phone watcher.
        @Override
        public void onChange() {
            // Inverse of info.loginSms.agreeProtocol
            //         is info.loginSms.setAgreeProtocol((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView11.isChecked();
            // info.loginSms != null
            boolean infoLoginSmsJavaLangObjectNull = false;
            // info
            com.mirovik.sdaccountkey.business.login.LoginInputPhone info = mInfo;
            // info.loginSms
            com.mirovik.sdaccountkey.business.login.LoginSms infoLoginSms = null;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                infoLoginSms = info.loginSms;

                infoLoginSmsJavaLangObjectNull = (infoLoginSms) != (null);
                if (infoLoginSmsJavaLangObjectNull) {




                    infoLoginSms.setAgreeProtocol(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the SMS-code EditText (mboundView7) changes and writes its text to
        // LoginSms.smsCode.
        @Override
        public void onChange() {
            // Inverse of info.loginSms.smsCode
            //         is info.loginSms.setSmsCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // info.loginSms != null
            boolean infoLoginSmsJavaLangObjectNull = false;
            // info
            com.mirovik.sdaccountkey.business.login.LoginInputPhone info = mInfo;
            // info.loginSms
            com.mirovik.sdaccountkey.business.login.LoginSms infoLoginSms = null;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                infoLoginSms = info.loginSms;

                infoLoginSmsJavaLangObjectNull = (infoLoginSms) != (null);
                if (infoLoginSmsJavaLangObjectNull) {




                    infoLoginSms.setSmsCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flags
    private long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: info.loginSms
        0x2L: info
        0x4L: info.loginSms.formatedPhone
        0x8L: info.loginSms.smsCode
        0x10L: info.loginSms.smsBtnEnable
        0x20L: info.loginSms.voiceBtnEnable
        0x40L: info.loginSms.agreeProtocol
        0x80L: info.showBackBtn
        0x100L: info.countryName
        0x200L: info.countryCode
        0x400L: null (initial binding)
    */


    private ActivityLoginInputPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 watches info.loginSms and slot 1
        // watches info, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[9]
        );
        // Clearing each tag removes the layout marker that mapBindings used to locate the view, so
        // the tag is free for other uses.
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.nextButton.setTag(null);
        this.tvReceiveSms.setTag(null);
        this.tvVoiceSms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 5);
        // The number given to each listener is the sourceId that _internalCallbackOnClick switches
        // on: 1 back, 2 mboundView2, 3 mboundView3, 4 tvReceiveSms, 5 tvVoiceSms, 6 nextButton.
        mCallback43 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 6);
        mCallback44 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback45 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        // Marks the binding for a full first pass, so every view gets a value and every listener
        // is attached before anything is shown.
        invalidateAll();
    }

    public ActivityLoginInputPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 18 slots: tagged bound views
        // plus the six id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flag (it does not OR it), leaving only the initial-binding bit 0x400.
            // Every mask tested in executeBindings includes 0x400, so the next pass recomputes
            // everything.
            mDirtyFlags = 0x400L;
        }
        // Asks for executeBindings to run later rather than running it now, so several
        // invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable "info"
        if (262 == variableId) {
            // 262 is the variable id of "info". Any other id leaves the binding unchanged and
            // returns false, so callers can tell the variable belongs to some other binding.
            setInfo((LoginInputPhone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable LoginInputPhone Info) {
        // Stops observing the old model in local slot 1 and starts observing the new one, so its
        // later property changes reach onChangeInfo.
        updateRegistration(1, Info);
        this.mInfo = Info;
        synchronized(this) {
            // The info bit 0x2 is part of every info-dependent mask, so a new model refreshes
            // country, back button and all loginSms-derived views.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself that its info property has changed.
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the loginSms object and 1
        // for info. Changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLoginSms((com.mirovik.sdaccountkey.business.login.LoginSms) object, fieldId);
            case 1 :
                return onChangeInfo((LoginInputPhone) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoLoginSms(LoginSms InfoLoginSms, int fieldId) {
        // Field id 0 is the data binding library's id for a change of every property, so it marks
        // loginSms as a whole (0x1), which every loginSms mask includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // formatedPhone
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // smsCode
        else if (fieldId == 520) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // smsBtnEnable
        else if (fieldId == 519) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // voiceBtnEnable
        else if (fieldId == 627) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // agreeProtocol
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unknown property id leaves the flags unchanged and returns false, so no rebind is
        // requested.
        return false;
    }
    private boolean onChangeInfo(LoginInputPhone Info, int fieldId) {
        // A full change of info sets 0x2, the same bit setInfo uses, which also makes the loginSms
        // object be read and registered again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // showBackBtn
        else if (fieldId == 489) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // countryName
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // countryCode
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change reported while the pass runs sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginInputPhone info = mInfo;
        float etPhoneTextSize = 0f;
        // Starts as true because later steps can only turn it off: no SMS code, no 0x100000 bit,
        // or an empty phone each set it to false.
        boolean nextButtonEnabled = true;
        java.lang.String countryCodeText = null;
        LoginSms infoLoginSms = null;
        int tvReceiveSmsTextColor = 0;
        boolean infoLoginSmsAgreeProtocol = false;
        boolean infoLoginSmsVoiceBtnEnable = false;
        java.lang.String infoLoginSmsFormatedPhone = null;
        java.lang.String infoCountryName = null;
        int mboundView1Visibility = 0;
        float mboundView7TextSize = 0f;
        boolean infoLoginSmsSmsBtnEnable = false;
        java.lang.String infoLoginSmsSmsCode = null;
        boolean smsCodeNotEmpty = false;

        // 0x7ff covers all eleven flag bits, so this block is skipped only when no bit is set.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x602L) != 0) {
                // read "+" + info.countryCode
                countryCodeText = "+" + ((info != null) ? info.getCountryCode() : null);
            }
            if ((dirtyFlags & 0x47fL) != 0) {
                // read info.loginSms
                infoLoginSms = ((info != null) ? info.loginSms : null);
                // Re-registers slot 0 each pass, so if info now holds a different LoginSms, its
                // changes are observed from then on.
                updateRegistration(0, infoLoginSms);

                if ((dirtyFlags & 0x413L) != 0) {
                    // read info.loginSms.smsBtnEnable
                    infoLoginSmsSmsBtnEnable = ViewDataBinding.safeUnbox((infoLoginSms != null) ? infoLoginSms.getSmsBtnEnable() : null);
                    // The added bits sit above 0x7ff and exist only in this local copy, not in
                    // mDirtyFlags.
                    dirtyFlags |= infoLoginSmsSmsBtnEnable ? 0x1000L : 0x800L;
                    // tvReceiveSms is blue when sending is allowed and grey when it is not. A null
                    // LoginSms or null value unboxes to false and gives grey.
                    tvReceiveSmsTextColor = infoLoginSmsSmsBtnEnable
                            ? getColorFromResource(tvReceiveSms, R.color.font_blue)
                            : getColorFromResource(tvReceiveSms, R.color.font_grey2);
                }

                if ((dirtyFlags & 0x443L) != 0) {
                    // read info.loginSms.agreeProtocol
                    infoLoginSmsAgreeProtocol = ViewDataBinding.safeUnbox((infoLoginSms != null) ? infoLoginSms.getAgreeProtocol() : null);
                }

                // 0x40f is initial, formatedPhone, smsCode, info and loginSms. The next-button
                // state below is only applied under this same mask.
                if ((dirtyFlags & 0x40fL) != 0) {
                    // read info.loginSms.smsCode
                    infoLoginSmsSmsCode = ((infoLoginSms != null) ? infoLoginSms.getSmsCode() : null);
                    // Null and "" both count as empty, and whitespace-only text counts as filled.
                    smsCodeNotEmpty = infoLoginSmsSmsCode != null && infoLoginSmsSmsCode.length() > 0;
                    // 0x100000L asks for the phone check below
                    dirtyFlags |= smsCodeNotEmpty ? 0x104000L : 0x82000L;
                    // Filled fields use the 48px dimension and empty ones the 28px one, so hint
                    // text is smaller than the entered code. etPhone follows the same rule.
                    Resources resources = mboundView7.getResources();
                    mboundView7TextSize = smsCodeNotEmpty
                            ? resources.getDimension(R.dimen.font_48px)
                            : resources.getDimension(R.dimen.font_28px);
                }

                if ((dirtyFlags & 0x423L) != 0) {
                    // read info.loginSms.voiceBtnEnable
                    infoLoginSmsVoiceBtnEnable = ViewDataBinding.safeUnbox((infoLoginSms != null) ? infoLoginSms.getVoiceBtnEnable() : null);
                }

                if ((dirtyFlags & 0x407L) != 0) {
                    // read info.loginSms.formatedPhone
                    infoLoginSmsFormatedPhone = ((infoLoginSms != null) ? infoLoginSms.getFormatedPhone() : null);
                    // Uses the same empty rule as the SMS code: null or "" picks the smaller font.
                    boolean formatedPhoneNotEmpty = infoLoginSmsFormatedPhone != null && infoLoginSmsFormatedPhone.length() > 0;
                    dirtyFlags |= formatedPhoneNotEmpty ? 0x40000L : 0x20000L;
                    etPhoneTextSize = formatedPhoneNotEmpty
                            ? etPhone.getResources().getDimension(R.dimen.font_48px)
                            : etPhone.getResources().getDimension(R.dimen.font_28px);
                }
            }

            // Unlike the other reads, this one guards on info before calling, so a null info
            // leaves the country name null.
            if ((dirtyFlags & 0x502L) != 0 && info != null) {
                // read info.countryName
                infoCountryName = info.getCountryName();
            }

            if ((dirtyFlags & 0x482L) != 0) {
                // read info.showBackBtn
                boolean infoShowBackBtn = ((info != null) ? info.isShowBackBtn() : false);
                dirtyFlags |= infoShowBackBtn ? 0x400000L : 0x200000L;
                // Hides the back view with GONE, not INVISIBLE, so it takes up no room when
                // showBackBtn is false.
                mboundView1Visibility = infoShowBackBtn ? View.VISIBLE : View.GONE;
            }
        }

        // the next button needs both a phone number and an sms code
        if ((dirtyFlags & 0x100000L) != 0) {
            // getPhone has no dirty bit of its own. It is only re-read when one of the 0x40f bits
            // triggers this pass.
            java.lang.String infoLoginSmsPhone = ((infoLoginSms != null) ? infoLoginSms.getPhone() : null);
            // Example: SMS code "1234" sets 0x100000 above. With phone "123" this check passes and
            // the flag stays true; with a null or "" phone it becomes false.
            if (infoLoginSmsPhone == null || infoLoginSmsPhone.length() <= 0) {
                nextButtonEnabled = false;
            }
        }
        else {
            // With no SMS code, 0x82000 was added instead of 0x100000, so the phone is not read at
            // all and the button is off.
            nextButtonEnabled = false;
        }
        if ((dirtyFlags & 0x40fL) != 0) {
            // Checks the SMS code a second time under the same mask that controls writing the
            // button state.
            if (!smsCodeNotEmpty) {
                nextButtonEnabled = false;
            }
            dirtyFlags |= nextButtonEnabled ? 0x10000L : 0x8000L;
        }
        else {
            // When no 0x40f bit is set, the value is dropped, because the setEnabled call below
            // runs only under that mask.
            nextButtonEnabled = false;
        }

        if ((dirtyFlags & 0x407L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, infoLoginSmsFormatedPhone);
            TextViewBindingAdapter.setTextSize(this.etPhone, etPhoneTextSize);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners are attached only on the initial pass. Bit 0x400 is set by invalidateAll
            // and by the constructor, so later passes reuse them.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback43);
            // Only the inverse listener is given. A change of checked state writes agreeProtocol
            // back into LoginSms.
            CompoundButtonBindingAdapter.setListeners(this.mboundView11, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView11androidCheckedAttrChanged);
            this.mboundView2.setOnClickListener(mCallback44);
            this.mboundView3.setOnClickListener(mCallback45);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.nextButton.setOnClickListener(mCallback48);
            this.tvReceiveSms.setOnClickListener(mCallback46);
            this.tvVoiceSms.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x443L) != 0) {
            // Writes the model value after the listener is attached, so the checkbox shows
            // agreeProtocol from the first pass on.
            CompoundButtonBindingAdapter.setChecked(this.mboundView11, infoLoginSmsAgreeProtocol);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            // A null country name (no info) is passed through to setText as is.
            TextViewBindingAdapter.setText(this.mboundView4, infoCountryName);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, countryCodeText);
        }
        if ((dirtyFlags & 0x40fL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, infoLoginSmsSmsCode);
            TextViewBindingAdapter.setTextSize(this.mboundView7, mboundView7TextSize);
            // Setting the code text and the button state under the same mask keeps the button in
            // line with the code shown in mboundView7.
            this.nextButton.setEnabled(nextButtonEnabled);
        }
        if ((dirtyFlags & 0x413L) != 0) {
            this.tvReceiveSms.setEnabled(infoLoginSmsSmsBtnEnable);
            // The color was chosen from the same smsBtnEnable value as the enabled state, so the
            // two always agree.
            this.tvReceiveSms.setTextColor(tvReceiveSmsTextColor);
        }
        if ((dirtyFlags & 0x423L) != 0) {
            this.tvVoiceSms.setEnabled(infoLoginSmsVoiceBtnEnable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was given in the constructor. An unknown id does
        // nothing.
        switch(sourceId) {
            // Voice-code view tvVoiceSms. Does nothing if info or info.loginSms is null.
            case 5: {
                // info
                com.mirovik.sdaccountkey.business.login.LoginInputPhone info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info.loginSms
                com.mirovik.sdaccountkey.business.login.LoginSms infoLoginSms = null;
                // info.loginSms != null
                boolean infoLoginSmsJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    infoLoginSms = info.loginSms;

                    infoLoginSmsJavaLangObjectNull = (infoLoginSms) != (null);
                    if (infoLoginSmsJavaLangObjectNull) {




                        infoLoginSms.voiceSmsCodeBtnClick();
                    }
                }
                break;
            }
            // Back view mboundView1. Needs only info, not loginSms.
            case 1: {
                // info
                com.mirovik.sdaccountkey.business.login.LoginInputPhone info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {




                    info.backClick();
                }
                break;
            }
            // nextButton. It hands off to LoginSms.submitBtnClick, and only when both info and
            // info.loginSms exist.
            case 6: {
                // info
                com.mirovik.sdaccountkey.business.login.LoginInputPhone info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info.loginSms
                com.mirovik.sdaccountkey.business.login.LoginSms infoLoginSms = null;
                // info.loginSms != null
                boolean infoLoginSmsJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    infoLoginSms = info.loginSms;

                    infoLoginSmsJavaLangObjectNull = (infoLoginSms) != (null);
                    if (infoLoginSmsJavaLangObjectNull) {




                        infoLoginSms.submitBtnClick();
                    }
                }
                break;
            }
            // mboundView2 calls info.loginWithProblems. Does nothing if info is null.
            case 2: {
                // info
                com.mirovik.sdaccountkey.business.login.LoginInputPhone info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {




                    info.loginWithProblems();
                }
                break;
            }
            // mboundView3 (the country row) calls info.selectCountry.
            case 3: {
                // info
                com.mirovik.sdaccountkey.business.login.LoginInputPhone info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {




                    info.selectCountry();
                }
                break;
            }
            // tvReceiveSms calls LoginSms.smsCodeBtnClick. Does nothing without a loginSms.
            case 4: {
                // info
                com.mirovik.sdaccountkey.business.login.LoginInputPhone info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info.loginSms
                com.mirovik.sdaccountkey.business.login.LoginSms infoLoginSms = null;
                // info.loginSms != null
                boolean infoLoginSmsJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    infoLoginSms = info.loginSms;

                    infoLoginSmsJavaLangObjectNull = (infoLoginSms) != (null);
                    if (infoLoginSmsJavaLangObjectNull) {




                        infoLoginSms.smsCodeBtnClick();
                    }
                }
                break;
            }
        }
    }
}
