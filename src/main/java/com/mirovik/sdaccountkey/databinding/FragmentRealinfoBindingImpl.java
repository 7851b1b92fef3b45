/*
 * Binds a RealInfoViewModel to the real-info form in both directions. Model properties flow into a
 * display text, two edit texts, a cursor position, the submit button's enabled state and the title
 * bar's left button. Text typed into the two edit texts flows back through setRealName and
 * setRealIdNum. Changes reach executeBindings as dirty bits: setRealinfo and onChangeRealinfo set
 * one bit per property, and each view update runs only when its mask overlaps those bits. Submit
 * clicks pass through the shared OnClickListener to _internalCallbackOnClick, which calls submit
 * on the current model.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.me.myedit.RealInfoViewModel;

public class FragmentRealinfoBindingImpl extends FragmentRealinfoBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 are views reached only by id. Slots 0 to 5 are tagged views the layout
        // binds, which makes the 10 slots passed to mapBindings.
        sViewsWithIds.put(R.id.real_info_alert, 6);
        sViewsWithIds.put(R.id.tv_display_show, 7);
        sViewsWithIds.put(R.id.nameTv, 8);
        sViewsWithIds.put(R.id.idTv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    private OnClickCallbackImpl mRealinfoFinishComSdoBenderBindingOnClickCallback;
    /**
     * Wraps this binding with source id 1, which is passed back to _internalCallbackOnClick on
     * each click.
     */
    private final android.view.View.OnClickListener mCallback197;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of realinfo.realName
            //         is realinfo.setRealName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // realinfo
            RealInfoViewModel realinfo = mRealinfo;
            // realinfo != null
            boolean realinfoJavaLangObjectNull = false;



            realinfoJavaLangObjectNull = (realinfo) != (null);
            if (realinfoJavaLangObjectNull) {




                realinfo.setRealName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the name watcher, writing mboundView4's text through setRealIdNum.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of realinfo.realIdNum
            //         is realinfo.setRealIdNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // realinfo
            RealInfoViewModel realinfo = mRealinfo;
            // realinfo != null
            boolean realinfoJavaLangObjectNull = false;



            realinfoJavaLangObjectNull = (realinfo) != (null);
            if (realinfoJavaLangObjectNull) {




                realinfo.setRealIdNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentRealinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRealinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field. Slot 0 tracks the model, matching updateRegistration(0, ...) in
        // setRealinfo and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // The title bar sits in slot 1 as a tagged bound view, so its tag is cleared like the
        // others.
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback197 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 still refreshes every view, because every mask in
                // executeBindings includes 0x40. Only 0x40 on its own also reattaches the text
                // watchers and the submit click listener. So these are installed on the first
                // pass, since the constructor calls this method, and again after each later
                // invalidateAll.
                mDirtyFlags = 0x40L;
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
        // realinfo
        if (424 == variableId) {
            setRealinfo((RealInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRealinfo(@Nullable RealInfoViewModel Realinfo) {
        // Registers the model in local field 0, so its property changes arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Realinfo);
        this.mRealinfo = Realinfo;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes all views. For example, 0x1 &
            // 0x43 is nonzero, which updates the display text.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 424, realinfo, changed.
        notifyPropertyChanged(424);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRealinfo((RealInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into its dirty bit and returns true, so the base class schedules a
     * rebind. Unknown ids return false and trigger nothing. fieldId 0 means the whole object
     * changed and sets 0x1, which every mask contains.
     */
    private boolean onChangeRealinfo(RealInfoViewModel Realinfo, int fieldId) {
        // whole object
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
        // submitEnable
        else if (fieldId == 534) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        // These defaults apply while the model is null: null strings, selection 0, a disabled
        // submit button and a null title-bar callback.
        java.lang.String realinfoRealName = null;
        java.lang.String realinfoDisplayName = null;
        int realinfoNameSelection = 0;
        OnClickCallbackImpl realinfoFinishComSdoBenderBindingOnClickCallback = null;
        java.lang.String realinfoRealIdNum = null;
        boolean realinfoSubmitEnable = false;
        com.mirovik.sdaccountkey.business.me.myedit.RealInfoViewModel realinfo = mRealinfo;

        // 0x7f covers all seven flags, so any dirty bit leads into the reads below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x49 is the model bit 0x1, plus nameSelection's 0x8, plus the invalidate bit 0x40.
            // Each mask below is 0x41 plus one property bit; for example, 0x51 adds realIdNum's
            // 0x10.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (realinfo != null) {
                        // read realinfo.nameSelection
                        realinfoNameSelection = realinfo.getNameSelection();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (realinfo != null) {
                        // read realinfo.realName
                        realinfoRealName = realinfo.getRealName();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (realinfo != null) {
                        // read realinfo.displayName
                        realinfoDisplayName = realinfo.getDisplayName();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (realinfo != null) {
                        // read realinfo.submitEnable
                        realinfoSubmitEnable = realinfo.isSubmitEnable();
                    }
            }
            // The callback depends only on the model itself, so it is refreshed only on a new
            // model or a full invalidate.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (realinfo != null) {
                        // realinfo::finish as OnClickCallback
                        if (mRealinfoFinishComSdoBenderBindingOnClickCallback == null) {
                            mRealinfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl();
                        }
                        // The value is non-null here, so setValue returns the cached instance
                        // itself.
                        realinfoFinishComSdoBenderBindingOnClickCallback = mRealinfoFinishComSdoBenderBindingOnClickCallback.setValue(realinfo);
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (realinfo != null) {
                        // read realinfo.realIdNum
                        realinfoRealIdNum = realinfo.getRealIdNum();
                    }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, realinfoDisplayName);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // TextViewBindingAdapter.setText skips text that is unchanged. So a value the watcher
            // just wrote back does not reset the field or its cursor.
            TextViewBindingAdapter.setText(this.mboundView3, realinfoRealName);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Runs after setText on the same view, so replacing the text does not override this
            // cursor position. The model must keep the position within the text length, because
            // EditText.setSelection rejects positions past the end.
            this.mboundView3.setSelection(realinfoNameSelection);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only when 0x40 is set, so the watchers and click listener are attached once per
            // invalidate, not on every model change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback197);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, realinfoRealIdNum);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Follows the model's submitEnable, and stays false while no model is set.
            this.mboundView5.setEnabled(realinfoSubmitEnable);
        }
        if ((dirtyFlags & 0x41L) != 0) {


            // Receives null when no model is set, or the cached callback that calls finish on the
            // model.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, realinfoFinishComSdoBenderBindingOnClickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // realinfo != null
        boolean realinfoJavaLangObjectNull = false;
        // realinfo
        com.mirovik.sdaccountkey.business.me.myedit.RealInfoViewModel realinfo = mRealinfo;


        // sourceId is not checked, because only one click source, id 1, is created. With no model
        // the click does nothing.
        realinfoJavaLangObjectNull = (realinfo) != (null);
        if (realinfoJavaLangObjectNull) {


            realinfo.submit();
        }
    }
    // Callback Impls
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        /**
         * Set through setValue before the instance is handed out; onClick calls finish on it.
         */
        private RealInfoViewModel value;
        public OnClickCallbackImpl setValue(RealInfoViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to the
            // listener setter.
            return value == null ? null : this;
        }

        @Override
        public void onClick() {
            // Reached only through an instance returned by setValue, which happens only when the
            // held value is non-null.
            value.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): realinfo
        flag 1 (0x2L): realinfo.displayName
        flag 2 (0x4L): realinfo.realName
        flag 3 (0x8L): realinfo.nameSelection
        flag 4 (0x10L): realinfo.realIdNum
        flag 5 (0x20L): realinfo.submitEnable
        flag 6 (0x40L): null
    flag mapping end*/
}
