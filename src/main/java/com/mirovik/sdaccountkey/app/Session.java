/*
 * Holds process-wide login state in static fields: the current user and real-name info, each
 * mirrored to SharedPreferencesCache, flags for app restart and session validity, and a URL
 * pattern list with a lookup map. The setters for the user and real-name info write memory and
 * preferences together. getUserInfo reads memory only, while getCachedUserInfo and getRealInfo
 * read the preference copy.
 */
package com.mirovik.sdaccountkey.app;

import com.tellanix.glog.GLog;
import com.mirovik.sdaccountkey.common.constant.ParamName;
import com.mirovik.sdaccountkey.common.sharedpreference.SharedPreferencesCache;
import com.mirovik.sdaccountkey.model.GetRealNameResponse;
import com.mirovik.sdaccountkey.model.UserLoginResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class Session {
    private static final String User_Info = "User_Info";

    /**
     * Starts as an empty object rather than null, so before login callers such as App's foreground
     * check see a user with no session id; setUserInfo can later replace it with null.
     */
    private static UserLoginResponse userInfo = new UserLoginResponse();  //当前登录账户

    /**
     * Starts true in every new process because the field is static; only setIsAppRestart changes
     * it.
     */
    private static boolean isAppRestart = true;

    private static final String Cach_Login_User = "Cach_Login_User";

    // 实名认证信息
    private static GetRealNameResponse realInfo = new GetRealNameResponse();
    private static final String NULL_VALUE = "{}";

    private static List<Pattern> urlWhiteModel = new ArrayList<>();   // 如果webview需要加入secure 参数，则URL匹配该表
    /**
     * setCacheWhiteUrl adds or overwrites one entry, and setUrlWhiteModel does not reset this map.
     */
    private static Map<String, Boolean> cacheWhiteUrl = new HashMap<>();   // 配合urlWhiteModel，找到一个则放在cache中，下次不需要遍历
    private static boolean isSessionValid = true;

    public static UserLoginResponse getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserLoginResponse mUserInfo) {
        // The GLog user id becomes "" when the user or its user_id is null, so passing null also
        // clears it in GLog.
        GLog.setUserId(mUserInfo != null && mUserInfo.user_id != null ? mUserInfo.user_id : "");
        userInfo = mUserInfo;
        SharedPreferencesCache.getDefault().save(User_Info, mUserInfo);
    }

    public static UserLoginResponse getCachedUserInfo(){
        return SharedPreferencesCache.getDefault().get(User_Info, UserLoginResponse.class);
    }

    public static GetRealNameResponse getRealInfo(){
        // Reads preferences on every call and overwrites the in-memory field with the result; the
        // previous in-memory value is not used as a fallback.
        return realInfo = SharedPreferencesCache.getDefault().get(ParamName.RealInfo, GetRealNameResponse.class);
    }

    public static void setRealInfo(GetRealNameResponse response){
        realInfo = response;
        SharedPreferencesCache.getDefault().save(ParamName.RealInfo, response);
    }

    public static boolean isAppRestart() {
        return isAppRestart;
    }

    public static void setIsAppRestart(boolean mIsAppRestart) {
        isAppRestart = mIsAppRestart;
    }

    public static CachLoginUserInfo getCachLoginUserInfo(){
        // Never returns null: a missing entry yields a new holder whose fields are all null.
        CachLoginUserInfo cachLoginUserInfo = SharedPreferencesCache.getDefault().get(Cach_Login_User, CachLoginUserInfo.class);
        if(cachLoginUserInfo==null){
            return new CachLoginUserInfo();
        }
        return cachLoginUserInfo;
    }

    public static void setCachLoginUserInfo(CachLoginUserInfo cach){
        SharedPreferencesCache.getDefault().save(Cach_Login_User, cach);
    }

    public static List<Pattern> getUrlWhiteModel(){
        // Returns the live list itself, so changes made by callers affect the shared whitelist.
        return urlWhiteModel;
    }

    public static void setUrlWhiteModel(List<Pattern> white){
        urlWhiteModel = white;
    }

    public static Map<String, Boolean> getCacheWhiteUrl(){
        return cacheWhiteUrl;
    }

    public static void setCacheWhiteUrl(String url, boolean b){
        cacheWhiteUrl.put(url, b);
    }

    public static boolean isSessionValid(){
        return isSessionValid;
    }

    public static void setIsSessionValid(boolean b){
        isSessionValid = b;
    }

}
