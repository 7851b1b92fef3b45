package com.nornetia.gameplus.chat.service.localdbservice;

public class ChatRoomLocalService {
}
