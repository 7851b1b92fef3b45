/*
 * Builds a fragment screen that shows a data-bound list of PostItemFunc rows. onCreateView
 * inflates the layout and creates a HotNewsListViewModel. It hands the model a page handler that
 * turns page-stack names into navigation to JijiehaoHomePageFragment or WeMediaUserFragment, then
 * binds the model and row selector to the layout.
 */
package com.mirovik.sdaccountkey.ui.circle.hotnews;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;
import com.mirovik.sdaccountkey.business.circle.hotnews.HotNewsListViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentNewsJijiehaoBinding;
import com.mirovik.sdaccountkey.ui.circle.JijiehaoHomePageFragment;
import com.mirovik.sdaccountkey.ui.circle.WeMediaUserFragment;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class HotNewsJijiehaoFragment extends BaseFragment {
    /**
     * One selector instance serves every position; it ignores both position and item, so all rows
     * share the same row layout.
     */
    private OnItemBind<PostItemFunc> itemViewSelector = new OnItemBind<PostItemFunc>() {
        @Override
        public void onItemBind(ItemBinding itemView, int position, PostItemFunc item) {
            itemView.set(295, R.layout.view_item_jijiehao);
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        FragmentNewsJijiehaoBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_news_jijiehao, container, false);
        HotNewsListViewModel info = new HotNewsListViewModel(5, 1);
        info.init(new AbstractPageImpl(HotNewsJijiehaoFragment.this){

            @Override
            protected void goPage(String pageStackName, Object params, ICallback callback) {
                // The constant comes first, so a null name falls through; unrecognised names
                // trigger no navigation.
                if ("fragment_jijiehao".equals(pageStackName)) {
                    // params must be non-null on this path because toString is called on it.
                    JijiehaoHomePageFragment.go(wrActivity.get(), params.toString(), 10001);
                } else if ("we_mediauser_fragment".equals(pageStackName)) {
                    WeMediaUserFragment.go(wrActivity.get());
                }
            }

        });
        binding.setItem(info);
        binding.setItemViewSelector(itemViewSelector);
        return binding.getRoot();
    }
}
