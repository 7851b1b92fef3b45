/*
 * Produces time-based dynamic passwords from a seed sent by the server, with all state held in
 * static fields shared across the app. initial or refreshSeed fetches the seed and the server
 * time, and stores the seed and the offset between the local and server clocks in memory and in
 * preferences; when that request fails, the stored copies are used. getPassword feeds the seed and
 * the corrected server time in seconds to a native generator, and the remaining-time methods count
 * down the 30-second refresh interval.
 */
package com.mirovik.sdaccountkey.business.dynamickey;

import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.keymanage.dynamickey.AkDkpwdNative;
import com.mirovik.sdaccountkey.model.gguanjia.DongMiInitRsp;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.quararex.mcommon.util.StringUtil;

import java.util.Calendar;

/**
 * 动态密码
 */
public class DynamicPassword {

    /**
     * 密码刷新间隔毫秒
     */
    private static final int RefreshInterval = 30*1000;

    private static AkDkpwdNative nativeApi = new AkDkpwdNative();

    private static String seed;

    private static String currentPassword;

    /**
     * Local clock minus server clock in milliseconds, set by refreshSeed; subtracting it from
     * local time gives server time.
     */
    private static long timeInterval = 0L;

    /**
     * Local time of the latest getPassword call, the base for the passed-time and remaining-time
     * methods.
     */
    private static long refreshTimeMillis = 0L;

    private static boolean isInitialized = false;


    public static void initial(Object owner, final ReqCallback<Void> callback){
        if(!isInitialized){
            refreshSeed(owner, new AbstractReqCallback<Void>() {
                @Override
                protected void onSuccess(Void response) {
                    if(callback!=null){
                        callback.onResponse(response);
                    }
                    // Set only after a successful refresh, so after a failed call the next initial
                    // call tries again.
                    isInitialized = true;
                }

                @Override
                public void onFailure(ServiceException exception) {
                    if(callback!=null){
                        callback.onFailure(exception);
                    }
                }
            });
        }else {
            if(callback!=null){
                callback.onResponse(null);
            }
        }
    }


    /**
     * 退出登录：清除上一个用户的种子（老版本界面的种子设置一并清除）
     */
    public static void reset(){
        seed = null;
        currentPassword = null;
        isInitialized = false;
        // Only the seed is cleared; the stored time interval stays in place.
        SharedPreferencesUtil.getDefault().setValue("DYNAMIC_SEED", null);
        GlobalSettings.remove("ak_dk_seed_index");
    }

    public static boolean isInital(){
        return isInitialized;
     }

    public static String getPassword(){
        if(StringUtil.isEmpty(seed)){
            return null;
        }else {
            refreshTimeMillis = System.currentTimeMillis();
            // Example: a local time of 1,000,030,000 ms with timeInterval 10,000 passes 1,000,020
            // seconds of server time to the native call.
            return nativeApi.GetPassword(102, (refreshTimeMillis - timeInterval)/1000, seed.getBytes()).toString();
        }
    }

    public static String getCurrentPassword(){
        // A password set through setCurrentPassword takes precedence; otherwise a fresh one is
        // computed, which also resets refreshTimeMillis.
        if(!StringUtil.isEmpty(currentPassword)){
            return currentPassword;
        }else {
           return getPassword();
        }
    }

    /**
     * 刷新种子
     */
    public static void refreshSeed(Object owner, final ReqCallback<Void> callback){
        GGuanJiaServerApi.dongMiInit(owner, new AbstractReqCallback<DongMiInitRsp>() {

            @Override
            protected void onSuccess(DongMiInitRsp response) {
                // ServiceTime is server time in seconds. Example: local time 1,000,000,000 ms and
                // ServiceTime 999,990 give timeInterval 10,000, meaning the local clock is 10 s
                // ahead.
                timeInterval = System.currentTimeMillis() - (Long.parseLong(response.ServiceTime) * 1000);
                seed = response.Seed;
                SharedPreferencesUtil.getDefault().put("DYNAMIC_TIME_INTERVAL", timeInterval)
                        .put("DYNAMIC_SEED", seed)
                        .commit();
                if(callback!=null){
                    callback.onResponse(null);
                }
            }

            @Override
            public void onFailure(ServiceException exception) {
                super.onFailure(exception);
                timeInterval = SharedPreferencesUtil.getDefault().getValue("DYNAMIC_TIME_INTERVAL", 0L);
                seed = SharedPreferencesUtil.getDefault().getValue("DYNAMIC_SEED", "");
                // With a stored seed, the failed request is reported as success, so callers go on
                // with the last saved seed and offset.
                if(StringUtil.isEmpty(seed)){
                    if(callback!=null){
                        callback.onFailure(exception);
                    }
                }else{
                    if(callback!=null){
                        callback.onResponse(null);
                    }
                }
            }
        });
    }

    /**
     * 获取动态密码刷新剩余时间
     * @return 剩余时间（单位：100毫秒）
     */
    public static int getDynamicPwdRemainTime(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getCurrentServerTime());
        // Counts down in 100 ms units within 30-second windows of server time. Example: second 45
        // and millisecond 300 give 45300 % 30000 = 15300, then 15300 / 100 = 153, so 300 − 153 =
        // 147, which is 14.7 s left.
        return RefreshInterval / 100 - (calendar.get(Calendar.SECOND) * 1000 + calendar.get(Calendar.MILLISECOND)) % RefreshInterval / 100;
    }

    /**
     * 获取当前动态密码已存在的时间
     * @return 已存在的时间(ms)
     */
    public static int getPassedTimeInMillis(){
        long currentTimeMillis = System.currentTimeMillis();
        return (int)(currentTimeMillis - refreshTimeMillis);
    }

    /**
     * 获取当前动态密码剩余有效时间
     */
    public static long getRemainingTimeInMillis(){
        long currentTimeMillis = System.currentTimeMillis();
        // Measured on the local clock from the last getPassword call, so it goes negative once
        // more than 30 s have passed.
        return RefreshInterval - (currentTimeMillis - refreshTimeMillis);
    }

    private static long getCurrentServerTime(){
        return System.currentTimeMillis() - timeInterval;
    }

    /**
     * 设置当前动态密码
     */
    public static void setCurrentPassword(String currentPassword) {
        DynamicPassword.currentPassword = currentPassword;
    }

    /**
     * 获取当前动态密码刷新间隔
     */
    public static int getRefreshInterval(){
        return RefreshInterval;
    }
}
