/*
 * Shows one circle's card and routes its page requests. The circle id from go's arguments builds a
 * CircleCardViewModel; an adminFragment request opens AdminFragment for that circle, and a
 * CirclePerson request opens a person's page.
 */
package com.mirovik.sdaccountkey.ui.circle;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.CircleCardViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentCirclecardBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;

public class CircleCardFragment extends BaseFragment {

	/**
	 * Kept as a field so getViewModel can hand it out; it is null until onCreateView has run.
	 */
	CircleCardViewModel info;

	public static void go(Activity activity, int circleId) {
		Bundle bundle = new Bundle();
		bundle.putInt("Bundle_CircleId", circleId);
		GenericFragmentActivity.start(activity, CircleCardFragment.class, bundle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
							 ViewGroup container, Bundle savedInstanceState) {
		FragmentCirclecardBinding binding=DataBindingUtil.inflate(inflater, R.layout.fragment_circlecard, container, false);
		final Bundle bundle=getArguments();
		final int circle_id=bundle.getInt("Bundle_CircleId");
		info = new CircleCardViewModel(circle_id);
		info.init(new AbstractPageImpl(this) {
			@Override
			protected void goPage(String tag, Object obj, ICallback callback) {
				if ("adminFragment".equals(tag)) {
					// obj must be an Integer holding the admin type, while the circle id comes
					// from this fragment's own arguments, captured as circle_id.
					AdminFragment.go(CircleCardFragment.this.getActivity(),(Integer) obj,circle_id);
				}
				else if("CirclePerson".equals(tag)){
					CirclePersonFragment.go(wrActivity.get(),obj.toString());
				}
			}
		});
		binding.setItem(info);
		return binding.getRoot();
	}

	public CircleCardViewModel getViewModel() {
		return info;
	}

}
