/*
 * Parses a page of reviews into ChatMessage objects for a ListCallback, one per entry of the
 * reply's Data array. Each message combines the review's own fields with its nested User object.
 * It also gets a distance from the position captured when getReviews was called. A message written
 * by the signed-in user (AskClient.userId) is marked with markShown. Any failure during parsing
 * discards the page and reports ERR_JSON_PARSE.
 */
package com.mirovik.sdaccountkey.nearby;

import android.util.Log;

import com.quararex.whq.android.util.GeoUtils;
import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.data.contact.ChatMessage;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.mirovik.sdaccountkey.http.AskClient;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.mirovik.sdaccountkey.http.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class ReviewsCallback implements JsonCallback {
    final LocalUserClient owner;
    final ListCallback callback;
    /**
     * Together with longitude, this is the reference position fixed for this request.
     * LocalUserClient's own latitude and longitude fields are not read here.
     */
    final Double latitude;
    final Double longitude;
    

    ReviewsCallback(LocalUserClient owner,Double latitude,Double longitude,ListCallback callback) {
        this.owner = owner;
        this.callback = callback;
        this.latitude = latitude;
        this.longitude = longitude;
        
    }

    @Override
    public final void onJsonResult(int errCode, String errMsg, JSONObject obj) {
        if (errCode == 0) {
            List msgList = new ArrayList(0);
            try {
                JSONArray reviews = obj.optJSONArray("Data");
                Double altitude = 0.0;
                Double userLongitude = 0.0;
                Double userLatitude = 0.0;
                for (int i = 0; i < reviews.length(); i++) {
                    JSONObject review =
                        reviews.getJSONObject(i);
                    // getJSONObject throws when a review has no User object, and that fails the
                    // whole page.
                    JSONObject user =
                        review.getJSONObject("User");
                    ChatMessage msg = new ChatMessage();
                    msg.setMessageId(review.optInt("ID"));
                    msg.setChatId(user.optInt("UserId"));
                    // The name extracted from the CreateDate text replaces this value further
                    // down, so the PhotoHead value does not last past the loop body.
                    msg.setSenderName(user.optString("PhotoHead"));
                    msg.setReceiverName(user.optString("NickName"));
                    
                    // Missing coordinates default to 0.0. The keys match those sent by
                    // updateUserGps.
                    userLongitude = user.optDouble("longitude",0.0);
                    userLatitude = user.optDouble("dimension",0.0);
                    msg.setExtraTag(user.optString("ExpertGameNo"));
                    msg.setLongitude(userLatitude);
                    msg.setLatitude(userLongitude);
                    // The distance is kept in the message's altitude field.
                    Double distance = GeoUtils.distance(latitude, longitude, 
                    msg.getLongitude(), msg.getLatitude());
                    msg.setAltitude(distance);
                    Log.d(LocalUserClient.TAG2, "NickName:" + msg.getReceiverName() + ",getLatitude:" + msg.getLongitude()
                   		 + ",getLongitude:" +  msg.getLatitude() + ",getDistance:" + msg.getAltitude());
                    
                    msg.setContent(review.optString("FormatContent"));
                    msg.setSenderId(review.optString("ImgUrl"));
                    msg.setMediaUrl(review.optString("BigImgUrl"));
                    // The avatar url field holds the CreateDate text. The next two lines derive
                    // both the sent time and the final sender name from it.
                    msg.setAvatarUrl(review.optString("CreateDate"));
                    msg.setSentTime(com.mirovik.sdaccountkey.gask.util.TimeUtils.parseTime(msg.getAvatarUrl()));
                    msg.setSenderName(StringUtils.extractName(msg.getAvatarUrl()));
                    Log.d(LocalUserClient.TAG2, "userId:"+msg.getChatId()+"");
                    // Only messages whose UserId equals the signed-in user's id get markShown.
                    if(msg.getChatId()==AskClient.userId){
                    	msg.markShown();
                    	Log.d(LocalUserClient.TAG2, "setMySelf true, userId:"+msg.getChatId()+"");
                    }
                    msgList.add(msg);
                    Log.d(LocalUserClient.TAG2, "query nick:" + msg.getReceiverName());
                }
                
                callback.onListResult(errCode, errMsg, msgList);
            } catch (Exception e) {
                callback.onListResult(ErrorCodes.ERR_JSON_PARSE,
                        (String) ErrorCodes.ERROR_MESSAGES.get(ErrorCodes.ERR_JSON_PARSE), null);
            }
        } else {
            // On a server error the code and message pass through with a null list.
            callback.onListResult(errCode, errMsg, null);
        }
    }
}
