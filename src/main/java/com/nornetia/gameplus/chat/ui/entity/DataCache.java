package com.nornetia.gameplus.chat.ui.entity;

public class DataCache {
}
