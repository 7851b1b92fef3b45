/*
 * Lists game accounts for login-location protection. LoginPlaceProtectVModel supplies the accounts
 * and asks the page to open a detail view through goPage. The detail view is
 * LoginProtectPlaceListActivity, started with the account's display name, id and protection
 * status. Accounts are reloaded in every onResume, so returning from the detail page shows updated
 * statuses.
 */
package com.mirovik.sdaccountkey.ui.account.loginplaceprotect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectVModel;
import com.mirovik.sdaccountkey.business.model.loginplaceprotect.AccountLoginCityProtectInfo;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.recyclerview.GameLockHeaderDecoration;
import com.mirovik.sdaccountkey.databinding.ActivityAccountLoginPlaceProtectBinding;

/**
 * 异地登录保护-保护游戏账号
 */
public class LoginPlaceProtectActivity extends BaseActivity {
    private static final String TAG = "LoginPlaceProtectActivity";

    private ActivityAccountLoginPlaceProtectBinding mBinding;
    private LoginPlaceProtectVModel mViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_login_place_protect);
        mViewModel = new LoginPlaceProtectVModel();
        mViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String name, Object extraData, ICallback callback) {
                // Both the key and the type of the payload must match. Any other request is
                // ignored silently.
                if ("detail".equals(name) && extraData instanceof AccountLoginCityProtectInfo) {
                    AccountLoginCityProtectInfo protectCityInfo = (AccountLoginCityProtectInfo) extraData;
                    LoginProtectPlaceListActivity.go(LoginPlaceProtectActivity.this, protectCityInfo.getDisplayName(), protectCityInfo.getSndaId(), protectCityInfo.getLoginCityProtectStatus());
                }
            }
        });
        mBinding.setViewModel(mViewModel);
        mBinding.recyclerView.addItemDecoration(new GameLockHeaderDecoration(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume can run whenever the page returns to the foreground, and each time it asks the
        // view model to fetch the accounts again.
        if (mViewModel != null ){
            mViewModel.getAccounts();
        }
    }

    public static void go(Context context) {
        context.startActivity(new Intent(context, LoginPlaceProtectActivity.class));
    }
}
