// Stand-in for a class of the Baidu social SDK's share screen (its obfuscated name lost), not the real library: shows
// the counter red once the text is over the limit.
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.cloudsdk.social.share.ui.ShareContentEditDialog;

public class CounterTextWatcher implements TextWatcher {
    private final ShareContentEditDialog dialog;

    public CounterTextWatcher(ShareContentEditDialog dialog) {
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
        boolean over = s.toString().startsWith("-");
        ShareContentEditDialog.getCounterView(dialog).setTextColor(over ? Color.RED : Color.parseColor("#a9a9a9"));
    }
}
