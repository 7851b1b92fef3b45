/*
 * Lists the account's login-protected devices in a RecyclerView bound to a view model, with
 * floating group headers, and reloads them on every onResume. Through goPage, "action_go_sms"
 * starts SMS verification; if the result reports both isPassed and isContinue, doSwitch toggles
 * device protection. "action_bottom_dialog" opens a bottom sheet of actions for one device.
 * Editing opens EditDeviceNameActivity with the device under the "deviceBean" key that activity
 * reads, and coming back triggers the onResume reload.
 */
package com.mirovik.sdaccountkey.ui.account.logindeviceprotect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.account.logindeviceprotect.LoginDeviceProtectVModel;
import com.mirovik.sdaccountkey.business.model.logindeviceprotect.DeviceBean;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.recyclerview.StickHeaderDecoration;
import com.mirovik.sdaccountkey.common.widget.dialog.BaseDialogFragment;
import com.mirovik.sdaccountkey.common.widget.dialog.OptionDialog;
import com.mirovik.sdaccountkey.databinding.ActivityAccountLoginDeviceProtectBinding;
import com.mirovik.sdaccountkey.ui.common.listener.NoFastClickListener;
import com.mirovik.sdaccountkey.ui.login.UpGoingSmsActivity;

/**
 * @Description     登录设备保护的列表界面
 *
*/
public class LoginDeviceProtectActivity extends BaseActivity {
    private static final String TAG = "LoginDeviceProtectActivity";
    /**
     * Passed to the SMS screen and matched again in onActivityResult to recognise its result.
     */
    public static final int REQUEST_CODE_SEND_SMS = 1002;

    private ActivityAccountLoginDeviceProtectBinding mBinding;
    private LoginDeviceProtectVModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_login_device_protect);

        //初始化ModelView
        mViewModel = new LoginDeviceProtectVModel();
        //设置与Action交互的方法
        mViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String s, Object o, ICallback iCallback) {
                if ("action_go_sms".equals(s)) {
                    UpGoingSmsActivity.go(LoginDeviceProtectActivity.this,REQUEST_CODE_SEND_SMS);
                }else if ("action_bottom_dialog".equals(s)) {
                    // A payload that is not a DeviceBean throws ClassCastException here, while
                    // null passes through to the dialog.
                    DeviceBean itemInfo = (DeviceBean) o;
                    showBottomDialog(itemInfo);
                }
            }
        });

        mBinding.setViewModel(mViewModel);

        //给列表加分组的悬浮header
        mBinding.recyclerView.addItemDecoration(new StickHeaderDecoration(this, position -> {
            return mViewModel.getGroupTitle(position);
        }));
    }

    private void showBottomDialog(DeviceBean itemInfo) {
        // The sheet is not cancelable, so it is left through its buttons. Cancel's handler is
        // empty, so closing the sheet with that button depends on autoDismiss(true).
        OptionDialog.build(this, R.layout.dialog_item_click_device_protect)
                .cancelable(false)
                .onClickListener(R.id.btn_edit_device, new NoFastClickListener() {
                    @Override
                    public void onNoFastClick(View v) {
                        if (mViewModel!=null){
                            Intent intent = new Intent(LoginDeviceProtectActivity.this, EditDeviceNameActivity.class);
                            Bundle bundle = new Bundle();
                            // This key must match the one EditDeviceNameActivity reads, or the
                            // editor receives no device.
                            bundle.putSerializable("deviceBean",itemInfo);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                })
                .onClickListener(R.id.btn_black_device_ac, new NoFastClickListener() {
                    @Override
                    public void onNoFastClick(View v) {
                        if (mViewModel!=null){
                            // Trust-status change and deletion go to the view model with the same
                            // item that was captured when the sheet opened.
                            mViewModel.doUpdDeviceTrustStatus(itemInfo);
                        }
                    }
                })
                .onClickListener(R.id.btn_delete_device, new NoFastClickListener() {
                    @Override
                    public void onNoFastClick(View v) {
                        if (mViewModel!=null){
                            mViewModel.deleteDevice(itemInfo);
                        }
                    }
                })
                .onClickListener(R.id.btnCancel, new NoFastClickListener() {
                    @Override
                    public void onNoFastClick(View v) {
                    }
                })
                .dialogStyle(BaseDialogFragment.DialogStyle.MATCH_BOTTOM)
                .autoDismiss(true)
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mViewModel!=null){
            // Runs on every return to the screen, including after a name edit, so the list
            // reflects changes made elsewhere.
            mViewModel.getDevices();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for the SMS request is acted on. Both flags default to false, so
        // missing extras never toggle protection.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_SEND_SMS:
                    if (data != null) {
                        boolean isPassed = data.getBooleanExtra("isPassed", false);
                        boolean isContinue = data.getBooleanExtra("isContinue", false);
                        if (isPassed && isContinue){
                            //短信验证通过，切换设备保护功能
                            mViewModel.doSwitch();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // The base class still receives every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static void go(Context context) {
        Intent intent = new Intent(context, LoginDeviceProtectActivity.class);
        context.startActivity(intent);
    }
}
