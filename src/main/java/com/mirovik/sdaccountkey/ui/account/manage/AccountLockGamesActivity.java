/*
 * Lists the locked games of one account, built from the "displayName" and "sndaId" extras that go
 * writes. Choosing a game in the view model forwards that GameLockInfo, together with the same
 * sndaId, to AccountLockedGameSwitchActivity. onResume calls getAccounts again, so the list
 * reflects any switch changed on that screen once the user comes back.
 */
package com.mirovik.sdaccountkey.ui.account.manage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.account.manage.AccountLockedGamesViewModel;
import com.mirovik.sdaccountkey.business.model.accountgamelock.GameLockInfo;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.ActivityAccountLockGamesBinding;

public class AccountLockGamesActivity extends BaseActivity {
    private static final String TAG = "AccountLockGamesActivity";

    private ActivityAccountLockGamesBinding mBinding;
    private AccountLockedGamesViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_lock_games);

        Intent intent = getIntent();
        // With no intent the screen finishes before a view model exists; mViewModel stays null,
        // which the check in onResume allows for.
        if (intent == null){
            finish();
            return;
        }
        // sndaId is held in a local so the page callback below can capture it and pass it on
        // unchanged.
        String sndaId = intent.getStringExtra("sndaId");
        mViewModel = new AccountLockedGamesViewModel(intent.getStringExtra("displayName"),sndaId);
        mViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object cookie, ICallback feedback) {
                if (AccountLockedGamesViewModel.ACTION_DETAIL.equals(action) && cookie instanceof GameLockInfo){
                    // Only ACTION_DETAIL with a GameLockInfo cookie navigates; other actions are
                    // dropped.
                    AccountLockedGameSwitchActivity.go(AccountLockGamesActivity.this,(GameLockInfo) cookie, sndaId);
                }
            }
        });
        mBinding.setViewModel(mViewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mViewModel != null){
            mViewModel.getAccounts();
        }
    }

    /**
     * The extra keys must match the strings read in onCreate, or the view model receives null
     * values.
     */
    public static void go(Activity source,String displayName, String sndaId){
        Intent intent = new Intent(source, AccountLockGamesActivity.class);
        intent.putExtra("displayName",displayName);
        intent.putExtra("sndaId",sndaId);
        source.startActivity(intent);
    }
}
