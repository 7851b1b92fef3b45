package com.mirovik.sdaccountkey.activity.common.contacts;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

/** The phone contacts whose name or number contains the text typed (columns as ContactFragment.PROJECTION). */
final class ContactSearchAdapter extends CursorAdapter {
    private final Context context;
    private final ContactPhotoLoader photoLoader;

    ContactSearchAdapter(Context context, ContactPhotoLoader photoLoader) {
        super(context, null, false);
        this.context = context;
        this.photoLoader = photoLoader;
    }

    void applyFilter(String text) {
        if (text == null || text.isEmpty()) {
            changeCursor(null);
            return;
        }
        String like = "%" + text + "%";
        changeCursor(context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, ContactFragment.PROJECTION,
                ContactsContract.Data.MIMETYPE + "=? AND (" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                        + " LIKE ? OR " + ContactsContract.CommonDataKinds.Phone.NUMBER + " LIKE ?)",
                new String[]{ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, like, like},
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
    }

    Cursor getCursorAt(int position) {
        Cursor cursor = getCursor();
        cursor.moveToPosition(position);
        return cursor;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view.findViewById(android.R.id.text1)).setText(cursor.getString(3));
        ((TextView) view.findViewById(android.R.id.text2)).setText(cursor.getString(4));
    }
}
