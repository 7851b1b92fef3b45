/*
 * Shows one login log entry for emergency handling and offers three actions: a lock request
 * through the bind presenter, the static-key setup screen and the hotline flow. initTitleAndLoad
 * sets up the action bar, renders the entry with refreshView, then asks the presenter for the
 * current state through a callback. The subclass supplies loginEntry and emergencyService and
 * calls initTitleAndLoad after the views are bound. Each action reports or logs an event before
 * acting.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.accountManage.TXZSetStaticKeyActivity_;
import com.mirovik.sdaccountkey.activity.common.CrmPhoneFlowActivity_;
import com.mirovik.sdaccountkey.core.model.LoginLogEntry;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.core.service.stat.StatisticsReporter;

public class EmergencyHandlingActivity extends BaseActivity {
    private static final String TAG = EmergencyHandlingActivity.class.getSimpleName();
    protected TextView accountNameView;
    protected RelativeLayout backgroundLayout;
    protected RelativeLayout hotlineLayout;
    protected TextView locationView;
    protected LoginLogEntry loginEntry;
    protected TextView resultText;
    protected RelativeLayout staticPwdLayout;
    protected ImageView statusIcon;
    protected Button unlockButton;
    protected TextView appNameView;
    protected TextView extraView;
    /**
     * Set by the subclass before onCreate; both presenter calls below pass callbacks built with
     * this activity, so results come back through them.
     */
    protected AccountBindPresenter emergencyService;

    private void lockDianquan() {
        // Requests the lock (the true flag) for the entry's account id; only onUnlockClick calls
        // this.
        this.emergencyService.setDianquanLock(this.loginEntry.getSndaId(), true, new LockCallback(this));
    }

    private void loadDianquanState() {
        this.emergencyService.getDianquanState(this.loginEntry.getSndaId(), new StateCallback(this));
    }

    protected void initTitleAndLoad() {
        initTitleOfActionBar("紧急处理");
        initBackOfActionBar();
        // refreshView runs first because it replaces a null loginEntry with an empty one, which
        // loadDianquanState and the click handlers then dereference.
        refreshView();
        loadDianquanState();
    }

    private void refreshView() {
        String localCity;
        if (this.loginEntry == null) {
            this.loginEntry = new LoginLogEntry();
        }
        this.accountNameView.setText(this.loginEntry.getAccountName());
        this.appNameView.setText("应用： " + this.loginEntry.getAppName());
        this.resultText.setText(this.loginEntry.getResultDescription());
        String region = "地点： " + this.loginEntry.getLocation();
        localCity = region;
        // Colors are reset to grey text on white at every refresh, so a highlight from an earlier
        // abnormal entry does not carry over.
        this.locationView.setTextColor(Color.parseColor("#888888"));
        this.backgroundLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        // Handle status 0 with an abnormal entry appends the abnormal suffix and turns the row
        // yellow with red text. Status 1 or 2 appends its own suffix, and any other status shows
        // the plain location.
        if (this.loginEntry.getHandleStatus() == 0) {
            if (this.loginEntry.isAbnormal()) {
                localCity = region + "(异常)";
                this.backgroundLayout.setBackgroundColor(Color.parseColor("#f8f6ca"));
                this.locationView.setTextColor(Color.parseColor("#ff0000"));
            }
        } else if (this.loginEntry.getHandleStatus() == 1) {
            localCity = region + "（已纠正）";
        } else if (this.loginEntry.getHandleStatus() == 2) {
            localCity = region + "（已确认为本人登录）";
        }
        this.locationView.setText(localCity);
        // Only the four listed exception types change the icon; any other value leaves the
        // layout's image in place.
        switch (this.loginEntry.getExceptionType()) {
            case 101:
                this.statusIcon.setImageResource(R.drawable.imgico_failed);
                break;
            case 102:
                this.statusIcon.setImageResource(R.drawable.imgico_success);
                break;
            case 103:
                this.statusIcon.setImageResource(R.drawable.imgico_locked);
                break;
            case 104:
                this.statusIcon.setImageResource(R.drawable.imgico_account_abnormal);
                break;
            default:
                break;
        }
    }

    protected void onUnlockClick() {
        // The lock is requested only while the button is shown.
        if (this.unlockButton.getVisibility() == View.VISIBLE) {
            new StatisticsReporter(this).report("Login_ExceptionLockDianquanSwitch");
            lockDianquan();
        }
    }

    protected void onStaticPwdClick() {
        new StatisticsReporter(this).report("Login_ExceptionEditStaticPwd");
        Intent intent = new Intent(this, TXZSetStaticKeyActivity_.class);
        // The account id goes under the "id" extra.
        intent.putExtra("id", this.loginEntry.getSndaId());
        startActivity(intent);
    }

    protected void onHotlineClick() {
        AkApplication.getDbHelper().logEvent("客服热线", "拨打客服热线-从异常登录的紧急处理入口");
        // The hotline flow is started with source "loginException", after the event is logged
        // locally.
        CrmPhoneFlowActivity_.createIntentBuilder(this).source("loginException").start();
    }
}
