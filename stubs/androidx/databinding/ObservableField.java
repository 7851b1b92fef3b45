// Stand-in for the androidx data binding runtime class of this name (not the real library).
package androidx.databinding;

import java.io.Serializable;

/** A single observable value; set() notifies observers when the value changes. */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
