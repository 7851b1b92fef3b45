/*
 * HTTP client for the chat-room config API, built on TicketHttpClient. loadAdv and loadChatRooms
 * each send a one-entry parameter map and hand the reply to AdvCallback or ChatRoomListCallback.
 * The client also holds the recommended room, which ChatRoomListCallback stores while parsing a
 * room list. getRecommendedRoom therefore returns the room from the last list that had at least
 * one entry.
 */
package com.mirovik.sdaccountkey.nearby;

import android.content.Context;
import android.util.Log;

import com.mirovik.sdaccountkey.data.contact.NoticeInfo;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import java.util.HashMap;
import java.util.Map;

public class ChatRoomClient extends TicketHttpClient {
    static final String TAG4 = ChatRoomClient.class.getSimpleName();
    // app id at the config API
    private static final int APP_ID = 0;
    /**
     * Written by ChatRoomListCallback from element 0 of each room list. It is null until a
     * non-empty list arrives.
     */
    private NoticeInfo recommendedRoom = null;

	public ChatRoomClient(Context context) {
		super(context);
	}
	
	/**
	 * Does nothing when listener is null, so no request is sent without a receiver for the result.
	 */
	public final void loadAdv(String configKey, AdvListener listener) {
        if (listener != null) {
            Map map = new HashMap(0);
            map.put("configKey", configKey);
            super.getJsonObject("http://gateway.example/apipool?method=txz_config.getConfigByKey", APP_ID, 
            		map, new AdvCallback(this, configKey, listener));
        }
    }
	
	/**
	 * Also skipped when listener is null. The reply reaches the listener in two calls: onRoomList,
	 * then onRecommendedRoom.
	 */
	public final void loadChatRooms(String zoneCode, ChatRoomsListener listener) {
        if (listener != null) {
            Map map = new HashMap(0);
            map.put("zoneCode", zoneCode);
            Log.d(TAG4, "zoneCode:" + zoneCode);
            super.getJsonArray("http://gateway.example/apipool?method=txz_config.getAllChatRoomId", APP_ID, map,
                               new ChatRoomListCallback(this, listener));
        }
    }
	
	  public final NoticeInfo getRecommendedRoom() {
		    return recommendedRoom;
	 }
	  
	  public final void setRecommendedRoom(NoticeInfo room) {
		    Log.d(TAG4, "setRecommandRoom");
		    this.recommendedRoom = room;
	 }
}
