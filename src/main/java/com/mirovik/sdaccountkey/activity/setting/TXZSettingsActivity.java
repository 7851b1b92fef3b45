/*
 * Drives the settings screen: it puts titles and switches onto the injected row layouts, then
 * loads the push configuration, shows the cache size and starts an update check. Each of the two
 * switches shows a loading dialog and then sends a request through AccountRepository, handing it a
 * callback object. displayPushStatus writes a pair of flags into both switches and into
 * SettingsStore. The row click handlers log an event through the app database helper and, for most
 * rows after a network check, open another screen or dialog. initViews must run only after the row
 * fields are assigned, because it uses each of them directly.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.common.menu.BottomMenuItem;
import com.mirovik.sdaccountkey.activity.gusturelock.LockSetupActivity_;
import com.mirovik.sdaccountkey.activity.login.TXZWoaPhoneRegisterActivity_;
import com.mirovik.sdaccountkey.activity.update.UpdateChecker;
import com.mirovik.sdaccountkey.activity.update.UpdateManager;
import com.mirovik.sdaccountkey.core.DownloadDirs;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.core.service.push.AccountRepository;
import com.mirovik.sdaccountkey.util.view.SlipButton;
import com.quararex.whq.android.util.AppLauncher;

import java.util.ArrayList;
import java.util.List;

public class TXZSettingsActivity extends BaseActivity {

    static final String TAG = TXZSettingsActivity.class.getSimpleName();

    /**
     * Bound in initViews and null until then, which is why displayPushStatus and the click
     * handlers check the switch fields before using them.
     */
    private SlipButton pushMsgSlipButton = null;
    private SlipButton loginHintSlipButton = null;
    private TextView cacheSizeText = null;

    /**
     * A single logout entry that is reused for every popup; its type, text and listener are set
     * once in initViews, and onLogoutClicked only wraps it in a list.
     */
    private final BottomMenuItem popupMenu = new BottomMenuItem();

    /**
     * 上次触发检查更新的时间(ms)，用于限制点击间隔
     */
    private long lastUpdateCheckTime = System.currentTimeMillis();

    /**
     * Built with this activity at field-init time, so it exists before initViews calls
     * syncSettings.
     */
    private AccountRepository settingsPresenter = new AccountRepository(this);

    protected LinearLayout pushSettingsItem;
    protected LinearLayout msgRemindItem;
    protected LinearLayout loginRemindItem;
    protected LinearLayout otherItem;
    protected LinearLayout shareItem;
    protected LinearLayout switchPhoneItem;
    protected LinearLayout startPwdItem;
    protected LinearLayout dynamicPrefixItem;
    protected LinearLayout versionCheckItem;
    protected LinearLayout helpItem;
    protected LinearLayout aboutItem;
    protected LinearLayout clearCacheItem;
    protected LinearLayout feedbackItem;
    protected TextView versionText;
    ImageView newVersionIcon;

    private UpdateManager updateManager;

    /**
     * Logs the direction of the change, shows the modifying dialog, then asks the repository to
     * change message push; the outcome is delivered to PushSettingCallback, not returned here.
     */
    void togglePushMsg(boolean on) {
        if (on) {
            AkApplication.getDbHelper().logEvent("设置", "打开消息提醒");
        } else {
            AkApplication.getDbHelper().logEvent("设置", "关闭消息提醒");
        }

        showDialogLoading(getString(R.string.ak_setting_modifying_message_push_hint));

        settingsPresenter.setMessagePush(on, new PushSettingCallback(this));
    }

    /**
     * Applies a pair of push flags to the UI and stores them: each switch is updated only if it is
     * already bound, but both SettingsStore keys are written regardless, so a call before
     * initViews still records the values.
     */
    final void displayPushStatus(boolean mSlipBtnPushMsg, boolean mSlipBtnPushLogin) {
        Log.i(TAG, "doDisplayPushStatus=====mSlipBtnPushMsg:" + mSlipBtnPushMsg
                + " mSlipBtnPushLogin:" + mSlipBtnPushLogin);
        if (pushMsgSlipButton != null) {
            pushMsgSlipButton.setNowChoose(mSlipBtnPushMsg);
        }
        if (loginHintSlipButton != null) {
            loginHintSlipButton.setNowChoose(mSlipBtnPushLogin);
        }
        SettingsStore.putBoolean("config_pushMsg", mSlipBtnPushMsg, this);
        SettingsStore.putBoolean("config_loginPushHint", mSlipBtnPushLogin, this);
    }

    /**
     * Same flow as togglePushMsg, but for login reminders, using setLoginPush and
     * LoginHintCallback.
     */
    final void toggleLoginHint(boolean onOrOff) {
        if (onOrOff) {
            AkApplication.getDbHelper().logEvent("设置", "打开登录提醒");
        } else {
            AkApplication.getDbHelper().logEvent("设置", "关闭登录提醒");
        }
        showDialogLoading(getString(R.string.ak_setting_modifying_message_push_hint));
        settingsPresenter.setLoginPush(onOrOff, new LoginHintCallback(this));
    }

    private void checkNewVersion() {
        UpdateChecker.checkUpdate(TXZSettingsActivity.this, new UpdateCheckCallback(this));
    }

    /**
     * Formats the cache size from DownloadDirs and shows the exact string ".00 B" as "0 KB"
     * instead; cacheSizeText is assigned in initViews, so this must not run before that.
     */
    final void refreshCacheSize() {
        String cacheSize = DownloadDirs.formatSize(DownloadDirs.getCacheSize());
        if (cacheSize.equals(".00 B")) {
            cacheSize = "0 KB";
        }
        cacheSizeText.setText(cacheSize);
    }

    /**
     * 加载推送配置
     */
    private void syncSettings() {
        // Shows the loading dialog first, then requests the push configuration; the result is
        // handled by SyncCallback rather than here.
        showDialogLoading(getString(R.string.ak_setting_loading_push_config));
        settingsPresenter.loadPushConfig(new SyncCallback(this));
    }

    /**
     * Runs after the row views are injected; every row field is used without a null check, and
     * refreshCacheSize at the end relies on cacheSizeText being bound further up.
     */
    protected void initViews() {
        initBackOfActionBar();
        initTitleOfActionBar("设置");

        /**
         * 推送设置
         */
        ((TextView) pushSettingsItem.findViewById(R.id.set_item_title_text)).setText("推送设置");
        ((TextView) msgRemindItem.findViewById(R.id.set_item_title_text)).setText("消息提醒");
        // Each row's switch has the same id, R.id.check, inside its own layout, so the lookups are
        // scoped to the row rather than to the activity.
        pushMsgSlipButton = (SlipButton) msgRemindItem.findViewById(R.id.check);
        pushMsgSlipButton.SetOnChangedListener(new PushSlipListener(this));

        ((TextView) loginRemindItem.findViewById(R.id.set_item_title_text)).setText("登录提醒");
        loginHintSlipButton = (SlipButton) loginRemindItem.findViewById(R.id.check);
        loginHintSlipButton.SetOnChangedListener(new LoginHintSlipListener(this));

        /**
         * 其他
         */
        ((TextView) otherItem.findViewById(R.id.set_item_title_text)).setText("其他");
        ((TextView) shareItem.findViewById(R.id.set_item_title_text)).setText("分享社交网站");
        ((TextView) switchPhoneItem.findViewById(R.id.set_item_title_text)).setText("切换手机号码");
        ((TextView) startPwdItem.findViewById(R.id.set_item_title_text)).setText("极管家启动密码");
        ((TextView) dynamicPrefixItem.findViewById(R.id.set_item_title_text)).setText("添加动态密码前缀");
        ((TextView) versionCheckItem.findViewById(R.id.set_item_title_text)).setText("新版本检测");
        newVersionIcon = (ImageView) versionCheckItem.findViewById(R.id.new_version_msg);
        TextView versionDesc = (TextView) versionCheckItem.findViewById(R.id.set_item_desc_text);
        // One version name fills both the row description, with a "V" prefix, and the footer text.
        String version = AppLauncher.getVersionName(this);
        versionDesc.setText("V" + version);
        versionText.setText("版本：V" + version);
        ((TextView) helpItem.findViewById(R.id.set_item_title_text)).setText("新手帮助");
        ((TextView) aboutItem.findViewById(R.id.set_item_title_text)).setText("关于我们");
        ((TextView) clearCacheItem.findViewById(R.id.set_item_title_text)).setText("清除缓存");
        cacheSizeText = (TextView) clearCacheItem.findViewById(R.id.set_item_desc_text);
        ((TextView) feedbackItem.findViewById(R.id.set_item_title_text)).setText("意见反馈");

        /** 创建弹出的项 */
        popupMenu.setType(1);
        popupMenu.setText("注销");
        popupMenu.setOnClickListener(new LogoutListener(this));

        // Starts three independent actions at the end of setup: the push config load with its
        // dialog, the cache size display, and an update check through UpdateChecker with
        // UpdateCheckCallback.
        syncSettings();
        refreshCacheSize();
        checkNewVersion();
    }

    protected void onClearCacheClicked() {
        AkApplication.getDbHelper().logEvent("设置", "清除缓存");

        // Nothing is deleted here; the confirm listener carries out the clearing, and the event is
        // logged even if the user then cancels.
        showSimpleContentDialog("清除缓存",
                "确定要删除缓存数据吗？", new ClearCacheConfirmListener(this), new ClearCacheCancelListener(this));
    }

    /**
     * 点击消息提醒，如果网络有效，则设置
     */
    protected void onPushMsgClicked() {
        // The requested state is the inverse of what the switch currently shows; the switch itself
        // is not flipped here, since only displayPushStatus sets it.
        if (chkNetworkValid() && pushMsgSlipButton != null) {
            togglePushMsg(!pushMsgSlipButton.isNowChoose());
            Log.i(TAG, "doClickPushMsgStatus:" + pushMsgSlipButton.isNowChoose());
        }
    }

    protected void onLoginHintClicked() {
        if (chkNetworkValid() && loginHintSlipButton != null) {
            toggleLoginHint(!loginHintSlipButton.isNowChoose());
            Log.i(TAG, "doClickPushLoginHintStatus:" + loginHintSlipButton.isNowChoose());
        }
    }

    protected void onLogoutClicked() {
        AkApplication.getDbHelper().logEvent("设置", "注销");

        // An initial capacity of 0 is harmless; the list grows to hold the single logout item.
        List<BottomMenuItem> items = new ArrayList<BottomMenuItem>(0);
        items.add(popupMenu);
        showBottomButtonPopupMenu(items);

    }

    protected void onShareClicked() {
        if (chkNetworkValid()) {
            AkApplication.getDbHelper().logEvent("设置", "分享社交网站");
            Intent intent = new Intent(TXZSettingsActivity.this, TXZSettingSharePermissionActivity_.class);
            startActivity(intent);
        }
    }

    protected void onSwitchPhoneClicked() {
        if (chkNetworkValid()) {
            AkApplication.getDbHelper().logEvent("设置", "切换手机号码");
            Intent intent = new Intent(TXZSettingsActivity.this, TXZWoaPhoneRegisterActivity_.class);
            intent.putExtra("from", 1);
            startActivity(intent);
        }
    }

    protected void onStartPwdClicked() {

        if (chkNetworkValid()) {
            AkApplication.getDbHelper().logEvent("设置", "设置启动密码");
            //判断是否已经设置了,如果设置过则进行修改
            if (SettingsStore.getString("gusturelock_key", null, null) != null) {
                LockSetupActivity_.createIntentBuilder(this).operation(0).start();
            } else {
                LockSetupActivity_.createIntentBuilder(this).start();
            }
        }
    }

    protected void onPrefixClicked() {
        boolean isSetPrefix;
        if (chkNetworkValid()) {
            AkApplication.getDbHelper().logEvent("设置", "设置动态密码前缀");
            // The prefix flag defaults to false, so with nothing stored the click opens
            // TXZPrefixInputActivity_ rather than TXZSetPrefixActivity_.
            isSetPrefix = SettingsStore.getBoolean("ak_dk_prefix_enable_pref", false, this);
            if (isSetPrefix) {
                startActivity(new Intent(TXZSettingsActivity.this, TXZSetPrefixActivity_.class));
            } else {
                startActivity(new Intent(TXZSettingsActivity.this, TXZPrefixInputActivity_.class));
            }
        }
    }

    protected void onCheckUpdateClicked() {
        if (chkNetworkValid()) {
            AkApplication.getDbHelper().logEvent("设置", "检查更新");
            // Created lazily on the first click and reused afterwards.
            if (updateManager == null) {
                updateManager = new UpdateManager(this, this);
            }

            // The check is throttled. The timestamp starts at field-init time, so a click acts
            // only if more than 1500 ms have passed since the last accepted check or since the
            // activity was built. Example: built at t=0, a click at t=1000 gives an interval of
            // 1000 and is ignored without touching the timestamp; a click at t=2000 gives 2000,
            // runs the check and sets the timestamp to 2000.
            long currentTime = System.currentTimeMillis();
            long updateIntervalTime = currentTime - lastUpdateCheckTime;
            if (updateIntervalTime > 1500) {
                lastUpdateCheckTime = currentTime;
                updateManager.checkUpdate();
            }
        }
    }

    protected void onHelpClicked() {
        AkApplication.getDbHelper().logEvent("设置", "新手帮助");
        // Help opens in TXZPrivaceActivity_ with a fixed page address and, unlike most rows, no
        // network check.
        TXZPrivaceActivity_.intentBuilder(this).url("http://help.example/help0615/v6_help_g.html")
                .start();
    }

    protected void onAboutClicked() {
        AkApplication.getDbHelper().logEvent("设置", "关于我们");
        Intent intent = new Intent(TXZSettingsActivity.this, TXZAboutActivity_.class);
        startActivity(intent);
    }

    protected void onFeedbackClicked() {
        if (chkNetworkValid()) {
            AkApplication.getDbHelper().logEvent("设置", "意见反馈");
            Intent intent = new Intent(TXZSettingsActivity.this, TXZFeedBack_.class);
            startActivity(intent);
        }
    }
}
