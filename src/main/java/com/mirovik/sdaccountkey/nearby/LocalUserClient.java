/*
 * Client for the nearby-users community endpoints, built on AskClient. It registers and removes a
 * user for an article, pages through local users and reviews, and counts users per article. It
 * also long-polls for new reviews and uploads the user's GPS position. Each request builds a
 * string parameter map and passes it, with a callback class from this package, to getJson or
 * postRaw; that callback parses the reply for the caller's ListCallback or ObjectCallback.
 * LoadLocalUsersCallback reads the latitude and longitude fields when a reply arrives, so they
 * should be set before loadLocalUsers.
 */
package com.mirovik.sdaccountkey.nearby;

import android.content.Context;
import android.util.Log;

import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.http.AskClient;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.mirovik.sdaccountkey.http.ObjectCallback;
import com.mirovik.sdaccountkey.gask.util.AccountHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LocalUserClient extends AskClient {
    static final String TAG2 = LocalUserClient.class.getSimpleName();
    /**
     * Together with longitude, this is the reference position for the distances in loadLocalUsers
     * results. Both are null until their setters are called.
     */
    Double latitude;
    Double longitude;
    private Long lastId = 0L;
    
    
	public LocalUserClient(Context context) {
		super(context);
	}
	
	/**
	 * Sends the article id and the current user's id to the AddLocalUser endpoint.
	 * AddLocalUserCallback is given no caller callback, so the outcome is not reported back.
	 */
	public final void broadcastError(int articleId) {
        Map args = new HashMap(0);
        args.put("ArticleId", String.valueOf(articleId));
        args.put("UserId", String.valueOf(AccountHelper.getCurrentUserId()));
        getJson("http://community.example/handlerv2/AddLocalUser", args,
                new AddLocalUserCallback(this));
    }
	
	/**
	 * Skipped when callback is null. Page size and page index are sent as decimal strings.
	 */
	public final void loadLocalUsers(int artId, int pageSize, int pageIndex, ListCallback callback) {
		if (callback != null) {
            Map args = new HashMap(0);
            args.put("articleId", String.valueOf(artId));
            args.put("pageSize", String.valueOf(pageSize));
            args.put("pageIndex", String.valueOf(pageIndex));
            Log.d(TAG2, "getFriends latitude :" + latitude + ",  longitude :" + longitude);
            getJson("http://community.example/handlerv2/LoadLocalUser", args,
                    new LoadLocalUsersCallback(this, callback));
        }
	}
	
    /**
     * The reference position is passed in here and held by ReviewsCallback, so the owner's
     * position fields play no part. startIndex is sent under pageSize, and pageIndex is always 0.
     * isTrue selects direction 0 and false selects 1; a null isTrue throws on unboxing.
     */
    public final void getReviews(final int artId, Double latitude,
            Double longitude, final int lastId, final int startIndex,
            final Boolean isTrue, final ListCallback callback) {
        if (callback != null) {
            Map<String, String> params = new HashMap<String, String>(0);
            params.put("articleId", String.valueOf(artId));
            params.put("pageSize", String.valueOf(startIndex));
            params.put("pageIndex", "0");
            // The int parameter lastId hides the field of the same name here.
            params.put("Lastid", ""+lastId);
            if(isTrue){
            	params.put("direction", "0");
            }else{
            	params.put("direction", "1");
            }
            Log.d(TAG2, "getChats latitude :" + latitude + ",  longitude :" + longitude);
            getJson("http://community.example/handlerv2/GetReviews", params,
            		new ReviewsCallback(this, latitude, longitude, callback));
        }
    }
    
    /**
     * No caller callback is given, so the result of the delete is not reported back.
     */
    public final void deleteLocalUser(int artId, Long userId) {        
        Map args = new HashMap(0);
        args.put("ArticleId", String.valueOf(artId));
        args.put("UserId", String.valueOf(userId));
        getJson("http://community.example/handlerv2/DeleteLocalUser", args,
                new DeleteLocalUserCallback(this));
    }
	
    public final void countLocalUsers(ObjectCallback callback) {
        if (callback != null) {
            Map args = new HashMap(0);
            // gameNo is fixed at 0. LocalUserCountCallback turns the reply into a map from
            // ArticleId to Count.
            args.put("gameNo", String.valueOf(0));
            getJson("http://community.example/handlerv2/CountLocalUser", args,
                    new LocalUserCountCallback(this, callback));
        }
    }
    
    /**
     * Posts the newest known review id, the user id and the current time. CometCallback reports
     * true when the reply's Data array holds any entries.
     */
    public final void listenNewReviews(final ObjectCallback callback,
            int artId, int lastReviewId, Long userId) {
        if (callback != null) {
            Map params = new HashMap(0);
            params.put("ArticleId", String.valueOf(artId));
            params.put("MaxReviewId",""+lastReviewId);
            params.put("UserId", "" + userId);
            // Fields are unpadded, so a single-digit value is written with one digit; for example,
            // 09:05:03 becomes 9:5:3.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/M/d H:m:s");
            params.put("MaxTime", sdf.format(new Date()));
            postRaw("http://community.example/CometHandler.ashx", params, new CometCallback(this, callback));
        }
    }

	public final void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public final void setLastId(Long lastId) {
		this.lastId = lastId;
	}

	/**
	 * The latitude is sent under the key dimension, which is the key the load callbacks read it
	 * back from.
	 */
	public final void updateUserGps(Long userId, Double longitude, Double latitude) {
        Map params = new HashMap(0);
        params.put("UserId", String.valueOf(userId));
        params.put("longitude", String.valueOf(longitude));
        params.put("dimension", String.valueOf(latitude));
        getJson("http://community.example/handlerv2/UpdateUserGps", params, new UpdateGpsCallback(this));
    }
	
	/**
	 * If the cookie needs refreshing, this logs in by ticket and reports that login's result
	 * through ErrorForwardCallback. Otherwise it reports code 0 at once with the shared userInfo.
	 * callback is called without a null check on either path, so it must be non-null.
	 */
	public final void checkConnection(final ObjectCallback callback) {
        if (needsCookieRefresh()) {
            loginByTicket(new ErrorForwardCallback(this, callback));
        } else {
            callback.onObjectResult(0, (String) ErrorCodes.ERROR_MESSAGES.get(0), userInfo);
        }
    }

	public final void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
	
}
