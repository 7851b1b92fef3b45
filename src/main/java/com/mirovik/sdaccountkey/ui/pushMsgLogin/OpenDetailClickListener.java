/*
 * Detail button of the promotion dialog. It closes the dialog at once and packs promotion fields
 * into a NavigationModel for the path ghome_openDetailUrl. It then starts
 * CommonNavigationActivity_ with that model under the extra navigationModel and finishes the
 * promotion screen.
 */
package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.activity.common.CommonNavigationActivity_;
import com.mirovik.sdaccountkey.core.model.NavigationModel;
import com.mirovik.sdaccountkey.data.contact.BridgeUrl;

final class OpenDetailClickListener implements View.OnClickListener {

    final TxzLoginPromotionActivity activity;

    OpenDetailClickListener(TxzLoginPromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.hideDialogNow();
        BridgeUrl url = new NavigationModel(); // the navigation screen reads a NavigationModel
        url.setPath("ghome_openDetailUrl");
        // The OrderInfo getters feed differently named keys: order time becomes encodeUrl, remark
        // becomes pageTitle, status becomes accountType and amount becomes appId.
        url.getParams().put("encodeUrl", activity.promotion.getOrderTime());
        url.getParams().put("pageTitle", activity.promotion.getRemark());
        url.getParams().put("accountType", activity.promotion.getStatus() + "");
        url.getParams().put("appId", activity.promotion.getAmount());
        url.getParams().put("closeNeedConfirm", "1");
        Intent intent = new Intent(activity,
                CommonNavigationActivity_.class);
        intent.putExtra("navigationModel",
                url);
        activity.startActivity(intent);
        activity.finish();
    }
}
