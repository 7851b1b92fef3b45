/*
 * Wraps OperateHttp so that get and post run only after the ILogin has completed login, using the
 * login object's tag for the request so it can be cancelled with that owner. If login is
 * cancelled, the callback receives a ServiceException with -10315777, the same code
 * AbstractReqCallback handles by logging out.
 */
package com.mirovik.sdaccountkey.common.network;

import android.graphics.Bitmap;

import com.mirovik.bender.core.network.http.ProgressListener;
import com.mirovik.sdaccountkey.common.binding.ILogin;
import com.mirovik.sdaccountkey.common.binding.LoginCallback;

import java.io.File;

/**
 * get/post 先确保登录再发起请求
 */
public class AuthOperateHttp {

    public static <T> void get(final ILogin login, final String url, final ReqCallback<T> cb) {
        login.login(new LoginCallback() {
            @Override
            public void callback() {
                // Runs on the login callback, so the request is sent only once login succeeds; it
                // still goes through OperateHttp's version check.
                OperateHttp.get(login.getTag(), url, cb);
            }

            @Override
            public void cancel() {
                cb.onFailure(new ServiceException(-10315777));
            }
        });
    }

    public static <T> void post(final ILogin login, final String url, final String query, final ReqCallback<T> cb) {
        login.login(new LoginCallback() {
            @Override
            public void callback() {
                OperateHttp.post(login.getTag(), url, query, cb);
            }

            @Override
            public void cancel() {
                cb.onFailure(new ServiceException(-10315777));
            }
        });
    }

    /**
     * The upload variants do not call login first; they only borrow the tag and go straight to
     * OperateHttp.
     */
    public static <T> void uploadJpg(ILogin login, String url, Bitmap bmp, ProgressListener pgListener, ReqCallback<T> cb) {
        OperateHttp.uploadJpg(login.getTag(), url, bmp, pgListener, cb);
    }

    public static <T> void uploadJpg(ILogin login, String url, File f, ProgressListener pgListener, ReqCallback<T> cb) {
        OperateHttp.uploadJpg(login.getTag(), url, f, pgListener, cb);
    }

    public static <T> void uploadGif(ILogin login, String url, File f, ProgressListener pgListener, ReqCallback<T> cb) {
        OperateHttp.uploadGif(login.getTag(), url, f, pgListener, cb);
    }

    public static <T> void uploadMp4(ILogin login, String url, File f, ProgressListener pgListener, ReqCallback<T> cb) {
        OperateHttp.uploadMp4(login.getTag(), url, f, pgListener, cb);
    }
}
