/*
 * Receives the advertisement result for CityMainActivity. On success it shows the advertisement
 * image in the activity's arrowImage and makes that image open the advertisement URL when clicked.
 * The listener reads the activity's imageLoader and arrowImage fields directly, so both must be
 * set before onAdv is called.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.util.Log;
import android.view.View;

import com.mirovik.sdaccountkey.constants.DisplayConfig;
import com.mirovik.sdaccountkey.data.contact.ContentInfo;
import com.mirovik.sdaccountkey.nearby.AdvListener;
import com.quararex.whq.android.util.StringUtils;

/**
 * @ClassName: CityAdvListener
 * @Description: 广告监听回调
 */
final class CityAdvListener implements AdvListener {
    final CityMainActivity activity;

    CityAdvListener(CityMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdv(int status, ContentInfo contentInfo) {
        // Any status other than 0 only logs a warning, and arrowImage keeps its current state.
        if (status != 0) {
            Log.w(CityMainActivity.TAG, "iniAdv AK_SUCCESS failt");
        } else {
            Log.d(CityMainActivity.TAG,
                    "iniAdv getImage:" + contentInfo.getHeader() + "iniAdv getTitle:" + contentInfo.getFooter());
            String url = contentInfo.getBody();
            Log.d(CityMainActivity.TAG, "urlString:" + url);
            // A null or empty body skips all display, so no clickable image is shown without a
            // target URL.
            if (StringUtils.isNotEmpty(url)) {
                activity.imageLoader.displayImage(contentInfo.getHeader(),
                        activity.arrowImage,
                        DisplayConfig.DISPLAY_OPTIONS, null);
                activity.arrowImage.setVisibility(View.VISIBLE);
                activity.arrowImage.setOnClickListener(new CityAdvClickListener(this, url));
            }
        }
    }
}
