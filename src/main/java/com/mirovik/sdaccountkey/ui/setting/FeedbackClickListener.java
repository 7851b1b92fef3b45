/*
 * Opens the feedback screen from the settings fragment when a network is available. Otherwise it
 * shows a two-button dialog. Its confirm button goes to OpenWirelessSettingsListener and its
 * cancel button to HideDialogListener. Both child listeners reach the fragment through this
 * object's fragment field.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.activity.setting.TXZFeedBack_;

final class FeedbackClickListener
    implements android.view.View.OnClickListener
{

    final TXZSettingsFragment fragment;

    FeedbackClickListener(TXZSettingsFragment txzsettingsfragment)
    {
        super();
        fragment = txzsettingsfragment;
    }

    @Override
    public final void onClick(View view)
    {
        // A null active network is treated as offline, and the feedback screen is not opened in
        // that case.
        if (AppHelper.getActiveNetworkInfo() == null)
        {
            fragment.showSimpleContentDialog("\u7CFB\u7EDF\u63D0\u793A", "\u60A8\u76EE\u524D\u6CA1\u6709\u7F51\u7EDC\u94FE\u63A5,\u70B9\u51FB\u786E\u5B9A\u8FDB\u884C\u7F51\u7EDC\u8BBE\u7F6E\u540E\u8FDB\u884C\u610F\u89C1\u53CD\u9988?", "\u786E\u5B9A", "\u53D6\u6D88", new OpenWirelessSettingsListener(this), new HideDialogListener(this));
            return;
        } else
        {
            Intent intent = new Intent(fragment.activity, TXZFeedBack_.class);
            fragment.activity.startActivity(intent);
            return;
        }
    }
}
