/*
 * Hosts a tag-picking screen for one circle. go packs the circle id and the already-selected tags
 * into arguments and starts a generic host activity. onCreateView rebuilds an AddTag model from
 * those arguments and binds it to the layout. When the model asks for the "SearchTag" page, the
 * fragment opens SearchTagFragment for the same circle. A tag picked there comes back as an
 * EventBus event, which searchTagCallback hands to the model.
 */
package com.mirovik.sdaccountkey.ui.circle.subject;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.subject.AddTag;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentAddTagBinding;
import com.mirovik.sdaccountkey.model.TagList;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class AddTagFragment extends BaseFragment {

    private static final String Bundle_CircleId = "Bundle_CircleId";
    private static final String Bundle_SelectedTagList = "Bundle_SelectedTagList";

    private AddTag info;

    /**
     * selectedTagList goes into the arguments as given, so null is allowed and reaches AddTag
     * unchanged.
     */
    public static void go(Activity activity, int circleId, String[] selectedTagList) {
        Bundle args = new Bundle();
        args.putInt(Bundle_CircleId, circleId);
        args.putStringArray(Bundle_SelectedTagList, selectedTagList);

        GenericFragmentActivity.start(activity, AddTagFragment.class, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        FragmentAddTagBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_add_tag, container, false);

        // getArguments is only filled when the fragment was started through go, so creating it any
        // other way makes these reads fail.
        final int circleId = getArguments().getInt(Bundle_CircleId);
        info = new AddTag(circleId, getArguments().getStringArray(Bundle_SelectedTagList));

        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String pageName, Object param, ICallback callback) {
                if ("SearchTag".equals(pageName)) {
                    // The search is opened with no preselected tags and outside 0, whatever this
                    // screen already holds.
                    SearchTagFragment.go(wrActivity.get(), circleId, null, 0);
                }
            }
        });
        binding.setInfo(info);

        // Event delivery is enabled only after info is assigned, so searchTagCallback always has a
        // model to forward to.
        enableEventBus();

        return binding.getRoot();
    }

    /**
     * EventBus routes any posted TagList.Tag here by its parameter type.
     */
    @Subscribe
    public void searchTagCallback(TagList.Tag tag) {
        info.searchTagCallback(tag);
    }

}
