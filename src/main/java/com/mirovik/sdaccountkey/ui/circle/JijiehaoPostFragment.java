/*
 * Shows a paged list of posts for one user and circle, created through newInstance, which sets
 * both arguments. The view model's postList is wired to a PageManager, which loads through the
 * view model's page listener. The page implementation opens a post's detail page or reloads the
 * first page, depending on the page name the view model sends.
 */
package com.mirovik.sdaccountkey.ui.circle;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;
import com.mirovik.sdaccountkey.business.circle.func.PostItemViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.databinding.FragmentPersonpageRecycleviewBinding;
import com.mirovik.sdaccountkey.ui.circle.detail.PostDetailFragment;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class JijiehaoPostFragment extends BaseFragment {
    private PageManager<PostItemFunc> pageManager;
    /**
     * Every post item gets the same binding and layout, whatever its position or content.
     */
    private OnItemBind<PostItemFunc> itemFuncViewSelector = new OnItemBind<PostItemFunc>() {
        @Override
        public void onItemBind(ItemBinding itemView, int position, PostItemFunc item) {
            itemView.set(295, R.layout.view_item_newslist);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPersonpageRecycleviewBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_personpage_recycleview, container, false);
        // getArguments() must be non-null, so create this fragment through newInstance. A missing
        // circle id reads as 0.
        String id = getArguments().getString("Bundle_UserId");
        final int circleId = getArguments().getInt("Bundle_CircleId");
        String phone = "";

        PostItemViewModel postItemViewModel = new PostItemViewModel(id, phone);
        postItemViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String pageName, Object params, ICallback callback) {
                // The params for a detail request must be a String post id. The circle id is
                // passed on as text.
                if ("fragment_post_detail".equals(pageName)) {
                    PostDetailFragment.go(JijiehaoPostFragment.this.getActivity(),
                            (String) params, String.valueOf(circleId));
                } else if ("DataReloadAgain".equals(pageName)) {
                    // pageManager is assigned later in onCreateView, before the first load, so it
                    // is set by the time a reload request can arrive.
                    pageManager.loadFirstPage();
                }


            }
        });

        binding.setItem(postItemViewModel);

        postItemViewModel.setItemBinding(itemFuncViewSelector);
        // The order matters: the page manager is built over the view model's list, the load
        // listener is attached, and the manager is handed back to the view model, all before
        // pending bindings run and the first page loads.
        pageManager = new PageManager<PostItemFunc>(1, 10, postItemViewModel.postList);
        pageManager.setPageLoadListener(postItemViewModel.pageLoadListener);
        postItemViewModel.setPageManager(pageManager);
        binding.executePendingBindings();

        pageManager.enableRefresh(true);
        // Refresh is enabled before the first page load is triggered.
        pageManager.loadFirstPage();

        return binding.getRoot();
    }

    public static JijiehaoPostFragment newInstance(String id, int circleId) {
        Bundle data = new Bundle();
        data.putString("Bundle_UserId", id);
        data.putInt("Bundle_CircleId", circleId);

        JijiehaoPostFragment fragment = new JijiehaoPostFragment();
        fragment.setArguments(data);
        return fragment;
    }
}
