/*
 * Screen that hosts the area chooser. go puts the init response into arguments and starts a
 * generic host activity. onCreateView reads it back, builds a ChooseArea, attaches it to the page
 * and binds it to a freshly inflated layout. While registered it listens on EventBus and closes
 * the host activity on an OpenApiResp.
 */
package com.mirovik.sdaccountkey.openapi.ui.area;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentCloudGameChooseAreaBinding;
import com.mirovik.sdaccountkey.model.cloudGame.InitResponse;
import com.mirovik.sdaccountkey.openapi.model.OpenApiResp;
import com.mirovik.sdaccountkey.openapi.ui.AuthPageImpl;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseAreaFragment extends BaseFragment {

    public static void go(Activity activity, InitResponse initResponse) {
        Bundle args = new Bundle();
        // Key shared with onCreateView; both sides must use the same string.
        args.putParcelable("_dy_opensdk_init_req", initResponse);
        GenericFragmentActivity.start(activity, ChooseAreaFragment.class, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        enableEventBus();
        // The binding is kept only as a local here, so nothing outside this method can reach it
        // later.
        FragmentCloudGameChooseAreaBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cloud_game_choose_area, container, false);
        Bundle arguments = getArguments();
        InitResponse initResponse = arguments.getParcelable("_dy_opensdk_init_req");
        ChooseArea chooseArea = new ChooseArea(initResponse);

        chooseArea.init(new AuthPageImpl(this, chooseArea) {
            @Override
            protected void goPage(String page, Object code, ICallback callback) {
                super.goPage(page, code, callback);
            }
        });
        binding.setInfo(chooseArea);
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishOpen(OpenApiResp openApiResp) {
        // Fires on the main thread for any OpenApiResp posted while this fragment is registered.
        mHostActivity.finish();
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true and, unlike the account screen, does not cancel the login.
        return true;
    }

    @Override
    public void onDestroy() {
        disableEventBus();
        super.onDestroy();
    }

}
