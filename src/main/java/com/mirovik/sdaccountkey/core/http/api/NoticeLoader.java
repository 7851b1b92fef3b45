package com.mirovik.sdaccountkey.core.http.api;

import android.content.Context;

import com.mirovik.sdaccountkey.core.http.ResultListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The "我的" tab's header data: the user's info (data: nickname, headphoto, mid, remark, sex,
 * birthday, constellation, mobile, isnew, version_headlist) and the wallet summary (data:
 * card_counts).
 */
public class NoticeLoader extends PostRequest {

    public NoticeLoader(Context context) {
        super(context);
    }

    public void load(ResultListener listener) {
        query("http://users.example/handler/GetBasicUserInfo", 961, null, listener);
    }

    /** query: a card type to count ("" for all). */
    public void query(String query, ResultListener listener) {
        Map params = new HashMap();
        params.put("query", query);
        query("http://wallet.example/fk/app/bankcard/summary", 937, params, listener);
    }
}
