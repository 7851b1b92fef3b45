/*
 * Shows topic search results for a keyword passed through the fragment arguments. A
 * CircleSearchTopicViewModel built from that keyword, or from "0" when it is absent, is bound to
 * the layout. Its only navigation request, "TopicFragment", opens the topic page with the user's
 * default circle id and the value cast to String.
 */
package com.mirovik.sdaccountkey.ui.circle.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.search.CircleSearchTopicViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentCircleTopicSearchBinding;
import com.mirovik.sdaccountkey.ui.circle.topic.TopicFragment;

/**
 * 搜索话题Fragment
 */
public class CircleTopicSearchFragment extends BaseFragment {

    /**
     * Stores the keyword under "SearchKeyWord", the key that onCreateView reads back.
     */
    public static CircleTopicSearchFragment newInstance(String keyword) {
        Bundle reviewArguments = new Bundle();
        reviewArguments.putString("SearchKeyWord", keyword);
        CircleTopicSearchFragment guessFragment = new CircleTopicSearchFragment();
        guessFragment.setArguments(reviewArguments);
        return guessFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCircleTopicSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_circle_topic_search, container, false);
        // Read once when the view is created; goPage reuses this value for every topic it opens.
        final int circleId = Session.getUserInfo().default_circle_id;
        String searchKeyWord = getArguments().getString("SearchKeyWord") != null ? getArguments().getString("SearchKeyWord") : "0";
        CircleSearchTopicViewModel info = new CircleSearchTopicViewModel(searchKeyWord);
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String nextPage, Object value, ICallback callback) {
                // Any other page name is ignored, and a value that is not a String fails at the
                // cast.
                if ("TopicFragment".equals(nextPage)) {
                    TopicFragment.go(wrActivity.get(), circleId, (String) value);
                }
            }
        });
        binding.setItem(info);
        // Applies the bindings now so the returned root already shows the model.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
