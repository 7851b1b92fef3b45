/*
 * Runs a face-check flow that starts from scanned code info. initData asks the server to set up
 * the check, moves verifyStep to 1, and records either the face parameters or a failure message
 * and code. clickVerify starts the face SDK with those parameters, or closes the page when setup
 * failed. handleVerifyResult takes an SDK result and either asks the server to confirm it (step 0,
 * then 3) or shows a user-exit message (step 2). Steps 2 and 3 start a countdown that closes the
 * page. finish uses verifyStep and the saved flags to pick which back-click event to log.
 */
package com.mirovik.sdaccountkey.business.login;

import android.os.Bundle;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.GsonUtils;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.QrCodeFaceVerifyInitResponse;
import com.mirovik.sdaccountkey.service.GFCServerApi;
import com.brarizo.log.Log;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class FaceVerifyViewModel extends PageWrapper {
    private static final String TAG = "FaceVerifyViewModel";
    //二维码初始化超时错误码
    private static final long INIT_ERROR_QRCODE_TIMEOUT = -10315007L;
    //手机号码不匹配错误码
    private static final long INTI_ERROR_DIFFERENT_PHONE = -10315016L;

    public static final String PAGE_FACE_VERIFY = "page_face_verify";
    //流程步骤：0 后台校验中，1 扫码结果，2 sdk失败，3 核验结果
    public ObservableInt verifyStep = new ObservableInt(0);
    //初始化错误码
    private long initErrorCode = 0L;
    //初始化或扫码成功与失败
    public ObservableBoolean scanSuccess = new ObservableBoolean(true);
    //初始化或扫码失败信息
    private String scanFailedInfo = "";
    //sdk错误信息
    public String sdkErrorInfo = "请求失败，请重试";
    //人脸识别结果
    public ObservableBoolean verifyResult = new ObservableBoolean(false);
    private String verifyResultInfo = "";
    //返回按钮文字
    private String resultBtnStr = "我知道了";
    //sdk用户是否取消人脸核验
    private boolean isUserCancel = false;
    /**
     * Filled only by a successful init; clickVerify passes it to initSdk when scanSuccess is true.
     */
    private QrCodeFaceVerifyInitResponse.FaceVerifyParams faceVerifyInit;
    /**
     * Set by countDownToFinish; each call replaces the previous handle.
     */
    private Disposable countDownDisposable;
    private String codeInfo;

    public FaceVerifyViewModel(String codeInfo) {
        this.codeInfo = codeInfo;
    }

    @Override
    protected void initData() {
        page.showLoadingView();
        GFCServerApi.faceVerifyInit(page, codeInfo, new AbstractReqCallback<QrCodeFaceVerifyInitResponse>() {
            @Override
            protected void onSuccess(QrCodeFaceVerifyInitResponse data) {
                page.hideLoadingView();
                verifyStep.set(1);
                // A reply without face parameters counts as a setup failure. initErrorCode stays
                // 0, so finish logs no timeout or phone-mismatch event for it.
                if (data == null || data.faceParams == null) {
                    setScanFailedInfo("初始化失败，请稍后再试");
                    scanSuccess.set(false);
                } else {
                    scanSuccess.set(true);
                    faceVerifyInit = data.faceParams;
                }
            }

            @Override
            public void onFailure(ServiceException exception) {
                page.hideLoadingView();
                verifyStep.set(1);
                scanSuccess.set(false);
                setScanFailedInfo(exception.getReturnMessage());
                // Kept so finish can log the matching back-click event for step 1.
                initErrorCode = exception.getReturnCode();
                //人脸核验二维码过期或手机号不匹配时，打点
                if (initErrorCode == INIT_ERROR_QRCODE_TIMEOUT) {
                    PvLog.onPageShow("Face_Verify_Flow", "daoyu_face_verify", "show_qrcode_timeout_page");
                } else if (initErrorCode == INTI_ERROR_DIFFERENT_PHONE) {
                    PvLog.onPageShow("Face_Verify_Flow", "daoyu_face_verify", "show_different_phone_page");
                }
                // Default failure handling runs after the page state is set.
                super.onFailure(exception);
            }
        });
    }

    public void clickVerify() {
        if (scanSuccess.get()) {
            PvLog.onClickButton("Face_Verify_Flow", "daoyu_face_verify", "click_face_auth");
            initSdk(faceVerifyInit);
        } else {
            // When setup failed, the verify button acts as a close button.
            finish();
        }
    }

    /**
     * 初始化人脸sdk
     */
    private void initSdk(QrCodeFaceVerifyInitResponse.FaceVerifyParams verifyInit) {
        Log.debug(TAG, verifyInit.toString());
        // Builds the SDK input from the server parameters in GRADE mode and passes it in the
        // bundle under the key "inputData".
        WbCloudFaceVerifySdk.InputData data = new WbCloudFaceVerifySdk.InputData(
                verifyInit.getFaceId(), verifyInit.getOrderNo(), verifyInit.getWbAppId(),
                verifyInit.getApiVersion(), verifyInit.getNonce(), verifyInit.getUserId(),
                verifyInit.getSign(), FaceVerifyStatus.Mode.GRADE, verifyInit.getLicense());
        Bundle bundle = new Bundle();
        bundle.putSerializable("inputData", data);
        WbCloudFaceVerifySdk.getInstance().initSdk(page.getApplicationContext(), bundle, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                page.go(PAGE_FACE_VERIFY);
                // Clears isUserCancel so that a later finish at step 2 logs by the new outcome.
                isUserCancel = false;
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                // A failed SDK login shows step 2 with isUserCancel false, so finish logs the
                // init-failure back event.
                verifyStep.set(2);
                setSdkErrorInfo("请求失败，请重试");
                PvLog.onPageShow("Face_Verify_Flow", "daoyu_face_verify", "shows_init_face_fail_page");
                countDownToFinish();
            }
        });
    }

    /**
     * 处理人脸核验结果
     */
    public void handleVerifyResult(WbFaceVerifyResult result) {
        Log.debug(TAG, "handleVerifyResult:" + result.isSuccess() + "  " + result.getSimilarity());
        //处理用户图像，目前不用使用用户图像
        result.setUserImageString("");
        //腾讯sdk返回的人脸核验结果打点
        PvLog.onTripartiteResult("face_sdk_result", "daoyu_face_verify", GsonUtils.toJson(result));
        // Only error code 41000 ends the flow locally. Any other SDK failure is still sent to the
        // server, with similarity "0" when the SDK gave none.
        if (result.isSuccess()) {
            //人脸核验成功后发后台检查结果
            verifyStep.set(0);
            //后台结果检查
            checkVerify(result.getOrderNo(), result.getSimilarity());
        } else {
            //处理sdk错误码
            WbFaceError error = result.getError();
            //用户退出身份核验流程时，直接结束流程
            if (error != null && "41000".equals(error.getCode())) {
                verifyStep.set(2);
                setSdkErrorInfo("您已退出身份核验流程");
                PvLog.onPageShow("Face_Verify_Flow", "daoyu_face_verify", "show_face_cancel_page");
                isUserCancel = true;
                countDownToFinish();
            } else {
                //人脸核验失败后，直接发后台检查结果
                verifyStep.set(0);
                //后台结果检查
                checkVerify(result.getOrderNo(), result.getSimilarity() == null ? "0" : result.getSimilarity());
            }
        }
    }

    /**
     * sdk结果后台校验
     */
    public void checkVerify(String order, String similarity) {
        Log.debug(TAG, "checkVerify(" + order + "," + similarity + ")");
        //验证人脸核验sdk结果
        page.showLoadingView();
        // Both outcomes move to step 3 and start the countdown. verifyResult and the message
        // decide what the result view shows and which event finish logs.
        GFCServerApi.faceVerifyResult(page, order, similarity, new AbstractReqCallback<Void>(false) {
            @Override
            protected void onSuccess(Void data) {
                page.hideLoadingView();
                verifyStep.set(3);
                PvLog.onPageShow("Face_Verify_Flow", "daoyu_face_verify", "show_face_success_page");
                verifyResult.set(true);
                setVerifyResultInfo("身份核验成功");
                countDownToFinish();
            }

            @Override
            public void onFailure(ServiceException exception) {
                page.hideLoadingView();
                // Default failure handling runs before the result state is set.
                super.onFailure(exception);
                verifyStep.set(3);
                PvLog.onPageShow("Face_Verify_Flow", "daoyu_face_verify", "show_face_fail_page");
                verifyResult.set(false);
                setVerifyResultInfo(exception.getReturnMessage());
                countDownToFinish();
            }
        });

    }


    /**
     * 倒计时5s返回
     */
    private void countDownToFinish() {
        // intervalRange(0, 6, 0, 1s) emits 0 to 5 one second apart, starting at once, so the
        // button reads (5) down to (0). Completion after the last tick calls finish. Ticks are
        // observed on the main thread because setResultBtnStr updates bound views.
        countDownDisposable = Observable.intervalRange(0, 6, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                            setResultBtnStr("我知道了（" + (5 - aLong) + "）");
                        },
                        throwable -> {
                            throwable.printStackTrace();
                        },
                        () -> {
                            finish();
                        });
    }

    @Override
    public void finish() {
        // Disposing first stops a running countdown from calling finish again after a manual
        // close.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
        switch (verifyStep.get()) {
            case 0:
                PvLog.onClickButton("Face_Verify_Flow", "daoyu_face_verify", "click_request_face_back");
                break;
            case 1:
                // At step 1 a successful scan logs the same back event as step 0. A failed one
                // logs an event only for the two known init error codes.
                if (scanSuccess.get()) {
                    PvLog.onClickButton("Face_Verify_Flow", "daoyu_face_verify", "click_request_face_back");
                    break;
                }
                if (initErrorCode == INIT_ERROR_QRCODE_TIMEOUT) {
                    PvLog.onClickButton("Face_Verify_Flow", "daoyu_face_verify", "click_qrcode_timeout_back");
                } else if (initErrorCode == INTI_ERROR_DIFFERENT_PHONE) {
                    PvLog.onClickButton("Face_Verify_Flow", "daoyu_face_verify", "click_different_phone_back");
                }
                break;
            case 2:
                // isUserCancel tells a user exit (error 41000) apart from an SDK login failure.
                if (isUserCancel) {
                    PvLog.onClickButton("Face_Verify_Flow", "daoyu_face_verify", "click_face_cancel_back");
                } else {
                    PvLog.onClickButton("Face_Verify_Flow", "daoyu_face_verify", "click_init_face_fail_back");
                }
                break;
            case 3:
                if (verifyResult.get()) {
                    PvLog.onClickButton("Face_Verify_Flow", "daoyu_face_verify", "click_face_success_back");
                } else {
                    PvLog.onClickButton("Face_Verify_Flow", "daoyu_face_verify", "click_face_fail_back");
                }
                break;
        }

        // Base finish runs after the log event, whatever the step.
        super.finish();

    }

    @Bindable
    public String getVerifyResultInfo() {
        return verifyResultInfo;
    }

    /**
     * Each setter notifies data binding with its property id so bound views refresh.
     */
    public void setVerifyResultInfo(String resultInfo) {
        this.verifyResultInfo = resultInfo;
        notifyPropertyChanged(613);
    }

    @Bindable
    public String getScanFailedInfo() {
        return scanFailedInfo;
    }

    public void setScanFailedInfo(String failedInfo) {
        this.scanFailedInfo = failedInfo;
        notifyPropertyChanged(466);
    }

    @Bindable
    public String getResultBtnStr() {
        return resultBtnStr;
    }

    public void setResultBtnStr(String btnStr) {
        this.resultBtnStr = btnStr;
        notifyPropertyChanged(453);
    }

    @Bindable
    public String getSdkErrorInfo() {
        return sdkErrorInfo;
    }

    /**
     * sdkErrorInfo is also a public field. Writing it directly skips this notify, so bound views
     * keep the old text.
     */
    public void setSdkErrorInfo(String errorInfo) {
        this.sdkErrorInfo = errorInfo;
        notifyPropertyChanged(468);
    }

}
