package com.mirovik.sdaccountkey.openapi;

/**
 * The screen names ("nameUI") another app passes to the Ak splash to open one of its screens; the same names the
 * other versions' splashes know.
 */
public final class UiNames {
    private UiNames() {
    }

    public static final String ACCOUNT_MANAGER = "ak_openapi_ui_multiaccount";
    public static final String ACCOUNT_MANAGER_SECOND = "ak_openapi_ui_accountsheild";
    public static final String ACCOUNT_MANAGER_THIRD = "ak_openapi_ui_changepwd";
    public static final String ACCOUNT_MANAGER_FOURTH = "ak_openapi_ui_loginswitch";
    public static final String ACCOUNT_MANAGER_FIFTH = "ak_openapi_ui_consumesheild";
    public static final String PLUGIN_CENTER = "ak_openapi_ui_plugincenter";
    public static final String HOME_FIRST_TAB = "ak_openapi_ui_dynamickey";
    public static final String HOME_SECOND_TAB = "ak_openapi_ui_xcode";
    public static final String LOGIN_RECORD = "ak_openapi_ui_loginrecord";
    public static final String MSG_CENTER = "ak_openapi_ui_msgcenter";
    public static final String SETTING = "ak_openapi_ui_set";
    public static final String SETTING_SECOND = "ak_openapi_ui_msgset";
    public static final String HOME_THIRD_TAB = "ak_openapi_ui_pushlogin";
    public static final String CODE_SCAN = "ak_openapi_ui_xcode_plus";
    /** The one-stop list of the company's apps. */
    public static final String SD_APP_LIST = "ak_openapi_ui_one_gzhan";
}
