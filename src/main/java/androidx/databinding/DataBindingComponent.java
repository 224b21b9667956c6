package androidx.databinding;

/**
 * The data-binding compiler writes this interface for each app; this app's layouts bind no adapters
 * that need a component, so it is empty.
 */
public interface DataBindingComponent {
}
