/*
 * Web view screen for a pushed confirmation message. The URL and title come from the
 * MessageDetail2 extra md, and the confirm buttons and slide rows start hidden. When a URL is
 * present, it requests a mobile auto-login whose callback appends the token and loads the page.
 * onNewIntent re-reads the intent data, and the close image finishes the activity.
 */
package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseWebviewActivity;
import com.mirovik.sdaccountkey.data.model.MessageDetail2;
import com.mirovik.sdaccountkey.util.view.SlidButton;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.woa.android.OpenAPI;

/**
 * 通行证确认操作页
 */
public class TxzConfirmWebviewActivity extends BaseWebviewActivity {

    /**
     * Log tag shared with TxzAutoLoginCallback.
     */
    static final String TAG = TxzConfirmWebviewActivity.class.getSimpleName();

    WebView webView = null;

    private String title = "";

    /**
     * Page address taken from the message content; TxzAutoLoginCallback appends the token and
     * source before loading it.
     */
    String url = "";

    // the slide's hint rows of this screen (the base shows and hides the slide itself)
    View mLayoutConfirmSlideBtn = null;
    View mLayoutInvalidConfirmSlideBtn = null;
    TextView mTvConfirmSlideBtnHint = null;
    TextView mTvInvalidConfirmSlideBtnHint = null;

    @Override
    protected void getParameters() {
        super.getParameters();

        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle extra = intent.getExtras();
            if (extra != null) {
                // A missing intent, extras, md key or value leaves url and title as they were;
                // with the initial empty url, onCreate then skips the auto-login.
                if (extra.containsKey("md")) {
                    MessageDetail2 md = (MessageDetail2) extra.getSerializable("md");
                    if (md != null) {
                        url = md.getContent();
                        title = md.getTitle();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first; only btn_close is handled here.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.btn_close: {
                finish();
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below.
        setContentView(R.layout.activity_webview2);

        mTvTitle = (TextView) findViewById(R.id.tv_title); // 标题文字控件

        // mTvTitle, mDWSldingUnlockView, mBtnConfirm and mLayoutConfirmBtn are inherited from
        // BaseWebviewActivity.
        mDWSldingUnlockView = (SlidButton) findViewById(R.id.slidingunlockview);
        mBtnConfirm = (Button) findViewById(R.id.btnLeft);

        mLayoutConfirmBtn = (RelativeLayout) findViewById(R.id.confirm_btns);
        mLayoutConfirmBtn.setVisibility(View.GONE);
        mLayoutConfirmSlideBtn = findViewById(R.id.confirm_slide_btn_layout);
        mLayoutConfirmSlideBtn.setVisibility(View.GONE);
        mLayoutInvalidConfirmSlideBtn = findViewById(R.id.confirm_slide_btn_bad_layout);
        mLayoutConfirmSlideBtn.setVisibility(View.GONE);
        mTvConfirmSlideBtnHint = (TextView) findViewById(R.id.tv_confirm_hint);
        mTvInvalidConfirmSlideBtnHint = (TextView) findViewById(R.id.tv_confirm_invalid_hint);

        webView = (WebView) findViewById(R.id.rule_webview);
        initWebview(webView, false);
        webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色

        hideProgressDialog();

        ImageView btnClose = (ImageView) findViewById(R.id.btn_close);
        btnClose.setOnClickListener(this);

        // 加载webview-url
        if (StringUtils.isEmpty(url)) {
            // Without a URL the screen gets no title, no auto-login and no page load.
            return;
        }

        mTvTitle.setText(title); // 设置页面标题为消息推送标题
        // The page loads later, from TxzAutoLoginCallback, and only if the auto-login succeeds.
        OpenAPI.mobileAutoLogin(new TxzAutoLoginCallback(this), false, this, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent must come before getParameters, which reads getIntent(); otherwise the old
        // extras would be parsed.
        setIntent(intent);
        getParameters();
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
