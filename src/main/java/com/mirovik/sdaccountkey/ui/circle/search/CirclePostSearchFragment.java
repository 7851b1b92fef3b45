/*
 * Shows post search results for a keyword passed in through the fragment arguments, and sends taps
 * in those results to the matching detail screen. newInstance stores the keyword under the
 * "SearchKeyWord" key. onCreateView reads it back, hands it to a CircleSearchPostViewModel and
 * binds that model to the inflated layout. Navigation requests from the model arrive in goPage as
 * a page name plus a value, which is a String id or, for the two reply routes, a Bundle. Detail
 * screens opened with a plain id get the user's default circle id, read once when the view is
 * created.
 */
package com.mirovik.sdaccountkey.ui.circle.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.circle.search.CircleSearchPostViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentCirclePostSearchBinding;
import com.mirovik.sdaccountkey.ui.circle.detail.AskDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.PostDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.VoteDetailFragment;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;

/**
 * 搜索帖子Fragment
 */
public class CirclePostSearchFragment extends Fragment {

    /**
     * Puts the keyword into the fragment arguments, so the framework keeps it when it recreates
     * the fragment; onCreateView reads it back under the same "SearchKeyWord" key.
     */
    public static CirclePostSearchFragment newInstance(String keyword) {
        Bundle reviewArguments = new Bundle();
        reviewArguments.putString("SearchKeyWord", keyword);
        CirclePostSearchFragment guessFragment = new CirclePostSearchFragment();
        guessFragment.setArguments(reviewArguments);
        return guessFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Read once per view creation and made final so the anonymous goPage below can use it;
        // every handler built here keeps this value even if the session's default circle changes
        // later.
        final int circleId = Session.getUserInfo().default_circle_id;

        FragmentCirclePostSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_circle_post_search, container, false);
        // A missing keyword falls back to the string "0", so the view model is never handed null.
        String searchKeyWord = getArguments().getString("SearchKeyWord") != null ? getArguments().getString("SearchKeyWord") : "0";
        CircleSearchPostViewModel info = new CircleSearchPostViewModel(searchKeyWord);
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String nextPage, Object value, ICallback callback) {
                // "PostDetail", "AskDetail", "VoteDetail" and "NewsDetail" expect value to be a
                // String id, and a value of any other type fails at the cast with a
                // ClassCastException.
                if ("PostDetail".equals(nextPage)) {
                    PostDetailFragment.go(CirclePostSearchFragment.this.getActivity(), (String) value, String.valueOf(circleId));

                } else if ("CirclePerson".equals(nextPage)) {
                    CirclePersonFragment.goName(wrActivity.get(), (String) value);

                } else if ("AskDetail".equals(nextPage)) {
                    AskDetailFragment.go(wrActivity.get(), (String) value, String.valueOf(circleId));

                } else if ("VoteDetail".equals(nextPage)) {
                    VoteDetailFragment.go(CirclePostSearchFragment.this.getActivity(), (String) value, String.valueOf(circleId));

                } else if ("NewsDetail".equals(nextPage)) {
                    PostDetailFragment.goNews(CirclePostSearchFragment.this.getActivity(), (String) value, String.valueOf(circleId));
                } else if (nextPage.equals("AskDetailReply")) {
                    // The reply routes take a Bundle with "resource_id", "comment_id" and
                    // "circle_id". Here the circle comes from the Bundle rather than from the
                    // default circle id, and string concatenation turns the int into text, so 12
                    // becomes "12".
                    Bundle bundle = (Bundle) value;
                    AskDetailFragment.goForReply(CirclePostSearchFragment.this.getActivity(), bundle.getString("resource_id"), bundle.getInt("comment_id"), bundle.getInt("circle_id") + "");
                } else if (nextPage.equals("PostDetailReply")) {
                    Bundle bundle = (Bundle) value;
                    PostDetailFragment.goForReply(CirclePostSearchFragment.this.getActivity(), bundle.getString("resource_id"), bundle.getInt("comment_id"), bundle.getInt("circle_id") + "");
                } else if (nextPage.equals("NewsDetail")) {
                    PostDetailFragment.goNews(CirclePostSearchFragment.this.getActivity(), (String) value, String.valueOf(circleId));
                }
            }
        });
        // executePendingBindings applies the model to the views right away instead of on the next
        // frame, so the root returned below is already filled in.
        binding.setItem(info);
        binding.executePendingBindings();

        return binding.getRoot();
    }

}
