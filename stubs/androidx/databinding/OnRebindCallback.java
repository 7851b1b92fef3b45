// Stand-in for the androidx data binding runtime class of this name (not the real library).
package androidx.databinding;

/** Hears about the rebind passes of a ViewDataBinding; onPreBind returning false cancels the pass. */
public abstract class OnRebindCallback<T extends ViewDataBinding> {
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
