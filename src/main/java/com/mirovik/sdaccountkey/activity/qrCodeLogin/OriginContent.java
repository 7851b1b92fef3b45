/*
 * Displays the raw text of a scanned QR code: showContent sets up the action bar back button and a
 * fixed title, then puts code2x into a TextView that scrolls.
 */
package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;

/**
 * 二维码原始信息展示页面
 */
public class OriginContent extends BaseActivity {

    private final String logTag = "OriginContent";
    /**
     * Defaults to empty text. OriginContent_ overwrites it from the intent before showContent
     * runs.
     */
    protected String code2x = "";

    protected void showContent() {
        Log.d(logTag, "m_code2x=" + code2x);

        initBackOfActionBar();
        initTitleOfActionBar("二维码原始信息");

        TextView content = (TextView) findViewById(R.id.tv_content);
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        content.setText(code2x);
    }

}
