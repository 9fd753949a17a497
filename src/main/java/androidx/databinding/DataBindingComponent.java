package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler generates: empty, as the app has
 * no instance binding adapters.
 */
public interface DataBindingComponent {
}
