/*
 * Lists the entries of a FansViewModel for one user on a personal page. newInstance stores the
 * user id and onCreateView binds the model for it. UserHomeInfo taps go to a person page, and
 * DataReloadAgain reloads the first page. Refreshing is turned off on the model's page manager,
 * and getPageManager lets hosting code reach the same paging.
 */
package com.mirovik.sdaccountkey.ui.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.FansViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.databinding.FragmentPersonpageFansBinding;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;

public class FollowFansItemFragment extends BaseFragment {

    private FansViewModel fansViewModel;

    public static FollowFansItemFragment newInstance(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("Bundle_UserId", userId);
        FollowFansItemFragment fragment = new FollowFansItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentPersonpageFansBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_personpage_fans, container, false);
        // A missing user id becomes the empty string here, unlike the "0" fallback in
        // CommentItemFragment.
        final String userId = getArguments().getString("Bundle_UserId") != null ? getArguments().getString("Bundle_UserId") : "";
        fansViewModel = new FansViewModel(userId);
        fansViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String tag, Object obj, ICallback callback) {
                if (tag.equals("UserHomeInfo")) {
                    CirclePersonFragment.go(FollowFansItemFragment.this.getActivity(), (String) obj);
                } else if("DataReloadAgain".equals(tag)){
                    fansViewModel.getPageManager().loadFirstPage();
                }
            }
        });
        binding.setItem(fansViewModel);
        binding.executePendingBindings();
        // Refresh is switched off only after the model is bound and its bindings executed; reloads
        // can still come through the DataReloadAgain tag.
        fansViewModel.getPageManager().enableRefresh(false);
        return binding.getRoot();
    }

    public PageManager<FansViewModel.FansItemViewModel> getPageManager() {
        // Null before onCreateView has run.
        return fansViewModel == null ? null : fansViewModel.getPageManager();
    }
}
