/*
 * Lists comments for one user on a personal page and turns taps into navigation. newInstance
 * stores the user id, and onCreateView builds a CommentItemViewModel for it. goPage maps each
 * string tag to a detail screen, a reply entry point, a person page or a reload of the first page.
 * Plain detail screens open against the session's default circle, while reply screens take the
 * circle from the tapped item. getPageManager exposes the model's paging once the view exists.
 */
package com.mirovik.sdaccountkey.ui.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc;
import com.mirovik.sdaccountkey.business.circle.func.CommentItemViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.databinding.FragmentPersonpageCommentBinding;
import com.mirovik.sdaccountkey.ui.circle.detail.AskDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.PostDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.VoteDetailFragment;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;

public class CommentItemFragment extends BaseFragment {

    private CommentItemViewModel viewModel;

    public static CommentItemFragment newInstance(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("Bundle_UserId", userId);
        CommentItemFragment fragment = new CommentItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentPersonpageCommentBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_personpage_comment, container, false);
        // Read once when the view is built and used only for NewsDetail; the other plain detail
        // tags read default_circle_id again at tap time.
        final String circleId = String.valueOf(Session.getUserInfo().default_circle_id);
        // A missing user id falls back to "0".
        final String userId = (getArguments().getString("Bundle_UserId") != null) ? getArguments().getString("Bundle_UserId") : "0";
        viewModel = new CommentItemViewModel(userId);
        viewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String tag, Object obj, ICallback callback) {
                // For the plain detail tags and UserHomeInfo, obj is cast to String as the
                // resource or user id; an object of any other type would throw ClassCastException.
                if(tag.equals("AskDetail")) {
                    AskDetailFragment.go(CommentItemFragment.this.getActivity(), (String) obj, String.valueOf(Session.getUserInfo().default_circle_id));
                }else if(tag.equals("PostDetail")){
                    PostDetailFragment.go(CommentItemFragment.this.getActivity(), (String) obj, String.valueOf(Session.getUserInfo().default_circle_id));
                }else if(tag.equals("VoteDetail")){
                    VoteDetailFragment.go(CommentItemFragment.this.getActivity(), (String) obj, String.valueOf(Session.getUserInfo().default_circle_id));
                } else if (tag.equals("UserHomeInfo")) {
                    CirclePersonFragment.go(CommentItemFragment.this.getActivity(), (String) obj);
                } else if ("DataReloadAgain".equals(tag)) {
                    // DataReloadAgain restarts paging from the first page of the same model.
                    viewModel.getPageManager().loadFirstPage();
                } else if (tag.equals("AskDetailReply")){
                    // Reply tags carry a Bundle with resource_id as a string and comment_id and
                    // circle_id as ints. circle_id becomes a string by appending "", so 12 becomes
                    // "12".
                    Bundle b = (Bundle) obj;
                    AskDetailFragment.goForReply(CommentItemFragment.this.getActivity(),b.getString("resource_id"),b.getInt("comment_id"),b.getInt("circle_id")+"");
                } else if (tag.equals("PostDetailReply")){
                    Bundle b = (Bundle) obj;
                    PostDetailFragment.goForReply(CommentItemFragment.this.getActivity(),b.getString("resource_id"),b.getInt("comment_id"),b.getInt("circle_id")+"");
                }else if (tag.equals("NewsDetail")){
                    PostDetailFragment.goNews(CommentItemFragment.this.getActivity(),(String) obj,circleId);
                }else if (tag.equals("VoteDetailReply")){
                    Bundle b = (Bundle) obj;
                    VoteDetailFragment.goForReply(CommentItemFragment.this.getActivity(),b.getString("resource_id"),b.getInt("comment_id"),b.getInt("circle_id")+"");
                }
            }
        });
        binding.setItem(viewModel);
        // Applies the model to the views now rather than on the next frame.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    public PageManager<CommentItemFunc> getPageManager() {
        // Null until onCreateView has created the view model.
        return viewModel == null ? null : viewModel.getPageManager();
    }
}
