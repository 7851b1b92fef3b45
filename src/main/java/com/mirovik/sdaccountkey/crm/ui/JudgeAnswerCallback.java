/*
 * Passes the reply to the superclass as a JSONObject and logs success. It then removes the
 * UserLogGuid entry that SearchResultCallback puts into MemoryCache.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.util.Log;

import com.a.b.c;
import com.a.b.d;
import com.quararex.whq.android.util.cache.MemoryCache;

import org.json.JSONObject;

final class JudgeAnswerCallback extends c {
    final CRM_OnLineService service;

    JudgeAnswerCallback(CRM_OnLineService cRM_OnLineService) {
        this.service = cRM_OnLineService;
    }

    @Override
    public final void a(String str, Object obj, d responseInfo) {
        super.a(str, (JSONObject) obj, responseInfo);
        Log.i("JudgeAnswer", "评价成功");
        MemoryCache.remove("UserLogGuid");
    }
}
