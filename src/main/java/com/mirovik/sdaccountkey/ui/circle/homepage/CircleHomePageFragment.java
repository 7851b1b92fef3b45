package com.mirovik.sdaccountkey.ui.circle.homepage;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.CircleHomePageViewModel;
import com.mirovik.sdaccountkey.business.circle.homepage.CirclePostBtn;
import com.mirovik.sdaccountkey.business.home.BannerPageAdapter;
import com.mirovik.sdaccountkey.business.home.BannerViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.DialogSelectPostBinding;
import com.mirovik.sdaccountkey.databinding.FragmentCirclehomepageBinding;
import com.mirovik.sdaccountkey.model.GameListAndCircleInfoResponse;
import com.mirovik.sdaccountkey.ui.circle.AdminFragment;
import com.mirovik.sdaccountkey.ui.circle.CircleCardFragment;
import com.mirovik.sdaccountkey.ui.circle.ask.AskPostFragment;
import com.mirovik.sdaccountkey.ui.circle.search.CircleSearchFragment;
import com.mirovik.sdaccountkey.ui.circle.subject.SubjectPostActivity;
import com.mirovik.sdaccountkey.ui.circle.vote.VoteFragment;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.me.myedit.RealInfoFragment;
import com.mirovik.sdaccountkey.ui.update.AppUpdateInfo;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 圈子首页 (the circle tab of the main screen, or a circle opened by id): the circle header with
 * its banner and menu, then the posts under two tabs (全部 / 精华). A circle that lives on the web
 * is shown in the web view instead.
 */
public class CircleHomePageFragment extends BaseFragment {
    private static final String Bundle_CircleId = "Bundle_CircleId";

    private FragmentCirclehomepageBinding binding;
    private CircleHomePageViewModel viewModel;
    private CircleHomePageAdapter pageAdapter;

    public static void go(Activity activity, int circleId) {
        Bundle bundle = new Bundle();
        bundle.putInt(Bundle_CircleId, circleId);
        GenericFragmentActivity.start(activity, CircleHomePageFragment.class, bundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_circlehomepage, container, false);
        // without an id the user's default circle is shown
        int circleId = getArguments() != null && getArguments().containsKey(Bundle_CircleId)
                ? getArguments().getInt(Bundle_CircleId) : Session.getUserInfo().default_circle_id;
        viewModel = new CircleHomePageViewModel(circleId);
        viewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object param, ICallback callback) {
                Activity activity = wrFragment.get() == null ? null : wrFragment.get().getActivity();
                if (activity == null) {
                    return;
                }
                if ("toDefaultCircle".equals(action)) {
                    // param: [default circle id, default game id]
                    switchCircle((Integer) ((List<?>) param).get(0));
                } else if (CircleHomePageViewModel.ACTION_GO_WEB_CIRCLE.equals(action)) {
                    showWebCircle(((GameListAndCircleInfoResponse.GameAndCircleInfo) param).circle_external_url);
                } else if ("Admin".equals(action)) {
                    AdminFragment.go(activity, (Integer) param, viewModel.getCircleId());
                } else if ("CircleCard".equals(action)) {
                    CircleCardFragment.go(activity, (Integer) param);
                } else if ("RealInfoEdit".equals(action)) {
                    RealInfoFragment.go(activity);
                } else if ("CircleSearch".equals(action)) {
                    CircleSearchFragment.go(activity);
                } else if ("AddVotePost".equals(action)) {
                    VoteFragment.go(activity, viewModel.getCircleId());
                } else if ("AskCategory".equals(action)) {
                    CircleAskFragment.go(activity, viewModel.getCircleId());
                } else if (CircleHomePageViewModel.DIALOG_UPDATE.equals(action)) {
                    AppUpdateInfo appUpdateInfo = new AppUpdateInfo(activity);
                    if (AppUpdateInfo.is_update_app == AppUpdateInfo.UPDATE_CHOOSE) {
                        appUpdateInfo.showNoticeDialogUpdate();
                    } else if (AppUpdateInfo.is_update_app == AppUpdateInfo.UPDATE_FORCE) {
                        appUpdateInfo.showNoticeDialogUpdateForce();
                    }
                }
            }

            @Override
            public void showDialog(int type, Object param, ICallback callback) {
                if (type == CircleHomePageViewModel.SelectPostType) {
                    showPostTypes();
                }
            }
        });
        binding.setItem(viewModel);
        binding.setBannerPageAdapter(new BannerPageAdapter<BannerViewModel>(getActivity(),
                R.layout.banner_image_page, 239, viewModel.getBannerList()));

        pageAdapter = new CircleHomePageAdapter(getChildFragmentManager(), postFragments(circleId), viewModel.circlePostViewModel);
        binding.viewpager.setAdapter(pageAdapter);
        binding.tabs.setupWithViewPager(binding.viewpager);
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.stickyLayout.setCurrentScrollableContainer(pageAdapter.getFragment(position));
            }
        });
        binding.stickyLayout.setCurrentScrollableContainer(pageAdapter.getFragment(0));

        binding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return binding.stickyLayout.isHeadTop();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                reload();
                frame.refreshComplete();
            }
        });
        binding.executePendingBindings();
        return binding.getRoot();
    }

    public CircleHomePageViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Reloads the circle the session now names as the default one, with its posts.
     */
    public void refreshFromOutside() {
        int circleId = Session.getUserInfo().default_circle_id;
        if (circleId == viewModel.getCircleId()) {
            reload();
        } else {
            switchCircle(circleId);
        }
    }

    /** Loads the shown circle again: its header and the list of the tab on show. */
    private void reload() {
        viewModel.refresh(viewModel.getCircleId());
        CirclePostFragment current = pageAdapter.getmCurrentFragment();
        if (current != null && current.getManager() != null) {
            current.getManager().loadFirstPage();
        }
    }

    private void switchCircle(int circleId) {
        binding.webview.setVisibility(View.GONE);
        binding.ptrFrameLayout.setVisibility(View.VISIBLE);
        viewModel.refresh(circleId);
        pageAdapter.updateData(postFragments(circleId));
        binding.stickyLayout.setCurrentScrollableContainer(pageAdapter.getFragment(binding.viewpager.getCurrentItem()));
    }

    /** The pages of the two tabs: all posts (with the pinned ones on top) and the good ones. */
    private static List<Fragment> postFragments(int circleId) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CirclePostFragment.newInstance(circleId, CircleHomePageViewModel.PostAll, 0, 0, true));
        fragments.add(CirclePostFragment.newInstance(circleId, CircleHomePageViewModel.PostGood, 0, 0, false));
        return fragments;
    }

    /** The kinds of post to write (dialog_select_post); each opens its writing page. */
    private void showPostTypes() {
        final Dialog dialog = new Dialog(getActivity());
        DialogSelectPostBinding select = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_select_post, null, false);
        CirclePostBtn postBtn = new CirclePostBtn(viewModel.getCircleId());
        postBtn.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object param, ICallback callback) {
                dialog.dismiss();
                if ("SubjectPost".equals(action)) {
                    SubjectPostActivity.go(getActivity(), viewModel.getCircleId());
                } else if ("SubjectPostVideo".equals(action)) {
                    SubjectPostActivity.go(getActivity(), viewModel.getCircleId(), 1);
                } else if ("SubjectPostTopic".equals(action)) {
                    SubjectPostActivity.go(getActivity(), viewModel.getCircleId(), 2);
                } else if ("AskPost".equals(action)) {
                    AskPostFragment.go(getActivity(), viewModel.getCircleId(), viewModel.circleInfoViewModel.getCircle_name());
                } else if ("AddVotePost".equals(action)) {
                    VoteFragment.go(getActivity(), viewModel.getCircleId());
                }
            }
        });
        select.setInfo(postBtn);
        dialog.setContentView(select.getRoot());
        dialog.show();
    }

    private void showWebCircle(String url) {
        binding.ptrFrameLayout.setVisibility(View.GONE);
        binding.webview.setVisibility(View.VISIBLE);
        binding.webview.loadUrl(url);
    }
}
