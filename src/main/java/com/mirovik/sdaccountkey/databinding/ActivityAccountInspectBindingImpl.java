/*
 * Binds the account-inspection layout to an AccountInspectViewModel. A bit mask of dirty flags
 * records which inputs have changed. setViewModel, and changes from the observed view model or its
 * data list arriving through onFieldChange, set bits and ask for a rebind. executeBindings then
 * takes and clears the mask under the lock, reads only the view-model values the set bits need,
 * and pushes the protect-days text and the recycler adapter into the views. Three click listeners
 * all land in _internalCallbackOnClick, which dispatches on a source id to the view model.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public class ActivityAccountInspectBindingImpl extends ActivityAccountInspectBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array;
     * slots 0 to 5 hold the expression-bound views located by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 20 listed here, plus slots 0 to 5 for bound views, make the 21 entries that
        // mapBindings is asked to fill.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlNoAccount, 6);
        sViewsWithIds.put(R.id.iv_no_account, 7);
        sViewsWithIds.put(R.id.bind_snda_account, 8);
        sViewsWithIds.put(R.id.llAccount, 9);
        sViewsWithIds.put(R.id.ll_accounts_inspection, 10);
        sViewsWithIds.put(R.id.tv_titlename_1, 11);
        sViewsWithIds.put(R.id.rl_change, 12);
        sViewsWithIds.put(R.id.gray, 13);
        sViewsWithIds.put(R.id.color, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.rl_rate, 16);
        sViewsWithIds.put(R.id.account_rate, 17);
        sViewsWithIds.put(R.id.rl_security_mode, 18);
        sViewsWithIds.put(R.id.rl_no_rate, 19);
        sViewsWithIds.put(R.id.inspection_again_two, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each click listener is created once in the constructor and installed only on the pass where
     * flag 0x10 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;

    public ActivityAccountInspectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 21-element array, and the private constructor
        // casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAccountInspectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots: slot 0 for the view model's data list and
        // slot 1 for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that let mapBindings find these bound views, now that each view is held
        // in a field.
        this.inspectionAgain.setTag(null);
        this.ivLeftbtn1.setTag(null);
        this.ivRightbtn1.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvProtectedDays.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback144 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback145 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners exist, because the first pass installs them; without it
        // the views stay unwired until something else sets a flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x10. Every mask tested in executeBindings
                // includes 0x10: 0x10 & 0x16 = 0x10 and 0x10 & 0x1b = 0x10. So this one bit makes
                // every block run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set while a pass is running, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller that this layout has no such
        // variable.
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.inspect.AccountInspectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.inspect.AccountInspectViewModel ViewModel) {
        // Moves the observation in slot 1 to the new view model, so its property changes reach
        // onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both 0x16 and 0x1b, so a new view model re-reads the text, the item
            // binding and the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; a true result marks the change as worth a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.inspect.AccountInspectViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem> ViewModelData, int fieldId) {
        // Only fieldId 0 sets flag 0x1, which makes the next pass re-read the list and reset the
        // adapter; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.inspect.AccountInspectViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole view model. Ids 409 and 297 set the flags that the flag
        // mapping names protectDays (0x4) and itemBinding (0x8). An unknown id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 409) {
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

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change arriving during this pass sets
        // a fresh bit for the next pass instead of being wiped afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass viewModelItemBindingClass = null;
        java.lang.String viewModelProtectDays = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        com.mirovik.sdaccountkey.business.account.inspect.AccountInspectViewModel viewModel = mViewModel;

        // 0x1f is the union of all five flags, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x16 = view model 0x2 | protectDays 0x4 | initial 0x10; a change in the list alone
            // (0x1) skips this read.
            if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.protectDays
                        viewModelProtectDays = viewModel.getProtectDays();
                    }
            }
            // 0x1b = data 0x1 | view model 0x2 | itemBinding 0x8 | initial 0x10. With no view
            // model, both values stay null.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBindingClass = viewModel.getItemBinding();
                        // read viewModel.data
                        viewModelData = viewModel.data;
                    }

                    // Moves the slot-0 observation to the list just read (null when there is no
                    // view model), so later list changes set flag 0x1; it must follow the read of
                    // viewModel.data.
                    updateRegistration(0, viewModelData);
            }
        }
        // Runs only when 0x10 is set, which after construction only invalidateAll does, so
        // listeners are not reinstalled on ordinary rebinds.
        if ((dirtyFlags & 0x10L) != 0) {

            this.inspectionAgain.setOnClickListener(mCallback146);
            this.ivLeftbtn1.setOnClickListener(mCallback144);
            this.ivRightbtn1.setOnClickListener(mCallback145);
            // A null item animator turns off RecyclerView's default item animations when list
            // contents change.
            this.recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The adapter is built from the view model's item-binding class and the observed list;
            // the four trailing nulls leave the optional adapter arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem>toItemBinding(viewModelItemBindingClass), viewModelData, null, null, null, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null view model gives null protect-days text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProtectedDays, viewModelProtectDays);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Inlined OnClickListener.onClick(...) for callback handling
        switch (sourceId) {
            // Source 3 comes from inspectionAgain; while no view model is set, the click does
            // nothing.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.mirovik.sdaccountkey.business.account.inspect.AccountInspectViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onReInspectClick();
                }
                break;
            }
            // Source 1 comes from ivLeftbtn1 and calls finish on the view model, if one is set.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.mirovik.sdaccountkey.business.account.inspect.AccountInspectViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.finish();
                }
                break;
            }
            // Source 2 comes from ivRightbtn1 and calls onTipClick, if a view model is set.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.mirovik.sdaccountkey.business.account.inspect.AccountInspectViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTipClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.protectDays
        flag 3 (0x8L): viewModel.itemBinding
        flag 4 (0x10L): null
    flag mapping end*/
}
