/*
 * Hosts the issue page for a resource and an optional comment. go() packs both ids into a bundle
 * and starts GenericFragmentActivity with this class. onCreateView reads the ids back under the
 * same keys and passes them to IssueTypeViewModel. Its page handles no actions.
 */
package com.mirovik.sdaccountkey.ui.circle.detail;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.detail.IssueTypeViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.constant.ParamName;
import com.mirovik.sdaccountkey.databinding.FragmentIssueTypeBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

/**
 * Issue Page
 */

public class IssueTypeFragment extends BaseFragment {

    /*问题页面所需参数：resourceId，commentId*/
    private String  resourseId = "", commentId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The arguments must be set, as go() does; without them getArguments() returns null and
        // getString throws.
        Bundle bundle = getArguments();
        resourseId =  bundle.getString(ParamName.BundleResouceId);
        // The key must match the literal used in go().
        commentId = bundle.getString("Bundle_CommentId");

        FragmentIssueTypeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_issue_type, container, false);
        IssueTypeViewModel info = new IssueTypeViewModel(resourseId, commentId);
        info.init(new AbstractPageImpl(this) {
            // Every action from the view model is ignored, so nothing navigates from this page.
            @Override
            protected void goPage(String action, Object param, ICallback callback) {

            }
        });
        binding.setInfo(info);
        return binding.getRoot();
    }

    public static void go(Activity activity, String resourseId, String commentId) {
        Bundle bundle = new Bundle();
        bundle.putString(ParamName.BundleResouceId, resourseId);
        bundle.putString("Bundle_CommentId", commentId);
        GenericFragmentActivity.start(activity, IssueTypeFragment.class, bundle);
    }

}
