/*
 * Binds a third-party account through a server flow held in ThirdAccountBindViewModel. The view
 * model asks for pages through goPage: "wegame" opens WebViewActivity on the given URL, and
 * "select_game" opens a game picker whose chosen ThirdGame is passed back to the view model. The
 * token the web page returns is checked together with the flow id. The server's next action then
 * sends the user either to a naming screen or to a change-bind screen. Success of the naming
 * screen finishes this screen with RESULT_OK; completion of the change-bind screen arrives as a
 * ChangeBindSuccess event and does the same.
 */
package com.mirovik.sdaccountkey.ui.account.third;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.account.ThirdAccountBindViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.databinding.ActivityBindThirdAccountBinding;
import com.mirovik.sdaccountkey.model.ChangeBindSuccess;
import com.mirovik.sdaccountkey.model.CheckTokenResponse;
import com.mirovik.sdaccountkey.model.ThirdGame;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.mirovik.sdaccountkey.ui.WebViewActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThirdAccountBindActivity extends BaseActivity {

    private static final int SELECT_GAME_REQUEST_CODE = 1;
    private ActivityBindThirdAccountBinding mBinding;
    private ThirdAccountBindViewModel mViewModel;
    /**
     * Request codes for the web-auth and naming screens; they differ from each other and from
     * SELECT_GAME_REQUEST_CODE, which lets onActivityResult route each result.
     */
    private int weGameAuthRequestCode = 10;
    private int bindRequestCode = 11;
    /**
     * Server return code compared in checkToken's failure path; only this failure closes the
     * screen.
     */
    private static final int ACCOUNT_BINDED = -10406023;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bind_third_account);
        mViewModel = new ThirdAccountBindViewModel();
        mBinding.setViewModel(mViewModel);
        mViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object obj, ICallback callback) {
                if ("wegame".equals(action)) {
                    // A payload that is not a String is ignored, so no page opens.
                    if (obj instanceof String) {
                        Intent intent = new Intent(ThirdAccountBindActivity.this, WebViewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("Bundle_Url", (String) obj);
                        bundle.putBoolean("Bundle_ShowTitle", true);
                        bundle.putString("Bundle_CustomTitle", "");
                        intent.putExtras(bundle);
                        ThirdAccountBindActivity.this.startActivityForResult(intent, weGameAuthRequestCode);
                    }
                } else if ("select_game".equals(action)) {
                    // The picker receives the view model's current list; its choice comes back in
                    // onActivityResult under the "game" extra.
                    AccountManageSelectGameActivity.go(ThirdAccountBindActivity.this, mViewModel.getGameList(), SELECT_GAME_REQUEST_CODE);
                }
            }
        });

        mBinding.titleBar.setLeftButtonClickListener(view -> {
            finish();
        });
        // changeBindSuccess below is the subscriber that ends the change-bind path.
        enableEventBus();

    }

    /**
     * The view model's flow id ties the token check to the current flow and is passed on to
     * whichever next screen opens; a next action other than the two handled does nothing.
     */
    public void checkToken(String token) {
        GGuanJiaServerApi.checkToken(this, mViewModel.getFlowId(), token, new AbstractReqCallback<CheckTokenResponse>() {
            @Override
            protected void onSuccess(CheckTokenResponse data) {
                if ("third_account_bind".equals(data.getNextAction())) {
                    //进入起名界面
                    Intent intent = new Intent(ThirdAccountBindActivity.this, AccountBindNameActivity.class);
                    intent.putExtra("flowId", mViewModel.getFlowId());
                    startActivityForResult(intent, bindRequestCode);
                } else if ("apply_change_bind".equals(data.getNextAction())) {
                    String oldPhone = data.getOldBindPhone();
                    String targetPhone = data.getTargetBindPhone();

                    Intent intent = new Intent(ThirdAccountBindActivity.this, AccountBindChangeActivity.class);
                    intent.putExtra("flowId", mViewModel.getFlowId());
                    intent.putExtra("oldPhone", oldPhone);
                    intent.putExtra("targetPhone", targetPhone);
                    // Started without a request code, so this path reports completion only through
                    // changeBindSuccess.
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                // Any other failure keeps the screen open after the base callback's handling.
                if (e != null && e.getReturnCode() == ACCOUNT_BINDED) {
                    finish();
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("ThirdAccountBindActivit", "onActivityResult: " + requestCode + ", resultCode: " + resultCode);
        // Results other than RESULT_OK are ignored, and a web result without a "token" extra also
        // does nothing.
        if (resultCode == RESULT_OK) {
            if (weGameAuthRequestCode == requestCode) {
                if (data != null) {
                    String token = data.getStringExtra("token");
                    if (token != null) {
                        checkToken(token);
                    }

                }
            } else if (bindRequestCode == requestCode) {
                setResult(RESULT_OK);
                finish();
            } else if (SELECT_GAME_REQUEST_CODE == requestCode && data != null) {
                ThirdGame game = data.getParcelableExtra("game");
                mViewModel.setGame(game);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeBindSuccess(ChangeBindSuccess success) {
        setResult(RESULT_OK);
        finish();
    }
}
