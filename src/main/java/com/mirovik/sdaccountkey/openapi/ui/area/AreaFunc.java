/*
 * View model for one row in an area selection list. It holds the area id and a bindable name from
 * the server entry, plus a click handler that passes the row itself to the owner's callback.
 */
package com.mirovik.sdaccountkey.openapi.ui.area;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.model.cloudGame.AuthAreaListResponse;

public class AreaFunc extends BaseObservable {
    public ObservableField<String> areaName = new ObservableField<>();

    public ObservableField<String> getAreaName() {
        return this.areaName;
    }

    public void setAreaName(ObservableField<String> areaName) {
        this.areaName = areaName;
    }

    public String areaId;

    public String getAreaId() {
        return this.areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    /**
     * Unlike the account row there is no checked state; only the name and id are copied.
     */
    public AreaFunc(AuthAreaListResponse.AreaInfo areaInfo) {
        this.areaName.set(areaInfo.areaName);
        this.areaId = areaInfo.areaId;
    }

    private OnClickCallback onClickCallback;

    public OnClickCallback getOnClickCallback() {
        return this.onClickCallback;
    }

    /**
     * Returns this so the callback can be set in the same expression that builds the row.
     */
    public AreaFunc setOnClickCallback(final ICallback<AreaFunc> callback) {
        this.onClickCallback = new OnClickCallback() {
            @Override
            public void onClick() {
                callback.callback(AreaFunc.this);
            }
        };
        return this;
    }
}
