/*
 * Lists the accounts a user follows, for one of the profile page's tabs. newInstance stores the
 * user id in the arguments, and onCreateView builds a FocusViewModel from it and binds it.
 * CirclePersonFragment reaches the list's pager through getPageManager for refresh and paging.
 */
package com.mirovik.sdaccountkey.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.FocusViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.databinding.FragmentFocusItemBinding;

public class FocusItemFragment extends BaseFragment {
    private FocusViewModel focusViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFocusItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_focus_item, container, false);
        // Arguments must be set, as newInstance does; a missing or null id falls back to "0".
        String userid = "0";
        if (getArguments().getString("Bundle_UserId") != null) {
            userid = getArguments().getString("Bundle_UserId");
        }
        focusViewModel = new FocusViewModel(userid);
        focusViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String gotoEvent, Object des, ICallback eventback) {
                // UserHomeInfo opens the tapped user's profile with des as its user id;
                // DataReloadAgain reloads the first page.
                if (gotoEvent.equals("UserHomeInfo")) {
                    CirclePersonFragment.go(FocusItemFragment.this.getActivity(), (String) des);
                } else if ("DataReloadAgain".equals(gotoEvent)) {
                    focusViewModel.pageManager.loadFirstPage();
                }
            }
        });
        binding.setFocusList(focusViewModel);
        // Runs the pending bindings at once instead of on the next frame.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    public PageManager<FocusViewModel.FocusItemViewModel> getPageManager() {
        // Returns null until onCreateView has created the model, which is why callers check the
        // result.
        if (focusViewModel == null) return null;
        return focusViewModel.getPageManager();
    }

    public static FocusItemFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("Bundle_UserId", userId);
        FocusItemFragment fragment = new FocusItemFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
