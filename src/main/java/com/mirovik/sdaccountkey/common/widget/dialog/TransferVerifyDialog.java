/*
 * Shows a transfer confirmation as a non-cancelable centered dialog bound to a
 * TransferDialogViewModel, which the caller primes through setTransferInfo, setReceiver and
 * setAmount before display. In onInit the view model receives a page callback through which it
 * asks the dialog to close, report success, or report failure with a message. The dialog forwards
 * success and failure to an optional ITransferResultListener and then dismisses. It then reads the
 * view model's check info and shows only the verification row that matches the check type, filling
 * that row from the comma-separated key list.
 */
package com.mirovik.sdaccountkey.common.widget.dialog;

import android.os.Bundle;
import android.view.View;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.transfer.TransferDialogViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.util.StringUtils;
import com.mirovik.sdaccountkey.databinding.DialogTransferBinding;
import com.mirovik.sdaccountkey.model.transfer.TransferInfo;

import java.util.List;

public class TransferVerifyDialog extends BaseDialogFragment {

    DialogTransferBinding mBinding;
    private ITransferResultListener mTransferListener;
    /**
     * Created together with the fragment, so the setters below reach it even before the view
     * exists.
     */
    TransferDialogViewModel mViewModel = new TransferDialogViewModel();


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (rootBinding instanceof DialogTransferBinding) {
            mBinding = (DialogTransferBinding) rootBinding;
            // Binding the view model lets the layout's expressions read it directly.
            mBinding.setViewModel(mViewModel);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_transfer;
    }

    @Override
    protected boolean cancelable() {
        return false;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        mViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String page, Object data, ICallback icallback) {
                if ("action_dismiss".equals(page)){
                    dismiss();
                }
                else if ("action_transfer_success".equals(page)){
                    if (mTransferListener!=null)
                        mTransferListener.onSuccess();
                    dismiss();
                }
                else if ("action_transfer_failure".equals(page)){
                    // Failure is reported only with a String payload, but the dialog is dismissed
                    // in either case.
                    if (mTransferListener!=null && data instanceof String)
                        mTransferListener.onFailure((String) data);
                    dismiss();
                }
            }
        });
        //反空指针
        if (mViewModel.getCheckInfo()==null){
            // Without check info, every verification row and the separator line are hidden, and
            // the method returns before the switch.
            mBinding.viewLine2Account.setVisibility(View.GONE);
            mBinding.rlSecurityCard.setVisibility(View.GONE);
            mBinding.rlAsix.setVisibility(View.GONE);
            mBinding.rlAeight.setVisibility(View.GONE);
            mBinding.rlSms.setVisibility(View.GONE);
            return;
        }
        TransferInfo.CheckInfo checkInfo = mViewModel.getCheckInfo();
        // Check types 1, 2, 8 and 16 each show exactly one verification row, and 0 hides all rows
        // along with the separator. Any other value leaves the layout's default visibility
        // untouched.
        switch (checkInfo.getCheckType()){

            case 1:{
                mBinding.rlSecurityCard.setVisibility(View.GONE);
                mBinding.rlAsix.setVisibility(View.VISIBLE);
                mBinding.rlAeight.setVisibility(View.GONE);
                mBinding.rlSms.setVisibility(View.GONE);
                // The key list must split into exactly four parts to fill the four fields. For
                // example, "a,b,c,d" puts a through d into a6Tv1 through a6Tv4, while three parts
                // leave them unset but the row still visible.
                List<String> keyList = StringUtils.split2list(checkInfo.getKeyList(),",");
                if (keyList.size()== 4){
                    mBinding.a6Tv1.setText(keyList.get(0));
                    mBinding.a6Tv2.setText(keyList.get(1));
                    mBinding.a6Tv3.setText(keyList.get(2));
                    mBinding.a6Tv4.setText(keyList.get(3));
                }
                break;
            }
            case 8:{
                mBinding.rlSecurityCard.setVisibility(View.GONE);
                mBinding.rlAsix.setVisibility(View.GONE);
                mBinding.rlAeight.setVisibility(View.GONE);
                // This type shows the SMS row and fills nothing from the key list.
                mBinding.rlSms.setVisibility(View.VISIBLE);
                break;
            }
            case 2:{
                mBinding.rlSecurityCard.setVisibility(View.VISIBLE);
                mBinding.rlAsix.setVisibility(View.GONE);
                mBinding.rlAeight.setVisibility(View.GONE);
                mBinding.rlSms.setVisibility(View.GONE);
                // The same rule applies with three parts: "x,y,z" fills securityCardTv1 through
                // securityCardTv3, and any other count leaves them unset.
                List<String> kList = StringUtils.split2list(checkInfo.getKeyList(),",");
                if (kList.size()==3){
                    mBinding.securityCardTv1.setText(kList.get(0));
                    mBinding.securityCardTv2.setText(kList.get(1));
                    mBinding.securityCardTv3.setText(kList.get(2));
                }
                break;
            }
            case 16:{
                mBinding.rlSecurityCard.setVisibility(View.GONE);
                mBinding.rlAsix.setVisibility(View.GONE);
                mBinding.rlAeight.setVisibility(View.VISIBLE);
                mBinding.rlSms.setVisibility(View.GONE);
                // Here the whole key list is shown as one text, without splitting.
                mBinding.a8Tv.setText(checkInfo.getKeyList());
                break;
            }
            case 0:{
                mBinding.viewLine2Account.setVisibility(View.GONE);
                mBinding.rlSecurityCard.setVisibility(View.GONE);
                mBinding.rlAsix.setVisibility(View.GONE);
                mBinding.rlAeight.setVisibility(View.GONE);
                mBinding.rlSms.setVisibility(View.GONE);
                break;
            }
        }
    }

    public void setTransferInfo(TransferInfo info){
        // Forwards the info to the view model; call this before the dialog is shown so the data is
        // in place when onInit runs.
        if (mViewModel!=null)
            mViewModel.setTransferInfo(info);
    }

    public void setReceiver(String receiver){
        if (mViewModel!=null)
            mViewModel.setReceiver(receiver);
    }

    public void setAmount(String amount){
        if (mViewModel!=null)
            mViewModel.setAmount(amount);
    }

    @Override
    public DialogStyle dialogStyle() {
        return DialogStyle.WARP_CENTER;
    }


    public ITransferResultListener getTransferListener() {
        return mTransferListener;
    }

    /**
     * May be null, since each callback checks for it before use.
     */
    public void setTransferListener(ITransferResultListener transferListener) {
        mTransferListener = transferListener;
    }

    public interface ITransferResultListener {
        void onSuccess();
        void onFailure(String msg);
    }
}
