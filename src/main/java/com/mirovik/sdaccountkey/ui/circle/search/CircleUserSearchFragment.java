/*
 * Shows user search results for a keyword from the fragment arguments, and opens a person page
 * when a result asks for one. The keyword, or "0" when it is absent, seeds a
 * CircleSearchUserViewModel that is bound to the layout. The model's "CirclePerson" request
 * carries a String that goes straight to CirclePersonFragment.go, and other requests are ignored.
 */
package com.mirovik.sdaccountkey.ui.circle.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.search.CircleSearchUserViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentCircleUserSearchBinding;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;

/**
 * 搜索用户Fragment
 */
public class CircleUserSearchFragment extends BaseFragment {

    /**
     * Uses the same argument key as the other result fragments, so CircleSearchFragment can build
     * any of them the same way.
     */
    public static CircleUserSearchFragment newInstance(String keyword) {
        Bundle reviewArguments = new Bundle();
        reviewArguments.putString("SearchKeyWord", keyword);
        CircleUserSearchFragment guessFragment = new CircleUserSearchFragment();
        guessFragment.setArguments(reviewArguments);
        return guessFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCircleUserSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_circle_user_search, container, false);
        String searchKeyWord = getArguments().getString("SearchKeyWord") != null ? getArguments().getString("SearchKeyWord") : "0";
        CircleSearchUserViewModel info = new CircleSearchUserViewModel(searchKeyWord);
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String nextPage, Object value, ICallback callback) {
                // The post search handles this same page name with CirclePersonFragment.goName;
                // this fragment calls go with the value instead.
                if ("CirclePerson".equals(nextPage)) {
                    CirclePersonFragment.go(wrActivity.get(), (String) value);
                }
            }
        });
        binding.setItem(info);
        // Applies the bindings now so the returned root already shows the model.
        binding.executePendingBindings();
        return binding.getRoot();
    }


}
