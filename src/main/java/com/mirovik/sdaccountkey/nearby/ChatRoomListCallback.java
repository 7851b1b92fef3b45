/*
 * Parses the chat-room list reply into NoticeInfo objects and reports them in two steps: the room
 * list first, then the recommended room. Element 0 of the array is stored on the owning
 * ChatRoomClient and left out of the list. Every later element goes into the list.
 */
package com.mirovik.sdaccountkey.nearby;

import android.util.Log;

import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.data.contact.NoticeInfo;
import com.mirovik.sdaccountkey.http.JsonArrayCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class ChatRoomListCallback implements JsonArrayCallback {
    final ChatRoomClient owner;
    final ChatRoomsListener callback;

    ChatRoomListCallback(ChatRoomClient owner, ChatRoomsListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onJsonArrayResult(int code, String message, JSONArray data) {
        if (code == 0) {
            List list = new ArrayList(0);
            Log.d(ChatRoomClient.TAG4, "jsonArray lenght" + data.length());
            try {
                // the first room is the recommended one, the rest form the list
                for (int i = 0; i < data.length(); i++) {
                    JSONObject roomJson = data.getJSONObject(i);
                    NoticeInfo room = new NoticeInfo();
                    room.setType(roomJson.optInt("chatRoomId"));
                    room.setTitle(roomJson.optString("chatRoomName"));
                    room.setCount(roomJson.optInt("count"));
                    room.setUrl(roomJson.optString("coverUrl"));
                    room.setText(roomJson.optString("coverUrlSmall"));
                    room.setLabel(roomJson.optString("adText"));
                    room.setSubtitle(roomJson.optString("adUrl"));

                    // Only an isOpen of exactly 1 marks the room visible. A value of 0, any other
                    // number, or a missing field (optInt gives 0) hides it.
                    if (1 == roomJson.optInt("isOpen")) {
                        room.setVisible(Boolean.valueOf(true));
                    } else {
                        room.setVisible(Boolean.valueOf(false));
                    }

                    if (i == 0) {
                        owner.setRecommendedRoom(room);
                    } else {
                        list.add(room);
                    }

                    Log.d(ChatRoomClient.TAG4, "query id:" + room.getType());
                    Log.d(ChatRoomClient.TAG4, "query name:" + room.getTitle());
                    Log.d(ChatRoomClient.TAG4, "query getPic:" + room.getUrl());
                }

                callback.onRoomList(code, message, list);
                // Read back from the owner rather than from a local variable. With an empty array
                // no room is set here, so the listener gets the room from an earlier load, or
                // null.
                callback.onRecommendedRoom(owner.getRecommendedRoom());

            } catch (Exception e) {
                Log.e(ChatRoomClient.TAG4, "json error", e);
                callback.onRoomList(ErrorCodes.ERR_JSON_PARSE,
                        (String) ErrorCodes.ERROR_MESSAGES.get(Integer.valueOf(ErrorCodes.ERR_JSON_PARSE)), null);
            }
        } else {
            // On a server error the code and message pass through with a null list, and
            // onRecommendedRoom is skipped.
            callback.onRoomList(code, message, null);
        }
    }
}
