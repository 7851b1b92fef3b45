// Stand-in for a class of the Baidu social SDK's share screen (its obfuscated name lost), not the real library: one
// social site of the share dialog's list, whether it is chosen and whether the user has authorized it.
package unnamed;

import android.content.Context;

import com.baidu.cloudsdk.social.core.MediaType;

public class MediaTypeItem {
    public final MediaType mediaType;
    public boolean selected;
    private boolean authorized;

    public MediaTypeItem(Context context, MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public void setAuthorized(boolean authorized) {
        this.authorized = authorized;
    }

    public boolean isAuthorized() {
        return authorized;
    }

    /** The longest text the site takes: 80 characters on QQ空间, 140 on the others. */
    public int getMaxLength() {
        return mediaType == MediaType.QZONE ? 80 : 140;
    }
}
