// Stand-in for the woa sign-in SDK (not the real library): hands the outcome to the app's PwdLoginCallBack on the main thread.
package com.quararex.woa;

import com.quararex.woa.android.callback.PwdLoginCallBack;

public class PwdLoginCallBackAdapter implements PwdLoginCallBack {
    private final PwdLoginCallBack target;

    public PwdLoginCallBackAdapter(PwdLoginCallBack target) {
        this.target = target;
    }

    @Override
    public void callBack(int code, String message, String session) {
        WoaTask.onMain(() -> target.callBack(code, message, session));
    }

    @Override
    public void eKeyCallBack(int code, String message, String guid, String ekey) {
        WoaTask.onMain(() -> target.eKeyCallBack(code, message, guid, ekey));
    }

    @Override
    public void verifyCodeCallBack(int code, String message, String guid, String captchaUrl) {
        WoaTask.onMain(() -> target.verifyCodeCallBack(code, message, guid, captchaUrl));
    }

    @Override
    public void eCardCallBack(int code, String message, String guid, String[] ecard) {
        WoaTask.onMain(() -> target.eCardCallBack(code, message, guid, ecard));
    }
}
