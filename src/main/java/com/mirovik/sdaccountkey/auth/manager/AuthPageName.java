/*
 * Holds the string page names passed to IPage.go for the authorization flow, such as AuthAdd,
 * AuthDetail and AuthRecordAccount, which AuthManager opens. Each string value equals its field
 * name. Three int constants at the end form a separate set.
 */
package com.mirovik.sdaccountkey.auth.manager;

public class AuthPageName {
    /**
     * 选择授权游戏
     */
    public static final String AuthGameSelect = "AuthGameSelect";
    /**
     * 游戏区选择
     */
    public static final String AuthGameAreaSelect = "AuthGameAreaSelect";
    /**
     * 授权时间
     */
    public static final String AuthAddStartTime = "AuthAddStartTime";
    /**
     * 结束时间
     */
    public static final String AuthAddEndTime = "AuthAddEndTime";
    /**
     * 确认授权弹窗
     */
    public static final String AuthAddConfirmDialog = "AuthAddConfirmDialog";

    /**
     * 输入收信号码界面
     */
    public static final String AuthUpMessage = "AuthUpMessage";
    /**
     * 授权成功界面
     */
    public static final String Success = "Success";
    /**
     * 授权账号链接
     */
    public static final String AuthAdd = "AuthAdd";
    /**
     * 授权详情
     */
    public static final String AuthDetail = "AuthDetail";
    /**
     * 授权记录页
     */
    public static final String AuthRecord = "AuthRecord";

    /**
     * 授权账号记录页
     */
    public static final String AuthRecordAccount = "AuthRecordAccount";

    /**
     * 关闭弹窗
     */
    public static final String DialogDismiss = "DialogDismiss";

    /**
     * 验证验证码
     */
    public static final int CAPTCHA = 1;
    /**
     * The three int constants have the distinct values 1, 2 and 3; they are compared as ints, not
     * used as page names.
     */
    public static final int SmsCodeInput = 2;
    public static final int GEETEST_CODE=3;
}
