/*
 * Drives the settings page. initData adds up the sizes of several image, download, file and video
 * caches and shows the total as a KB or MB tip. It also shows an update dot from the last update
 * check and asks the app config whether the account cancellation entry applies to this build's
 * market channel. clearCache empties those caches plus the post draft and customer service chat
 * history, then resets the tip. checkIsUpdate asks the server for the latest version, stores the
 * answer in static AppUpdateInfo fields and preferences, then either shows a toast or opens the
 * update page.
 */
package com.mirovik.sdaccountkey.business.me.settings;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.util.CacheUtil;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.model.GetAppUpdateResponse;
import com.mirovik.sdaccountkey.service.LoginServiceApi;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.service.ServiceChatApi;
import com.mirovik.sdaccountkey.ui.common.util.CameraHelper;
import com.mirovik.sdaccountkey.ui.common.util.FrescoUtil;
import com.mirovik.sdaccountkey.ui.update.AppUpdateInfo;
import com.quararex.mcommon.file.FileUtil;
import com.quararex.mcommon.notification.download.Download;
import com.quararex.mcommon.util.ImageSelecter;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.ManifestUtil;
import com.quararex.mcommon.util.PicassoUtil;
import com.quararex.mcommon.xwidget.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

public class Settings extends PageWrapper {
    private static final String TAG = "Settings";
    private static final String APP_USER_ID = "app_user_id";
    private static final String DISPATH = "_dispath";
    private String cacheSizeTips;
    private boolean needUpdate;
    /**
     * Starts false and only becomes true when the channel list matches; nothing here sets it back.
     */
    private Boolean showCancelAccount = false;

    @Bindable
    public Boolean getShowCancelAccount() {
        return showCancelAccount;
    }

    public void setShowCancelAccount(Boolean showCancelAccount) {
        this.showCancelAccount = showCancelAccount;
        notifyPropertyChanged(492);
    }

    @Override
    protected void initData() {
        // 获取缓存文件大小
        long totalSize = PicassoUtil.getCacheSize(page.getApplicationContext()) + // Picasso存储图片缓存大小
                FrescoUtil.getCacheSize() + // Fresco存储图片缓存大小
                CacheUtil.getInstance().getSize() +
                Download.getCacheSize(page.getApplicationContext()) +
                com.mirovik.download.Download.getCacheSize() +
                ImageSelecter.getCacheSize(page.getApplicationContext()) +
                FileUtil.getFolderSize(CameraHelper.getVideoDir(page.getApplicationContext())); // 视频目录缓存大小
        showCacheSizeTips(totalSize);
        showUpdateDot();
        handleCancelAccount();
    }

    private void handleCancelAccount() {
        AppConfigManager.getInstance().queryAppConfig("show_delete_account_channels", item -> {
            if (item != null && item.value != null && item.value.length() > 0) {
                // 根据真实渠道包ID判断是否需要展示
                String channelId = ManifestUtil.getMarketCode(page.getApplicationContext());
                // The config value is a colon-separated list, for example "a:b:c". Each entry
                // equal to the market code turns the entry on, so duplicate entries do no harm.
                String[] channels = item.value.split(":");
                for (String cha : channels) {
                    if (cha.equals(channelId)) {
                        setShowCancelAccount(true);
                    }
                }
            }
        });
    }

    private void showCacheSizeTips(long size) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        //1KB < size < 1M 直接除以1024展示KB，>=1M的直接除以1048576M取两位小数展示
        double sizeKB = size / 1024D;
        double sizeM = size / 1048576D;
        // Worked values: 512 bytes is 0.5 KB and shows "0KB"; 2048 bytes shows "2.00KB"; 1572864
        // bytes is 1.5 MB and shows "1.50MB". Exactly one branch matches for any size.
        if (sizeKB < 1d) { // 小于1KB不考虑
            setCacheSizeTips("0KB");
        } else if (sizeKB >= 1d && sizeM < 1d) { // [>1KB <1M)
            setCacheSizeTips(decimalFormat.format(sizeKB) + "KB");
        } else if (sizeM >= 1d) { // >=1M
            setCacheSizeTips(decimalFormat.format(sizeM) + "MB");
        }
    }

    public void messageSettings() {
        page.go("MessageSettings");
    }

    public void bindSocialAccount() {

    }

    public void clearCache() {
        try {
            PicassoUtil.clearCache(page.getApplicationContext());
            CacheUtil.getInstance().clear();
            FrescoUtil.clearCache();
            Download.clearCache(page.getApplicationContext());
            ImageSelecter.clearCache(page.getApplicationContext());
            FileUtil.deleteFile(CameraHelper.getVideoDir(page.getApplicationContext())); // 删除视频录制，保存的缓存文件
            // Clears the saved post draft by overwriting it with an empty string; the next line
            // deletes its file copy.
            page.getCache().save("SubjectPostDraft", ""); // 草稿清空
            FileUtil.deleteFile(new File(ImageSelecter.getExternalCacheDir(page.getApplicationContext()), "subjectPostDraft"));
            ServiceChatApi.clearAllHistory(page.getApplicationContext(), null); // 清理和客服聊天的数据缓存
            com.mirovik.download.Download.clearCache();
            page.showMessage("已清空缓存");
            // Resets the tip to "0KB" without measuring again. If any step throws IOException, the
            // remaining steps and this reset are skipped; a failure message is shown and the size
            // is measured again.
            showCacheSizeTips(0);
        } catch (IOException e) {
            e.printStackTrace();
            page.showMessage("清空缓存失败");
            // Besides measuring the size again, initData also refreshes the update dot and queries
            // the cancellation config again.
            initData();
        }
    }

    public void passwordOfLaunch() {

    }

    public void setPasswordPrefix() {
        page.go("SetDynamicPasswordPrefix");
    }

    public void aboutUs() {
        page.go("AboutUs");
    }

    public void cancelAccount() {
        page.go("CancelAccountViewModel");
    }

    public void feedback() {
        page.getChatService().contactCS(null);
    }

    public void help() {

        //帮助与反馈
        AppConfigManager.getInstance().queryAppConfig("app_module_help", item -> {
            if (item != null) {
                // The config value is used as the page URL and opened with this title; a null item
                // opens nothing.
                page.goUrlWithParams(item.value, "帮助与反馈");
            }
        });
    }

    public void logout() {
        L.d("Daoyu Logout", "Daoyu Logout 设置主动退出");
        PvLog.onEvent("LogoutUserLogout");
        // The page goes to Login only when the logout callback runs.
        LoginServiceApi.logout(page.getApplicationContext(), new LoginServiceApi.LogoutCallback() {
            @Override
            public void callback() {
                page.go("Login");
            }
        });
    }

    public void logoutConfirm(){
        page.go("LogoutConfirm");
    }

    @Bindable
    public String getCacheSizeTips() {
        return cacheSizeTips;
    }

    public void setCacheSizeTips(String cacheSizeTips) {
        this.cacheSizeTips = cacheSizeTips;
        notifyPropertyChanged(56);
    }

    @Bindable
    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
        notifyPropertyChanged(346);
    }

    public void checkIsUpdate(){
        // Session user info must be present here. Its user id is sent with the request and saved
        // after a successful response.
        final String user_id= Session.getUserInfo().user_id;
        NetworkServiceApi.appVersion(this,user_id,new AbstractReqCallback<GetAppUpdateResponse>(){
            @Override
            protected void onSuccess(GetAppUpdateResponse data) {

                AppUpdateInfo.android_version = data.app_version;
                AppUpdateInfo.android_download_url = data.download_url;
                AppUpdateInfo.is_update_app = data.is_update_app;
                AppUpdateInfo.msg_update_app = data.msg_update_app;
                // showUpdateDot reads these static fields on the next initData, so a check made
                // here changes the dot shown later.
                AppUpdateInfo._dispath = data._dispath;

                SharedPreferencesUtil.getDefault().setValue(APP_USER_ID, user_id);
                SharedPreferencesUtil.getDefault().setValue(DISPATH, data._dispath);
                // A value of 0 means no update. Any other value, including a negative one, opens
                // the update page, while showUpdateDot only shows the dot for values above 0.
                if (data.is_update_app == 0) {
                    ToastUtil.showToastLong("当前已是最新版本");
                } else{
                    Settings.this.page.go("CheckIsUpdate");
                }
            }

        });
    }
    private void showUpdateDot() {
        if (AppUpdateInfo.is_update_app > 0) {
            setNeedUpdate(true);
        } else {
            setNeedUpdate(false);
        }
    }

}
