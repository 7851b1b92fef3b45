package com.mirovik.sdaccountkey.activity.common.contacts;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.ContactsContract;

import java.util.ArrayList;

/**
 * Loads the photos the list is waiting for off the main thread: each request reads the pending photo ids from the
 * contacts provider, caches the images, and tells the loader (message 2) to bind them.
 */
final class PhotoLoadThread extends HandlerThread implements Handler.Callback {
    final ContactPhotoLoader loader;
    private final ContentResolver resolver;
    private final ArrayList ids = new ArrayList();
    private final ArrayList idStrings = new ArrayList();
    private Handler handler;

    PhotoLoadThread(ContactPhotoLoader loader, ContentResolver resolver) {
        super("ContactPhotoLoader");
        this.loader = loader;
        this.resolver = resolver;
    }

    void requestLoad() {
        if (handler == null)
            handler = new Handler(getLooper(), this);
        handler.sendEmptyMessage(0);
    }

    @Override
    public boolean handleMessage(Message msg) {
        loader.collectPendingIds(ids, idStrings);
        if (!ids.isEmpty()) {
            StringBuilder where = new StringBuilder(ContactsContract.Data._ID + " IN (");
            for (int i = 0; i < ids.size(); i++)
                where.append(i == 0 ? "?" : ",?");
            where.append(')');
            Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, loader.PHOTO_PROJECTION, where.toString(),
                    (String[]) idStrings.toArray(ContactPhotoLoader.EMPTY), null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        Long id = cursor.getLong(0);
                        loader.cacheBitmap(id, cursor.getBlob(1));
                        ids.remove(id);
                    }
                } finally {
                    cursor.close();
                }
            }
            // ids the provider did not return have no photo: cached without an image
            for (Object id : ids)
                loader.cacheBitmap((Long) id, null);
        }
        loader.handler.sendEmptyMessage(2);
        return true;
    }
}
