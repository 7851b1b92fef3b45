package com.mirovik.sdaccountkey.activity.accountManage;

/** Whether creating an account needs a picture code now, and if so its token and picture URL. */
public class VerifyCodeEntity {

    private final boolean verifyCodeRequired;
    private final String token;
    private final String verifyCodeUrl;
    private final String message;

    public VerifyCodeEntity(boolean verifyCodeRequired, String token, String verifyCodeUrl, String message) {
        this.verifyCodeRequired = verifyCodeRequired;
        this.token = token;
        this.verifyCodeUrl = verifyCodeUrl;
        this.message = message;
    }

    public boolean getVerifyCodeRequired() {
        return verifyCodeRequired;
    }

    public String getToken() {
        return token;
    }

    public String getVerifyCodeUrl() {
        return verifyCodeUrl;
    }

    public String getMessage() {
        return message;
    }
}
