package android.databinding;

/**
 * The component interface the old data binding library expects the app build to generate. None of the old
 * bindings uses an instance binding adapter, so it declares no getters.
 */
public interface DataBindingComponent {
}
