package com.mirovik.sdaccountkey.model;

/**
 * 注销账号初始化结果：下一步动作（promptUnavailable、sendSms、enterFaceVerify、end）与流程id
 */
public class CancelInitialize {
    private String flowId;
    private String nextAction;

    public String getFlowId() {
        return flowId;
    }

    public String getNextAction() {
        return nextAction;
    }
}
