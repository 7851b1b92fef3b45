/*
 * Shows one content column of a circle. go packs the circle id, menu id and menu name into a
 * Bundle and opens this fragment inside GenericFragmentActivity. onCreateView reads those values
 * back to build the Column model that is bound to the layout. The page callback given to
 * Column.init turns string keys into navigation to post, ask, vote, news or person screens, a
 * first-page reload, or the share dialog. ShareSuccess events raise the share count of the
 * matching post in the column's content list.
 */
package com.mirovik.sdaccountkey.ui.contentcolumn;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.ShareSuccess;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;
import com.mirovik.sdaccountkey.business.contentcolumn.Column;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentColumnBinding;
import com.mirovik.sdaccountkey.model.ShareInfo;
import com.mirovik.sdaccountkey.ui.circle.detail.AskDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.PostDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.VoteDetailFragment;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;

import org.greenrobot.eventbus.Subscribe;

public class ColumnFragment extends BaseFragment {

    private Column info;

    /**
     * Renames the caller's keys: sub_scene becomes the menu id and menu_name becomes the menu
     * name. args must not be null, and a missing sub_scene is stored as 0.
     */
    public static void go(Activity context, int circleId, Bundle args) {
        Bundle bundle = new Bundle();
        bundle.putInt("Bundle_CircleId", circleId);
        bundle.putInt("Bundle_MenuId", args.getInt("sub_scene"));
        bundle.putString("Bundle_MenuName", args.getString("menu_name"));
        GenericFragmentActivity.start(context, ColumnFragment.class, bundle);
    }


    @Subscribe
    public void shareCountSeeAddOne(ShareSuccess event) {
        // Relies on info having been set in onCreateView. Only the first post with a matching
        // resource id is updated, because the loop breaks after it.
        for (PostItemFunc item : info.contentList) {
            if (item.getResourceId().equals(event.resourceId)) {
                // The share-seen count is set to the same incremented value, so a post with 4
                // shares shows 5 for both counts.
                int likeCount = item.getCountShare() + 1;
                item.setCountShare(likeCount);
                item.setCountShareSee(likeCount);
                Log.d("share success column", "add once " + likeCount);
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentColumnBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_column, container, false);
        final int circleId = getArguments().getInt("Bundle_CircleId");
        int menuId = getArguments().getInt("Bundle_MenuId");
        String menuName = getArguments().getString("Bundle_MenuName");
        enableEventBus();
        info = new Column(circleId, menuId, menuName);
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String key, Object value, ICallback callback) {
                // Each detail key expects value to be a String id, and the circle id is passed as
                // text. A key that matches no branch is ignored.
                if ("PostDetail".equals(key)) {
                    PostDetailFragment.go(getActivity(),  (String) value, String.valueOf(circleId));
                } else if ("PostDetailGoComment".equals(key)) {
                    PostDetailFragment.goComment(getActivity(), (String) value, String.valueOf(circleId));
                } else if ("CirclePerson".equals(key)) {
                    CirclePersonFragment.go(wrActivity.get(), (String) value);
                } else if ("AskDetailGoComment".equals(key)) {
                    AskDetailFragment.goComment(wrActivity.get(), (String) value, String.valueOf(circleId));
                } else if ("AskDetail".equals(key)) {
                    AskDetailFragment.go(wrActivity.get(), (String) value, String.valueOf(circleId));
                } else if ("VoteDetail".equals(key)) {
                    VoteDetailFragment.go(getActivity(), (String) value, String.valueOf(circleId));
                } else if ("VoteDetailGoComment".equals(key)) {
                    VoteDetailFragment.goComment(getActivity(), (String) value, String.valueOf(circleId));
                } else if ("DataReloadAgain".equals(key)) {
                    // This key ignores value and restarts paging from the first page of the same
                    // Column.
                    info.getPageManager().loadFirstPage();
                } else if ("NewsDetail".equals(key)) {
                    PostDetailFragment.goNews(getActivity(), (String) value, String.valueOf(circleId));
                } else if ("NewsDetailGoComment".equals(key)) {
                    PostDetailFragment.goNewsComment(getActivity(), (String) value, String.valueOf(circleId));
                }

            }

            @Override
            public void showDialog(int key, Object value, ICallback callback) {
                // 2: share dialog
                if (key == 2) {
                    // For this key value must be a ShareInfo, or the cast throws. Any other dialog
                    // key is ignored.
                    DialogHelper.share(getActivity(), (ShareInfo) value);
                }
            }
        });
        dataBinding.setItem(info);
        // Pending bindings are applied immediately instead of waiting for the next frame.
        dataBinding.executePendingBindings();
        // Adds a 5dp divider in the divider_new colour between items of the refreshable list,
        // created with horizontal orientation.
        dataBinding.hottopicRecyclerView.getRefreshableView().addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.HORIZONTAL, ScreenUtils.dip2px(getContext(), 5), ContextCompat.getColor(getContext(),R.color.divider_new)));
        return dataBinding.getRoot();
    }
}
