/*
 * Binds an issue-type picker layout to an IssueTypeViewModel. The model's list and item binding
 * feed a RecyclerView adapter, its current item enables or disables a text view, and its finish
 * action becomes the title bar's left-button listener. setInfo and the observable callbacks routed
 * by onFieldChange each OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and refreshes only the views whose mask they
 * touch. Clicks on the text view go through _internalCallbackOnClick to the model's submit.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class FragmentIssueTypeBindingImpl extends FragmentIssueTypeBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the header's id to slot 4 of the bindings array, so mapBindings also finds this
        // view, which has an id but no expression; slot 4 is then handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.TitleBar mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private OnClickCallbackImpl mInfoOnClickCallback;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentIssueTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up 5 views, slots 0 to 4, in the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentIssueTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration: 0 the item list, 1 the
        // current item, 2 the view model.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag by which mapBindings located the view, leaving the tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, so the one-time setup runs even before setInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x10 is enough for a full pass, because 0x10 is part of every
                // mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is known; any other id leaves the binding untouched and returns
        // false so the caller can tell.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.circle.detail.IssueTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.detail.IssueTypeViewModel Info) {
        // Moves the change listener in slot 2 from the old view model to the new one, or drops it
        // when Info is null.
        updateRegistration(2, Info);
        this.mInfo = Info;
        synchronized(this) {
            // 0x4 lies in the masks 0x1d, 0x16 and 0x14, so a new model re-reads the list, item
            // binding, current item and finish callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; true tells the base class to
        // schedule a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoIssueTypeItems((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.detail.IssueTypeViewModel.IssueTypeItem>) object, fieldId);
            case 1 :
                return onChangeInfoCurItem((com.mirovik.sdaccountkey.business.circle.detail.IssueTypeViewModel.IssueTypeItem) object, fieldId);
            case 2 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.circle.detail.IssueTypeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoIssueTypeItems(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.detail.IssueTypeViewModel.IssueTypeItem> InfoIssueTypeItems, int fieldId) {
        // A change reported by the list marks only the adapter pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoCurItem(com.mirovik.sdaccountkey.business.circle.detail.IssueTypeViewModel.IssueTypeItem InfoCurItem, int fieldId) {
        // Marks the current-item pass, which re-reads the item, re-registers slot 1 and recomputes
        // the text view's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.circle.detail.IssueTypeViewModel Info, int fieldId) {
        // fieldId 0 means the whole model changed; 297 marks only the adapter pass via 0x8, 293
        // the same pass via 0x1, and 140 the current-item pass via 0x2.
        if (fieldId == 0) {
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
        else if (fieldId == 293) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock means a change reported while views are
        // updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean infoCurItemJavaLangObjectNull = false;
        com.mirovik.sdaccountkey.business.circle.detail.IssueTypeViewModel.IssueTypeItem infoCurItem = null;
        androidx.databinding.ObservableList infoIssueTypeItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding infoItemBinding = null;
        com.mirovik.sdaccountkey.business.circle.detail.IssueTypeViewModel info = mInfo;
        OnClickCallbackImpl infoFinishOnClickCallback = null;

        // Example: after setInfo alone the flags are 0x4, which meets 0x1d, 0x16 and 0x14, so
        // every value is read while the 0x10 setup block is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {

                    if (info != null) {
                        // read info.issueTypeItems
                        infoIssueTypeItems = info.getIssueTypeItems();
                        // read info.itemBinding
                        infoItemBinding = info.getItemBinding();
                    }
                    // Runs even when info is null, which unregisters slot 0 so an old list no
                    // longer triggers rebinds.
                    updateRegistration(0, infoIssueTypeItems);
            }

            if ((dirtyFlags & 0x16L) != 0) {

                    if (info != null) {
                        // read info.curItem
                        infoCurItem = info.getCurItem();
                    }
                    // Likewise unregisters slot 1 when there is no current item.
                    updateRegistration(1, infoCurItem);


                    // read info.curItem != null
                    infoCurItemJavaLangObjectNull = (infoCurItem) != (null);
            }
            if ((dirtyFlags & 0x14L) != 0) {

                    if (info != null) {
                        // read info::finish
                        if (mInfoOnClickCallback == null) {
                            mInfoOnClickCallback = new OnClickCallbackImpl();
                        }
                        infoFinishOnClickCallback = mInfoOnClickCallback.setValue(info);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // Receives null when info is null, which clears the left button's listener.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.mboundView1, infoFinishOnClickCallback);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only in the setup pass; a null animator turns off item change animations.
            this.mboundView2.setItemAnimator(null);
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Receives null for both the list and the item binding when info is null; the
            // remaining adapter arguments stay null.
            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, infoItemBinding, infoIssueTypeItems, null, null, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView3.setEnabled(infoCurItemJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // info
        com.mirovik.sdaccountkey.business.circle.detail.IssueTypeViewModel info = mInfo;
        // info != null
        boolean infoJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback; a click with no model
        // set does nothing.
        infoJavaLangObjectNull = (info) != (null);
        if (infoJavaLangObjectNull) {


            info.submit();
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback  {
        private com.mirovik.sdaccountkey.business.circle.detail.IssueTypeViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.detail.IssueTypeViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        public void onClick() {
            this.value.finish();
        }
    }
}
