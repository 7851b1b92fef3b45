/*
 * Models one chat entry or session summary and builds them from server JSON. buildMessages reads a
 * message array, assigns each entry to self or peer by direction, sorts the entries by timestamp
 * through compareTo and flags which ones show a time label. fromSessionJson reads one session row
 * with its unread count. setTimestamp keeps timestamp, time and displayTime in step, and getParty
 * creates the PartyInfo on first use.
 */
package com.mirovik.sdaccountkey.data.contact;

import android.util.Log;

import com.mirovik.sdaccountkey.gask.util.ChatUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConversationItem implements Serializable, Comparable {

	private String oid;
	private String source;
	private PartyInfo party;
	private String content;
	private Date time;
	private String displayTime;
	private Long timestamp;
	private boolean incoming = true;
	private boolean showTimestamp = true;
	private int unreadCount = 0;

	public ConversationItem() {
		// Stays -1 until setTimestamp is called; time and displayTime stay null until then.
		timestamp = -1l;
	}
	
	public final static ConversationItem fromJson(JSONObject jObject){
		ConversationItem it = new ConversationItem();
		it.setOid(jObject.optString("oid"));
		it.setSource(jObject.optString("source"));
		// A missing timestamp reads as 0, which setTimestamp turns into the epoch date.
		it.setTimestamp(jObject.optLong("timestamp"));
		return it;
	}
	
	// Builds the sorted message list; a timestamp is shown on the first message and on
	// messages sent more than five minutes after the previous one.
	public final static ArrayList<ConversationItem> buildMessages(JSONArray arr, PartyInfo self, PartyInfo peer) {
		ArrayList<ConversationItem> s = new ArrayList<ConversationItem>();
		ArrayList<ConversationItem> list = new ArrayList<ConversationItem>();
		for (int i = 0; i < arr.length(); i++) {
			
			ConversationItem ci = new ConversationItem();
			
			// Each element must be a JSONObject, or the cast throws.
			JSONObject msg = (JSONObject) arr.opt(i);
			ci.setSource(msg.optString("source"));
			ci.setContent(msg.optString("msgcontent"));
			Log.d("msgcontent",ci.getContent());
			ci.setTimestamp(msg.optLong("timestamp"));
			// A value of 1 marks a message sent by self: it is marked outgoing and gets self's
			// name and key. Any other value gets the peer's.
			if(msg.optInt("msgdirect") == 1){//发送
				ci.getParty().setDispName(self.getDispName());
				ci.markOutgoing();
				ci.getParty().setNameKey(self.getNameKey());
			}else{
				ci.getParty().setDispName(peer.getDispName());
				ci.getParty().setNameKey(peer.getNameKey());
			}
			ci.setOid(msg.optString("oid"));
			list.add(ci);
		}

		// Sorts oldest first, using compareTo on timestamps.
		Collections.sort(list);

		if (list.size() == 0)
			return list;
		if (list.size() == 1)
			list.get(0).setShowTimestamp(true);
		else {
			ConversationItem pre = list.get(0);
			pre.setShowTimestamp(true);
			for (int i = 1; i < list.size(); i++) {
				ConversationItem next = list.get(i);
				// The gap must be strictly more than 300000 ms. For example, 12:00:00 then
				// 12:06:00 differ by 360000 and show the time, while two messages exactly five
				// minutes apart do not.
				if(next.getTimestamp()-pre.getTimestamp() > 300000L){
					next.setShowTimestamp(true);
				}else{
					next.setShowTimestamp(false);
				}
				// Copies into s in the same order, so the result is still the sorted list.
				s.add(pre);
				pre = next;
			}
			s.add(pre);
			list = s;
		}

		return list;
	}

	public static ConversationItem fromSessionJson(JSONObject jObject) {
		ConversationItem it = new ConversationItem();
		it.setOid(jObject.optString("oid"));
		// Session rows set no timestamp, so timestamp stays -1 and time stays null.
		it.setContent(jObject.optString("msgcontent"));
		it.setUnreadCount(jObject.optInt("newmsgcnt"));
		// When self sent the last message the party is the destination, otherwise the source; the
		// picture uri goes into nameKey.
		if(jObject.optInt("msgdirect") == 1){
			it.getParty().setDispName(jObject.optString("dstdispname"));
			it.getParty().setNameKey(jObject.optString("dstpicuri"));
		}else{
			it.getParty().setDispName(jObject.optString("srcdispname"));
			it.getParty().setNameKey(jObject.optString("srcpicuri"));
		}
		return it;
	}

	public final PartyInfo getParty() {
		// Created on first access, so callers can set party fields without a null check.
		if (party == null)
			party = new PartyInfo();
		return party;
	}

	public final void setUnreadCount(int unreadCount) {
		this.unreadCount = unreadCount;
	}

	public final void setTimestamp(Long value) {
		this.timestamp = value;
		// A null value throws here when it is unboxed for the Date.
		this.time = new Date(value);
		this.displayTime = ChatUtils.formatDate(time);
	}

	public final void setContent(String content) {
		this.content = content;
	}

	public final void setShowTimestamp(boolean showTimestamp) {
		this.showTimestamp = showTimestamp;
	}

	public final String getContent() {
		return content;
	}

	public final void setSource(String source) {
		this.source = source;
	}

	public final Date getTime() {
		return time;
	}

	public final void setOid(String oid) {
		this.oid = oid;
	}

	public final boolean isIncoming() {
		return incoming;
	}

	public final void markOutgoing() {
		incoming = false;
	}

	public final boolean isShowTimestamp() {
		return showTimestamp;
	}

	public final String getDisplayTime() {
		return displayTime;
	}

	public final String getSource() {
		return source;
	}

	public final Long getTimestamp() {
		return timestamp;
	}

	public final String getOid() {
		return oid;
	}

	public final int getUnreadCount() {
		return unreadCount;
	}

	@Override
	public final int compareTo(Object o) {
		ConversationItem candidate = (ConversationItem) o;
		// Orders by timestamp ascending; e.g. 5 against 9 gives -1. A null timestamp on either
		// side throws.
		if (this.timestamp > candidate.timestamp) {
			return 1;
		} else if (this.timestamp.longValue() == candidate.timestamp.longValue()) {
			return 0;
		}
		return -1;
	}
}
