package com.mirovik.sdaccountkey.core.service.api;

import android.content.Context;

/** Gives the privilege screens their privilege service (injected by the generated X_ classes). */
public class PrivilegeApiProvider {

    public static NoticeLoader getInstance(Context context) {
        return new NoticeLoader(context);
    }
}
