/*
 * Obtains a ticket for a calling app by opening a login web page for the signed-in user and
 * returning what the page reports. onCreate reads the device id, package name and app id from the
 * extras. queryPluginTicket then either loads the page in a WebView fragment or, with no valid
 * session, shows a dialog that ends with code -1. Both paths finish through finishCallback, which
 * sets RESULT_OK and puts the outcome in the code, desc, st and plugin_pid extras.
 */
package com.mirovik.sdaccountkey.activity.openapi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.ui.common.fragment.WebViewForSndaFragment;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;
import com.quararex.mcommon.util.PackageHelper;
import com.quararex.mcommon.util.StringUtil;

public class GetSndaTicketActivity extends BaseActivity {

    public static final String AK_PLUGIN_LOGIN = "http://login.example/";
    private Context ctx;
    /**
     * Static, so an app id read in one launch stays the default for later launches in the same
     * process; it must parse as an int because finishCallback receives Integer.valueOf of it.
     */
    public static String APP_ID = "293";

    private String packageName = "";
    private String appSign = "";
    private String deviceId = "";
    private static final String TAG = "sfwefaf";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        this.ctx = this;
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("plugin_deviceid")) {
                try {
                    deviceId = bundle.getString("plugin_deviceid");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (bundle.containsKey("plugin_package_name")) {
                packageName = bundle.getString("plugin_package_name");
            }
            // Keeps the current APP_ID when the extra is absent.
            APP_ID = bundle.getString(GetTicketActivity.PARAM_APP_ID, APP_ID);
        }
        Log.e(TAG,"GetSndaTicketActivity_onCreate_queryPluginTicket");
        queryPluginTicket();// 必须要先登录 才能继续
    }
    private void queryPluginTicket() {
        Log.e(TAG,"GetSndaTicketActivity_queryPluginTicket_queryPluginTicket");
        // A session counts as valid only when user info exists and its USERSESSID is non-empty.
        if (null != Session.getUserInfo() && !StringUtil.isEmpty(Session.getUserInfo().USERSESSID)) {
            // The session id is sent as phoneTicket and source is the prefixed name from
            // getVersionName; the signature is looked up from the package name passed in the
            // extras.
            String url = AK_PLUGIN_LOGIN + "login?type=" + 1 + "&phoneTicket="
                    + Session.getUserInfo().USERSESSID + "&source=" + getVersionName(ctx)
                    + "&appId=" + Uri.encode(APP_ID)
                    +"&deviceId="+Uri.encode(deviceId)
                    +"&packageName="+Uri.encode(packageName)
                    +"&appSign="+PackageHelper.getPackageSign(ctx,packageName);
            Log.e(TAG + "000001","select snda account url built");
            showLoadingView();
            Fragment fragment = new WebViewForSndaFragment();
            Bundle bundle = new Bundle();
            bundle.putString("Bundle_Url", url );
            bundle.putBoolean("Bundle_ShowTitle",false);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
            hideLoadingView();
        } else {
            DialogHelper.confirm2(this, "您的登录态已失效，要继续使用该功能，需要重新验证手机!", "确定", new OnClickCallback() {
                @Override
                public void onClick() {
                    hideLoadingView();
                    finishCallback(-1, "登录态失效", "", Integer.valueOf(APP_ID));
                    finish();
                }
            }, null, null);
        }
    }

    /**
     * Marked for calls from JavaScript in the loaded page; the first argument is only logged,
     * while the code, description and ticket go back to the caller.
     */
    @JavascriptInterface
    public void jsCallBack(int i, int code, String desc, String st) {
        hideLoadingView();
        Log.d("PluginLogin", i + ":" + code+ ":" + desc);
        finishCallback(code, desc, st, Integer.valueOf(APP_ID));
    }

    public void finishCallback(int code, String desc, String st, int plugin_pid) {
        Log.e(TAG, code + "___finishCallback_");
        Intent data2 = new Intent();
        data2.putExtra("code", code);
        data2.putExtra("desc", desc);
        data2.putExtra("st", st);
        data2.putExtra("plugin_pid", plugin_pid);
        // The result code is RESULT_OK even for failures such as -1, so the caller must read the
        // code extra to tell outcomes apart.
        setResult(RESULT_OK, data2);
        finish();
    }

    /**
     * Prefixes this app's versionName with "a.", so x.y becomes a.x.y; a null or empty name
     * returns an empty string, and a lookup exception leaves v empty so the result is just "a.".
     */
    public static String getVersionName(Context context) {
        String v = "";
        try {
            v = context.getPackageManager().getPackageInfo("com.mirovik.sdaccountkey", 0).versionName;
            if (v == null || v.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        v = "a." + v;
        return v;
    }

}
