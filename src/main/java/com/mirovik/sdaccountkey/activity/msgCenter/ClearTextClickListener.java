/*
 * Empties the find-user search box when it is clicked, but only if the box already holds text.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;

import com.mirovik.sdaccountkey.gask.util.StringUtils;

final class ClearTextClickListener
        implements View.OnClickListener
{
    final TXZMsgCenterFindUser activity;

    ClearTextClickListener(TXZMsgCenterFindUser activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        String containt = activity.searchInput.getText().toString();
        // An empty field is left alone, so no text change is fired for it.
        if(!StringUtils.isEmpty(containt)) {
            activity.searchInput.setText("");
        } 
    }
}
