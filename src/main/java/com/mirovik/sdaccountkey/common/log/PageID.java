package com.mirovik.sdaccountkey.common.log;

/**
 * Page ID constants for logging. A field name can differ from its value (NOTICE_BOARE holds
 * "noticeboard"), so search by value when tracing a logged page ID back here.
 */
public class PageID {
    //公告栏
    public static final String NOTICE_BOARE = "noticeboard";
    //金币宝箱
    public static final String TREASURE = "treasure";
    //广告
    public static final String ADVERTISE = "advertise";
    //显示发起人脸识别的页面
    public static final String SHOW_REQUEST_FACE_PAGE ="show_request_face_page";
    //显示不同手机的页面
    public static final String SHOW_DIFFERENT_PHONE_PAGE = "show_different_phone_page";
    //显示人脸取消的页面
    public static final String SHOW_FACE_CANCEL_PAGE = "show_face_cancel_page";
    //显示人脸识别成功的页面
    public static final String SHOW_FACE_SUCCESS_PAGE="show_face_success_page";
    //显示人脸识别失败的页面
    public static final String SHOW_FACE_FAIL_PAGE="show_face_fail_page";
    //显示初始化失败的页面
    public static final String SHOW_INIT_FACE_FAIL_PAGE = "shows_init_face_fail_page";
    //显示二维码超时的页面
    public static final String SHOW_QRCODE_TIMEOUT_PAGE ="show_qrcode_timeout_page";


}
