// Stand-in for a class of the Baidu social SDK's share screen (its obfuscated name lost), not the real library: the
// position a share carries, which a tap checks (it goes along) or unchecks.
package unnamed;

import android.content.Context;
import android.location.Location;
import android.widget.TextView;

public class LocationView extends TextView {
    private boolean checked;
    private Location location;

    public LocationView(Context context) {
        super(context);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setAlpha(checked ? 1f : 0.4f);
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
        setText(location == null ? "位置" : String.format("%.4f, %.4f", location.getLatitude(), location.getLongitude()));
    }

    @Override
    public boolean performClick() {
        setChecked(!checked);
        return super.performClick();
    }
}
