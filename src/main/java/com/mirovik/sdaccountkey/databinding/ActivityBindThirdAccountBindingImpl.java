/*
 * Binds a ThirdAccountBindViewModel to the third-account screen: a game-name text, a clickable
 * game selector, a label and account list shown only while a game is selected, and a recycler
 * adapter built from the view model's merged list and item binding. Changes set bits in
 * mDirtyFlags (0x1 data list, 0x2 view model, 0x4 game name, 0x8 selection, 0x10 item binding,
 * 0x20 full refresh) and request a rebind. executeBindings then clears the bits and updates only
 * the views whose masks match, and the single click listener forwards to selectGame().
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.ThirdAccountBindViewModel;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class ActivityBindThirdAccountBindingImpl extends ActivityBindThirdAccountBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // titleBar has an id but no expression, so it is only looked up, at index 5.
        sViewsWithIds.put(R.id.titleBar, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback471;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindThirdAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the 6 views, indices 0–5, in the inflated layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBindThirdAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for viewModel.data and 1 for the view model itself.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvThirdAccount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback471 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask that executeBindings tests, so the next pass refreshes all
                // views.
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
        // 622 is the id that setViewModel notifies. Other ids change nothing and return false.
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.ThirdAccountBindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.ThirdAccountBindViewModel ViewModel) {
        // Slot 1 now follows this view model, so its property changes arrive in onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in every data mask (0x26, 0x33 and 0x2a), so a new view model re-reads the
            // name, the list and the selection.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 1 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.ThirdAccountBindViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList ViewModelData, int fieldId) {
        // A list change marks 0x1, which only the adapter mask 0x33 tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.ThirdAccountBindViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 206) {
            // game name changed
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 210) {
            // game selection changed
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 297) {
            // item binding changed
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
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes made during this pass set new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThirdAccountBindViewModel viewModel = mViewModel;
        String viewModelGameName = null;
        MergeObservableList viewModelData = null;
        int gameSelectVisibility = 0;
        boolean viewModelGameSelect = false;
        OnItemBindClass viewModelItemBinding = null;

        // 0x3f is the union of every bit. Example: a selection change sets only 0x8, which fails
        // 0x26 and 0x33 but passes 0x2a, so only the two visibilities are recomputed.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gameName
                    viewModelGameName = viewModel.getGameName();
                }
            }
            // The list and item binding are read together because the adapter takes both. Slot 0
            // is re-pointed at the current list so its changes set 0x1.
            if ((dirtyFlags & 0x33L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.data
                    viewModelData = viewModel.data;
                }
                updateRegistration(0, viewModelData);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.gameSelect
                    viewModelGameSelect = viewModel.isGameSelect();
                }
                // With a null view model the flag stays false, which hides the label and the list.
                if(viewModelGameSelect) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read viewModel.gameSelect ? View.VISIBLE : View.GONE
                gameSelectVisibility = ((viewModelGameSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // These are set only on a full refresh, because the listener reads mViewModel when
            // clicked.
            this.mboundView1.setOnClickListener(mCallback471);
            this.rvThirdAccount.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGameName);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.mboundView3.setVisibility(gameSelectVisibility);
            // The label and the account list share one visibility value.
            this.rvThirdAccount.setVisibility(gameSelectVisibility);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // toItemBinding turns the OnItemBindClass into an ItemBinding. A null view model
            // passes a null list and a null item binding.
            BindingRecyclerViewAdapters.setAdapter(this.rvThirdAccount, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelData, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelNotNull = false;
        com.mirovik.sdaccountkey.business.account.ThirdAccountBindViewModel viewModel = mViewModel;

        // A click before setViewModel, or after setViewModel(null), does nothing.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.selectGame();
        }
    }
}
