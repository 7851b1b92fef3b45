/*
 * Hosts the authorisation flow inside a generic fragment activity. go packs the request into the
 * arguments bundle and starts the host, and onCreateView reads it back, builds an AuthInit wrapper
 * and binds it to an AuthPageImpl page. Between view creation and destruction the fragment listens
 * on the event bus, and it closes its host once an OpenApiResp is posted.
 */
package com.mirovik.sdaccountkey.openapi.ui.init;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.openapi.model.OpenApiReq;
import com.mirovik.sdaccountkey.openapi.model.OpenApiResp;
import com.mirovik.sdaccountkey.openapi.ui.AuthPageImpl;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * openApi 内部流程Activity载体
 */
public class AuthInitFragment extends BaseFragment {

    private OpenApiReq openApiReq = null;

    public static void go(Activity activity, OpenApiReq openApiReq) {
        Bundle bundle = new Bundle();
        // onCreateView reads the request back under the same key, so changing the key on only one
        // side leaves the request null.
        bundle.putParcelable("_dy_opensdk_req", openApiReq);
        GenericFragmentActivity.start(activity, AuthInitFragment.class, bundle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        enableEventBus();
        // 获取传递过来的参数
        if (getArguments() != null) {
            // Without arguments the request stays null, and AuthInit then cancels with its error
            // message instead of calling the server.
            openApiReq = (OpenApiReq) getArguments().getParcelable("_dy_opensdk_req");
        }
        final AuthInit authInit = new AuthInit(openApiReq);
        authInit.init(new AuthPageImpl(this, authInit) {
            @Override
            protected void goPage(String pageTag, Object args, ICallback callback) {
                super.goPage(pageTag, args, callback);
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * This runs on the main thread for any OpenApiResp posted, whatever its content, and ends the
     * whole host activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishOpen(OpenApiResp response) {
        mHostActivity.finish();
    }

    @Override
    public void onDestroy() {
        disableEventBus();
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }
}
