/*
 * Turns an account lock item and an inspect view model into the state of one list row. That state
 * is the account name, balance and score text, plus a background drawable and a risk-tip colour
 * that the view model picks from the score. It also sets visibilities that switch between a
 * security icon and the score value. Setters and change callbacks only set bits in mDirtyFlags and
 * queue a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose inputs changed. A click on the row root passes the current item to the view
 * model's onItemClick.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class ItemAccountInspectBindingImpl extends ItemAccountInspectBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing nested to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7 to 10 in the binding
        // array. Slots 0 to 6 come from views tagged in the layout, which is why mapBindings is
        // asked for 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llaccountContent, 7);
        sViewsWithIds.put(R.id.rl1, 8);
        sViewsWithIds.put(R.id.ivArrow, 9);
        sViewsWithIds.put(R.id.ivLine, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback351;

    public ItemAccountInspectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by slot number.
        // The private constructor then hands those entries to the superclass by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAccountInspectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slot 0 for the item and slot 1 for the view model, matching the
        // updateRegistration calls in the setters.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the slot markers that the layout left on these views once they
        // have been mapped.
        this.ivSecurity.setTag(null);
        this.layoutBg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccount.setTag(null);
        this.tvRiskTip.setTag(null);
        this.tvSafeItemScoreValue.setTag(null);
        this.tvdq.setTag(null);
        // Stores this binding on the root view so that bind can find it again for the same view.
        setRootTag(root);
        // listeners
        mCallback351 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind; without it the views would show layout defaults until a
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x4 alone is enough because every
                // refresh block in executeBindings tests a mask that contains 0x4, and the
                // 0x4-only block installs the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is outstanding; executeBindings is the only place
            // that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves everything untouched and returns false, so the caller knows
        // this layout has no such variable.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem) variable);
        }
        else if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.inspect.AccountInspectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem Item) {
        // Moves the slot-0 observer from the previous item to this one before storing it, so later
        // change notifications reach onFieldChange. A null item just drops the observer.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item inputs dirty: the name, balance and score texts, the
            // background and the risk tip.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.inspect.AccountInspectViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view-model inputs dirty: the background, the risk colour and the
            // security-mode visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so 0 always carries an item and 1
        // a view model. Any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem) object, fieldId);
            case 1 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.inspect.AccountInspectViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem Item, int fieldId) {
        // Only a notification with field id 0 marks the item dirty; notifications for any other
        // field id are ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.inspect.AccountInspectViewModel ViewModel, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a setter running during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int accountItemBalance = 0;
        int riskTipVisibility = 0;
        boolean securityModeJavaLangObjectNullSecurityModeFalse = false;
        com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem item = mItem;
        java.lang.String tvAccountItemDisplayName = null;
        int viewModelGetRiskColor = 0;
        boolean itemScoreLessThan100 = false;
        int viewModelSecurityModeView8View0 = 0;
        com.mirovik.sdaccountkey.business.account.inspect.AccountInspectViewModel viewModel = mViewModel;
        java.lang.String tvSafeItemScoreValueJavaLangStringValueOfItemScore1 = null;
        android.graphics.drawable.Drawable layoutBgAndroidViewViewGetContextGetDrawableViewModelGetBackgroundResourceItemScore = null;
        int securityModeJavaLangObjectNullSecurityModeFalseViewVISIBLEViewGONE = 0;
        int itemScore = 0;
        boolean tvRiskTipViewModelSecurityModeItemScoreLessThan100TvRiskTip = false;
        java.lang.String tvdqJavaLangStringValueOfItemBalance = null;
        int viewModelGetBackgroundResource = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // The texts depend only on the item, so they are rebuilt just for mask 0x5 (an item
            // change or a full bind). A null item leaves balance 0, so the balance text becomes
            // "0" and the account text is cleared.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.balance
                    accountItemBalance = item.balance;
                    // read item.displayName
                    tvAccountItemDisplayName = item.displayName;
                }


                // read String.valueOf(item.balance)
                tvdqJavaLangStringValueOfItemBalance = java.lang.String.valueOf(accountItemBalance);
            }
            // The score is read on any dirty bit because the background, risk colour and risk tip
            // depend on both the item and the view model. A null item leaves the score at 0, which
            // counts as below 100.
            if (item != null) {
                // read item.score
                itemScore = item.score;
            }


            if ((dirtyFlags & 0x5L) != 0) {
                // read String.valueOf(item.score)
                tvSafeItemScoreValueJavaLangStringValueOfItemScore1 = java.lang.String.valueOf(itemScore);
            }
            // read item.score < 100
            itemScoreLessThan100 = (itemScore) < (100);
            // Bit 0x400 is set in the local copy when the score is below 100, so the block further
            // down reads the security mode for the risk tip. For example, score 80 sets it and
            // score 100 does not.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemScoreLessThan100) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // With no view model, both the risk colour and the background resource id stay 0.
            if (viewModel != null) {
                // read viewModel.getRiskColor(item.score)
                viewModelGetRiskColor = viewModel.getRiskColor(itemScore);
                // read viewModel.getBackgroundResource(item.score)
                viewModelGetBackgroundResource = viewModel.getBackgroundResource(itemScore);
            }


            // read getRoot().getContext().getDrawable(viewModel.getBackgroundResource(item.score))
            layoutBgAndroidViewViewGetContextGetDrawableViewModelGetBackgroundResourceItemScore = getRoot().getContext().getDrawable(viewModelGetBackgroundResource);
        }

        // Only the view-model bits drive the security-mode visibilities. A null view model counts
        // as security mode off, which shows the score value and hides the security icon.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSecurityMode()
                    securityModeJavaLangObjectNullSecurityModeFalse = viewModel.isSecurityMode();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(securityModeJavaLangObjectNullSecurityModeFalse) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


            // read (viewModel.isSecurityMode()) ? (View.VISIBLE) : (View.GONE)
            securityModeJavaLangObjectNullSecurityModeFalseViewVISIBLEViewGONE = ((securityModeJavaLangObjectNullSecurityModeFalse) ? (View.VISIBLE) : (View.GONE));
            // read (viewModel.isSecurityMode()) ? (View.GONE) : (View.VISIBLE)
            viewModelSecurityModeView8View0 = ((securityModeJavaLangObjectNullSecurityModeFalse) ? (View.GONE) : (View.VISIBLE));
        }
        // Reached only when the score is below 100. The security mode is read again here because
        // the block above skips it on an item-only change.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSecurityMode()
                    securityModeJavaLangObjectNullSecurityModeFalse = viewModel.isSecurityMode();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(securityModeJavaLangObjectNullSecurityModeFalse) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


            // read !viewModel.isSecurityMode()
            tvRiskTipViewModelSecurityModeItemScoreLessThan100TvRiskTip = !securityModeJavaLangObjectNullSecurityModeFalse;
        }
        // The risk tip shows only when the score is below 100 and security mode is off. Score 80
        // in security mode, or any score of 100 or more, leaves it GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                // read itemScore < 100 ? viewModel.isSecurityMode() ? View.GONE : View.VISIBLE : View.GONE
                riskTipVisibility = ((itemScoreLessThan100 && tvRiskTipViewModelSecurityModeItemScoreLessThan100TvRiskTip) ? (View.VISIBLE) : (View.GONE));
        }
        // Visibilities are applied only when the view model changed or a full bind is running, so
        // an item-only rebind leaves them as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivSecurity.setVisibility(securityModeJavaLangObjectNullSecurityModeFalseViewVISIBLEViewGONE);
            this.tvSafeItemScoreValue.setVisibility(viewModelSecurityModeView8View0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Background, risk-tip visibility and risk colour are refreshed on any dirty bit
            // because each combines the item score with the view model.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutBg, layoutBgAndroidViewViewGetContextGetDrawableViewModelGetBackgroundResourceItemScore);
            this.tvRiskTip.setVisibility(riskTipVisibility);
            this.tvRiskTip.setTextColor(viewModelGetRiskColor);
        }
        // The click listener is installed only on the full bind flagged by invalidateAll, since
        // the listener object is created once in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback351);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null display name clears the account text; the score and balance texts are never
            // null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, tvAccountItemDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSafeItemScoreValue, tvSafeItemScoreValueJavaLangStringValueOfItemScore1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvdq, tvdqJavaLangStringValueOfItemBalance);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem item = mItem;
        // viewModel
        com.mirovik.sdaccountkey.business.account.inspect.AccountInspectViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing. Otherwise onItemClick receives whatever
        // item is bound, which may be null. sourceId is not checked because this row has a single
        // callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
