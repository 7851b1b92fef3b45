/*
 * Lists replies to the user as a paged, refreshable list and turns taps on them into navigation.
 * onCreateView zeroes the shared reply counter, clears the "remark" unread flag, and binds a
 * ReplyViewModel. The model asks for navigation through goPage, which maps each location string to
 * a detail, profile or image screen. A PageManager and the ReplyAdapter are both built on the
 * model's reply list. The model's page-load listener fills that list, and the first page is
 * requested before the view is returned.
 */
package com.mirovik.sdaccountkey.ui.me.message;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.detail.ReplyCommentViewModel;
import com.mirovik.sdaccountkey.business.me.message.ReplyViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.RecycleViewAdapter;
import com.mirovik.sdaccountkey.databinding.FragmentMessageReplyBinding;
import com.mirovik.sdaccountkey.databinding.ViewItemReplyMeBinding;
import com.mirovik.sdaccountkey.service.GGuanJiaMessage;
import com.mirovik.sdaccountkey.service.ServiceChatApi;
import com.mirovik.sdaccountkey.ui.circle.detail.AskDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.PostDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.ReplyInfoFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.VoteDetailFragment;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;
import com.quararex.mcommon.support.image.ShowImageActivity;

import java.util.ArrayList;

public class MessageReplyFragment extends BaseFragment {

    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity, MessageReplyFragment.class, new Bundle());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMessageReplyBinding dataBinding = (FragmentMessageReplyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_message_reply, container, false);
        // Resetting the static counter when the screen is created makes it read zero from then on,
        // until other code raises it again.
        GGuanJiaMessage.remarkMessageCount = 0;
        ReplyViewModel viewModel = new ReplyViewModel();
        viewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String location, Object data, ICallback callback) {
                // Here data is only turned into a string with toString before being passed to
                // CirclePersonFragment.go.
                if (location.equals("UserHomeInfo")) {
                    CirclePersonFragment.go(getActivity(), data.toString());
                } else if (location.equals("postDetail")) {
                    Bundle bundle = (Bundle) data;
                    // circle_id is stored as an int and turned into a String by concatenation, so
                    // 42 becomes "42". Bundle.getInt returns 0 for an absent key, so a missing
                    // circle_id is passed as "0".
                    PostDetailFragment.goForReply(getActivity(), bundle.getString("resource_id"), bundle.getInt("comment_id"), bundle.getInt("circle_id") + "");
                } else if (location.equals("postDetailReply")) {
                    Bundle bundle = (Bundle) data;
                    PostDetailFragment.goForReply(getActivity(), bundle.getString("resource_id"), bundle.getInt("comment_id"), bundle.getInt("circle_id") + "");
                } else if (location.equals("NewsDetail")) {
                    Bundle bundle = (Bundle) data;
                    // Appending "" to getString turns a missing resource_id into the text "null"
                    // rather than a null reference.
                    PostDetailFragment.goNews(getActivity(), bundle.getString("resource_id") + "", bundle.getInt("circle_id") + "");
                } else if (location.equals("newsDetailReply")) {
                    Bundle bundle = (Bundle) data;
                    PostDetailFragment.goNewsForReply(getActivity(), bundle.getString("resource_id"), bundle.getInt("comment_id"), bundle.getInt("circle_id") + "");
                } else if (location.equals("AskDetail")) {
                    Bundle bundle = (Bundle) data;
                    AskDetailFragment.go(getActivity(), bundle.getString("resource_id") + "", bundle.getInt("circle_id") + "");
                } else if (location.equals("askDetailReply")) {
                    Bundle bundle = (Bundle) data;
                    AskDetailFragment.goForReply(getActivity(), bundle.getString("resource_id"), bundle.getInt("comment_id"), bundle.getInt("circle_id") + "");
                } else if (location.equals("ViewImages")) {
                    // data must be an ArrayList<String>; the viewer starts at position 0.
                    ShowImageActivity.go(getActivity(), 0, (ArrayList<String>) data, true);
                } else if (location.equals("replyDetail")) {
                    // For replyDetail the data object is itself the ReplyCommentViewModel handed
                    // to ReplyInfoFragment.
                    ReplyInfoFragment.go(getActivity(), (ReplyCommentViewModel) data);
                } else if ("VoteDetail".equals(location)) {
                    Bundle bundle = (Bundle) data;
                    VoteDetailFragment.go(getActivity(), bundle.getString("resource_id"), bundle.getInt("circle_id") + "");
                } else if ("VoteDetailGoComment".equals(location)) {
                    Bundle bundle = (Bundle) data;
                    VoteDetailFragment.goComment(getActivity(), bundle.getString("resource_id"), bundle.getInt("circle_id") + "");
                } else if ("DataReloadAgain".equals(location)) {
                    // pageManager is assigned further down in onCreateView, before any page is
                    // requested. A reload asked for after setup therefore reaches that same
                    // manager and loads the first page again.
                    pageManager.loadFirstPage();
                }
            }
        });
        // Clears the unread flag for the "remark" category each time the view is created,
        // alongside the counter reset above.
        ServiceChatApi.clearUnreadFlag(getActivity(), "remark");
        dataBinding.setInfo(viewModel);
        ReplyAdapter adapter = new ReplyAdapter(viewModel.getReplies()) {
            @Override
            protected void onBindData(RecycleViewAdapter.ViewHolder holder, int position,
                                      ReplyViewModel.ReplyItemViewModel item) {
                // The cast assumes the row was inflated from view_item_reply_me, which getLayoutId
                // returns for every position; the binding itself is done by the superclass call.
                ViewItemReplyMeBinding dataBinding = (ViewItemReplyMeBinding) holder.getViewDataBinding();
                super.onBindData(holder, position, item);
            }
        };

        // The manager and the adapter share the same list instance, so items the page-load
        // listener adds are the ones the adapter shows.
        pageManager = new PageManager<>(0, 10, viewModel.getReplies());
        pageManager.setPageLoadListener(viewModel.pageLoadListener);
        dataBinding.lvReply.getRefreshableView().setAdapter(adapter);
        dataBinding.setPageManager(pageManager);
        // Applies the pending setInfo and setPageManager values at once. The layout is then bound
        // to the manager before refresh is enabled and the first page is loaded.
        dataBinding.executePendingBindings();
        pageManager.enableRefresh(true);
        pageManager.loadFirstPage();
        return dataBinding.getRoot();
    }

    /**
     * Every row uses one layout, and binding a row only hands the item view model to that row's
     * binding.
     */
    private class ReplyAdapter extends RecycleViewAdapter<ReplyViewModel.ReplyItemViewModel> {
        public ReplyAdapter(ObservableList<ReplyViewModel.ReplyItemViewModel> items) {
            super(items);
        }

        @Override
        protected void onBindData(ViewHolder holder, int position, ReplyViewModel.ReplyItemViewModel item) {
            ViewDataBinding dataBinding = holder.getViewDataBinding();
            // 295 is the data-binding variable id of the item layout
            dataBinding.setVariable(295, item);
        }

        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_reply_me;
        }
    }

    /**
     * Kept as a field rather than a local so the DataReloadAgain branch in goPage can reach it.
     */
    private PageManager<ReplyViewModel.ReplyItemViewModel> pageManager;
}
