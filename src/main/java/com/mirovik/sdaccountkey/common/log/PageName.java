/*
 * Holds the page identifiers for log reporting on the face verification, QR code timeout,
 * other-phone and account cancellation screens, plus a few click IDs. Some of these values repeat
 * IDs found in ButtonName, so the same string can come from either class.
 */
package com.mirovik.sdaccountkey.common.log;

/**
 * 日志上报页面名称定义
 */
public class PageName {

    /**
     * 请求人脸页面
     */
    public static final String SHOW_REQUEST_FACE_PAGE = "show_request_face_page";

    /**
     * 二维码超时
     */
    public static final String SHOW_QRCODE_TIMEOUT_PAGE = "show_qrcode_timeout_page";

    /**
     * 使用其他手机
     */
    public static final String SHOW_DIFFERENT_PHONE_PAGE = "show_different_phone_page";

    /**
     * 注销账号：第一页
     */
    public static final String CANCEL_ACCOUNT_PAGE_ONE = "cancel_account_page_one";

    /**
     * 注销账号：第二页
     */
    public static final String CANCEL_ACCOUNT_PAGE_TWO = "cancel_account_page_two";

    /**
     * 注销账号：短信验证
     */
    public static final String CANCEL_ACCOUNT_PAGE_SMS = "cancel_account_page_sms";

    /**
     * 注销账号：sms成功
     */
    public static final String CANCEL_ACCOUNT_PAGE_SMS_SUCCESS = "cancel_account_page_sms_success";

    /**
     * 注销账号：sms不可用
     */
    public static final String CANCEL_ACCOUNT_PAGE_SMS_UNAVAILABLE = "cancel_account_page_sms_unavailable";

    /**
     * 注销账号：第三页
     */
    public static final String CANCEL_ACCOUNT_PAGE_THREE = "cancel_account_page_three";

    /**
     * 注销账号：脸部认证，初始化失败
     */
    public static final String CANCEL_ACCOUNT_PAGE_FACE_INIT_FAIL = "cancel_account_page_face_init_fail";

    /**
     * 注销账号：脸部认证，初始化成功
     */
    public static final String CANCEL_ACCOUNT_PAGE_FACE_INIT_SUCCESS = "cancel_account_page_face_init_success";

    /**
     * 注销账号：脸部认证，失败
     */
    public static final String CANCEL_ACCOUNT_PAGE_FACE_FAIL = "cancel_account_page_face_fail";

    /**
     * 注销账号：脸部认证，成功
     */
    public static final String CANCEL_ACCOUNT_PAGE_FACE_SUCCESS = "cancel_account_page_face_success";


    /**
     * 极验验证码关闭
     */
    public static final String GEETEST_CODEBIND_CLOSE = "geetest_codebind_close";


    /**
     * Same string as ButtonName.CLICK_DIFFERENT_PHONE_BACK, and the next constant likewise matches
     * ButtonName.CLICK_REQUEST_FACE_BACK, so the logs cannot show which class supplied these IDs.
     */
    public static final String CLICK_DIFFERENT_PHONE_BACK ="click_different_phone_back";

    public static final String CLICK_REQUEST_FACE_BACK = "click_request_face_back";

    /**
     * The face result pages come in fail, success and cancel variants, each paired by wording with
     * a ButtonName back click.
     */
    public static final String SHOW_FACE_FAIL_PAGE = "show_face_fail_page";

    public static final String SHOW_FACE_SUCCESS_PAGE = "show_face_success_page";

    public static final String SHOW_FACE_CANCEL_PAGE = "show_face_cancel_page";

    /**
     * ButtonName.CLICK_FACE_AUTH holds this same value.
     */
    public static final String CLICK_FACE_AUTH = "click_face_auth";

    /**
     * The logged value starts with shows_ rather than the show_ used by the other page constants,
     * so queries must use that exact spelling.
     */
    public static final String SHOW_INIT_FACE_FAIL_PAGE = "shows_init_face_fail_page";

    /**
     * 注销账号：脸部失败，手机
     */
    public static final String CANCEL_ACCOUNT_PAGE_FACE_FAIL_PHONE = "cancel_account_page_face_fail_phone";

    /**
     * 注销账号：脸部失败，次数
     */
    public static final String CANCEL_ACCOUNT_PAGE_FACE_FAIL_TIME = "cancel_account_page_face_fail_time";

    /**
     * 注销账号：人脸页面
     */
    public static final String CANCEL_ACCOUNT_PAGE_FACE = "cancel_account_page_face";

    /**
     * 注销账号：人脸页面确认成功
     */
    public static final String CANCEL_ACCOUNT_PAGE_FACE_CONFIRM_SUCCESS = "cancel_account_page_face_confirm_success";

    /**
     * 注销账号：人脸页面确认失败
     */
    public static final String CANCEL_ACCOUNT_PAGE_FACE_CONFIRM_FAIL = "cancel_account_page_face_confirm_fail";

    /**
     * 注销账号：进入人脸
     */
    public static final String CANCEL_ACCOUNT_PAGE_FACE_ENTER = "cancel_account_page_face_enter";
}
