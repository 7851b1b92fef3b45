/*
 * Shows a page described by a PushMessageData passed in the "md" extra. getParameters reads its
 * url and title, and init hides the confirm button and slider, sets up mWebView and calls loadUrl.
 * loadUrl sets the title and starts OpenAPI.mobileAutoLogin with a LoginResultCallback, but only
 * when a url is present. The cancel button in the title bar finishes the activity, and mWebView
 * must be assigned before init runs.
 */
package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseWebviewActivity;
import com.mirovik.sdaccountkey.common.model.PushMessageData;
import com.mirovik.sdaccountkey.util.view.SlidButton;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.woa.android.OpenAPI;

/**
 * 确认窗口
 */
public class TxzConfirmWebviewActivity extends BaseWebviewActivity {

    private static final String TAG = TxzConfirmWebviewActivity.class.getSimpleName();
    protected WebView mWebView = null;
    private String mTitle = "";
    /**
     * This stays empty unless an "md" extra carries data, and while it is empty loadUrl does
     * nothing.
     */
    String mOpenUrl = "";

    @Override
    protected void getParameters() {
        super.getParameters();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // The key is checked first; if the cast result is null, the previous url and title are
            // kept.
            if (extras != null && extras.containsKey("md")) {
                PushMessageData messageData = (PushMessageData) extras.getSerializable("md");
                if (messageData != null) {
                    mOpenUrl = messageData.getUrl();
                    mTitle = messageData.getTitle();
                }
            }
        }
    }

    protected void init() {

        mTvTitle = (TextView) findViewById(R.id.title_txt);
        mBtnConfirm = (Button) findViewById(R.id.btn_confirm);
        mLayoutConfirmBtn = (RelativeLayout) findViewById(R.id.layout_confirm);
        // Both confirm controls are hidden here, and nothing in this class shows them again.
        mLayoutConfirmBtn.setVisibility(View.GONE);

        mDWSldingUnlockView = (SlidButton) findViewById(R.id.pushLogin_slideButton);
        mDWSldingUnlockView.setVisibility(View.GONE);

        initWebview(mWebView, false);
        // Color value 0 is fully transparent, so the layout behind the page shows through.
        mWebView.setBackgroundColor(0);//设置背景色
        hideProgressDialog();
        ((ImageView) findViewById(R.id.btn_title_cancel)).setOnClickListener(this);
        loadUrl();

    }

    /**
     * 装载网页
     */
    public void loadUrl() {
        // With an empty url the title is not set and no login is started.
        if (!StringUtils.isEmpty(mOpenUrl)) {
            mTvTitle.setText(mTitle);
            // mOpenUrl is not passed to this call; LoginResultCallback receives this activity.
            OpenAPI.mobileAutoLogin(new LoginResultCallback(this), false, this, null);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Only the title-bar cancel id is handled here, after the base class has seen the
            // click.
            case R.id.btn_title_cancel:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // getParameters reads getIntent(), so the intent passed in is stored first and its extras
        // are read; loadUrl is not run again.
        setIntent(intent);
        getParameters();
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
