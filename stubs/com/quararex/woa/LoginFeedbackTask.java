// Stand-in for the woa sign-in SDK (not the real library): tells the service how a login ended for the app.
package com.quararex.woa;

import android.content.Context;

public class LoginFeedbackTask extends WoaTask {
    public LoginFeedbackTask(Context ctx, boolean success, int statusCode, String attribute, int loginState) {
        super(ctx, "feedback");
        form.put("success", String.valueOf(success));
        form.put("code", String.valueOf(statusCode));
        form.put("attribute", attribute);
        form.put("state", String.valueOf(loginState));
    }

    @Override
    void done(int code, String message, HttpResponse reply) {
        if (code != 0) {
            Logger.info("LoginFeedbackTask", "feedback not taken: " + code + " " + message);
        }
    }
}
