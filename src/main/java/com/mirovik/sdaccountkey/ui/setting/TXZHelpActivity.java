/*
 * Shows a help page chosen by the "type" extra. Types 2, 3 and 5 show a loading dialog and load a
 * remote page into the WebView. Type 1 only sets a title; type 4 and any other value leave the
 * title empty and load nothing. The title-bar confirm button is relabeled as a feedback button,
 * and page events go to a HelpWebViewClient.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.BaseWebviewActivity;

import java.util.Timer;

public class TXZHelpActivity extends BaseWebviewActivity {

    protected static final String TAG = TXZHelpActivity.class.getSimpleName();

    /**
     * Stays 0 when there are no extras, which falls to the default case.
     */
    private int type;

    WebView webView;

    boolean pageFinished = false;
    boolean loadFailed = false;

    Timer timer;

    private final int MSG_SHOW = 0;
    private final int MSG_HIDE = 1;

    Handler handler = new HelpHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        String title = "";

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // getInt yields 0 when the key is absent.
            type = bundle.getInt("type");
        }

        initBackOfActionBar();

        ImageView backLine = (ImageView) findViewById(R.id.id_title_backgray);
        if (backLine != null) {
            backLine.setBackgroundColor(0xff3699dc);
            backLine.setVisibility(View.VISIBLE);
        }

        TextView feedbackBtn = (TextView) findViewById(R.id.id_title_confirm);
        if (feedbackBtn != null) {
            feedbackBtn.setOnClickListener(this);
            feedbackBtn.setText("反馈");
            feedbackBtn.setPadding(20, 0, 10, 0);
            feedbackBtn.setVisibility(View.VISIBLE);
        }

        // Replaces the listener set above, so feedback taps go to HelpClickListener rather than
        // this activity's onClick.
        feedbackBtn.setOnClickListener(new HelpClickListener(this));

        webView = (WebView) findViewById(R.id.id_help);

        initWebview(webView);

        // Starts hidden; nothing in this class makes it visible again.
        webView.setVisibility(View.INVISIBLE);

        webView.setWebViewClient(new HelpWebViewClient(this));

        switch (type) {
            case 1:
                title = "动态密码使用帮助";
                break;

            case 2:
                title = "二维码使用帮助";
                showDialogLoading(getString(R.string.loading_wait));
                webView.loadUrl("http://download.example/cdn/appFile/help/Xcode.html");
                break;

            case 3:
                title = "一键登录使用帮助";
                showDialogLoading(getString(R.string.loading_wait));
                webView.loadUrl("http://download.example/cdn/appFile/help/OneKeyLogin.html");
                break;

            case 4:
                title = "";
                break;

            case 5:
                title = "G问使用帮助";
                showDialogLoading(getString(R.string.loading_wait));
                webView.loadUrl("http://download.example/cdn/appFile/help/GaskHelp.html");
                break;

            default:
                title = "";
                break;
        }

        // Set after the switch so the title matches the chosen case, even an empty one.
        initTitleOfActionBar(title);

    }

}
