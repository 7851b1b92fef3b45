/*
 * One selectable sub-gift row; enabled and checked drive its text color and radio button.
 */
package com.mirovik.sdaccountkey.crm.ui;

final class GiftDetailItem {

	final CRM_GiftDetail detail;

	GiftDetailItem(CRM_GiftDetail giftDetail) {
		detail = giftDetail;
	}

	String id;
	String title;
	String level;
	boolean checked;
	boolean enabled;
}
