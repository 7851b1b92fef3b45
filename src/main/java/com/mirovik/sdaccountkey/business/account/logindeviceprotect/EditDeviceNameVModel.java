/*
 * Edits a device's display name: the constructor pre-fills the bound text with the device's
 * current name, and doUpdateDeviceName sends the edited text to the server and closes the page
 * once the update succeeds.
 */
package com.mirovik.sdaccountkey.business.account.logindeviceprotect;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.business.model.logindeviceprotect.DeviceBean;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.quararex.mcommon.util.StringUtil;

public class EditDeviceNameVModel extends PageWrapper {

    private DeviceBean deviceBean;

    @Bindable
    public String edtStr;

    public String getEdtStr() {
        return edtStr;
    }

    public void setEdtStr(String edtStr) {
        this.edtStr = edtStr;
        notifyPropertyChanged(164);
    }

    /**
     * A null device leaves the text unset, and every later call to doUpdateDeviceName then returns
     * without sending a request.
     */
    public EditDeviceNameVModel(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
        if (null == deviceBean) {
            return;
        }
        setEdtStr(deviceBean.getDeviceName());
    }

    public void doUpdateDeviceName() {
        if (null == deviceBean) {
            return;
        }
        // Whitespace-only input counts as blank, so it gets the prompt instead of being sent.
        boolean blank = StringUtil.isBlank(edtStr);
        if (blank) {
            page.showMessage("请输入昵称！");
            return;
        }
        GGuanJiaServerApi.requestUpdDeviceInfo(page.getTag(), deviceBean.getDeviceId(), edtStr, new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void data) {
                // The page closes only on success; no failure handler is overridden here, so a
                // failed update leaves the page open.
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

}
