/*
 * Final step of account cancellation. The view model is built from the "flowId" argument that
 * newInstance stores. Its page requests either restart the flow in CancelAccountFragment
 * ("again_call") or close this screen ("end_call"). Once the view exists, the face-verify SDK is
 * started. When the SDK returns a result, success or failure is only logged, the hosting activity
 * is finished, and the SDK is released after every callback.
 */
package com.mirovik.sdaccountkey.ui.me.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.settings.CancelAccountEndViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentCancelAccountEndBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.brarizo.log.Log;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public class CancelAccountEndFragment extends BaseFragment {

    private static final String TAG = "CancelAccountEndFragmen";

    public static void go(Activity activity) {
        Bundle bundle = new Bundle();
        GenericFragmentActivity.start(activity, CancelAccountEndFragment.class, bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentCancelAccountEndBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_account_end, container, false);

        // Reads "flowId" as stored by newInstance; getArguments is dereferenced directly, so the
        // fragment needs arguments.
        CancelAccountEndViewModel endViewModel = new CancelAccountEndViewModel(getArguments().getString("flowId"));
        endViewModel.init(new AbstractPageImpl(CancelAccountEndFragment.this) {
            @Override
            protected void goPage(String page, @Nullable Object params, ICallback callback) {
                if ("again_call".equals(page)) {
                    // The first cancellation screen is opened before this one finishes, so the
                    // user lands there rather than on the screen beneath.
                    CancelAccountFragment.go(getActivity());
                    finish();
                }else if ("end_call".equals(page)) {
                    finish();
                }
            }
        });
        binding.setViewModel(endViewModel);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on each view creation, so a recreated view starts the SDK again.
        startFaceVerifySDK();
    }

    /**
     * 启动WbCloudFaceVerifySdk ，获取刷脸认证结果
     */
    private void startFaceVerifySDK() {
        // The callback receives the SDK's result. A null result skips the logging and the finish
        // but still reaches release below.
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(getActivity(), (WbFaceVerifyResult result) -> {
            if (result != null) {
                if (result.isSuccess()) {
                    Log.debug(TAG, "刷脸成功！");
                } else {
                    Log.debug(TAG, "刷脸失败！");
                }
                // Success and failure both lead here, so the outcome is only logged. This screen
                // then closes.
                getActivity().finish();
            }
            WbCloudFaceVerifySdk.getInstance().release();
        });
    }

    /**
     * 初始化获取flowId
     */
    public static CancelAccountEndFragment newInstance(String flowId) {
        // The only shown path that puts flowId into the arguments, which onCreateView then passes
        // to CancelAccountEndViewModel.
        Bundle bundle = new Bundle();
        bundle.putString("flowId",flowId);
        CancelAccountEndFragment fragment = new CancelAccountEndFragment();
        fragment.setArguments(bundle);
        return fragment;

    }


}
