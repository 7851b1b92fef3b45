// Stand-in for the woa sign-in SDK (not the real library): whether an account name is taken.
package com.quararex.woa;

import android.content.Context;

import com.quararex.woa.android.callback.UsernameExistsCallBack;

public class UsernameExistsTask extends WoaTask {
    private final UsernameExistsCallBack callBack;
    private final String userName;
    private final String sign;

    public UsernameExistsTask(UsernameExistsCallBack callBack, String userName, Context ctx, String sign) {
        super(ctx, "usernameExists");
        this.callBack = callBack;
        this.userName = userName;
        this.sign = sign;
        form.put("name", userName);
    }

    @Override
    void done(int code, String message, HttpResponse reply) {
        callBack.callBack(code, message, userName, reply.getData().optBoolean("exists"), sign);
    }
}
