package com.quararex.mcommon.util;

/**
 * 收到指定号码短信时回调短信原文
 */
public interface RawSmsCallback {
    void rawSMS(String sms);
}
