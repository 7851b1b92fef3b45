// Stand-in for a class of the Baidu social SDK's share screen (its obfuscated name lost), not the real library: a
// downward fling over the text hides the keyboard.
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.baidu.cloudsdk.social.share.ui.ShareContentEditDialog;

public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    private final ShareContentEditDialog dialog;

    public GestureListener(ShareContentEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
        if (velocityY > Math.abs(velocityX)) {
            ShareContentEditDialog.getInputMethodManager(dialog).hideSoftInputFromWindow(
                    ShareContentEditDialog.getContentEditText(dialog).getWindowToken(), 0);
            return true;
        }
        return false;
    }
}
