/*
 * Opens TXZPrivaceActivity on top of TXZFirstActivity. Unlike the continue button, it does not
 * finish the first screen, so Back returns to it.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.ui.setting.TXZPrivaceActivity;

final class PrivacyOpenClickListener
    implements android.view.View.OnClickListener
{

    PrivacyOpenClickListener(TXZFirstActivity txzfirstactivity)
    {
        activity = txzfirstactivity;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent();
        intent.setClass(activity, TXZPrivaceActivity.class);
        activity.startActivity(intent);
    }

    final TXZFirstActivity activity;
}
