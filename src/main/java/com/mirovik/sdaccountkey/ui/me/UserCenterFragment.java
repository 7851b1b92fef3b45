package com.mirovik.sdaccountkey.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.UserCenterViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentUserCenterBinding;
import com.mirovik.sdaccountkey.service.GGuanJiaApi;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.me.myedit.PersonInfoFragment;
import com.mirovik.sdaccountkey.ui.me.settings.CancelAccountFragment;

/**
 * 账号中心: the user's profile, login-device protection, key login, bills, blacklist, the app's
 * system permissions, the agreements and the account cancellation.
 */
public class UserCenterFragment extends BaseFragment {

    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity, UserCenterFragment.class, null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentUserCenterBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_center, container, false);
        UserCenterViewModel viewModel = new UserCenterViewModel();
        viewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String page, Object param, ICallback callback) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                if (UserCenterViewModel.DEVICE_PROTECT.equals(page)) {
                    GGuanJiaApi.deviceProtection(activity);
                } else if (UserCenterViewModel.PUSH_LOGIN.equals(page)) {
                    GGuanJiaApi.oneStepLogin(activity);
                } else if (UserCenterViewModel.PERSON_INFO.equals(page)) {
                    PersonInfoFragment.go(activity);
                } else if (UserCenterViewModel.BILL_INFO.equals(page)) {
                    GGuanJiaApi.transactionDetail(activity);
                } else if (UserCenterViewModel.BLACK_LIST.equals(page)) {
                    BlacklistFragment.go(activity);
                } else if (UserCenterViewModel.SYSTEM_PERMISSIONS.equals(page)) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    startActivity(intent);
                } else if (UserCenterViewModel.DELETE_ACCOUNT.equals(page)) {
                    CancelAccountFragment.go(activity);
                }
            }
        });
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
