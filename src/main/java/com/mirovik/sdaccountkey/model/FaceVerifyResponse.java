/*
 * Holds four package-private strings with no getters; the no-argument constructor leaves all of
 * them null.
 */
package com.mirovik.sdaccountkey.model;

public class FaceVerifyResponse {
    String code;
    String desc;
    String orderNo;
    String similarity;

    public FaceVerifyResponse(){}

    /**
     * Arguments run code, desc, similarity, orderNo, not the field order, so positional callers
     * must follow this signature.
     */
    public FaceVerifyResponse(String code, String desc, String similarity, String orderNo) {
        this.code = code;
        this.desc = desc;
        this.similarity = similarity;
        this.orderNo = orderNo;
    }
}
