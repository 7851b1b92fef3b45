package com.mirovik.sdaccountkey.activity.mine;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.mirovik.sdaccountkey.core.model.PrivilegeInfo;
import com.mirovik.sdaccountkey.core.service.api.NoticeLoader;

import java.util.List;

/**
 * The banners of the privilege header: one page (its picture) and one dot each; a tap opens the
 * banner as a privilege. No banners hide the header's pager.
 */
final class BannerCallback implements NoticeLoader.Callback {
    final MinePrivilegeActivity activity;

    BannerCallback(MinePrivilegeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String message, List<PrivilegeInfo> banners) {
        activity.bannerItems.clear();
        activity.pageItems.clear();
        activity.bannerLayout.removeAllViews();
        if (code != 0 || banners.isEmpty()) {
            activity.viewPager.setVisibility(View.GONE);
            activity.bannerLayout.setVisibility(View.GONE);
            return;
        }
        activity.viewPager.setVisibility(View.VISIBLE);
        activity.bannerLayout.setVisibility(View.VISIBLE);
        for (final PrivilegeInfo banner : banners) {
            ImageView page = new ImageView(activity);
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            activity.imageLoader.displayImage(banner.getImageUrl(), page);
            page.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MinePrivilegeActivity.access$4200(activity, banner);
                }
            });
            activity.pageItems.add(page);
            activity.bannerItems.add(banner);
            View dot = new View(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
            params.setMargins(0, 0, 25, 0);
            dot.setBackgroundColor(Color.LTGRAY);
            activity.bannerLayout.addView(dot, params);
        }
        activity.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return activity.pageItems.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = (View) activity.pageItems.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
