package com.quararex.mcommon.util;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * 监听短信收件箱，收到发送号码为 senderPhone（为空时不限号码）的新短信时把短信原文交给回调。
 * 需要 READ_SMS 权限，没有权限时读不到短信，不回调。
 */
public class SmsHelper {

    private static final Uri SMS_URI = Uri.parse("content://sms");
    private static final Uri SMS_INBOX_URI = Uri.parse("content://sms/inbox");

    private final String senderPhone;
    private final RawSmsCallback callback;
    private ContentObserver observer;
    private long lastSmsId = -1;

    private SmsHelper(String senderPhone, RawSmsCallback callback) {
        this.senderPhone = senderPhone;
        this.callback = callback;
    }

    public static SmsHelper getInstance(String senderPhone, RawSmsCallback callback) {
        return new SmsHelper(senderPhone, callback);
    }

    public void openSmsObserver(final Context context) {
        if (observer != null) return;
        final Context appContext = context.getApplicationContext();
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                readLatestSms(appContext);
            }
        };
        appContext.getContentResolver().registerContentObserver(SMS_URI, true, observer);
    }

    public void closeSmsObserver(Context context) {
        if (observer == null) return;
        context.getApplicationContext().getContentResolver().unregisterContentObserver(observer);
        observer = null;
    }

    private void readLatestSms(Context context) {
        Cursor cursor = null;
        try {
            String selection = StringUtil.isEmpty(senderPhone) ? null : "address LIKE ?";
            String[] args = StringUtil.isEmpty(senderPhone) ? null : new String[]{"%" + senderPhone};
            cursor = context.getContentResolver().query(SMS_INBOX_URI,
                    new String[]{"_id", "body"}, selection, args, "date desc");
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                String body = cursor.getString(1);
                if (id != lastSmsId && callback != null) {
                    lastSmsId = id;
                    callback.rawSMS(body);
                }
            }
        } catch (Exception e) {
            L.w("SmsHelper", "read sms failed: " + e.getMessage());
        } finally {
            if (cursor != null) cursor.close();
        }
    }
}
