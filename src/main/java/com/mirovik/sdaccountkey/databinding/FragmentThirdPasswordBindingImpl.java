/*
 * Binds the third-password layout to a ThirdPassword view model and keeps the views in step with
 * it. setViewModel and change events from the model or its channel list OR bits into mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, reads only the model properties
 * whose bits are set, and pushes each value into its view. Bits: 0x1 channel list, 0x2 model
 * replaced, 0x4 progress, 0x8 password, 0x10 dataEmpty, 0x20 itemBinding, 0x40 full refresh.
 * Clicks on the image view go through mCallback1 to _internalCallbackOnClick.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public class FragmentThirdPasswordBindingImpl extends FragmentThirdPasswordBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.layout_dongmi, 7);
        // Only the three views without expressions are listed by id. Slots 0 to 5 have no entry
        // here, and the constructor clears their tags with setTag(null) after mapBindings has
        // placed them.
        sViewsWithIds.put(R.id.tv_dongmi_tip, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.LinearLayout emptyLayout;
    // listeners
    private final View.OnClickListener mCallback1;

    public FragmentThirdPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentThirdPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves registration slots 0 and 1, which updateRegistration and onFieldChange
        // use for the channel list and the view model.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (com.mirovik.sdaccountkey.ui.common.widget.DynamicTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[5];
        this.emptyLayout.setTag(null);
        this.pbExperience.setTag(null);
        this.tvDongmi.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 selects every block in executeBindings, since 0x63, 0x52, 0x4a
                // and 0x46 all contain it. It also replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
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
        // viewModel
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.gguanjia.thirdPassword.ThirdPassword) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.gguanjia.thirdPassword.ThirdPassword ViewModel) {
        // Moves change listening in slot 1 from the previous model to this one before the field is
        // replaced; null only removes the old listener.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 622 is the id setVariable checks, so observers of this binding learn that its viewModel
        // changed.
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registered channel list and slot 1 the view model; any other slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThirdChannelList((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.gguanjia.thirdPassword.ThirdPassword.ThirdChannelViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.gguanjia.thirdPassword.ThirdPassword) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThirdChannelList(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.gguanjia.thirdPassword.ThirdPassword.ThirdChannelViewModel> ViewModelThirdChannelList, int fieldId) {
        // Only fieldId 0 marks the list dirty. It sets 0x1, so the next pass hands the list and
        // item binding to the adapter again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.gguanjia.thirdPassword.ThirdPassword ViewModel, int fieldId) {
        // fieldId 0 means the whole model changed and sets 0x2, which every read mask contains, so
        // all properties are read again. Each id below sets only its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // dynamicalPwdProgress
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // dynamicalPassword
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // dataEmpty
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // itemBinding
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // thirdChannelList
        else if (fieldId == 553) {
            // A new list property reuses bit 0x1, so the next pass fetches the list again and
            // moves registration slot 0 onto it.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive while views update set
            // fresh bits for a later pass, instead of being wiped at the end of this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDynamicalPwdProgress = 0;
        java.lang.String viewModelDynamicalPassword = null;
        com.mirovik.sdaccountkey.business.gguanjia.thirdPassword.ThirdPassword viewModel = mViewModel;
        boolean dataEmptyJavaLangBooleanFalse = false;
        androidx.databinding.ObservableArrayList viewModelThirdChannelList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        boolean dataEmpty = false;
        int emptyLayoutVisibility = 0;
        int recyclerViewVisibility = 0;

        // 0x7f covers every bit from 0x1 to 0x40; when none is set, no model property is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x63 means list, itemBinding, model replaced or full refresh. Example: after
            // setViewModel the flags hold 0x2, and since every mask includes 0x2, this block and
            // the dataEmpty, password and progress blocks all run.
            if ((dirtyFlags & 0x63L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdChannelList
                        viewModelThirdChannelList = viewModel.getThirdChannelList();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    // Runs even with a null model, so slot 0 is then emptied and the old list no
                    // longer triggers rebinds.
                    updateRegistration(0, viewModelThirdChannelList);
            }
            // With a null model dataEmpty stays false, so the recycler view is visible and the
            // empty layout is hidden.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataEmpty
                        dataEmpty = viewModel.getDataEmpty();
                    }


                    // read ViewModel.dataEmpty?:false
                    dataEmptyJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(dataEmpty);
                if((dirtyFlags & 0x52L) != 0) {
                    if(dataEmptyJavaLangBooleanFalse) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }


                    // read (ViewModel.dataEmpty?:false) ? View.VISIBLE : View.GONE
                    emptyLayoutVisibility = ((dataEmptyJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (ViewModel.dataEmpty?:false) ? View.GONE : View.VISIBLE
                    recyclerViewVisibility = ((dataEmptyJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x4a means password, model replaced or full refresh. A change with fieldId 158 alone
            // sets 0x8 and reaches only this read and the tvDongmi update below.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dynamicalPassword
                        viewModelDynamicalPassword = viewModel.getDynamicalPassword();
                    }
            }
            // 0x46 means progress, model replaced or full refresh; with a null model the progress
            // stays 0.
            if ((dirtyFlags & 0x46L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dynamicalPwdProgress
                        viewModelDynamicalPwdProgress = viewModel.getDynamicalPwdProgress();
                    }
            }
        }
        // Runs only on a full refresh, so attaching the click listener and removing the item
        // animator are not repeated when model properties change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
            this.recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // With no model set, this passes a null item binding and a null list.
            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelItemBinding, viewModelThirdChannelList, null, null, null);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // Reached with a set 0x4 bit, a replaced model, or a full refresh.
            this.pbExperience.setProgress(viewModelDynamicalPwdProgress);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.tvDongmi.setValue(viewModelDynamicalPassword);
        }
    }
    /**
     * Receives every click routed through mCallback1; sourceId is not checked because this layout
     * has only one callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirovik.sdaccountkey.business.gguanjia.thirdPassword.ThirdPassword viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
