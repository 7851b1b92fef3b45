/*
 * Click handler for the city advertisement image: each click starts CommonNavigationActivity_ from
 * the owning CityMainActivity and passes the advertisement URL under the "protocolStr" extra.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.mirovik.sdaccountkey.activity.common.CommonNavigationActivity_;

/**
 * @ClassName: CityAdvClickListener
 * @Description: 广告栏点击监听事件
 */
final class CityAdvClickListener implements View.OnClickListener {
    final CityAdvListener parent;
    /**
     * URL taken from the advertisement body. CityAdvListener only creates this listener when that
     * URL is non-empty.
     */
    final String protocolUrl;

    CityAdvClickListener(CityAdvListener parent, String protocolUrl) {
        this.parent = parent;
        this.protocolUrl = protocolUrl;
    }

    @Override
    public final void onClick(View v) {
        Log.d(CityMainActivity.TAG, "onClick");
        Intent intent = new Intent(parent.activity,
                CommonNavigationActivity_.class);
        intent.putExtra("protocolStr", protocolUrl);
        parent.activity.startActivity(intent);
    }
}
