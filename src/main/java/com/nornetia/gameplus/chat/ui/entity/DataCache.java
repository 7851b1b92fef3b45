package com.nornetia.gameplus.chat.ui.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rooms known to the chat UI, by chatId.
 */
public class DataCache {
    private static final DataCache instance = new DataCache();
    private final Map<String, ChatRoomInfo> rooms = new HashMap<>();

    public static DataCache getInstance() {
        return instance;
    }

    public synchronized ChatRoomInfo getRoom(String chatId) {
        return rooms.get(chatId);
    }

    public synchronized void putRooms(List<ChatRoomInfo> list) {
        for (ChatRoomInfo room : list) {
            rooms.put(room.getChatId(), room);
        }
    }
}
