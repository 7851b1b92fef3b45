/*
 * Shows one account's games for consume-protect settings, keyed by the display name and account id
 * passed as extras. go packs those extras, onCreate hands them to the view model, and onResume
 * asks the view model for the games each time the screen becomes visible.
 */
package com.mirovik.sdaccountkey.ui.account.consumeprotect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectGamesVModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.ActivityAccountProtectGamesSettingBinding;

public class AccountConsumeProtectGamesActivity extends BaseActivity {

    private ActivityAccountProtectGamesSettingBinding mBinding;
    private AccountConsumeProtectGamesVModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_protect_games_setting);
        Intent intent = getIntent();
        // Without an intent there are no extras to build the view model from, so the screen closes
        // and mViewModel stays null.
        if (intent == null) {
            finish();
            return;
        }
        mViewModel = new AccountConsumeProtectGamesVModel(intent.getStringExtra("displayName")
                , intent.getStringExtra("sndaId"));

        // The page callback handles no actions, so any navigation request from this view model is
        // dropped.
        mViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object data, ICallback callback) {

            }
        });
        mBinding.setViewModel(mViewModel);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on each resume keeps the game list current after the screen regains focus.
        if (mViewModel != null) {
            mViewModel.getGames();
        }
    }

    /**
     * The extra keys put here are the ones onCreate reads back.
     */
    public static void go(Context context, String displayName, String sndaId) {
        Intent intent = new Intent(context, AccountConsumeProtectGamesActivity.class);
        intent.putExtra("displayName", displayName);
        intent.putExtra("sndaId", sndaId);
        context.startActivity(intent);
    }
}
