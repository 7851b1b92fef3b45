/*
 * Binds an AccountGameLockViewModel to the game-lock layout. The view model's item binding and
 * observable list drive the RecyclerView adapter, and the title bar's left button finishes through
 * the view model. Two objects are observed: the view model in slot 0 and its data list in slot 1.
 * Their change events set bits in mDirtyFlags and request a rebind. executeBindings takes those
 * bits, re-reads the item binding and list, re-registers the list observer and resets the adapter,
 * while one-time setup runs only on full invalidation.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.generated.callback.OnClickCallback;

public class ActivityAccountGameLockBindingImpl extends ActivityAccountGameLockBinding implements OnClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 hold views that have ids but no expressions. mapBindings fills a 5-slot
        // array with these and with the bound views in slots 0 to 2.
        sViewsWithIds.put(R.id.rl_tip, 3);
        sViewsWithIds.put(R.id.iv_tips, 4);
    }
    /**
     * Bits: 0x1 means the view model was replaced or all its properties changed, 0x2 that the list
     * contents changed, 0x4 that view model field 297 changed, and 0x8 a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final com.mirovik.bender.binding.OnClickCallback mCallback194;

    public ActivityAccountGameLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAccountGameLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for the view model and slot 1 for its
        // data list.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback194 = new OnClickCallback(this, 1);
        // Id 1 is the only source id. The callback is created before invalidateAll so the first
        // executeBindings can hand it to the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xf mask, so the next pass both rebuilds the adapter and
                // runs the one-time setup.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 622 is the only variable this layout accepts; any other id returns false.
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.manage.AccountGameLockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.manage.AccountGameLockViewModel ViewModel) {
        // Moves the slot-0 observer to the new view model. The list observer in slot 1 moves
        // later, in executeBindings, once the new list has been read.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 events come from the view model; slot 1 events come from the list last registered
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.manage.AccountGameLockViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.accountgamelock.AccountGameLockInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.manage.AccountGameLockViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x1 and field id 297 sets 0x4. Both land in the 0xf mask, so either one
        // re-reads the item binding and the list; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.accountgamelock.AccountGameLockInfo> ViewModelData, int fieldId) {
        // Field id 0 is the only list event handled. It sets 0x2, so the adapter is set again with
        // the same list.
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
            // The bits are read and cleared under the lock, so changes made during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<com.mirovik.sdaccountkey.business.model.accountgamelock.AccountGameLockInfo> viewModelItemBinding = null;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.accountgamelock.AccountGameLockInfo> viewModelData = null;
        com.mirovik.sdaccountkey.business.account.manage.AccountGameLockViewModel viewModel = mViewModel;

        // Every input bit re-reads both values together. A null view model leaves both null, so
        // the adapter is set with a null list.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.data
                    viewModelData = viewModel.data;
                }
                // This runs even when the list is null, which drops the observer from the previous
                // list. After a replacement, only the newly read list's changes reach
                // onChangeViewModelData.
                updateRegistration(1, viewModelData);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full invalidation: the list gets no item animator, and the title bar's
            // left button gets callback id 1.
            this.recyclerView.setItemAnimator(null);
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, mCallback194);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The four trailing nulls leave the remaining adapter options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelData, null, null, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick1(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.mirovik.sdaccountkey.business.account.manage.AccountGameLockViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing; otherwise the view model's finish runs.
        if (viewModelJavaLangObjectNull) {



            viewModel.finish();
        }
    }

}
