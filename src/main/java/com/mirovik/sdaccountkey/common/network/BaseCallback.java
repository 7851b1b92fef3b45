/*
 * Holds the optional loading view and the error toast logic shared by request callbacks.
 * startLoading and endLoading act only when the callback was built with an ILoading.
 * showLoadingWithException chooses between a no-network message, silence for cancelled requests,
 * and the exception's own message.
 */
package com.mirovik.sdaccountkey.common.network;

import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.common.binding.ILoading;
import com.quararex.mcommon.network.NetworkChecker;
import com.quararex.mcommon.network.ResultCode;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.xwidget.ToastUtil;

/**
 * 请求（Request）回调
 */
public class BaseCallback {

    private ILoading loading;

    private boolean showLoading;

    public BaseCallback() {
    }

    /**
     * 显示加载窗口
     */
    public BaseCallback(ILoading loading) {
        this.loading = loading;
        // Loading stays off with the no-argument constructor, so startLoading and endLoading
        // become no-ops and loading is never dereferenced.
        showLoading = true;
    }

    /**
     * 是否显示加载窗口
     */
    protected boolean needShowLoading() {
        return showLoading;
    }

    /**
     * 开始加载
     */
    public void startLoading() {
        if (!needShowLoading()) {
            return;
        }

        loading.showLoadingView();
    }

    /**
     * 结束加载
     */
    public void endLoading() {
        if (!needShowLoading()) {
            return;
        }

        loading.hideLoadingView();
    }

    /**
     * 请求（Request）发生异常时，toast 提示错误信息
     */
    protected void showLoadingWithException(ServiceException exception) {
        // Offline state wins over the exception: the fixed no-network text is shown whatever code
        // was passed.
        if (NetworkChecker.isOffline(App.getInstance())) {
            ToastUtil.showToast(ResultCode.NoNetwork.msg);
        } else {

            // 请求被取消，不用显示错误 toast
            if (-10869707L == exception.getReturnCode()) {
                return;
            }

            if (StringUtil.isNotEmpty(exception.getReturnMessage())) {
                ToastUtil.showToast(exception.getReturnMessage());
            }

        }
    }
}
