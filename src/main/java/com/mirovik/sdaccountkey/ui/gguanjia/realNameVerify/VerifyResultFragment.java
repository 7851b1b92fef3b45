/*
 * Shows the outcome of real-name verification: an icon and a tip text styled by success, plus two
 * ways to close. show packs the flag and the tip into arguments for the generic host activity.
 * onCreateView reads them back and, before filling the views, sends the result to a plugin over
 * IPC as "1" or "0". Both the finish button and the title bar's left button close the host
 * activity.
 */
package com.mirovik.sdaccountkey.ui.gguanjia.realNameVerify;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.qihoo360.replugin.RePlugin;
import com.mirovik.bender.ipc.IpcV2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.databinding.FragmentRealNameVerifyResultBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

public class VerifyResultFragment extends BaseFragment {
    private static final String PARAM_TIPS = "param_tips";
    private static final String PARAM_SUCCESS = "param_success";
    private String tips;
    private boolean success;


    public static void show(Activity activity, boolean success, String tips) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_TIPS, tips);
        bundle.putBoolean(PARAM_SUCCESS, success);
        GenericFragmentActivity.start(activity, VerifyResultFragment.class, bundle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRealNameVerifyResultBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_real_name_verify_result,
                container, false);
        Bundle arguments = getArguments();
        // Without arguments, success defaults to false and tips to null, so the failure look is
        // shown.
        if (arguments != null) {
            tips = arguments.getString(PARAM_TIPS);
            success = arguments.getBoolean(PARAM_SUCCESS);
        }
        //通知插件端更新视图
        IpcV2.sendRequestToPlugin(RePlugin.fetchContext("com.mirovik.box"), 27, success ? "1" : "0", null);
        binding.ivResult.setImageResource(success ? R.mipmap.iv_verify_real_name_success : R.mipmap.iv_verify_real_name_failed);
        // A successful result gets grey tip text, and a failed one gets red tip text.
        binding.tvTips.setTextColor(Color.parseColor(success ? "#666666" : "#FF4121"));
        binding.tvTips.setText(tips);

        // Closes the whole host activity, not just this fragment.
        binding.btnFinish.setOnClickListener(view -> {
            getActivity().finish();
        });

        binding.titleBar.setLeftButtonClickListener(view -> {
            getActivity().finish();
        });

        return binding.getRoot();
    }
}
