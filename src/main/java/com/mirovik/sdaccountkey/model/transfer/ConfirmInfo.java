/*
 * Holds a continue flag that is compared against TRANSFER_CONTINUE (1) and TRANSFER_UNCONTINUE
 * (0), plus a next-step code and a text field. Because isContinue is an int that defaults to 0, a
 * new instance reads as TRANSFER_UNCONTINUE until it is set. Nothing here rejects values other
 * than 0 or 1.
 */
package com.mirovik.sdaccountkey.model.transfer;

/**
 * 根据中间校验结果的判定下一步该去何地
 */

public class ConfirmInfo {

    /**
     * 是否是无需做下一步的判定
     */
    private int isContinue;

    /**
     * 是否继续转移的标识，是的话需要判断后续的逻辑执行什么
     */
    public static final int TRANSFER_CONTINUE = 1;
    public static final int TRANSFER_UNCONTINUE = 0;

    /**
     * 转移流程的后续对应的code
     */
    private int nextStepCode;

    /**
     * nextStepCode的内容兼容
     */
    private String nextStepContent;

    public int getIsContinue() {
        return isContinue;
    }

    public void setIsContinue(int isContinue) {
        this.isContinue = isContinue;
    }

    public int getNextStepCode() {
        return nextStepCode;
    }

    public void setNextStepCode(int nextStepCode) {
        this.nextStepCode = nextStepCode;
    }

    public String getNextStepContent() {
        return nextStepContent;
    }

    public void setNextStepContent(String nextStepContent) {
        this.nextStepContent = nextStepContent;
    }
}
