/*
 * Shows account lock settings through AccountLockViewModel and puts a confirmation dialog in front
 * of each lock the view model asks to turn on. The view model raises "action_lock_tip" with a
 * string cookie or "action_security_unlock_tip"; the activity answers with a two-button dialog,
 * and only the confirm button calls back into the view model, so cancelling changes nothing.
 * Unlike the game lock screens, it has no onResume and does not reload its data when the user
 * returns.
 */
package com.mirovik.sdaccountkey.ui.account.manage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.account.manage.AccountLockViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.recyclerview.LockHeaderDecoration;
import com.mirovik.sdaccountkey.databinding.ActivityAccountLockBinding;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;

public class AccountLockActivity extends BaseActivity {
    private static final String TAG = "AccountLockActivity";

    private ActivityAccountLockBinding mBinding;
    private AccountLockViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_lock);
        mViewModel = new AccountLockViewModel();
        mViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, final Object cookie, final ICallback feedback) {
                // A login lock prompt needs a String cookie, which is handed on as the second
                // argument of switchLoginLock(true, ...); any other cookie type shows no dialog.
                if ("action_lock_tip".equals(action)){
                    if (cookie instanceof String){
                        DialogHelper.confirm2(AccountLockActivity.this,
                                "如您开启了登录锁，则您对该账号进行的授权将被终止",
                                "确定",
                                ()-> mViewModel.switchLoginLock(true,(String) cookie),
                                "取消",
                                ()->{
                                } );
                    }
                }else if ("action_security_unlock_tip".equals(action)){
                    // The security lock prompt reuses the same warning text, ignores the cookie,
                    // and on confirm calls securityLock with no arguments.
                    DialogHelper.confirm2(AccountLockActivity.this,
                            "如您开启了登录锁，则您对该账号进行的授权将被终止",
                            "确定",
                            ()-> mViewModel.securityLock(),
                            "取消",
                            ()->{
                            } );
                }
            }
        });
        mBinding.setViewModel(mViewModel);


        mBinding.recyclerView.addItemDecoration(new LockHeaderDecoration(this,20));
    }

    /**
     * Starts the screen with no extras, since onCreate reads nothing from the intent.
     */
    public static void go(Activity activity){
        Intent intent = new Intent(activity, AccountLockActivity.class);
        activity.startActivity(intent);
    }
}
