package com.mirovik.sdaccountkey.common.constant;

/**
 * Description: 弹窗的类型
 */
public class DialogType {
    /**
     * Values run 1 to 5 and each is distinct, so a new type needs an unused number.
     */
    public static final int Confirm2 = 1; //两个按钮的确认
    public static final int Share = 2; //分享
    public static final int DialogCustom = 3; //自定义弹窗
    public static final int DialogOneBtn = 4; //显示一个按钮的弹框
    public static final int Confirm3 = 5; //三个按钮的选择
}
