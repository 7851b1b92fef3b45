package com.mirovik.sdaccountkey.common.constant;

/**
 * Description: 上传图片到七牛所需要的token使用场景
 */
public class UploadImgTokenScenario {
    /**
     * 上传头像所使用的场景
     */
    public static final String HeadPic = "avatar";

    /**
     * 上传资源(图片)所使用的场景
     */
    public static final String Resource = "resource";
}
