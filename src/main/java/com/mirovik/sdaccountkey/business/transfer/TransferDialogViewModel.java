/*
 * Drives the confirm step of a transfer order. It holds the TransferInfo from order submission and
 * the verification inputs that the dialog's fields write into. transfer() sends the order
 * confirmation with the inputs that the check type requires. Every request reuses the trace id,
 * order id and check token from mTransferInfo, so setTransferInfo must run before getSmsVerifyCode
 * or transfer. Replies go through confirmOrderSuccess, which turns them into a page action or a
 * toast, and a failed request dismisses the dialog.
 */
package com.mirovik.sdaccountkey.business.transfer;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.Response;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.transfer.ConfirmInfo;
import com.mirovik.sdaccountkey.model.transfer.TransferInfo;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.quararex.mcommon.xwidget.ToastUtil;

public class TransferDialogViewModel extends PageWrapper {

    public static final String ACTION_DISMISS = "action_dismiss";
    public static final String ACTION_TRANSFER_SUCCESS = "action_transfer_success";
    public static final String ACTION_TRANSFER_FAILURE = "action_transfer_failure";

    /**
     * These public fields are written directly by the dialog's inputs. transfer reads only the
     * fields for the branch that matches the current check type.
     */
    public String smsCode;
    public String a6Key1;
    public String a6Key2;
    public String a6Key3;
    public String a6Key4;
    public String securityCardKey1;
    public String securityCardKey2;
    public String securityCardKey3;
    public String a8key;

    String mAmount;
    String mReceiver;

    TransferInfo mTransferInfo;

    public void setTransferInfo(TransferInfo mTransferInfo) {
        this.mTransferInfo = mTransferInfo;
    }

    public TransferInfo getTransferInfo() {
        return this.mTransferInfo;
    }

    /**
     * Returns null both when no TransferInfo is set and when it carries no check info, so callers
     * see the same value in both cases.
     */
    public TransferInfo.CheckInfo getCheckInfo() {
        if (mTransferInfo == null){
            return null;
        }
        return mTransferInfo.getmCheckInfo();
    }

    @Override
    protected void initData() {

    }

    @Bindable
    public String getAmount() {
        return mAmount;
    }

    public void setAmount(String mAmount) {
        this.mAmount = mAmount;
        // The number passed to notifyPropertyChanged must be the binding id tied to getAmount, or
        // bound views will not refresh.
        notifyPropertyChanged(32);
    }

    @Bindable
    public String getReceiver() {
        // Only the getter adds the surrounding text, so mReceiver keeps the raw name exactly as it
        // was set.
        return "向" + mReceiver + "转账";
    }

    public void setReceiver(String mReceiver) {
        this.mReceiver = mReceiver;
        notifyPropertyChanged(427);
    }

    //短信验证码
    public void getSmsVerifyCode(){
        // Asks for a new SMS code for the same order and ignores the reply. mTransferInfo must
        // already be set, because it is read without a null check.
        GGuanJiaServerApi.resendMobileCode(page.getTag(), mTransferInfo.getTraceId(), mTransferInfo.getOrderId(), mTransferInfo.getCheckToken(), new AbstractReqCallback<ConfirmInfo>() {
            @Override
            protected void onSuccess(ConfirmInfo confirmInfo) {

            }
        });

    }

    public void transfer(){
        // With no TransferInfo there is no order to confirm, so only a toast is shown and no
        // request is made.
        if(mTransferInfo!=null){
            TransferInfo.CheckInfo checkInfo = mTransferInfo.getmCheckInfo();
            if(checkInfo==null){
                    // With no check info, the order is confirmed with an empty key list and an
                    // empty answer, which is the same request as check type 0.
                    GGuanJiaServerApi.transferConfirmOrder(page.getTag(),mTransferInfo.getTraceId(),mTransferInfo.getOrderId(),mTransferInfo.getCheckToken(),"","", new AbstractReqCallback<Response<ConfirmInfo>>() {
                        @Override
                        protected void onSuccess(Response<ConfirmInfo> confirmInfoResponse) {
                            confirmOrderSuccess(confirmInfoResponse);
                        }
                        // Every failure callback keeps the base handling and then dismisses the
                        // dialog, so a failed confirmation closes it without sending a success or
                        // failure action.
                        @Override
                        public void onFailure(ServiceException se) {
                            super.onFailure(se);
                            page.go(ACTION_DISMISS);
                        }
                    });
            }else {//check_type
                // Each known check type first validates its own input fields. It then sends the
                // key list and an answer string built from those fields. A missing field shows a
                // message and returns without a request, and an unknown type only shows a message.
                int checkType = checkInfo.getCheckType();
                switch (checkType) {
                    case 8:
                        if (TextUtils.isEmpty(smsCode)){
                            page.showMessage("请填写验证码！");
                            return;
                        }else {
                            // smsCode is sent exactly as entered, and the key list is sent
                            // unchanged.
                            GGuanJiaServerApi.transferConfirmOrder(page.getTag(), mTransferInfo.getTraceId(), mTransferInfo.getOrderId(), mTransferInfo.getCheckToken(), checkInfo.getKeyList(), smsCode, new AbstractReqCallback<Response<ConfirmInfo>>() {
                                @Override
                                protected void onSuccess(Response<ConfirmInfo> confirmInfoResponse) {
                                    confirmOrderSuccess(confirmInfoResponse);
                                }
                                @Override
                                public void onFailure(ServiceException se) {
                                    super.onFailure(se);
                                    page.go(ACTION_DISMISS);
                                }
                            });
                        }
                        break;
                    case 1:
                        if (TextUtils.isEmpty(a6Key1) || TextUtils.isEmpty(a6Key2) || TextUtils.isEmpty(a6Key3) || TextUtils.isEmpty(a6Key4)){
                            page.showMessage("请填写A6密保！");
                            return;
                        }else {
                            // Commas are removed from the key list and the four A6 inputs are
                            // joined with no separator. For example, a key list "x,y" with inputs
                            // 1, 2, 3 and 4 sends "xy" and "1234".
                            GGuanJiaServerApi.transferConfirmOrder(page.getTag(), mTransferInfo.getTraceId(), mTransferInfo.getOrderId(), mTransferInfo.getCheckToken(), checkInfo.getKeyList().replace(",", ""), a6Key1 + a6Key2 + a6Key3 + a6Key4, new AbstractReqCallback<Response<ConfirmInfo>>() {
                                @Override
                                protected void onSuccess(Response<ConfirmInfo> confirmInfoResponse) {
                                    confirmOrderSuccess(confirmInfoResponse);
                                }
                                @Override
                                public void onFailure(ServiceException se) {
                                    super.onFailure(se);
                                    page.go(ACTION_DISMISS);
                                }
                            });
                        }
                        break;
                    case 16:
                        if (TextUtils.isEmpty(a8key)){
                            page.showMessage("请填写A8密保！");
                            return;
                        }else {
                            // The key list has its commas removed as in type 1, and the single
                            // a8key value is the answer.
                            GGuanJiaServerApi.transferConfirmOrder(page.getTag(), mTransferInfo.getTraceId(), mTransferInfo.getOrderId(), mTransferInfo.getCheckToken(), checkInfo.getKeyList().replace(",", ""), a8key, new AbstractReqCallback<Response<ConfirmInfo>>() {
                                @Override
                                protected void onSuccess(Response<ConfirmInfo> confirmInfoResponse) {
                                    confirmOrderSuccess(confirmInfoResponse);
                                }
                                @Override
                                public void onFailure(ServiceException se) {
                                    super.onFailure(se);
                                    page.go(ACTION_DISMISS);
                                }
                            });
                        }
                        break;
                    case 2:
                        if (TextUtils.isEmpty(securityCardKey1) ||TextUtils.isEmpty(securityCardKey2) || TextUtils.isEmpty(securityCardKey3)  ){
                            page.showMessage("请填写安全卡！");
                            return;
                        }else {
                            // Unlike types 1 and 16, the key list is sent unchanged here, and the
                            // three card inputs are joined with commas, e.g. "12,34,56".
                            GGuanJiaServerApi.transferConfirmOrder(page.getTag(), mTransferInfo.getTraceId(), mTransferInfo.getOrderId(), mTransferInfo.getCheckToken(), checkInfo.getKeyList(), securityCardKey1 + "," + securityCardKey2 + "," + securityCardKey3, new AbstractReqCallback<Response<ConfirmInfo>>() {
                                @Override
                                protected void onSuccess(Response<ConfirmInfo> confirmInfoResponse) {
                                    confirmOrderSuccess(confirmInfoResponse);
                                }
                                @Override
                                public void onFailure(ServiceException se) {
                                    super.onFailure(se);
                                    page.go(ACTION_DISMISS);
                                }
                            });
                        }
                        break;
                    case 0:
                        //无需校验，直接确认
                        GGuanJiaServerApi.transferConfirmOrder(page.getTag(), mTransferInfo.getTraceId(), mTransferInfo.getOrderId(), mTransferInfo.getCheckToken(), "", "", new AbstractReqCallback<Response<ConfirmInfo>>() {
                            @Override
                            protected void onSuccess(Response<ConfirmInfo> confirmInfoResponse) {
                                confirmOrderSuccess(confirmInfoResponse);
                            }
                            @Override
                            public void onFailure(ServiceException se) {
                                super.onFailure(se);
                                page.go(ACTION_DISMISS);
                            }
                        });
                        break;
                    default:
                        page.showMessage("类型错误");
                        break;
                }

            }
        }else {
            ToastUtil.showToast("支付失败");
        }
    }


    /**
     * Only return_code 0 counts as success. Otherwise, isContinue == 1 keeps the dialog open and
     * shows return_message as a toast. Any other value, or a missing data object, sends
     * ACTION_TRANSFER_FAILURE with return_message as the extra.
     */
    private void confirmOrderSuccess(Response<ConfirmInfo> confirmInfoResponse) {
        if (confirmInfoResponse.return_code == 0){
            page.go(ACTION_TRANSFER_SUCCESS);
        }else {
            if (confirmInfoResponse.data != null ){
                if(confirmInfoResponse.data.getIsContinue() == 1){
                    //显示提示框后续可继续
                    ToastUtil.showToast(confirmInfoResponse.return_message);
                }else {
                    //直接跳转到错误页
                    page.go(ACTION_TRANSFER_FAILURE, confirmInfoResponse.return_message, null);
                }
            }else {
                page.go(ACTION_TRANSFER_FAILURE, confirmInfoResponse.return_message, null);
            }
        }
    }

    /**
     * Closes the dialog with the same action that a failed request uses.
     */
    public void cancel(){
        page.go(ACTION_DISMISS);
    }
}
