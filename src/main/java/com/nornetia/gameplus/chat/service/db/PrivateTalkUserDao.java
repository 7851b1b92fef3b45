package com.nornetia.gameplus.chat.service.db;

public class PrivateTalkUserDao {
}
