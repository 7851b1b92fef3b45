// Stand-in for a class of the Baidu social SDK's share screen (its obfuscated name lost), not the real library: the
// picture's thumbnail, which a tap checks (the picture goes along) or unchecks.
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public class ImageThumbView extends ImageView {
    private boolean checked;

    public ImageThumbView(Context context) {
        super(context);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setAlpha(checked ? 1f : 0.4f);
    }

    @Override
    public boolean performClick() {
        setChecked(!checked);
        return super.performClick();
    }
}
