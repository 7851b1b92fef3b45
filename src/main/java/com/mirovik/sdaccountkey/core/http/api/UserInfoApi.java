package com.mirovik.sdaccountkey.core.http.api;

import android.content.Context;

import com.mirovik.sdaccountkey.core.http.HttpCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Uploads the user's own picture as the avatar (the reply's headphoto is its new URL). */
public class UserInfoApi extends PostRequest {

    public UserInfoApi(Context context) {
        super(context);
    }

    /** The picture goes as the multipart field "file"; type is the app state. */
    public void upload(File picture, int state, Map params, HttpCallback callback) {
        if (params == null)
            params = new HashMap();
        params.put("file", picture);
        params.put("type", String.valueOf(state));
        post("https://users.service.example/handler/UploadPhotoHead", 961, params, callback);
    }
}
