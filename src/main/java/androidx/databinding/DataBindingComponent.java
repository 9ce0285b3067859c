package androidx.databinding;

/**
 * Holds instance binding adapters; the app's adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
