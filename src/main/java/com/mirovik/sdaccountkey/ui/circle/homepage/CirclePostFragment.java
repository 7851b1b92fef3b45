/*
 * Shows one circle's post list in a pager tab and reacts to events that change it. newInstance
 * stores the filter values as arguments; onCreateView reads them, builds a CirclePostViewModel and
 * enables the event bus. It then routes the view model's page names and dialog requests to screens
 * and dialogs. recyclerViewWatch hooks scroll and row-detach listeners that set the post button's
 * show state and stop inline video, and the binding is applied with refresh turned off.
 * Share-success and new-post events update the view model's lists in place, and onPause stops any
 * playing video.
 */
package com.mirovik.sdaccountkey.ui.circle.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.AutoPlayScrollListener;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mirovik.bender.binding.recycleview.HeaderViewRecyclerViewAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.ShareSuccess;
import com.mirovik.sdaccountkey.business.circle.CirclePostViewModel;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;
import com.mirovik.sdaccountkey.business.circle.homepage.PostButton;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.databinding.FragmentCirclepostBinding;
import com.mirovik.sdaccountkey.model.ShareInfo;
import com.mirovik.sdaccountkey.ui.circle.detail.AskDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.PostDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.VoteDetailFragment;
import com.mirovik.sdaccountkey.ui.common.fragment.VideoPlayerActivity;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;
import com.mirovik.sdaccountkey.ui.common.widget.HeaderScrollHelper;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;

import java.util.List;

import com.mirovik.sdaccountkey.model.UserResourceListResponse;
import com.mirovik.sdaccountkey.business.circle.CircleHomePageViewModel;
import org.greenrobot.eventbus.Subscribe;

public class CirclePostFragment extends BaseFragment implements HeaderScrollHelper.ScrollableContainer {

    private static final String Bundle_Sorttype = "Bundle_Sorttype";
    private static final String Bundle_CircleId = "Bundle_CircleId";
    private static final String Bundle_QueryFlag = "Bundle_Queryflag";
    private static final String Bundle_LoadPostTop = "Bundle_LoadPostTop";
    private static final String Bundle_IsAdopted = "Bundle_IsAdopted";

    private boolean mIsFirst;
    /**
     * Holds the last page name the view model asked for; getPageName returns it, and it is null
     * until the first goPage call.
     */
    private String mPageName;
    protected FragmentCirclepostBinding binding;
    public CirclePostViewModel info;
    private Toast toast;
    boolean TOAST_SHOW = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_circlepost, container, false);
        int queryFlag = 0;
        // Each argument is read behind its own null check, so a fragment with no arguments gets
        // circle id 0, query flag 0, sort type 0, adopted value 0 and no pinned posts.
        if (getArguments() != null) {
            queryFlag = getArguments().getInt(Bundle_QueryFlag);
        }

        int sortType = 0;
        if (getArguments() != null) {
            sortType = getArguments().getInt(Bundle_Sorttype);
        }

        int isAdopted = 0;
        if (getArguments() != null) {
            isAdopted = getArguments().getInt(Bundle_IsAdopted);
        }

        int circleId = 0;
        if (getArguments() != null) {
            circleId = getArguments().getInt(Bundle_CircleId);
        }

        boolean loadPostTop = false;
        if (getArguments() != null) {
            loadPostTop = getArguments().getBoolean(Bundle_LoadPostTop, false);
        }

        enableEventBus();

        // Copied into a final local so the anonymous page handler can use it.
        final int finalCircleId = circleId;
        info = new CirclePostViewModel(circleId, queryFlag, sortType, isAdopted, loadPostTop);
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String pageName, Object data, ICallback callback) {
                // Recorded before dispatch, so names with no route below are remembered too.
                mPageName = pageName;
                if ("PostDetail".equals(pageName)) { //帖子详情页
                    PostDetailFragment.go(CirclePostFragment.this.getActivity(), (String) data, String.valueOf(finalCircleId));
                } else if ("PostDetailGoComment".equals(pageName)) {
                    PostDetailFragment.goComment(CirclePostFragment.this.getActivity(), (String) data, String.valueOf(finalCircleId));
                } else if ("CirclePerson".equals(pageName)) { //圈子个人主页
                    CirclePersonFragment.go(wrActivity.get(), (String) data);
                } else if ("AskDetail".equals(pageName)) { //问我答详情页
                    AskDetailFragment.go(wrActivity.get(), (String) data, String.valueOf(finalCircleId));
                } else if ("AskDetailGoComment".equals(pageName)) { //问我答带评论详情页
                    AskDetailFragment.goComment(wrActivity.get(), (String) data, String.valueOf(finalCircleId));
                } else if("VoteDetail".equals(pageName)){
                    VoteDetailFragment.go(CirclePostFragment.this.getActivity(), (String) data, String.valueOf(finalCircleId));
                }else if("VoteDetailGoComment".equals(pageName)){
                    VoteDetailFragment.goComment(CirclePostFragment.this.getActivity(), (String) data, String.valueOf(finalCircleId));
                }else if ("DataReloadAgain".equals(pageName)) {
                    info.getManager().loadFirstPage();
                } else if ("NewsDetail".equals(pageName)) {
                    PostDetailFragment.goNews(CirclePostFragment.this.getActivity(), (String) data, String.valueOf(finalCircleId));
                } else if ("NewsDetailGoComment".equals(pageName)) {
                    PostDetailFragment.goNewsComment(CirclePostFragment.this.getActivity(), (String) data, String.valueOf(finalCircleId));
                }
                // 播放视频
                else if ("ViewVedio".equals(pageName)) {
                    // The view model passes a two-item list: the video address at index 0 and a
                    // Boolean live flag at index 1. Both go into one bundle stored under the
                    // datadata extra, which VideoPlayerActivity must read back with the same keys.
                    List<Object> VideoInfo = (List<Object>) data;
                    Bundle extra = new Bundle();
                    extra.putString("KEY_URL", VideoInfo.get(0).toString());
                    extra.putBoolean("KEY_IS_LIVE_VIDEO", (Boolean) VideoInfo.get(1));
                    Intent intent = new Intent(CirclePostFragment.this.getActivity(), VideoPlayerActivity.class);
                    intent.putExtra("datadata", extra);
                    CirclePostFragment.this.startActivity(intent);
                } else if (pageName.equals("hideHeader")) {
                    HeaderViewRecyclerViewAdapter adapter = (HeaderViewRecyclerViewAdapter) binding.homeRecyclerView.getRefreshableView().getAdapter();
                    adapter.setHeaderView(null); //将头部移除掉
                    binding.headerFirst.setVisibility(View.GONE); //隐藏头部布局
                }
            }

            @Override
            public void showDialog(int showType, Object item, ICallback callback) {
                if (showType == 1) {
                    DialogHelper.confirm(wrActivity.get(), "你的帖子已发表，进入了人工审核，请勿重复发送同一篇帖子，否则会被删除影响经验积分", "知道了", null);
                }
                //加载分享弹框
                else if (showType == 2) {

                    DialogHelper.share(CirclePostFragment.this.getActivity(), (ShareInfo) item);
                }
            }
        });


        //监听列表滑动和子项移出
        recyclerViewWatch();

        binding.setItem(info);
        binding.executePendingBindings();
        // Disables the page manager's refresh for this list whatever the arguments are.
        info.getManager().enableRefresh(false); //禁掉所以的刷新
        // 5 dp becomes pixels for the divider height, e.g. 15 px at density 3.
        RecycleViewDivider divider = new RecycleViewDivider(getContext(), 0, ScreenUtils.dip2px(getContext(), 5), ContextCompat.getColor(getContext(), R.color.divider_new));
        binding.homeRecyclerView.getRefreshableView().addItemDecoration(divider);
        return binding.getRoot();
    }

    /**
     * Stores the five filter values under the keys onCreateView reads, so they come back unchanged
     * when the system recreates the fragment.
     */
    public static CirclePostFragment newInstance(int circleId, int queryFlag, int sortType, final int isAdopted, boolean loadPostTop) {

        Bundle bundle = new Bundle();
        bundle.putInt(Bundle_CircleId, circleId);
        bundle.putInt(Bundle_QueryFlag, queryFlag);
        bundle.putInt(Bundle_Sorttype, sortType);
        bundle.putInt(Bundle_IsAdopted, isAdopted);
        bundle.putBoolean(Bundle_LoadPostTop, loadPostTop);
        CirclePostFragment f = new CirclePostFragment();
        f.setArguments(bundle);

        return f;
    }

    /*
     * 分享成功接收EvenbusBean
     * */
    @Subscribe
    public void shareCountSeeAddOne(ShareSuccess shareSuccess) {
        // The normal list is searched before the pinned list, and the method returns at the first
        // match, so one share event raises one item by exactly one. Both the share count and the
        // displayed share count get the new value, e.g. a post with 4 shares becomes 5 in both. An
        // id found in neither list changes nothing.
        for (PostItemFunc func : info.getPostList()) {
            //找到这个帖子就加一个分享
            if (func.getResourceId().equals(shareSuccess.resourceId)) {
                int share = func.getCountShare() + 1;
                func.setCountShare(share);
                func.setCountShareSee(share);
                Log.d("share success post list", "add once " + share);
                return;
            }
        }
        //普通列表中没有找到，再在置顶列表中找帖子id一样的
        for (PostItemFunc func : info.getPostTopList()) {
            //找到这个帖子就加一个分享
            if (func.getResourceId().equals(shareSuccess.resourceId)) {
                int share = func.getCountShare() + 1;
                func.setCountShare(share);
                func.setCountShareSee(share);
                Log.d("share success top list", "add once" + share);
                return;
            }
        }
    }

    /*
     * 发帖成功后新帖放到“全部”列表最前
     * */
    @Subscribe
    public void addLocalPost(UserResourceListResponse.Resource_list post) {
        // Only the all-posts list takes the new post; lists with any other query flag ignore the
        // event.
        if (info.getQueryFlag() == CircleHomePageViewModel.PostAll) {
            info.updateLocalPostList(post);
        }
    }

    /*
     * 数据位置、滚动状态监听
     */
    private void recyclerViewWatch() {
        // One PostButton object is reused for every scroll event; only its show value changes
        // before it is posted through RefreshManager.
        PostButton postButton = new PostButton();
        binding.homeRecyclerView.getRefreshableView().addOnScrollListener(new AutoPlayScrollListener(getContext()) {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The superclass call comes first, so the base listener keeps its own handling of
                // each scroll.
                super.onScrolled(recyclerView, dx, dy);
                // Movements of 5 px or less are ignored, so small jitters do not toggle the
                // button; e.g. dy = 12 sets show value 0, dy = -8 sets 1, and dy = 3 posts
                // nothing.
                if (Math.abs(dy) > 5) {
                    if (dy > 0) { // 下滑
                        postButton.setShowButton(0);
                    } else if (dy < 0) { // 上滑
                        postButton.setShowButton(1);
                    }
                    RefreshManager.postButtonShow(postButton);
                }
            }
        });

        binding.homeRecyclerView.getRefreshableView().addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A row without a player view yields null here and is skipped.
                JZVideoPlayer videoPlayer = view.findViewById(R.id.videoplayer);
                // Hidden players in recycled rows are skipped.
                if (videoPlayer != null && videoPlayer.getVisibility() == View.VISIBLE) {
                    // The release only happens when the detached row's player holds the source the
                    // media manager is currently playing, so scrolling past other videos leaves
                    // playback alone.
                    if (videoPlayer != null && JZUtils.dataSourceObjectsContainsUri(videoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer jzVideoPlayer = JZVideoPlayerManager.getCurrentJzvd();
                        // 不是全屏则释放
                        if (jzVideoPlayer != null && jzVideoPlayer.currentScreen != 2) {
                            // Stops all players, not just this row's one.
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                }
            }
        });
    }

    @Override
    public View getScrollableView() {
        // Gives the header scroll helper the inner RecyclerView rather than the refreshable
        // wrapper around it.
        if (binding.homeRecyclerView != null) {
            return binding.homeRecyclerView.getRefreshableView();
        } else {
            return null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page stops every video, so playback does not go on while the page is paused.
        JZVideoPlayer.releaseAllVideos();
    }

    public CirclePostViewModel getInfo() {
        return info;
    }

    @Override
    public String getPageName() {
        return mPageName;
    }

    @Override
    public boolean onBackPressed() {

        return true;
    }

    /**
     * Shortcut to the view model's page manager; info is only set in onCreateView, so this must
     * not be called before the view exists.
     */
    public PageManager<PostItemFunc> getManager() {
        return info.getManager();
    }
}
