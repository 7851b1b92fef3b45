/*
 * Binds an ask-post screen's views to an AskPost model, covering a title bar, a content editor, a
 * reward field, a remaining-count label and a photo picker. setInfo and observable callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes a snapshot of those
 * bits, reads just the model values whose bits are set, and pushes them into the views. Edits
 * typed into the content editor go back to the model through an inverse listener. Two small
 * callback classes are cached and reused across rebinds to forward title-bar clicks to the current
 * model.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public class FragmentAskPostBindingImpl extends FragmentAskPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Created lazily on the first bind with a non-null Info and reused afterwards, so later
     * rebinds swap the target model instead of allocating a new listener.
     */
    private IOnClickWithStringImpl mInfoDoneComSdoBenderBindingIOnClickWithString;
    private OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;
    /**
     * Bit 0x1 is the whole Info, 0x2 is circleName, 0x4, 0x8 and 0x10 are Info properties 96, 436
     * and 455, and 0x20 means everything. Starting at -1 keeps hasPendingBindings true until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TitleBar mboundView1;
    @NonNull
    private final TextView mboundView4;

    public FragmentAskPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAskPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves observable slots 0 (Info) and 1 (circleName), matching the cases in
        // onFieldChange. The indices into bindings must follow the order of the six views mapped
        // above.
        super(bindingComponent, root, 2
                , (com.mirovik.sdaccountkey.ui.common.widget.img.AddPhotoSelectorQQ) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[5]
        );
        this.addPhoto.setTag(null);
        this.editText.setTag(null);
        this.etReward.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x20, so this bit alone makes every setter
            // run, including the text watcher that is only installed on this bit.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.circle.ask.AskPost) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.ask.AskPost Info) {
        // Registering in slot 0 routes later property changes on Info to onChangeInfo, and it
        // replaces any listener on a previous model.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so observers of this binding see the variable
        // change.
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInfo((com.mirovik.sdaccountkey.business.circle.ask.AskPost) object, fieldId);
            case 1:
                return onChangeInfoCircleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.circle.ask.AskPost Info, int fieldId) {
        // Field id 0 means all properties changed, so the whole-Info bit is set. The other ids
        // each set one narrower bit, so only their dependent views refresh.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 96) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 436) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 455) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoCircleName(androidx.databinding.ObservableField<java.lang.String> InfoCircleName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String AskPostGetRemainderInputCount = null;
        com.mirovik.sdaccountkey.ui.common.widget.img.AddImageCallback AskPostGetImageListener = null;
        com.mirovik.bender.binding.OnClickCallback InfoFinishComSdoBenderBindingOnClickCallback = null;
        com.mirovik.bender.binding.IOnClickWithString InfoDoneComSdoBenderBindingIOnClickWithString = null;
        java.lang.String AskPostGetContent = null;
        com.mirovik.sdaccountkey.business.circle.ask.AskPost Info = mInfo;
        java.lang.String InfoCircleNameGet = null;
        java.lang.String AskPostGetRewardAmount = null;
        androidx.databinding.ObservableField<java.lang.String> InfoCircleName = null;
        java.util.List<com.mirovik.sdaccountkey.ui.common.widget.img.PhotoItem> AskPostGetImageList = null;

        // 0x3f covers all six bits, so model reads are skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is 0x20|0x8|0x1. The remaining count is re-read on a full rebind, a new Info,
            // or a change to property 436, and not when only content changes.
            if (((dirtyFlags & 0x29L) != 0) && (Info != null)) {
                // read Info.getRemainderInputCount()
                AskPostGetRemainderInputCount = Info.getRemainderInputCount();
            }
            // When Info is null the listeners stay null, so the title bar receives null callbacks
            // instead of stale ones pointing at an old model.
            if (((dirtyFlags & 0x21L) != 0) && (Info != null)) {
                // read Info.getImageListener()
                AskPostGetImageListener = Info.getImageListener();
                // read Info.getImageList()
                AskPostGetImageList = Info.getImageList();


                // read Info::finish
                InfoFinishComSdoBenderBindingOnClickCallback = (((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new com.mirovik.sdaccountkey.databinding.FragmentAskPostBindingImpl.OnClickCallbackImpl()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(Info));
                // read Info::done

                InfoDoneComSdoBenderBindingIOnClickWithString = (((mInfoDoneComSdoBenderBindingIOnClickWithString == null) ? (mInfoDoneComSdoBenderBindingIOnClickWithString = new com.mirovik.sdaccountkey.databinding.FragmentAskPostBindingImpl.IOnClickWithStringImpl()) : mInfoDoneComSdoBenderBindingIOnClickWithString).setValue(Info));
            }
            if (((dirtyFlags & 0x25L) != 0) && (Info != null)) {
                // read Info.getContent()
                AskPostGetContent = Info.getContent();
            }
            if ((dirtyFlags & 0x23L) != 0) {

                if (Info != null) {
                    // read Info.circleName
                    InfoCircleName = Info.circleName;
                }
                // This runs even with null, which drops the listener from a previously bound
                // circleName field. Changes to the new field's value then arrive as dirty bit 0x2.
                updateRegistration(1, InfoCircleName);


                if (InfoCircleName != null) {
                    // read Info.circleName.get()
                    InfoCircleNameGet = InfoCircleName.get();
                }
            }
            // 0x31 is 0x20|0x10|0x1, so the reward is refreshed by property 455, a new Info, or a
            // full rebind.
            if (((dirtyFlags & 0x31L) != 0) && (Info != null)) {
                // read Info.getRewardAmount()
                AskPostGetRewardAmount = Info.getRewardAmount();
            }
        }
        // The image list, its listener and both title-bar callbacks are only updated when the
        // whole model changes or everything is invalidated.
        if ((dirtyFlags & 0x21L) != 0) {
            this.addPhoto.setImageListener(AskPostGetImageListener);
            this.addPhoto.setList(AskPostGetImageList);
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.mboundView1, InfoFinishComSdoBenderBindingOnClickCallback);
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnRightButtonClickListener(this.mboundView1, InfoDoneComSdoBenderBindingIOnClickWithString);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.editText, AskPostGetContent);
        }
        // The watcher is attached once per full invalidate rather than on each content change.
        // This keeps the inverse listener bound without re-adding it on every rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.etReward, AskPostGetRewardAmount);
        }
        // Bit 0x2 makes the title follow the circleName observable even when Info itself has not
        // changed.
        if ((dirtyFlags & 0x23L) != 0) {
            this.mboundView1.setTitle(InfoCircleNameGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, AskPostGetRemainderInputCount);
        }
    }
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        private com.mirovik.sdaccountkey.business.circle.ask.AskPost value;
        /**
         * Returns null for a null model so the caller passes null to the title bar rather than a
         * listener with no target.
         */
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.ask.AskPost value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.finish();
        }
    }
    public static class IOnClickWithStringImpl implements com.mirovik.bender.binding.IOnClickWithString {
        private com.mirovik.sdaccountkey.business.circle.ask.AskPost value;
        public IOnClickWithStringImpl setValue(com.mirovik.sdaccountkey.business.circle.ask.AskPost value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void click(java.lang.String content) {
            this.value.done(content);
        }
    }
    /**
     * Runs on each text change in editText and copies the text into the model currently held in
     * mInfo. If no model is bound, the edit is dropped.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Info.content
            //         is Info.setContent((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            com.mirovik.sdaccountkey.business.circle.ask.AskPost Info = mInfo;
            // Info != null
            boolean InfoJavaLangObjectNull = false;

            InfoJavaLangObjectNull = (Info) != (null);
            if (InfoJavaLangObjectNull) {




                Info.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
