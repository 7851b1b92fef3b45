/*
 * Binds a user-center layout to a UserCenterViewModel. Eleven LinearLayout rows each get a fixed
 * click listener that forwards to one view-model method, and the title bar's left button is wired
 * to the view model's finish(). A two-bit mask in mDirtyFlags decides what executeBindings redoes:
 * 0x1 marks a new or changed view model, and 0x2 marks the static listener setup. setViewModel and
 * onFieldChange set bits and ask for a rebind. executeBindings takes and clears the mask under the
 * instance lock, then applies only the parts whose bits are set. Clicks arrive through
 * _internalCallbackOnClick with the source id each listener was built with.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

public class FragmentUserCenterBindingImpl extends FragmentUserCenterBinding implements OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings resolves views only through their binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is placed into the bindings array by its resource id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 is the root layout, and mboundView2 to mboundView12 are the clickable rows, each
     * tied to one view-model action in _internalCallbackOnClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private OnClickCallbackImpl mViewModelFinishComSdoBenderBindingOnClickCallback;

    public FragmentUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-slot array before the private constructor
        // unpacks it: slot 0 is the root layout, slot 1 the title bar and slots 2 to 12 the rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model, registered at index
        // 0, is watched.
        super(bindingComponent, root, 1
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after the view is picked up removes the binding marker the mapper used
        // to find it.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.titleBar.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback314 = new OnClickListener(this, 8);
        // Each listener carries the source id that _internalCallbackOnClick switches on. For
        // example, mCallback313 has id 7, is set on mboundView8 and ends in privacyProtocolClick.
        mCallback313 = new OnClickListener(this, 7);
        mCallback316 = new OnClickListener(this, 10);
        mCallback315 = new OnClickListener(this, 9);
        mCallback310 = new OnClickListener(this, 4);
        mCallback312 = new OnClickListener(this, 6);
        mCallback311 = new OnClickListener(this, 5);
        mCallback317 = new OnClickListener(this, 11);
        mCallback309 = new OnClickListener(this, 3);
        mCallback307 = new OnClickListener(this, 1);
        mCallback308 = new OnClickListener(this, 2);
        // Must come after every listener field is assigned, because invalidateAll sets the static
        // bit 0x2, and the first executeBindings then attaches these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x2 alone passes both the 0x2 test
                // and the 0x3 test in executeBindings, so a full pass redoes the row listeners and
                // the title-bar callback.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the mask is read under the same
            // lock its writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 622 is accepted here. Any other id leaves the binding unchanged and
        // returns false, so the caller learns the variable was not set.
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.me.UserCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.me.UserCenterViewModel ViewModel) {
        // Moves the observer at local field 0 to the new view model, so its change notifications
        // reach onFieldChange and the previous object's no longer do.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass rebinds the title-bar callback but leaves the
            // row listeners alone, since they do not depend on the view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the view model registered in setViewModel; returning true asks the
        // library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.me.UserCenterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.me.UserCenterViewModel ViewModel, int fieldId) {
        // Field id 0 signals that the whole object changed, so it marks the view model dirty.
        // Notifications for single properties are ignored, because no binding here reads a
        // view-model property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a change that arrives during
            // this pass sets fresh bits and causes a later pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.me.UserCenterViewModel viewModel = mViewModel;
        com.mirovik.bender.binding.OnClickCallback viewModelFinishComSdoBenderBindingOnClickCallback = null;

        // 0x3 covers both a view-model change and a full invalidation. With a null view model the
        // callback stays null, so the title bar is given a null listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModelFinishComSdoBenderBindingOnClickCallback
                    viewModelFinishComSdoBenderBindingOnClickCallback = ((mViewModelFinishComSdoBenderBindingOnClickCallback == null) ? (mViewModelFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mViewModelFinishComSdoBenderBindingOnClickCallback).setValue(viewModel);
                }
        }
        // Runs only on a full invalidation, such as the one in the constructor, because these
        // listener objects are fixed and never depend on the view model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView10.setOnClickListener(mCallback315);
            this.mboundView11.setOnClickListener(mCallback316);
            this.mboundView12.setOnClickListener(mCallback317);
            // Rows and source ids pair off one apart: mboundView2 gets id 1, mboundView3 id 2, and
            // so on up to mboundView12 with id 11.
            this.mboundView2.setOnClickListener(mCallback307);
            this.mboundView3.setOnClickListener(mCallback308);
            this.mboundView4.setOnClickListener(mCallback309);
            this.mboundView5.setOnClickListener(mCallback310);
            this.mboundView6.setOnClickListener(mCallback311);
            this.mboundView7.setOnClickListener(mCallback312);
            this.mboundView8.setOnClickListener(mCallback313);
            this.mboundView9.setOnClickListener(mCallback314);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives either the reused adapter or null, because setValue returns null for a null
            // view model.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, viewModelFinishComSdoBenderBindingOnClickCallback);
        }
    }
    // callback impls
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        /**
         * Holds the view model whose finish() the title bar's left button calls; one instance is
         * kept and repointed on each matching rebind.
         */
        private com.mirovik.sdaccountkey.business.me.UserCenterViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.UserCenterViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller hand null straight to the title-bar
            // adapter.
            return value == null ? null : this;
        }

        @Override
        public void onClick() {
            this.value.finish();
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback314;
    /**
     * All eleven listeners are built once in the constructor; executeBindings only attaches them.
     */
    private final android.view.View.OnClickListener mCallback313;
    private final android.view.View.OnClickListener mCallback316;
    private final android.view.View.OnClickListener mCallback315;
    private final android.view.View.OnClickListener mCallback310;
    private final android.view.View.OnClickListener mCallback312;
    private final android.view.View.OnClickListener mCallback311;
    private final android.view.View.OnClickListener mCallback317;
    private final android.view.View.OnClickListener mCallback309;
    private final android.view.View.OnClickListener mCallback307;
    private final android.view.View.OnClickListener mCallback308;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with, from 1 to 11; an id outside that
        // range matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirovik.sdaccountkey.business.me.UserCenterViewModel viewModel = mViewModel;



                // A null view model turns the tap into a no-op instead of an exception, so taps
                // before setViewModel are dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.deviceProtectClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.mirovik.sdaccountkey.business.me.UserCenterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2 comes from mCallback308, which is set on mboundView3.
                    viewModel.pushLoginClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.mirovik.sdaccountkey.business.me.UserCenterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.personInfoClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirovik.sdaccountkey.business.me.UserCenterViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.billInfoClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.mirovik.sdaccountkey.business.me.UserCenterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.blackListClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirovik.sdaccountkey.business.me.UserCenterViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.systemPermissionsClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirovik.sdaccountkey.business.me.UserCenterViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.privacyProtocolClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirovik.sdaccountkey.business.me.UserCenterViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.personalPrivacyProtocolClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirovik.sdaccountkey.business.me.UserCenterViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.thirdPartyPrivacyProtocolClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.mirovik.sdaccountkey.business.me.UserCenterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 10 comes from mCallback316, which is set on mboundView11.
                    viewModel.deleteAccountClick();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirovik.sdaccountkey.business.me.UserCenterViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.serviceProtocolClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null (static bindings)
    flag mapping end*/
}
