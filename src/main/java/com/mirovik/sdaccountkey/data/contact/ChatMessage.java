/*
 * Holds one chat message and, in mergeMessages, folds a list of them for display. Quick follow-ups
 * are appended into the message before them and removed from the list, and the time label is
 * hidden on messages that come close after the one kept before. The merge edits the passed list
 * and messages in place through one iterator, with preModel tracking the last message kept. Most
 * other members are plain accessors.
 */
package com.mirovik.sdaccountkey.data.contact;

import android.util.Log;

import com.mirovik.sdaccountkey.gask.util.ChatUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ChatMessage implements Serializable {
    private static final String TAG = ChatMessage.class.getSimpleName();

    // Appends messages of the given chat sent within a minute of the previous one to it,
    // and hides the time of messages sent less than five minutes after the previous one.
    public static void mergeMessages(Long chatId, List messages, ChatMessage preModel) {
		// With no prior message the first list element is used; an empty list then makes get(0)
		// throw.
		if (preModel == null)
			preModel = (ChatMessage)messages.get(0);

    	for (Iterator it = messages.iterator(); it.hasNext(); ) {
    		ChatMessage currModel;
    		try {
        		currModel = (ChatMessage)it.next();
        	} catch (Exception e) {
        		Log.e(TAG, "iterator error", e);
        		continue;
        	}
    		Log.d(TAG, "preModel message:" + preModel.content + ",curr message:" + currModel.content);
    		// A message with the same id as the prior one is skipped unchanged; this covers the
    		// first element when it became preModel.
    		if (preModel.messageId == currModel.messageId) {
    			Log.d(TAG, "skip curr message:" + currModel.content);
    			continue;
    		}
    		
    		currModel.showTime = true;

    		// Merge rule: both messages are in chatId, the current one has an empty senderId per
    		// ChatUtils, and they are less than 60000 ms apart. For example, 10:00:00 and 10:00:45
    		// differ by 45000 and merge.
    		if ((currModel.chatId == chatId.longValue()) && (preModel.chatId == chatId.longValue()) && (ChatUtils.isEmpty(currModel.senderId)) 
    				&& (currModel.sentTime.getTime() - preModel.sentTime.getTime() < 60000L)) {
    			
    			// Contents are joined with no separator, and preModel is not advanced, so the next
    			// message is timed against the first message of the run.
    			preModel.content += currModel.content;
    			Log.i(TAG, "remove id:" + currModel.messageId + ",curr message:" + currModel.content);
    			it.remove();
    			continue;
    		}
    		
    		// Gaps under 300000 ms (five minutes) hide the label; a gap of 3 minutes sets showTime
    		// false, one of 6 minutes leaves it true.
    		if (currModel.sentTime.getTime() - preModel.sentTime.getTime() < 300000L) {
    			currModel.showTime = false;
    			Log.d(TAG, "setIsShowTime false");
    		}

    		// Only kept messages become the reference for the next comparison.
    		preModel = currModel;
    	}
    }
    
	private int messageId;
	private int msgType;
	private int chatId;
	private boolean shown;
	private String senderId;
	private String senderName;
	private String receiverName;
	private String avatarUrl;
	private String mediaUrl;
	private Date sentTime;
	private String content;
	private Double longitude;
	private Double latitude;
	private Double altitude;
	private String extraTag;
	/**
	 * Set to true again for every message mergeMessages visits, before its gap test.
	 */
	private Boolean showTime = true;
	private Boolean readFlag;

	public ChatMessage() {
		messageId = 0;
		msgType = 0;
		chatId = 0;
		shown = false;
		senderName = null;
		receiverName = null; 
		showTime = true;
		readFlag = false;
    }

	public final int getChatId() {
		return chatId;
	}

	public final void setChatId(int chatId) {
		this.chatId = chatId;
	}

	public final void setLatitude(Double latitude) {
		// NaN becomes 0; a null argument throws when isNaN is called.
		this.latitude = latitude.isNaN() ? 0D : latitude;
	}

	public final void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public final void setSentTime(Date sentTime) {
		this.sentTime = sentTime;
	}

	public final String getSenderName() {
		return senderName;
	}

	public final void setMessageId(int messageId) {
		this.messageId = messageId;
	}

	public final void setLongitude(Double longitude) {
		this.longitude = longitude.isNaN() ? 0D : longitude;
	}

	public final void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public final String getReceiverName() {
		return receiverName;
	}

	public final void setAltitude(Double altitude) {
		this.altitude = altitude;
	}

	public final void setContent(String content) {
		this.content = content;
	}

	public final Double getLatitude() {
		return latitude;
	}

	public final void setSenderId(String senderId) {
		this.senderId = senderId;
	}

	public final Double getLongitude() {
		return longitude;
	}

	public final void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public final Double getAltitude() {
		return altitude;
	}

	public final void setMediaUrl(String mediaUrl) {
		this.mediaUrl = mediaUrl;
	}

	public final String getContent() {
		return content;
	}

	public final void setExtraTag(String extraTag) {
		this.extraTag = extraTag;
	}

	public final String getSenderId() {
		return senderId;
	}

	public final String getAvatarUrl() {
		return avatarUrl;
	}
	
	public final boolean isShown() {
		return shown;
	}

	public final void markShown() {
		// No member here sets this back to false.
		this.shown = true;
	}
	
	public final String getMediaUrl() {
		return mediaUrl;
	}
	
	public final int getMessageId() {
		return messageId;
	}

	public final Boolean getShowTime() {
		return showTime;
	}
}
