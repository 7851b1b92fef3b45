/*
 * Binds a RealInfoShow object both ways to a layout that holds a title bar and two text views. In
 * one direction, setRealinfo and the object's property notifications set bits in mDirtyFlags and
 * ask for a rebind; executeBindings then reads only the getters its set bits need and writes the
 * name and id number into the two text views. In the other direction, two InverseBindingListeners
 * push any edit of those views back through setName and setIdNum. The title bar's left button is
 * wired to call finish() on the bound object. The flag bits are 0x1 for the object itself, 0x2 for
 * name, 0x4 for idNum and 0x8 for a full initial pass.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

/**
 * Every data-dependent update in executeBindings tests a mask that includes 0x1 and 0x8, so
 * replacing the object or calling invalidateAll refreshes all views.
 */
public class FragmentRealinfoShowBindingImpl extends FragmentRealinfoShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts nameTv and idTv at slots 4 and 5 of the bindings array, which the private
        // constructor casts and passes to the base class.
        sViewsWithIds.put(R.id.nameTv, 4);
        sViewsWithIds.put(R.id.idTv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of realinfo.name
            //         is realinfo.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // realinfo
            com.mirovik.sdaccountkey.business.me.myedit.RealInfoShow realinfo = mRealinfo;
            // realinfo != null
            boolean realinfoJavaLangObjectNull = false;
            // realinfo.setName((java.lang.String) callbackArg_0)
            java.lang.String realinfoJavaLangStringCallbackArg_0 = null;



            // mRealinfo was read into a local once, so the null check and the setter call work on
            // the same object; an edit made while no object is bound is dropped.
            realinfoJavaLangObjectNull = (realinfo) != (null);
            if (realinfoJavaLangObjectNull) {




                realinfoJavaLangStringCallbackArg_0 = callbackArg_0;
                realinfo.setName(realinfoJavaLangStringCallbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of realinfo.idNum
            //         is realinfo.setIdNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // realinfo != null
            boolean realinfoJavaLangObjectNull = false;
            // realinfo
            com.mirovik.sdaccountkey.business.me.myedit.RealInfoShow realinfo = mRealinfo;
            // realinfo.setIdNum((java.lang.String) callbackArg_0)
            java.lang.String realinfoJavaLangStringCallbackArg_0 = null;



            // Same rule as the name listener: the text is written back through setIdNum only when
            // an object is bound.
            realinfoJavaLangObjectNull = (realinfo) != (null);
            if (realinfoJavaLangObjectNull) {




                realinfoJavaLangStringCallbackArg_0 = callbackArg_0;
                realinfo.setIdNum(realinfoJavaLangStringCallbackArg_0);
            }
        }
    };


    public FragmentRealinfoShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, which holds slots 0 to 5 as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRealinfoShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: slot 0, which holds realinfo and is registered
        // in setRealinfo.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Starts the first pass with flag 0x8, which also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough because 0x8 is in every mask that
                // executeBindings tests. For example, 0xb & 0x8 and 0xd & 0x8 are both nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any set bit until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the realinfo id, so the caller can tell that this
        // layout has no such variable. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        // realinfo
        if (424 == variableId) {
            setRealinfo((com.mirovik.sdaccountkey.business.me.myedit.RealInfoShow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRealinfo(@Nullable com.mirovik.sdaccountkey.business.me.myedit.RealInfoShow Realinfo) {
        // Observes the new object at local field 0, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Realinfo);
        this.mRealinfo = Realinfo;
        synchronized(this) {
            // OR keeps any bits that are already pending, such as a 0x8 from invalidateAll that
            // has not yet been bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(424);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so every other slot returns false.
                return onChangeRealinfo((com.mirovik.sdaccountkey.business.me.myedit.RealInfoShow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRealinfo(com.mirovik.sdaccountkey.business.me.myedit.RealInfoShow Realinfo, int fieldId) {
        // all fields
        if (fieldId == 0) {
            // A notification for all fields marks the whole object (0x1), and 0x1 is in the name,
            // idNum and click-listener masks.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // name
        else if (fieldId == 343) {
            // Only the name bit is set, so the next pass rewrites only the name text (mask 0xb)
            // and skips idNum and the listener.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // idNum
        else if (fieldId == 248) {
            // Only the idNum bit is set, so only the id text is rewritten (mask 0xd).
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock. A change that arrives during the pass
            // therefore sets fresh bits for another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentRealinfo.name
        java.lang.String realinfoName = null;
        // field currentRealinfo.idNum
        java.lang.String realinfoIdNum = null;
        // realinfo
        com.mirovik.sdaccountkey.business.me.myedit.RealInfoShow realinfo = mRealinfo;
        // finishComSdoBenderBindingOnClickProps
        OnClickCallbackImpl finishComSdoBenderBindingOnClickProps = null;
        // realinfo != null
        boolean realinfoJavaLangObjectNull = false;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xb is 0x8, 0x2 and 0x1, so the name is read on the initial pass, on a new
                // object, or on a name change. A null object leaves realinfoName null.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (realinfo != null) {
                        // read realinfo.name
                        realinfoName = realinfo.getName();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (realinfo != null) {
                        // read realinfo.idNum
                        realinfoIdNum = realinfo.getIdNum();
                    }
                }
            // 0x9 is 0x8 and 0x1: the click listener depends only on which object is bound, not on
            // its fields.
            if ((dirtyFlags & 0x9L) != 0) {



                    // read realinfo != null
                    realinfoJavaLangObjectNull = (realinfo) != (null);
                if (realinfoJavaLangObjectNull) {


                    // One callback instance is created lazily and reused; setValue repoints it at
                    // the current object.
                    if (mRealinfoFinishComSdoBenderBindingOnClickCallback == null) {
                        mRealinfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl();
                    }
                    finishComSdoBenderBindingOnClickProps = mRealinfoFinishComSdoBenderBindingOnClickCallback.setValue(realinfo);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, realinfoName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watchers are attached only when 0x8 is set, that is, after invalidateAll, and
            // not on every data change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, realinfoIdNum);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // When no object is bound, finishComSdoBenderBindingOnClickProps stays null, so the
            // title bar gets a null listener.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, finishComSdoBenderBindingOnClickProps);
        }
    }
    // callback impls
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.me.myedit.RealInfoShow value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.myedit.RealInfoShow value) {
            this.value = value;
            // onClick calls value.finish() without a null check, so setValue hands back this only
            // for a non-null value and null otherwise.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(){
            this.value.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Cached across passes so that rebinding does not allocate a new listener each time.
     */
    private OnClickCallbackImpl mRealinfoFinishComSdoBenderBindingOnClickCallback;
    /* flag mapping
        flag 0 (0x1L): realinfo
        flag 1 (0x2L): realinfo.name
        flag 2 (0x4L): realinfo.idNum
        flag 3 (0x8L): null
    flag mapping end*/
}
