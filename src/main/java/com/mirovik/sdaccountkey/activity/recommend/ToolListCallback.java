package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.model.MediaItem;
import com.mirovik.sdaccountkey.net.api.GameMediasCallback;

import java.util.List;

/** The tool's pictures and videos become the pager's pages (a video's page shows the play icon). */
final class ToolListCallback implements GameMediasCallback {
    final RecommendGameAssistantDetailActivity activity;

    ToolListCallback(RecommendGameAssistantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List items) {
        activity.hideProgressDialog();
        if (items == null || items.isEmpty())
            return;
        activity.pages.clear();
        for (Object o : items) {
            MediaItem item = (MediaItem) o;
            RelativeLayout page = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.recommend_detail_page, null);
            if (!"2".equals(item.getType()))
                page.findViewById(R.dimen.id_recommend_page_play).setVisibility(View.GONE);
            activity.imageLoader.displayImage(item.getThumbnail(), (ImageView) page.findViewById(R.dimen.id_recommend_page_image),
                    RecommendGameAssistantDetailActivity.displayOptions);
            activity.pages.add(page);
        }
        activity.toolListAdapter = new RecommendPagerAdapter(activity.pages, items, activity);
        activity.viewPager.setAdapter(activity.toolListAdapter);
        activity.updatePageIndicator(0);
    }
}
