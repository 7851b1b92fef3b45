package com.mirovik.sdaccountkey.common.log;

/**
 * 日志上报业务类型名称定义
 *
 */
public class BizTypeName {

    /**
     * 注销账号
     */
    public static final String CANCEL_ACCOUNT = "cancel_account";


    /**
     * 刷人脸
     */
    public static final String DAOYU_FACE_VERIFY = "daoyu_face_verify";

    /**
     * 调用CMCC SDK，获取token
     */
    public static final String DAOYU_CMCC_GET_TOKEN = "daoyu_cmcc_get_token";

    /**
     * 加载CMCC预览
     */
    public static final String DAOYU_CMCC_PREVIEW_GET = "daoyu_cmcc_preview_get";

    /**
     * 加载CMCC预览成功
     */
    public static final String DAOYU_CMCC_PREVIEW_GET_SUCCESS = "daoyu_cmcc_preview_get_success";

    /**
     * 调用CMCC登录SDK返回码
     */
    public static final String DAOYU_CMCC_LOGIN_RESULT = "daoyu_cmcc_login_result";

    /**
     * 极验验证码绑定
     */
    public static final String GEETEST_CODEBIND = "geetest_codebind";
}
