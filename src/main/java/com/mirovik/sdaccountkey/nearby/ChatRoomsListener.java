/*
 * Receives a chat-room load: the room list first, then the recommended room taken from it.
 */
package com.mirovik.sdaccountkey.nearby;

import com.mirovik.sdaccountkey.data.contact.NoticeInfo;

import java.util.List;

public interface ChatRoomsListener {

    void onRoomList(int errCode, String errMsg, List rooms);
    void onRecommendedRoom(NoticeInfo recommendRoom);

}
