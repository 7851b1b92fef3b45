/*
 * Connects the real-name verification screen to a RealNameVerify model in both directions.
 * setViewModel and onChangeViewModel set bits in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the lock, reads just the properties whose bits are set,
 * and pushes them to the views. In the other direction, three InverseBindingListeners copy typed
 * text back into the model, and two click listeners send the captcha image and the button to
 * refreshCode and submit. The title bar's left button reaches finish through OnClickCallbackImpl.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.binding.BindingAdapter;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

public class FragmentRealNameVerifyBindingImpl extends FragmentRealNameVerifyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps views that have an id but no binding expression to slots 10 to 13 of the bindings
        // array. Slots 0 to 9 hold the tagged views that do have bound values.
        sViewsWithIds.put(R.id.tv_display_show, 10);
        sViewsWithIds.put(R.id.nameTv, 11);
        sViewsWithIds.put(R.id.idTv, 12);
        sViewsWithIds.put(R.id.idCode, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final EditText mboundView7;
    @NonNull
    private final SimpleDraweeView mboundView8;
    @NonNull
    private final Button mboundView9;
    /**
     * Created lazily on the first rebind that has a model, then reused. Each rebind only points it
     * at the current model.
     */
    @Nullable
    private OnClickCallbackImpl mViewModelFinishComSdoBenderBindingOnClickCallback;
    /**
     * Created once in the constructor and attached only on a full refresh. Ids 1 and 2 select the
     * refreshCode and submit cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    /**
     * Runs whenever the text of mboundView3 changes and stores it as the model's realName. Without
     * a model the typed text stays only in the view.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            com.mirovik.sdaccountkey.business.gguanjia.realNameVerify.RealNameVerify viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Writing back can make the model report realName, which schedules a setText of
                // the same string. TextViewBindingAdapter.setText skips an unchanged value, so the
                // update does not loop.
                viewModel.setRealName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The same two-way path as for realName, but it copies the text of mboundView4 into realIdNum.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            com.mirovik.sdaccountkey.business.gguanjia.realNameVerify.RealNameVerify viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setRealIdNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The same two-way path, but it copies the text of mboundView7 into captchaCode.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mirovik.sdaccountkey.business.gguanjia.realNameVerify.RealNameVerify viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCaptchaCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Pending-work bits: 0x1 is a new model, 0x2 to 0x100 are displayName, realName,
     * nameSelection, realIdNum, showCaptchaCode, captchaCode, picUrl and submitEnable in that
     * order, and 0x200 is a full refresh. The -1 start value is replaced by 0x200 in the
     * constructor.
     */
    private  long mDirtyFlags = -1L;
    /**
     * This constructor is for binding framework.
     * @param bindingComponent The binding component provides adapters and event listeners for
     *                         the bindings.
     * @param root The root view that the binding is created from.
     */
    public FragmentRealNameVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @Nullable View root) {
        // mapBindings fills a 14-slot array, placing tagged views by their tag index and id-only
        // views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRealNameVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used: slot 0, which holds the model. The views handed to the
        // parent come from slots 13, 12, 6, 11, 1 and 10, in the order of its constructor
        // parameters.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tags that were used to locate each bound view once the view has been
        // found.
        this.llCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.facebook.drawee.view.SimpleDraweeView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.titleBar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        mCallback188 = new OnClickListener(this, 1);
        mCallback189 = new OnClickListener(this, 2);
        // Forces the first executeBindings to attach the text watchers and click listeners even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough because every update mask in executeBindings includes it.
                mDirtyFlags = 0x200L;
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
        // Only variable id 622 (viewModel) is accepted. Any other id leaves the binding unchanged
        // and returns false.
        boolean variableSet = true;
        // variable id of "viewModel"
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.gguanjia.realNameVerify.RealNameVerify) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.gguanjia.realNameVerify.RealNameVerify ViewModel) {
        // Registers the new model in slot 0 so its property notifications reach onChangeViewModel,
        // replacing whatever was registered there before.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is enough because every property mask except the full-refresh-only 0x200
            // includes it, so a new model refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so changes reported for any other slot are ignored
        // and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.gguanjia.realNameVerify.RealNameVerify) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.gguanjia.realNameVerify.RealNameVerify ViewModel, int fieldId) {
        // fieldId 0 means the model reported that all its properties changed, so it is handled
        // like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // displayName
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // realName
        else if (fieldId == 423) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // nameSelection
        else if (fieldId == 344) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // realIdNum
        else if (fieldId == 421) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // showCaptchaCode
        else if (fieldId == 493) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // captchaCode
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // picUrl
        else if (fieldId == 379) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // submitEnable
        else if (fieldId == 534) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRealName = null;
        int viewModelShowCaptchaCodeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCaptchaCode = null;
        com.mirovik.sdaccountkey.business.gguanjia.realNameVerify.RealNameVerify viewModel = mViewModel;
        java.lang.String viewModelPicUrl = null;
        int viewModelNameSelection = 0;
        java.lang.String viewModelRealIdNum = null;
        java.lang.String viewModelDisplayName = null;
        boolean viewModelShowCaptchaCode = false;
        boolean viewModelSubmitEnable = false;
        OnClickCallbackImpl viewModelFinishComSdoBenderBindingOnClickCallback = null;

        // 0x3ff covers all ten known bits. Inside it, each property is read only when its own bit,
        // 0x1 or 0x200 is set. For example, dirty 0x80 reads picUrl alone, because only the masks
        // 0x281 and 0x3ff contain 0x80.
        if ((dirtyFlags & 0x3ffL) != 0) {
                if ((dirtyFlags & 0x205L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.realName
                            viewModelRealName = viewModel.getRealName();
                        }
                }
            if ((dirtyFlags & 0x221L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showCaptchaCode
                            viewModelShowCaptchaCode = viewModel.isShowCaptchaCode();
                        }
                // This repeats the enclosing test, so the branch always runs here. It only tags
                // the local flags with the branch taken.
                if((dirtyFlags & 0x221L) != 0) {
                    if(viewModelShowCaptchaCode) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                        // read viewModelShowCaptchaCode ? View.VISIBLE : View.GONE
                        viewModelShowCaptchaCodeViewVISIBLEViewGONE = ((viewModelShowCaptchaCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                if ((dirtyFlags & 0x241L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.captchaCode
                            viewModelCaptchaCode = viewModel.getCaptchaCode();
                        }
                }
                if ((dirtyFlags & 0x281L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.picUrl
                            viewModelPicUrl = viewModel.getPicUrl();
                        }
                }
                if ((dirtyFlags & 0x301L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.submitEnable
                            viewModelSubmitEnable = viewModel.isSubmitEnable();
                        }
                }
                // With a null model, the local callback stays null, so the title bar receives a
                // null listener rather than one bound to an old model.
                if ((dirtyFlags & 0x201L) != 0) {
                        if (viewModel != null) {
                            // the title bar's back callback is reused across rebinds
                            if(mViewModelFinishComSdoBenderBindingOnClickCallback == null) {
                                    mViewModelFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl();
                            }
                            // setValue returns the same instance pointed at this model. The
                            // instance is returned only when the model is non-null.
                            viewModelFinishComSdoBenderBindingOnClickCallback = mViewModelFinishComSdoBenderBindingOnClickCallback.setValue(viewModel);
                        }
                }
                if ((dirtyFlags & 0x209L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nameSelection
                            viewModelNameSelection = viewModel.getNameSelection();
                        }
                }
                if ((dirtyFlags & 0x203L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.displayName
                            viewModelDisplayName = viewModel.getDisplayName();
                        }
                }
                if ((dirtyFlags & 0x211L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.realIdNum
                            viewModelRealIdNum = viewModel.getRealIdNum();
                        }
                }
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // llCode and mboundView5 always share one visibility value, so the captcha input and
            // its companion view appear and disappear together.
            this.llCode.setVisibility(viewModelShowCaptchaCodeViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelShowCaptchaCodeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDisplayName);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRealName);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // Runs after the setText of mboundView3 in the 0x205 block above, so the cursor
            // position is applied to the new text rather than the old.
            this.mboundView3.setSelection(viewModelNameSelection);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Text watchers are installed only on a full refresh. Each one calls its
            // InverseBindingListener whenever the user edits that field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            // mboundView8 is the captcha image, which asks for a new code. mboundView9 is the
            // submit button.
            this.mboundView8.setOnClickListener(mCallback188);
            this.mboundView9.setOnClickListener(mCallback189);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRealIdNum);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCaptchaCode);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Hands picUrl to the app's captcha image adapter each time the picUrl or the model
            // changes.
            BindingAdapter.setCaptchaImage(this.mboundView8, viewModelPicUrl);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The submit button follows submitEnable, and stays disabled while there is no model
            // because the flag then stays false.
            this.mboundView9.setEnabled(viewModelSubmitEnable);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // Installs the back-button action, or null when no model is bound.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, (com.mirovik.bender.binding.OnClickCallback) viewModelFinishComSdoBenderBindingOnClickCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel
        com.mirovik.sdaccountkey.business.gguanjia.realNameVerify.RealNameVerify viewModel1 = mViewModel;
        // viewModel
        com.mirovik.sdaccountkey.business.gguanjia.realNameVerify.RealNameVerify viewModel2 = mViewModel;



        // The model is read from mViewModel when the click happens. With no model, both cases do
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull2) {





                    viewModel2.refreshCode();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull1) {





                    viewModel1.submit();
                }
                break;
            }
        }
    }
    /**
     * Adapts the model's finish method to the OnClickCallback interface expected by the title bar
     * adapter.
     */
    public static class OnClickCallbackImpl implements OnClickCallback {
        private com.mirovik.sdaccountkey.business.gguanjia.realNameVerify.RealNameVerify value;
        /**
         * Returns this instance for a non-null model, so the caller gets a ready callback, and
         * returns null for a null model, so no callback is installed.
         */
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.gguanjia.realNameVerify.RealNameVerify value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Calls finish on whichever model the most recent setValue stored.
            value.finish();
        }
    }
}
