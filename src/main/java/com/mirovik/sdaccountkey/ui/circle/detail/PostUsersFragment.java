/*
 * Shows the users linked to one resource, selected by a resource id and a show-type string passed
 * in the fragment arguments. go writes both values into a Bundle and starts the generic fragment
 * host, and onCreateView reads them back under the same keys. It then builds a PostUsersViewModel
 * from them and binds it to the layout. The view model asks for navigation through goPage: a user
 * tap opens that person's page, and a reload request restarts paging from the first page.
 */
package com.mirovik.sdaccountkey.ui.circle.detail;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.detail.PostUsersViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.constant.ParamName;
import com.mirovik.sdaccountkey.databinding.FragmentPostUsersBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;

public class PostUsersFragment extends BaseFragment {

    /**
     * Both fields are overwritten in onCreateView from the arguments, so a key that is missing
     * there leaves the field null rather than at these defaults.
     */
    private String resourseId = "";
    private String userShowType = "1";

    @SuppressWarnings("ConstantConditions")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        resourseId = bundle.getString(ParamName.BundleResouceId);
        // This key literal must match the one written in go, or the show type arrives as null.
        userShowType = bundle.getString("Bundle_UserShowType");
        FragmentPostUsersBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_users, container, false);
        PostUsersViewModel info = new PostUsersViewModel(resourseId, userShowType);


        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object param, ICallback callback) {
                if ("UserHomeInfo".equals(action)) {
                    CirclePersonFragment.go(PostUsersFragment.this.getActivity(), param.toString());
                } else if ("DataReloadAgain".equals(action)) {
                    info.getPageManager().loadFirstPage();
                }
            }
        });
        binding.setInfo(info);
        // Applies the bound values at once, so the view model's state is already in the layout
        // when the root view is returned.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * VoteDetailFragment calls this with the show type "3"; the values reach onCreateView only
     * through the arguments Bundle.
     */
    public static void go(Activity context, String resourseId, String userShowType) {
        Bundle bundle = new Bundle();
        bundle.putString(ParamName.BundleResouceId, resourseId);
        bundle.putString("Bundle_UserShowType", userShowType);
        GenericFragmentActivity.start(context, PostUsersFragment.class, bundle);
    }
}
