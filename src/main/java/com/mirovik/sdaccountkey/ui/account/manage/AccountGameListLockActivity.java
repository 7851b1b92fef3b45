/*
 * Lists accounts that can carry game locks through an AccountGameLockViewModel bound to the
 * layout, and opens the locked-games screen for an account the view model reports as chosen.
 * onCreate builds the binding and view model and hands the view model a page callback for
 * navigation. onResume asks for the accounts again each time the screen comes to the front, so
 * returning from deeper lock screens refreshes the list.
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
 * 账号游戏锁列表Activity
 */

public class AccountGameListLockActivity extends BaseActivity {
    private static final String TAG = "AccountGameListLockActivity";

    private ActivityAccountGameLockBinding mBinding;
    private AccountGameLockViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_game_lock);
        mViewModel = new AccountGameLockViewModel();
        // Only ACTION_DETAIL with an AccountGameLockInfo cookie leads anywhere; any other action
        // or cookie type is ignored without a message.
        mViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object cookie, ICallback feedback) {
                if (AccountGameLockViewModel.ACTION_DETAIL.equals(action) && cookie instanceof AccountGameLockInfo){
                    // The display name and sndaId travel as extras, which AccountLockGamesActivity
                    // reads back by the same keys in its onCreate.
                    AccountLockGamesActivity.go(AccountGameListLockActivity.this,((AccountGameLockInfo)cookie).getDisplayName(), ((AccountGameLockInfo)cookie).getSndaId());
                }
            }
        });

        mBinding.setViewModel(mViewModel);


        mBinding.recyclerView.addItemDecoration(new GameLockHeaderDecoration(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mViewModel is assigned in onCreate, so it is set here unless onCreate did not reach that
        // line.
        if (mViewModel != null){
            mViewModel.getAccounts();
        }
    }

    public static void go(Activity source){
        Intent intent = new Intent(source, AccountGameListLockActivity.class);
        source.startActivity(intent);
    }
}
