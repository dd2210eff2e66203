package androidx.databinding;

/**
 * The data-binding compiler writes this interface for each app, with a getter per instance binding
 * adapter. The app's bindings use static adapters only, so it declares nothing.
 */
public interface DataBindingComponent {
}
