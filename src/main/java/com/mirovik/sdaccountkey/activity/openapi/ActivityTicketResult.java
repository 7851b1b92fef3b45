package com.mirovik.sdaccountkey.activity.openapi;

import android.content.Intent;

/**
 * An activity result (request code, result code, data) passed on through RefreshManager to the
 * page that asked for the ticket.
 */
public class ActivityTicketResult {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityTicketResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
