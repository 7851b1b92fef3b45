/*
 * Shows one message. Its HTML content is rendered into a WebView at once, and a detail query for
 * the same message id is sent. In onLoad, the user's mobile number is DES-encrypted and passed,
 * with app and device info, to a page-side msgLog function. data comes from the launch intent
 * through MsgDetailActivity_ and must be set before init runs.
 */
package com.mirovik.sdaccountkey.activity.messageCenter;

import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseWebviewActivity;
import com.mirovik.sdaccountkey.common.AppInfo;
import com.mirovik.sdaccountkey.common.http.query.AccountRepository;
import com.mirovik.sdaccountkey.common.model.MsgItem;
import com.mirovik.sdaccountkey.common.session.AccountSession;
import com.quararex.whq.android.utils.crypto.des.DesUtil;

public class MsgDetailActivity extends BaseWebviewActivity {

    private static final String TAG = MsgDetailActivity.class.getSimpleName();

    protected WebView wvContent;

    protected ImageView mMoreImageView;

    protected MsgItem data;

    private AccountRepository msgHttpQuery;

    /**
     * A missing message becomes an empty MsgItem, so the getContent and getId calls later have an
     * object to work on.
     */
    protected void init() {
        if (data == null){
            data = new MsgItem();
        }
        msgHttpQuery = new AccountRepository(this);
        initViews();
    }

    private void initViews() {
        initTitleOfActionBar("消息正文");
        initBackOfActionBar();
        initWebview(wvContent);
        wvContent.setBackgroundColor(Color.TRANSPARENT);
        wvContent.getSettings().setUseWideViewPort(true);
        wvContent.getSettings().setLoadWithOverviewMode(true);
        wvContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvContent.setHorizontalScrollBarEnabled(true);
        wvContent.setVerticalScrollBarEnabled(false);

        // This field is bound here by id, not by the subclass.
        this.mShadeBgImageView = (ImageView) findViewById(R.id.iv_shade_bg);

        initMsgContent();
    }

    private void initMsgContent() {
        showDialogLoading(getString(2131623951));
        Log.i(TAG, TAG + " msg content : " + this.data.getContent());
        // The content is loaded as an inline HTML string with "about:blank" as its base URL, so
        // relative links in it have no server to resolve against.
        this.wvContent.loadDataWithBaseURL("about:blank", this.data.getContent(), "text/html", "utf-8", null);
        // MsgDetailCallback handles the result of the detail query.
        this.msgHttpQuery.queryMsgDetail(this.data.getId(), new MsgDetailCallback(this));
    }

    /**
     * Builds a javascript: URL that calls msgLog with seven quoted arguments: the encrypted
     * mobile, the app version name, "android", the device model, the OS release and two empty
     * strings.
     */
    @Override
    public void onLoad() {
        String encryptMobile;
        String preMobile = AccountSession.getMobile();
        // A missing number becomes "" so it can still be encrypted. If encryption throws, an empty
        // string is passed instead and the page call still happens.
        if (preMobile == null) {
            preMobile = "";
        }
        Log.i(TAG, TAG + " mobile num present : " + !preMobile.isEmpty());
        try {
            encryptMobile = DesUtil.encrypt("YOUR_DES_KEY", preMobile);
        } catch (Exception e) {
            Log.e(TAG, TAG + " des encrypt exception: ", e);
            encryptMobile = "";
        }
        Log.i(TAG, TAG + " encryptMobile : " + encryptMobile);
        this.wvContent.loadUrl("javascript:msgLog('" + encryptMobile + "', '" + AppInfo.getVersionName() + "', 'android" + "', '" + Build.MODEL + "', '" + Build.VERSION.RELEASE + "', '" + "" + "', '" + "" + "')");
    }
}
