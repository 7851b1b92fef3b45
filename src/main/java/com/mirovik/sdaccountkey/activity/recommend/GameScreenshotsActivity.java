/*
 * Shows screenshots in a swipeable pager that opens at a chosen index. A subclass sets viewPager,
 * position and screenshots, then calls initScreenshotPager.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.graphics.Bitmap;
import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;

import java.util.List;

public class GameScreenshotsActivity extends BaseActivity
{
	/**
	 * These image-loading settings are shared by every instance. The stub drawable shows while an
	 * image loads, when the URI is empty and when loading fails. Bitmaps are decoded as RGB_565
	 * and subsampled, and they are cached on disc but not in memory.
	 */
	static final DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub)
			.showImageForEmptyUri(R.drawable.ic_stub).showImageOnFail(R.drawable.ic_stub).bitmapConfig(Bitmap.Config.RGB_565)
			.imageScaleType(ImageScaleType.IN_SAMPLE_INT).displayer(new SimpleBitmapDisplayer()).cacheInMemory(false).cacheOnDisc(true)
			.build();

	protected ViewPager viewPager;

	int position;
	List screenshots;

	private ScreenshotPagerAdapter adapter;

	ImageLoader imageLoader = ImageLoader.getInstance();

	protected void initScreenshotPager()
	{
		adapter = new ScreenshotPagerAdapter(this, this);
		adapter.setItems(screenshots);
		
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(position);
		// The off-screen limit equals the list size, so no page is torn down once built. For
		// example, with 5 screenshots the limit is 5.
		viewPager.setOffscreenPageLimit(screenshots.size());
	}

}
