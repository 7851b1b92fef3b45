/*
 * Shows the result of a transfer as a non-cancelable centered dialog. The caller sets the outcome
 * and message with setSuccess before it is displayed. onInit then fills the text, chooses whether
 * the icon or btTransferCrm is visible, and wires two buttons that dismiss the dialog, with the
 * back button also notifying an optional listener.
 */
package com.mirovik.sdaccountkey.common.widget.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.databinding.DialogTransferResultBinding;
import com.mirovik.sdaccountkey.ui.common.listener.NoFastClickListener;

public class TransferResultDialog extends BaseDialogFragment {

    DialogTransferResultBinding mBinding;
    private boolean isSuccess;
    private String msg;


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The cast is guarded, so only a binding of the expected generated type is kept.
        if (rootBinding instanceof DialogTransferResultBinding){
            mBinding = (DialogTransferResultBinding) rootBinding;
        }
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // A success with a null or empty message falls back to a fixed success text; a failure
        // keeps whatever message was given, even an empty one.
        if (TextUtils.isEmpty(msg) && isSuccess)
            msg = "转账成功";
        mBinding.tvTransferResult.setText(msg);
        // Only success recolors the text; on failure the layout's own color stays.
        if (isSuccess)
            mBinding.tvTransferResult.setTextColor(Color.GREEN);
        // Success shows the icon and hides btTransferCrm, and failure does the reverse.
        mBinding.btTransferCrm.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
        mBinding.ivTransferResult.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        mBinding.btTransferCrm.setOnClickListener(new NoFastClickListener(){
            @Override
            public void onNoFastClick(View v) {
                dismiss();
            }
        });
        mBinding.btnTransferBack.setOnClickListener(new NoFastClickListener(){
            @Override
            public void onNoFastClick(View v) {
                // The listener is optional, and the dialog is dismissed whether or not one is set.
                if (mListener!=null)
                    mListener.onBackClick();
                dismiss();
            }
        });
    }

    /**
     * Call this before onInit runs, since the values are read only once there.
     */
    public void setSuccess(boolean success, String msg){
        isSuccess = success;
        this.msg = msg;
    }

    @Override
    public DialogStyle dialogStyle() {
        return DialogStyle.WARP_CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_transfer_result;
    }

    @Override
    protected boolean cancelable() {
        return false;
    }

    public void setListener(IBackListener listner) {
        this.mListener = listner;
    }

    private IBackListener mListener;
    public interface IBackListener{
        void onBackClick();
    }
}
