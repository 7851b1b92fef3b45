/*
 * Starts an open-API authorisation flow: initData checks that a request was supplied, then
 * authInit sends its client, app, scope, ext and scene values to the server. A successful reply
 * goes to OpenApiManager together with this page, which decides the next action. A missing request
 * or a failed call cancels the page with an error message.
 */
package com.mirovik.sdaccountkey.openapi.ui.init;

import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.cloudGame.InitResponse;
import com.mirovik.sdaccountkey.openapi.OpenApiManager;
import com.mirovik.sdaccountkey.openapi.model.OpenApiReq;
import com.mirovik.sdaccountkey.openapi.ui.AuthPagerWrapper;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

/**
 * 处理鉴权授权init，验证授权等流程
 */
public class AuthInit extends AuthPagerWrapper {

    private OpenApiReq openApiReq;

    public AuthInit(OpenApiReq openApiReq) {
        this.openApiReq = openApiReq;
    }

    @Override
    protected void initData() {
        // A null request is what AuthInitFragment passes when it received no arguments, and the
        // flow stops here before any network call.
        if (openApiReq == null) {
            errorCancel("数据传输错误");
            return;
        }
        authInit();
    }

    private void authInit() {
        NetworkServiceApi.authInit(page, openApiReq.clientId, openApiReq.appId, openApiReq.scope, openApiReq.ext, openApiReq.scene,
                new AbstractReqCallback<InitResponse>(false) {
                    @Override
                    protected void onSuccess(InitResponse initResponse) {
                        OpenApiManager.getInstance()
                                .handleActionResponse(page, initResponse, null);
                    }

                    @Override
                    public void onFailure(ServiceException ex) {
                        super.onFailure(ex);
                        errorCancel(ex.getReturnMessage());
                    }
                }
        );
    }

    /**
     * This reads the request directly, so it may only be called when the request is non-null.
     */
    public boolean needVerify() {
        return openApiReq.needThirdVerify;
    }
}
