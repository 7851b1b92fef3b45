/*
 * Shows the result of a real-name verification. The static launcher packs a success flag and a tip
 * message into arguments and opens this fragment through GenericFragmentActivity. The view then
 * reads them back to choose a success or failure image, a tip color and the tip text.
 */
package com.mirovik.sdaccountkey.ui.gguanjia.realNameVerify;

import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.databinding.FragmentRealNameVerifyResultBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

public class VerifyReslutFragment extends BaseFragment {

    private static final String PARAM_TIPS = "param_tips";
    private static final String PARAM_SUCCESS = "param_success";

    private String mTips;
    private boolean mIsSuccess;

    /**
     * Callers should open the screen here rather than building the fragment, so the argument keys
     * written match those read in onCreateView.
     */
    public static void show(Activity activity, boolean isSuccess, String tips) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_TIPS, tips);
        bundle.putBoolean(PARAM_SUCCESS, isSuccess);
        GenericFragmentActivity.start(activity, VerifyReslutFragment.class, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRealNameVerifyResultBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_real_name_verify_result, container, false);

        Bundle args = getArguments();
        // Without arguments, mTips stays null and mIsSuccess false, so the failure image and red
        // tip color appear with no text.
        if (null != args) {
            mTips = args.getString(PARAM_TIPS);
            mIsSuccess = args.getBoolean(PARAM_SUCCESS);
        }

        binding.ivResult.setImageResource(mIsSuccess ?
                R.mipmap.iv_verify_real_name_success : R.mipmap.iv_verify_real_name_failed);
        binding.tvTips.setTextColor(Color.parseColor(
                mIsSuccess ? "#666666" : "#FF4121"));
        binding.tvTips.setText(mTips);

        return binding.getRoot();
    }
}
