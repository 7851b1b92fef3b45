/*
 * Connects an SmsCodeVM to an SMS-code dialog. The code text field is bound two ways with
 * info.smsCode. The receive-SMS view takes its enabled state and colors from info.smsBtnEnable.
 * Three clicks are routed to confirm, cancel and smsCodeBtnClick. Setters and observable callbacks
 * set bits in mDirtyFlags and request a rebind: 0x1 for the view model, 0x2 for smsCode, 0x4 for
 * smsBtnEnable, and 0x8 for everything including listeners. executeBindings then takes and clears
 * those bits and updates only the views they cover, while typed text flows back into info.smsCode
 * through the inverse listener.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public class DialogSmscodeInputBindingImpl extends DialogSmscodeInputBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions are given fixed slots 5, 6 and 7 in the
        // bindings array, so the constructor can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_input_outlayout, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.content_ly, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in tvContent. If info or info.smsCode is null, nothing is
        // written back, and the typed text lives only in the view.
        @Override
        public void onChange() {
            // Inverse of info.smsCode: writes the edited text back into info.smsCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvContent);
            // localize variables for thread safety
            com.mirovik.sdaccountkey.auth.authlogin.SmsCodeVM info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info.smsCode
            androidx.databinding.ObservableField<java.lang.String> infoSmsCode = null;
            // info.smsCode != null
            boolean infoSmsCodeJavaLangObjectNull = false;

            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {

                infoSmsCode = info.smsCode;

                infoSmsCodeJavaLangObjectNull = (infoSmsCode) != (null);
                if (infoSmsCodeJavaLangObjectNull) {

                    infoSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Raw Data
    private long mDirtyFlags = -1L;

    // listeners
    private final android.view.View.OnClickListener mCallback98;
    /**
     * Each listener wraps this binding with a source id that _internalCallbackOnClick switches on:
     * 1 for tvReceiveSms, 2 for btnRight and 3 for btnLeft.
     */
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback97;

    public DialogSmscodeInputBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree into an 8-slot array. Slots 0 to 4 hold the views
        // with bindings and slots 5 to 7 come from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private DialogSmscodeInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding can watch, matching local field ids 0, 1 and
        // 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the marker tags that mapBindings used to find these views, leaving the tags free
        // for other use.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvReceiveSms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback96 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback97 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings install the listeners and push every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass: it is part of both the 0xb and the 0xd
                // masks in executeBindings.
                mDirtyFlags = 0x8L;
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
        // 262 is the same variable id that setInfo notifies with. Any other id returns false and
        // changes nothing.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.auth.authlogin.SmsCodeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.auth.authlogin.SmsCodeVM Info) {
        // Moves the local field 0 observer from any previous view model to this one, so
        // onChangeInfo hears it. A null model just drops the old observer.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // 0x1 falls inside both the 0xb and the 0xd masks, so a new view model refreshes the
            // text and the button state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.auth.authlogin.SmsCodeVM) object, fieldId);
            case 1 :
                return onChangeInfoSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInfoSmsBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.auth.authlogin.SmsCodeVM Info, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the binding dirty. Notifications for
        // a single property return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoSmsCode(androidx.databinding.ObservableField<java.lang.String> InfoSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoSmsBtnEnable(androidx.databinding.ObservableBoolean InfoSmsBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the bits under the lock means a change that arrives during this
        // pass sets new bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.mirovik.sdaccountkey.auth.authlogin.SmsCodeVM info = mInfo;
        // info.smsBtnEnable
        androidx.databinding.ObservableBoolean infoSmsBtnEnable = null;
        // info.smsCode
        androidx.databinding.ObservableField<java.lang.String> infoSmsCode = null;
        // info.smsCode.get()
        java.lang.String infoSmsCodeGet = null;
        // info.smsBtnEnable.get()
        boolean infoSmsBtnEnableGet = false;
        // info.smsBtnEnable.get() ? black : font_grey2
        int tvReceiveSmsTextColor = 0;
        // info.smsBtnEnable.get() ? colorPrimary : adopted_background
        int tvReceiveSmsBackgroundColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x1 | 0x2 | 0x8: the text is recomputed when the view model, its smsCode
            // field or everything has changed.
            if ((dirtyFlags & 0xbL) != 0) {

                if ((info) != (null)) {
                    infoSmsCode = info.smsCode;
                }
                // Re-registers local field 1 on the current smsCode, or on null when info is null,
                // so a field from a replaced view model no longer triggers rebinds.
                updateRegistration(1, infoSmsCode);

                if ((infoSmsCode) != (null)) {
                    infoSmsCodeGet = infoSmsCode.get();
                }
            }
            // 0xd is 0x1 | 0x4 | 0x8, covering a change of the view model, of smsBtnEnable, or of
            // everything.
            if ((dirtyFlags & 0xdL) != 0) {

                if ((info) != (null)) {
                    infoSmsBtnEnable = info.smsBtnEnable;
                }
                updateRegistration(2, infoSmsBtnEnable);

                if ((infoSmsBtnEnable) != (null)) {
                    infoSmsBtnEnableGet = infoSmsBtnEnable.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(infoSmsBtnEnableGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // When enabled, the view shows black text on colorPrimary; otherwise font_grey2 on
                // adopted_background. If info or smsBtnEnable is null, the flag stays false and
                // the disabled colors apply.
                tvReceiveSmsTextColor = getColorFromResource(tvReceiveSms, infoSmsBtnEnableGet ? R.color.black : R.color.font_grey2);
                tvReceiveSmsBackgroundColor = getColorFromResource(tvReceiveSms, infoSmsBtnEnableGet ? R.color.colorPrimary : R.color.adopted_background);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnLeft.setOnClickListener(mCallback98);
            this.btnRight.setOnClickListener(mCallback97);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvContentandroidTextAttrChanged);
            this.tvReceiveSms.setOnClickListener(mCallback96);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This keeps the value the inverse listener just wrote back from resetting the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, infoSmsCodeGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvReceiveSms, androidx.databinding.adapters.Converters.convertColorToDrawable(tvReceiveSmsBackgroundColor));
            // While smsBtnEnable is false, the view is disabled and its click callback (source id
            // 1) cannot fire.
            this.tvReceiveSms.setEnabled(infoSmsBtnEnableGet);
            this.tvReceiveSms.setTextColor(tvReceiveSmsTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mInfo at click time and does nothing when no view model is set.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.auth.authlogin.SmsCodeVM info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;

                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {

                    info.confirm();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.auth.authlogin.SmsCodeVM info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;

                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {

                    info.smsCodeBtnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.auth.authlogin.SmsCodeVM info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;

                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {

                    info.cancel();
                }
                break;
            }
        }
    }
}
