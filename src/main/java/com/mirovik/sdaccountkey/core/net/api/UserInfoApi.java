package com.mirovik.sdaccountkey.core.net.api;

import android.content.Context;

import com.mirovik.sdaccountkey.core.net.request.PostRequest;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** The user service of the personal centre: nickname, signature and avatar. */
public class UserInfoApi extends PostRequest {
    static final int TICKET = 961;

    public UserInfoApi(Context context) {
        super(context);
    }

    public void updateNickname(String nickname, JsonObjectCallback callback) {
        Map params = new HashMap();
        params.put("nickname", nickname);
        post("https://users.example/handler/UpdateNickName", TICKET, params, callback);
    }

    /** The signature; the service takes " " for none. */
    public void updateRemark(String remark, JsonObjectCallback callback) {
        Map params = new HashMap();
        params.put("remark", remark);
        post("https://users.service.example/handler/UpdateUser", TICKET, params, callback);
    }

    /** The system avatars (data: photos, a list of image URLs). */
    public void getSystemAvatars(JsonObjectCallback callback) {
        post("https://users.service.example/handler/GetDefaultHeadPicList", TICKET, null, callback);
    }

    /**
     * Sets the avatar to a system avatar: params carry headphoto (its URL) and type (the app state).
     * The only caller passes no file.
     */
    public void updateAvatar(File file, int state, Map params, JsonObjectCallback callback) {
        if (params == null)
            params = new HashMap();
        params.put("type", String.valueOf(state));
        post("https://users.service.example/handler/UpdatePhotoHead", TICKET, params, callback);
    }
}
