/*
 * Keeps the gift account form's role fields in step with the character spinner, reading the arrays
 * that the lookup callback filled.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;
import android.widget.AdapterView;

final class CharacterSelectListener
    implements android.widget.AdapterView.OnItemSelectedListener {

	/* 选择游戏角色 */
	
    final CharacterQueryCallback callback;

    CharacterSelectListener(CharacterQueryCallback characterquerycallback) {
        callback = characterquerycallback;
    }

    @Override
    public final void onItemSelected(AdapterView adapterview, View view, int position, long id) {
        // Position 2 sets roleName to serverIds[2] and roleId to serverNames[2]. When nothing is
        // selected, the last values stay.
        callback.activity.roleName = callback.activity.serverIds[position];
        callback.activity.roleId = callback.activity.serverNames[position];

    }

    @Override
    public final void onNothingSelected(AdapterView adapterview) {
    }
}
