package com.nornetia.gameplus.chat.ui.util;

import android.content.Context;

/**
 * Looks a resource up by its "R.type.name" text in the app's package; 0 when there is none.
 */
public class ResourceHelper {
    public static int getId(Context context, String name) {
        String[] parts = name.split("\\.");
        if (parts.length != 3) {
            return 0;
        }
        return context.getResources().getIdentifier(parts[2], parts[1], context.getPackageName());
    }
}
