/*
 * First step of account cancellation, built around a CancelAccountViewModel. A "FACE_VERIFY"
 * request starts the face-verify SDK and sends its result back through the callback that came with
 * the request. "go_login" opens the SMS-code login screen and closes this one. A page-show event
 * is logged each time the view is created, and back presses are handed to the view model.
 */
package com.mirovik.sdaccountkey.ui.me.settings;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.settings.CancelAccountViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.databinding.FragmentCancelAccountBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.login.LoginInputSmsCodeFragment;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public class CancelAccountFragment extends BaseFragment {

    private static final String TAG = "CancelAccountFragment";

    public static void go(Activity activity) {
        Bundle bundle = new Bundle();
        GenericFragmentActivity.start(activity, CancelAccountFragment.class, bundle);
    }

    /**
     * Kept in a field so onBackPressed can reach the view model created in onCreateView.
     */
    CancelAccountViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentCancelAccountBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_account, container, false);

        viewModel = new CancelAccountViewModel();
        viewModel.init(new AbstractPageImpl(CancelAccountFragment.this) {
            @Override
            protected void goPage(String page, @Nullable Object params, ICallback callback) {
                if ("FACE_VERIFY".equals(page)) {
                    // The result, possibly null, is forwarded unchanged; the view model's callback
                    // decides what it means.
                    WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(getActivity(),
                            (WbFaceVerifyResult result) -> callback.callback(result));

                }

                // This check is separate from the one above, but a page name can match at most one
                // of them.
                if ("go_login".equals(page)) {
                    LoginInputSmsCodeFragment.go(getActivity(), false, false);
                    finish();
                }

            }
        });
        binding.setViewModel(viewModel);
        PvLog.onPageShow("Face_Verify_Flow", "daoyu_face_verify", "show_request_face_page");
        // Lets the cancellation text scroll inside its TextView when it is longer than the view.
        binding.tvCancelInfo.setMovementMethod(ScrollingMovementMethod.getInstance());

        return binding.getRoot();
    }

    @Override
    public boolean onBackPressed() {
        viewModel.backTitlebar();
        return true;
    }
}
