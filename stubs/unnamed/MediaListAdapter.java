// Stand-in for a class of the Baidu social SDK's share screen (its obfuscated name lost), not the real library: the
// share dialog's list of social sites, one check box a site (marked when not yet authorized); checking one changes the
// text limit (ShareContentEditDialog.getMinItemLength).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.baidu.cloudsdk.social.oauth.SocialConfig;
import com.baidu.cloudsdk.social.share.ui.ShareContentEditDialog;

import java.util.List;

public class MediaListAdapter extends BaseAdapter {
    private final Context context;
    private final List<MediaTypeItem> items;
    private final ShareContentEditDialog dialog;

    @SuppressWarnings("unchecked")
    public MediaListAdapter(Context context, List items, ShareContentEditDialog dialog) {
        this.context = context;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MediaTypeItem item = items.get(position);
        CheckBox row = new CheckBox(context);
        String name = SocialConfig.getInstance(context).getString(item.mediaType.toString());
        row.setText(item.isAuthorized() ? name : name + "（未授权）");
        row.setChecked(item.selected);
        row.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                item.selected = checked;
                dialog.getMinItemLength();
            }
        });
        return row;
    }
}
