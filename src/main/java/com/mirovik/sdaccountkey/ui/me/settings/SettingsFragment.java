/*
 * Settings screen whose actions are routed through the static nested Page. Page holds no reference
 * to a fragment instance, so onCreateView stores the Settings view model and the activity in
 * static fields for Page to read. The context is used for logging and update dialogs, and the view
 * model is used for logout. Requests open message settings, About Us or account cancellation, set
 * the dynamic password prefix, check for updates, confirm logout, or go to login after recording
 * the logout protocol scene.
 */
package com.mirovik.sdaccountkey.ui.me.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.tellanix.glog.GLog;
import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.settings.Settings;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentSettingsBinding;
import com.mirovik.sdaccountkey.service.GGuanJiaApi;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;
import com.mirovik.sdaccountkey.ui.common.util.ProtocolHelper;
import com.mirovik.sdaccountkey.ui.login.LoginHelperActivity;
import com.mirovik.sdaccountkey.ui.update.AppUpdateInfo;

import java.util.HashMap;
import java.util.Map;

public class SettingsFragment extends BaseFragment {
    /**
     * Shared with Page and replaced by each new view, so logout acts on the most recently created
     * screen's view model.
     */
    private static Settings info;
    private static Context context;

    public static void go(Fragment fragment) {
        Bundle bundle = new Bundle();
        GenericFragmentActivity.start(fragment, SettingsFragment.class, bundle);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        context = getActivity();
        FragmentSettingsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);

        info = new Settings();
        info.init(new Page(SettingsFragment.this));
        binding.setInfo(info);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared only if it still points at this fragment's activity, so a screen created later
        // keeps its own context.
        if (context == getActivity()) {
            context = null;
        }
    }

    /**
     * Public and static, so it can be built from an activity or a fragment; state from the
     * fragment comes only through the static fields.
     */
    public static class Page extends AbstractPageImpl {

        public Page(BaseActivity activity) {
            super(activity);
        }

        public Page(Fragment fragment) {
            super(fragment);
        }

        @Override
        protected void goPage(String page, @Nullable Object params, ICallback callback) {
            if ("SetDynamicPasswordPrefix".equals(page)) {
                GGuanJiaApi.setDynamicPasswordPrefix(this.wrActivity.get());
            } else if ("Login".equals(page)) {
                // The event records the same scene value that is then set on ProtocolHelper.
                Map<String, String> argsMap = new HashMap<>();
                argsMap.put("value", "daoyu_logout");
                argsMap.put("position", "SettingsFragment");
                argsMap.put("setScene", "true");
                GLog.onEvent(SettingsFragment.context, "ProtocolScene", argsMap);
                ProtocolHelper.getInstance().setScene("daoyu_logout");

                // The login helper is started before this page finishes, so the settings screen
                // does not stay behind it.
                LoginHelperActivity.go(this.wrActivity.get(), 1);
                this.finish();
            } else if ("MessageSettings".equals(page)) {
                MessageSettingFragment.go(this.wrActivity.get());
            } else if ("AboutUs".equals(page)) {
                AboutUsFragment.go(this.wrActivity.get());
            } else if ("CheckIsUpdate".equals(page)) {
                AppUpdateInfo appUpdate = new AppUpdateInfo(SettingsFragment.context);

                // 1: 普通更新, 2: 强制更新
                if (AppUpdateInfo.is_update_app == 1) {
                    appUpdate.showNoticeDialogUpdate();
                } else if (AppUpdateInfo.is_update_app == 2) {
                    appUpdate.showNoticeDialogUpdateForce();

                }

            } else if ("LogoutConfirm".equals(page)) {
                // Cancel passes null as its action. Confirming calls logout on the view model from
                // the most recent onCreateView.
                DialogHelper.confirm2(this.wrActivity.get(), "退出当前账号?", "取消", null, "退出", new OnClickCallback() {
                    @Override
                    public void onClick() {
                        SettingsFragment.info.logout();
                    }
                });
            } else if ("CancelAccountViewModel".equals(page)) {
                CancelAccountFragment.go(this.wrActivity.get());
            }
        }
    }
}
