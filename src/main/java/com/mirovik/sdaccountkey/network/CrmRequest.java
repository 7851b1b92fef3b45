/*
 * Builds an HTTP request URL from an API name, a sub path and string parameters, then passes it
 * with the given callback to httpClient.
 */
package com.mirovik.sdaccountkey.network;

import android.content.Context;
import android.util.Log;

import com.a.a_2;
import com.a.b.c;
import com.quararex.whq.android.util.net.UrlHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机客服CRM服务请求
 */
public class CrmRequest {
    
    private static final String TAG = CrmRequest.class.getSimpleName();
    
    private final Map params = new HashMap(0);
    
    private int requestMode = 1;
    private String apiName = "";
    private String subPath = "";
    private Context context = null;
    
    private a_2 httpClient = null;
    
    public CrmRequest(Context context) {
        this.context = context;
        this.httpClient = new a_2(this.context);
    }
    
    /**
     * The URL is the fixed base, then apiName plus ".do/", then subPath; for example, apiName
     * "list" and subPath "page" give base + "list.do/page". In mode 0 the parameters are prepared
     * and put into the URL itself; any other mode passes the map to httpClient separately.
     */
    public final void request(final c callback) {
        
        final String queryUrl = new StringBuffer()
            .append("http://crm-bi.example/")
            .append(this.apiName + ".do/")
            .append(this.subPath)
            .toString();
        
        if (requestMode == 0) {
            UrlHelper.prepareParams(params);
            String queryUrlWithParams = UrlHelper.buildUrl(queryUrl, params, false);
            Log.i(TAG, "ready to access url[" + queryUrlWithParams + "]");
            this.httpClient.a(queryUrlWithParams, String.class, callback);
        } else {
            this.httpClient.a(queryUrl, params, String.class, callback);
        }
    }
    
    
    
    /**
     * 设置接口名称
     */
    public final void setApiName(String name) {
        this.apiName = name;
        // Clears the parameters set so far (setSubPath does the same), so putParam calls must come
        // after both setters or they are lost.
        this.params.clear();
    }
    
    /**
     * 设置参数
     */
    public final void putParam(String key, String value) {
        this.params.put(key, value);
    }
    
    /**
     * 设置子路径
     */
    public final void setSubPath(String subPath) {
        this.subPath = subPath;
        this.params.clear();
    }
}
