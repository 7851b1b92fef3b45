/*
 * Sends the access-token request and turns each outcome into exactly one OnAccessTokenListener
 * call. getAccessToken fills the inherited params map, sets the relative URL and posts
 * asynchronously. The base class then calls the overridden process_ hooks. A body with status 1
 * gives onSuccess, codes 50001 and 50005 give onVerify with a CaptchaBean, other codes give
 * onFailed, and HTTP 429 gives onFailedLimit. setOnAccessTokenListener must be called before a
 * response arrives, because every path dereferences the listener.
 */
package com.example.daoyu.api;

import android.content.Context;

import com.example.daoyu.bean.AccessTokenBean;
import com.example.daoyu.bean.CaptchaBean;
import com.example.daoyu.impl.OnAccessTokenListener;
import com.example.daoyu.util.DateUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Headers;

public class ApiUtilTask extends BaseUtilTask {

    private OnAccessTokenListener tokenListener;

    @Override
    public void process_failure(int statusCode, String response) {
        super.process_failure(statusCode, response);
        // Transport or HTTP failures pass the status code and message through unchanged.
        tokenListener.onFailed(statusCode,response);

    }

   public  void setOnAccessTokenListener(OnAccessTokenListener tokenListener){
       this.tokenListener = tokenListener;
   }


    public ApiUtilTask(Context context) {
        super(context);
    }

    /**
     * The values go into this task's params map, so calling again on the same task overwrites all
     * five keys. code is sent as captchaKey and token as captcha. The method returns as soon as
     * the POST is enqueued.
     */
    public void getAccessToken(String ticket, String game_id,String code, String token, String auth_type){

        params.put("ticket",ticket);
        params.put("game_id",game_id);
        params.put("captchaKey",code);
        params.put("captcha",token);
        params.put("auth_type",auth_type);
        this.url = "/api/v1/daoyu/authorization";
        requestViaPost();
    }


    @Override
    public void process_response_body( int statusCode, String responseBody) {
        super.process_response_body( statusCode, responseBody);
        // An empty body reports onFailed with the HTTP status and a fixed message instead of being
        // parsed.
        if (responseBody == null || "".equals(responseBody)){

            tokenListener.onFailed(statusCode, "LauncherSDK error 'response is null!'");
        }else {
            // A body that is not a JSON object makes the parser throw here.
            parseAccessTokenResult(new JsonParser().parse(responseBody).getAsJsonObject());
        }
    }

    @Override
    public void process_failure_headers(int statusCode, Headers headers) {
        super.process_failure_headers(statusCode, headers);
        requestFailureHeaders(statusCode,headers);

    }

    /**
     * Only status 1 counts as success; any other status reads a numeric code. Example:
     * {"status":0,"code":50001,"data":{...}} calls onVerify(50001, captcha built from data).
     * {"status":0,"code":40000,"message":"x"} calls onFailed(40000, "x").
     */
    private  void parseAccessTokenResult( JsonObject json){
        int status = json.get("status").getAsInt();
        if (status == 1) {
            JsonObject jsonObject = json.get("data").getAsJsonObject();
            if (jsonObject!=null){
                AccessTokenBean tokenBean = new Gson().fromJson(jsonObject, AccessTokenBean.class);
                tokenListener.onSuccess(tokenBean);
            }
        }else {
            int code = json.get("code").getAsInt();
            if ((code == 50001 || code == 50005) ) {
                // captcha verification required
                JsonObject jsonObject = json.getAsJsonObject("data");
                CaptchaBean captchaBean = parseCaptcha( jsonObject);
                tokenListener.onVerify(code, captchaBean);
             }else{
                String message = json.get("message").getAsString();
                tokenListener.onFailed(code, message);
            }
        }
    }



    /**
     * Reads sensitive, key and img from the captcha object. A missing field makes get return null,
     * and the following getAs call throws.
     */
    public  static CaptchaBean parseCaptcha(JsonObject jsonObject){
        CaptchaBean captchaBean = new CaptchaBean();
        captchaBean.setSensitive(jsonObject.get("sensitive").getAsBoolean());
        captchaBean.setKey(jsonObject.get("key").getAsString());
        captchaBean.setImg(jsonObject.get("img").getAsString());
        return captchaBean;
    }


    /**
     * Only status 429 produces a callback. The x-ratelimit-reset header is formatted by DateUtil
     * as a time of day and passed to onFailedLimit.
     */
    private void requestFailureHeaders(int statusCode, Headers headers) {
        if (statusCode == 429) {
            String ratelimit_reset = headers.get("x-ratelimit-reset");

            String limitTime =
                    DateUtil.stampToStringDate(ratelimit_reset, DateUtil.DatePattern.ONLY_TIME);
            tokenListener.onFailedLimit(limitTime);
        }
    }
}
