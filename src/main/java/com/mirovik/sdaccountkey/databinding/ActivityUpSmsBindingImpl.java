/*
 * Binds the up-SMS screen to an UpGoingSms. From getShowPage, getStep and isOneBtn it sets the
 * visibility of the page, the step panel, tvContent and the button row; it also fills the content
 * and button texts and forwards two button clicks to info. setInfo and onFieldChange set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears a snapshot of those bits and
 * updates only the views tied to the set bits. Bit 0x80 marks a full rebind, and only that bit
 * attaches the click listeners.
 */
package com.mirovik.sdaccountkey.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityUpSmsBindingImpl extends ActivityUpSmsBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id. Every view in slots 0 to 6 carries a layout tag that
        // mapBindings uses.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback371;
    @Nullable
    private final android.view.View.OnClickListener mCallback370;
    private  long mDirtyFlags = -1L;

    public ActivityUpSmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 7 array slots, 0 to 6, matching the indices read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUpSmsBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observer slot, slot 0, watches info.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback371 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Source id 1 (mCallback370, set on mboundView4) calls onRightBtnClick. Source id 2
        // (mCallback371, set on mboundView6) calls onLeftBtnClick.
        mCallback370 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 drops pending bits safely, because 0x80 is part of every mask
                // tested in executeBindings.
                mDirtyFlags = 0x80L;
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
        // 262: info
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.login.UpGoingSms) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.login.UpGoingSms Info) {
        // Moves the slot-0 observer to the new info, so a replaced object stops triggering
        // rebinds.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.login.UpGoingSms) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.login.UpGoingSms Info, int fieldId) {
        // fieldId 0 sets 0x1, which every mask contains. The masks route the other bits: 502 (0x2)
        // to showPage, 532 (0x4) to step, 96 (0x8) to content, 462 (0x10) to the right text, 358
        // (0x20) to isOneBtn and 311 (0x40) to the left text. Unlisted ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 502) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 532) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 462) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 358) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 311) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoGetStep = 0;
        java.lang.String infoGetContent = null;
        boolean infoIsOneBtn = false;
        // With null info every read is skipped and the defaults stay. Example: mboundView0 becomes
        // INVISIBLE; step 0 is not 1, so mboundView2 is GONE and tvContent VISIBLE; the button row
        // gets 0 (VISIBLE); and all texts are null.
        boolean javaLangObjectNullInfo = false;
        boolean infoGetShowPage = false;
        java.lang.String infoGetLeftBtnTxt = null;
        boolean infoStepJavaLangInt1 = false;
        int infoIsOneBtnBooleanInt8Int0 = 0;
        int infoGetShowPageIntMboundView0AndroidVisibilityVISIBLEMboundView0AndroidVisibilityINVISIBLE = 0;
        java.lang.String infoGetRightBtnTxt = null;
        boolean infoStepNotJavaLangInt1 = false;
        com.mirovik.sdaccountkey.business.login.UpGoingSms info = mInfo;
        int infoStepNotJavaLangInt1IntTvContentAndroidVisibilityVISIBLETvContentAndroidVisibilityGONE = 0;
        int infoStepJavaLangInt1IntMboundView2AndroidVisibilityGONEMboundView2AndroidVisibilityVISIBLE = 0;

        if ((dirtyFlags & 0xffL) != 0) {


            // read info != null
            javaLangObjectNullInfo = (info) != (null);
            if ((dirtyFlags & 0xa1L) != 0) {
                if (javaLangObjectNullInfo) {
                    // read info.isOneBtn
                    infoIsOneBtn = info.isOneBtn();
                }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(infoIsOneBtn) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read info.isOneBtn ? 8 : 0
                infoIsOneBtnBooleanInt8Int0 = ((infoIsOneBtn) ? (8) : (0));
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (javaLangObjectNullInfo) {
                    // read info.getShowPage()
                    infoGetShowPage = info.getShowPage();
                }
                if((dirtyFlags & 0x83L) != 0) {
                    if(infoGetShowPage) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read info.getShowPage() ? View.VISIBLE : View.INVISIBLE
                infoGetShowPageIntMboundView0AndroidVisibilityVISIBLEMboundView0AndroidVisibilityINVISIBLE = ((infoGetShowPage) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (javaLangObjectNullInfo) {
                    // read info.getLeftBtnTxt()
                    infoGetLeftBtnTxt = info.getLeftBtnTxt();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (javaLangObjectNullInfo) {
                    // read info.getRightBtnTxt()
                    infoGetRightBtnTxt = info.getRightBtnTxt();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (javaLangObjectNullInfo) {
                    // read info.getContent()
                    infoGetContent = info.getContent();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (javaLangObjectNullInfo) {
                    // read info.getStep()
                    infoGetStep = info.getStep();
                }


                // read (info.step) == (1)
                infoStepJavaLangInt1 = (infoGetStep) == (1);
                if((dirtyFlags & 0x85L) != 0) {
                    if(infoStepJavaLangInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read info.step==1 ? View.VISIBLE : View.GONE
                infoStepJavaLangInt1IntMboundView2AndroidVisibilityGONEMboundView2AndroidVisibilityVISIBLE = ((infoStepJavaLangInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read (info.step) != (1)
                infoStepNotJavaLangInt1 = (infoGetStep) != (1);

                if((dirtyFlags & 0x85L) != 0) {
                    if(infoStepNotJavaLangInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read info.step!=1 ? View.VISIBLE : View.GONE
                infoStepNotJavaLangInt1IntTvContentAndroidVisibilityVISIBLETvContentAndroidVisibilityGONE = ((infoStepNotJavaLangInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {

            this.mboundView0.setVisibility(infoGetShowPageIntMboundView0AndroidVisibilityVISIBLEMboundView0AndroidVisibilityINVISIBLE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView2.setVisibility(infoStepJavaLangInt1IntMboundView2AndroidVisibilityGONEMboundView2AndroidVisibilityVISIBLE);
            this.tvContent.setVisibility(infoStepNotJavaLangInt1IntTvContentAndroidVisibilityVISIBLETvContentAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The same content goes to both mboundView3 and tvContent, so it appears whichever of
            // the two is visible for the current step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, infoGetContent);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoGetRightBtnTxt);
        }
        // The click callbacks read mInfo when clicked, so attaching them once on a full rebind
        // keeps them valid after setInfo.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView4.setOnClickListener(mCallback370);
            this.mboundView6.setOnClickListener(mCallback371);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // mboundView4 and mboundView5 share one visibility value and always hide or show
            // together.
            this.mboundView4.setVisibility(infoIsOneBtnBooleanInt8Int0);
            this.mboundView5.setVisibility(infoIsOneBtnBooleanInt8Int0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoGetLeftBtnTxt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Info is read at click time, and a null info ignores the click. Source 2 is the left
        // action and source 1 is the right action.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.login.UpGoingSms info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {



                    info.onLeftBtnClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.login.UpGoingSms info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {



                    info.onRightBtnClick();
                }
                break;
            }
        }
    }
}
