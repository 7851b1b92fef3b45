/*
 * Holds the views of one contact row and a name buffer with an initial capacity of 128 characters.
 */
package com.mirovik.sdaccountkey.activity.common.contacts;

import android.database.CharArrayBuffer;
import android.widget.ImageView;
import android.widget.TextView;

final class ContactViewHolder
{

	CharArrayBuffer nameBuffer;
	TextView sectionView;
	TextView nameView;
	ImageView photoView;
	TextView phoneView;

	public ContactViewHolder()
	{
		nameBuffer = new CharArrayBuffer(128);
	}
}
