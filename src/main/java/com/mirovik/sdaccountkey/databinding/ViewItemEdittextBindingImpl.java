/*
 * Two-way binding between an ItemContent and the CallEditText in this row: item.hint becomes the
 * field's hint, item.val its text, and each edit is written back through setVal. Changes come in
 * through setItem (bit 0x1) and property notices for hint (0x2) and val (0x4), while bit 0x8 marks
 * the full refresh that also installs the text watcher. executeBindings takes and clears the bits
 * under the lock, then updates hint, text and watcher according to which masks overlap.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewItemEdittextBindingImpl extends ViewItemEdittextBinding {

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
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to item.val
            java.lang.String editTextText = TextViewBindingAdapter.getTextString(editText);
            // mItem is read when the text changes, so edits go to the item bound at that moment;
            // with no item bound, the edit stays only in the view.
            com.mirovik.sdaccountkey.business.circle.subject.ItemContent item = mItem;
            if (item != null) {
                item.setVal(editTextText);
            }
        }
    };

    public ViewItemEdittextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped, the root at index 0 and the edit field at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewItemEdittextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.mirovik.sdaccountkey.ui.common.widget.CallEditText) bindings[1]
            );
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both 0xb and 0xd and is the only bit that installs the
                // watcher, so the first pass sets the hint, the text and the listener.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295: item
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.subject.ItemContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.subject.ItemContent Item) {
        // Moves observation in slot 0 to the new item, so its hint and val notices reach
        // onChangeItem; passing null stops observing.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.subject.ItemContent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.subject.ItemContent Item, int fieldId) {
        // 0: any property of item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 238: hint
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 611: val
        else if (fieldId == 611) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.circle.subject.ItemContent item = mItem;
        java.lang.String itemHint = null;
        java.lang.String itemVal = null;

        // 0xf is every tracked bit; the item getters below are called only when one of them is
        // set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {
                    if (item != null) {
                        // read item.hint
                        itemHint = item.getHint();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (item != null) {
                        // read item.val
                        itemVal = item.getVal();
                    }
            }
        }
        // For example, a snapshot of 0x1 after setItem: 0x1 & 0xb and 0x1 & 0xd are nonzero but
        // 0x1 & 0x8 is zero, so hint and text refresh and the watcher stays as it is.
        if ((dirtyFlags & 0xbL) != 0) {

            this.editText.setHint(itemHint);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The androidx setText adapter leaves the view alone when the new text matches what is
            // shown, so if setVal reports a val change, the echoed value does not replace the text
            // just typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, itemVal);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the attribute-change listener is passed, and the three other callbacks are
            // null; editTextandroidTextAttrChanged then runs on every text change and copies the
            // text into item.val.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): hint
        flag 2 (0x4L): val
        flag 3 (0x8L): null
    flag mapping end*/
}
