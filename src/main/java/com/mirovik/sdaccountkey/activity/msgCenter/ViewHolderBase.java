/*
 * Base row holder with a type field and the owning MsgCenterAdapter.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

public class ViewHolderBase {

	public int type;

	final MsgCenterAdapter adapter;

	public ViewHolderBase(MsgCenterAdapter adapter) {
		this.adapter = adapter;
	  }
	
}
