/*
 * Generic request helpers. postRequest copies an arbitrary map into string pairs, lets the base
 * client fill its parameters for the given type, and sends the request with a JsonCallback.
 * postSimple sends an empty map with type 932.
 */
package com.mirovik.sdaccountkey.api.account;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonCallback;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class PostRequestApi extends TicketHttpClient {
  public PostRequestApi(Context ctx) {
     super(ctx);
  }

  
  public final void postRequest(String url, int intercepIP, Map params, JsonCallback listener) {
     if(listener != null) {
        // Entries with a null key or value are dropped and the rest are converted with toString,
        // so {a=1, b=null} becomes {a="1"}.
        Object paramMap = new HashMap(0);
        if(params != null) {
           Iterator iterator = params.keySet().iterator();

           while(iterator.hasNext()) {
              Object key = iterator.next();
              Object value = params.get(key);
              if(key != null && value != null) {
                 ((Map)paramMap).put(key.toString(), value.toString());
              }
           }
        }

        if(listener != null) {
           // fillParams works on the copy, so the caller's map is not touched by it.
           super.fillParams((Map)paramMap, intercepIP);
           super.getJson(url, (Map)paramMap, listener);
        }

     }
  }

  
  public final void postSimple(String url, JsonObjectCallback listener) {
     if(listener != null) {
        super.getJsonObject(url, 932, new HashMap(0), listener);
     }

  }
}
