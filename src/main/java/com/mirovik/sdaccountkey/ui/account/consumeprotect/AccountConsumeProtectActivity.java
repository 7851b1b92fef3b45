/*
 * Lists the accounts for consume protection through a data-bound view model, and opens the
 * per-account game screen when the view model asks for it. onCreate builds the binding and the
 * view model, wires navigation through an AbstractPageImpl and adds a header decoration to the
 * recycler view. onResume reloads the accounts every time the screen comes back to the foreground.
 */
package com.mirovik.sdaccountkey.ui.account.consumeprotect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectVModel;
import com.mirovik.sdaccountkey.business.model.accountconsumeprotect.AccountConsumeProtectInfo;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.recyclerview.GameLockHeaderDecoration;
import com.mirovik.sdaccountkey.databinding.ActivityAccountConsumeProtectBinding;

public class AccountConsumeProtectActivity extends BaseActivity {

    private ActivityAccountConsumeProtectBinding mBinding;
    private AccountConsumeProtectVModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_consume_protect);
        mViewModel = new AccountConsumeProtectVModel();
        // The view model asks for navigation by action name. Only "operate" with an
        // AccountConsumeProtectInfo payload is acted on, and it passes that account's display
        // name, id and protect status to ConsumeProtectGameListActivity. Any other action or
        // payload type is ignored.
        mViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object data, ICallback callback) {
                if ("operate".equals(action) && data instanceof AccountConsumeProtectInfo) {
                    AccountConsumeProtectInfo info = (AccountConsumeProtectInfo) data;
                    ConsumeProtectGameListActivity.go(AccountConsumeProtectActivity.this
                            , info.getDisplayName(), info.getSndaId(), info.getConsumeProtectStatus());
                }
            }
        });
        // The view model must be bound after init so the layout binds to a view model that already
        // has its page callback.
        mBinding.setViewModel(mViewModel);

        //给 RecyclerView 设置 ItemDecoration 类
        mBinding.recyclerView.addItemDecoration(new GameLockHeaderDecoration(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not only at creation, makes changes made on the screens opened from this
        // list appear when the user returns.
        if (mViewModel != null) {
            mViewModel.getAccounts();
        }
    }

    /**
     * Takes no extras; the list is fetched by the view model in onResume.
     */
    public static void go(Context context) {
        Intent intent = new Intent(context, AccountConsumeProtectActivity.class);
        context.startActivity(intent);
    }
}
