/*
 * Shows a user's profile page: a collapsing app bar over a tab strip whose tabs swap a list
 * fragment (posts, replies, follows, fans) into fragment_container. The page is opened either by
 * user id (go) or by user name (goName), and both values are passed to PersonPageViewModel.
 * curFragment and curId always change together. Pull-to-refresh, the app-bar offset listener and
 * the EventBus handler all cast curFragment according to curId to reach its page manager. Refresh
 * is allowed only while the app bar is fully expanded, and further page loading in the child list
 * is enabled only once the header has collapsed.
 */
package com.mirovik.sdaccountkey.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.PersonPageViewModel;
import com.mirovik.sdaccountkey.business.circle.detail.DetailUpdateInfo;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentPersonpageBinding;
import com.mirovik.sdaccountkey.ui.circle.CommentItemFragment;
import com.mirovik.sdaccountkey.ui.circle.FollowFansItemFragment;
import com.mirovik.sdaccountkey.ui.circle.PostItemFragment;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;
import com.mirovik.sdaccountkey.ui.common.widget.SuperSwipeRefreshLayout;
import com.mirovik.sdaccountkey.ui.me.myedit.RealInfoFragment;
import com.quararex.mcommon.xwidget.Groups.RadioGroupHelper;

import org.greenrobot.eventbus.Subscribe;

public class CirclePersonFragment extends BaseFragment {
    private boolean isFirst = true;
    private PersonPageViewModel personPageViewModel;
    private String userId = "";
    private String userName = "";
    private Fragment curFragment;
    /**
     * Identifies the shown tab by its view id. 1001 marks the first posts list created in
     * onCreateView and is treated everywhere like user_post_ly.
     */
    private int curId;

    public CirclePersonFragment() {
        // Required empty public constructor
    }

    public static void go(Activity activity, String userId) {
        Bundle args = new Bundle();
        args.putString("Bundle_UserId", userId);
        GenericFragmentActivity
                .start(activity, CirclePersonFragment.class, args);
    }

    public static void goName(Activity activity, String userName) {
        Bundle args = new Bundle();
        args.putString("Bundle_UserName", userName);
        GenericFragmentActivity
                .start(activity, CirclePersonFragment.class, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPersonpageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personpage, container, false);
        if (getArguments() != null) {
            // Each opener sets only one of the two argument keys, so the other is read back as
            // null rather than keeping its empty-string default.
            userId = getArguments().getString("Bundle_UserId");
            userName = getArguments().getString("Bundle_UserName");
        }
        personPageViewModel = new PersonPageViewModel(userId, userName);
        personPageViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String gotoEvent, Object des, ICallback eventback) {
                // Only the RealInfoEdit event is handled; other navigation requests do nothing.
                if ("RealInfoEdit".equals(gotoEvent)) {
                    RealInfoFragment.go(wrActivity.get());
                }
            }

            @Override
            public void showDialog(int type, Object des, ICallback eventback) {
                // 1: confirm adding the user to the block list
                if (1 == type) {
                    // The confirm button adds the user to the block list; the other button is
                    // given no action.
                    DialogHelper.remind(CirclePersonFragment.this.getActivity(), "加入黑名单",
                            CirclePersonFragment.this.getString(R.string.add_blocked_tip), "取消", null,
                            "确定", () -> personPageViewModel.addRemoveBlocked(true));
                }
            }
        });
        SuperSwipeRefreshLayout refreshLayout = binding.personRefreshlayout;
        refreshLayout.setHeaderView(LayoutInflater.from(getContext()).inflate(R.layout.pull_to_refresh_headview, null));
        AppBarLayout.OnOffsetChangedListener stateChangeListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // This is the fraction of the app bar not covered by the title bar. Multiplying it
                // back by the bar height gives the collapse distance. With a 600-pixel bar and a
                // 150-pixel title bar the ratio is 0.75 and the threshold is 450, so any offset at
                // or below -450 switches to the collapsed style.
                double scrollImageHeight = ((double) (appBarLayout.getHeight() - binding.titleBar.getHeight()) / appBarLayout.getHeight());
                if (i <= -appBarLayout.getHeight() * scrollImageHeight) {
                    binding.titleBarText.setVisibility(View.VISIBLE);
                    binding.personBackIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_box_topbar_back));
                    binding.ivHeadMore.setImageDrawable(getResources().getDrawable(R.drawable.iv_head_more_black));
                    // Colours need a context, so the scrim is only changed while attached to an
                    // activity.
                    if(getActivity()!=null){
                        binding.personCollapseLayout.setContentScrimColor(ContextCompat.getColor(getActivity(), R.color.white));
                    }
                    // Once the header has collapsed, the child list may load further pages; while
                    // it is expanded, that is turned off.
                    setRefresh(true);
                } else {
                    if(getActivity()!=null) {
                        binding.personCollapseLayout.setContentScrimColor(ContextCompat.getColor(getActivity(), R.color.sdo_transparent));
                        binding.titleBarText.setVisibility(View.INVISIBLE);
                        binding.personBackIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_box_topbar_back_white));
                        binding.ivHeadMore.setImageDrawable(getResources().getDrawable(R.drawable.iv_head_more_white));
                    }
                    setRefresh(false);
                }

                // The offset is 0 only when the bar is fully expanded. Pull-to-refresh therefore
                // works only at the top and is disabled as soon as the bar starts to collapse.
                if (i >= 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        };

        binding.appBarLayout.addOnOffsetChangedListener(stateChangeListener);
        refreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the profile header and then the first page of the visible tab's list.
                // The spinner is cleared as soon as these calls return.
                personPageViewModel.updatePersonInfo();
                if (curId == 1001 || curId == R.id.user_post_ly) {
                    // The cast relies on curId matching curFragment's type. The null check skips a
                    // child whose page manager is not available yet.
                    PostItemFragment fragment = (PostItemFragment) curFragment;
                    if (fragment.getPageManager() != null)
                        fragment.getPageManager().loadFirstPage();
                } else if (curId == R.id.user_reply_ly) {
                    CommentItemFragment fragment = (CommentItemFragment) curFragment;
                    if (fragment.getPageManager() != null)
                        fragment.getPageManager().loadFirstPage();
                } else if (curId == R.id.user_follow_ly) {
                    FocusItemFragment fragment = (FocusItemFragment) curFragment;
                    if (fragment.getPageManager() != null)
                        fragment.getPageManager().loadFirstPage();
                } else if (curId == R.id.user_fans_ly) {
                    FollowFansItemFragment fragment = (FollowFansItemFragment) curFragment;
                    if (fragment.getPageManager() != null)
                        fragment.getPageManager().loadFirstPage();
                }
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onPullDistance(int i) {

            }

            @Override
            public void onPullEnable(boolean i) {

            }
        });
        binding.setPersonpage(personPageViewModel);

        // The posts tab is shown first without a tab-selection event, hence the separate id.
        curId = 1001;
        curFragment = PostItemFragment.newInstance(personPageViewModel.getUserId(), userName);
        showFragment(curFragment, curId);
        // Each selection clears the model's tab flags, sets the chosen one and shows a newly
        // created list fragment for that tab. Ids outside the four tabs change nothing.
        new RadioGroupHelper(binding.tab).setOnSelectChangedListener(new RadioGroupHelper.OnSelectChangedListener() {
            @Override
            public void onSelectChanged(View oldChecked, View newChecked) {
                switch (newChecked.getId()) {
                    case R.id.user_post_ly:
                        personPageViewModel.setUserInfoTabFalse();
                        personPageViewModel.setPost(true);
                        showFragment(PostItemFragment.newInstance(personPageViewModel.getUserId(), userName), R.id.user_post_ly);
                        break;
                    case R.id.user_reply_ly:
                        personPageViewModel.setUserInfoTabFalse();
                        personPageViewModel.setReply(true);
                        showFragment(CommentItemFragment.newInstance(personPageViewModel.getUserId()), R.id.user_reply_ly);
                        break;
                    case R.id.user_follow_ly:
                        personPageViewModel.setUserInfoTabFalse();
                        personPageViewModel.setFollow(true);
                        showFragment(FocusItemFragment.newInstance(personPageViewModel.getUserId()), R.id.user_follow_ly);
                        break;
                    case R.id.user_fans_ly:
                        personPageViewModel.setUserInfoTabFalse();
                        personPageViewModel.setFans(true);
                        showFragment(FollowFansItemFragment.newInstance(personPageViewModel.getUserId()), R.id.user_fans_ly);
                        break;
                }
            }
        });
        enableEventBus();
        return binding.getRoot();
    }

    private void showFragment(Fragment fragment, int id) {
        // A finishing activity gets no transaction, and the current tab state is left as it was.
        if (getActivity().isFinishing()) return;
        curFragment = fragment;
        curId = id;
        // The activity's fragment manager does the replace. commitAllowingStateLoss lets the swap
        // go through even after state has been saved, at the cost of it not being restored.
        getActivity().getSupportFragmentManager().
                beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }

    /**
     * Passes the enable flag for further page loading to whichever list is visible, using the same
     * curId-to-type mapping as pull-to-refresh.
     */
    private void setRefresh(boolean value) {
        if (curId == 1001 || curId == R.id.user_post_ly) {
            PostItemFragment fragment = (PostItemFragment) curFragment;
            if (fragment.getPageManager() != null)
                fragment.getPageManager().enableLoadPage(value);
        } else if (curId == R.id.user_reply_ly) {
            CommentItemFragment fragment = (CommentItemFragment) curFragment;
            if (fragment.getPageManager() != null)
                fragment.getPageManager().enableLoadPage(value);
        } else if (curId == R.id.user_follow_ly) {
            FocusItemFragment fragment = (FocusItemFragment) curFragment;
            if (fragment.getPageManager() != null)
                fragment.getPageManager().enableLoadPage(value);
        } else if (curId == R.id.user_fans_ly) {
            FollowFansItemFragment fragment = (FollowFansItemFragment) curFragment;
            if (fragment.getPageManager() != null)
                fragment.getPageManager().enableLoadPage(value);
        }
    }

    /**
     * EventBus handler for DetailUpdateInfo posts. It marks the page as the signed-in user's own
     * when the ids match, and forwards the update to the posts list if that tab is showing.
     */
    @Subscribe
    public void localUpdatePostList(DetailUpdateInfo updated) {
        // When the page was opened by name, userId is null and this comparison is false.
        if (Session.getUserInfo().user_id.equals(userId)) {
            personPageViewModel.setCurrentUser(true);
        }
        if (curId == 1001 || curId == R.id.user_post_ly) {
            PostItemFragment fragment = (PostItemFragment) curFragment;
            // A posts fragment without a view model drops the update.
            if (fragment.postItemViewModel != null)
                fragment.postItemViewModel.updatePostStatus(updated);
        }
    }
}
