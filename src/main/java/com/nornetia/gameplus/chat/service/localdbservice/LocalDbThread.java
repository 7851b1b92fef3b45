package com.nornetia.gameplus.chat.service.localdbservice;

import com.nornetia.gameplus.chat.service.remoteservice.ChatRoomMainThread;

/**
 * The thread of the local database calls: a second thread of the same kind as the remote service's.
 */
public class LocalDbThread extends ChatRoomMainThread {
}
