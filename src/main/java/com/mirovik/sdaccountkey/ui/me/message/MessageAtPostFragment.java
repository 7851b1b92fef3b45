package com.mirovik.sdaccountkey.ui.me.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.message.MessageAtPostViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentMessageAtPostBinding;

/**
 * The posts tab of AtMessageFragment: posts that mention the user. The view model loads the list
 * through its page manager.
 */
public class MessageAtPostFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMessageAtPostBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_at_post, container, false);
        MessageAtPostViewModel viewModel = new MessageAtPostViewModel();
        viewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String tag, Object obj, ICallback callback) {
                if ("DataReloadAgain".equals(tag)) {
                    viewModel.getPageManager().loadFirstPage();
                } else {
                    AtMessageFragment.goDetail(getActivity(), tag, obj);
                }
            }
        });
        binding.setInfo(viewModel);
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
