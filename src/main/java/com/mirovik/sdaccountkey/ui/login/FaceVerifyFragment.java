/*
 * Runs a face verification step. go starts GenericFragmentActivity with this fragment and a
 * codeInfo string. onCreateView logs a page view, builds a FaceVerifyViewModel from codeInfo and
 * binds it to the layout. When the view model asks for the page "page_face_verify", the Tencent
 * cloud face SDK is launched, and the SDK's result goes back to the view model's
 * handleVerifyResult.
 */
package com.mirovik.sdaccountkey.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.login.FaceVerifyViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.databinding.FragmentFaceVerifyBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.quararex.mcommon.util.StringUtil;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;

public class FaceVerifyFragment extends BaseFragment {

    private FragmentFaceVerifyBinding binding;

    private FaceVerifyViewModel viewModel;

    public static void go(Activity activity,String codeInfo) {
        Bundle extras = new Bundle();
        extras.putString("codeInfo", codeInfo);
        GenericFragmentActivity.start(activity, FaceVerifyFragment.class, extras);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PvLog.onPageShow("Face_Verify_Flow", "daoyu_face_verify","show_request_face_page");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_face_verify, container, false);
        String codeInfo = getArguments().getString("codeInfo");
        // Without codeInfo there is nothing to verify, so the host activity is closed and no view
        // is returned.
        if (StringUtil.isEmpty(codeInfo)){
            getActivity().finish();
            return null;
        }
        viewModel = new FaceVerifyViewModel(codeInfo);
        viewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String page, Object param, ICallback callback) {
                // Other page names are ignored. The SDK result is passed on only while viewModel
                // is set.
                if ("page_face_verify".equals(page)){
                    WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(getActivity(),result->{
                        if (viewModel!=null){
                            viewModel.handleVerifyResult(result);
                        }
                    });
                }
            }
        });
        // Bound after init so the layout receives a view model whose page router is already in
        // place.
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }


}
