/*
 * Binds a left-menu dialog layout to a LeftMenuViewModel and an OnItemBind, and keeps the views in
 * step with them through a bit mask of dirty flags. Setters and change callbacks only set bits and
 * request a rebind. executeBindings later reads the bits, then updates the RecyclerView adapter
 * and list, and shows either gameButton2 or the mboundView3 container, depending on the model's
 * showFirstButton value. Both buttons send clicks through _internalCallbackOnClick to the model.
 */
package com.mirovik.sdaccountkey.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import com.mirovik.bender.binding.recycleview.LayoutManagers;

public class LeftMenuDialogBindingImpl extends LeftMenuDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives three view ids fixed slots (5 to 7) in the bindings array that mapBindings fills; the
     * other views take slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.left, 5);
        sViewsWithIds.put(R.id.game_title, 6);
        sViewsWithIds.put(R.id.right, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    /**
     * Wraps source id 2 and is attached to gameButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    public LeftMenuDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each view passed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LeftMenuDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, slots 0 (gameList) and 1 (the view model)
        // used in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // The views are now held in fields, so the tags used to find them are cleared.
        this.gameButton.setTag(null);
        this.gameButton2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new OnClickListener(this, 1);
        mCallback84 = new OnClickListener(this, 2);
        // Sets flag 0x10 so the first executeBindings also runs the one-time setup block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x10 falls inside every mask executeBindings
                // tests, so no pending bit is lost.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can see that this layout does not declare that
        // variable.
        if (500 == variableId) {
            setGameSelect((com.mirovik.sdaccountkey.business.home.LeftMenuViewModel) variable);
        }
        else if (172 == variableId) {
            setGameItemView((OnItemBind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameSelect(@Nullable com.mirovik.sdaccountkey.business.home.LeftMenuViewModel GameSelect) {
        // Slot 1 moves the property listener from any previous model to this one, or removes it
        // when the model is null.
        updateRegistration(1, GameSelect);
        this.mGameSelect = GameSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(500);
        super.requestRebind();
    }
    @Override
    public void setGameItemView(@Nullable OnItemBind GameItemView) {
        // No registration is made, so later changes inside the OnItemBind are not observed; only
        // replacing it marks flag 0x4.
        this.mGameItemView = GameItemView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeGameSelectGameList((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.home.LeftMenuViewModel.GameInfoModel>) object, fieldId);
            case 1 :
                return onChangeGameSelect((com.mirovik.sdaccountkey.business.home.LeftMenuViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameSelectGameList(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.home.LeftMenuViewModel.GameInfoModel> GameSelectGameList, int fieldId) {
        // Only BR._all marks the list dirty (0x1), which reruns the adapter block.
        if (fieldId == com.mirovik.bender.binding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameSelect(com.mirovik.sdaccountkey.business.home.LeftMenuViewModel GameSelect, int fieldId) {
        // A BR._all change marks the whole model (0x2), which reruns both the list and the
        // visibility blocks.
        if (fieldId == com.mirovik.bender.binding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 499) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int gameSelectGameSell = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxGameSelectShowFirstButton = false;
        int gameSelectViewModelGame2 = 0;
        // The fields are read once into locals so one pass sees a consistent model and item
        // binding.
        com.mirovik.sdaccountkey.business.home.LeftMenuViewModel gameSelect = mGameSelect;
        androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.home.LeftMenuViewModel.GameInfoModel> gameSelectGameList = null;
        OnItemBind gameItemView = mGameItemView;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x17 covers gameList, gameSelect, gameItemView and the full invalidate.
            if ((dirtyFlags & 0x17L) != 0) {

                if (gameSelect != null) {
                    // read gameSelect.gameList
                    gameSelectGameList = gameSelect.gameList;
                }
                // Moves the list listener to the current list; a null model gives a null list and
                // drops the listener.
                updateRegistration(0, gameSelectGameList);
            }

            // 0x1a covers gameSelect, showFirstButton and the full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                // With a null model the flag stays false, so gameButton2 is hidden and mboundView3
                // is shown.
                if (gameSelect != null) {
                    // read gameSelect.showFirstButton
                    androidxDatabindingViewDataBindingSafeUnboxGameSelectShowFirstButton = gameSelect.isShowFirstButton();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxGameSelectShowFirstButton) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                    // For example, showFirstButton true gives gameButton2 VISIBLE and mboundView3
                    // GONE, and false gives the reverse, so exactly one of them shows.
                    gameSelectGameSell = ((androidxDatabindingViewDataBindingSafeUnboxGameSelectShowFirstButton) ? (View.VISIBLE) : (View.GONE));
                    gameSelectViewModelGame2 = ((androidxDatabindingViewDataBindingSafeUnboxGameSelectShowFirstButton) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Only invalidateAll sets 0x10, so listeners and the layout manager are installed once
        // rather than on each change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.gameButton.setOnClickListener(mCallback84);
            this.gameButton2.setOnClickListener(mCallback83);
            // A null item animator makes list updates apply without animation.
            this.recyclerView.setItemAnimator(null);
            // A vertical, non-reversed linear layout.
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(LinearLayoutManager.VERTICAL, false));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.gameButton2.setVisibility(gameSelectGameSell);
            this.mboundView3.setVisibility(gameSelectViewModelGame2);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // The adapter is reset with the current item binding and list; the null adapter, item
            // ids and holder factory arguments leave those choices to the adapter helper.
            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(gameItemView), gameSelectGameList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) (null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) (null));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // gameSelect
        com.mirovik.sdaccountkey.business.home.LeftMenuViewModel gameSelect = mGameSelect;
        // gameSelect != null
        boolean gameSelectJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // gameSelect != null
                gameSelectJavaLangObjectNull = (gameSelect) != (null);
                if (gameSelectJavaLangObjectNull) {


                    // Both source ids call adminOnClick, and a click is ignored while no model is
                    // set.
                    gameSelect.adminOnClick();
                }
                break;
            }
            case 2: {
                // gameSelect != null
                gameSelectJavaLangObjectNull = (gameSelect) != (null);
                if (gameSelectJavaLangObjectNull) {


                    gameSelect.adminOnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameSelect.gameList
        flag 1 (0x2L): gameSelect
        flag 2 (0x4L): gameItemView
        flag 3 (0x8L): gameSelect.showFirstButton
        flag 4 (0x10L): null
    flag mapping end*/
}
