/*
 * Holds the keys for Bundle extras passed between authorization pages. AuthManager writes
 * AuthLogIdx, SndaId, DisplayName, BeAuthState and RecordAccountTitle.
 */
package com.mirovik.sdaccountkey.auth.manager;

public class BundleKey {
    /**
     * The string value of each key here matches its field name, except the three PARAM_ keys just
     * below.
     */
    public static final String LoginType = "LoginType";

    public static final String PARAM_PKG_NAME = "login_packagename";
    public static final String PARAM_NAME_PLUGIN_TICKET = "st";
    public static final String PARAM_APK_SIGN = "login_apk_sign";
    /**
     * 授权登录开关
     */
    public static final String AuthLoginSwitch = "AuthLoginSwitch";
    /**
     * 授权guid
     */
    public static final String AuthLogIdx = "AuthLogIdx";
    /**
     * 游戏ID
     */
    public static final String GameId = "GameId";
    /**
     * 盛大ID
     */
    public static final String SndaId = "SndaId";
    /**
     * 游戏显示名称
     */
    public static final String DisplayName = "DisplayName";
    /**
     * 游戏区
     */
    public static final String AreaId = "AreaId";
    /**
     * 授权账号的状态
     */
    public static final String BeAuthState = "BeAuthState";
    /**
     * 授权记录页面的账号标题
     */
    public static final String RecordAccountTitle = "RecordAccountTitle";


}
