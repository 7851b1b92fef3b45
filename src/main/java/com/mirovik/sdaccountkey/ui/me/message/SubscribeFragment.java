package com.mirovik.sdaccountkey.ui.me.message;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.message.SubscribeViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentMessageSubscribeBinding;
import com.mirovik.sdaccountkey.service.GGuanJiaMessage;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

/**
 * 订阅消息: one row per subscription; a tap opens its messages.
 */
public class SubscribeFragment extends BaseFragment {

    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity, SubscribeFragment.class, new Bundle());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMessageSubscribeBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_subscribe, container, false);
        GGuanJiaMessage.subMessageCount = 0;
        SubscribeViewModel viewModel = new SubscribeViewModel();
        viewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String location, Object data, ICallback callback) {
                if (SubscribeViewModel.PAGE_SUBSCRIBEDETAIL.equals(location)) {
                    SubscribeDetailFragment.go(getActivity(), (String) data);
                }
            }
        });
        dataBinding.setInfo(viewModel);
        return dataBinding.getRoot();
    }
}
