package com.mirovik.sdaccountkey.common.database.helper;

import android.content.Context;

import com.mirovik.sdaccountkey.a.g.database.SdoKfDatabaseHelper;

/**
 * The customer-service database ("KfMobile.db") under the name the message DAO uses. The app keeps
 * one helper for it (AkApplication.getCrmDbHelper() and c()), of this type, which is also the
 * a.g.database ones.
 */
public class CrmDatabaseHelper extends SdoKfDatabaseHelper {

	public CrmDatabaseHelper(Context context) {
		super(context);
	}
}
