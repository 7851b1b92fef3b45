package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.mirovik.sdaccountkey.core.model.PrivilegeInfo;
import com.mirovik.sdaccountkey.core.service.api.NoticeLoader;

import java.util.List;

/**
 * The recommend home's privileges: they fill the list; those with a picture also become the
 * banner pages, which then start turning. Ends the loading guard either way.
 */
final class PrivilegeCallback implements NoticeLoader.Callback {
    final RecommendNewHomeFragment fragment;

    PrivilegeCallback(RecommendNewHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int code, String message, List<PrivilegeInfo> privileges) {
        fragment.loading = false;
        fragment.hideProgressDialog();
        if (code != 0 || fragment.getActivity() == null)
            return;
        fragment.items = privileges;
        fragment.gameList.clear();
        fragment.gameList.addAll(privileges);
        fragment.listAdapter.notifyDataSetChanged();
        fragment.banners.clear();
        fragment.pendingItems.clear();
        for (final PrivilegeInfo privilege : privileges) {
            if (privilege.getImageUrl().length() == 0)
                continue;
            ImageView page = new ImageView(fragment.getActivity());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            fragment.imageLoader.displayImage(privilege.getImageUrl(), page);
            page.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.handleItemClick(privilege);
                }
            });
            fragment.banners.add(privilege);
            fragment.pendingItems.add(page);
        }
        fragment.bannerPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return fragment.pendingItems.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = (View) fragment.pendingItems.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        fragment.startLoaderThread();
    }
}
