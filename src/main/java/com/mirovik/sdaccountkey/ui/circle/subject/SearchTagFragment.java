/*
 * Tag search screen for one circle. go stores the circle id, the selected tags and an outside flag
 * as arguments and starts a generic host activity. onCreateView forces the keyboard open, builds a
 * SearchTag model from those arguments and binds it. When the model requests the "SubjectPost"
 * page, it opens the post editor for the same circle.
 */
package com.mirovik.sdaccountkey.ui.circle.subject;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.subject.SearchTag;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentSearchTagBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

public class SearchTagFragment extends BaseFragment {

    private static final String Bundle_CircleId = "Bundle_CircleId";
    private static final String Bundle_SelectedTagList = "Bundle_SelectedTagList";

    /**
     * Passed unchanged to SearchTag. SubjectPostActivity sends 1 while it was launched straight
     * into tag picking and 0 otherwise, and AddTagFragment always sends 0.
     */
    private static final String Bundle_OutSide = "Bundle_OutSide";

    private SearchTag info;

    public static void go(Activity activity, int circleId, String[] selectedTagList, int outside) {
        Bundle args = new Bundle();
        args.putInt(Bundle_CircleId, circleId);
        args.putInt(Bundle_OutSide, outside);
        args.putStringArray(Bundle_SelectedTagList, selectedTagList);

        GenericFragmentActivity.start(activity, SearchTagFragment.class, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // This changes the host activity's window, not just the fragment. The keyboard opens as
        // the screen appears, and the layout pans instead of resizing.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        FragmentSearchTagBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_search_tag, container, false);

        // Kept final so the anonymous page handler below can capture it; the model gets the same
        // value read again from the arguments.
        final int circleId = getArguments().getInt(Bundle_CircleId);
        final int outSide = getArguments().getInt(Bundle_OutSide);
        info = new SearchTag(getArguments().getInt(Bundle_CircleId), getArguments().getStringArray(Bundle_SelectedTagList), outSide);
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String pageName, Object param, ICallback callback) {
                if ("SubjectPost".equals(pageName)) {
                    // This starts a new editor activity for the circle rather than returning to an
                    // existing one.
                    SubjectPostActivity.go(wrActivity.get(), circleId);
                }
            }
        });
        binding.setInfo(info);

        return binding.getRoot();
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }
}
