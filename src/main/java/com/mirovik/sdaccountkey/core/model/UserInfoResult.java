package com.mirovik.sdaccountkey.core.model;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A user's profile as the user service gives it (nickname, photo, what the user shows to others, tags) or the user's
 * G问 card (title, level, score and counts): fromJson reads either reply; keys a reply lacks keep their defaults.
 */
public class UserInfoResult {
    private JSONObject json = new JSONObject();

    public static UserInfoResult fromJson(JSONObject o) {
        UserInfoResult r = new UserInfoResult();
        if (o != null)
            r.json = o;
        return r;
    }

    private String text(String key) {
        return json.optString(key, "");
    }

    public String getNickname() { return text("nickname"); }
    public String getMobile() { return text("mobile"); }
    public String getPhotoUrl() { return text("headphoto"); }
    public String getNotice() { return text("notice"); }
    public boolean isMessageVisible() { return json.optBoolean("ismessagevisible", true); }
    public boolean isPublic() { return json.optInt("ispublic", 0) == 0; }
    /** 0 when the user's G问 information is public. */
    public int getGaskPublicState() { return json.optInt("ispublic", 0); }
    public boolean isVipVisible() { return json.optBoolean("isshowviplevel", true); }
    public boolean isLoginGameVisible() { return json.optBoolean("isshowlogingame", true); }
    /** The ids of the logged-in games the user hides (null when the reply has none). */
    public JSONArray getLoginGames() { return json.optJSONArray("logingamelist"); }
    /** All games the user logged into, as JSON text. */
    public String getAllLoginGameList() { return text("alllogingamelist"); }
    public JSONArray getTagArray() { return json.optJSONArray("tags"); }
    public String getTagString() { return text("taglabels"); }
    public int getUserId() { return json.optInt("userid", 0); }
    public String getCallName() { return text("callname"); }
    public boolean isAdmin() { return json.optBoolean("isadmin", false); }
    public String getSubtitle() { return text("subtitle"); }
    public String getSignature() { return text("signature"); }
    public String getBadgeType() { return json.optString("badgetype", "0"); }
    public String getLevelName() { return text("levelname"); }
    public int getScore() { return json.optInt("score", 0); }
    public int getAskCount() { return json.optInt("askcount", 0); }
    public int getAnswerCount() { return json.optInt("answercount", 0); }
    public int getAdoptCount() { return json.optInt("adoptcount", 0); }
    public int getAdoptedCount() { return json.optInt("adoptedcount", 0); }
}
