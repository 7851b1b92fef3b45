/*
 * Pairs a phone number with SMS text. Both are fixed at construction and exposed through getters
 * only, with no setters.
 */
package com.mirovik.sdaccountkey.business.model;

public class SmsInfo {
    public SmsInfo(String phone, String smsContent) {
        this.phone = phone;
        this.smsContent = smsContent;
    }

    private String phone;
    private String smsContent;


    public String getPhone() {
        return phone;
    }

    public String getSmsContent() {
        return smsContent;
    }
}
