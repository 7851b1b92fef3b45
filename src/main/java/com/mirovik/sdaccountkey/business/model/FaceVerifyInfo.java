/*
 * Holds the result of a face-verification check as two strings, an order number and a similarity
 * score. Both are set at construction and can be changed through setters, and toString prints
 * both. Similarity is kept as text, so callers must parse it themselves if they need a number.
 */
package com.mirovik.sdaccountkey.business.model;

/**
 * 人脸识别校验接口回调格式
 */
public class FaceVerifyInfo {
    public FaceVerifyInfo(String orderNo, String similarity) {
        this.orderNo = orderNo;
        this.similarity = similarity;
    }

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSimilarity() {
        return similarity;
    }

    public void setSimilarity(String similarity) {
        this.similarity = similarity;
    }

    private String similarity;

    @Override
    public String toString() {
        return "FaceVerifyInfo{" +
                "orderNo='" + orderNo + '\'' +
                ", similarity='" + similarity + '\'' +
                '}';
    }
}
