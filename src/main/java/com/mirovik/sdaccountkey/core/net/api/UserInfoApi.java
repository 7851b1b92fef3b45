package com.mirovik.sdaccountkey.core.net.api;

import android.content.Context;

import com.mirovik.sdaccountkey.core.model.UserInfoResult;
import com.mirovik.sdaccountkey.core.net.request.PostRequest;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.net.api.StringResultCallback;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** The user service of the personal centre: nickname, signature, avatar, profile, G问 card and what others see. */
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

    /** The user's profile (a UserInfoResult). */
    public void queryUserInfo(String mid, String mobile, IIServiceListener listener) {
        Map params = new HashMap();
        params.put("mid", mid);
        params.put("mobile", mobile);
        post("https://users.example/handler/GetBasicUserInfo", TICKET, params, result(listener, true));
    }

    /** The user's G问 card (a UserInfoResult). */
    public void queryCard(String mid, IIServiceListener listener) {
        Map params = new HashMap();
        params.put("mid", mid);
        post("https://ask.example/handlerv2/GetUserCardInfoByMid", TICKET, params, result(listener, true));
    }

    /** The mid (text) of a G问 user; code -1 when the user has no card. */
    public void queryByUserId(int userId, IIServiceListener listener) {
        Map params = new HashMap();
        params.put("userid", String.valueOf(userId));
        post("https://ask.example/handlerv2/GetMidByUserId", TICKET, params, result(listener, false));
    }

    /** The mid (text) of the user with this phone number; code -1 when the user has no card. */
    public void queryByPhone(String mobile, IIServiceListener listener) {
        Map params = new HashMap();
        params.put("mobile", mobile);
        post("https://ask.example/handlerv2/GetMidByMobile", TICKET, params, result(listener, false));
    }

    public void setPublic(boolean isPublic, JsonObjectCallback callback) {
        Map params = new HashMap();
        params.put("ispublic", isPublic ? "0" : "1");
        post("https://ask.portal.example/handlerv2/UpdateUserByApp", TICKET, params, callback);
    }

    public void updateVipLevelVisibility(boolean visible, final StringResultCallback callback) {
        Map params = new HashMap();
        params.put("isshowviplevel", String.valueOf(visible));
        post("https://users.example/handler/UpdateUser", TICKET, params, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                callback.onResult(returnCode, returnMessage, json == null ? null : json.toString());
            }
        });
    }

    public void setLoginGamesVisible(boolean visible, JsonObjectCallback callback) {
        Map params = new HashMap();
        params.put("isshowlogingame", String.valueOf(visible));
        post("https://users.games.example/handler/UpdateUser", TICKET, params, callback);
    }

    /** The ids of the logged-in games to hide, comma-separated ("0" for none). */
    public void updateGameList(String hiddenIds, JsonObjectCallback callback) {
        Map params = new HashMap();
        params.put("logingamelist", hiddenIds);
        post("https://users.games.example/handler/UpdateUser", TICKET, params, callback);
    }

    private static JsonObjectCallback result(final IIServiceListener listener, final boolean info) {
        return new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                Object result = null;
                if (returnCode == 0)
                    result = info ? UserInfoResult.fromJson(json) : json == null ? "" : json.optString("mid");
                listener.onServiceDone(new COMException(returnCode, returnMessage), result);
            }
        };
    }
}
