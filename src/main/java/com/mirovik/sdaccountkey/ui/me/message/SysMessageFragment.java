package com.mirovik.sdaccountkey.ui.me.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.message.SysMessageViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBundle;
import com.mirovik.sdaccountkey.databinding.FragmentMessageSysmessageBinding;
import com.mirovik.sdaccountkey.model.ChatMessageUser;
import com.mirovik.sdaccountkey.service.GGuanJiaMessage;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.circle.detail.AskDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.PostDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.topic.TopicFragment;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

/**
 * 系统消息: the list of system messages; a tap opens the page the message points at.
 */
public class SysMessageFragment extends BaseFragment {

    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity, SysMessageFragment.class, new Bundle());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMessageSysmessageBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_sysmessage, container, false);
        GGuanJiaMessage.sysMessageCount = 0;
        SysMessageViewModel viewModel = new SysMessageViewModel();
        viewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String location, Object data, ICallback callback) {
                if (SysMessageViewModel.PAGE_MESSAGE_DETAIL.equals(location)) {
                    MessageDetailFragment.go(SysMessageFragment.this, (ChatMessageUser) data);
                } else if (SysMessageViewModel.PAGE_POSTDETAIL.equals(location)) {
                    Bundle bundle = (Bundle) data;
                    PostDetailFragment.go(getActivity(), bundle.getString(SysMessageViewModel.RESOURCE_ID), bundle.getInt(SysMessageViewModel.CIRCLE_ID) + "");
                } else if ("NewsDetail".equals(location)) {
                    Bundle bundle = (Bundle) data;
                    PostDetailFragment.goNews(getActivity(), bundle.getString(SysMessageViewModel.RESOURCE_ID), bundle.getInt(SysMessageViewModel.CIRCLE_ID) + "");
                } else if ("AskDetail".equals(location)) {
                    Bundle bundle = (Bundle) data;
                    AskDetailFragment.go(getActivity(), bundle.getString(SysMessageViewModel.RESOURCE_ID), bundle.getInt(SysMessageViewModel.CIRCLE_ID) + "");
                } else if (SysMessageViewModel.PAGE_TOPIC.equals(location)) {
                    Bundle bundle = (Bundle) data;
                    TopicFragment.go(getActivity(), bundle.getInt(SysMessageViewModel.CIRCLE_ID), bundle.getString(SysMessageViewModel.TOPIC));
                } else if (SysMessageViewModel.PAGE_GAME_HOME.equals(location)) {
                    // the game's home is the circle tab of the main screen
                    MainActivity.goCircleHome(getActivity());
                } else if (SysMessageViewModel.PAGE_BROWSER.equals(location)) {
                    startActivity((Intent) data);
                } else if ("DataReloadAgain".equals(location)) {
                    pageManager.loadFirstPage();
                }
            }
        });
        pageManager = new PageManagerBundle<>(0, 10, viewModel.getMessageItems());
        pageManager.setPageLoadListener(viewModel.pageLoadListener);
        viewModel.setPageManager(pageManager);
        dataBinding.setInfo(viewModel);
        dataBinding.executePendingBindings();
        pageManager.enableRefresh(true);
        pageManager.loadFirstPage();
        return dataBinding.getRoot();
    }

    private PageManagerBundle<SysMessageViewModel.MessageViewItem> pageManager;
}
