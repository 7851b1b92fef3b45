/*
 * Shows a help page chosen by type in a WebView. initViews styles the shadow view, hides the
 * WebView, gives it a HelpWebViewClient and picks a title and page from type, then sets the title.
 * updateUIHandler is built with this activity when the object is constructed.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.mirovik.sdaccountkey.activity.BaseWebviewActivity;

import java.util.Timer;

public class TXZHelpActivity extends BaseWebviewActivity {
    /**
     * Codes matched by literal cases in initViews; 4 has no case there.
     */
    public static final int HELP_LOGIN = 6;
    public static final int HELP_PUSHLOGIN = 3;
    public static final int HELP_XCODE = 2;
    private static final int HELP_SOFT = 4;
    private static final int HELP_DK = 1;
    private static final int HELP_GASK = 5;
    protected int type;
    protected WebView wvHelp;
    static final String TAG = TXZHelpActivity.class.getSimpleName();
    Timer timer;
    boolean bFinish = false;
    boolean mIsError = false;
    private final int HANDLER_LOAD_OK = 0;
    private final int HANDLER_LOAD_TIMEOUT = 1;

    protected void initViews() {
        initBackOfActionBar();
        ImageView shadow = (ImageView) findViewById(2131492995);
        if (shadow != null) {
            shadow.setBackgroundColor(-13198884);
            shadow.setVisibility(View.VISIBLE);
        }
        String title = "";
        initWebview(this.wvHelp);
        // The WebView starts invisible, and nothing in this method makes it visible again.
        this.wvHelp.setVisibility(View.INVISIBLE);
        this.wvHelp.setWebViewClient(new HelpWebViewClient(this));
        // Only types 2, 3, 5 and 6 show the loading dialog and load a page. Type 1 sets a title
        // alone, and 4, 0 or any other value leave the title empty and load nothing.
        switch (this.type) {
            case 1:
                title = "动态密码使用帮助";
                break;
            case 2:
                title = "二维码使用帮助";
                showDialogLoading(getString(2131623951));
                this.wvHelp.loadUrl("http://help.example/ff/static/v6_help_code.html");
                break;
            case 3:
                title = "一键验证使用帮助";
                showDialogLoading(getString(2131623951));
                this.wvHelp.loadUrl("http://help.example/ff/static/v6_help_key.html");
                break;
            case 5:
                title = "G问使用帮助";
                showDialogLoading(getString(2131623951));
                this.wvHelp.loadUrl("http://files.example/cdn/appFile/help/GaskHelp.html");
                break;
            case 6:
                title = "登录帮助";
                showDialogLoading(getString(2131623951));
                this.wvHelp.loadUrl("http://help.example/ff/static/v6_Help_pwd.html");
        }

        initTitleOfActionBar(title);
    }

    Handler updateUIHandler = new HelpTimeoutHandler(this);
}
