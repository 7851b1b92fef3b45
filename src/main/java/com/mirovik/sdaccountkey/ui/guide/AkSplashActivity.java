/*
 * Chooses the screen the app opens at launch. When started with a "nameUI" extra on a run that is
 * not the first, it goes straight to the matching screen. Otherwise it shows the welcome layout
 * with a stored or bundled picture, requests fresh welcome info and ticks a loading animation on a
 * one-second Timer. It then shows an alert screen, re-verifies or checks for updates for a
 * returning user, or prepares a first run. handleUpdateInfo turns an update result into
 * goToNextPage, an update dialog or a download. goToNextPage starts the push and sync services and
 * opens the main or requested screen; onDestroy cancels the shared timer and its task.
 */
package com.mirovik.sdaccountkey.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.a.a_2;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.AppHelper;
import com.mirovik.sdaccountkey.common.Preferences;
import com.mirovik.sdaccountkey.common.PushManager;
import com.mirovik.sdaccountkey.common.ResultCodes;
import com.mirovik.sdaccountkey.core.account.SessionManager;
import com.mirovik.sdaccountkey.common.net.AccountManager;
import com.mirovik.sdaccountkey.common.net.HttpRequest;
import com.mirovik.sdaccountkey.common.net.LoadingHelper;
import com.mirovik.sdaccountkey.common.status.StatusManager;
import com.mirovik.sdaccountkey.core.net.request.SyncRequest;
import com.mirovik.sdaccountkey.crm.ui.CRM_OnLineService;
import com.mirovik.sdaccountkey.service.SendLogService;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.ui.ResponseCallback;
import com.mirovik.sdaccountkey.activity.common.TXZAlertActivity_;
import com.mirovik.sdaccountkey.activity.accountManage.TXZMultiAccountMgrActivity;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;
import com.mirovik.sdaccountkey.ui.personalCentor.TXZLoginRecordActivity;
import com.mirovik.sdaccountkey.activity.qrCodeLogin.Code2xScan;
import com.mirovik.sdaccountkey.activity.qrCodeLogin.Code2xScan_;
import com.mirovik.sdaccountkey.activity.update.DownloadTask;
import com.mirovik.sdaccountkey.activity.update.UpdateChecker;
import com.mirovik.sdaccountkey.activity.update.UpdateInfo;
import com.mirovik.sdaccountkey.activity.update.UpdateRequester;
import com.quararex.woa.android.OpenAPI;

import java.io.File;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/** 启动欢迎界面 */
public class AkSplashActivity extends BaseActivity {
    
	/** debug log TAG */
    static final String TAG = AkSplashActivity.class.getSimpleName();
    
    /**
     * Set to this activity itself in onCreate, not the application context; it is used to start
     * activities and services and to obtain helper singletons.
     */
    Context appContext;
    
    /**
     * Created in onCreate from the application context and used both for the favicon picture and
     * for the welcome info request.
     */
    a_2 imageLoader;
    
    /** 要打开的页面名称 */
    private String nameUi;
    
    /**
     * True when the launching intent carried a "nameUI" extra. goToNextPage uses it to pick the
     * main screen or the requested one, and it keeps the periodic re-verification branch from
     * running.
     */
    private boolean fromNameUi;
    
    private final int requestCodeFirst = 20;
    
    private final int requestCodeSecond = 21;
    
    private final int backgroundColor = -17002051;
    
    /**
     * Set by onKeyUp on back; goToNextPage checks it so that no next screen opens once the user
     * has chosen to leave.
     */
    boolean exiting = false;
    
    /** 启动界面图片控件 */
    ImageView welcomeImage = null;
    
    /** 定时器任务 */
    private TimerTask pollTask;
    
    /** loading图片数组 */
    int[] frameIds = null;
    
    int frameIndex = 0;
    
    /** 是否需要打开XCode开关 */
    private boolean xCodeSwitchOpen = false;
    
    /** 渲染动画定时器 */
    private Timer timer = null;
    
    /**
     * The values below are matched by equals in openTargetActivity against the "nameUI" extra; a
     * value that matches none of them makes openTargetActivity finish with INVALID_UI_NAME.
     */
    private static String multiAccountUiName = "ak_openapi_ui_multiaccount";
    
    private static String accountShieldUiName = "ak_openapi_ui_accountsheild";
    
    private static String changePwdUiName = "ak_openapi_ui_changepwd";
    
    private static String loginSwitchUiName = "ak_openapi_ui_loginswitch";
    
    private static String consumeShieldUiName = "ak_openapi_ui_consumesheild";
    
    private static String pluginCenterUiName = "ak_openapi_ui_plugincenter";
    
    private static String dynamicKeyUiName = "ak_openapi_ui_dynamickey";
    
    private static String xCodeUiName = "ak_openapi_ui_xcode";
    
    private static String loginRecordUiName = "ak_openapi_ui_loginrecord";
    
    private static String msgCenterUiName = "ak_openapi_ui_msgcenter";
    
    private static String setUiName = "ak_openapi_ui_set";
    
    private static String msgSetUiName = "ak_openapi_ui_msgset";
    
    private static String pushLoginUiName = "ak_openapi_ui_pushlogin";
    
    private static String xCodePlusUiName = "ak_openapi_ui_xcode_plus";
    
    Handler handler = new SplashHandler(this);
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
  
        imageLoader = new a_2(getApplicationContext());
        
        appContext = this;
        
        /* 开放平台接口初始化 */
        OpenAPI.init(appContext);
        
        fromNameUi = false;
        
        this.nameUi = null;
        
        final Bundle bundle = this.getIntent().getExtras();
        
        // Only the presence of the key sets fromNameUi; if the extra holds null,
        // openTargetActivity later reports INVALID_UI_NAME.
        if (null != bundle && bundle.containsKey("nameUI")) {  
            
            fromNameUi = true;
            
            nameUi = bundle.getString("nameUI");
            
        }
        
        // On a first run the welcome screen and first-run setup still run even with a nameUI;
        // goToNextPage can open the requested screen later because it checks fromNameUi.
        if (fromNameUi && !AppHelper.isFirstRun()) // 如果外部Intent调用时，直接调用目标界面，不显示启动欢迎界面
        {
            openTargetActivity();
        } 
        else 
        {
            setContentView(R.layout.ak_welcome_nosafe);
            
            ImageView  favicon = (ImageView)findViewById(R.id.favicon);
            
            // An empty stored URL means no custom welcome picture; parseWelcomePicUrl clears it
            // when the server reply says not to show one.
            final String welcomeUrl = Preferences.getString("txz_welcome_pic_url", "");
            
            if(!welcomeUrl.equals(""))
            {
                final DisplayMetrics dm = new DisplayMetrics();
                
                this.getWindowManager().getDefaultDisplay().getMetrics(dm);
                
                // The picture is read from a fixed file under external storage, not from the
                // stored URL, so the URL only acts as a switch. A non-empty URL with no readable
                // file falls back to the bundled bg drawable.
                File file = new File(Environment.getExternalStorageDirectory(), "sdaccountkey/welcome");
                
                if(file.exists() && file.canRead())
                {
                    Log.d(TAG, "==============" + file.getAbsolutePath() + " " + file.length() + " " + dm.widthPixels);
                    
                    imageLoader.a(favicon)
                        .a(file, dm.widthPixels);
                }
                else
                {
                    imageLoader.a(favicon).d(R.drawable.bg);
                }
            }
            else
            {
                imageLoader.a(favicon).d(R.drawable.bg);
            }
            
            String url = "http://service.example/app/activity/welcome" + "?version=" + AppHelper.getVersionName();
            
            final DisplayMetrics dm = new DisplayMetrics();
            
            this.getWindowManager().getDefaultDisplay().getMetrics(dm);
            
            // The welcome query carries the app version and the screen size; for example, a 1080
            // by 1920 display appends resolution=1080x1920. The JSON reply is handed to
            // WelcomeInfoCallback.
            String resolution = dm.widthPixels + "x" + dm.heightPixels;
            
            url += "&resolution=" + resolution;
            
            imageLoader.a(url, JSONObject.class, new WelcomeInfoCallback(this));

            welcomeImage = (ImageView) findViewById(R.id.welcome_image);
            // Three loading frames; the timer below starts the animation task at once and keeps
            // firing until onDestroy cancels it.
            frameIds = new int[]{R.drawable.loading1, R.drawable.loading2, R.drawable.loading3};
            //安全界面动画定时器
            
            pollTask = new LoadingFrameTask(this);
            timer = new Timer();
            // Delay 0, period 1000 ms: the first run is immediate, then one run per second. Timer
            // runs the task on its own background thread, not on the UI thread.
            timer.schedule(pollTask, 0, 1000);
            
            // This is checked before anything else. When the alert is due, the splash finishes at
            // once and none of the verification, first-run or account steps run.
            if (SessionManager.shouldShowAlert(this)) {
                Intent intent = new Intent(this, TXZAlertActivity_.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
            else if (!AppHelper.isFirstRun() && !fromNameUi)
            {
                // 每6小时进行通行证用户密码校验
                AkApplication.getInstance();
                // Example: with the last check 5 hours ago, diffTime is 18,000,000 ms, which is
                // under 21,600,000, so verification is skipped and services start directly. A
                // clock set back gives a negative difference, which also skips verification.
                final long last = Preferences.getLong("txz_last_author_time");
                final long  t = System.currentTimeMillis();
                final long diffTime = t - last;
                final boolean verify = (diffTime < 21600000L)? false: true;
                if(verify)
                {
                    SessionManager.verify(new AuthorizationCallback(this), this);
                }
                else
                {
                    this.startServicesAndCheckUpdate();
                }
            }
            else if (AppHelper.isFirstRun())
            {
                // Only a first run sets this flag; startPushService later turns it into the stored
                // ak_xcode_switch_open_pref preference.
                xCodeSwitchOpen = true;
                final int mainSeqIndex = ResultCodes.UiConstants.DEFAULT_SEQ_INDEX;
                AkApplication.getInstance();
                Preferences.putInt("ak_main_seq_index", mainSeqIndex);
                AppHelper.prepare();

                // The plugin directory is created only when external storage is mounted; otherwise
                // the first run continues without it.
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) 
                {
                    AppHelper.createDirectory("/sdaccountkey/plugin");
                }
                
                // Without a valid network no refresh request is made, and nothing in this method
                // moves on from the splash screen.
                if(chkNetworkValid())
                {
                    SessionManager.refresh(new ServerCheckCallback(this), this);
                }
            } 
            else 
            {
                if (Preferences.contains("ak_load_guide"))
                {
                    goToNextPage();
                }
                else
                {
                    boolean handled;
                    if (Preferences.contains("ak_query_info_stub"))
                    {
                        final String existAccountInfo = getExistAccountInfo();
                        if (existAccountInfo != null)
                        {
                            if (existAccountInfo.length() > 0)
                            {
                                final Intent intent = new Intent(this, TXZExistAccountActivity.class);
                                intent.putExtra("data", existAccountInfo);
                                startActivity(intent);
                                finish();
                                handled = true;
                            }
                            else
                            {
                                final String registerInfo = Preferences.getString("ak_register", "");
                                final Intent intent = new Intent(this, TXZNoAccountActivity.class);
                                intent.putExtra("data", registerInfo);
                                startActivity(intent);
                                finish();
                                handled = true;
                            }
                        }
                        else
                        {
                            handled = false;
                        }
                    }
                    else
                    {
                        handled = false;
                    }
                    
                    if (!handled)
                    {
                        LoadingHelper.getInstance(this.appContext).queryAccounts(new AccountQueryCallback(this));
                    }
                }
            }

        } // fromNameUi
        
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both objects are cancelled and nulled so the loading task stops firing after the
        // activity is gone. On the direct nameUI path onCreate never creates them, which is why
        // each is null-checked.
        if(timer!=null)
        {
            timer.cancel();
            timer = null;
        }
        
        if(pollTask != null)
        {
            pollTask.cancel();
            pollTask = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
         * 启动服务，并检查更新
        */
    final void startServicesAndCheckUpdate() 
    {
        this.startService(new Intent(this, SendLogService.class));
        
        // The outcome arrives in UpdateCheckCallback, not here, so this method returns before the
        // next screen is chosen.
        UpdateRequester.checkUpdate( this,
                new UpdateCheckCallback( this), "auto");
    }
    
    /**
     * 处理检查更新的结果
     */
    static void handleUpdateInfo(AkSplashActivity activity, UpdateInfo updateInfo)
    {
        // A null result leaves the splash as it is. Any non-success error code still calls
        // goToNextPage, so a failed check does not block startup.
        if (updateInfo != null)
        {
            if (updateInfo.getErrorCode() == ResultCodes.ErrorCodes.SUCCESS)
            {
                // Type 0 proceeds. Type 1 proceeds unless UpdateChecker has a pending prompt, in
                // which case it shows the update dialog. Type 2 downloads from the URL in
                // updateInfo when external storage is mounted. Any other value proceeds.
                switch (updateInfo.getUpdateType())
                {
                case 0:
                    AppHelper.prepare();
                    activity.goToNextPage();
                    break;
                case 1:
                    AppHelper.prepare();
                    if (!UpdateChecker.isPending())
                    {
                        activity.goToNextPage();
                        break;
                    }
                    // The pending flag is cleared before the dialog appears; from then on the
                    // confirm and cancel listeners decide what happens.
                    UpdateChecker.clearPending();
                    activity.showSimpleContentDialog("更新提示", updateInfo.getVersion() + "\n" + updateInfo.getDescription(),
                            new UpdateConfirmListener(activity, updateInfo), new UpdateCancelListener(activity));
                    break;
                case 2:
                    AppHelper.prepare();
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                    {
                        final DownloadTask downloadTask = new DownloadTask(activity);
                        // Any exception from building the URL or starting the task cancels the
                        // task and finishes the splash without opening another screen.
                        try {
                            downloadTask.execute(new URL[]{new URL(updateInfo.getUrl())});
                        } catch (Exception e) {
                            downloadTask.cancel(true);
                            activity.finish();
                        }
                        break;
                    }
                    activity.showOneBtnDialog(activity.getResources().getString(2131296825),
                            activity.getResources().getString(2131296826), new NoSdCardListener(activity));
                    break;
                default:
                    activity.goToNextPage();
                    break;
                }
            }
            else
            {
                activity.goToNextPage();
            }
        }
    }
    
    private void openTargetActivity()
    {
        boolean isSuccess = true;
        
        // Several names share one destination. The accountShield, loginSwitch, changePwd and
        // consumeShield names all open the multi-account screen, and set and msgSet open the main
        // screen on tab 4. Dynamic key, xCode, message center and push login open nothing but
        // still count as success, so the splash simply finishes.
        if (nameUi != null) 
        {
            if (nameUi.equals(multiAccountUiName)) 
            {
                startActivity(new Intent(appContext, TXZMultiAccountMgrActivity.class));
            }
            else if(nameUi.equals(accountShieldUiName) || nameUi.equals(loginSwitchUiName) || nameUi.equals(changePwdUiName)
                    || nameUi.equals(consumeShieldUiName))
            {
                startActivity(new Intent(appContext, TXZMultiAccountMgrActivity.class));
            }
            else if(nameUi.equals(pluginCenterUiName))
            {
                startActivity(new Intent(appContext, TXZMainActivity.class));
            }
            else if(nameUi.equals(dynamicKeyUiName) || nameUi.equals(xCodeUiName))
            {
                // 无需打开界面，直接结束
            }
            else if(nameUi.equals(loginRecordUiName))
            {
                startActivity(new Intent(appContext, TXZLoginRecordActivity.class));
            }
            else if(nameUi.equals(msgCenterUiName))
            {
                // 无需打开界面，直接结束
            }
            else if(nameUi.equals(setUiName) || nameUi.equals(msgSetUiName))
            {
                final Intent it = new Intent(appContext, TXZMainActivity.class);
                it.putExtra("tab", 4);
                startActivity(it);
            }
            else if(nameUi.equals(pushLoginUiName))
            {
                // 无需打开界面，直接结束
            }
            else if(nameUi.equals(xCodePlusUiName))
            {
                Code2xScan.prepare();
                startActivity(new Intent(appContext, Code2xScan_.class));
            }
            else if(nameUi.equals(ResultCodes.UiConstants.CRM_ONLINE_SERVICE))
            {
                startActivity(new Intent(appContext, CRM_OnLineService.class));
            }
            else
            {
                isSuccess = false;
            }
        }
        else
        {
            isSuccess = false;
        }
        
        // On success this activity only finishes. An unknown or null name instead reports
        // INVALID_UI_NAME through AppHelper.finishWithResult with an empty message.
        if(isSuccess)
        {
            this.finish();
        }
        else
        {
            AppHelper.finishWithResult(appContext, 
                    ResultCodes.ErrorCodes.INVALID_UI_NAME,
                this, "");
        }
    }
    
    /**
         * 进入下一个界面
         */
    final void goToNextPage() 
    {
        
        // While ak_account_update has never been stored, the only action is to send the account
        // update request. The app moves on only when goToNextPage runs again after the key exists,
        // and then only if the user is not exiting.
        final boolean isAccountUpdate = Preferences.contains("ak_account_update");
        
        if (!isAccountUpdate) 
        {    
            final String url = "http://service.example/fk/key/update";
            final HttpRequest requestUtil = new HttpRequest(
                    this.appContext, 937);
            requestUtil.request(url, null, new AccountUpdateCallback( this));
        } 
        else if(!exiting)
        {
            
            // Both branches start the push service first, so it runs whichever screen opens; the
            // main screen opens on tab 0.
            if (!fromNameUi) 
            // 进入主界面
            {
                this.startPushService();
                
                final Intent intent = new Intent();
                intent.setClass(this, TXZMainActivity.class);
                intent.putExtra("tab", 0);
                startActivity(intent);
                
                finish();
            } 
            else 
            // 进入第三方对应界面
            {
                this.startPushService();
                
                openTargetActivity();
                
            }

        }
    }
    
    /**
         * 开启推送服务
         */
    private void startPushService() 
    {
        Log.d(TAG, "Start Service");
        
        final Intent intent = new Intent();
        intent.setAction("com.mirovik.sdaccountkey.pushmsglisten.AkConnectService");
        // A service intent must name its package (Android 5 refuses an action alone).
        intent.setPackage(getPackageName());
        intent.putExtra("startflag", "startflagActivity");
        this.appContext.startService(intent);
        
        // After the service starts, accounts are refreshed, status is updated, a sync is requested
        // with a null argument and push is started last. PushManager.getInstance is called first
        // with the activity and then with appContext, which here is the same activity.
        AccountManager.getInstance(this.appContext).refresh();
        
        PushManager.getInstance( this);
        
        // Only a first run sets xCodeSwitchOpen, so only then is the preference written; this
        // method never writes false.
        if (xCodeSwitchOpen) 
        {
            Preferences.putBoolean("ak_xcode_switch_open_pref", true);
        }

        StatusManager.getInstance(this.appContext).update();
        new SyncRequest((Context) this)
                .sync(null);
        
        PushManager.getInstance(this.appContext)
            .start();
    }
    
    /**
     * 根据已保存的账号信息进入对应的账号界面
     */
    static void openAccountPage(AkSplashActivity activity)
    {
        // Unlike getExistAccountInfo, this passes the raw ak_query_info_stub string without
        // reformatting it. An empty or missing value sends the user to the no-account screen with
        // the ak_register data instead.
        final String registerInfo = Preferences.getString("ak_register", "");
        final String queryInfo = Preferences.getString("ak_query_info_stub", "");
        
        if (queryInfo.length() > 0)
        {
            final Intent intent = new Intent(activity, TXZExistAccountActivity.class);
            intent.putExtra("data", queryInfo);
            activity.startActivity(intent);
            activity.finish();
        }
        else
        {
            final Intent intent = new Intent(activity, TXZNoAccountActivity.class);
            intent.putExtra("data", registerInfo);
            activity.startActivity(intent);
            activity.finish();
        }
    }
    
    static String parseWelcomePicUrl(JSONObject jsonObj)
    {
        Log.i(TAG, "welcome json: " + jsonObj);
        
        // Returns empty unless return_code is 0, data exists, data.isShow is 1 and picUrl is
        // present; any JSON error also yields empty. Only an isShow other than 1 clears the stored
        // welcome URL, so a missing isShow keeps the old picture. Example:
        // {return_code:0,data:{isShow:0}} clears the URL and returns empty.
        String result = "";
        
        if(jsonObj != null)
        {
            try {
                if((jsonObj.getInt("return_code") != 0) ||
                    !jsonObj.has("data"))
                {
                    return result;
                }
                
                JSONObject dataObj = jsonObj.getJSONObject("data");
                
                if(!dataObj.has("isShow"))
                {
                    return result;
                }
                
                final int isShow = dataObj.getInt("isShow");
                
                if(isShow != 1)
                {   
                    Preferences.putString("txz_welcome_pic_url", "");
                    return result;
                }
                
                result = dataObj.getString("picUrl");
            } catch (JSONException e) {
                Log.e(TAG, "parse json[" + jsonObj + "] error: ", e);
            }
            
            Log.d(TAG, result);
        }
        
        return result;
    }
    
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
        // Back and backslash both set exiting and kill the process at once. Every key-up returns
        // true, so the framework treats each one as consumed.
        case KeyEvent.KEYCODE_BACK:   
        case KeyEvent.KEYCODE_BACKSLASH:
            exiting = true;
            android.os.Process.killProcess(android.os.Process.myPid());
            break;
        default:
            break;
        }
         super.onKeyUp(keyCode, event);
         return true;
    }
    
    final String getExistAccountInfo()
    {
        // Returns null when ak_query_info_stub is absent. Otherwise it rebuilds the value as
        // key:value pairs, each followed by a comma, dropping empty entries and anything after a
        // second colon. Example: "a:1,,b:2:x" becomes "a:1,b:2,", and an empty stored string gives
        // "".
        String dataInfo = null;
        
        final String existAccountInfo = Preferences.getString("ak_query_info_stub", null);
        
        if (existAccountInfo != null) {
            
            dataInfo = "";
            
            final String[] entries = existAccountInfo.split(",");
            
            for (int i = 0; i < entries.length; i++) {
                
                if (entries[i].length() > 0) {
                    
                    final String[] keyAndValue = entries[i].split(":");
                    dataInfo += keyAndValue[0] + ":"
                            + keyAndValue[1] + ",";
                }
                
            }
            
        }
        
        return dataInfo;
    }
}
