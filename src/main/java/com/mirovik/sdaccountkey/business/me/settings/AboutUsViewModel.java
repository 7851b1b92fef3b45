/*
 * Backs the about page: it shows a version label and opens the service, agreement, privacy and
 * other pages through page routes or URLs. It also holds debug switches. The two switches,
 * single-item log reporting and web debugging, are toggled by reportControl and
 * webviewDebugControl. Each toggle updates a global setting, the bound flag and a stored
 * preference together, and initData reads the stored flags back and reapplies any that are on. A
 * tap counter and a logo long press give further debug entries.
 */
package com.mirovik.sdaccountkey.business.me.settings;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.databinding.Bindable;

import com.tellanix.glog.GLogConfig;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.constant.WebViewConfig;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.ui.common.util.ProtocolHelper;

public class AboutUsViewModel extends PageWrapper {

    public static final String PAGE_GO_WEB = "goWeb";
    public static final String PAGE_CALL_NORMAL = "normalCall";
    public static final String PAGE_CALL_SPECIAL = "specialCall";
    public static final String PAGE_GO_NET_TEST = "net_test";

    private boolean reportSingleOn = false;
    private boolean webviewDebugOn = false;
    private boolean showDebugMode = false;

    private String versionName = "Android 1.0";

    /**
     * Rises by one on each tryOpenDebug call and is exposed as a bindable property; nothing here
     * resets it.
     */
    private int tryOpenDebugX5 = 0;


    @Bindable
    public int getTryOpenDebugX5() {
        return tryOpenDebugX5;
    }

    public void setTryOpenDebugX5(int tryOpenDebugX5) {
        this.tryOpenDebugX5 = tryOpenDebugX5;
        notifyPropertyChanged(585);
    }

    @Override
    protected void initData() {
        setVersionName("Android " + getVersionName_N());

        // The stored flags are restored here, and a stored "on" state is applied to
        // WEB_DEBUG_SWITCH and the report size.
        showDebugMode = SharedPreferencesUtil.getDefault().getValue("DebugModeOn", false);
        reportSingleOn = SharedPreferencesUtil.getDefault().getValue("ReportSingleOn", false);
        if (reportSingleOn) {
            GLogConfig.setMaxReportSize(1);
        }
        webviewDebugOn = SharedPreferencesUtil.getDefault().getValue("Debug_WebviewDebugOn", false);
        if (webviewDebugOn) {
            WebViewConfig.WEB_DEBUG_SWITCH = true;
        }
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
        notifyPropertyChanged(615);
    }

    @Bindable
    public String getVersionName() {
        return versionName;
    }

    private String getVersionName_N(){
        PackageManager pm = page.getApplicationContext().getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(page.getApplicationContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // pi stays null only when the package lookup threw, because the exception is caught and
        // only printed.
        if (pi != null) {
            return pi.versionName + "." + pi.versionCode;
        } else {
            return "";
        }
    }

    public void serviceCallNormal() {
        page.go(PAGE_CALL_NORMAL);
    }

    public void serviceCallSpecial() {
        page.go(PAGE_CALL_SPECIAL);
    }

    public void goWeb() {
        page.go(PAGE_GO_WEB);
    }

    public void goAgreement() {
        ProtocolHelper.getInstance().checkConfig(
            config -> {
                // An empty service URL opens nothing.
                if (config.getServiceUrl().length() > 0) {
                    page.goUrl(config.getServiceUrl());
                }
            }
        );
    }

    @Bindable
    public boolean isReportSingleOn() {
        return reportSingleOn;
    }

    public void setReportSingleOn(boolean reportSingleOn) {
        this.reportSingleOn = reportSingleOn;
        notifyPropertyChanged(447);
    }

    @Bindable
    public boolean isWebviewDebugOn() {
        return webviewDebugOn;
    }

    public void setWebviewDebugOn(boolean webviewDebugOn) {
        this.webviewDebugOn = webviewDebugOn;
        notifyPropertyChanged(648);
    }

    @Bindable
    public boolean isShowDebugMode() {
        return showDebugMode;
    }

    public void setShowDebugMode(boolean showDebugMode) {
        this.showDebugMode = showDebugMode;
        notifyPropertyChanged(497);
    }

    public void reportControl() {
        // Turning the switch off sets a max report size of 10, and turning it on sets 1. The new
        // flag is stored so that initData can read it back; initData only sets the size when the
        // stored flag is on.
        if (reportSingleOn) {
            GLogConfig.setMaxReportSize(10);
            setReportSingleOn(false);
        } else {
            GLogConfig.setMaxReportSize(1);
            setReportSingleOn(true);
        }
        SharedPreferencesUtil.getDefault().setValue("ReportSingleOn", reportSingleOn);
    }

    public void webviewDebugControl() {
        // Flips the global WEB_DEBUG_SWITCH and the bound flag to the same value before storing
        // it, so after a call the switch, the flag and the preference agree.
        if (webviewDebugOn) {
            WebViewConfig.WEB_DEBUG_SWITCH = false;
            setWebviewDebugOn(false);
        } else {
            WebViewConfig.WEB_DEBUG_SWITCH = true;
            setWebviewDebugOn(true);
        }
        SharedPreferencesUtil.getDefault().setValue("Debug_WebviewDebugOn", webviewDebugOn);
    }

    public void tryOpenDebug(){
        // The pre-increment stores the raised value in the field first; the setter then writes the
        // same value again and notifies the view.
        setTryOpenDebugX5(++tryOpenDebugX5);
    }

    public boolean onLogoLongClick(){
        page.go(PAGE_GO_NET_TEST);
        // Returning true tells Android the long click was consumed.
        return true;
    }

    public void openX5WebDebug(){
        page.goUrl("http://Debugtbs.qq.com");
    }

    public void goBeian() {
        page.goUrl("https://info.example/yyba");
    }

    public void showPrivacyPolicy() {
        ProtocolHelper.getInstance().checkConfig(
            config -> {
                // An empty privacy URL opens nothing.
                if (config.getPrivacyUrl().length() > 0) {
                    page.goUrl(config.getPrivacyUrl());
                }
            }
        );
    }

}
