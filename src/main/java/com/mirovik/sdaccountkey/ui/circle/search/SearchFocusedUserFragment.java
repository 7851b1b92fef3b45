/*
 * Full-screen list of followed users that opens a user's home page on request and can show the
 * searchable picker dialog on top. A SearchFocusedUser model drives the list through goPage and
 * showSafeDialog. While the dialog is open the list adapter's header view is removed, and it is
 * put back with a full refresh when the dialog reports its result.
 */
package com.mirovik.sdaccountkey.ui.circle.search;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.bender.binding.recycleview.HeaderViewRecyclerViewAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.search.SearchFocusedUser;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentSearchFocusedUserBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;

/**
 * 搜索关注的用户Fragment
 */
public class SearchFocusedUserFragment extends BaseFragment {

    /**
     * Opens the screen in GenericFragmentActivity with empty arguments.
     */
    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity, SearchFocusedUserFragment.class, new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSearchFocusedUserBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_focused_user, container, false);
        // Final so the anonymous handler can call back into this same model to reload.
        final SearchFocusedUser info = new SearchFocusedUser();
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String nextPage, Object value, ICallback callback) {
                // "UserHomeInfo" expects value to be a String id for CirclePersonFragment.go, and
                // "DataReloadAgain" reloads from the first page.
                if (nextPage.equals("UserHomeInfo")) {
                    CirclePersonFragment.go(SearchFocusedUserFragment.this.getActivity(), (String) value);
                } else if ("DataReloadAgain".equals(nextPage)) {
                    info.getPageManager().loadFirstPage();
                }
            }

            @Override
            public void showSafeDialog(int dialog, Object value, final ICallback callback) {
                // 弹窗前先临时移除头部View，弹窗关闭后再恢复
                final HeaderViewRecyclerViewAdapter adapter = (HeaderViewRecyclerViewAdapter) binding.recycleView.getRefreshableView().getAdapter();
                adapter.setHeaderView(null);
                adapter.notifyDataSetChanged();
                // Every call opens SearchFocusedUserDialog. Its callback fires from onDismiss, so
                // the header comes back however the dialog closes, before the caller's callback,
                // if there is one, gets the selected nickname.
                SearchFocusedUserDialog.show(wrActivity.get(), new ICallback() {
                    @Override
                    public void callback(Object result) {
                        adapter.setHeaderView(binding.header);
                        adapter.notifyDataSetChanged();
                        if (callback != null) {
                            callback.callback(result);
                        }
                    }
                });
            }
        });
        binding.setInfo(info);
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
