/*
 * Builds request URLs that carry the common parameters. addCommonParams fills in ticket, netFlag,
 * sequence and version, then buildSignedUrl passes the map to UrlUtils.prepareParams and buildUrl.
 */
package com.mirovik.sdaccountkey.api.points;

import android.content.Context;

import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.TicketProvider;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.http.UrlUtils;

import java.util.HashMap;
import java.util.Map;

public final class RequestSigner {
    public static String buildSignedUrl(Context context, String url, int bizId, Map params) {
        // Returns an empty string for a null context or an empty URL, so the caller gets an empty
        // target rather than an exception.
        if (context != null && !StringUtils.isEmpty(url)) {
            if (params == null) {
                params = new HashMap(0);
            }

            addCommonParams(context, bizId, params);
            UrlUtils.prepareParams(params);
            return UrlUtils.buildUrl(url, params, false);
        } else {
            return "";
        }
    }

    public static void addCommonParams(Context context, int bizId, Map parameters) {
        if (parameters != null) {
            String clientVersion = AppHelper.getVersion();
            int seqId = AppHelper.getSequence();
            String seqIdStr = String.valueOf(seqId);
            String netFlag = AppHelper.getNetFlag();
            TicketProvider ticketProvider = new TicketProvider();
            String ticket = ticketProvider.getTicket(context, bizId);
            // ticket, netFlag and version always overwrite the caller's values, while a sequence
            // the caller supplied is kept.
            parameters.put("ticket", ticket);
            parameters.put("netFlag", netFlag);
            if (!parameters.containsKey("sequence")) {
                parameters.put("sequence", seqIdStr);
            }

            parameters.put("version", clientVersion);
        }

    }
}
