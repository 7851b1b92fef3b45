/*
 * Binds a SubjectPost model to the post-editing layout, which holds a title bar, a title EditText,
 * four image buttons and a RecyclerView. setInfo registers the model, sets a dirty bit and
 * schedules a rebind. Property changes from the model arrive in onChangeInfo, which sets one bit
 * per watched field, and executeBindings then takes a snapshot of the bits and pushes only the
 * affected values to the views. Text typed into the title flows back into the model through the
 * inverse text listener. Clicks on the four image views come back through
 * _internalCallbackOnClick, which calls the matching model method. Apart from their initial value,
 * the dirty bits are changed only inside blocks synchronized on this binding.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class FragmentSubjectPostBindingImpl extends FragmentSubjectPostBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, mapped to slots in the bindings array. Slots 8
     * to 10 are passed to the superclass as the operation bar, the expression icon and the emotion
     * panel wrapper.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentOperationBar, 8);
        sViewsWithIds.put(R.id.ivPostExpression, 9);
        sViewsWithIds.put(R.id.emotionPanelWrapper, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.TitleBar mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;
    /**
     * Together with the field above, this holds a listener wrapper that executeBindings creates
     * once and then only repoints at the current model.
     */
    private IOnClickWithStringImpl mInfoDoneComSdoBenderBindingIOnClickWithString;
    /**
     * Click listeners for the four image views. Each forwards to _internalCallbackOnClick with the
     * source id given in the constructor, from 1 to 4. They are attached only in the one-time
     * setup pass.
     */
    private final android.view.View.OnClickListener mCallback245;
    private final android.view.View.OnClickListener mCallback243;
    private final android.view.View.OnClickListener mCallback244;
    private final android.view.View.OnClickListener mCallback242;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes: it reads the current text and writes it into the
        // model's title, and does nothing while no model is bound. It is installed once, so after
        // a model swap it writes to whatever mInfo holds at the time of the edit.
        @Override
        public void onChange() {
            // Inverse of info.title is info.setTitle(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            com.mirovik.sdaccountkey.business.circle.subject.SubjectPost info = mInfo;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {
                // write info.setTitle(callbackArg_0)
                info.setTitle(callbackArg_0);
            }
        }
    };

    /**
     * Bit 0x1 is the model reference or a field-0 event, 0x2 is field 560, 0x4 is field 563, 0x8
     * is field 467 and 0x10 is the one-time setup. The start value of -1 is overwritten with 0x10
     * by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root into an 11-slot array, using sViewsWithIds for views that have
     * ids only, and the private constructor takes its views from those slots.
     */
    public FragmentSubjectPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSubjectPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, slot 0 for the model. Slots 8, 10, 2, 9, 4, 5 and 3 become
        // the superclass's public view fields.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (com.mirovik.sdaccountkey.ui.common.widget.EmotionPanelWrapper) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The bound views carry layout tags that mapBindings relies on; the tags are cleared once
        // the views have been captured.
        this.etTitle.setTag(null);
        this.ivPostImage.setTag(null);
        this.ivPostVideo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerViewContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback245 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback243 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback244 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback242 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Sets the setup bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets the bits to exactly 0x10. Every update mask in executeBindings (0x13, 0x15, 0x19 and
     * 0x11) includes 0x10, so this single bit rebinds every view and reruns the listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 262 is accepted. Any other id returns false and leaves the binding
     * unchanged, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.circle.subject.SubjectPost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the slot-0 property listener from the old model to the new one, so
     * that later changes reach onFieldChange. Bit 0x1 matches every mask, so the next pass rereads
     * all properties. With a null model, the title is set to null, selection and scroll to 0, and
     * both title-bar listeners to null.
     */
    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.subject.SubjectPost Info) {
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    /**
     * Routes change events by observed slot, and only slot 0 exists. Returning true tells the base
     * class that the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.circle.subject.SubjectPost) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one model field id into one dirty bit, and returns false for ids it does not know.
     * Example: an event with id 563 sets 0x4, which only mask 0x15 matches, so the next pass
     * rereads getTitleSelection and calls setSelection and touches nothing else.
     */
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.circle.subject.SubjectPost Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 560) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 563) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 467) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // info
        com.mirovik.sdaccountkey.business.circle.subject.SubjectPost info = mInfo;
        // info.done(String)
        com.mirovik.bender.binding.IOnClickWithString infoOnRightButtonClick = null;
        // info.finish()
        com.mirovik.bender.binding.OnClickCallback infoOnLeftButtonClick = null;
        // info.title
        java.lang.String infoTitleGet = null;
        // info.scrollToPosition
        int infoScrollToPosition = 0;
        // info.titleSelection
        int infoContentSelection = 0;

        // This outer test covers all five bits. The inner tests read only the properties whose
        // bits are set, and each read is skipped for a null model, which leaves the defaults of
        // null and 0.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (info != null) {
                        // read info.title
                        infoTitleGet = info.getTitle();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (info != null) {
                        // read info.scrollToPosition
                        infoScrollToPosition = info.getScrollToPosition();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (info != null) {
                        // read info.titleSelection
                        infoContentSelection = info.getTitleSelection();
                    }
            }
            // The title-bar listeners depend only on the model reference or on setup. The cached
            // wrapper is reused and pointed at the current model, and both reads run only when the
            // model is non-null.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (info != null) {
                        // read info.finish()
                        infoOnLeftButtonClick = (((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(info));
                    }
                    if (info != null) {
                        // read info.done(String)
                        infoOnRightButtonClick = (((mInfoDoneComSdoBenderBindingIOnClickWithString == null) ? (mInfoDoneComSdoBenderBindingIOnClickWithString = new IOnClickWithStringImpl()) : mInfoDoneComSdoBenderBindingIOnClickWithString).setValue(info));
                    }
            }
        }
        // The title text is rewritten on bit 0x1, 0x2 or 0x10 and passes through
        // TextViewBindingAdapter rather than calling setText directly.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, infoTitleGet);
        }
        // The selection is applied after the text so that it refers to the new title, and it must
        // lie within that title's length for EditText.setSelection.
        if ((dirtyFlags & 0x15L) != 0) {

            this.etTitle.setSelection(infoContentSelection);
        }
        // This one-time setup is reached only through invalidateAll. It installs the inverse text
        // watcher and gives the image, video and other two image views the click source ids 1, 2,
        // 3 and 4.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
            this.ivPostImage.setOnClickListener(mCallback242);
            this.ivPostVideo.setOnClickListener(mCallback243);
            this.mboundView6.setOnClickListener(mCallback244);
            this.mboundView7.setOnClickListener(mCallback245);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.mboundView1, infoOnLeftButtonClick);
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnRightButtonClickListener(this.mboundView1, infoOnRightButtonClick);
        }
        // Runs on bit 0x1, 0x8 or 0x10. With no model, the adapter is called with position 0.
        if ((dirtyFlags & 0x19L) != 0) {

            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.scrollToPosition(this.recyclerViewContent, infoScrollToPosition);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.circle.subject.SubjectPost value;
        /**
         * Stores the model and returns this wrapper, or returns null for a null model so that the
         * title bar receives no listener.
         */
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.subject.SubjectPost value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.finish();
        }
    }
    public static class IOnClickWithStringImpl implements com.mirovik.bender.binding.IOnClickWithString{
        private com.mirovik.sdaccountkey.business.circle.subject.SubjectPost value;
        public IOnClickWithStringImpl setValue(com.mirovik.sdaccountkey.business.circle.subject.SubjectPost value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void click(java.lang.String p0) {
            this.value.done(p0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // info != null
        boolean infoJavaLangObjectNull = false;
        // info
        com.mirovik.sdaccountkey.business.circle.subject.SubjectPost info = mInfo;



        // mInfo was read once into a local, so a concurrent setInfo cannot swap it between the
        // null check and the call. A click made while no model is bound does nothing, and ids
        // other than 1 to 4 are ignored.
        switch(sourceId) {
            case 1: {
                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {




                    info.selectImageFromLocal();
                }
                break;
            }
            case 2: {
                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {




                    info.shootVideo();
                }
                break;
            }
            case 3: {
                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {




                    info.atUser();
                }
                break;
            }
            case 4: {
                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {




                    info.onAddTagClick();
                }
                break;
            }
        }
    }
}
