/*
 * Confirms a scanned login. The key arrives in the "code_key" extra, and when the view model
 * requests the "login" page the key is sent with NetworkServiceApi.scanLogin. The activity closes
 * whether the request succeeds, after a success toast, or fails, after the base callback has
 * handled the error.
 */
package com.mirovik.sdaccountkey.ui.login;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.login.ScanLoginViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.databinding.FragmentScanLoginConfirmBinding;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.xwidget.ToastUtil;

public class ScanLoginConfirmActivity extends BaseActivity {
    /**
     * The empty initial value is replaced in onCreate by the extra, which is null when the intent
     * lacks it.
     */
    String code_key = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        code_key = getIntent().getStringExtra("code_key");

        FragmentScanLoginConfirmBinding binding = DataBindingUtil.setContentView(this, R.layout.fragment_scan_login_confirm);
        ScanLoginViewModel viewModel = new ScanLoginViewModel();
        viewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String page, Object data, ICallback callback) {
                // Page names other than "login" are ignored.
                if(page.equals("login")) {
                    NetworkServiceApi.scanLogin(ScanLoginConfirmActivity.this, code_key, new AbstractReqCallback<Void>() {
                        @Override
                        protected void onSuccess(Void result) {
                            ToastUtil.showToast("登录成功");
                            finish();
                        }

                        @Override
                        public void onFailure(ServiceException e) {
                            // super.onFailure runs first, so the shared failure handling happens
                            // before the activity closes.
                            super.onFailure(e);
                            finish();
                        }
                    });
                }
            }
        });
        binding.setInfo(viewModel);
    }
}
