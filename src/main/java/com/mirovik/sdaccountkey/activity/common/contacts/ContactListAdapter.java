package com.mirovik.sdaccountkey.activity.common.contacts;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.quararex.whq.android.util.PinyinHelper;

/**
 * The phone contacts (cursor columns as ContactFragment.PROJECTION: name 3, number 4) in their sort order, two
 * lines a row. The letter sections of the slide bar ('#', A-Z) are worked out from the names off the main thread.
 */
final class ContactListAdapter extends CursorAdapter implements SectionIndexer {
    private final ContactSlideBar slideBar;
    private final ContactPhotoLoader photoLoader;
    private SearchResult sections;

    ContactListAdapter(Context context, Cursor cursor, ContactSlideBar slideBar, ContactPhotoLoader photoLoader) {
        super(context, cursor, false);
        this.slideBar = slideBar;
        this.photoLoader = photoLoader;
        CursorConvertThread thread = new CursorConvertThread(this, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                sections = (SearchResult) msg.obj;
            }
        });
        thread.start();
        thread.enqueueCursor(cursor);
    }

    static char letterOf(String name) {
        String p = name == null || name.trim().isEmpty() ? "" : PinyinHelper.getPinyin(name.trim().substring(0, 1));
        char c = p.isEmpty() ? '#' : Character.toUpperCase(p.charAt(0));
        return c >= 'A' && c <= 'Z' ? c : '#';
    }

    /** Counts the rows of each slide-bar letter and the first row of each. */
    SearchResult buildSearchResult(Cursor cursor) {
        SearchResult r = new SearchResult();
        r.sectionLetters = new Character[27];
        r.counts = new int[27];
        r.positions = new int[27];
        for (int i = 0; i < 27; i++) {
            r.sectionLetters[i] = slideBar.getCharacter(i);
            r.positions[i] = -1;
        }
        synchronized (this) {
            for (int pos = 0; cursor != null && cursor.moveToPosition(pos); pos++) {
                char c = letterOf(cursor.getString(3));
                int section = c == '#' ? 0 : c - 'A' + 1;
                if (r.positions[section] < 0)
                    r.positions[section] = pos;
                r.counts[section]++;
            }
        }
        return r;
    }

    synchronized Cursor cursorAt(int position) {
        Cursor cursor = getCursor();
        cursor.moveToPosition(position);
        return cursor;
    }

    @Override
    public int getPositionForSection(int section) {
        return sections == null || section < 0 || section >= sections.positions.length ? -1 : sections.positions[section];
    }

    @Override
    public int getSectionForPosition(int position) {
        for (int i = sections == null ? -1 : sections.positions.length - 1; i >= 0; i--)
            if (sections.positions[i] >= 0 && sections.positions[i] <= position)
                return i;
        return 0;
    }

    @Override
    public Object[] getSections() {
        return sections == null ? new Object[0] : sections.sectionLetters;
    }

    @Override
    public synchronized View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(position, convertView, parent);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
    }

    @Override
    public synchronized void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view.findViewById(android.R.id.text1)).setText(cursor.getString(3));
        ((TextView) view.findViewById(android.R.id.text2)).setText(cursor.getString(4));
    }
}
