/*
 * Lets the user pick one of several accounts for a QR login. go packs the login info, the app name
 * and the account list into arguments. onCreateView restores them and hands them to
 * SelectAccountViewModel, which the layout binds to. Page requests from the view model are
 * accepted but ignored.
 */
package com.mirovik.sdaccountkey.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.authlogin.func.AkChildInfo;
import com.mirovik.sdaccountkey.auth.authlogin.func.Code2xInfo;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.login.SelectAccountViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentSelectAccountBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

import java.io.Serializable;
import java.util.List;

public class SelectAccountFragment extends BaseFragment {

    /**
     * Filled from the arguments in onCreateView. All three fields stay null when the fragment has
     * no arguments.
     */
    protected Code2xInfo code2xInfo;
    protected List<AkChildInfo> accountList;
    protected String appName;

    /**
     * Public no-argument constructor so the fragment can be instantiated reflectively; data
     * reaches it only through the arguments.
     */
    public SelectAccountFragment() {
    }

    public static void go(Activity context, Code2xInfo code2xInfo, String appName, List<AkChildInfo> accountList){
        Bundle args = new Bundle();
        args.putSerializable("code2xInfo", code2xInfo);
        args.putString("appName", appName);
        // The list must be Serializable at run time, such as an ArrayList; otherwise this cast
        // throws ClassCastException.
        args.putSerializable("accountList", (Serializable) accountList);
        GenericFragmentActivity.start(context, SelectAccountFragment.class, args);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSelectAccountBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_account, container, false);
        if (this.getArguments() != null ) {
            // These casts are unchecked, so the list's element type is not verified here. appName
            // falls back to "" when its key is missing.
            accountList = (List<AkChildInfo>) this.getArguments().getSerializable("accountList");
            code2xInfo = (Code2xInfo) this.getArguments().getSerializable("code2xInfo");
            appName = this.getArguments().getString("appName", "");
        }

        SelectAccountViewModel viewModel = new SelectAccountViewModel(accountList, code2xInfo, appName);
        viewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String page, Object data, ICallback callback) {
            }
        });
        binding.setInfo(viewModel);
        return binding.getRoot();
    }
}
