/*
 * Acts as the single entry point of a cloud-game launcher SDK. init wires the application into
 * lifecycle tracking, popup management, shared preferences, the HTTP client and package and device
 * defaults, and setParamsJson fills the launcher config from a JSON string. Game commands then
 * reach the rest of the SDK in two ways: launchGame and joinGame pack their arguments as intent
 * extras with a launchType tag and start CloudGameLauncherService, while restartGame and closeGame
 * post events on the default EventBus. Status queries read GameStatusUtil, and the nested
 * UIBuilder writes appearance settings into UIConfig before handing back the shared instance.
 */
package cn.belbevo.cloudgamelauncher.launcher;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.Toast;

import cn.belbevo.cloudgamelauncher.Const;
import cn.belbevo.cloudgamelauncher.R;
import cn.belbevo.cloudgamelauncher.base.MyActivityLifecycleCallBack;
import cn.belbevo.cloudgamelauncher.bean.ParamsBean;
import cn.belbevo.cloudgamelauncher.bean.RestartGameBean;
import cn.belbevo.cloudgamelauncher.bean.UserInfo;
import cn.belbevo.cloudgamelauncher.dialog.CloudGameLauncherDialog;
import cn.belbevo.cloudgamelauncher.okhttp3.MyOkHttp;
import cn.belbevo.cloudgamelauncher.razerdp.basepopup.BasePopupComponentManager;
import cn.belbevo.cloudgamelauncher.service.CloudGameLauncherService;
import cn.belbevo.cloudgamelauncher.utils.GameStatusUtil;
import cn.belbevo.cloudgamelauncher.utils.LogUtil;
import cn.belbevo.cloudgamelauncher.utils.ToolsUtil;
import cn.belbevo.cloudgamelauncher.utils.config.DefaultConfig;
import cn.belbevo.cloudgamelauncher.utils.config.LauncherConfig;
import cn.belbevo.cloudgamelauncher.utils.config.OkHttpManager;
import cn.belbevo.cloudgamelauncher.utils.config.UIConfig;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class CloudGameLauncher {
    /**
     * Set only by init; setParamsJson, joinGame and the status getters dereference it, so init
     * must run before any of them.
     */
    private Application application;
    /**
     * Holds the dialog from the latest show call so that its button listeners can close it through
     * dismissLauncherDialog.
     */
    private CloudGameLauncherDialog launcherDialog;
    private static CloudGameLauncher launcher = null;

    private CloudGameLauncher() {

    }

    /**
     * Lazily creates the shared instance with a double check. The outer test skips locking once
     * the instance exists, and the inner test under the class lock keeps two first callers from
     * each creating one.
     */
    public static CloudGameLauncher defaultLauncher() {
        if (launcher == null)
            synchronized (CloudGameLauncher.class) {
                if (launcher == null) {
                    launcher = new CloudGameLauncher();
                }
            }
        return launcher;
    }

    /**
     * A null application is logged and rethrown as NullPointerException. A failure inside the
     * setup steps is instead caught, printed and shown as a long toast, and the steps after the
     * failing one are left undone.
     */
    public void init(Application application) {
        if (application == null) {
            LogUtil.LogE(LogUtil.TAG_LOG_ERROR, "LauncherSDK初始化失败，application is null！");
            throw new NullPointerException("Application is null!");
        } else {
            try {
                this.application = application;
                this.application.registerActivityLifecycleCallbacks(MyActivityLifecycleCallBack.getInstance());
                BasePopupComponentManager.getInstance().init(application);
                // Preferences are named after the app_name string resource and stored in the
                // static Const.SP field for other classes to read.
                Const.SP = this.application.getSharedPreferences(this.application.getString(R.string.app_name), Context.MODE_PRIVATE);
                OkHttpManager.setMyOkHttp(new MyOkHttp());
                // Flags 0 requests basic package info only. Its version name, package name and
                // version code become DefaultConfig values, alongside the device brand and OS
                // release.
                PackageInfo packageInfo = this.application.getPackageManager().getPackageInfo(this.application.getPackageName(), 0);
                DefaultConfig.setVersionName(packageInfo.versionName);
                DefaultConfig.setAppId(packageInfo.packageName);
                DefaultConfig.setVersionCode(packageInfo.versionCode);
                DefaultConfig.setDevice(android.os.Build.BRAND);
                DefaultConfig.setVersionRelease(android.os.Build.VERSION.RELEASE);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(application, this.application.getApplicationContext().getString(R.string.failed_init_params) + " " + e, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Parses the JSON into ParamsBean and copies the app key, device type and debug flag into
     * LauncherConfig. For malformed JSON, or a null string where Gson returns null and the getter
     * call throws, the exception is caught and shown as a toast instead.
     */
    public void setParamsJson(String paramsJson) {
        try {
            ParamsBean paramsBean = new Gson().fromJson(paramsJson, ParamsBean.class);
            LauncherConfig.getInstance().setAppKey(paramsBean.getAppKey());
            LauncherConfig.getInstance().setDeviceType(paramsBean.getDeviceType());
            LauncherConfig.getInstance().setEnableDebug(paramsBean.getIsDebug());
        } catch (Exception e) {
            Toast.makeText(application.getApplicationContext(), application.getApplicationContext().getString(R.string.failed_init_params) + " " + e, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The service reads the launchType extra to tell this request apart from joinGame. gameId,
     * wsToken and wsServer travel as extras under the same names.
     */
    public void launchGame(Context context, String gameId, String wsToken, String wsServer) {
        Intent intent = new Intent(context, CloudGameLauncherService.class);
        intent.putExtra("gameId", gameId);
        intent.putExtra("wsToken", wsToken);
        intent.putExtra("wsServer", wsServer);
        intent.putExtra("launchType", "launchGame");
        startService(context, intent);
    }

    /**
     * The restart is forwarded only while a game is running, as a RestartGameBean event for an
     * EventBus subscriber; otherwise the user only sees a toast.
     */
    public void restartGame(Context context, String gameId) {
        // status 7: a game is currently running
        if (GameStatusUtil.getInstance(context).getGameStatus() == 7) {
            EventBus.getDefault().post(new RestartGameBean(gameId));
        } else {
            Toast.makeText(context, "当前没有正在进行中的游戏！", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Unlike launchGame, the service is started from the application context, so this call needs
     * init to have run; the caller's context is used only to build the intent.
     */
    public void joinGame(Context context, String code, String wsToken, String wsServer) {
        Intent intent = new Intent(context, CloudGameLauncherService.class);
        intent.putExtra("launchType", "joinGame");
        intent.putExtra("wsToken", wsToken);
        intent.putExtra("wsServer", wsServer);
        intent.putExtra("code", code);
        startService(application.getApplicationContext(), intent);
    }

    public void setUserInfo(UserInfo userInfo) {
        LauncherConfig.getInstance().setUserInfo(userInfo);
    }

    /**
     * Shows the verification error group. The left button only closes the dialog, while the right
     * one first opens a fixed web page in the browser and then closes it.
     */
    public void showErrorVerifiedDialog(Context context) {
        launcherDialog = new CloudGameLauncherDialog(context);
        launcherDialog.showErrorVerifiedGroup();
        launcherDialog.getCommonDialogDoubleLeftButton().setOnClickListener(v ->
                dismissLauncherDialog());
        launcherDialog.getCommonDialogDoubleRightButton().setOnClickListener(v -> {
            ToolsUtil.openBrowser(context, "https://user-center.example");
            dismissLauncherDialog();
        });
    }

    public void showErrorMsgDialog(Context context, String msg) {
        launcherDialog = new CloudGameLauncherDialog(context);
        launcherDialog.showGameMsgGroup(msg);
        launcherDialog.getCommonDialogSingleButton().setOnClickListener(v -> dismissLauncherDialog());
    }

    /**
     * Clearing the field after dismissing makes a second call do nothing.
     */
    private void dismissLauncherDialog() {
        if (launcherDialog != null) {
            launcherDialog.dismiss();
            launcherDialog = null;
        }
    }

    /**
     * On Android O and later, a background app must use startForegroundService, which obliges the
     * started service to call startForeground shortly after. Older versions use plain
     * startService.
     */
    private void startService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public void closeGame() {
        // Posts the plain string CloseAllProcess as the event, so a subscriber for String events
        // receives it and has to compare the text.
        EventBus.getDefault().post("CloseAllProcess");
    }

    /**
     * Returns the raw status code from GameStatusUtil, which restartGame compares with 7; this
     * call requires init.
     */
    public int getPlayingGameStatus() {
        return GameStatusUtil.getInstance(application.getApplicationContext()).getGameStatus();
    }

    public String getPlayingGameId() {
        return GameStatusUtil.getInstance(application.getApplicationContext()).getGameId();
    }

    /**
     * Each setter writes straight into static UIConfig fields and returns this for chaining. build
     * only returns the shared launcher, so the settings take effect whether or not build is
     * called.
     */
    public static class UIBuilder {
        public UIBuilder setLauncherDialogDrawable(Drawable drawable) {
            UIConfig.setLauncherDialogResources(drawable);
            return this;
        }

        public UIBuilder setLauncherQueueDialogDrawable(Drawable drawable) {
            UIConfig.setLauncherQueueDialogResources(drawable);
            return this;
        }

        public UIBuilder setLauncherDialogSureDrawable(Drawable drawable) {
            UIConfig.setLauncherDialogSureResources(drawable);
            return this;
        }

        public UIBuilder setLauncherDialogSureTextColor(int color) {
            UIConfig.setLauncherDialogSureTextColor(color);
            return this;
        }

        public UIBuilder setLauncherDialogCancelDrawable(Drawable drawable) {
            UIConfig.setLauncherDialogCancelResources(drawable);
            return this;
        }

        public UIBuilder setLauncherDialogCancelTextColor(int color) {
            UIConfig.setLauncherDialogCancelTextColor(color);
            return this;
        }

        public UIBuilder setGameLoadingDrawable(Drawable drawable) {
            UIConfig.setLauncherLoadingResources(drawable);
            return this;
        }

        public UIBuilder setLauncherDialogMsgTextColor(int color) {
            UIConfig.setLauncherDialogMsgTextColor(color);
            return this;
        }

        public UIBuilder setLauncherGuideImageDrawables(Drawable[] drawables) {
            UIConfig.setLauncherGuideImageResources(drawables);
            return this;
        }

        public CloudGameLauncher build() {
            return defaultLauncher();
        }
    }
}
