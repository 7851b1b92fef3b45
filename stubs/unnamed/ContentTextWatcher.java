// Stand-in for a class of the Baidu social SDK's share screen (its obfuscated name lost), not the real library: keeps
// the counter at the characters left as the text changes.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.cloudsdk.social.share.ui.ShareContentEditDialog;

public class ContentTextWatcher implements TextWatcher {
    private final ShareContentEditDialog dialog;

    public ContentTextWatcher(ShareContentEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ShareContentEditDialog.getCounterView(dialog).setText(String.valueOf(ShareContentEditDialog.getRemainingCount(dialog, s)));
    }
}
