/*
 * Shows a paged list of entries of several kinds (posts, asks, votes, news) with inline video
 * players. A FavoriteViewModel loads and pages the list. Its page callback routes each page name
 * to the matching detail screen, comment screen, video player or reload. Its dialog callback opens
 * the share sheet. The list's RecyclerView gets an autoplay scroll listener, a detach listener
 * that stops playback when the playing row leaves the screen, and a divider between rows.
 */
package com.mirovik.sdaccountkey.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.FavoriteViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentFavoriteBinding;
import com.mirovik.sdaccountkey.model.ShareInfo;
import com.mirovik.sdaccountkey.ui.circle.detail.AskDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.PostDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.VoteDetailFragment;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.fragment.VideoPlayerActivity;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;

import java.util.List;

public class FavoriteFragment extends BaseFragment{

    /**
     * Passes a null argument bundle; the fragment reads no arguments.
     */
    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity, FavoriteFragment.class,null);
    }

    FragmentFavoriteBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite, container, false);
        // The default circle id is read once, when the view is created. It is passed as a string
        // to every detail and comment screen opened from this list.
        int circleId = Session.getUserInfo().default_circle_id;
        FavoriteViewModel info = new FavoriteViewModel();
        // Every branch except "ViewVedio" casts data to a String item id; page names that match no
        // branch do nothing.
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String pageName, Object data, ICallback callback) {
                if ("PostDetail".equals(pageName)) {
                    PostDetailFragment.go(FavoriteFragment.this.getActivity(),(String)data, String.valueOf(circleId));
                }else if ("CirclePerson".equals(pageName)) {
                    CirclePersonFragment.go(wrActivity.get(),(String)data);
                }else if ("AskDetail".equals(pageName)) {
                    AskDetailFragment.go(wrActivity.get(),(String)data, String.valueOf(circleId));
                }else if ("VoteDetail".equals(pageName)) {
                    VoteDetailFragment.go(FavoriteFragment.this.getActivity(),(String)data, String.valueOf(circleId));
                } else if ("DataReloadAgain".equals(pageName)) {
                    info.getPageManager().loadFirstPage();
                }else if ("NewsDetail".equals(pageName)) {
                    PostDetailFragment.goNews(FavoriteFragment.this.getActivity(), (String) data, String.valueOf(circleId));
                }else if ("ViewVedio".equals(pageName)) {
                    // For "ViewVedio", data is a list holding the video URL at index 0 and a
                    // Boolean live flag at index 1. A list with fewer than two elements throws,
                    // and a non-Boolean second element fails the cast. Both values travel inside a
                    // nested bundle under the "datadata" extra rather than as direct intent
                    // extras.
                    List list = (List) data;
                    Bundle dataBundle = new Bundle();
                    dataBundle.putString("KEY_URL", list.get(0).toString());
                    dataBundle.putBoolean("KEY_IS_LIVE_VIDEO", (Boolean) list.get(1));

                    Intent intent = new Intent(FavoriteFragment.this.getActivity(), VideoPlayerActivity.class);
                    intent.putExtra("datadata", dataBundle);
                    FavoriteFragment.this.startActivity(intent);
                }else if ("PostDetailGoComment".equals(pageName)) {
                    PostDetailFragment.goComment(FavoriteFragment.this.getActivity(), (String) data, String.valueOf(circleId));
                }else if ("AskDetailGoComment".equals(pageName)) {
                    AskDetailFragment.goComment(wrActivity.get(), (String) data, String.valueOf(circleId));
                }else if ("VoteDetailGoComment".equals(pageName)) {
                    VoteDetailFragment.goComment(FavoriteFragment.this.getActivity(), (String) data, String.valueOf(circleId));
                }else if ("NewsDetailGoComment".equals(pageName)) {
                    PostDetailFragment.goNewsComment(FavoriteFragment.this.getActivity(), (String)data, String.valueOf(circleId));
                }
            }

            @Override
            public void showDialog(int type, Object message, ICallback on) {
                if (type == 2) {//分享
                    ShareInfo shareInfo = (ShareInfo) message;

                    DialogHelper.share(FavoriteFragment.this.getActivity(), shareInfo);
                }
            }
        });
        // Must run after binding is assigned above, because it reaches the RecyclerView through
        // the binding.
        recyclerViewWatch();
        binding.setInfo(info);
        binding.executePendingBindings();
        // Adds a divider whose size is 5 dp converted to pixels for the current screen, e.g. about
        // 10 px at density 2.0, in the divider_new color.
        binding.favorRecyclerView.getRefreshableView().addItemDecoration(new RecycleViewDivider(
                getContext(),
                0,
                ScreenUtils.dip2px(getContext(), 5.0F),
                ContextCompat.getColor(getContext(), R.color.divider_new)));
        return binding.getRoot();
    }

    /**
     * Attaches video handling to the RecyclerView inside the refreshable wrapper. The autoplay
     * listener reacts to scrolling, and the detach listener decides whether playback must stop
     * when a row leaves.
     */
    private void recyclerViewWatch(){
        AutoPlayScrollListener mScrollListener = new AutoPlayScrollListener(getContext());
        binding.favorRecyclerView.getRefreshableView().addOnScrollListener(mScrollListener);

        binding.favorRecyclerView.getRefreshableView().addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                JZVideoPlayer jzVideoPlayer = view.findViewById(R.id.videoplayer);
                // Releases all players only when four things hold: the detached row has a visible
                // player, that player's sources include the media now playing, a current player
                // exists, and that player is not full screen. A row holding another video, or
                // playback in full screen, is left alone, so scrolling does not cut off
                // full-screen playback.
                if (jzVideoPlayer != null && jzVideoPlayer.getVisibility() == View.VISIBLE&& JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource()) &&JZVideoPlayerManager.getCurrentJzvd() != null && JZVideoPlayerManager.getCurrentJzvd().currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                    JZVideoPlayer.releaseAllVideos();
                }
            }
        });
    }

}
