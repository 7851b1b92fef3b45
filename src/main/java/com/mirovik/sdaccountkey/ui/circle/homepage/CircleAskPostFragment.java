/*
 * Shows one filtered list of question posts for a circle, used as a child page of
 * CircleAskFragment. newInstance stores circle id, query flag, sort type, adopted value and the
 * pinned-posts flag as arguments. onCreateView reads them back into a CirclePostViewModel, marks
 * it as an ask page, binds it to the layout and adds a divider to the list. Page names raised by
 * the view model are routed in goPage either to a detail or profile screen, given the item id
 * (plus the circle id as a string for details), or to a reload of the first page.
 */
package com.mirovik.sdaccountkey.ui.circle.homepage;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.CirclePostViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentCircleAskPostBinding;
import com.mirovik.sdaccountkey.ui.circle.detail.AskDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.PostDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.VoteDetailFragment;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;

public class CircleAskPostFragment extends BaseFragment {
    private static final String Bundle_Sorttype = "Bundle_Sorttype";
    private static final String Bundle_CircleId = "Bundle_CircleId";
    private static final String Bundle_QueryFlag = "Bundle_Queryflag";
    private static final String Bundle_LoadPostTop = "Bundle_LoadPostTop";
    private static final String Bundle_IsAdopted = "Bundle_IsAdopted";
    /**
     * Kept as a field with package-level access so other code in this package can reach the list;
     * it is only set once onCreateView has run.
     */
    protected FragmentCircleAskPostBinding binding;
    public CirclePostViewModel info;
    private boolean isFirstGetIn = true;

    /**
     * Opens a list as a screen of its own through GenericFragmentActivity, passing four values but
     * no pinned-posts flag.
     */
    public static void go(Activity activity, int circleId, int queryFlag, int sortType, int isAdopted){
        Bundle bundle = new Bundle();
        bundle.putInt(Bundle_CircleId, circleId);
        bundle.putInt(Bundle_QueryFlag, queryFlag);
        bundle.putInt(Bundle_Sorttype, sortType);
        bundle.putInt(Bundle_IsAdopted, isAdopted);
        GenericFragmentActivity.start(
                activity,
                CirclePostFragment.class,
                bundle
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_circle_ask_post, container, false);
        int queryFlag = getArguments().getInt(Bundle_QueryFlag);
        int sortType = getArguments().getInt(Bundle_Sorttype);
        int isAdopted = getArguments().getInt(Bundle_IsAdopted);
        int circleId = getArguments().getInt(Bundle_CircleId);
        // Defaults to false when the flag is absent, as it is for bundles built by go.
        boolean loadPostTop = false;
        if (getArguments() != null) {
            loadPostTop = getArguments().getBoolean(Bundle_LoadPostTop, false);
        }
        info = new CirclePostViewModel(circleId, queryFlag, sortType, isAdopted, loadPostTop);
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String pageName, Object data, ICallback callBack) {
                // Page names not listed here are ignored; every screen route casts data to String,
                // so the view model must pass an item id for them.
                if ("PostDetail".equals(pageName)) { //帖子详情页
                    PostDetailFragment.go(CircleAskPostFragment.this.getActivity(), (String) data, String.valueOf(circleId));
                } else if ("CirclePerson".equals(pageName)) { //圈子个人主页
                    CirclePersonFragment.go(wrActivity.get(), (String) data);
                } else if ("AskDetail".equals(pageName)) {
                    AskDetailFragment.go(wrActivity.get(), (String) data, String.valueOf(circleId));
                }else if ("VoteDetail".equals(pageName)) {
                    VoteDetailFragment.go(CircleAskPostFragment.this.getActivity(), (String) data, String.valueOf(circleId));
                } else if ("DataReloadAgain".equals(pageName)) {
                    // Reloads from the first page of the same view model instead of opening a
                    // screen.
                    info.getManager().loadFirstPage();
                } else if ("NewsDetail".equals(pageName)) {
                    PostDetailFragment.goNews(CircleAskPostFragment.this.getActivity(), (String) data, String.valueOf(circleId));
                }
            }
        });
        // Set before setItem, so the layout sees the ask-page mode on its first bind.
        info.setAskPage(true);
        binding.setItem(info);
        // Forces the pending bindings to run now instead of on the next frame.
        binding.executePendingBindings();
        // The divider height is 5 dp converted to pixels, e.g. 15 px at density 3, drawn in the
        // divider_new color.
        RecycleViewDivider divider = new RecycleViewDivider(getContext(), 0, ScreenUtils.dip2px(getContext(), 5), ContextCompat.getColor(getContext(), R.color.divider_new));
        binding.homeRecyclerView.getRefreshableView().addItemDecoration(divider);
        return binding.getRoot();
    }

    /**
     * Values go into the arguments bundle under the same keys onCreateView reads, so they come
     * back when the system recreates the fragment.
     */
    public static CircleAskPostFragment newInstance(int circleId, int queryFlag, int sortType, final int isAdopted, boolean loadPostTop) {
        Bundle bundle = new Bundle();
        bundle.putInt(Bundle_CircleId, circleId);
        bundle.putInt(Bundle_QueryFlag, queryFlag);
        bundle.putInt(Bundle_Sorttype, sortType);
        bundle.putInt(Bundle_IsAdopted, isAdopted);
        bundle.putBoolean(Bundle_LoadPostTop, loadPostTop);
        CircleAskPostFragment f = new CircleAskPostFragment();
        f.setArguments(bundle);
        return f;
    }
}
