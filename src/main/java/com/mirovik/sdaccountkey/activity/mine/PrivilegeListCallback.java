/*
 * Fills the privilege pager from the list reply. For each item it adds an indicator dot and an
 * ImageView loading the item's image, then attaches the pager adapter and the page-change listener
 * that read those lists. The empty view is refreshed afterwards in every case.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.b.image.ImageDisplayOptions;
import com.mirovik.sdaccountkey.model.GameActivity;
import com.mirovik.sdaccountkey.net.api.ActListCallback;

import java.util.List;

final class PrivilegeListCallback implements ActListCallback {
	final MinePrivilegeActivity activity;
	
	PrivilegeListCallback(MinePrivilegeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onResult(List list) {
		if ((list != null) && (list.size() > 0)) {
			// Stored so PagerItemClickListener can map the current page back to its item.
			this.activity.pagerPrivileges = list;
			int count = list.size();
			// One params object is shared by every dot: 15 by 15 pixels, with a 25 pixel gap on
			// the right.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
			params.setMargins(0, 0, 25, 0);
			for (int i = 0; i < count; ++i) {
				View viewPageIndicatorView = new View(this.activity);
				viewPageIndicatorView.setLayoutParams(params);
				viewPageIndicatorView.setBackgroundResource(R.drawable.hint_inactive);
				// Dot 0 starts active to match the starting index of PagerPageChangeListener.
				if (i == 0) {
					viewPageIndicatorView.setBackgroundResource(R.drawable.hint_active);
				}
				viewPageIndicatorView.setPadding(0, 0, 12, 0);
				this.activity.pageIndicator.addView(viewPageIndicatorView);
				// Dots and page views are appended in list order, so index i refers to the same
				// item in indicatorViews, pageImageViews and pagerPrivileges.
				this.activity.indicatorViews.add(viewPageIndicatorView);
				ImageView imageView = new ImageView(this.activity);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				GameActivity item = (GameActivity) list.get(i);
				String url = item.getImage();
				this.activity.imageLoader.displayImage(url, imageView, ImageDisplayOptions.cachedDisplayOptions, null);
				this.activity.pageImageViews.add(imageView);
			}
			// Attached only after pageImageViews is filled, because the adapter's getCount reads
			// that list's size.
			this.activity.pager.setAdapter(new PrivilegePagerAdapter(this.activity, (byte) 0));
			this.activity.pager.setOnPageChangeListener(new PagerPageChangeListener(this.activity, (byte) 0));
		} else {
			// With no items, both the pager and its dots are hidden.
			this.activity.pager.setVisibility(View.GONE);
			this.activity.pageIndicator.setVisibility(View.GONE);
		}
		MinePrivilegeActivity.refreshEmptyView(this.activity);
	}
}
