/*
 * Screen that hosts the account chooser. go packs the init response and verify flag into arguments
 * and starts a generic host activity. onCreateView reads them back, builds a ChooseAccount,
 * attaches it to the page and binds it to the layout. While registered, the fragment listens on
 * EventBus and closes its host activity when an OpenApiResp arrives.
 */
package com.mirovik.sdaccountkey.openapi.ui.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentCloudGameChooseAccountBinding;
import com.mirovik.sdaccountkey.model.cloudGame.InitResponse;
import com.mirovik.sdaccountkey.openapi.model.OpenApiResp;
import com.mirovik.sdaccountkey.openapi.ui.AuthPageImpl;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseAccountFragment extends BaseFragment {

    private FragmentCloudGameChooseAccountBinding binding;

    private ChooseAccount chooseAccount;

    public static final String NEED_VERIFY = "need_verify";
    public static void go(Activity activity, InitResponse initResponse, boolean needVerify) {
        Bundle args = new Bundle();
        // The same key is read back in onCreateView; both places must use the identical string.
        args.putParcelable("_dy_opensdk_init_req", initResponse);
        args.putBoolean(NEED_VERIFY, needVerify);
        GenericFragmentActivity.start(activity, ChooseAccountFragment.class, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        enableEventBus();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cloud_game_choose_account, container, false);

        Bundle arguments = getArguments();
        InitResponse initResponse = arguments.getParcelable("_dy_opensdk_init_req");
        // Defaults to false when the flag is absent from the arguments.
        boolean needVerify = arguments.getBoolean(NEED_VERIFY, false);
        chooseAccount = new ChooseAccount(initResponse, needVerify);

        // The page implementation receives both this fragment and the model, and init runs before
        // the model is bound to the layout.
        chooseAccount.init(new AuthPageImpl(this, chooseAccount) {
            @Override
            protected void goPage(String page, Object code, ICallback callback) {
                super.goPage(page, code, callback);
            }
        });

        binding.setInfo(chooseAccount);
        return binding.getRoot();
    }

    @Override
    public boolean onBackPressed() {
        if (chooseAccount != null) {
            // Backing out cancels the login in progress through the model; nothing is cancelled if
            // the view was never created.
            chooseAccount.cancelLogin();
        }
        return false;
    }

    /**
     * Registered in onCreateView and unregistered in onDestroy; any OpenApiResp event closes the
     * host activity on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishOpen(OpenApiResp openApiResp) {
        mHostActivity.finish();
    }

    @Override
    public View fakeView() {
        // Null until onCreateView has inflated the layout.
        return binding == null ? null : binding.fakeView;
    }

    @Override
    public void onDestroy() {
        disableEventBus();
        super.onDestroy();
    }
}
