/*
 * Base callback for requests whose reply is parsed into a typed data object. A successful reply
 * hides the loading view and hands the data to the subclass's onSuccess. A failure hides the
 * loading view, optionally toasts the error, and reacts to two return codes by logging out or
 * restarting login. getGenericType reports the subclass's type argument so the parser knows what
 * to build.
 */
package com.mirovik.sdaccountkey.common.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tellanix.glog.GLog;
import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.common.binding.ILoading;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.service.LoginServiceApi;
import com.mirovik.sdaccountkey.service.login.LoginManager;
import com.mirovik.sdaccountkey.ui.common.util.ProtocolHelper;
import com.mirovik.sdaccountkey.ui.login.LoginHelperActivity;
import com.quararex.mcommon.activity.ActivityManager;
import com.quararex.mcommon.util.L;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 标准T data,String msg模型callback抽象类
 */
public abstract class AbstractReqCallback<T> extends BaseCallback implements ReqCallback<T> {

    /**
     * When false, onFailure skips the error toast but still runs the logout and re-login handling.
     */
    private boolean showToast = true;

    /**
     * Read only after the logout for -10315777 finishes; when false, the user is logged out but no
     * login screen is opened.
     */
    private boolean autoToLogin = true;

    public AbstractReqCallback() {

    }

    public AbstractReqCallback(ILoading loadingActivity) {
        super(loadingActivity);
    }

    public AbstractReqCallback(boolean isShowToast) {
        showToast = isShowToast;
    }

    public AbstractReqCallback(boolean isShowToast, boolean autoToLogin) {
        showToast = isShowToast;
        this.autoToLogin = autoToLogin;
    }

    public boolean isShowToast() {
        return showToast;
    }

    public void setShowToast(boolean showToast) {
        this.showToast = showToast;
    }

    public boolean isAutoToLogin() {
        return autoToLogin;
    }

    public void setAutoToLogin(boolean autoToLogin) {
        this.autoToLogin = autoToLogin;
    }

    /**
     * 请求（req）发生错误调用:toast提示错误信息
     */
    public void onFailure(ServiceException exception) {
        // Hides the loading view before any toast or logout flow, on every failure path.
        endLoading();

        if (showToast) {
            showLoadingWithException(exception);
        }
        // 登录态失效：登出后重新登录
        if (exception.getReturnCode() == -10315777L) {
            L.d("Daoyu Logout", "Daoyu Logout 用户平台登录态失效");
            PvLog.onEvent("LogoutDaoyuTicketInvalid");
            LoginServiceApi.logout(App.getInstance(), new LoginServiceApi.LogoutCallback() {
                @Override
                public void callback() {
                    if (autoToLogin) {
                        toLogin();
                    }
                }
            });
        } else if (exception.getReturnCode() == -16027008L) {
            PvLog.onEvent("LogoutGGuanjiaDecodeError");
            LoginManager.doGGuanJiaLogin();
        }
    }

    /**
     * 去登陆
     */
    private void toLogin() {
        Context context = App.getInstance();
        // With a foreground activity, the login screen is pushed from it; otherwise it is started
        // from the application context, which Android allows only with FLAG_ACTIVITY_NEW_TASK.
        Activity currentActivity = ActivityManager.getForegroundActivity(context);
        Map<String, String> parameter = new HashMap<>();
        parameter.put("value", "daoyu_login_lost");
        parameter.put("position", "AbstractReqCallback");
        parameter.put("setScene", "true");

        GLog.onEvent(context, "ProtocolScene", parameter);
        ProtocolHelper.getInstance().setScene("daoyu_login_lost");
        if (currentActivity != null) {
            LoginHelperActivity.go(currentActivity, 1);
        } else {
            Intent intent = new Intent(context, LoginHelperActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("Bundle_NeedCheckProtocol", 1);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 请求响应成功，交由子类 onSuccess 处理
     */
    public final void onResponse(T data) {
        // onResponse is final, so every success hides the loading view before subclass code runs.
        endLoading();

        onSuccess(data);
    }

    /**
     * 请求响应成功，由子类实现
     */
    protected abstract void onSuccess(T data);

    /**
     * 数据类型
     */
    @Override
    public Type getGenericType() {
        // Requires the object's class to be a direct subclass that fixes T, as in new
        // AbstractReqCallback<List<Foo>>() {...}, which yields List<Foo>. A class extending such a
        // subclass has a non-parameterized superclass, and the cast fails.
        Type superClass = getClass().getGenericSuperclass();
        ParameterizedType parameterizedType = (ParameterizedType) superClass;
        return parameterizedType.getActualTypeArguments()[0];
    }
}
