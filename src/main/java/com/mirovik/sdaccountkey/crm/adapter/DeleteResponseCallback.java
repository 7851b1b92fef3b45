/*
 * Removes the deleted row from GiftListAdapter when the JSON result passed to a reports success.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import org.json.JSONObject;


final class DeleteResponseCallback extends com.a.b.c {
	
	final DeleteConfirmListener parent;
	
	DeleteResponseCallback(DeleteConfirmListener deleteconfirmlistener) {
		super();
		parent = deleteconfirmlistener;
	}

	@Override
	public final void a(String s, Object obj, com.a.b.d responseinfo) {
		JSONObject jsonobject = (JSONObject)obj;
		try {
			// return code "0" means the gift was removed on the server
			if(jsonobject.getString("return_code").equals("0")) {
				// Removes by index at the position captured when the row was bound, then redraws
				// the list.
				parent.parent.adapter.items.remove(parent.parent.position);
				parent.parent.adapter.notifyDataSetChanged();
			}
		}catch(Exception exception) {
	        exception.printStackTrace();
		}
	}
}
