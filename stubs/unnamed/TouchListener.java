// Stand-in for a class of the Baidu social SDK's share screen (its obfuscated name lost), not the real library: hands
// the text's touches to the dialog's gesture detector and lets the text handle them too.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.baidu.cloudsdk.social.share.ui.ShareContentEditDialog;

public class TouchListener implements View.OnTouchListener {
    private final ShareContentEditDialog dialog;

    public TouchListener(ShareContentEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ShareContentEditDialog.getGestureDetector(dialog).onTouchEvent(event);
        return false;
    }
}
