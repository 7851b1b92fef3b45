// Stand-in for the androidx data binding runtime class of this name (not the real library).
package androidx.databinding;

import java.io.Serializable;

/** An observable long; set() notifies observers when the value changes. */
public class ObservableLong extends BaseObservable implements Serializable {
    private long mValue;

    public ObservableLong() {
    }

    public ObservableLong(long value) {
        mValue = value;
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
