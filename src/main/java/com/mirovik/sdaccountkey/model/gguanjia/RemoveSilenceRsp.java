/*
 * Response holder combining a CaptchaInfo with nextAction and promptMsg strings; the fields are
 * public and are also reachable through plain getters and setters that read and write the same
 * fields.
 */
package com.mirovik.sdaccountkey.model.gguanjia;

public class RemoveSilenceRsp {
    public CaptchaInfo captchaParams;
    public String nextAction;
    public String promptMsg;

    public CaptchaInfo getCaptchaParams() {
        return captchaParams;
    }

    public void setCaptchaParams(CaptchaInfo captchaParams) {
        this.captchaParams = captchaParams;
    }

    public String getNextAction() {
        return nextAction;
    }

    public void setNextAction(String nextAction) {
        this.nextAction = nextAction;
    }

    public String getPromptMsg() {
        return promptMsg;
    }

    public void setPromptMsg(String promptMsg) {
        this.promptMsg = promptMsg;
    }
}
