package com.mirovik.sdaccountkey.ui.me;

import android.app.Activity;
import android.content.Intent;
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
import com.mirovik.sdaccountkey.business.me.PublishViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentPublishBinding;
import com.mirovik.sdaccountkey.model.ShareInfo;
import com.mirovik.sdaccountkey.ui.circle.detail.AskDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.PostDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.VoteDetailFragment;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.fragment.VideoPlayerActivity;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;

import java.util.List;

/**
 * 我的发表: the posts of the logged-in user, with paging and a reload action.
 */
public class PublishFragment extends BaseFragment {
    private PublishViewModel publishViewModel;

    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity, PublishFragment.class, null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentPublishBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_publish, container, false);
        publishViewModel = new PublishViewModel(Session.getUserInfo().user_id);
        final String circleId = String.valueOf(Session.getUserInfo().default_circle_id);
        publishViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object param, ICallback callback) {
                Activity activity = getActivity();
                if ("PostDetail".equals(action)) {
                    PostDetailFragment.go(activity, (String) param, circleId);
                } else if ("AskDetail".equals(action)) {
                    AskDetailFragment.go(activity, (String) param, circleId);
                } else if ("VoteDetail".equals(action)) {
                    VoteDetailFragment.go(activity, (String) param, circleId);
                } else if ("NewsDetail".equals(action)) {
                    PostDetailFragment.goNews(activity, (String) param, circleId);
                } else if ("PostDetailGoComment".equals(action)) {
                    PostDetailFragment.goComment(activity, (String) param, circleId);
                } else if ("AskDetailGoComment".equals(action)) {
                    AskDetailFragment.goComment(activity, (String) param, circleId);
                } else if ("VoteDetailGoComment".equals(action)) {
                    VoteDetailFragment.goComment(activity, (String) param, circleId);
                } else if ("NewsDetailGoComment".equals(action)) {
                    PostDetailFragment.goNewsComment(activity, (String) param, circleId);
                } else if ("CirclePerson".equals(action) || "UserHomeInfo".equals(action)) {
                    CirclePersonFragment.go(activity, param.toString());
                } else if ("ViewVedio".equals(action)) {
                    // param: [url, live flag]
                    List<?> targetInfo = (List<?>) param;
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_URL", targetInfo.get(0).toString());
                    bundle.putBoolean("KEY_IS_LIVE_VIDEO", (Boolean) targetInfo.get(1));
                    Intent intent = new Intent(activity, VideoPlayerActivity.class);
                    intent.putExtra("datadata", bundle);
                    startActivity(intent);
                } else if ("DataReloadAgain".equals(action)) {
                    publishViewModel.getPageManager().loadFirstPage();
                }
            }

            @Override
            public void showDialog(int type, Object param, ICallback callback) {
                // type 2: share
                if (type == 2) {
                    DialogHelper.share(getActivity(), (ShareInfo) param);
                }
            }
        });
        binding.setPublish(publishViewModel);
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
