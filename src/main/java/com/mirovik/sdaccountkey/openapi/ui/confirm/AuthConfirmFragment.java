/*
 * Hosts the AuthConfirm model. go packs the InitResponse into arguments and opens a generic host
 * activity, and onCreateView builds the model from them, binds it and keeps the binding for
 * fakeView. The fragment is registered on EventBus from view creation until onDestroy, and an
 * OpenApiResp posted in that time finishes the host activity.
 */
package com.mirovik.sdaccountkey.openapi.ui.confirm;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentCloudGameConfirmBinding;
import com.mirovik.sdaccountkey.model.cloudGame.InitResponse;
import com.mirovik.sdaccountkey.openapi.model.OpenApiResp;
import com.mirovik.sdaccountkey.openapi.ui.AuthPageImpl;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthConfirmFragment extends BaseFragment {

    /**
     * Set in onCreateView and null before that, which fakeView checks for.
     */
    private FragmentCloudGameConfirmBinding binding;

    public static void go(Activity activity, InitResponse initResponse){
        Bundle args= new Bundle();
        args.putParcelable("_dy_opensdk_init_req", initResponse);
        GenericFragmentActivity.start(activity, AuthConfirmFragment.class, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        enableEventBus();
        FragmentCloudGameConfirmBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cloud_game_confirm, container, false);
        this.binding = binding;
        InitResponse initResponse = getArguments().getParcelable("_dy_opensdk_init_req");
        AuthConfirm authConfirm = new AuthConfirm(initResponse);
        // The anonymous AuthPageImpl adds nothing; its goPage only calls the superclass.
        authConfirm.init(new AuthPageImpl(this, authConfirm) {
            @Override
            protected void goPage(String act, Object param, ICallback callback) {
                super.goPage(act, param, callback);
            }
        });
        binding.setInfo(authConfirm);
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishOpen(OpenApiResp resp) {
        // Any OpenApiResp closes the page, whatever its content.
        mHostActivity.finish();
    }

    @Override
    public View fakeView() {
        if(binding == null) {
            return null;
        } else {
            return binding.fakeView;
        }
    }

    @Override
    public void onDestroy() {
        disableEventBus();
        super.onDestroy();
    }

}
