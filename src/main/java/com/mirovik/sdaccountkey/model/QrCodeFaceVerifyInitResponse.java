/*
 * Wraps one FaceVerifyParams, a set of eight private strings reached only through matching getter
 * and setter pairs with no checks or logic; the wrapper's toString reports only the wrapper.
 */
package com.mirovik.sdaccountkey.model;

public class QrCodeFaceVerifyInitResponse {

    public FaceVerifyParams faceParams;

    /**
     * FaceVerifyParams does not override toString, so this prints Object's default class-name and
     * hash form for it, not the parameter values.
     */
    @Override
    public String toString() {
        return "FaceVerifyInitResponse{" +
                "faceParams=" + faceParams +
                '}';
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing
     * QrCodeFaceVerifyInitResponse instance; each setter stores its argument as given and each
     * getter returns it, null until set.
     */
    public class FaceVerifyParams {

        private String apiVersion;
        private String faceId;
        private String license;
        private String nonce;
        private String orderNo;
        private String sign;
        private String userId;
        private String wbAppId;

        public void setApiVersion(String apiVersion) {
            this.apiVersion = apiVersion;
        }

        public String getApiVersion() {
            return apiVersion;
        }

        public void setFaceId(String faceId) {
            this.faceId = faceId;
        }

        public String getFaceId() {
            return faceId;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public String getLicense() {
            return license;
        }

        public void setNonce(String nonce) {
            this.nonce = nonce;
        }

        public String getNonce() {
            return nonce;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSign() {
            return sign;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public void setWbAppId(String wbAppId) {
            this.wbAppId = wbAppId;
        }

        public String getWbAppId() {
            return wbAppId;
        }

    }
}
