package com.quararex.whq.android.util.cache;

import android.content.Context;

import java.io.Serializable;

/** {@link ObjectFileStore} under the names the TXZ screens call. */
public final class ObjectStore extends ObjectFileStore {
    private ObjectStore() {
    }

    /** Saves value (which must be Serializable) in the app's file fileName. */
    public static boolean write(Context context, Object value, String fileName) {
        return save(context, (Serializable) value, fileName);
    }

    public static Object read(Context context, String fileName) {
        return load(context, fileName);
    }

    public static Object readObject(Context context, String fileName) {
        return load(context, fileName);
    }
}
