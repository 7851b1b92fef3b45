/*
 * Backs a game selection page. Once the page initializes, it requests the game list for the
 * current auth flow, and it fails the page with a data transfer error when no InitResponse was
 * passed.
 */
package com.mirovik.sdaccountkey.openapi.ui.game;

import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.model.cloudGame.AuthGameListResponse;
import com.mirovik.sdaccountkey.model.cloudGame.InitResponse;
import com.mirovik.sdaccountkey.openapi.ui.AuthPagerWrapper;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

public class ChooseGame extends AuthPagerWrapper {

    private InitResponse initResponse;

    public ChooseGame(InitResponse initResponse){
        this.initResponse = initResponse;
    }

    @Override
    protected void initData() {
        // Checked first so that queryGameList never reads flowId from a null response.
        if(this.initResponse == null) {
            errorCancel("数据传输错误");
            return;
        }
        queryGameList();
    }

    private void queryGameList(){
        NetworkServiceApi.authQueryGameList(page, initResponse.flowId, new AbstractReqCallback<AuthGameListResponse>() {
            @Override
            protected void onSuccess(AuthGameListResponse resp) {

            }
        });
    }

}
