/*
 * Page model for picking an area. initData checks the init response and, if present, asks the
 * server for the area list by flow id. Each returned entry becomes an AreaFunc row, appended to a
 * bindable list, and all rows share the same click handler.
 */
package com.mirovik.sdaccountkey.openapi.ui.area;

import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.model.cloudGame.AuthAreaListResponse;
import com.mirovik.sdaccountkey.model.cloudGame.InitResponse;
import com.mirovik.sdaccountkey.openapi.ui.AuthPagerWrapper;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import java.util.List;

public class ChooseArea extends AuthPagerWrapper {
    public ObservableArrayList<AreaFunc> areaList = new ObservableArrayList<>();

    private ICallback<AreaFunc> onAreaClick = new ICallback<AreaFunc>() {
        @Override
        public void callback(AreaFunc areaFunc) {
        }
    };

    private InitResponse initResponse;

    public ChooseArea(InitResponse initResponse) {
        this.initResponse = initResponse;
    }

    @Override
    protected void initData() {
        // Without the init response there is no flow id, so the page ends with an error before any
        // request is sent.
        if (this.initResponse == null) {
            this.errorCancel("数据传输错误");
            return;
        }

        queryAreaList();

    }

    private void queryAreaList() {
        NetworkServiceApi.authQueryAreaList(page, initResponse.flowId, new AbstractReqCallback<AuthAreaListResponse>() {
            @Override
            protected void onSuccess(AuthAreaListResponse resp) {
                // A null response or an empty list leaves the rows unchanged; only success is
                // handled in this callback.
                if (resp == null) return;
                List<AuthAreaListResponse.AreaInfo> areaList = resp.areaList;
                if (null != areaList && areaList.size() > 0) {
                    for (AuthAreaListResponse.AreaInfo areaInfo : areaList) {
                        ChooseArea.this.areaList.add(new AreaFunc(areaInfo).setOnClickCallback(onAreaClick));
                    }
                }
            }
        });
    }
}
