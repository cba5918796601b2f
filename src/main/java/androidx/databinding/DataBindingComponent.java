package androidx.databinding;

/**
 * The app's binding component. It declares no getters: the app has no instance binding adapters.
 */
public interface DataBindingComponent {
}
