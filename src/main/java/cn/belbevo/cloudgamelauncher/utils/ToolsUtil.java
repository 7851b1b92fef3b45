/*
 * Opens a URL in whichever app handles ACTION_VIEW for it, and checks whether a mode string is
 * exactly "player_instance".
 */
package cn.belbevo.cloudgamelauncher.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ToolsUtil {
    public static void openBrowser(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    public static  boolean isHotMode(String mode){
        // Calling equals on the literal means a null mode gives false.
        return "player_instance".equals(mode);
    }
}
