/*
 * Hosts the Certification model in a data-bound page. go packs the InitResponse into fragment
 * arguments and launches a generic host activity, and onCreateView rebuilds the model from those
 * arguments and binds it to the layout. The fragment is registered on EventBus from the time its
 * view is created until onDestroy, and any OpenApiResp posted in that window closes the host
 * activity.
 */
package com.mirovik.sdaccountkey.openapi.ui.certification;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentCloudGameCertficationBinding;
import com.mirovik.sdaccountkey.model.cloudGame.InitResponse;
import com.mirovik.sdaccountkey.openapi.model.OpenApiResp;
import com.mirovik.sdaccountkey.openapi.ui.AuthPageImpl;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CertificationFragment extends BaseFragment {

    public static void go(Activity activity, InitResponse initResponse){
        Bundle args= new Bundle();
        // onCreateView reads the response back under this same key, so the two keys must stay
        // identical.
        args.putParcelable("_dy_opensdk_init_req", initResponse);
        GenericFragmentActivity.start(activity, CertificationFragment.class, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        enableEventBus();
        FragmentCloudGameCertficationBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cloud_game_certfication, container, false);
        InitResponse initResponse = getArguments().getParcelable("_dy_opensdk_init_req");
        Certification certification = new Certification(initResponse);
        // init connects the model to a page adapter that wraps this fragment; the override only
        // calls through to AuthPageImpl.goPage.
        certification.init(new AuthPageImpl(this, certification) {
            @Override
            protected void goPage(String act, Object param, ICallback callback) {
                super.goPage(act, param, callback);
            }
        });
        binding.setCertification(certification);
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishOpen(OpenApiResp resp) {
        mHostActivity.finish();
    }

    @Override
    public void onDestroy() {
        disableEventBus();
        super.onDestroy();
    }

}
