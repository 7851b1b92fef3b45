/*
 * Shows the post feed for one topic within a circle. go() packs the circle id and topic into
 * fragment arguments and opens the fragment through GenericFragmentActivity. onCreateView builds a
 * TopicViewModel, routes its navigation and dialog requests through an AbstractPageImpl, then
 * wires the app bar, pull-to-refresh, scroll and child-detach listeners. The app bar offset drives
 * the title bar's alpha and icons, and whether the page manager may refresh or load more; official
 * and non-official topics are handled differently. After enableEventBus, the two subscribers merge
 * locally created or updated posts into the loaded list.
 */
package com.mirovik.sdaccountkey.ui.circle.topic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.AutoPlayScrollListener;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.detail.DetailUpdateInfo;
import com.mirovik.sdaccountkey.business.circle.topic.TopicViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentTopicOfficialBinding;
import com.mirovik.sdaccountkey.model.ShareInfo;
import com.mirovik.sdaccountkey.model.UserResourceListResponse;
import com.mirovik.sdaccountkey.ui.circle.detail.AskDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.PostDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.VoteDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.subject.SubjectPostActivity;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.fragment.VideoPlayerActivity;
import com.mirovik.sdaccountkey.ui.common.util.AnimationHelper;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;
import com.mirovik.sdaccountkey.ui.common.widget.SuperSwipeRefreshLayout;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TopicFragment extends BaseFragment {

    private FragmentTopicOfficialBinding binding;
    private static final String Bundle_CircleId = "Bundle_CircleId";
    private static final String Bundle_Topic = "Bundle_Topic";
    /**
     * Static, so all TopicFragment instances share it. It is set when the post button's hide
     * animation starts and cleared when it ends or is cancelled, so a second animateOut is not
     * started while one is running.
     */
    public static boolean mIsAnimatingOut = false;
    /**
     * Assigned in onCreateView before enableEventBus is called, so the subscribers below can rely
     * on it being set.
     */
    private TopicViewModel info;

    /**
     * A circleId of 0 or less is accepted here and resolved to the session's default circle in
     * onCreateView.
     */
    public static void go(Activity activity, int circleId, String topic) {
        Bundle data = new Bundle();
        data.putInt(Bundle_CircleId, circleId);
        data.putString(Bundle_Topic, topic);
        GenericFragmentActivity.start(activity, TopicFragment.class, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_topic_official, container, false);
        // Taken from the arguments; callers without a circle pass 0 or -1, which fall back to the
        // session's default circle. It is final so the anonymous callbacks below can capture it.
        int argCircleId = getArguments().getInt(Bundle_CircleId);
        final int circleId = argCircleId > 0 ? argCircleId : Session.getUserInfo().default_circle_id;
        // Falls back to an empty topic when the argument is missing.
        String topic = getArguments().getString(Bundle_Topic, "");
        final RecyclerView recyclerView = binding.circleRecyclerView.getRefreshableView();
        info = new TopicViewModel(circleId, topic);
        // goPage dispatches on the type string and casts data to match that type. Every branch
        // except the video one expects a String id. "ViewVedio" expects a List holding the URL at
        // index 0 and a Boolean live flag at index 1. Unmatched types do nothing, and a payload of
        // the wrong shape throws ClassCastException.
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String type, Object data, ICallback callback) {
                if("subject_post".equals(type)){
                    SubjectPostActivity.go(TopicFragment.this.getActivity(), circleId, (String)data);
                }else if ("PostDetail".equals(type)) {
                    PostDetailFragment.go(wrActivity.get(),(String)data,String.valueOf(circleId));
                }else if ("CirclePerson".equals(type)) {
                    CirclePersonFragment.go(wrActivity.get(), (String)data);
                }else if ("ViewVedio".equals(type)) {
                    List<Object> data1 = (List<Object>) data;
                    Bundle bundle=new Bundle();
                    // The URL and live flag are nested in a Bundle stored under the "datadata"
                    // extra, rather than put directly into the intent's extras.
                    bundle.putString("KEY_URL", data1.get(0).toString());
                    bundle.putBoolean("KEY_IS_LIVE_VIDEO",(Boolean)data1.get(1));
                    Intent intent = new Intent(TopicFragment.this.getActivity(),VideoPlayerActivity.class);
                    intent.putExtra("datadata", bundle);
                    TopicFragment.this.startActivity(intent);
                }else if ("PostDetailGoComment".equals(type)) {
                    PostDetailFragment.goComment(TopicFragment.this.getActivity(),(String)data,String.valueOf(circleId));
                }else if ("AskDetailGoComment".equals(type)) {
                    AskDetailFragment.goComment(wrActivity.get(),(String)data,String.valueOf(circleId));
                }else if ("VoteDetailGoComment".equals(type)) {
                    VoteDetailFragment.goComment(TopicFragment.this.getActivity(),(String)data,String.valueOf(circleId));
                }else if ("NewsDetailGoComment".equals(type)) {
                    PostDetailFragment.goNewsComment(TopicFragment.this.getActivity(),(String)data,String.valueOf(circleId));
                }
            }

            @Override
            public void showDialog(int type, Object data, ICallback callback) {
                // 2: 分享弹窗
                if (type == 2){
                    DialogHelper.share(TopicFragment.this.getActivity(), (ShareInfo) data);
                }
            }
        });

        final AppBarLayout appBar = binding.appBarLayout;
        SuperSwipeRefreshLayout super_swipe_refresh_layout = binding.topicRefreshlayout;
        super_swipe_refresh_layout.setHeaderView(LayoutInflater.from(getContext()).inflate(R.layout.pull_to_refresh_headview, null));

        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Official topics get a collapsing header whose title bar fades in as the user
                // scrolls. Other topics get a fixed, fully opaque title bar.
                if (info.topicInfoViewModel.isOfficialTopic()) {
                    // verticalOffset is 0 when the bar is expanded and grows more negative as it
                    // collapses. For example, with a height of 600 and an offset of -150,
                    // scrollHeight is 450 and ratio is (600-450)/600 = 0.25, so the alpha is 63.
                    int scrollHeight = Math.max(verticalOffset - -appBarLayout.getHeight(),0);
                    //随滑动渐变标题栏
                    double ratio = (double) (appBarLayout.getHeight() - scrollHeight) / appBarLayout.getHeight() ;
                    binding.titlebar.getBackground().mutate().setAlpha((int) (ratio * 255));
                    // titleRatio marks the offset at which only a title-bar-height strip of the
                    // app bar is left. With a height of 600 and a titlebar of 100 it is 5/6, so
                    // the threshold is an offset of -500. Past that point the own background is
                    // cleared, the white scrim takes over and load-more is allowed. Refresh
                    // through the page manager stays off in both branches.
                    double titleRatio = (double) (appBarLayout.getHeight() - binding.titlebar.getHeight()) / appBarLayout.getHeight() ;
                    if (verticalOffset <= -appBarLayout.getHeight() * titleRatio) {
                        binding.titlebar.getBackground().mutate().setAlpha(0);
                        if (getActivity() != null)
                            binding.collapsingLayout.setContentScrimColor(ContextCompat.getColor(getActivity(), R.color.white));
                        if (info.getPageManager() != null){
                            info.getPageManager().enableLoadPage(true);
                            info.getPageManager().enableRefresh(false);
                        }
                    }else{
                        if (getActivity() != null)
                            binding.collapsingLayout.setContentScrimColor(ContextCompat.getColor(getActivity(), R.color.sdo_transparent));
                        if (info.getPageManager() != null){
                            info.getPageManager().enableLoadPage(false);
                            info.getPageManager().enableRefresh(false);
                        }
                    }
                    // Once ratio passes 0.5 (more than half collapsed), the title text is shown
                    // and the back and share icons switch to their dark variants. Below that they
                    // use the white variants and the title is hidden.
                    if(ratio>0.5){
                        binding.titleBarText.setVisibility(View.VISIBLE);
                        binding.titleBarText.setWidth(binding.titlebar.getWidth() / 2);
                        binding.titleBarText.setTextColor(getResources().getColor(R.color.font_black));
                        binding.topicback.setImageResource(R.drawable.icon_box_topbar_back);
                        binding.rightSharePost.setVisibility(View.VISIBLE);
                        binding.rightSharePost.setImageResource(R.drawable.icon_home_topbar_share_black);
                        binding.headerLine.setVisibility(View.VISIBLE);
                    }else{
                        binding.titleBarText.setVisibility(View.INVISIBLE);
                        binding.titleBarText.setWidth(binding.titlebar.getWidth() / 2);
                        binding.titleBarText.setTextColor(getResources().getColor(R.color.font_white));
                        binding.topicback.setImageResource(R.drawable.icon_box_topbar_back_white);
                        binding.rightSharePost.setVisibility(View.VISIBLE);
                        binding.rightSharePost.setImageResource(R.drawable.icon_home_topbar_share);
                        binding.headerLine.setVisibility(View.GONE);
                    }
                    binding.postBtn.setVisibility(View.VISIBLE);
                    // For official topics, pull-to-refresh works only through the
                    // SuperSwipeRefreshLayout and only while the bar is fully expanded. This keeps
                    // a pull gesture from firing while the header is partly collapsed.
                    if (verticalOffset >= 0) {
                        binding.topicRefreshlayout.setEnabled(true);
                    } else {
                        binding.topicRefreshlayout.setEnabled(false);
                    }
                }else{
                    // Non-official topics keep the bar opaque and hide the share and post buttons.
                    // They also disable the swipe layout and hand both refresh and paging to the
                    // page manager.
                    binding.titlebar.getBackground().mutate().setAlpha(255);
                    binding.titleBarText.setVisibility(View.VISIBLE);
                    binding.titleBarText.setWidth(binding.titlebar.getWidth() / 2);
                    binding.titleBarText.setTextColor(getResources().getColor(R.color.font_black));
                    binding.topicback.setImageResource(R.drawable.icon_box_topbar_back);
                    binding.rightSharePost.setVisibility(View.GONE);
                    binding.postBtn.setVisibility(View.GONE);
                    binding.headerLine.setVisibility(View.VISIBLE);
                    binding.topicRefreshlayout.setEnabled(false);
                    info.getPageManager().enableRefresh(true);
                    info.getPageManager().enableLoadPage(true);
                }
                binding.titlebar.setVisibility(View.VISIBLE);
            }
        });
        recyclerViewWatch();
        // The view model is set before executePendingBindings so that the layout's bindings are
        // applied immediately rather than on the next frame.
        binding.setItem(info);
        binding.executePendingBindings();
        super_swipe_refresh_layout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // The topic header and the first page are both reloaded. The spinner is dismissed
                // as soon as these calls return.
                info.topicInfoViewModel.updateTopicInfo();
                info.getPageManager().loadFirstPage();
                binding.topicRefreshlayout.setRefreshing(false);
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        recyclerView.addOnScrollListener(new AutoPlayScrollListener(getContext()) {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Scroll deltas of 5 pixels or less are ignored as jitter. Scrolling with dy > 0 hides
            // the post button only if it is visible and not already animating out; dy < 0 calls
            // animateIn on every such event.
            int currentVisibility = binding.postBtn.getVisibility();
                if (Math.abs(dy) > 5) {
                    if (dy > 0) {
                        if (currentVisibility == View.VISIBLE && !mIsAnimatingOut) {
                            AnimationHelper.animateOut(binding.postBtn, new ViewPropertyAnimatorListener() {
                                @Override
                                public void onAnimationStart(View view) {
                                    mIsAnimatingOut = true;
                                }

                                @Override
                                public void onAnimationEnd(View view) {
                                    mIsAnimatingOut = false;
                                    // Setting GONE at the end means later scroll events see a
                                    // non-visible button and skip animateOut.
                                    view.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAnimationCancel(View view) {
                                    mIsAnimatingOut = false;
                                }
                            });
                        }
                    } else if (dy < 0) {
                        AnimationHelper.animateIn(binding.postBtn);
                    }
                }
            }
        });
        binding.titleBarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title scrolls the list back to its first item and re-expands the app
                // bar.
                binding.circleRecyclerView.getRefreshableView().smoothScrollToPosition(0);
                binding.appBarLayout.setExpanded(true);
            }
        });
        // Inserts a 5dp divider between feed items.
        binding.circleRecyclerView.getRefreshableView().addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.HORIZONTAL, ScreenUtils.dip2px(getContext(), 5.0F), ContextCompat.getColor(getContext(), R.color.divider_new)));

        // 接收本地发帖与帖子更新事件
        enableEventBus();
        return binding.getRoot();
    }

    /**
     * When no posts are loaded yet, this blocks for one second and then reloads the first page.
     * Under default EventBus delivery, the thread blocked is the one that posted the event. If
     * interrupted, the stack trace is printed and the reload is skipped. Otherwise the new post is
     * merged into the existing list.
     */
    @Subscribe
    public void localInsertPost(UserResourceListResponse.Resource_list resource_list) {
        if (info.topicMixHotViewModel.resource_list.size()==0) {
            try {
                Thread.currentThread().sleep(1000);
                info.getPageManager().loadFirstPage();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }else {
            info.topicMixHotViewModel.updateLocalPostList(resource_list);
        }
    }

    @Subscribe
    public void localUpdatePost(DetailUpdateInfo detailUpdateInfo) {
        // The status update is applied first. The first page is then reloaded only if the list is
        // still empty.
        info.topicMixHotViewModel.updatePostStatus(detailUpdateInfo);
        if (info.topicMixHotViewModel.resource_list.size()==0) {
            info.getPageManager().loadFirstPage();
        }
    }

    /**
     * Stops video playback when the row holding the playing video scrolls out of the list.
     */
    private void recyclerViewWatch() {
        binding.circleRecyclerView.getRefreshableView().addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                //释放掉视频
                JZVideoPlayer jzVideoPlayer = (JZVideoPlayer) view.findViewById(R.id.videoplayer);
                if (jzVideoPlayer != null && jzVideoPlayer.getVisibility() == View.VISIBLE) {
                    // Releases only if the detaching row's player owns the current media source
                    // and a current player exists. Fullscreen playback is left running, because it
                    // no longer depends on the row staying attached.
                    if (JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource()) && JZVideoPlayerManager.getCurrentJzvd() != null) {
                        if (JZVideoPlayerManager.getCurrentJzvd().currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                }
            }
        });
    }
}
