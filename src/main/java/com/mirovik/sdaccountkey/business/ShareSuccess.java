/*
 * Carries the resource id of a share and logs it at debug level when created.
 */
package com.mirovik.sdaccountkey.business;

import android.util.Log;

public class ShareSuccess {
    public String resourceId;

    public ShareSuccess(String resourceId) {
        Log.d("ShareSuccess", "resourceId = " + resourceId);
        this.resourceId = resourceId;
    }
}
