package com.mirovik.sdaccountkey.ui.setting;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.AppHelper;
import com.mirovik.sdaccountkey.ui.BaseWebviewActivity;

public class TXZPrivaceActivity extends BaseWebviewActivity {
    private WebView webView;
    private ImageView closeButton;
    private ImageView goBackButton;
    private ImageView goForwardButton;
    private ImageView refreshButton;
    private TextView titleView;

    private ImageView actionButtonOne;
    private ImageView actionButtonTwo;

    private ProgressDialog progressDialog = null;

    private Context context;

    /**
     * Stays -1 without extras; with extras but no "from", getInt gives 0. Both fall into the
     * web-layout branch.
     */
    private int from = -1;
    /**
     * Kept only when there are no extras; otherwise replaced by the bundle's "url", which is null
     * if that key is absent.
     */
    private String url = "http://download.example/cdn/appFile/help/ServiceProtocol.html";
    private String title = "";
    
    @Override
    protected void getParameters() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                url = bundle.getString("url");
                from = bundle.getInt("from", 0);

                title = bundle.getString("title");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the layout choice, since from and url decide it.
        getParameters();
        // Values 1 and 2 share a layout and differ only in the title-bar setup further down.
        if (from == 1) {
            setContentView(R.layout.activity_copyright);
        } else if (from == 2) {
            setContentView(R.layout.activity_copyright);
        } else {
            setContentView(R.layout.activity_web);
            initBackOfActionBar();
            if ("http://download.example/cdn/appFile/help/ServiceProtocol.html".equals(url)) {
                initTitleOfActionBar(getString(R.string.menu_protocol));
            }
            else if ("http://cdn.example/cdn/appFile/help/Gaskexpertintroduction.html".equals(url)) {
                initTitleOfActionBar(getString(R.string.gask_introduction));
            }
            else {
                initTitleOfActionBar(getString(R.string.doc_copyright));

            }

        }
        context = this;

        // Each layout must supply these title-bar views; a missing one makes the following calls
        // throw NullPointerException.
        RelativeLayout linrL = (RelativeLayout) findViewById(R.id.id_title);
        linrL.setBackgroundColor(0xffffffff);

        closeButton = (ImageView) findViewById(R.id.id_title_close);
        closeButton.setOnClickListener(this);

        goBackButton = (ImageView) findViewById(R.id.id_title_back);
        goBackButton.setOnClickListener(this);

        goForwardButton = (ImageView) findViewById(R.id.id_title_forward);
        goForwardButton.setOnClickListener(this);

        refreshButton = (ImageView) findViewById(R.id.id_title_refresh);
        refreshButton.setOnClickListener(this);

        titleView = (TextView) findViewById(R.id.id_title_text);
        actionButtonOne = (ImageView) findViewById(R.id.id_title_social);
        actionButtonTwo = (ImageView) findViewById(R.id.id_title_share);
        

        webView = (WebView) findViewById(R.id.id_app);

        initWebview(webView);

        // from 2 shows the passed title in place of back and forward, and shows both action
        // buttons.
        if (from == 2) {

            titleView.setText(title);
            titleView.setVisibility(TextView.VISIBLE);
            goBackButton.setVisibility(ImageView.GONE);
            goForwardButton.setVisibility(ImageView.GONE);
            actionButtonOne.setVisibility(ImageView.VISIBLE);
            actionButtonTwo.setVisibility(ImageView.VISIBLE);
        }
        // Shown before loadUrl so it covers the whole page load.
        showDialogLoading(getString(R.string.loading_wait));

        webView.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        // super.onClick is not called, so only the four title-bar ids have an effect and all other
        // clicks are ignored.
        switch (v.getId()) {
            case R.id.id_title_close:
                finish();
                break;

            case R.id.id_title_back: {
                // Back and forward check the history first and show a hint at either end instead
                // of doing nothing silently.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    AppHelper.showHint(context, "已是最一页，无法后退");
                }
                break;
            }

            case R.id.id_title_forward: {
                if (webView.canGoForward()) {
                    webView.goForward();
                } else {
                    AppHelper.showHint(context, "已是最后一页,无法前进");
                }
                break;
            }

            case R.id.id_title_refresh: {
                webView.reload();
                break;
            }

            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed, and the field cleared, only when it is still showing.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returns true whatever super returned, so every key-up counts as handled.
        super.onKeyUp(keyCode, event);
        return true;
    }

}
