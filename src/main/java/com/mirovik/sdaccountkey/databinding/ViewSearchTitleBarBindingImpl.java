/*
 * Keeps the search title bar's views in step with a SearchTitle and writes typed text back into
 * it. Property changes on the SearchTitle set dirty bits. executeBindings then reads only the
 * stale values and applies the edit text's value, hint and maximum length, the delete button's
 * visibility, and the click and editor-action callbacks. A text watcher attached on the first pass
 * runs seachEditTextandroidTextAttrChanged, which copies the edit text's string into
 * info.setValue, so text flows in both directions.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.bender.binding.IOnClickWithString;
import com.mirovik.bender.binding.OnClickCallback;

public class ViewSearchTitleBarBindingImpl extends ViewSearchTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout layout;
    @NonNull
    private final android.widget.ImageView deleteButton;
    @NonNull
    private final android.widget.TextView cancelButton;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener seachEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.value
            //         is info.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(seachEditText);
            // info
            com.mirovik.sdaccountkey.business.common.SearchTitle info = mInfo;

            if (info != null) {

                info.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ViewSearchTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views by tag: index 0 is the LinearLayout root, 1 the EditText,
        // 2 the delete ImageView and 3 the cancel TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSearchTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.deleteButton = (android.widget.ImageView) bindings[2];
        this.deleteButton.setTag(null);
        this.cancelButton = (android.widget.TextView) bindings[3];
        this.cancelButton.setTag(null);
        this.seachEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // 262: binding variable id of "info"
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.common.SearchTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.common.SearchTitle Info) {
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
                return onChangeInfo((com.mirovik.sdaccountkey.business.common.SearchTitle) object, fieldId);
        }
        return false;
    }

    // Maps changed property ids of the info to dirty flag bits
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.common.SearchTitle Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 612) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 328) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 498) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so updates that arrive mid-pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoValue = null;
        com.mirovik.sdaccountkey.business.common.SearchTitle info = mInfo;
        java.lang.String infoHint = null;
        int boolInfoShowDeleteVISIBLEGONE = 0;
        OnClickCallback infoDeleteOnClick = null;
        IOnClickWithString infoValueChangedCallback = null;
        int infoMaxLength = 0;
        OnClickCallback infoCancelCallback = null;
        boolean infoShowDelete = false;

        if ((dirtyFlags & 0x3fL) != 0) {



            if ((dirtyFlags & 0x25L) != 0) {
                    if (info != null) {
                        // read info.value
                        infoValue = info.getValue();
                    }
            }


            if ((dirtyFlags & 0x29L) != 0) {

                    if (info != null) {
                        // read info.maxLength
                        infoMaxLength = info.getMaxLength();
                    }
            }


            // The three callbacks have no property bit of their own. They are re-read only when
            // the info is replaced, when a whole-object change (id 0) is reported, or on a full
            // invalidation.
            if ((dirtyFlags & 0x21L) != 0) {


                    if (info != null) {
                        // read info.deleteOnClick
                        infoDeleteOnClick = info.getDeleteOnClick();
                        // read info.cancelCallback
                        infoCancelCallback = info.getCancelCallback();
                        // read info.valueChangedCallback
                        infoValueChangedCallback = info.getValueChangedCallback();
                    }
            }


            if ((dirtyFlags & 0x31L) != 0) {


                    if (info != null) {
                        // read info.showDelete
                        infoShowDelete = info.isShowDelete();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(infoShowDelete) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read info.showDelete ? View.VISIBLE : View.GONE
                    boolInfoShowDeleteVISIBLEGONE = ((infoShowDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x23L) != 0) {


                    if (info != null) {
                        // read info.hint
                        infoHint = info.getHint();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.deleteButton.setVisibility(boolInfoShowDeleteVISIBLEGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.mirovik.bender.binding.Adapter.setOnClick(this.deleteButton, infoDeleteOnClick);
            com.mirovik.bender.binding.Adapter.setOnClick(this.cancelButton, infoCancelCallback);
            com.mirovik.bender.binding.edittext.EditTextBindingAdapter.setOnEditorActionListener(this.seachEditText, infoValueChangedCallback);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.seachEditText.setHint(infoHint);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seachEditText, infoValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.seachEditText, infoMaxLength);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the inverse listener is passed; the before-, on- and after-change handlers are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.seachEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, seachEditTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
