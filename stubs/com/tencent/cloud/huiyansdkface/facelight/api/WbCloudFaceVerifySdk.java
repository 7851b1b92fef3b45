// Stand-in for the Tencent Cloud face verification SDK (com.tencent.cloud.huiyansdkface), not the real library.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

/**
 * Plain stand-in: face verification is not available here. Starting the SDK fails (on the main
 * thread) with ERROR_UNAVAILABLE, and a verification started anyway ends unsuccessful with it.
 */
public class WbCloudFaceVerifySdk {
    public static final String ERROR_UNAVAILABLE = "-1";
    private static final String DESC_UNAVAILABLE = "face verification is not available";

    private static WbCloudFaceVerifySdk instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InputData inputData;

    /** What the app's server gave for one verification. */
    public static class InputData implements Serializable {
        public final String faceId;
        public final String orderNo;
        public final String appId;
        public final String version;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String orderNo, String appId, String version, String nonce,
                         String userId, String sign, FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }

    public static synchronized WbCloudFaceVerifySdk getInstance() {
        if (instance == null) {
            instance = new WbCloudFaceVerifySdk();
        }
        return instance;
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        inputData = (InputData) data.getSerializable("inputData");
        mainHandler.post(() -> listener.onLoginFailed(new WbFaceError(ERROR_UNAVAILABLE, DESC_UNAVAILABLE)));
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        String orderNo = inputData == null ? null : inputData.orderNo;
        mainHandler.post(() -> listener.onFinish(new WbFaceVerifyResult(false, orderNo, null,
                new WbFaceError(ERROR_UNAVAILABLE, DESC_UNAVAILABLE))));
    }

    public void release() {
        inputData = null;
    }
}
