/*
 * Shows the consume-protect state of one account's games. It is opened from the account list with
 * that account's display name, id and current protect status. Those values go to the view model,
 * which reloads on every resume. Its "set_protect_game" request opens
 * AccountConsumeProtectGamesActivity for the same account.
 */
package com.mirovik.sdaccountkey.ui.account.consumeprotect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.account.consumeprotect.ConsumeProtectGamesVModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.ActivityAccountConsumeProtectGameBinding;

public class ConsumeProtectGameListActivity extends BaseActivity {

    private ActivityAccountConsumeProtectGameBinding mBinding;
    private ConsumeProtectGamesVModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_consume_protect_game);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        String displayName = intent.getStringExtra("displayName");
        String sndaId = intent.getStringExtra("sndaId");
        // A missing status extra becomes 0.
        int status = intent.getIntExtra("status", 0);
        mViewModel = new ConsumeProtectGamesVModel(displayName, sndaId, status);
        mViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object data, ICallback callback) {
                // displayName and sndaId come from onCreate's locals, so the settings screen
                // always gets the account this screen was opened for. Any other action is ignored.
                if ("set_protect_game".equals(action)) {
                    AccountConsumeProtectGamesActivity.go(ConsumeProtectGameListActivity.this, displayName, sndaId);
                }
            }
        });
        mBinding.setViewModel(mViewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mViewModel != null) {
            // This runs again after returning from the game settings screen, so changes made there
            // are fetched.
            mViewModel.getAccounts();
        }
    }

    /**
     * Status is stored as an int so that getIntExtra in onCreate finds it. The keys match those
     * read there.
     */
    public static void go(Context context, String displayName, String sndaId, int status) {
        Intent intent = new Intent(context, ConsumeProtectGameListActivity.class);
        intent.putExtra("displayName", displayName);
        intent.putExtra("sndaId", sndaId);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }
}
