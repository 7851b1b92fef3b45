/*
 * Binds a ChooseAccount to the account-choice screen: its title goes to the header text, its item
 * binding and account list go to the RecyclerView, and the close and ensure buttons call
 * cancelLogin and clickEnsure. Two objects are observed: the ChooseAccount in slot 0 and its
 * accountList in slot 1, which executeBindings registers again whenever the list may have changed.
 * Changes set bits in mDirtyFlags, and executeBindings takes and clears them under the lock, then
 * updates only the affected views.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class FragmentCloudGameChooseAccountBindingImpl extends FragmentCloudGameChooseAccountBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fakeView and line are found by id and placed in slots 5 and 6; slots 0 to 4 are the
        // bound views.
        sViewsWithIds.put(R.id.fakeView, 5);
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private final View.OnClickListener mCallback95;
    /**
     * mCallback95 (source id 2) serves btnEnsure and mCallback94 (source id 1) serves close; both
     * lead to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback94;
    /**
     * Bits mean: 0x1 the info object, 0x2 the account list contents, 0x4 the title, 0x8 the item
     * binding and list, and 0x10 a full pass. Starting at -1 sets all of them for the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentCloudGameChooseAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCloudGameChooseAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to info and slot 1 to its account list.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.btnEnsure.setTag(null);
        this.close.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback94 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested (0x1f, 0x15, 0x1b, 0x10), so this rebinds
                // everything.
                mDirtyFlags = 0x10L;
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
        // Only variable id 262 is accepted; any other id returns false.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.openapi.ui.account.ChooseAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.openapi.ui.account.ChooseAccount Info) {
        // Observes the new info in slot 0; the slot 1 list registration moves during the next
        // executeBindings.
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
        // Slot 1 is registered only by executeBindings, and only with the account list.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.openapi.ui.account.ChooseAccount) object, fieldId);
            case 1 :
                return onChangeInfoAccountList((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.openapi.ui.account.AccountFunc>) object, fieldId);
        }
        return false;
    }
    /**
     * Property 560 sets 0x4, which only the title mask 0x15 contains; property 297 sets 0x8, which
     * only the list mask 0x1b contains.
     */
    private boolean onChangeInfo(com.mirovik.sdaccountkey.openapi.ui.account.ChooseAccount Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 560) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the list contents arrives as fieldId 0 and sets 0x2. Example: adding an
     * account sets 0x2, which matches 0x1b but not 0x15, so the adapter is set again and the title
     * is left alone.
     */
    private boolean onChangeInfoAccountList(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.openapi.ui.account.AccountFunc> InfoAccountList, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // info.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding infoItemBinding = null;
        // info != null
        boolean infoJavaLangObjectNull = false;
        // info
        com.mirovik.sdaccountkey.openapi.ui.account.ChooseAccount info = mInfo;
        // info.title
        java.lang.String infoTitle = null;
        // info.accountList
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.openapi.ui.account.AccountFunc> infoAccountList = null;

        // The null check is done once and reused by every read below.
        if ((dirtyFlags & 0x1fL) != 0) {
                // info != null
                infoJavaLangObjectNull = (info) != (null);

        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (infoJavaLangObjectNull) {
                    // read info.title
                    infoTitle = info.getTitle();
                }
        }

        if ((dirtyFlags & 0x1bL) != 0) {

                if (infoJavaLangObjectNull) {
                    // read info.itemBinding
                    infoItemBinding = info.getItemBinding();
                    // read info.accountList
                    infoAccountList = info.accountList;
                }
                // Runs even when info is null, so the slot 1 observer moves to the current list or
                // is dropped when there is none; otherwise changes to a replaced list would still
                // be followed.
                updateRegistration(1, infoAccountList);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnEnsure.setOnClickListener(mCallback95);
            this.close.setOnClickListener(mCallback94);
            // Item animations are turned off once, in the full pass.
            this.recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoTitle);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The list itself is passed, so the adapter receives the same ObservableArrayList that
            // slot 1 observes.
            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, infoItemBinding, infoAccountList, null, null, null);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // info != null
        boolean infoJavaLangObjectNull = false;
        // info
        com.mirovik.sdaccountkey.openapi.ui.account.ChooseAccount info = mInfo;



        // Source id 2 is btnEnsure and id 1 is close, matching the ids given when the listeners
        // were built; a tap while no info is set does nothing.
        switch(sourceId) {
            case 2: {
                // info != null
                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    info.clickEnsure();
                }
                break;
            }
            case 1: {
                // info != null
                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    info.cancelLogin();
                }
                break;
            }
        }
    }
}
