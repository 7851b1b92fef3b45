package com.mirovik.sdaccountkey.a.g.database;

import android.content.Context;

/** The customer-service database ("KfMobile.db") under the name the game-list DAO uses; see CrmDatabaseHelper. */
public class SdoKfDatabaseHelper extends CrmDatabaseHelper {

	public SdoKfDatabaseHelper(Context context) {
		super(context);
	}
}
