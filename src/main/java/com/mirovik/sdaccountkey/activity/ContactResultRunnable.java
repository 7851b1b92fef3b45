package com.mirovik.sdaccountkey.activity;

import java.util.Locale;

/** Hands the page the contact the user picked: name and phone. */
final class ContactResultRunnable implements Runnable {
    final BaseWebviewActivity activity;
    final String name;
    final String phone;

    ContactResultRunnable(BaseWebviewActivity activity, String name, String phone) {
        this.activity = activity;
        this.name = name;
        this.phone = phone;
    }

    @Override
    public void run() {
        activity.mWebView.loadUrl("javascript:" + activity.callbackStr + "('" + jsEscape(name) + "','" + jsEscape(phone) + "')");
    }

    private static String jsEscape(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == ' ') {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }
}
