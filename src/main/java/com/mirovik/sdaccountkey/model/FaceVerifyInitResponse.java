/*
 * Carries a nextAction string and a FaceVerifyParams object of eight private string fields, each
 * reached only through its getter and setter. Setters store the given value as is, with no checks,
 * so a null argument is kept.
 */
package com.mirovik.sdaccountkey.model;

public class FaceVerifyInitResponse {

    public String nextAction;
    public FaceVerifyParams faceVerifyParams;

    /**
     * Non-static inner class, so each FaceVerifyParams is tied to an enclosing
     * FaceVerifyInitResponse instance.
     */
    public class FaceVerifyParams {
        private String userId;
        private String orderNo;
        private String faceId;
        private String license;
        private String nonce;
        private String sign;
        private String wbAppId;
        private String apiVersion;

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

    @Override
    public String toString() {
        // nextAction is left out, and because FaceVerifyParams defines no toString, the nested
        // object prints in Object's default class-name@hash form under the label faceParams, so
        // none of its fields appear.
        return "FaceVerifyInitResponse{" +
                "faceParams=" + faceVerifyParams +
                '}';
    }
}
