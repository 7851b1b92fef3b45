// Stand-in for the androidx data binding runtime interface of this name (not the real library).
package androidx.databinding;

/** The component handed to bindings; this app's bindings use only static adapters, so it has no members. */
public interface DataBindingComponent {
}
