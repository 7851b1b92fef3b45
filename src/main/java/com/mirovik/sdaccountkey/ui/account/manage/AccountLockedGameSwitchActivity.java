/*
 * Shows the lock switch for one game of one account, handing the GameLockInfo and sndaId from its
 * start intent to AccountLockedGameSwitchViewModel. Its page callback ignores every action, so the
 * view model cannot open another screen from here. go is the matching entry point that writes both
 * extras.
 */
package com.mirovik.sdaccountkey.ui.account.manage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.account.manage.AccountLockedGameSwitchViewModel;
import com.mirovik.sdaccountkey.business.model.accountgamelock.GameLockInfo;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.ActivityAccountLockedgameSwitchBinding;

public class AccountLockedGameSwitchActivity extends BaseActivity {
    private static final String TAG = "AccountLockedGameSwitchActivity";
    private ActivityAccountLockedgameSwitchBinding mBinding;
    private AccountLockedGameSwitchViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_lockedgame_switch);
        Intent intent = getIntent();
        if (intent == null){
            finish();
            return;
        }
        // getSerializableExtra returns null when the extra is absent, and that null is passed on
        // to the view model as it is.
        GameLockInfo info = (GameLockInfo) intent.getSerializableExtra("gameLockInfo");
        String sndaId = intent.getStringExtra("sndaId");
        mViewModel = new AccountLockedGameSwitchViewModel(info,sndaId);
        mViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object cookie, ICallback feedback) {

            }
        });
        mBinding.setViewModel(mViewModel);
    }

    public static void go(Activity activity, GameLockInfo info, String sndaId){
        Intent intent = new Intent(activity, AccountLockedGameSwitchActivity.class);
        // GameLockInfo is stored through putExtra and read back with getSerializableExtra and a
        // cast, so the two sides must keep using the same key.
        intent.putExtra("gameLockInfo",info);
        intent.putExtra("sndaId",sndaId);
        activity.startActivity(intent);
    }
}
