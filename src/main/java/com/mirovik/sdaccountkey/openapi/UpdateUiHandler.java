package com.mirovik.sdaccountkey.openapi;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mirovik.sdaccountkey.activity.openapi.GetSndaTicketActivity;

/**
 * The plug-in log-in page's steps on the main thread: the client ticket (11) opens the account choice page with
 * it, or ends the page with the SDK's code; the head animation (12) shows the next picture; the page loaded (13)
 * hides the waiting part; a page that fails to load (10) ends the page with the web error.
 */
final class UpdateUiHandler extends Handler {
    private final AkPluginLogin activity;

    UpdateUiHandler(AkPluginLogin activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10: // HANDLER_WEBLOAD_ERR
                activity.finishCallback(msg.arg1, (String) msg.obj, null, activity.pid);
                break;
            case 11: // HANDLER_QUERY_PLUGIN_TICKET
                if (msg.arg1 != 0) {
                    activity.finishCallback(msg.arg1, (String) msg.obj, null, activity.pid);
                    break;
                }
                activity.showLayout.setVisibility(View.VISIBLE);
                activity.proBar.setVisibility(View.VISIBLE);
                activity.wvContainer.loadUrl(GetSndaTicketActivity.AK_PLUGIN_LOGIN + "login?type=" + activity.type
                        + "&phoneTicket=" + msg.obj + "&appId=" + activity.pid);
                break;
            case 12: // HANDLER_ANIM
                activity.ivAnim.setImageResource(activity.drawableIds[activity.index % activity.drawableIds.length]);
                activity.index++;
                break;
            case 13: // HANDLER_WEBLOAD_FINISH
                activity.proBar.setVisibility(View.GONE);
                activity.authLayout.setVisibility(View.GONE);
                if (activity.animTimer != null) {
                    activity.animTimer.cancel();
                    activity.animTimer = null;
                }
                break;
        }
    }
}
