// Stand-in for the Tencent Cloud face verification SDK (com.tencent.cloud.huiyansdkface), not the real library.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

import java.io.Serializable;

/** The outcome of a face verification. */
public class WbFaceVerifyResult implements Serializable {
    private final boolean success;
    private final String orderNo;
    private final String similarity;
    private final WbFaceError error;
    private String userImageString;

    public WbFaceVerifyResult(boolean success, String orderNo, String similarity, WbFaceError error) {
        this.success = success;
        this.orderNo = orderNo;
        this.similarity = similarity;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSimilarity() {
        return similarity;
    }

    public WbFaceError getError() {
        return error;
    }

    public String getUserImageString() {
        return userImageString;
    }

    public void setUserImageString(String userImageString) {
        this.userImageString = userImageString;
    }
}
