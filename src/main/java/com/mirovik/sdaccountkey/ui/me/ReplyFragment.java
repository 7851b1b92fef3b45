package com.mirovik.sdaccountkey.ui.me;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.ReplyViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentReplyMeBinding;
import com.mirovik.sdaccountkey.ui.circle.detail.AskDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.PostDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.VoteDetailFragment;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;

/**
 * 我的回复: the replies the logged-in user wrote, with paging and a reload action.
 */
public class ReplyFragment extends BaseFragment {
    private ReplyViewModel replyViewModel;

    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity, ReplyFragment.class, null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentReplyMeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reply_me, container, false);
        replyViewModel = new ReplyViewModel();
        final String circleId = String.valueOf(Session.getUserInfo().default_circle_id);
        replyViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String tag, Object obj, ICallback callback) {
                Activity activity = getActivity();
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
                } else if ("DataReloadAgain".equals(tag)) {
                    replyViewModel.getPageManager().loadFirstPage();
                } else if (obj instanceof Bundle && tag.endsWith("Reply")) {
                    // reply bundles carry resource_id, comment_id and circle_id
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
        });
        binding.setItem(replyViewModel);
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
