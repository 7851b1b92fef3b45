/*
 * Shows a refreshable list of one user's circle posts, built from a PostItemViewModel that gets
 * the user id and name passed in the arguments. The view model reports user actions as action
 * strings to the page object given to init. goPage maps each string to a detail screen, the video
 * player activity or a first-page reload, and showDialog opens the share dialog. Two listeners on
 * the inner RecyclerView handle autoplay while scrolling and stop playback when the playing row
 * leaves the window. getPageManager exposes the view model's paging once onCreateView has run.
 */
package com.mirovik.sdaccountkey.ui.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.AutoPlayScrollListener;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;
import com.mirovik.sdaccountkey.business.circle.func.PostItemViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.databinding.FragmentPersonpageRecycleviewBinding;
import com.mirovik.sdaccountkey.model.ShareInfo;
import com.mirovik.sdaccountkey.ui.circle.detail.AskDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.PostDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.VoteDetailFragment;
import com.mirovik.sdaccountkey.ui.common.fragment.VideoPlayerActivity;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;
import com.quararex.mcommon.util.L;

import java.util.List;

public class PostItemFragment extends BaseFragment {

    private final String TAG = "PostItemFragment";
    /**
     * Public so callers can reach the paging state; it stays null until onCreateView runs, which
     * is why getPageManager checks it first.
     */
    public PostItemViewModel postItemViewModel;
    private FragmentPersonpageRecycleviewBinding binding;
    //专门操作视频播放的对象
    private static JZVideoPlayer jzVideoPlayer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        L.d(TAG, "onCreateView ");
        // Inflated without attaching to the container; the root is returned at the end of this
        // method.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personpage_recycleview, container, false);
        String userId ;
        String userName;
        // Without arguments, for example when the fragment is built with the plain constructor
        // instead of newInstance, both the id and the name fall back to "0".
        if (getArguments()!= null){
            userId = getArguments().getString("Bundle_UserId");
            userName = getArguments().getString( "Bundle_UserName" );
        }else {
            userId = "0";
            userName = "0";
        }
        postItemViewModel = new PostItemViewModel(userId, userName);
        // Read once when the view is created and captured by the page object, so every detail
        // screen opened from this list gets this circle id, converted to a string.
        final int circleId = Session.getUserInfo().default_circle_id;
        // The page object dispatches on the action string and ignores any name not listed. param
        // is cast to the type each action expects, so a param of the wrong type throws
        // ClassCastException.
        postItemViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object param, ICallback callback) {
                if ("PostDetail".equals(action)) {
                    PostDetailFragment.go(wrActivity.get(), (String) param, String.valueOf(circleId));
                } else if ("CirclePerson".equals(action)) {
                    CirclePersonFragment.go(wrActivity.get(), param.toString());
                } else if ("AskDetail".equals(action)) {
                    AskDetailFragment.go(wrActivity.get(), (String) param, String.valueOf(circleId));
                } else if ("DataReloadAgain".equals(action)) {
                    // Reloads from page one instead of appending a further page.
                    postItemViewModel.getPageManager().loadFirstPage();
                } else if ("VoteDetail".equals(action)) {
                    VoteDetailFragment.go(getActivity(), (String) param, String.valueOf(circleId));
                } else if ("NewsDetail".equals(action)) {
                    PostDetailFragment.goNews(getActivity(), (String) param, String.valueOf(circleId));
                }
                else if ("ViewVedio".equals(action)) {
                    // param is a two-element list: index 0 is the video URL, taken through
                    // toString, and index 1 is a Boolean live flag whose unboxing throws
                    // NullPointerException if it is null.
                    List<Object> targetInfo = (List) param;
                    Bundle mBundle = new Bundle();
                    mBundle.putString("KEY_URL", targetInfo.get(0).toString());
                    mBundle.putBoolean("KEY_IS_LIVE_VIDEO", (boolean) targetInfo.get(1));
                    Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                    // The player activity gets both values inside this nested Bundle under the
                    // "datadata" extra, not as top-level extras.
                    intent.putExtra("datadata", mBundle);
                    startActivity(intent);
                }
                else if ("PostDetailGoComment".equals(action)){
                    PostDetailFragment.goComment(getActivity(), (String) param, String.valueOf(circleId));
                }else if ("AskDetailGoComment".equals(action)){
                    AskDetailFragment.goComment(wrActivity.get(), (String) param, String.valueOf(circleId));
                }else if ("VoteDetailGoComment".equals(action)){
                    VoteDetailFragment.goComment(getActivity(), (String) param, String.valueOf(circleId));
                }
                else if ("NewsDetailGoComment".equals(action)){
                    PostDetailFragment.goNewsComment(getActivity(), (String) param, String.valueOf(circleId));
                }
            }

            @Override
            public void showDialog(int type, Object param, ICallback callback) {
                // Only type 2, share, is handled here; every other dialog type is dropped.
                if (type == 2) {
                    DialogHelper.share(getActivity(), (ShareInfo) param);
                }
            }



        });
        // The listeners are attached before the item is bound, so they are already in place when
        // the first rows appear.
        recyclerViewWatch();
        binding.setItem(postItemViewModel);
        binding.executePendingBindings();
        // 设置divider
        binding.publishRecyclerView.getRefreshableView().addItemDecoration(
                new RecycleViewDivider(getContext(),LinearLayoutManager.HORIZONTAL,ScreenUtils.dip2px(getContext(),5), ContextCompat.getColor(getContext(),
                        R.color.divider_new)));
        return binding.getRoot();
    }

    /**
     * Stores the id and name under the same keys onCreateView reads, so the fragment keeps them
     * when the system recreates it.
     */
    public static PostItemFragment newInstance(String userId, String userName) {
        Bundle bundle = new Bundle();
        bundle.putString("Bundle_UserId", userId);
        bundle.putString("Bundle_UserName", userName);
        PostItemFragment fragment = new PostItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void recyclerViewWatch() {
        // AutoPlayScrollListener from the jzvd library drives video autoplay as the list scrolls.
        AutoPlayScrollListener scrollListener = new AutoPlayScrollListener(getContext());
        binding.publishRecyclerView.getRefreshableView().addOnScrollListener(scrollListener);
        binding.publishRecyclerView.getRefreshableView().
                addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                    @Override
                    public void onChildViewAttachedToWindow(View view) {
                    }

                    @Override
                    public void onChildViewDetachedFromWindow(View view) {
                        //item 移出窗口时，释放其中正在播放的视频（全屏播放除外）
                        JZVideoPlayer jzVideoPlayer = view.findViewById(R.id.videoplayer);
                        if (jzVideoPlayer != null && jzVideoPlayer.getVisibility() == View.VISIBLE) {
                            // Playback stops only when the detached row's player holds the source
                            // currently loaded in the shared media manager, so detaching some
                            // other video row leaves the playing video alone.
                            if (JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                                JZVideoPlayer cjzVideoPlayer = JZVideoPlayerManager.getCurrentJzvd();
                                // A player in fullscreen keeps playing even though its list row
                                // has left the window.
                                if (cjzVideoPlayer != null && cjzVideoPlayer.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                                    JZVideoPlayer.releaseAllVideos();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Returns null when called before onCreateView has created the view model.
     */
    public PageManager<PostItemFunc> getPageManager() {
        if (postItemViewModel == null) {
            return null;
        }
        return postItemViewModel.getPageManager();
    }

    public JZVideoPlayer getCurrentPlayView() {
        return jzVideoPlayer;
    }

}
