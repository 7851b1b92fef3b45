/*
 * Connects the cancel-account screen's views to a CancelAccountViewModel in both directions.
 * setViewModel observes the model as object 0. Each property change the model reports sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, reads
 * only the properties whose bits are set, and pushes the results into the views. Three EditTexts
 * write typed text back to the model through inverse listeners, and three click sources plus the
 * title bar's left button call view model methods. After construction, mDirtyFlags is only read or
 * written under the binding's own lock.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.R;

/**
 * Implements the generated click Listener so that each of the three OnClickListener instances can
 * hand its source id and clicked view to _internalCallbackOnClick.
 */
public class FragmentCancelAccountBindingImpl extends FragmentCancelAccountBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * mapBindings receives both of these tables in the constructor; with both null it gets no
     * include table and no id table to resolve.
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
     * Two-way bound to the view model's smsCode; its text size also switches on whether that code
     * is empty.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    /**
     * Shows exitInfo and, when clicked, calls the view model's exit method through callback id 2.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows buttonNext and is hidden for page flags 50007 and 50008; a click passes the current
     * page flag to onclickBttonCount.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Visible only while the view model's pageIsEnd equals "end".
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Gets its image from getTransImageView with imageForMipmap; hidden when the page flag is the
     * cancel value 50006 or is 50009.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Visible only when the page flag equals the cancel value.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Shows cancelTitle and is hidden whenever that title is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Visible only for page flag 50009.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    /**
     * Two-way bound to userRealName.
     */
    @NonNull
    private final android.widget.EditText mboundView8;
    /**
     * Two-way bound to userRealIdNum.
     */
    @NonNull
    private final android.widget.EditText mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback293;
    /**
     * The three click listeners are created once in the constructor with ids 1, 2 and 3 and
     * attached only in a full-rebind pass. They keep working across model swaps because each
     * handler reads mViewModel at click time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback291;
    @Nullable
    private final android.view.View.OnClickListener mCallback292;
    // listeners
    private OnClickCallbackImpl mViewModelBackTitlebarComSdoBenderBindingOnClickCallback;
    /**
     * Runs when the sms code field's text changes and copies the new text into setSmsCode, so the
     * model's smsCode follows what the user types.
     */
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode
            //         is viewModel.setSmsCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mirovik.sdaccountkey.business.me.settings.CancelAccountViewModel viewModel = mViewModel;



            // With no view model bound, the typed text is not stored; the next pass after a model
            // is set fills the field from the model's value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSmsCode(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same read-and-copy pattern for the real name field, feeding setUserRealName.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userRealName
            //         is viewModel.setUserRealName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mirovik.sdaccountkey.business.me.settings.CancelAccountViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setUserRealName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the id number field, feeding setUserRealIdNum.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userRealIdNum
            //         is viewModel.setUserRealIdNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mirovik.sdaccountkey.business.me.settings.CancelAccountViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setUserRealIdNum(((java.lang.String) callbackArg_0));
            }
        }
    };
    // Field mDirtyFlags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Used when the layout is inflated or bound: mapBindings walks the root and collects the 14
     * tagged views into an array indexed 0 to 13, which the private constructor then unpacks.
     */
    public FragmentCancelAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCancelAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves a single observable slot, which the view model uses.
        // bindings[1], [6] and [11] become the inherited titleBar, tvCancelInfo and tvReceiveSms
        // fields.
        super(bindingComponent, root, 1
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared once mapBindings has used it to place the view in
        // the array.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.titleBar.setTag(null);
        this.tvCancelInfo.setTag(null);
        this.tvReceiveSms.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback293 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback291 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback292 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Runs last so that the first executeBindings sees bit 0x100 and runs every block,
        // including the listener wiring that later passes skip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with 0x100 alone. Every
                // mask that writes to a view in executeBindings includes 0x100, so this forces a
                // full rebind.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether it comes from invalidateAll, a new model or a reported
            // property change, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 622 is accepted, the same id that setViewModel notifies. Any other id
        // leaves the binding unchanged and returns false.
        if (622 == variableId) {
            // A non-null variable of another type makes this cast throw ClassCastException.
            setViewModel((com.mirovik.sdaccountkey.business.me.settings.CancelAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.me.settings.CancelAccountViewModel ViewModel) {
        // Replaces whatever was observed in slot 0 with the new model, so its property
        // notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model itself as changed. Every executeBindings mask that reads the
            // model includes 0x1, so all model-derived views refresh.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 622 changed.
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so any other local id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.me.settings.CancelAccountViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a notified property id to its own bit: 0 (all properties) to 0x1, pageIsEnd to 0x2,
     * userRealName to 0x4, userRealIdNum to 0x8, smsCode to 0x10, smsBtnEnable to 0x20,
     * smsCodeCountdown to 0x40 and exitInfo to 0x80. Returning true makes the base class schedule
     * a rebind. pageFlag, cancelTitle and buttonNext have no bit of their own, so their views
     * refresh only on a whole-model change or a full rebind.
     */
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.me.settings.CancelAccountViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // pageIsEnd
        else if (fieldId == 363) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // userRealName
        else if (fieldId == 607) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // userRealIdNum
        else if (fieldId == 606) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // smsCode
        else if (fieldId == 520) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // smsBtnEnable
        else if (fieldId == 519) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // smsCodeCountdown
        else if (fieldId == 521) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // exitInfo
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a notification that lands while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at a default of 0, false or null. When the model is null,
        // defaults such as empty text and a null title bar callback reach the views.
        int viewModelPageFlag = 0;
        int viewModelPageFlagCancel = 0;
        int viewModelPageFlagCancelAndSuccess = 0;
        boolean viewModelPageFlag50007 = false;
        boolean viewModelPageFlag50008 = false;
        boolean viewModelPageFlag50009 = false;
        boolean viewModelPageFlagEqualsCancel = false;
        boolean viewModelPageFlagEqualsCancelAndSuccess = false;
        boolean viewModelPageFlag50007Or50008 = false;
        boolean viewModelPageFlagCancelOrCancelAndSuccess = false;
        int viewModelImageForMipmap = 0;
        java.lang.String viewModelButtonNext = null;
        java.lang.String viewModelCancelTitle = null;
        java.lang.String viewModelCancelContext = null;
        OnClickCallbackImpl viewModelBackTitlebarComSdoBenderBindingOnClickCallback = null;
        int viewModelCancelTitleLength = 0;
        int viewModelCancelContextLength = 0;
        int viewModelPageFlag50009ViewVISIBLEViewGONE = 0;
        int viewModelPageFlag50009GravityCenterHorizontalGravityLeft = 0;
        int viewModelPageFlagCancelViewVISIBLEViewGONE = 0;
        int viewModelCancelTitleLengthViewVISIBLEViewGONE = 0;
        int viewModelCancelContextLengthViewVISIBLEViewGONE = 0;
        int viewModelPageFlag50007Or50008ViewGONEViewVISIBLE = 0;
        int viewModelPageFlagCancelOrCancelAndSuccessViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPageIsEnd = null;
        boolean viewModelPageIsEndEquals = false;
        int viewModelPageIsEndEqualsViewVISIBLEViewGONE = 0;
        java.lang.String viewModelExitInfo = null;
        java.lang.String viewModelSmsCode = null;
        boolean viewModelSmsCodeNotEmpty = false;
        float mboundView10TextSize = 0;
        java.lang.String viewModelUserRealIdNum = null;
        java.lang.Boolean viewModelSmsBtnEnable = null;
        boolean viewModelSmsBtnEnable1 = false;
        int viewModelSmsBtnEnableColorFontBlueColorFontGrey2 = 0;
        java.lang.String viewModelUserRealName = null;
        java.lang.String viewModelSmsCodeCountdown = null;
        // Read once, so every property in this pass comes from the same model even if setViewModel
        // runs on another thread meanwhile.
        com.mirovik.sdaccountkey.business.me.settings.CancelAccountViewModel viewModel = mViewModel;

        // 0x1ff covers the nine low bits: the model, the eight properties and full rebind. The
        // computation blocks nested below run only when at least one of them is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Page-flag and title/context layout values are recomputed only for bits 0x1 or 0x100,
            // because none of them has a property bit.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageFlag
                        viewModelPageFlag = viewModel.getPageFlag();
                        // read viewModel::backTitlebar
                        if (mViewModelBackTitlebarComSdoBenderBindingOnClickCallback == null) {
                            mViewModelBackTitlebarComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl();
                        }
                        viewModelBackTitlebarComSdoBenderBindingOnClickCallback = mViewModelBackTitlebarComSdoBenderBindingOnClickCallback.setValue(viewModel);
                        // read viewModel.buttonNext
                        viewModelButtonNext = viewModel.getButtonNext();
                        // read viewModel.imageForMipmap
                        viewModelImageForMipmap = viewModel.getImageForMipmap();
                        // read viewModel.cancelTitle
                        viewModelCancelTitle = viewModel.getCancelTitle();
                        // read viewModel.cancelContext
                        viewModelCancelContext = viewModel.getCancelContext();
                        // read the view model's cancel page flag
                        viewModelPageFlagCancel = 50006;
                    }


                    // read viewModel.pageFlag == 50007
                    viewModelPageFlag50007 = (viewModelPageFlag) == (50007);
                    // read viewModel.pageFlag == 50009
                    viewModelPageFlag50009 = (viewModelPageFlag) == (50009);
                    // read viewModel.pageFlag == cancel page flag
                    viewModelPageFlagEqualsCancel = (viewModelPageFlag) == (viewModelPageFlagCancel);
                // Bits above 0x100 exist only in this local copy and record which side of each
                // condition was taken. Later code tests 0x2000 (flag is not 50007) and 0x200000
                // (flag is not the cancel value) to decide whether the second operand of an or
                // still needs evaluating.
                if((dirtyFlags & 0x101L) != 0) {
                    if(viewModelPageFlag50007) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(viewModelPageFlag50009) {
                            dirtyFlags |= 0x104000000L;
                    }
                    else {
                            dirtyFlags |= 0x82000000L;
                    }
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(viewModelPageFlagEqualsCancel) {
                            dirtyFlags |= 0x410000L;
                    }
                    else {
                            dirtyFlags |= 0x208000L;
                    }
                }


                // read (viewModel.cancelTitle) != (null) ? (viewModel.cancelTitle.length()) : (0)
                viewModelCancelTitleLength = (viewModelCancelTitle) != (null) ? (viewModelCancelTitle.length()) : (0);
                // read (viewModel.cancelContext) != (null) ? (viewModel.cancelContext.length()) : (0)
                viewModelCancelContextLength = (viewModelCancelContext) != (null) ? (viewModelCancelContext.length()) : (0);
                // read viewModel.pageFlag == 50009 ? View.VISIBLE : View.GONE
                viewModelPageFlag50009ViewVISIBLEViewGONE = ((viewModelPageFlag50009) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.pageFlag == 50009 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT
                viewModelPageFlag50009GravityCenterHorizontalGravityLeft = ((viewModelPageFlag50009) ? (android.view.Gravity.CENTER_HORIZONTAL) : (android.view.Gravity.LEFT));
                // read viewModel.pageFlag == cancel page flag ? View.VISIBLE : View.GONE
                viewModelPageFlagCancelViewVISIBLEViewGONE = ((viewModelPageFlagEqualsCancel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A null title or context counts as length 0, so its view becomes GONE. For
                // example, a cancelTitle of "" gives length 0 and hides mboundView5.
                if((dirtyFlags & 0x101L) != 0) {
                    if(viewModelCancelTitleLength > 0) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(viewModelCancelContextLength > 0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read (viewModel.cancelTitle length) > (0) ? (View.VISIBLE) : (View.GONE)
                viewModelCancelTitleLengthViewVISIBLEViewGONE = ((viewModelCancelTitleLength) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read (viewModel.cancelContext length) > (0) ? (View.VISIBLE) : (View.GONE)
                viewModelCancelContextLengthViewVISIBLEViewGONE = ((viewModelCancelContextLength) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

        // pageIsEnd has its own bit 0x2, so mask 0x103 lets a pageIsEnd notification update
        // mboundView2 without touching the page-flag views. A null pageIsEnd counts as not "end".
        if((dirtyFlags & 0x103L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pageIsEnd
                    viewModelPageIsEnd = viewModel.getPageIsEnd();
                }
                // read "end".equals(viewModel.pageIsEnd)
                viewModelPageIsEndEquals = (viewModelPageIsEnd) != null ? viewModelPageIsEnd.equals("end") : false;
                if((dirtyFlags & 0x103L) != 0) {
                    if(viewModelPageIsEndEquals) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read "end".equals(viewModel.pageIsEnd)  ? View.VISIBLE : View.GONE
                viewModelPageIsEndEqualsViewVISIBLEViewGONE = ((viewModelPageIsEndEquals)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        // exitInfo refreshes on its own bit 0x80, a model change or a full rebind.
        if((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.exitInfo
                    viewModelExitInfo = viewModel.getExitInfo();
                }
        }
        // Example: a smsCode notification sets 0x10. This 0x111 block and its matching view block
        // run, while every 0x101 block is skipped, so only the sms code field changes.
        if((dirtyFlags & 0x111L) != 0) {

                if (viewModel != null) {
                    // read viewModel.smsCode
                    viewModelSmsCode = viewModel.getSmsCode();
                }


                // read ((viewModel.smsCode) != (null)) && ((viewModel.smsCode.length()) > (0))
                viewModelSmsCodeNotEmpty = (viewModelSmsCode) != (null) && ((viewModelSmsCode).length()) > (0);
                // A null or empty code selects font_48px's counterpart font_28px and a non-empty
                // one font_48px. The size is read through mboundView10's resources as a pixel
                // float.
                if((dirtyFlags & 0x111L) != 0) {
                    if(viewModelSmsCodeNotEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read ((viewModel.smsCode) != (null)) && ((viewModel.smsCode.length()) > (0)) ? @dimen/font_48px : @dimen/font_28px
                mboundView10TextSize = mboundView10.getResources().getDimension((viewModelSmsCodeNotEmpty) ? (R.dimen.font_48px) : (R.dimen.font_28px));
        }
        if((dirtyFlags & 0x109L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userRealIdNum
                    viewModelUserRealIdNum = viewModel.getUserRealIdNum();
                }
        }
        // smsBtnEnable drives both the enabled state and the colour of tvReceiveSms.
        if((dirtyFlags & 0x121L) != 0) {


                if (viewModel != null) {
                    // read viewModel.smsBtnEnable
                    viewModelSmsBtnEnable = viewModel.getSmsBtnEnable();
                }
                // read (viewModel.smsBtnEnable) ? (true) : (false)
                viewModelSmsBtnEnable1 = ViewDataBinding.safeUnbox(viewModelSmsBtnEnable);
                // safeUnbox turns a null smsBtnEnable into false, so a missing value disables the
                // button and picks font_grey2.
                if((dirtyFlags & 0x121L) != 0) {
                    if(viewModelSmsBtnEnable1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read (viewModel.smsBtnEnable) ? (true) : (false) ? @color/font_blue : @color/font_grey2
                viewModelSmsBtnEnableColorFontBlueColorFontGrey2 = getColorFromResource(tvReceiveSms, (viewModelSmsBtnEnable1) ? (R.color.font_blue) : (R.color.font_grey2));
        }
        if((dirtyFlags & 0x105L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userRealName
                    viewModelUserRealName = viewModel.getUserRealName();
                }
        }
        // The countdown text replaces tvReceiveSms's text whenever bit 0x40, 0x1 or 0x100 is set.
        if((dirtyFlags & 0x141L) != 0) {
                if (viewModel != null) {
                    // read viewModel.smsCodeCountdown
                    viewModelSmsCodeCountdown = viewModel.getSmsCodeCountdown();
                }
        }
        }
        // Runs only when the page flag did not equal the cancel value, mirroring a short-circuit
        // or. Example: for flag 50009 the cancel check fails, 0x200000 is set, and this compares
        // 50009 with 50009, giving true.
        if((dirtyFlags & 0x200000L) != 0) {
                if (viewModel != null) {
                    // read the view model's cancel-and-success page flag
                    viewModelPageFlagCancelAndSuccess = 50009;
                }
                // read viewModel.pageFlag == cancel-and-success page flag
                viewModelPageFlagEqualsCancelAndSuccess = (viewModelPageFlag) == (viewModelPageFlagCancelAndSuccess);
        }
        // Likewise, 50008 is compared only when the flag was not 50007; otherwise the or is
        // already true.
        if((dirtyFlags & 0x2000L) != 0) {
                // read viewModel.pageFlag == 50008
                viewModelPageFlag50008 = (viewModelPageFlag) == (50008);
        }
        // Combines each pair of checks; a true first operand makes the result true without using
        // the second.
        if((dirtyFlags & 0x101L) != 0) {

                // read viewModel.pageFlag == 50007 || viewModel.pageFlag == 50008
                viewModelPageFlag50007Or50008 = (viewModelPageFlag50007) ? (true) : (viewModelPageFlag50008);
                // read viewModel.pageFlag == cancel page flag || viewModel.pageFlag == cancel-and-success page flag
                viewModelPageFlagCancelOrCancelAndSuccess = (viewModelPageFlagEqualsCancel) ? (true) : (viewModelPageFlagEqualsCancelAndSuccess);
                if((dirtyFlags & 0x101L) != 0) {
                    if(viewModelPageFlag50007Or50008) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(viewModelPageFlagCancelOrCancelAndSuccess) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // A true condition here hides the view. Example: flag 50008 makes 50007Or50008
                // true, so mboundView13 becomes GONE.
                viewModelPageFlag50007Or50008ViewGONEViewVISIBLE = ((viewModelPageFlag50007Or50008) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelPageFlagCancelOrCancelAndSuccessViewGONEViewVISIBLE = ((viewModelPageFlagCancelOrCancelAndSuccess) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if((dirtyFlags & 0x111L) != 0) {

                // TextViewBindingAdapter.setText does nothing when the text already matches, so
                // writing back what the user just typed does not reset the field.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelSmsCode);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView10, mboundView10TextSize);
        }
        // Only bit 0x100 guards the listener wiring, so the watchers and click listeners are
        // attached on the first pass and on any invalidateAll, and never on ordinary property
        // changes.
        if((dirtyFlags & 0x100L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
                this.mboundView12.setOnClickListener(mCallback292);
                this.mboundView13.setOnClickListener(mCallback293);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
                this.tvReceiveSms.setOnClickListener(mCallback291);
        }
        if((dirtyFlags & 0x181L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelExitInfo);
        }
        if((dirtyFlags & 0x101L) != 0) {

                this.mboundView13.setVisibility(viewModelPageFlag50007Or50008ViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelButtonNext);
                this.mboundView3.setVisibility(viewModelPageFlagCancelOrCancelAndSuccessViewGONEViewVISIBLE);
                // Hands the image view and imageForMipmap to the view model's static
                // getTransImageView.
                com.mirovik.sdaccountkey.business.me.settings.CancelAccountViewModel.getTransImageView(this.mboundView3, viewModelImageForMipmap);
                this.mboundView4.setVisibility(viewModelPageFlagCancelViewVISIBLEViewGONE);
                this.mboundView5.setVisibility(viewModelCancelTitleLengthViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCancelTitle);
                this.mboundView7.setVisibility(viewModelPageFlag50009ViewVISIBLEViewGONE);
                // The title bar receives null when there is no model, because setValue is never
                // reached and the local stays null.
                com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, viewModelBackTitlebarComSdoBenderBindingOnClickCallback);
                this.tvCancelInfo.setGravity(viewModelPageFlag50009GravityCenterHorizontalGravityLeft);
                this.tvCancelInfo.setVisibility(viewModelCancelContextLengthViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelInfo, viewModelCancelContext);
        }
        // Mask 0x103 keeps this in step with the pageIsEnd computation above.
        if((dirtyFlags & 0x103L) != 0) {

                this.mboundView2.setVisibility(viewModelPageIsEndEqualsViewVISIBLEViewGONE);
        }
        if((dirtyFlags & 0x105L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelUserRealName);
        }
        if((dirtyFlags & 0x109L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelUserRealIdNum);
        }
        // The enabled state and the text colour always change together from the same unboxed
        // value.
        if((dirtyFlags & 0x121L) != 0) {

                this.tvReceiveSms.setEnabled(viewModelSmsBtnEnable1);
                this.tvReceiveSms.setTextColor(viewModelSmsBtnEnableColorFontBlueColorFontGrey2);
        }
        if((dirtyFlags & 0x141L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveSms, viewModelSmsCodeCountdown);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match those given to the three OnClickListener instances: 1 on
        // tvReceiveSms, 2 on mboundView12 and 3 on mboundView13.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirovik.sdaccountkey.business.me.settings.CancelAccountViewModel viewModel = mViewModel;



                // A click with no model bound does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.smsCodeBtnClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirovik.sdaccountkey.business.me.settings.CancelAccountViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.exit();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.pageFlag
                int viewModelPageFlag = 0;
                // viewModel
                com.mirovik.sdaccountkey.business.me.settings.CancelAccountViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.pageFlag
                    viewModelPageFlag = viewModel.getPageFlag();

                    // The page flag is read at click time rather than taken from the last binding
                    // pass, so the current flag is passed even if the views have not rebound yet.
                    viewModel.onclickBttonCount(viewModelPageFlag);
                }
                break;
            }
        }
    }
    // callback impls
    public static class OnClickCallbackImpl implements OnClickCallback {
        /**
         * The model whose backTitlebar the title bar's left button calls.
         */
        private com.mirovik.sdaccountkey.business.me.settings.CancelAccountViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.settings.CancelAccountViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller give the title bar no listener,
            // instead of one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.backTitlebar();
        }
    }
}
