/*
 * Sets up and starts a cloud-game session for a host app. initCloudGameService copies package and
 * device details into Util, initialises the shared CloudGameLauncher and reads the app key from
 * the JSON config. It then hands the raw JSON to that launcher. launchGame sends an authorization
 * request through Api with a ticket, and the outcome arrives later. Launcher is a lazily created
 * singleton, and UIResourcesBuilder forwards dialog and loading visuals to a
 * CloudGameLauncher.UIBuilder before returning that same singleton.
 */
package com.example.daoyu;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.Toast;

import cn.belbevo.cloudgamelauncher.launcher.CloudGameLauncher;

import com.example.daoyu.api.Api;
import com.example.daoyu.bean.ParamsBean;
import com.example.daoyu.util.Util;
import com.google.gson.Gson;

public class Launcher{
    /**
     * Created on the first getInstance call and then reused by every caller, including
     * UIResourcesBuilder.build.
     */
    private static Launcher mLauncher;

    private Launcher(){
    }


    public static Launcher getInstance() {
        if (mLauncher == null) {
            mLauncher = new Launcher();
        }
        return mLauncher;
    }



    /**
     * A null application throws, and a null or empty JSON string shows a long toast and returns
     * before Util or CloudGameLauncher are touched. Otherwise the JSON is parsed into ParamsBean
     * only to pull out appKey, and CloudGameLauncher receives the full raw string, not the parsed
     * bean.
     */
    public void initCloudGameService( Application application  , String jsonParams){
        if(application == null){
            throw new NullPointerException("lcg_daoyu_adapter-Application is null!");
        }

        if (jsonParams == null || "".equals(jsonParams)){
            Toast.makeText(application, "lcg_adapter初始化失败，参数配置错误！", Toast.LENGTH_LONG).show();
            return;
        }
        initData(application);

        // init runs before setParamsJson, so the launcher is initialised before it gets its
        // configuration.
        CloudGameLauncher.defaultLauncher().init(application);
        // Malformed JSON makes Gson throw here, after Util has been filled and CloudGameLauncher
        // initialised, so those effects stay in place.
        ParamsBean paramsBean = new Gson().fromJson(jsonParams, ParamsBean.class);
        String appKey = paramsBean.getAppKey();
        Util.setAppKey(appKey);
        CloudGameLauncher.defaultLauncher().setParamsJson(jsonParams);
    }

    /**
     * Any exception, for example an unknown package name, is printed and swallowed. Util fields
     * set before the failure keep their new values and the rest keep whatever they held. The
     * getApplicationInfo result is discarded, so its only effect is that it can throw before
     * anything is stored.
     */
    private void initData(Application application) {
        try {
            PackageManager packageManager = application.getPackageManager();
            packageManager.getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            PackageInfo packageInfo = packageManager.getPackageInfo(application.getPackageName(), 0);
            Util.setVersionName(packageInfo.versionName);
            Util.setAppId(packageInfo.packageName);
            Util.setDevice(android.os.Build.MODEL);
            Util.setVersionCode(packageInfo.versionCode);
            Util.setVersionRelease(android.os.Build.VERSION.RELEASE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns nothing; with a non-empty ticket the result arrives asynchronously through Api. The
     * captcha key and captcha answer are sent as empty strings.
     */
    public void launchGame(Context context, String ticket, String game_id,String auth_type){
        if (ticket ==  null || "".equals(ticket)) {
            Toast.makeText(context, "启动失败，未发现ticket！", Toast.LENGTH_LONG).show();
        }else {
            new Api(context).getAccessToken(ticket,game_id,"","",auth_type);
        }
    }




    /**
     * Each setter forwards its value to one shared UIBuilder and returns this, so calls can be
     * chained before build.
     */
    public static class UIResourcesBuilder {
        private final CloudGameLauncher.UIBuilder builder;

        public UIResourcesBuilder() {
            builder = new CloudGameLauncher.UIBuilder();
        }

        public UIResourcesBuilder setLauncherDialogDrawable(Drawable drawable){
            builder.setLauncherDialogDrawable(drawable);
            return this;
        }

        public UIResourcesBuilder setLauncherDialogSureDrawable(Drawable drawable){
            builder.setLauncherDialogSureDrawable(drawable);
            return this;
        }

        public UIResourcesBuilder setLauncherDialogSureTextColor(int color) {
            builder.setLauncherDialogSureTextColor(color);
            return this;
        }

        public UIResourcesBuilder setLauncherDialogCancelDrawable(Drawable drawable) {
            builder.setLauncherDialogCancelDrawable(drawable);
            return this;
        }

        public UIResourcesBuilder setLauncherDialogCancelTextColor(int color) {
            builder.setLauncherDialogCancelTextColor(color);
            return this;
        }

        public UIResourcesBuilder setGameLoadingDrawable(Drawable drawable){
            builder.setGameLoadingDrawable(drawable);
            return this;
        }


        public UIResourcesBuilder setLauncherDialogMsgTextColor(int color){
            builder.setLauncherDialogMsgTextColor(color);
            return this;
        }

        /**
         * The array is passed on as given, including null or empty.
         */
        public UIResourcesBuilder setLauncherGuideImageDrawables(Drawable[] drawables){
            builder.setLauncherGuideImageDrawables(drawables);
            return this;
        }


        /**
         * Returns the shared Launcher singleton, the same object getInstance gives, creating it if
         * it does not exist yet.
         */
        public Launcher build(){
            return getInstance();
        }

    }

}
