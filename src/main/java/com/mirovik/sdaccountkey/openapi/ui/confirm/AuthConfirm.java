/*
 * Backs a login confirmation page that shows which app is asking and which account will be used,
 * and sends the confirmation when the user taps confirm. The title and app name are first filled
 * from the InitResponse. initData then queries the flow summary, which sets the account display
 * and replaces the app name with the server's value. The confirm response goes to OpenApiManager
 * along with the page and the InitResponse.
 */
package com.mirovik.sdaccountkey.openapi.ui.confirm;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.model.cloudGame.AuthActionResponse;
import com.mirovik.sdaccountkey.model.cloudGame.AuthSummeryResponse;
import com.mirovik.sdaccountkey.model.cloudGame.InitResponse;
import com.mirovik.sdaccountkey.openapi.OpenApiManager;
import com.mirovik.sdaccountkey.openapi.ui.AuthPagerWrapper;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

public class AuthConfirm extends AuthPagerWrapper {

    /**
     * Shown until setTitle runs; setTitle always rebuilds the title from this same prefix, so
     * calling it twice doesn't stack prefixes.
     */
    private String title = "您正在登录";
    private String accountDisplay = "";
    private String appName = "";

    private InitResponse initResponse;
    public AuthConfirm(InitResponse initResponse){
        this.initResponse = initResponse;
        // a missing response is reported later by initData
        if (initResponse != null) {
            setTitle(initResponse.appName);
            setAppName(initResponse.appName);
        }
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // For example, an app name "Foo" gives "您正在登录 Foo".
        this.title = "您正在登录 " + title;
        notifyPropertyChanged(560);
    }

    @Bindable
    public String getAccountDisplay() {
        return accountDisplay;
    }

    public void setAccountDisplay(String accountDisplay) {
        this.accountDisplay = accountDisplay;
        notifyPropertyChanged(6);
    }

    @Bindable
    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
        notifyPropertyChanged(37);
    }

    @Override
    protected void initData() {
        if(this.initResponse == null) {
            errorCancel("数据传输错误");
            return;
        }
        authQuerySummery();
    }

    private void authQuerySummery(){
        NetworkServiceApi.authQuerySummery(page, initResponse.flowId, new AbstractReqCallback<AuthSummeryResponse>() {
            @Override
            protected void onSuccess(AuthSummeryResponse resp) {
                setAccountDisplay(resp.accountDisplayName);
                setAppName(resp.appName);
            }
        });
    }

    private void confirmAuth() {
        // Sends only the flowId; on success the result goes to OpenApiManager, which picks the
        // next step.
        NetworkServiceApi.authConfirm(page, initResponse.flowId, new AbstractReqCallback<AuthActionResponse>() {
            @Override
            protected void onSuccess(AuthActionResponse resp) {
                OpenApiManager.getInstance().handleActionResponse(page, initResponse, resp);
            }
        });
    }

    public void clickConfirm() {
        confirmAuth();
    }

}
