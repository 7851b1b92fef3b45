package com.mirovik.sdaccountkey.ui.wst;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.databinding.FragmentWestoneTestBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.quararex.mcommon.util.StringUtil;

/**
 * Test screen for fragment_westone_test. go() opens it in GenericFragmentActivity with no
 * arguments.
 */
public class WstTestFragment extends BaseFragment {
    private static final String TAG = "WstTestFragment";
    private FragmentWestoneTestBinding binding;

    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity, WstTestFragment.class, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false because the fragment manager adds the returned root to container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_westone_test, container, false);
        binding.btnSingle.setOnClickListener(view -> btnSingleClick());
        binding.btnBatch.setOnClickListener(view -> btnBatchClick());
        return binding.getRoot();
    }

    private String appid = "YOUR_APP_ID";
    private String license = "YOUR_LICENSE";

    private void btnBatchClick() {
        String name = binding.edtName.getText().toString();
        String age = binding.edtAge.getText().toString();
        String phone = binding.edtPhone.getText().toString();
        // Batch needs name, age and phone; if any is empty the click ends without feedback.
        if (StringUtil.isEmpty(name) || StringUtil.isEmpty(age) || StringUtil.isEmpty(phone)) {
            return;
        }
    }

    private void btnSingleClick() {
        String name = binding.edtName.getText().toString();
        // Single mode reads only the name field; age and phone are ignored.
        if (StringUtil.isEmpty(name)) {
            return;
        }
    }

}
