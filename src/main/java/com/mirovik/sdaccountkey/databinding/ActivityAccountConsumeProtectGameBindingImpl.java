/*
 * Connects the consume-protection games screen to its view model. Views are wired through the base
 * class, and the view model, its game count and its game list are observed. Each change sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then snapshots those bits and rewrites
 * only the views that depend on them. Three click callbacks share one dispatcher,
 * `_internalCallbackOnClick`, which forwards each click to a view model method.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public class ActivityAccountConsumeProtectGameBindingImpl extends ActivityAccountConsumeProtectGameBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to slots 8 to 13 of the bindings
        // array; slots 0 to 7 are filled from the views tagged for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_protect, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.layoutLoginCity, 10);
        sViewsWithIds.put(R.id.iv_next, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.iv_tip, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The row whose visibility follows the protect status; it is the only view here that exists
     * only as a local field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback336;
    /**
     * Each callback carries a source id (1, 2 or 3) that `_internalCallbackOnClick` uses to pick
     * the view model method to call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback334;
    @Nullable
    private final android.view.View.OnClickListener mCallback335;


    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root and collects 14 views into an array whose
     * order the private constructor relies on.
     */
    public ActivityAccountConsumeProtectGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, (Object[]) mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAccountConsumeProtectGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, 0 to 2, that updateRegistration and
        // onFieldChange use. The casts must match each slot's view type, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.CheckBox) bindings[3]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBarNewTitle) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the binding tags keeps these views from being matched again if the same root is
        // bound a second time.
        this.loginCityDetailedCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.slipBtnProtectSwitch.setTag(null);
        this.titleBar.setTag(null);
        this.tvReSetting.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback336 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback334 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback335 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x40 bit, which every section of executeBindings tests, so the first pass
        // fills all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x40 already selects every
                // binding section.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or change notification until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable id is accepted; returning false for any other id tells the
        // caller the variable does not belong to this layout.
        boolean variableSet = true;
        // 622: viewModel
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.consumeprotect.ConsumeProtectGamesVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.consumeprotect.ConsumeProtectGamesVModel ViewModel) {
        // Registering in slot 2 makes later property changes on the view model arrive in
        // onFieldChange case 2; it also replaces any listener on a previous view model.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every section mask in executeBindings, so a new view model
            // refreshes the count, status, title and list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateRegistration: 0 is the game-count
        // ObservableInt, 1 is the game list, 2 is the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProtectGameCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.accountconsumeprotect.ConsumeGameInfo>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.consumeprotect.ConsumeProtectGamesVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProtectGameCount(androidx.databinding.ObservableInt ViewModelProtectGameCount, int fieldId) {
        // Field id 0 means the whole object changed; any other id is ignored and does not trigger
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.accountconsumeprotect.ConsumeGameInfo> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.consumeprotect.ConsumeProtectGamesVModel ViewModel, int fieldId) {
        // Each view model property maps to its own bit, so a notification rebinds only the views
        // that read that property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // display name
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // protect status
        else if (fieldId == 412) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // protect game count
        else if (fieldId == 411) {
            // Shares bit 0x1 with the ObservableInt change, so replacing the count object and
            // changing its value both refresh the count text.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item binding
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while binding is
            // running sets new bits, which the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProtectGameCountText = null;
        boolean viewModelProtectGameCountZero = false;
        com.mirovik.sdaccountkey.business.account.consumeprotect.ConsumeProtectGamesVModel viewModel = mViewModel;
        boolean viewModelProtectStatusOne = false;
        int viewModelProtectStatusOneVisibility = 0;
        java.lang.String viewModelProtectStatusOneTip = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass viewModelItemBinding = null;
        java.lang.String viewModelDisplayName = null;
        androidx.databinding.ObservableInt viewModelProtectGameCount = null;
        int viewModelProtectGameCountGet = 0;

        // 0x7f covers every input bit. The derived bits (0x80 and up) are set only inside this
        // block.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x66 means list, item binding, view model or full refresh. Re-registering slot 1
            // keeps the list observer on whichever list the view model currently holds.
            if ((dirtyFlags & 0x66L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.data
                    viewModelData = viewModel.data;
                }
                updateRegistration(1, viewModelData);
            }
            // 0x45 means count, view model or full refresh. With a null view model the count reads
            // as 0, which takes the "no games set" branch.
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read viewModel.protectGameCount
                    viewModelProtectGameCount = viewModel.protectGameCount;
                }
                updateRegistration(0, viewModelProtectGameCount);

                if (viewModelProtectGameCount != null) {
                    // read viewModel.protectGameCount.get()
                    viewModelProtectGameCountGet = viewModelProtectGameCount.get();
                }

                // read viewModel.protectGameCount.get() == 0
                viewModelProtectGameCountZero = viewModelProtectGameCountGet == 0;
                // Records whether the count is zero as bit 0x100 or 0x80. For example, a count of
                // 3 sets 0x80, so the text is built with 3 in it. A count of 0 sets 0x100, and the
                // fixed prompt string is used instead.
                if(viewModelProtectGameCountZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.displayName
                    viewModelDisplayName = viewModel.getDisplayName();
                }
            }
            // 0x54 means status, view model or full refresh. A status of exactly 1 gives true. Any
            // other value, or a null view model, gives false, which unchecks the switch, shows the
            // hint row and selects the other tip.
            if ((dirtyFlags & 0x54L) != 0) {
                // read viewModel.protectStatus == 1
                viewModelProtectStatusOne = viewModel != null && viewModel.getProtectStatus() == 1;
                if(viewModelProtectStatusOne) {
                        dirtyFlags |= 0x1400L;
                }
                else {
                        dirtyFlags |= 0xa00L;
                }

                viewModelProtectStatusOneTip = viewModelProtectStatusOne ? "已开启保护，仅以下游戏允许消费点券" : "立即开启，选择允许消费点券的游戏";
                // the hint row is hidden once protection is on
                viewModelProtectStatusOneVisibility = viewModelProtectStatusOne ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // 0x80 is set only when the count section ran with a non-zero count, so it is never set
        // together with the zero branch.
        if ((dirtyFlags & 0x80L) != 0) {
            viewModelProtectGameCountText = "允许消费点券的游戏(" + viewModelProtectGameCountGet + ")个";
        }
        // The zero case comes after the numbered text, so the prompt wins whenever the count is 0.
        if ((dirtyFlags & 0x45L) != 0) {
            if (viewModelProtectGameCountZero) {
                viewModelProtectGameCountText = "请设置允许消费的游戏";
            }
        }
        // batch finished
        if ((dirtyFlags & 0x45L) != 0) {
            // Writes the text whenever the count inputs changed, including null when no count path
            // ran.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginCityDetailedCount, viewModelProtectGameCountText);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // The hint row, the switch state and the tip text all come from the same status
            // result, so they always change together.
            this.mboundView7.setVisibility(viewModelProtectStatusOneVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.slipBtnProtectSwitch, viewModelProtectStatusOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, viewModelProtectStatusOneTip);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Inside the 0x40 block, so it runs only on a full refresh: the item animator is
            // cleared and the click listeners are attached without being redone on each property
            // change.
            this.recyclerView.setItemAnimator(null);
            this.slipBtnProtectSwitch.setOnClickListener(mCallback335);
            this.titleBar.setLeftButtonClickListener(mCallback334);
            this.tvReSetting.setOnClickListener(mCallback336);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // The item binding and list go to the adapter helper together, so a change to either
            // rebinds the RecyclerView with the current pair; the remaining adapter options are
            // left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelData, null, null, null, null);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            this.titleBar.setTitlesecondline(viewModelDisplayName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the title bar's left button (finish), 2 is the protect switch
        // (onConsumeProtect), and 3 is the re-setting text (setProtectGame).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.account.consumeprotect.ConsumeProtectGamesVModel viewModel = mViewModel;
                // The view model is read once into a local, and a click with no view model set
                // does nothing.
                if (viewModel != null) {
                    viewModel.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.account.consumeprotect.ConsumeProtectGamesVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onConsumeProtect();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.account.consumeprotect.ConsumeProtectGamesVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setProtectGame();
                }
                break;
            }
        }
    }
}
