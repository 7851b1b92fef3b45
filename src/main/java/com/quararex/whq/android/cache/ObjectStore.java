package com.quararex.whq.android.cache;

import android.content.Context;

import com.quararex.whq.android.util.cache.ObjectFileStore;

import java.io.Serializable;

/** {@link ObjectFileStore} under the name the download screens call. */
public final class ObjectStore {
    private ObjectStore() {
    }

    /** Saves value (which must be Serializable) in the app's file fileName. */
    public static boolean save(Context context, Object value, String fileName) {
        return ObjectFileStore.save(context, (Serializable) value, fileName);
    }
}
