/*
 * Declares the chat operations a page can call: opening a conversation, listening for messages,
 * clearing unread state, deleting or clearing talks, and loading message lists. Network-backed
 * calls report through callback objects rather than return values.
 */
package com.mirovik.sdaccountkey.common.binding;

import android.os.Bundle;

import com.mirovik.sdaccountkey.common.network.ReqCallback;
import com.mirovik.sdaccountkey.model.ChatInfo;
import com.mirovik.sdaccountkey.model.ChatMessage;
import com.mirovik.sdaccountkey.model.ChatMessageUser;
import com.mirovik.sdaccountkey.service.ServiceChatApi;
import com.nornetia.gameplus.chat.ui.api.network.UserMsgsReqCallback;

import java.util.List;

public interface IChat {

  void contactUser(String userId);

  void contactCS(ChatInfo chatInfo);

  void setMessageListener(ServiceChatApi.ChatMessageListener dataListener);

  /**
   * One overload is keyed by user id, talk id and a status int; the other takes the talk id alone.
   */
  void clearUnreadFlag(String uid, String talkId, int status);

  void clearUnreadFlag(String talkId);
  void deleteTalk(String talkId, ReqCallback<String> callback);
  void clearHistory(String talkId, boolean b, ReqCallback<String> callback);
  void getMsgList(ReqCallback<List<ChatMessage>> callback);

  /**
   * Takes a page number and a Bundle of extra request parameters.
   */
  void getMsgListByUserId(String userId, int page, Bundle params, UserMsgsReqCallback<List<ChatMessageUser>> callback);

  void doSysMessageClick(String msgId, String url);
}
