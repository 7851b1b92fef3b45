/*
 * Parses the load-local-users reply into one LocationRecord per entry of the Data array and adds
 * each user's distance from the owning client's position. That position is read from the owner's
 * latitude and longitude fields when the reply is handled, so setLatitude and setLongitude should
 * be called beforehand. The result list or the error goes to the ListCallback in a single call.
 */
package com.mirovik.sdaccountkey.nearby;

import android.util.Log;

import com.quararex.whq.android.util.GeoUtils;
import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.data.contact.LocationRecord;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.mirovik.sdaccountkey.http.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class LoadLocalUsersCallback implements JsonCallback  {
    final LocalUserClient owner;
    final ListCallback callback;

    LoadLocalUsersCallback(LocalUserClient owner, ListCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onJsonResult(int errCode, String errMsg, JSONObject obj) {
        if (errCode == 0) {
            List list = new ArrayList(0);
            Double altitude = 0.0;
            Double longitude = 0.0;
            Double latitude = 0.0;
            Long userId = 0L;
            try {
                // Without a Data array reviews is null and length() throws. Like any other parse
                // failure, this ends in ERR_JSON_PARSE with a null list.
                JSONArray reviews = obj.optJSONArray("Data");
                for (int i = 0; i < reviews.length(); i++) {
                    JSONObject userJson =
                        reviews.getJSONObject(i);
                    userId = userJson.optLong("UserId");
                    LocationRecord msg = new LocationRecord();
                    msg.setId(userId);
                    msg.setName(userJson.optString("NickName"));
                    msg.setAddress(userJson.optString("PhotoHead"));//avatarurl
                    
                    msg.setNote(userJson.optString("EnterChatTime"));
                    msg.setCity(userJson.optString("Remark"));
                    // Coordinates come from the keys longitude and dimension, the same keys that
                    // updateUserGps sends. A missing value falls back to 0.0.
                    Double userLongitude = userJson.optDouble("longitude",longitude);
                    Double userLatitude =  userJson.optDouble("dimension",longitude);
                    msg.setLongitude(userLatitude);
                    msg.setLatitude(userLongitude);
                    
                    // The GeoUtils distance is stored through setAltitude, so getAltitude on these
                    // records carries that distance.
                    Double distance = GeoUtils.distance(owner.latitude, owner.longitude, 
                    msg.getLongitude(), msg.getLatitude());
                    msg.setAltitude(distance);
                    Log.d(LocalUserClient.TAG2, "NickName:" + msg.getName() + ",getLatitude:" + msg.getLongitude()
                    		 + ",getLongitude:" +  msg.getLatitude() + ",getDistance:" + msg.getAltitude());
                    list.add(msg);
                    Log.d(LocalUserClient.TAG2, "query nick:" + msg.getName());
                }
                
                callback.onListResult(errCode, errMsg, list);
            } catch (Exception e) {
                // One bad entry fails the whole page, and any records already parsed are
                // discarded.
                callback.onListResult(ErrorCodes.ERR_JSON_PARSE,
                        (String) ErrorCodes.ERROR_MESSAGES.get(ErrorCodes.ERR_JSON_PARSE), null);
            }
        } else {
            // On a server error the code and message pass through with a null list.
            callback.onListResult(errCode, errMsg, null);
        }
    }
}
