/*
 * Keeps the fragment_message_at views in step with an AtMessageViewModel. Both setInfo and
 * property-change notifications from the view model set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then updates only the
 * views whose inputs changed: the visibility of two indicator views, the title bar's left-button
 * action and, on a full refresh, the click listeners of the two tabs. Tab clicks arrive in
 * _internalCallbackOnClick, which reads the current view model at click time.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

public class FragmentMessageAtBindingImpl extends FragmentMessageAtBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the pager's id to slot 6 of the bindings array so that mapBindings can find it by id;
     * this table has no entry for any other slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.at_vp, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView5;
    // variables
    @Nullable
    private OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;

    /**
     * Bit 0x1 means the view model was replaced, 0x2 and 0x4 mean a watched property changed, and
     * 0x8 means full refresh; the field starts as all ones until the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessageAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the private constructor reads indices 0 to 6 as the root, title bar, reply
        // tab, first indicator, post tab, second indicator and pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMessageAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed values: only the view model, which is registered as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.mirovik.sdaccountkey.ui.me.message.NoneScrollViewPager) bindings[6]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each bound view carried for lookup; setRootTag then associates this
        // binding with the root view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.titleBar.setTag(null);
        this.tvPostAt.setTag(null);
        this.tvReplyAt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback389 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback388 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x8, so this bit alone makes a full refresh redo every step.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "info"
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.me.message.AtMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.me.message.AtMessageViewModel Info) {
        // Moves the observer from the old view model to the new one, or removes it when Info is
        // null, before storing it; later property changes then arrive in onFieldChange as local
        // field 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Marks every step whose mask includes 0x1, which is all of executeBindings except the
            // tab listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.me.message.AtMessageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.me.message.AtMessageViewModel Info, int fieldId) {
        // Field id 0 means the whole model reported a change and is treated like a replacement;
        // 151 affects only the 0xb step (first indicator) and 152 only the 0xd step (second
        // indicator). Returning true triggers a rebind, while an unknown id returns false and
        // triggers none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 152) {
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
            // Copying and clearing under the lock means a change that arrives while the views
            // update sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoDot2VisibleViewVISIBLEViewGONE = 0;
        com.mirovik.sdaccountkey.business.me.message.AtMessageViewModel Info = mInfo;
        boolean infoDot2Visible = false;
        int infoDot1VisibleViewVISIBLEViewGONE = 0;
        OnClickCallbackImpl infoFinishComSdoBenderBindingOnClickCallback = null;
        boolean infoDot1Visible = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after property 152 changes, dirtyFlags is 0x4, so only this block and the
            // mboundView5 update run; a null model leaves infoDot2Visible false and hides that
            // view.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Info != null) {
                        // read info.dot2Visible
                        infoDot2Visible = Info.getDot2Visible();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(infoDot2Visible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read info.dot2Visible ? View.VISIBLE : View.GONE
                    infoDot2VisibleViewVISIBLEViewGONE = ((infoDot2Visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (Info != null) {
                        // read info.dot1Visible
                        infoDot1Visible = Info.getDot1Visible();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(infoDot1Visible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read info.dot1Visible ? View.VISIBLE : View.GONE
                    infoDot1VisibleViewVISIBLEViewGONE = ((infoDot1Visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only a model replacement or a full refresh rebuilds the callback; with a null model
            // it stays null, so the title bar's left button gets no action.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (Info != null) {
                        // read Info::finish
                        infoFinishComSdoBenderBindingOnClickCallback = (((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoFinishComSdoBenderBindingOnClickCallback)).setValue(Info);
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView3.setVisibility(infoDot1VisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView5.setVisibility(infoDot2VisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, infoFinishComSdoBenderBindingOnClickCallback);
        }
        // Tab listeners are bound only on a full refresh: they look up mInfo when clicked, so
        // replacing the model needs no rebinding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvPostAt.setOnClickListener(mCallback389);
            this.tvReplyAt.setOnClickListener(mCallback388);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        private com.mirovik.sdaccountkey.business.me.message.AtMessageViewModel value;
        /**
         * Returning null for a null model makes the caller pass no listener at all, rather than
         * one whose onClick would dereference null.
         */
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.message.AtMessageViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick() {
            // Calls finish() on the model given to the most recent setValue.
            this.value.finish();
        }
    }
    private final View.OnClickListener mCallback389;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A click while no model is set does nothing; sourceId 2 comes from the post tab listener
        // and 1 from the reply tab listener.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info
                com.mirovik.sdaccountkey.business.me.message.AtMessageViewModel Info = mInfo;

                infoJavaLangObjectNull = (Info) != (null);
                if (infoJavaLangObjectNull) {

                    Info.postAtClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info
                com.mirovik.sdaccountkey.business.me.message.AtMessageViewModel Info = mInfo;

                infoJavaLangObjectNull = (Info) != (null);
                if (infoJavaLangObjectNull) {

                    Info.replyAtClick();
                }
                break;
            }
        }
    }
    private final View.OnClickListener mCallback388;
}
