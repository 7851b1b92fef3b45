/*
 * Shows a scanned string that no other handler accepted. go stores the string under "code" and
 * hosts this fragment in GenericFragmentActivity. onCreateView reads the string back and hands it
 * to ScanResultViewModel for display. When the view model requests "browser", the fragment starts
 * the Intent the view model supplies.
 */
package com.mirovik.sdaccountkey.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.login.ScanResultViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentScanResultBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

public class ScanResultFragment extends BaseFragment {

    public static void go(Activity context, String resString){
        Bundle args = new Bundle();
        args.putString("code", resString);
        GenericFragmentActivity.start(context, ScanResultFragment.class, args);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentScanResultBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_result, container, false);
        // The empty string is used only when the fragment has no arguments at all; a bundle
        // without "code" yields null instead.
        String result = "";
        if (this.getArguments() != null ) {
            result = this.getArguments().getString("code");
        }
        ScanResultViewModel viewModel = new ScanResultViewModel(result);
        // The layout binds to the view model's scanResultView rather than to the view model
        // itself.
        binding.setInfo(viewModel.scanResultView);
        viewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String page, Object data, ICallback callback) {
                if(page.equals("browser")){
                    // data must be an Intent for this page, since it is cast without a check.
                    ScanResultFragment.this.getActivity().startActivity((Intent) data);
                }
            }
        });
        return binding.getRoot();
    }

}
