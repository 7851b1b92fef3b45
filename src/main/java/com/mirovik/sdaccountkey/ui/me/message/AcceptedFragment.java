package com.mirovik.sdaccountkey.ui.me.message;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.detail.ReplyCommentViewModel;
import com.mirovik.sdaccountkey.business.me.message.AcceptedViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.RecycleViewAdapter;
import com.mirovik.sdaccountkey.databinding.FragmentMessageAcceptedBinding;
import com.mirovik.sdaccountkey.service.GGuanJiaMessage;
import com.mirovik.sdaccountkey.service.ServiceChatApi;
import com.mirovik.sdaccountkey.ui.circle.detail.PostDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.ReplyInfoFragment;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;
import com.quararex.mcommon.support.image.ShowImageActivity;

import java.util.ArrayList;

/**
 * 回复被采纳: the list of the user's replies that were adopted.
 */
public class AcceptedFragment extends BaseFragment {

    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity, AcceptedFragment.class, new Bundle());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMessageAcceptedBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_accepted, container, false);
        GGuanJiaMessage.acceptMessageCount = 0;
        AcceptedViewModel viewModel = new AcceptedViewModel();
        viewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String location, Object data, ICallback callback) {
                if (location.equals("UserHomeInfo")) {
                    CirclePersonFragment.go(getActivity(), data.toString());
                } else if (location.equals("postDetailReply")) {
                    Bundle bundle = (Bundle) data;
                    PostDetailFragment.goForReply(getActivity(), bundle.getString("resource_id"), bundle.getInt("comment_id"), bundle.getInt("circle_id") + "");
                } else if (location.equals("ViewImages")) {
                    ShowImageActivity.go(getActivity(), 0, (ArrayList<com.quararex.mcommon.support.image.Image>) data, true);
                } else if (location.equals("replyDetail")) {
                    ReplyInfoFragment.go(getActivity(), (ReplyCommentViewModel) data);
                } else if ("DataReloadAgain".equals(location)) {
                    pageManager.loadFirstPage();
                }
            }
        });
        ServiceChatApi.clearUnreadFlag(getActivity(), "accept");
        dataBinding.setInfo(viewModel);
        pageManager = new PageManager<>(0, 10, viewModel.getAcceptions());
        pageManager.setPageLoadListener(viewModel.pageLoadListener);
        dataBinding.lvAcceptation.getRefreshableView().setAdapter(new AcceptAdapter(viewModel.getAcceptions()));
        dataBinding.setPageManager(pageManager);
        dataBinding.executePendingBindings();
        pageManager.enableRefresh(true);
        pageManager.loadFirstPage();
        return dataBinding.getRoot();
    }

    private static class AcceptAdapter extends RecycleViewAdapter<AcceptedViewModel.AcceptItemViewModel> {
        AcceptAdapter(ObservableList<AcceptedViewModel.AcceptItemViewModel> items) {
            super(items);
        }

        @Override
        protected void onBindData(ViewHolder holder, int position, AcceptedViewModel.AcceptItemViewModel item) {
            // 295 is the data-binding variable id of the item layout
            holder.getViewDataBinding().setVariable(295, item);
        }

        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_accepted;
        }
    }

    private PageManager<AcceptedViewModel.AcceptItemViewModel> pageManager;
}
