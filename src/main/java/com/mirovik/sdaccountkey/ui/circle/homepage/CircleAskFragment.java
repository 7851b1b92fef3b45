/*
 * Hosts a tabbed pager of three question-list pages for one circle. go packs the circle id into a
 * bundle and opens this fragment inside GenericFragmentActivity. onCreateView reads that id back
 * and builds the three child CircleAskPostFragment instances with it. It hands them to a
 * CircleAskAdapter on the child fragment manager and ties the tab strip to the pager. Tapping the
 * title bar scrolls the current child's list back to its first item.
 */
package com.mirovik.sdaccountkey.ui.circle.homepage;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.homepage.CircleAskViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentCircleAskBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class CircleAskFragment extends BaseFragment {

    private int circleId;
    private CircleAskAdapter adapter;
    private List<Fragment> fragments = new ArrayList<>();

    public static void go(Activity activity, int circleId) {
        Bundle bundle = new Bundle();
        // The key must match the one read in onCreateView; if it is missing there, getInt returns
        // 0 as the circle id.
        bundle.putInt("Bundle_CircleId", circleId);
        GenericFragmentActivity.start(
                activity,
                CircleAskFragment.class,
                bundle
        );
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCircleAskBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_circle_ask, container, false);
        CircleAskViewModel circleAskViewModel = new CircleAskViewModel();
        // Navigation requests from this view model are ignored; this page only hosts the child
        // lists.
        circleAskViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String pageName, Object data, ICallback callBack) {

            }
        });
        // Must be read before initFragments, which copies circleId into every child's arguments.
        circleId = getArguments().getInt("Bundle_CircleId");
        binding.setInfo(circleAskViewModel);
        // 初始化子fragment
        initFragments();
        // 初始化 viewpager
        adapter = new CircleAskAdapter(getChildFragmentManager(), fragments);
        ViewPager viewPager = binding.circleAskViewpager;
        viewPager.setAdapter(adapter);
        // 设置viewpager 和 tablayout 联动
        binding.tabs.setupWithViewPager(viewPager);
        // 标题栏点击事件
        binding.titlebar.setTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.getmCurrentFragment().binding.homeRecyclerView.getRefreshableView().smoothScrollToPosition(0);
            }
        });

        return binding.getRoot();
    }

    // 初始化子fragment
    private void initFragments(){
        if (fragments != null) {
            fragments.clear();
        }
        fragments.add(CircleAskPostFragment.newInstance(circleId, 3, 1, 2, true));
        fragments.add(CircleAskPostFragment.newInstance(circleId, 3, 1, 3, false));
        fragments.add(CircleAskPostFragment.newInstance(circleId, 3, 1, 0, false));

    }
}
