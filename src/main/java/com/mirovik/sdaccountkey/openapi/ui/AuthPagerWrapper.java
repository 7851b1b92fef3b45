/*
 * Ends an authorization flow. Each outcome method builds an OpenApiResp through OpenApiManager
 * with its RespCode and message, posts it through RefreshManager, then calls finish, so the
 * response is posted before the page closes. comfirmImplicitly instead sends authConfirm for the
 * flow's flowId and leaves what follows to OpenApiManager.
 */
package com.mirovik.sdaccountkey.openapi.ui;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.model.cloudGame.AuthActionResponse;
import com.mirovik.sdaccountkey.model.cloudGame.InitResponse;
import com.mirovik.sdaccountkey.openapi.OpenApiManager;
import com.mirovik.sdaccountkey.openapi.model.OpenApiResp;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

public abstract class AuthPagerWrapper extends PageWrapper {

    /**
     * The authorization string goes in the third argument of createResp, where the other outcomes
     * pass an empty string.
     */
    public void authSuccess(String authorization) {
        RefreshManager.postOpenApiResp(OpenApiManager.getInstance().createResp(OpenApiResp.RespCode.RESP_OK, "\u8ba4\u8bc1\u6210\u529f", authorization));
        finish();
    }

    public void refusedLogin() {
        RefreshManager.postOpenApiResp(OpenApiManager.getInstance().createResp(OpenApiResp.RespCode.RESP_ERR_AUTH_DENIED, "\u62d2\u7edd\u8ba4\u8bc1", ""));
        finish();
    }

    public void cancelLogin() {
        RefreshManager.postOpenApiResp(OpenApiManager.getInstance().createResp(OpenApiResp.RespCode.RESP_ERR_USER_CANCEL, "\u53d6\u6d88\u8ba4\u8bc1", ""));
        finish();
    }

    /**
     * Uses the general error code -1, with the caller's message as errMsg.
     */
    public void errorCancel(String errorMsg) {
        RefreshManager.postOpenApiResp(OpenApiManager.getInstance().createResp(OpenApiResp.RespCode.RESP_ERR_COMM, errorMsg, ""));
        finish();
    }


    /**
     * Only success is handled here; this method neither posts a response nor calls finish.
     * initResponse is final so the anonymous callback can capture it.
     */
    public void comfirmImplicitly(final InitResponse initResponse) {
        NetworkServiceApi.authConfirm(this.page, initResponse.flowId, new AbstractReqCallback<AuthActionResponse>() {
            @Override
            protected void onSuccess(AuthActionResponse response) {
                OpenApiManager.getInstance().handleActionResponse(page, initResponse, response);
            }
        });
    }
}
