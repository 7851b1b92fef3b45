// Stand-in for the androidx data binding runtime class of this name (not the real library).
package androidx.databinding;

import java.io.Serializable;

/** An observable int; set() notifies observers when the value changes. */
public class ObservableInt extends BaseObservable implements Serializable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
