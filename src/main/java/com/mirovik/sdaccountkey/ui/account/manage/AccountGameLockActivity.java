/*
 * Activity that shows the game-lock management list for accounts. onCreate sets the data-bound
 * layout, creates an AccountGameLockViewModel and gives it a page wrapper for navigation. A
 * "detail" request carrying an AccountGameLockInfo opens AccountLockGamesActivity with that
 * account's display name and id. go starts this activity from another activity with no extras.
 */
package com.mirovik.sdaccountkey.ui.account.manage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.account.manage.AccountGameLockViewModel;
import com.mirovik.sdaccountkey.business.model.accountgamelock.AccountGameLockInfo;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.recyclerview.GameLockHeaderDecoration;
import com.mirovik.sdaccountkey.databinding.ActivityAccountGameLockBinding;

/**
 * 账号列表锁游戏管理界面
 */

public class AccountGameLockActivity extends BaseActivity {
    private static final String TAG = "AccountGameLockActivity";
    private ActivityAccountGameLockBinding mBinding;
    private AccountGameLockViewModel mViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_game_lock);
        mViewModel = new AccountGameLockViewModel();
        mViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String view, Object bundle, ICallback callback) {
                // Both checks must hold: any other view name, or a bundle of another type or null,
                // is ignored. view must not be null, since equals is called on it.
                if (view.equals("detail") && (bundle instanceof AccountGameLockInfo)) {
                    AccountGameLockInfo info = (AccountGameLockInfo) bundle;
                    AccountLockGamesActivity.go(AccountGameLockActivity.this, info.getDisplayName(), info.getSndaId());
                }
            }
        });
        mBinding.setViewModel(mViewModel);
        // The decoration is added once, in onCreate; each further call would stack another
        // decoration on the same recycler view.
        mBinding.recyclerView.addItemDecoration(new GameLockHeaderDecoration(this));
    }

    public static void go(Activity activity) {
        Intent intent = new Intent(activity, AccountGameLockActivity.class);
        activity.startActivity(intent);
    }
}
