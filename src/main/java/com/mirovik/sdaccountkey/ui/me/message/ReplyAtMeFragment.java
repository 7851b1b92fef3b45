package com.mirovik.sdaccountkey.ui.me.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc;
import com.mirovik.sdaccountkey.business.me.message.AtMessageReplyViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.databinding.FragmentReplyAtMeBinding;

/**
 * The replies tab of AtMessageFragment: replies that mention the user.
 */
public class ReplyAtMeFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentReplyAtMeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reply_at_me, container, false);
        AtMessageReplyViewModel viewModel = new AtMessageReplyViewModel();
        PageManager<CommentItemFunc> pageManager = new PageManager<>(0, 10, viewModel.getCommentList());
        viewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String tag, Object obj, ICallback callback) {
                if ("DataReloadAgain".equals(tag)) {
                    pageManager.loadFirstPage();
                } else {
                    AtMessageFragment.goDetail(getActivity(), tag, obj);
                }
            }
        });
        pageManager.setPageLoadListener(viewModel.pageLoadListener);
        viewModel.setPageManager(pageManager);
        binding.setItem(viewModel);
        binding.executePendingBindings();
        pageManager.enableRefresh(true);
        pageManager.loadFirstPage();
        return binding.getRoot();
    }
}
