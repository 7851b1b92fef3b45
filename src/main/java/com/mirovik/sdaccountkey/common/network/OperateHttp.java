/*
 * Sends HTTP requests through Http and turns string replies into typed callback results. Most
 * request methods first call check, which fetches the app version once and caches it in
 * appUpdateResponse; later calls pass straight through, and a failed fetch stores an empty
 * response so it is not retried. Replies go to handleResponse, which parses them as Response<T>
 * using the callback's generic type and routes the result to onResponse or onFailure. Transport
 * failures are converted through ServiceException(ResultCode), and the tag given to each call lets
 * cancel abort all requests that share it.
 */
package com.mirovik.sdaccountkey.common.network;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.mirovik.bender.core.network.http.ProgressListener;
import com.mirovik.bender.core.network.http.Request;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.common.json.ApiParams;
import com.mirovik.sdaccountkey.common.json.JsonUtil;
import com.mirovik.sdaccountkey.model.GetAppUpdateResponse;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.network.Http;
import com.quararex.mcommon.network.ResultCode;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.StringUtil;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 网络请求封装
 */
public class OperateHttp {

    /**
     * Null until the first version check finishes, successfully or not; while it stays null, every
     * check call issues a new version request.
     */
    public static GetAppUpdateResponse appUpdateResponse;

    public static void check(final Object tag, final ICallback<Integer> cb) {

        if (appUpdateResponse != null) {
            // The argument is always 0 and callers ignore it; the callback only signals that the
            // check is done.
            cb.callback(0);
            return;
        }

        ApiParams nameValue = new ApiParams();
        UserLoginResponse userInfo = Session.getCachedUserInfo();
        // The user id is added only when cached login info holds a non-empty one, so the check
        // also works before login.
        if (userInfo != null && !StringUtil.isEmpty(userInfo.user_id)) {
            nameValue.add("app_user_id", userInfo.user_id);
        }
        get(tag, NetworkServiceApi.formatedUrl("/userCommon/", "appVersion", nameValue), new AbstractReqCallback<GetAppUpdateResponse>() {
            @Override
            protected void onSuccess(GetAppUpdateResponse data) {
                appUpdateResponse = data;
                cb.callback(0);
            }

            @Override
            public void onFailure(ServiceException exception) {
                // check失败不影响后续request
                super.onFailure(exception);
                // super.onFailure still toasts and handles the logout codes; storing an empty
                // response then marks the check as done, so later requests proceed without
                // retrying.
                appUpdateResponse = new GetAppUpdateResponse();
                cb.callback(0);
            }
        }, false);
    }

    /**
     * GET 请求，默认先检查版本
     */
    public static <T> void get(final Object tag, final String url, final ReqCallback<T> cb) {
        get(tag, url, cb, true);
    }

    /**
     * Loading starts before the version check, so the loading view covers both the check and the
     * actual request.
     */
    public static <T> void get(final Object tag, final String url, final ReqCallback<T> cb, boolean versionCheckEnable) {
        if (cb instanceof BaseCallback) {
            ((BaseCallback) cb).startLoading();
        }

        if (versionCheckEnable) {
            check(tag, new ICallback<Integer>() {
                @Override
                public void callback(Integer t) {
                    OperateHttp.httpGet(tag, url, cb);
                }
            });
        } else {
            OperateHttp.httpGet(tag, url, cb);
        }
    }

    /**
     * Transport failures become ServiceException codes through the ResultCode mapping; any string
     * reply goes to handleResponse.
     */
    private static <T> void httpGet(final Object tag, final String url, final ReqCallback<T> cb) {
        Http.get(tag, url, new Http.StringCallback() {
            @Override
            public void onFailure(Request r, ResultCode code, Exception e) {
                cb.onFailure(new ServiceException(code));
            }

            @Override
            public void onResponse(String response) {
                OperateHttp.handleResponse(url, response, cb);
            }
        });
    }

    /**
     * POST 图片，等同于上传JPG
     */
    public static <T> void post(Object tag, String url, Bitmap source, ReqCallback<T> cb) {
        // Passes no progress listener and, like every upload path here, does not start the loading
        // view.
        uploadJpg(tag, url, source, null, cb);
    }

    /**
     * Same flow as get with the check always on: start loading, run check, then post the query
     * string and parse the reply.
     */
    public static <T> void post(final Object tag, final String url, final String query, final ReqCallback<T> cb) {
        if (cb instanceof BaseCallback) {
            ((BaseCallback) cb).startLoading();
        }

        check(tag, new ICallback<Integer>() {
            @Override
            public void callback(Integer t) {
                Http.postQueryString(tag, url, query, new Http.StringCallback() {
                    @Override
                    public void onFailure(Request r, ResultCode code, Exception e) {
                        cb.onFailure(new ServiceException(code));
                    }

                    @Override
                    public void onResponse(String response) {
                        OperateHttp.handleResponse(url, response, cb);
                    }
                });
            }
        });
    }

    /**
     * POST urlencoded 数据
     */
    public static <T> void postUrlencoded(Object tag, final String url, final String query, final ReqCallback<T> cb) {
        // Skips the version check and posts immediately; replies are parsed by handleResponse like
        // the other paths.
        if (cb instanceof BaseCallback) {
            ((BaseCallback) cb).startLoading();
        }
        Http.postUrlEncoded(tag, url, query, new Http.StringCallback() {
            @Override
            public void onFailure(Request r, ResultCode code, Exception e) {
                cb.onFailure(new ServiceException(code));
            }

            @Override
            public void onResponse(String response) {
                OperateHttp.handleResponse(url, response, cb);
            }
        });
    }

    /**
     * POST json类型数据
     */
    public static void postJson(Object tag, final String url, final String json, final Http.StringCallback cb) {
        // Hands cb straight to Http.postJson, so there is no version check and no Response<T>
        // parsing, and cb receives the raw string.
        if (cb instanceof BaseCallback) {
            ((BaseCallback) cb).startLoading();
        }
        Http.postJson(tag, url, json, cb);
    }

    /**
     * 上传JPG类型数据
     */
    public static <T> void uploadJpg(final Object tag, final String url, final Bitmap attachment, final ProgressListener pgListener, final ReqCallback<T> cb) {
        // The upload starts only after check completes; the progress listener may be null, as the
        // Bitmap post overload passes it.
        check(tag, new ICallback<Integer>() {
            @Override
            public void callback(Integer t) {
                Http.uploadJpg(tag, url, attachment, pgListener, new Http.StringCallback() {
                    @Override
                    public void onFailure(Request r, ResultCode code, Exception e) {
                        cb.onFailure(new ServiceException(code));
                    }

                    @Override
                    public void onResponse(String response) {
                        OperateHttp.handleResponse(url, response, cb);
                    }
                });
            }
        });
    }

    /**
     * Same as the bitmap upload, but with bytes already in memory.
     */
    public static <T> void uploadJpg(final Object tag, final String url, final byte[] buffer, final ProgressListener pgListener, final ReqCallback<T> cb) {
        check(tag, new ICallback<Integer>() {
            @Override
            public void callback(Integer t) {
                Http.uploadJpg(tag, url, buffer, pgListener, new Http.StringCallback() {
                    @Override
                    public void onFailure(Request r, ResultCode code, Exception e) {
                        cb.onFailure(new ServiceException(code));
                    }

                    @Override
                    public void onResponse(String response) {
                        OperateHttp.handleResponse(url, response, cb);
                    }
                });
            }
        });
    }

    /**
     * File variant of the JPG upload, with the same check-then-upload order.
     */
    public static <T> void uploadJpg(final Object tag, final String url, final File f, final ProgressListener pgListener, final ReqCallback<T> cb) {
        check(tag, new ICallback<Integer>() {
            @Override
            public void callback(Integer t) {
                Http.uploadJpg(tag, url, f, pgListener, new Http.StringCallback() {
                    @Override
                    public void onFailure(Request r, ResultCode code, Exception e) {
                        cb.onFailure(new ServiceException(code));
                    }

                    @Override
                    public void onResponse(String response) {
                        OperateHttp.handleResponse(url, response, cb);
                    }
                });
            }
        });
    }

    /**
     * 上传GIF类型数据
     */
    public static <T> void uploadGif(final Object tag, final String url, final File f, final ProgressListener pgListener, final ReqCallback<T> cb) {
        // Same check-then-upload flow, sending the file through Http.uploadGif.
        check(tag, new ICallback<Integer>() {
            @Override
            public void callback(Integer t) {
                Http.uploadGif(tag, url, f, pgListener, new Http.StringCallback() {
                    @Override
                    public void onFailure(Request r, ResultCode code, Exception e) {
                        cb.onFailure(new ServiceException(code));
                    }

                    @Override
                    public void onResponse(String response) {
                        OperateHttp.handleResponse(url, response, cb);
                    }
                });
            }
        });
    }

    /**
     * 上传MP4类型数据
     */
    public static <T> void uploadMp4(final Object tag, final String url, final File file, final ProgressListener pgListener, final ReqCallback<T> cb) {
        // Same check-then-upload flow for an MP4 file.
        check(tag, new ICallback<Integer>() {
            @Override
            public void callback(Integer t) {
                Http.uploadMp4(tag, url, file, pgListener, new Http.StringCallback() {
                    @Override
                    public void onFailure(Request r, ResultCode code, Exception e) {
                        cb.onFailure(new ServiceException(code));
                    }

                    @Override
                    public void onResponse(String response) {
                        OperateHttp.handleResponse(url, response, cb);
                    }
                });
            }
        });
    }

    /**
     * JSON数据处理
     */
    @SuppressWarnings("unchecked")
    private static <T> void handleResponse(String url, String responseString, ReqCallback<T> cb) {
        // A null or whitespace-only body fails with -10869702, the same code ServiceException
        // gives ResultCode.ServerException, before any parsing.
        if (responseString == null || TextUtils.isEmpty(responseString.trim())) {
            cb.onFailure(new ServiceException(-10869702));
            return;
        }

        try {

            // The callback supplies the type of data, for example List<Foo> from new
            // AbstractReqCallback<List<Foo>>() {...}.
            Type type = cb.getGenericType();
            if (type instanceof ParameterizedType) {
                ParameterizedType parameterizedType_o = (ParameterizedType) cb.getGenericType();
                // Rebuilds a parameterized type as Gson's own implementation with the same owner,
                // raw type and arguments; plain classes pass through unchanged.
                type = $Gson$Types.newParameterizedTypeWithOwner(parameterizedType_o.getOwnerType(), parameterizedType_o.getRawType(), parameterizedType_o.getActualTypeArguments());
            }

            // The data type is wrapped as Response<type>, so the body is read as return_code or
            // resultCode, return_message or resultMsg, and data.
            Response<T> result = (Response<T>) JsonUtil.fromJson(responseString, $Gson$Types.newParameterizedTypeWithOwner(null, Response.class, type));
            if (result == null) {
                // A null parse result is thrown into the catch below, so it fails like malformed
                // JSON.
                throw new JsonSyntaxException("Error format.");
            }
            // Any nonzero return_code is a failure and data is ignored; the server's code and
            // message are passed through unchanged except in the case below.
            if (result.return_code != 0) {

                String errorMsg = result.return_message;
                // For -16027008 the message is blanked, and ServiceException.getReturnMessage then
                // falls back to its default text.
                if (result.return_code == -16027008L) {
                    // G管家登录解码失败，不提示错误信息
                    errorMsg = "";
                }

                cb.onFailure(new ServiceException(result.return_code, errorMsg));
            } else {
                // Success passes only the data field, which may be null if the reply had none.
                cb.onResponse(result.data);
            }

        } catch (JsonSyntaxException e) {
            L.e("MhhHttp", e.getMessage(), e);
            // Only JsonSyntaxException is caught here, and ResultCode.DefaultException maps to the
            // fallback code -10869703 in ServiceException. Other runtime exceptions from the
            // callback or parser propagate.
            cb.onFailure(new ServiceException(ResultCode.DefaultException));
        }
    }

    /**
     * 取消请求
     */
    public static void cancel(Object tag) {
        // Cancels every pending Http request made with this tag; if Http reports them as
        // CanceledException, they reach onFailure as -10869707, which BaseCallback does not toast.
        Http.cancel(tag);
    }

}
