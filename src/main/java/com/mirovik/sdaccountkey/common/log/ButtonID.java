package com.mirovik.sdaccountkey.common.log;

/**
 * Button and event ID constants for logging. Field names and values don't always match (GOLD holds
 * "gold_click"), so search by value when tracing a logged ID back to its field.
 */
public class ButtonID {
    //入口展现
    public static final String SHOW = "show";
    //入口点击
    public static final String LOAD = "load";
    //广告点击
    public static final String ADVERTISE_CLICK = "advertise_click";
    //公告点击
    public static final String NOTICE_CLICK = "notice_click";
    //游戏盒金币点击
    public static final String GOLD = "gold_click";
    //发起人脸识别页面返回
    public static final String CLICK_REQUEST_FACE_BACK ="click_request_face_back";
    //人脸认证点击
    public static final String CLICK_FACE_AUTH = "click_face_auth";
    //人脸取消
    public static final String CLICK_FACE_CANCEL_BACK = "click_face_cancel_back";
    //人脸识别成功
    public static final String CLICK_FACE_SUCCESS_BACK = "click_face_success_back";
    //人脸识别失败
    public static final String CLICK_FACE_FAIL_BACK = "click_face_fail_back";
    //初始化人脸识别失败
    public static final String CLICK_INIT_FACE_FAIL_BACK = "click_init_face_fail_back";
    //二维码超时
    public static final String CLICK_QRCODE_TIMEOUT_BACK = "click_qrcode_timeout_back";
    //不同手机页面返回
    public static final String CLICK_DIFFERENT_PHONE_BACK = "click_different_phone_back";


}
