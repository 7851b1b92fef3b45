/*
 * Shows one login log entry with its account, app, time, IP and location status. The user can
 * report it, confirm it as an allowed location, correct its country, check the location or check
 * for updates. initEntry picks the entry, either from the intent or from
 * LoginLogFragment.loginLogs by dataIndex, sets up the action bar and calls refreshView, which
 * shows or hides controls and composes the status line. Selecting a country starts a screen for a
 * result, and a RESULT_OK reply sends the returned code to correctLocation.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.update.UpdateManager;
import com.mirovik.sdaccountkey.core.model.LoginLogEntry;
import com.mirovik.sdaccountkey.core.service.api.CountryApi;
import com.mirovik.sdaccountkey.core.service.api.LoginLogApi;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.ToastUtil;

public class LoginLogDetailActivity extends BaseActivity {
    private static final String TAG = LoginLogDetailActivity.class.getSimpleName();
    protected TextView accountNameView;
    TextView abnormalView;
    protected TextView appNameView;
    Button checkUpdateButton;
    protected TextView closeView;
    TextView countryText;
    /**
     * Position in LoginLogFragment.loginLogs, used only when no entry was handed in.
     */
    protected int dataIndex = 0;
    Button confirmButton;
    protected LoginLogApi bindService;
    protected TextView fullTimeView;
    protected TextView ipView;
    protected CountryApi loginLogService;
    /**
     * Starts at construction time, so a check-update click within 1500 ms of the screen's creation
     * is also dropped.
     */
    private long lastClickTime = System.currentTimeMillis();
    LoginLogEntry loginEntry;
    Button notMeButton;
    Button selectCountryButton;
    protected TextView statusView;

    private void refreshView() {
        if (this.loginEntry == null) {
            this.loginEntry = new LoginLogEntry();
        }
        // Result code 0 hides the country and confirm controls, and handled entries hide "not me",
        // the update button and the selector. Otherwise the selector is shown unless the code is
        // one of the three listed. Controls not named keep their layout visibility.
        if (this.loginEntry.getResultCode() == 0) {
            this.countryText.setVisibility(View.GONE);
            this.confirmButton.setVisibility(View.GONE);
            this.selectCountryButton.setVisibility(View.GONE);
        } else if (this.loginEntry.isHandled()) {
            this.notMeButton.setVisibility(View.GONE);
            this.checkUpdateButton.setVisibility(View.GONE);
            this.selectCountryButton.setVisibility(View.GONE);
        } else if (!(this.loginEntry.getResultCode() == -10386010 || this.loginEntry.getResultCode() == -10386009 || this.loginEntry.getResultCode() == -10386007)) {
            this.selectCountryButton.setVisibility(View.VISIBLE);
        }
        // Writes the entry's account, app, time and IP to the error log on every refresh.
        Log.e(TAG, "accountName:" + this.loginEntry.getAccountName() + "\nappName:" + this.loginEntry.getAppName() + "\nfullTime:" + this.loginEntry.getFullTime() + "\nip:" + this.loginEntry.getIp());
        this.accountNameView.setText(this.loginEntry.getAccountName());
        this.appNameView.setText(this.loginEntry.getAppName());
        this.fullTimeView.setText(this.loginEntry.getFullTime());
        this.ipView.setText(this.loginEntry.getIp());
        String status = this.loginEntry.getLocation();
        this.abnormalView.setText("");
        this.closeView.setText("");
        // The location status is split across three views. For an abnormal, unhandled entry at
        // "X", statusView shows "X(", abnormalView the warning text and closeView ")". Both side
        // views are cleared first so a later refresh does not keep old text.
        if (this.loginEntry.getHandleStatus() == 0) {
            status = status + "";
            if (this.loginEntry.isAbnormal()) {
                status = status + "(";
                this.abnormalView.setText("异常地点尝试登录");
                this.closeView.setText(")");
            }
        } else if (this.loginEntry.getHandleStatus() == 1) {
            status = status + "（已纠正）";
        } else if (this.loginEntry.getHandleStatus() == 2) {
            status = status + "（已确认为本人登录）";
        }
        this.statusView.setText(status);
    }

    void onNotMeClick() {
        AkApplication.getDbHelper().logEvent("登录详情", "不是我本人尝试登录，紧急处理");
        EmergencyHandlingActivity_.from(this).data(this.loginEntry).start();
    }

    void onConfirmClick() {
        AkApplication.getDbHelper().logEvent("登录详情", "是我本人登录，添加到允许登录地");
        // Sends the entry's account id and location code; ConfirmCallback handles the result.
        this.loginLogService.addAllowedLocation(this.loginEntry.getSndaId(), this.loginEntry.getLocationCode(), new ConfirmCallback(this));
    }

    void onCheckUpdateClick() {
        if (chkNetworkValid()) {
            AkApplication.getDbHelper().logEvent("登录详情", "检查更新");
            UpdateManager manager = new UpdateManager(this, this);
            long currTime = System.currentTimeMillis();
            // Clicks at 1000 and 2000 ms after lastClickTime run the check only at 2000, which
            // becomes the new reference. The network check happens before this throttle.
            if (currTime - this.lastClickTime > 1500) {
                this.lastClickTime = currTime;
                manager.checkUpdate();
            }
        }
    }

    void onSelectCountryClick() {
        Intent intent = new Intent();
        intent.setClass(this, LoginLogSelectCountryActivity_.class);
        intent.putExtra("sndaId", this.loginEntry.getSndaId());
        // Request code 1 is sent, but onActivityResult acts on the result code alone.
        startActivityForResult(intent, 1);
    }

    void onLocationCheckClick() {
        // An empty location code stops here with a toast, and no request is sent.
        if (StringUtils.isEmpty(this.loginEntry.getLocationCode())) {
            ToastUtil.show(this, "无法获取到登录地点！");
        } else {
            this.loginLogService.correctLocation(this.loginEntry.getSndaId(), this.loginEntry.getIp(), this.loginEntry.getLocationCode(), new LocationCheckCallback(this));
        }
    }

    protected void initEntry() {
        // Without an entry handed in ("data"), dataIndex must be a valid index into LoginLogFragment.loginLogs.
        if (this.loginEntry == null) {
            this.loginEntry = LoginLogFragment.loginLogs.get(this.dataIndex);
            // An entry typed "intercept" is replaced by the element at index 1, so in that case
            // the list must hold at least two entries.
            if ("intercept".equals(this.loginEntry.getType())) {
                this.loginEntry = LoginLogFragment.loginLogs.get(1);
            }
        }
        initTitleOfActionBar("登录详情");
        initBackOfActionBar();
        refreshView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancel, does nothing.
        switch (resultCode) {
            case RESULT_OK:
                // With RESULT_OK, the correction is sent only when an entry exists and the reply
                // carries extras; the "code" extra becomes the new location code.
                if (this.loginEntry != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        bundle.getString("country");
                        this.loginLogService.correctLocation(this.loginEntry.getSndaId(), this.loginEntry.getIp(), bundle.getString("code"), new CountryUpdateCallback(this));
                    }
                }
                break;
            default:
                break;
        }
    }
}
