/*
 * Describes one side of a conversation: display name, name key, picture uri, remark, phone and
 * type, plus muted and blocked flags. ConversationItem fills dispName and nameKey from JSON, and
 * in fromSessionJson it puts the picture uri fields into nameKey.
 */
package com.mirovik.sdaccountkey.data.contact;

import com.quararex.whq.android.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PartyInfo implements Serializable {
	private int partyType = 0;
	private String dispName = "";
	private String picUri = "";
	private String nameKey = "";
	private String remark = "";
	private String phone = "";
	private boolean muted = false;
	private boolean blocked = false;
	private List members = new ArrayList();

	/**
	 * Repeats the field defaults, so the three strings start as "" rather than null.
	 */
	public PartyInfo() {
		this.dispName = "";
		this.picUri = "";
		this.nameKey = "";
	}

	public final int getPartyType() {
		return this.partyType;
	}

	public final void setDispName(String dispName) {
		this.dispName = dispName;
	}

	public final void setPartyType(int partyType) {
		this.partyType = partyType;
	}

	public final String getDispName() {
		return this.dispName;
	}

	public final void setNameKey(String nameKey) {
		this.nameKey = nameKey;
	}

	public final String getNameKey() {
		return nameKey;
	}

	public final void setPicUri(String picUri) {
		this.picUri = picUri;
	}

	public final String getPicUri() {
		return this.picUri;
	}

	public final void setRemark(String remark) {
		this.remark = remark;
	}

	public final void setPhone(String phone) {
		this.phone = phone;
	}

	public final String getRemark() {
		return remark;
	}

	public final boolean hasPicUri(){
		// True only for a non-empty picUri, so the default "" counts as no picture.
		return !StringUtils.isEmpty(this.picUri);
	}
}
