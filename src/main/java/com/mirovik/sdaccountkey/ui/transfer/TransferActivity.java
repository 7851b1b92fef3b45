/*
 * Hosts the transfer screen: a TransferViewModel drives the bound layout and asks for navigation
 * by passing action strings to the AbstractPageImpl built in onCreate. Two actions open a
 * SelectAccountPopupWindow over the view model's accounts and write the pick back as sender or
 * receiver. The third shows a TransferVerifyDialog and then, on success or failure, a
 * TransferResultDialog that closes the activity. The popup field refers to the popup on screen and
 * is cleared by that popup's dismiss listener.
 */
package com.mirovik.sdaccountkey.ui.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse;
import com.mirovik.sdaccountkey.business.transfer.TransferViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.widget.dialog.TransferResultDialog;
import com.mirovik.sdaccountkey.common.widget.dialog.TransferVerifyDialog;
import com.mirovik.sdaccountkey.databinding.ActivityTransferBinding;
import com.mirovik.sdaccountkey.model.transfer.TransferInfo;
import com.mirovik.sdaccountkey.ui.recharge.SelectAccountPopupWindow;

public class TransferActivity extends BaseActivity {

    private static final String TAG = "TransferActivity";

    private ActivityTransferBinding mBinding;
    private TransferViewModel mViewModel;
    /**
     * Null when no account popup is showing; each choose action assigns a new instance.
     */
    private SelectAccountPopupWindow mSelectAccountPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(TransferActivity.this, R.layout.activity_transfer);
        mViewModel = new TransferViewModel();
        // init receives the page handler before setViewModel runs, so the view model is bound to
        // the layout only once its handler exists.
        mViewModel.init(new AbstractPageImpl(TransferActivity.this) {
            @Override
            protected void goPage(String action, Object t, ICallback callback) {
                // The sender and receiver branches differ only in which view-model setter receives
                // the chosen account.
                if ("action_choose_sender".equals(action)) {
                    mSelectAccountPopupWindow = new SelectAccountPopupWindow(TransferActivity.this, mViewModel.getAccounts());
                    mSelectAccountPopupWindow.setCallback(new SelectAccountPopupWindow.ISelectAccountCallback() {
                        @Override
                        public void onSelected(AccountLockStatusResponse.AccountLockItem accountLockStatus) {
                            // Runs only when the popup's confirm button is pressed; closing the
                            // popup with the close button leaves the sender unchanged.
                            mViewModel.setSender(accountLockStatus);
                        }
                    });
                    // Clearing the field on dismiss covers both the close button and the dismiss
                    // that follows a confirmed pick.
                    mSelectAccountPopupWindow.setOnDismissListener(() -> {
                        mSelectAccountPopupWindow = null;
                    });
                    mSelectAccountPopupWindow.show(mBinding.getRoot());
                } else if ("action_choose_receiver".equals(action)) {
                    mSelectAccountPopupWindow = new SelectAccountPopupWindow(TransferActivity.this, mViewModel.getAccounts());
                    mSelectAccountPopupWindow.setCallback(new SelectAccountPopupWindow.ISelectAccountCallback() {
                        @Override
                        public void onSelected(AccountLockStatusResponse.AccountLockItem accountLockStatus) {
                            mViewModel.setReceiver(accountLockStatus);
                        }
                    });
                    mSelectAccountPopupWindow.setOnDismissListener(() -> {
                        mSelectAccountPopupWindow = null;
                    });
                    mSelectAccountPopupWindow.show(mBinding.getRoot());
                } else if ("action_show_transfer_dialog".equals(action)) {
                    // Any other payload, including null, makes this action a no-op, and no dialog
                    // appears.
                    if (t instanceof TransferInfo) {
                        TransferVerifyDialog dialog = new TransferVerifyDialog();
                        dialog.setTransferInfo((TransferInfo) t);
                        dialog.setReceiver(mViewModel.getReceiverName());
                        // The amount is read from the observable once, when the dialog is built,
                        // so it is the input at that moment.
                        dialog.setAmount(mViewModel.mInputCoupon.get());
                        dialog.setTransferListener(new TransferVerifyDialog.ITransferResultListener() {
                            @Override
                            public void onSuccess() {
                                TransferResultDialog dialog = new TransferResultDialog();
                                dialog.setSuccess(true, "");
                                // Whichever way the transfer ends, the result dialog's listener
                                // finishes this activity.
                                dialog.setListener(() -> finish());
                                dialog.show(TransferActivity.this);
                            }

                            @Override
                            public void onFailure(String message) {
                                TransferResultDialog dialog = new TransferResultDialog();
                                // The failure message from the verify dialog is passed straight
                                // through to the result dialog.
                                dialog.setSuccess(false, message);
                                dialog.setListener(() -> finish());
                                dialog.show(TransferActivity.this);
                            }
                        });
                        dialog.show(TransferActivity.this);
                    }
                }
            }
        });
        mBinding.setViewModel(mViewModel);
    }

    /**
     * Starts the screen with an explicit intent that carries no extras; this activity reads none.
     */
    public static void go(Activity activity) {
        activity.startActivity(new Intent(activity, TransferActivity.class));
    }
}
