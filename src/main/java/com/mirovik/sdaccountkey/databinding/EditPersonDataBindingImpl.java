/*
 * Binds one ModificationData to a single EditText in both directions. The data's value and hint
 * flow into the field, and typed text flows back into the data's value. setData, or a change
 * notification from the data, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under a lock and updates only the views whose mask matches.
 * Bit 0x1 means the data object was replaced, 0x2 that the data reported field id 612, and 0x4 a
 * full invalidation, which is also the only case that installs the text watcher.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.sdaccountkey.business.me.myedit.ModificationData;

public class EditPersonDataBindingImpl extends EditPersonDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers

    private InverseBindingListener modifyTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.value
            String callbackArg_0 = TextViewBindingAdapter.getTextString(modifyText);
            // localize variables for thread safety
            // data
            ModificationData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };

    // change mask
    private long mDirtyFlags = -1L;

    public EditPersonDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views mapped from the layout: slot 0 is the root LinearLayout and
        // slot 1 the EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EditPersonDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects; the data object is watched in slot 0 of
        // updateRegistration.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modifyText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills text and hint and attaches the
        // watcher.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 145; any other id returns false, telling the caller the variable
     * was not consumed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (145 == variableId) {
            setData((com.mirovik.sdaccountkey.business.me.myedit.ModificationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.mirovik.sdaccountkey.business.me.myedit.ModificationData Data) {
        // Points observation slot 0 at the new object so its change callbacks reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.mirovik.sdaccountkey.business.me.myedit.ModificationData) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 counts as replacing the whole object (0x1, which refreshes text and hint), while
     * 612 sets 0x2, which refreshes only the text; other ids return false and cause no rebind.
     */
    private boolean onChangeData(ModificationData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 612) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives while views are
        // being set lands as a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        com.mirovik.sdaccountkey.business.me.myedit.ModificationData Data = mData;
        // data.value
        java.lang.String DataValue = null;
        // data.hint
        java.lang.String DataHint = null;
        // data != null
        boolean DataJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {
            DataJavaLangObjectNull = (Data) != (null);
            if (DataJavaLangObjectNull) {



                // The hint is read only for 0x1 or 0x4; a lone 0x2 gives 0x2 & 0x5 == 0, so the
                // hint stays untouched and only the text is rewritten.
                if ((dirtyFlags & 0x5L) != 0) {
                    // read data.hint
                    DataHint = Data.getHint();
                }

                // read data.value
                DataValue = Data.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no data set, DataValue stays null and the field is cleared.
            TextViewBindingAdapter.setText(this.modifyText, DataValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.modifyText.setHint(DataHint);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Passing nulls for the before, on and after callbacks leaves only the inverse
            // listener, which pushes edits back into data.
            TextViewBindingAdapter.setTextWatcher(this.modifyText, null, null, null, modifyTextandroidTextAttrChanged);
        }
    }
}
