/*
 * Opens an editor for one login-protected device's name by reading the DeviceBean stored under
 * "deviceBean" and handing it to EditDeviceNameVModel, which the layout binds to.
 */
package com.mirovik.sdaccountkey.ui.account.logindeviceprotect;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.account.logindeviceprotect.EditDeviceNameVModel;
import com.mirovik.sdaccountkey.business.model.logindeviceprotect.DeviceBean;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.ActivityEditDeviceNameBinding;

/**
 * @Description     编辑登录保护的设备名称
 *
*/
public class EditDeviceNameActivity extends BaseActivity {
    private ActivityEditDeviceNameBinding mBinding;
    private EditDeviceNameVModel mViewModel;
    private DeviceBean deviceInfo;//需要编辑的设备信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_device_name);

        // The layout is already set before this check; without an intent the screen just closes.
        if (getIntent()==null){
            finish();
            return;
        }
        Bundle bundle = getIntent().getExtras();
        // Without extras deviceInfo stays null, and the view model is still built with that null.
        if (bundle!=null){
            deviceInfo = (DeviceBean) bundle.getSerializable("deviceBean");
        }

        //初始化ModelView
        mViewModel = new EditDeviceNameVModel(deviceInfo);
        //设置与Action交互的方法
        mViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object data, ICallback callback) {

            }
        });
        mBinding.setViewModel(mViewModel);
    }
}
