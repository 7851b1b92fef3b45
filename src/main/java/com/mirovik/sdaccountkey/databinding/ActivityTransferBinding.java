/*
 * Declares the binding for the activity_transfer layout: it exposes ten views from that layout as
 * final fields and a bindable TransferViewModel, with setViewModel left to a subclass. The
 * subclass finds the views and passes them to the protected constructor, which only stores them.
 * The static inflate and bind overloads all reach the library's inflateInternal or bind with
 * R.layout.activity_transfer, and those without a component argument fill in DataBindingUtil's
 * default one.
 */
package com.mirovik.sdaccountkey.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.R;

@SuppressWarnings("unchecked")
public abstract class ActivityTransferBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button btNextTransfer;
    @NonNull
    public final android.widget.EditText etRollOut;
    @NonNull
    public final android.widget.ImageView ivRollOut;
    @NonNull
    public final android.widget.LinearLayout llCoinAccount;
    @NonNull
    public final android.widget.LinearLayout mineGcoinRechargeActivity;
    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvAccountCoinAccount;
    @NonNull
    public final android.widget.TextView tvBalanceAccount;
    @NonNull
    public final android.widget.TextView tvNoticeAccount;
    @NonNull
    public final android.widget.ImageView viewLine3Next;
    // variables
    @Bindable
    protected com.mirovik.sdaccountkey.business.transfer.TransferViewModel mViewModel;

    /**
     * Expects non-null views in the order of the parameter list; the parent class only receives
     * the component, the root and the count of observed slots.
     */
    protected ActivityTransferBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.widget.Button btNextTransfer, @NonNull android.widget.EditText etRollOut, @NonNull android.widget.ImageView ivRollOut, @NonNull android.widget.LinearLayout llCoinAccount, @NonNull android.widget.LinearLayout mineGcoinRechargeActivity, @NonNull com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar, @NonNull android.widget.TextView tvAccountCoinAccount, @NonNull android.widget.TextView tvBalanceAccount, @NonNull android.widget.TextView tvNoticeAccount, @NonNull android.widget.ImageView viewLine3Next) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNextTransfer = btNextTransfer;
        this.etRollOut = etRollOut;
        this.ivRollOut = ivRollOut;
        this.llCoinAccount = llCoinAccount;
        this.mineGcoinRechargeActivity = mineGcoinRechargeActivity;
        this.titleBar = titleBar;
        this.tvAccountCoinAccount = tvAccountCoinAccount;
        this.tvBalanceAccount = tvBalanceAccount;
        this.tvNoticeAccount = tvNoticeAccount;
        this.viewLine3Next = viewLine3Next;
    }
    //getters and abstract setters
    public abstract void setViewModel(@Nullable com.mirovik.sdaccountkey.business.transfer.TransferViewModel viewModel);
    /**
     * Returns what the subclass last stored in mViewModel, and null until then.
     */
    @Nullable
    public com.mirovik.sdaccountkey.business.transfer.TransferViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one; with attachToRoot true the view
        // is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload takes an explicit component, and the shorter overload forwards here.
     */
    @NonNull
    @Deprecated
    public static ActivityTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityTransferBinding)androidx.databinding.ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTransferBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result is detached, so the caller must add its root view to a parent.
        return (ActivityTransferBinding)androidx.databinding.ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityTransferBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from activity_transfer, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTransferBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from activity_transfer, so that the library returns this
        // binding type for it.
        return (ActivityTransferBinding)bind(bindingComponent, view, R.layout.activity_transfer);
    }
}
