// Stand-in for the Baidu social SDK's request listener, not the real library: hears how a request to the social
// server ended.
package com.baidu.cloudsdk;

import org.json.JSONObject;

public interface IBaiduListener {
    void onComplete(JSONObject data);

    void onError(BaiduException error);
}
