/*
 * Auth index screen that inflates its layout through data binding and wires three taps: the title
 * bar's left button closes the host activity, and two entries open the account management and
 * account record screens. go launches it inside GenericFragmentActivity with an empty Bundle.
 */
package com.mirovik.sdaccountkey.auth.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.authmanagement.AuthAccountManagementFragment;
import com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordFragment;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.databinding.FragmentAuthIndexBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

public class AuthIndexFragment extends BaseFragment {

    FragmentAuthIndexBinding binding;

    /**
     * Static entry point; callers need only an Activity, since the fragment reads no arguments.
     */
    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity, AuthIndexFragment.class, new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initData runs, because every listener is attached to views
        // it holds; attachToParent is false so the host adds the root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_index, container, false);
        initData();
        return binding.getRoot();
    }

    private void initData() {
        binding.titlebar.setLeftButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        binding.accountManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthAccountManagementFragment.go(getActivity());
            }
        });
        binding.accountRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthAccountRecordFragment.go(getActivity());
            }
        });
    }
}
