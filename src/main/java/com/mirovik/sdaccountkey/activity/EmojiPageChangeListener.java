/*
 * Tracks the emoji pager's current page for EmojiItemClickListener and passes each selected
 * position to the activity's showemotion.
 */
package com.mirovik.sdaccountkey.activity;

import androidx.viewpager.widget.ViewPager;
import android.util.Log;

final class EmojiPageChangeListener implements ViewPager.OnPageChangeListener {

	final BaseInputRichTextActivity activity;

	EmojiPageChangeListener(BaseInputRichTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {

	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public final void onPageSelected(int position) {
		Log.i("vp", position + "");
		activity.currentPage = position;
		// Only the first and last pages change a page-indicator view: position 0 changes the view
		// at index 1, the last page the view at its own index, each with a different drawable.
		if (position == activity.pointViews.size() - 1
				|| position == 0) {
			if (position == 0) {
				activity.emotionPager.setCurrentItem(position);
				activity.pointViews.get(1).setBackgroundResource(
						2130837538);
			} else {
				activity.emotionPager.setCurrentItem(position);
				activity.pointViews.get(position).setBackgroundResource(
						2130837537);
			}

		}
		activity.showemotion(position);
	}

}
