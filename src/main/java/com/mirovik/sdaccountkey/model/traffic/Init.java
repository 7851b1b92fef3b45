/*
 * Request body with fixed app id, package name, OS and mode values plus an Ext; toUrlencoded
 * flattens them into one query string.
 */
package com.mirovik.sdaccountkey.model.traffic;

import com.mirovik.sdaccountkey.common.json.ApiParams;
import com.mirovik.sdaccountkey.common.json.JsonUtil;

public class Init {

    public String appId = "YOUR_APP_ID";

    public String packageName = "com.mirovik.sdaccountkey";

    public String epOs = "android";

    public String epMode = "native";

    public Ext extendInfo;


    public String toUrlencoded() {
        final ApiParams params = new ApiParams();
        params.add("appId", appId);
        params.add("packageName", packageName);
        params.add("epOs", epOs);
        params.add("epMode", epMode);
        // extendInfo is sent as a single parameter whose value is its JSON text, so it must be set
        // before this is called.
        params.add("extendInfo", JsonUtil.toJson(extendInfo));
        return params.toUrlString();
    }
}
