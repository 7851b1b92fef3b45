/*
 * Click handler that hides the RelativeLayout passed to its constructor by setting it GONE, so the
 * layout no longer takes any space on screen.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.view.View;
import android.widget.RelativeLayout;

final class HideLayoutClickListener implements View.OnClickListener {
    final CityMainActivity activity;
    final RelativeLayout layout;

    HideLayoutClickListener(CityMainActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        layout.setVisibility(View.GONE);
    }
}
