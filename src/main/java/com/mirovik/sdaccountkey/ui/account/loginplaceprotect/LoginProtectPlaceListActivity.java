/*
 * Shows the protected login places for one account. go packs the display name, account id and
 * protection status into the intent, and onCreate reads them back under the same keys to build
 * LoginPlaceProtectCityVModel. When the view model asks for "SelectCountryCode", the page opens
 * the country list with this account id and the account's permitted cities. The view model reloads
 * its data in every onResume.
 */
package com.mirovik.sdaccountkey.ui.account.loginplaceprotect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectCityVModel;
import com.mirovik.sdaccountkey.business.model.loginplaceprotect.AccountLoginCityProtectInfo;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.ActivityAccountLoginProtectCityBinding;

/**
 * 异地登录保护城市列表界面
 */
public class LoginProtectPlaceListActivity extends BaseActivity {
    private static final String TAG = "AccountLockGamesActivity";

    private ActivityAccountLoginProtectCityBinding mBinding;
    private LoginPlaceProtectCityVModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_login_protect_city);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        String sndaId = intent.getStringExtra("sndaId");
        // When the status extra is missing, it defaults to 0. Missing string extras arrive as
        // null.
        int status = intent.getIntExtra("status", 0);
        String displayName = intent.getStringExtra("displayName");
        mViewModel = new LoginPlaceProtectCityVModel(displayName, sndaId, status);
        mViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String key, Object data, ICallback cb) {
                if ("SelectCountryCode".equals(key)) {
                    //跳转到选择国家区号
                    AccountLoginCityProtectInfo loginCityProtectInfo = (AccountLoginCityProtectInfo) data;
                    LoginCityCountryListActivity.go(LoginProtectPlaceListActivity.this,sndaId,loginCityProtectInfo.getPermitLoginCityList());
                }
            }
        });
        mBinding.setViewModel(mViewModel);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume lets cities added on the country page appear when the user
        // comes back.
        if (mViewModel != null) {
            mViewModel.getAccounts();
        }
    }


    /**
     * The extra keys must match those read in onCreate. Otherwise the page falls back to null
     * names and status 0.
     */
    public static void go(final Context context, final String displayName, final String sndaId,int status) {
        Intent intent = new Intent(context, LoginProtectPlaceListActivity.class);
        intent.putExtra("displayName",displayName);
        intent.putExtra("sndaId",sndaId);
        intent.putExtra("status",status);
        context.startActivity(intent);
    }
}
