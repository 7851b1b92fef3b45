package com.mirovik.sdaccountkey.ui.me.message;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.message.AtMessageViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentMessageAtBinding;
import com.mirovik.sdaccountkey.service.GGuanJiaMessage;
import com.mirovik.sdaccountkey.ui.circle.detail.AskDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.PostDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.VoteDetailFragment;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;

/**
 * @我的: two tabs, posts that mention the user and replies that mention the user, on a pager the
 * finger cannot swipe. Tab 0 opens on the posts, any other tab on the replies.
 */
public class AtMessageFragment extends BaseFragment {
    private static final String Bundle_Tab = "Bundle_Tab";

    public static void go(int tab, Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putInt(Bundle_Tab, tab);
        GenericFragmentActivity.start(activity, AtMessageFragment.class, bundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMessageAtBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_at, container, false);
        AtMessageViewModel viewModel = new AtMessageViewModel();
        viewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String location, Object data, ICallback callback) {
                if (AtMessageViewModel.PAGE_POST_AT.equals(location)) {
                    showTab(binding, viewModel, 0);
                } else if (AtMessageViewModel.PAGE_REPLY_AT.equals(location)) {
                    showTab(binding, viewModel, 1);
                }
            }
        });
        binding.setInfo(viewModel);
        binding.atVp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new MessageAtPostFragment() : new ReplyAtMeFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        int tab = getArguments() == null ? 0 : getArguments().getInt(Bundle_Tab);
        showTab(binding, viewModel, tab == 0 ? 0 : 1);
        return binding.getRoot();
    }

    private static void showTab(FragmentMessageAtBinding binding, AtMessageViewModel viewModel, int page) {
        binding.atVp.setCurrentItem(page, false);
        binding.tvPostAt.setSelected(page == 0);
        binding.tvReplyAt.setSelected(page == 1);
        // opening a tab reads its messages
        if (page == 0) {
            GGuanJiaMessage.atPostMessageCount = 0;
            viewModel.setDot2Visible(false);
        } else {
            GGuanJiaMessage.atRemarkMessageCount = 0;
            viewModel.setDot1Visible(false);
        }
    }

    /**
     * The pages the items of both tabs open: a post, ask, vote or news detail (at the reply when
     * the tag ends in "Reply", with a bundle of resource_id, comment_id and circle_id) or a
     * user's home page.
     */
    static void goDetail(Activity activity, String tag, Object obj) {
        String circleId = String.valueOf(Session.getUserInfo().default_circle_id);
        if ("AskDetail".equals(tag)) {
            AskDetailFragment.go(activity, (String) obj, circleId);
        } else if ("PostDetail".equals(tag)) {
            PostDetailFragment.go(activity, (String) obj, circleId);
        } else if ("VoteDetail".equals(tag)) {
            VoteDetailFragment.go(activity, (String) obj, circleId);
        } else if ("NewsDetail".equals(tag)) {
            PostDetailFragment.goNews(activity, (String) obj, circleId);
        } else if ("UserHomeInfo".equals(tag)) {
            CirclePersonFragment.go(activity, (String) obj);
        } else if (tag.endsWith("Reply") && obj instanceof Bundle) {
            Bundle b = (Bundle) obj;
            String resourceId = b.getString("resource_id");
            int commentId = b.getInt("comment_id");
            String replyCircleId = b.getInt("circle_id") + "";
            if ("AskDetailReply".equals(tag)) {
                AskDetailFragment.goForReply(activity, resourceId, commentId, replyCircleId);
            } else if ("VoteDetailReply".equals(tag)) {
                VoteDetailFragment.goForReply(activity, resourceId, commentId, replyCircleId);
            } else if ("NewsDetailReply".equals(tag)) {
                PostDetailFragment.goNewsForReply(activity, resourceId, commentId, replyCircleId);
            } else {
                PostDetailFragment.goForReply(activity, resourceId, commentId, replyCircleId);
            }
        }
    }
}
