package com.mirovik.sdaccountkey.ui.me.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.settings.MessageSettingsViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentMessageRemindSettingBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

/**
 * 消息提醒设置: which messages notify the user.
 */
public class MessageSettingFragment extends BaseFragment {

    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity, MessageSettingFragment.class, new Bundle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMessageRemindSettingBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_remind_setting, container, false);
        MessageSettingsViewModel viewModel = new MessageSettingsViewModel();
        viewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String page, Object param, ICallback callback) {
            }
        });
        binding.setInfo(viewModel);
        return binding.getRoot();
    }
}
