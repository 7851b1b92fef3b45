/*
 * Runs the real-name verification step inside a generic fragment host and opens the result screen
 * when the view model reports a result. start packs the parcelable init data into arguments for
 * GenericFragmentActivity, and onCreateView unpacks it into the view model. The view model reports
 * back through "page_result" with a RemoveSilenceRsp. Success means its next action is "normal",
 * and the prompt message is passed on to the result screen.
 */
package com.mirovik.sdaccountkey.ui.gguanjia.realNameVerify;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.gguanjia.realNameVerify.RealNameVerify;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentRealNameVerifyBinding;
import com.mirovik.sdaccountkey.model.gguanjia.RemoveSilenceRsp;
import com.mirovik.sdaccountkey.model.gguanjia.VerifyRealNameInit;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

public class RealNameVerifyFragment extends BaseFragment {

    private static final String PARAM_VERIFY_REAL_NAME_INIT = "PARAM_VERIFY_REAL_NAME_INIT";
    private FragmentRealNameVerifyBinding binding;
    private RealNameVerify viewModel;
    private VerifyRealNameInit verifyRealNameInit;


    /**
     * The fragment is handed to the host by class, so its input travels in the bundle rather than
     * through a constructor.
     */
    public static void start(Activity activity, VerifyRealNameInit verifyRealNameInit) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(PARAM_VERIFY_REAL_NAME_INIT, verifyRealNameInit);
        GenericFragmentActivity.start(activity, RealNameVerifyFragment.class, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_real_name_verify, container, false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            verifyRealNameInit = arguments.getParcelable(PARAM_VERIFY_REAL_NAME_INIT);
        }

        viewModel = new RealNameVerify(verifyRealNameInit);
        viewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String type, Object data, ICallback callback) {
                // Other request types, or data of any other class, are ignored.
                if ("page_result".equals(type) && data instanceof RemoveSilenceRsp) {
                    RemoveSilenceRsp rsp = (RemoveSilenceRsp) data;
                    // Any nextAction other than "normal" is shown as a failure.
                    boolean success = ((RemoveSilenceRsp) data).nextAction.equals("normal");
                    // The result opens in a new host activity; this screen is not finished here.
                    VerifyResultFragment.show(RealNameVerifyFragment.this.getActivity(), success, rsp.promptMsg);
                }
            }
        });
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
