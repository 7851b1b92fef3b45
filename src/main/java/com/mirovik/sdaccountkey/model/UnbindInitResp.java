package com.mirovik.sdaccountkey.model;

/**
 * 解绑初始化结果：后续发送短信与解绑使用的流程id
 */
public class UnbindInitResp {
    private String flowId;

    public String getFlowId() {
        return flowId;
    }
}
